/*
 * Builds the dialog data for a denied location permission, with a warning icon and OK and Cancel
 * actions; the JvmName annotation fixes the Java class name for this file's top-level function.
 */
@file:JvmName("DialogPermissionViewModelKt")

package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.ActionIds

/**
 * Arguments are positional: callback id, title, text, icon, then the OK and Cancel actions.
 */
fun locationPermissionDeniedDialog(overlayCallbackId: Int) = DialogData(
    overlayCallbackId,
    ResString(R.string.emptyroom_search_nolocation_title),
    ResString(R.string.message_permission_location_text),
    R.drawable.ic_alert_warning,
    OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_ok)),
    OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.action_cancel))
)
