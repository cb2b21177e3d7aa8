/*
 * Turns validated push payloads into pending entries in a map keyed by message id and publishes
 * that map as view data, so the UI can show each entry and then call onNotificationConsumed to
 * drop it. processPushMessage dispatches on the payload category. A booking update is parsed and
 * stored right away. A skipped stop first refreshes the ride through RidesRepository and only
 * builds its dialog entry when that refresh succeeds, choosing between a taxi offer and a rides
 * offer from the feature flag. One HashMap is both the initial view data and the object passed to
 * every updateViewData call, so it is changed in place and republished.
 */
package com.here.mobility.catbus.notifications

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.places.PlacesRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.DialogIds
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.navigation.lazyString
import io.reactivex.Single
import org.json.JSONException
import org.json.JSONObject
import com.here.mobility.catbus.framework.ActionIds

class PushNotificationServiceViewModel(
    private val flagRepository: FeatureFlagRepository,
    private val ridesRepository: RidesRepository,
    private val placesRepository: PlacesRepository,
    private val schedulerProvider: SchedulerProvider
) : ReactViewModel<Map<String, PushMessageData>>() {

    /**
     * Shared mutable state for every handler. Because processPushMessage passes the category as
     * the message id, the map holds at most one entry per category, and a later push of the same
     * category overwrites the earlier one.
     */
    private val dataMap = HashMap<String, PushMessageData>()
    override val initialViewData: HashMap<String, PushMessageData> = dataMap

    /**
     * Payloads that fail isValid are dropped silently, and categories other than the two matched
     * below are ignored without logging.
     */
    fun processPushMessage(pushNotificationPayloadParser: PushNotificationPayloadParser) {
        if (!pushNotificationPayloadParser.isValid()) {
            return
        }

        // The category string is passed as the messageId argument, which makes it the map key.
        when (pushNotificationPayloadParser.category) {
            "BOOKING_REQUESTED" -> onBookingRequested(
                pushNotificationPayloadParser.category,
                pushNotificationPayloadParser.categoryData,
                pushNotificationPayloadParser.notificationId
            )
            "DRIVER_SKIPPED_THE_STOP" -> onDriverSkippedWayPoint(
                pushNotificationPayloadParser.category,
                pushNotificationPayloadParser.categoryData,
                pushNotificationPayloadParser.notificationId
            )
        }
    }

    /**
     * Removing an absent key does nothing, but the map is still republished.
     */
    fun onNotificationConsumed(messageId: String) {
        dataMap.remove(messageId)
        updateViewData(dataMap)
    }

    /**
     * Only a booking object that has both ride_id and status, with status CANCELED_DURING_RIDE,
     * produces an entry. Malformed JSON makes safeParseJson return null, and a missing booking
     * object makes optJSONObject return null, so both fall through with no change.
     */
    private fun onBookingRequested(messageId: String, categoryData: String, notificationId: Int) {
        val notificationDataJson = categoryData.safeParseJson()
        val userRideJsonObj = notificationDataJson?.optJSONObject("booking")
        // Both keys are checked first because getString throws JSONException for a missing key.
        if (userRideJsonObj?.has("ride_id") == true && userRideJsonObj.has("status")) {
            val rideId = userRideJsonObj.getString("ride_id")
            val status = userRideJsonObj.getString("status")

            when (status) {
                "CANCELED_DURING_RIDE" -> {
                    // Optional fields default to an empty string. For example,
                    // {"booking":{"ride_id":"r1","status":"CANCELED_DURING_RIDE"}} yields
                    // PassengerLeftRide with userId, userName and stopId all "".
                    val userId = if (userRideJsonObj.has("booking_user_id")) userRideJsonObj.getString("booking_user_id") else ""
                    val userName = if (userRideJsonObj.has("booking_user_name")) userRideJsonObj.getString("booking_user_name") else ""
                    val stopId = if (userRideJsonObj.has("booking_stop_id")) userRideJsonObj.getString("booking_stop_id") else ""
                    dataMap[messageId] = PassengerLeftRide(messageId, notificationId, rideId, userId, userName, stopId)
                    // The map is already updated at this point, so only the publish goes through
                    // subscribeFront with schedulerProvider.
                    Single.just(dataMap).subscribeFront(
                                { updateViewData(dataMap, true) },
                                schedulerProvider = schedulerProvider
                            )
                }
            }
        }
    }

    /**
     * An entry is added only when refreshRide succeeds. On error the failure is just logged and no
     * entry is created.
     */
    private fun onDriverSkippedWayPoint(messageId: String, categoryData: String, notificationId: Int) {
        // {"rideID":"42"} gives "42". Unparsable JSON or a missing key gives "", and refreshRide
        // is still called with it.
        val rideId = categoryData.safeParseJson()?.optString("rideID", "") ?: ""
        ridesRepository.refreshRide(rideId).subscribeFront(
            { userRide: UserRide ->
                // The taxi planner looks the destination up by its POI id in the places cache.
                placesRepository.addStopToCache(userRide.info.destination)
                // The flag is read when the refresh result arrives, not when the push was
                // received.
                when (flagRepository.allowTaxiOrders()) {
                    // destinationId is the POI id of the stop that was just added to the places
                    // cache.
                    true -> dataMap[messageId] = RideCanceledOpenTaxis(
                        messageId,
                        notificationId,
                        dialogData = DialogData(
                            DialogIds.SUCCESS_DIALOG_ID,
                            getDialogTitle(userRide),
                            getDialogMessage(allowTaxiOrders = true, userRide = userRide),
                            R.drawable.offer_taxi,
                            positiveButtonData = OverlayAction(
                                ActionIds.OK_ID, lazyString(R.string.ride_update_driver_skipped_alert_action_ok)
                            ),
                            negativeButtonData = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.ride_update_driver_skipped_alert_action_cancel)),
                            isCancelable = true,
                            richContentLayoutResId = R.layout.layout_dialog_rich_content,
                            contentDrawableLinkAttrResId = R.color.textColorLink,
                            contentDrawableDisabledAttrResId = R.color.textColorDisabled),
                        destinationId = userRide.info.destination.poi.id
                    )

                    // When taxi orders are not allowed, the dialog offers other rides and stores
                    // the ride's gathering id.
                    false -> dataMap[messageId] = RideCanceledOpenRides(
                        messageId,
                        notificationId,
                        dialogData = DialogData(
                            DialogIds.SUCCESS_DIALOG_ID,
                            getDialogTitle(userRide),
                            getDialogMessage(allowTaxiOrders = false, userRide = userRide),
                            R.drawable.hero_character_offer_a_ride,
                            positiveButtonData = OverlayAction(
                                ActionIds.OK_ID,
                                lazyString(R.string.ride_update_ride_update_taxi_disabled_driver_skipped_alert_action_ok)
                            ),
                            negativeButtonData = OverlayAction(ActionIds.CANCEL_ID, lazyString(R.string.ride_update_driver_skipped_alert_action_cancel)),
                            isCancelable = true,
                            richContentLayoutResId = R.layout.layout_dialog_rich_content,
                            contentDrawableLinkAttrResId = R.color.textColorLink,
                            contentDrawableDisabledAttrResId = R.color.textColorDisabled),
                        gatheringId = userRide.info.gathering?.gatheringId ?: ""
                    )
                }
                // Publishes after either branch has stored its entry.
                updateViewData(dataMap, true)
            },
            { t: Throwable -> logE(this, "Failed to get Rides Content", t) },
            schedulerProvider = schedulerProvider
        )
    }

    /**
     * Uses the drop-off title when the ride is not heading to its gathering but has one. Otherwise
     * it uses the generic title.
     */
    private fun getDialogTitle(userRide: UserRide) = (if (!userRide.isToGathering && userRide.hasGathering())
        lazyString(R.string.ride_update_driver_skipped_dropoff_alert_title)
    else
        lazyString(R.string.ride_update_driver_skipped_alert_title))

    /**
     * Picks one of four strings, from the taxi flag crossed with the same drop-off condition used
     * by getDialogTitle.
     */
    private fun getDialogMessage(allowTaxiOrders: Boolean, userRide: UserRide): CharSequence {
        // Falls back to the default gathering name when gatheringInfo or its title is null.
        val gatheringName = (userRide.gatheringInfo?.title) ?: lazyString(R.string.ride_update_default_gathering_name)
        return when {
            allowTaxiOrders -> {
                when {
                    !userRide.isToGathering && userRide.hasGathering() -> lazyString(R.string.ride_update_driver_skipped_dropoff_alert_message, gatheringName)
                    else -> lazyString(R.string.ride_update_driver_skipped_alert_message, gatheringName)
                }
            }
            else -> {
                when {
                    !userRide.isToGathering && userRide.hasGathering() -> lazyString(R.string.ride_update_taxi_disabled_driver_skipped_dropoff_alert_message, gatheringName)
                    else -> lazyString(R.string.ride_update_taxi_disabled_driver_skipped_alert_message, gatheringName)
                }
            }
        }
    }

    /**
     * Only JSONException is turned into null. Callers treat null as "nothing to do" or as an empty
     * ride id.
     */
    private fun String.safeParseJson(): JSONObject? = try {
        JSONObject(this)
    } catch (e: JSONException) {
        null
    }
}
