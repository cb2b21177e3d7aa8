/*
 * Holds the settings for a single-choice list dialog, keyed by its overlay id.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.framework.OverlayData

data class SingleChoiceDialogData(override val overlayId: Int, val title: CharSequence, val message: CharSequence, val image: Int, val array: Int, val checked: Int, val ok: OverlayAction? = null, val cancel: OverlayAction? = null) : OverlayData(overlayId)
