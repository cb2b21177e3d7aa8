package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayData

/**
 * Content and options for a generic dialog; image, buttons, colours and onShownAction are optional
 * and skipped when null.
 */
data class DialogData(
    override val overlayId: Int,
    val title: CharSequence,
    val message: CharSequence,
    val image: Int? = null,
    val ok: OverlayAction? = null,
    val cancel: OverlayAction? = null,
    val rich: Boolean = false,
    val cancelable: Boolean = true,
    val layoutRes: Int = R.layout.layout_dialog_rich_content,
    val onShownAction: (() -> Unit)? = null,
    val okButtonColor: Int? = null,
    val negativeButtonColor: Int? = null
) : OverlayData(overlayId)
