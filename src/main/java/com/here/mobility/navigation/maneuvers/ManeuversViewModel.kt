/*
 * Turns the navigation repository's maneuver and navigation-state streams into a single
 * maneuver-or-message state for observers. The constructor subscribes to both streams and then
 * publishes a waiting-for-GPS maneuver. Maneuver updates become either an arrived-at-pickup
 * message or a maneuver built from formatted distance, road name and icon. Navigation states
 * become start or arrival messages, or reset the state to None. Icons pass through a caller-set
 * remapping table before publishing, and every write goes through updateState, with updateManeuver
 * and updateMessage as open hooks for subclasses.
 */
package com.here.mobility.navigation.maneuvers

import com.here.android.mpa.routing.Maneuver
import com.here.mobility.navigation.MutableSafeLiveData
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.RxViewModel
import com.here.mobility.navigation.SafeLiveData
import com.here.mobility.navigation.distance.DistanceFormatter
import com.here.mobility.navigation.logE
import com.here.mobility.navigation.lazyString
import com.here.mobility.navigation.R
import com.here.mobility.navigation.subscribeBy
import io.reactivex.Observable

internal open class ManeuversViewModel(
    navigationRepository: NavigationContract.NavigationRepository,
    private val distanceFormatter: DistanceFormatter,
    private val iconFormatter: ManeuverContract.ManeuverFormatter.IconFormatter,
    private val roadNameFormatter: ManeuverContract.ManeuverFormatter.RoadNameFormatter,
    private val messagesGenerator: MessagesGenerator
) : RxViewModel(), ManeuverContract.ViewModel {

    companion object {
        private const val GO_STRAIGHT_HIGHWAY_THRESHOLD_METERS = 10_000

        /**
         * Beyond this distance the maneuver is shown as going straight.
         */
        private const val GO_STRAIGHT_ROAD_THRESHOLD_METERS = 3_000

        /**
         * We consider that it has arrived if it is below 30 meters
         */
        private const val APROX_METRES_REACH_WAYPOINT = 30
    }

    /**
     * Keys are default icons and values are their replacements; it is declared above the init
     * block so it already exists, still empty, when init calls getIcon.
     */
    private val customManeuversMap: HashMap<ManeuverIcon, ManeuverIcon> = HashMap()

    override val state: SafeLiveData<ManeuverContract.ManeuversState> =
        MutableSafeLiveData<ManeuverContract.ManeuversState>(ManeuverContract.None())

    /**
     * The waiting update is set after subscribing, so it replaces None; a start-ride message
     * therefore shows on RUNNING only after some other state has reset the state to None.
     */
    init {
        registerToManeuversCallbacks(navigationRepository.maneuversStream)
        registerToNavigationCallbacks(navigationRepository.navigationStateStream)
        setInitManeuverUpdate()
    }

    private fun registerToManeuversCallbacks(maneuversStream: Observable<NavigationContract.ManeuverState>) {
        maneuversStream.subscribeBy(onError = {
            logE(this@ManeuversViewModel, "Error at maneuvers updates", it)
        }, onNext = { maneuverPayload ->
            if (maneuverPayload is NavigationContract.ManeuverUpdate) {
                // Only ManeuverUpdate payloads are used; any other ManeuverState emission is
                // ignored.
                calculateManeuver(maneuverPayload)
            }
        }).handle()
    }

    private fun registerToNavigationCallbacks(navigationStateStream: Observable<NavigationContract.NavigationState>) {
        navigationStateStream.subscribeBy(onError = {
            // Do nothing :)
        }, onNext = {
            when (it) {
                NavigationContract.NavigationState.RUNNING -> {
                    // A start message is shown only when no maneuver or message is displayed, so
                    // later RUNNING emissions do not overwrite an active maneuver.
                    if (state.value is ManeuverContract.None) {
                        updateMessage(
                            ManeuverContract.MessageUpdate(messagesGenerator.startRideMessage)
                        )
                    }
                }
                NavigationContract.NavigationState.ENDED -> {
                    updateMessage(
                        ManeuverContract.MessageUpdate(
                            messagesGenerator.arrivedDestination,
                            getIcon(DefaultManeuverIcon.END)
                        )
                    )
                }
                else -> {
                    // Any state other than RUNNING or ENDED clears the display back to None.
                    updateState(ManeuverContract.None())
                }
            }
        }).handle()
    }

    private fun shouldShowContinueStraight(maneuverUpdate: NavigationContract.ManeuverUpdate): Boolean {
        // Example: 12,000 m from a highway exceeds 10,000 and shows go-straight, while 2,500 m on
        // a normal road stays within 3,000 and keeps the update's own icon.
        val threshold = if (maneuverUpdate.isApproachingFromHighway) {
            GO_STRAIGHT_HIGHWAY_THRESHOLD_METERS
        } else {
            GO_STRAIGHT_ROAD_THRESHOLD_METERS
        }
        return maneuverUpdate.nextRoadDistanceMeters > threshold
    }

    /**
     * Casting is needed because state is exposed as read-only SafeLiveData but was created as
     * MutableSafeLiveData.
     */
    private fun updateState(maneuverState: ManeuverContract.ManeuversState) {
        (state as MutableSafeLiveData<ManeuverContract.ManeuversState>).value = maneuverState
    }

    /**
     * Calculates the maneuver or message state based on the original ManeuverUpdate.
     *
     * @param maneuverUpdate The original ManeuverUpdate from the navigation repository.
     */
    protected open fun calculateManeuver(maneuverUpdate: NavigationContract.ManeuverUpdate) {
        // Example: a STOPOVER 20 m away shows the arrived-at-pickup message, while one exactly 30
        // m away takes the maneuver path because the comparison is strict.
        if (maneuverUpdate.action == Maneuver.Action.STOPOVER && maneuverUpdate.nextRoadDistanceMeters < APROX_METRES_REACH_WAYPOINT) {
            updateMessage(
                ManeuverContract.MessageUpdate(
                    messagesGenerator.arrivedAtPickup,
                    getIcon(DefaultManeuverIcon.PICK_UP)
                )
            )
        } else {
            val distance = distanceFormatter.getFormattedDistance(
                maneuverUpdate.nextRoadDistanceMeters,
                maneuverUpdate.measurementUnit
            )
            val icon = if (shouldShowContinueStraight(maneuverUpdate)) {
                iconFormatter.getIcon(DefaultManeuverIcon.GO_STRAIGHT) as DefaultManeuverIcon
            } else {
                iconFormatter.getIcon(maneuverUpdate.icon) as DefaultManeuverIcon
            }
            val description = roadNameFormatter.getFormattedRoadName(
                maneuverUpdate.nextRoadName,
                maneuverUpdate.nextRoadNumber
            )
            // The icon is looked up in the remapping table only after the go-straight choice, so a
            // rule for GO_STRAIGHT also applies to long straight stretches.
            val customIcon = getIcon(icon)
            updateManeuver(ManeuverContract.ManeuverUpdate(description, distance, customIcon))
        }
    }

    protected open fun updateManeuver(maneuverUpdate: ManeuverContract.ManeuverUpdate) {
        updateState(maneuverUpdate)
    }

    protected open fun updateMessage(messageUpdate: ManeuverContract.MessageUpdate) {
        updateState(messageUpdate)
    }

    override fun setInitManeuverUpdate() {
        val distance = lazyString(R.string.action_guidance_drive_waitinggpssignal_subtitle)
        val maneuverTitle = lazyString(R.string.action_guidance_drive_waitinggpssignal_title)
        val icon = getIcon(DefaultManeuverIcon.NONE)
        updateManeuver(ManeuverContract.ManeuverUpdate(distance, maneuverTitle, icon))
    }

    override fun setManeuversIconMappingRules(
        vararg maneuverIconMappingRules: ManeuverContract.ManeuverIconMappingRule
    ) {
        // Clearing first makes each call replace all earlier rules; calling with no rules leaves
        // no remapping, and for a repeated from icon the last rule wins.
        clearManeuversIconMappingRules()
        maneuverIconMappingRules.forEach {
            customManeuversMap[it.from] = it.to
        }
    }

    override fun clearManeuversIconMappingRules() {
        customManeuversMap.clear()
    }

    /**
     * Returns the caller's replacement when a rule exists, otherwise the default icon itself.
     */
    protected fun getIcon(icon: DefaultManeuverIcon): ManeuverIcon {
        return customManeuversMap[icon] ?: icon
    }
}
