/*
 * Single shared guidance state whose bottom content state is fixed at HIDDEN.
 */
package com.here.mobility.catbus.usecases.guidance

object WaitingForNavigation : GuidanceData {
  override val contentState: GuidanceBottomContentState = GuidanceBottomContentState.HIDDEN
}
