/*
 * Carries the visibility that the user confirmed in the privacy dialog.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.framework.OverlayResult

data class PrivacyResult(val visibility: GatheringVisibility) : OverlayResult
