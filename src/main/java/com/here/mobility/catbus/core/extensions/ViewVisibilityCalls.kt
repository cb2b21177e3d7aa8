/*
 * Each function returns its property's value unchanged, so the call form and property form always
 * agree.
 */
package com.here.mobility.catbus.core.extensions

import android.view.View

/**
 * The visibility checks in the call form some views use: isVisible() and isNotVisible() read the
 * same as the isVisible and isNotVisible properties.
 */
fun View.isVisible(): Boolean = isVisible

fun View.isNotVisible(): Boolean = isNotVisible
