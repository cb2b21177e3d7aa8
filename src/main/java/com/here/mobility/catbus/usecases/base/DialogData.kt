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
) : OverlayData(overlayId) {

    /**
     * The rich dialog as the push messages build it: the link colour goes to the positive button,
     * the disabled colour to the negative one.
     */
    constructor(
        overlayId: Int,
        title: CharSequence,
        message: CharSequence,
        image: Int?,
        positiveButtonData: OverlayAction?,
        negativeButtonData: OverlayAction?,
        isCancelable: Boolean,
        richContentLayoutResId: Int,
        contentDrawableLinkAttrResId: Int?,
        contentDrawableDisabledAttrResId: Int?
    ) : this(overlayId, title, message, image, positiveButtonData, negativeButtonData, true, isCancelable,
        richContentLayoutResId, null, contentDrawableLinkAttrResId, contentDrawableDisabledAttrResId)

    /**
     * The rich dialog as the taxi dialogs build it: titleColor colours the positive button and
     * bodyColor the negative one.
     */
    constructor(
        overlayId: Int,
        titleStringRes: CharSequence,
        messageStringRes: CharSequence,
        imageResId: Int?,
        positiveButton: OverlayAction?,
        cancellable: Boolean,
        contentLayoutResId: Int,
        negativeButton: OverlayAction? = null,
        bodyColor: Int? = null,
        titleColor: Int? = null,
        onShown: (() -> Unit)? = null
    ) : this(overlayId, titleStringRes, messageStringRes, imageResId, positiveButton, negativeButton, true, cancellable,
        contentLayoutResId, onShown, titleColor, bodyColor)
}
