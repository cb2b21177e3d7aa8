/*
 * Holds the state of a five-choice rating screen. The chosen index starts at -1 and is pushed to
 * the view with the user's name and a flag that turns true once a choice is made. Done hands the
 * mapped item to the actions and logs a click event with the 1-based rating. Cancel and back both
 * log a cancel event.
 */
package com.here.mobility.catbus.usecases.rate

import com.here.mobility.catbus.analytics.APP_RATING
import com.here.mobility.catbus.analytics.AppRatingSubmitCancel
import com.here.mobility.catbus.analytics.AppRatingSubmitClick
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.framework.ReactViewModel

class RateViewModel(
    private val actions: RateActions,
    profileInteractor: ProfileInteractor,
    private val analyticsRepository: AnalyticsRepository
) : ReactViewModel<RateData>() {

    /**
     * Stays -1 until changeSelectedRateItem runs, and getSelectedFeedbackItem throws for -1.
     */
    private var selectedPosition = -1
    private val userName = profileInteractor.getUserName()

    override val initialViewData = RateData(userName, false, selectedPosition)

    init {
        updateViewData(initialViewData)
    }

    fun changeSelectedRateItem(position: Int) {
        selectedPosition = position
        // The position is stored without a range check; it is only mapped to an item when Done is
        // clicked.
        updateViewData(RateData(userName, true, selectedPosition))
    }

    override fun onBackPress(): Boolean {
        analyticsRepository.logEvent(AppRatingSubmitCancel())
        // Logs the same cancel event as onCancelClicked, but calls no action.
        return false
    }

    fun onCancelClicked() {
        actions.onRateCancelClick()
        analyticsRepository.logEvent(AppRatingSubmitCancel())
    }

    fun onDoneClicked() {
        // The item is mapped before onRateDoneClick runs, so a position outside 0..4 throws before
        // the action runs or anything is logged.
        actions.onRateDoneClick(getSelectedFeedbackItem())
        analyticsRepository.logEvent(AppRatingSubmitClick().apply { putParam(APP_RATING with getPositionForAnalytics()) })
    }

    // Analytics ratings are 1-based
    private fun getPositionForAnalytics() = selectedPosition + 1

    /**
     * For example, position 2 maps to OK and is logged as rating 3.
     */
    private fun getSelectedFeedbackItem() = when (selectedPosition) {
        0 -> FeedbackItem.AWFUL
        1 -> FeedbackItem.NAH
        2 -> FeedbackItem.OK
        3 -> FeedbackItem.GOOD
        4 -> FeedbackItem.AWESOME
        else -> throw IllegalArgumentException("Selected item must be in range 0..4")
    }
}
