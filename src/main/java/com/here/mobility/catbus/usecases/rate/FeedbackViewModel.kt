/*
 * Drives the feedback screen. Init maps the FeedbackItem from the params to a title string and an
 * icon, and publishes them as FeedbackData. Cancel logs an event and reports completion through
 * FeedbackActions. Send logs a click and opens a consent overlay. Only OK in that overlay sends
 * the log mail and completes; cancel in the overlay just logs, and the screen stays open.
 */
package com.here.mobility.catbus.usecases.rate

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.AppRatingSendFeedbackCancel
import com.here.mobility.catbus.analytics.AppRatingSendFeedbackClick
import com.here.mobility.catbus.analytics.SendFeedbackWithLogCancel
import com.here.mobility.catbus.analytics.SendFeedbackWithLogClick
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.FeedbackConsentData
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.framework.ActionIds

class FeedbackViewModel(private val analyticsRepository: AnalyticsRepository,
                        initData: FeedbackParams,
                        private val actions: FeedbackActions,
                        private val intentActions: IntentActions,
                        private val overlayActions: OverlayActions,
                        schedulers: SchedulerProvider
): BaseReactViewModel<FeedbackData>(schedulers) {
    /**
     * Id given to FeedbackConsentData when the consent overlay is shown.
     */
    object OverlayIds {
        const val FEEDBACK_CONSENT = 1
    }

    /**
     * Placeholder ids, replaced by the updateViewData call in init.
     */
    override val initialViewData: FeedbackData = FeedbackData(-1, -1)

    init {
        // For example, GOOD yields feedback_good_title with ic_good.
        val (title, icon) = when (initData.feedbackItem) {
            FeedbackItem.AWFUL -> Pair(R.string.feedback_awful_title, R.drawable.ic_awful)
            FeedbackItem.NAH -> Pair(R.string.feedback_nah_title, R.drawable.ic_nah)
            FeedbackItem.OK -> Pair(R.string.feedback_ok_title, R.drawable.ic_ok)
            FeedbackItem.GOOD -> Pair(R.string.feedback_good_title, R.drawable.ic_good)
            FeedbackItem.AWESOME -> Pair(R.string.feedback_awesome_title, R.drawable.ic_awesome)
            else -> Pair(0, 0)
        }
        updateViewData(FeedbackData(title, icon))
    }

    /**
     * Actions other than OK_ID and CANCEL_ID match no branch of the when and do nothing.
     */
    private fun showFeedbackConsentDialog() = overlayActions.showOverlay(
            FeedbackConsentData(OverlayIds.FEEDBACK_CONSENT), onAnyAction { action: Int ->
        when (action) {
            // consent given: send the log by mail
            ActionIds.OK_ID -> {
                analyticsRepository.logEvent(SendFeedbackWithLogClick())
                intentActions.sendMailWithLog(R.string.title_feedback_mail)
                // Completion is reported only after the mail intent is requested.
                actions.onFeedbackCompleted()
            }
            ActionIds.CANCEL_ID -> {
                // Completion is not reported here, so the feedback screen stays shown.
                analyticsRepository.logEvent(SendFeedbackWithLogCancel())
            }
        }
    })

    fun onCancelClicked() {
        analyticsRepository.logEvent(AppRatingSendFeedbackCancel())
        actions.onFeedbackCompleted()
    }

    fun onSendFeedbackClicked() {
        analyticsRepository.logEvent(AppRatingSendFeedbackClick())
        showFeedbackConsentDialog()
    }
}
