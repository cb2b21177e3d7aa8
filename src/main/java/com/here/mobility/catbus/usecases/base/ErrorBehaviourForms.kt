package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

/**
 * showError in the form the gathering and search pages call it: the button's text as actionTitle
 * and its click as action.
 */
fun ErrorBehaviour.showError(
    icon: Int = R.drawable.ic_generic_error,
    title: CharSequence = lazyString(R.string.message_error_generic_title),
    subtitle: CharSequence = lazyString(R.string.message_error_connection_text),
    actionTitle: Int? = null,
    action: () -> Unit
) = showError(icon, title, subtitle, actionTitle, action)
