/*
 * Callbacks from the rating screen: cancel, or done with the chosen FeedbackItem.
 */
package com.here.mobility.catbus.usecases.rate

interface RateActions {
    fun onRateCancelClick()
    fun onRateDoneClick(item: FeedbackItem)
}
