/*
 * Exposes the current state of the guidance bottom content.
 */
package com.here.mobility.catbus.usecases.guidance

interface GuidanceData {
    val contentState: GuidanceBottomContentState
}
