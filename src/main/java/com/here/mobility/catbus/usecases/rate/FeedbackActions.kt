/*
 * Callback invoked when the feedback screen finishes, by cancel or send.
 */
package com.here.mobility.catbus.usecases.rate

interface FeedbackActions {
    fun onFeedbackCompleted()
}
