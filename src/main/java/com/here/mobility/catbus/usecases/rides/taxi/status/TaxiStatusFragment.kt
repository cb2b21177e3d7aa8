/*
 * Renders the status of a taxi ride from view data that the base class pushes into applyViewData.
 * Loading and Error toggle the loader and error behaviours. A TaxiStatus first refreshes the live
 * badge card and then runs onStatusUpdate, which refreshes every section of the layout from the
 * new RideUi. Some updates also notify the view model: a transition into LIVE, and any COMPLETED
 * or REJECTED status. The cancel menu item, the details link and the call icon forward user
 * actions to the view model.
 */
package com.here.mobility.catbus.usecases.rides.taxi.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.extensions.loadWithFallback
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.displayAddress
import com.here.mobility.catbus.extensions.stopName
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.rides.details.LiveBadgeData
import com.here.mobility.catbus.usecases.rides.taxi.BadgeStatus
import com.here.mobility.catbus.usecases.rides.taxi.DriverUi
import com.here.mobility.catbus.usecases.rides.taxi.RideUi
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_taxi_status.*

class TaxiStatusFragment :
        BaseOverlayReactFragment<TaxiStatusParams, TaxiStatusData, TaxiStatusViewModel>() {

    // Lazy, so the Picasso instance is obtained from the fragment's context only on the first logo
    // update, not at construction.
    private val picasso by lazy { Picasso.with(context) }

    // Fires only on a transition into LIVE. For example, APPROVED then LIVE calls onRideWentLive,
    // but LIVE then LIVE does not. A null old value, as on the first TaxiStatus, counts as not
    // live.
    private fun checkIfRideWentLive(oldRideUi: RideUi?, rideUi: RideUi) {
        if (rideUi.badgeStatus == BadgeStatus.LIVE &&
            oldRideUi?.badgeStatus != BadgeStatus.LIVE
        ) {
            viewModel.onRideWentLive()
        }
    }

    // oldRideUi is used only by the LIVE transition check; every other step depends only on the
    // new RideUi.
    private fun onStatusUpdate(oldRideUi: RideUi?, rideUi: RideUi, showCallButton: Boolean) {
        updateSupplierLogo(rideUi)
        updateStatusTitle(rideUi.statusTitle)
        estimatedPriceTextView.text = rideUi.estimatedPrice
        updateDriverData(rideUi.driver, showCallButton)
        updateBadge(rideUi.badgeStatus)
        popDialogIfNeeded(rideUi.badgeStatus)
        checkIfRideWentLive(oldRideUi, rideUi)
        updateEta(rideUi)
        updatePickupTime(rideUi)
        updatePickupPlace(rideUi)
    }

    // Unlike the LIVE check, this compares with no previous state, so each update carrying
    // COMPLETED or REJECTED calls the view model again.
    private fun popDialogIfNeeded(status: BadgeStatus) {
        when (status) {
            BadgeStatus.COMPLETED -> viewModel.onRideCompleted()
            BadgeStatus.REJECTED -> viewModel.onRideRejected()
            else -> {}
        }
    }

    // At most one of the two widgets shows; any other status hides both.
    private fun updateBadge(status: BadgeStatus) {
        rideApprovedWidget.setVisibleOrGone(status == BadgeStatus.APPROVED)
        rideLiveText.setVisibleOrGone(status == BadgeStatus.LIVE)
    }

    // The call icon's visibility follows showCallButton alone, even when driver is null and the
    // driver group is hidden. Driver texts are only written when a driver exists.
    private fun updateDriverData(driver: DriverUi?, showCallButton: Boolean) {
        driverInfoGroup.setVisibleOrGone(driver != null)
        callImage.setVisibleOrGone(showCallButton)
        driver?.let { driverData ->
            val avatar = Avatar.UserAvatar(
                    driverData.initials.toString(),
                    driverData.photoUrl,
                    Avatar.TypeAvatar.TAXI_DRIVER)
            driverAvatarView.setUserAvatar(avatar)

            driverNameTextView.text = driverData.name
            driverVehicleType.text = driverData.vehicle
            driverLicensePlate.text = driverData.carNumber
        }
    }

    // When ETA is not visible, the whole block is skipped, so the children keep whatever
    // visibility and text they had from earlier updates.
    private fun updateEta(rideUi: RideUi) {
        etaGroup.setVisibleOrGone(rideUi.isEtaVisible)
        if (rideUi.isEtaVisible) {
            etaMessageText.setVisibleOrGone(!rideUi.eta.isNullOrBlank())
            etaMessageText.text = rideUi.eta
            divider.setVisibleOrGone(rideUi.isEtaDividerVisible)
            estimatedTimeTextView.setVisibleOrGone(!rideUi.estimatedTime.isNullOrBlank())
            estimatedTimeTextView.text = rideUi.estimatedTime
        }
    }

    // The card shows only when some counter is positive. For example, going=0 and arrived=2
    // displays title, "2" and "0". When both are zero, displayValues is skipped and the card is
    // hidden. Null data also hides the card.
    private fun updateLiveBadge(liveBadgeData: LiveBadgeData?) {
        liveBadgeData?.run {
            val going = counters.going
            val arrived = counters.arrived

            val visible = going > 0 || arrived > 0

            if (visible) {
                liveBadgeView.displayValues(
                    title,
                    arrived.toString(),
                    going.toString()
                )

                liveBadgeMoreButtonGroup.setVisibleOrGone(showMoreButton)
            }

            liveBadgeCard.setVisibleOrGone(visible)
        } ?: run {
            liveBadgeCard.setGone()
        }
    }

    private fun updatePickupPlace(rideUi: RideUi) {
        // The when is an expression with no else, so these branches must cover every BadgeStatus
        // value; adding a new status requires a branch here.
        val visible = when (rideUi.badgeStatus) {
            BadgeStatus.UNEXPECTED_STATE,
            BadgeStatus.CANCELED,
            BadgeStatus.REJECTED,
            BadgeStatus.COMPLETED -> false
            BadgeStatus.APPROVED,
            BadgeStatus.LIVE -> {
                rideUi.mobilityRide.route.pickup.let {
                    rideDetailsWaypointName.text = it.stopName()
                    rideDetailsWaypointAddress.text = it.displayAddress()
                    rideDetailsWaypointTitle.setText(R.string.ride_status_pickup_point)
                    rideDetailsWaypointIcon.setImageResource(R.drawable.ic_location)
                    rideDetailsWaypointIcon.setColorFilter(ContextCompat.getColor(safeContext, R.color.colorIcon))
                }
                true
            }
        }

        // rideDetailsWaypointName is written for APPROVED and LIVE but its visibility is not
        // toggled here, unlike the other three views.
        rideDetailsWaypointTitle.setVisibleOrGone(visible)
        rideDetailsWaypointAddress.setVisibleOrGone(visible)
        rideDetailsWaypointIcon.setVisibleOrGone(visible)

        // The stop eta is always hidden here
        stopEta.setGone()
    }

    // The text is assigned even when hasPickupTime hides the view.
    private fun updatePickupTime(rideUi: RideUi) {
        estimatedPickupTimeView.setVisibleOrGone(rideUi.hasPickupTime)
        estimatedPickupTimeView.text = rideUi.estimatedPickupTime
    }

    // A null or blank title hides the text view.
    private fun updateStatusTitle(statusTitle: CharSequence?) {
        supplierAcceptedText.setVisibleOrGone(!statusTitle.isNullOrBlank())
        supplierAcceptedText.text = statusTitle
    }

    // The name is set before the logo loads; loadWithFallback receives the name view along with
    // the logo view and URL.
    private fun updateSupplierLogo(rideUi: RideUi) {
        supplierNameTextView.text = rideUi.supplierName
            picasso.loadWithFallback(
                    supplierLogo,
                    supplierNameTextView,
                    rideUi.supplierLogoUrl)
    }

    // Both behaviours are updated on every call, so a TaxiStatus hides the loader and error. If
    // the previous data was not a TaxiStatus, such as Loading, the old ride is null, and a LIVE
    // ride counts as newly live.
    override fun applyViewData(viewData: TaxiStatusData, oldViewData: TaxiStatusData?) {
        loaderBehaviour.showOrHideLoader(viewData == Loading)
        errorBehaviour.showOrHideError(viewData == Error)

        if (viewData is TaxiStatus) {
            updateLiveBadge(viewData.liveBadgeData)
            onStatusUpdate((oldViewData as? TaxiStatus)?.rideUi, viewData.rideUi, viewData.canCall)
        }
    }

    // Each instance() call is resolved from Kodein by the type of the matching TaxiStatusViewModel
    // constructor parameter.
    override fun createViewModel(overlayActions: OverlayActions) =
            TaxiStatusViewModel(
                    initParams,
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance(),
                    overlayActions,
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance(),
                    injector.kodein().value.instance())

    // Tells the base class which view model class this fragment uses.
    override val type = TaxiStatusViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.taxi_details_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu would not run and the cancel item would not
        // appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_taxi_status, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                // Returning true marks the cancel click as consumed; other items fall through to
                // the superclass.
                R.id.cancelRide -> {
                    viewModel.onCancelRideClick()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    // Listeners are attached after super.onViewCreated, so both the views and the view model are
    // expected to be ready.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.demand_ride_status_title)

        viewRideDetailsText.setOnClickListener {
            viewModel.showRideDetails()
        }
        callImage.setOnClickListener {
            viewModel.onCallClicked()
        }
    }

    companion object {

        /**
         * Lets callers create this fragment with its TaxiStatusParams.
         */
        val CREATOR = FragmentCreator<TaxiStatusParams, TaxiStatusFragment>(
                TaxiStatusFragment::class.java)
    }
}
