/*
 * Changes the user's RSVP status for a gathering through the repository, records the outcome in
 * analytics, and supplies the warning dialog for a gathering that has already passed.
 * rsvpGathering returns the repository's Single with side effects attached. On success it logs a
 * change-success event, and on failure it logs a change-error event carrying the error message
 * plus an error log line. doOnError does not swallow the failure, so the subscriber still receives
 * the error after the logging.
 */
package com.here.mobility.catbus.usecases.gatherings

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.ERROR_CODE
import com.here.mobility.catbus.analytics.GATHERING_ID
import com.here.mobility.catbus.analytics.GatheringRSVPChangeError
import com.here.mobility.catbus.analytics.GatheringRSVPChangeSuccess
import com.here.mobility.catbus.analytics.WILL_ATTEND
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringRsvpInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.warningDialog

import io.reactivex.Single

class SmartGatheringRsvpInteractor(
    private val gatheringsRepository: GatheringsRepository,
    private val analyticsRepository: AnalyticsRepository
) : GatheringRsvpInteractor {

    /**
     * Builds a warning dialog from two lazily resolved strings, a title and a subtitle.
     */
    override fun gatheringHasPassedDialog(): DialogData = warningDialog(
        lazyString(R.string.message_error_past_gathering_title),
        lazyString(R.string.message_error_past_gathering_subtitle)
    )

    /**
     * The logging callbacks run only after the returned Single is subscribed, and once for each
     * subscription.
     */
    override fun rsvpGathering(gatheringId: String, newStatus: InviteeStatus): Single<Unit> {
        return gatheringsRepository.updateGatheringStatus(gatheringId, newStatus)
            .doOnSuccess {
                analyticsRepository.logEvent(
                    GatheringRSVPChangeSuccess().apply {
                        // Only InviteeStatus.GOING is logged as true; every other status, such as
                        // a decline, is logged as false.
                        putParams(WILL_ATTEND.with(newStatus == InviteeStatus.GOING))
                        putParams(GATHERING_ID.with(gatheringId))
                    }
                )
            }.doOnError {
                analyticsRepository.logEvent(
                    GatheringRSVPChangeError().apply {
                        // Same WILL_ATTEND and GATHERING_ID values as the success event, so the
                        // two events can be compared field by field.
                        putParams(WILL_ATTEND.with(newStatus == InviteeStatus.GOING))
                        putParams(GATHERING_ID.with(gatheringId))
                        // localizedMessage is null for a Throwable created without a message, so
                        // ERROR_CODE may carry null.
                        putParams(ERROR_CODE.with(it.localizedMessage))
                    }
                )
                // The log tag names onNewRsvpSelected, not this method.
                logE("onNewRsvpSelected: Error", it)
            }
    }
}
