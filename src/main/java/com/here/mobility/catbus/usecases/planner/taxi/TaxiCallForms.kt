/*
 * Taxi-side adapters for overlay callbacks and dialogs. The dialog builder passes its arguments
 * positionally to the shared DialogData. The rich flag is set when a layout is given, and the
 * default rich layout fills in otherwise. bgColor and textColor go last.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.OverlayResult
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.OverlayAction

/*
 * The forms in which the taxi planner calls the shared helpers, each handing on to the helper
 * under its declared names.
 */

/** The picker's value comes back as the result. */
internal fun OverlayCallbacks(onOkCallback: (OverlayResult) -> Unit) = OverlayCallbacks(onResult = onOkCallback)

/**
 * A taxi dialog: bgColor colours the positive button and textColor the negative one; with a
 * layout it is a rich dialog.
 */
@Suppress("LongParameterList")
internal fun DialogData(
    id: Int,
    title: CharSequence,
    message: CharSequence,
    icon: Int? = null,
    bgColor: Int? = null,
    textColor: Int? = null,
    ok: OverlayAction? = null,
    cancel: OverlayAction? = null,
    shouldCancel: Boolean = true,
    layout: Int? = null
) = DialogData(id, title, message, icon, ok, cancel, layout != null, shouldCancel,
    layout ?: R.layout.layout_dialog_rich_content, null, bgColor, textColor)

/**
 * Replaces only image; the other fields are copied.
 */
internal fun DialogData.copy(icon: Int?) = copy(image = icon)
