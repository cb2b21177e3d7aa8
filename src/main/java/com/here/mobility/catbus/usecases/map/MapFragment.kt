/*
 * Hosts a map view with an information card, a centered pin and tooltip, and a my-location
 * floating action button, all driven by MapData view states from a subclass's view model.
 * applyViewData switches between loading, error and ShowMapLocation states, toggling the loader,
 * the error view and the map content. For ShowMapLocation, the work runs inside mapView.withMap:
 * it pushes the user location only when it changed, refreshes the FAB icon only when tracking mode
 * or location status changed, and then sets the map interaction mode. The info card and the FAB
 * slide together through one AnimatorSet, which is cancelled before a new one starts.
 * alphaAnimator is lateinit and is built in onViewCreated, so changeFabIcon must not run before
 * that.
 */
package com.here.mobility.catbus.usecases.map

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.dpToPx
import com.here.mobility.catbus.core.extensions.getAlphaAnimation
import com.here.mobility.catbus.core.extensions.getTranslationYAnimation
import com.here.mobility.catbus.core.extensions.isNotVisible
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setImageResourceWithTag
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.startAlphaAnimation
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.map.Map
import com.here.mobility.catbus.map.MapInteractionMode
import com.here.mobility.catbus.usecases.base.BaseReactFragment

import kotlinx.android.synthetic.main.fragment_map.*

/**
 * Abstract base class for fragments showing a map.
 */
abstract class MapFragment<VM : MapViewModel, BP : BaseParams>
    : BaseReactFragment<BP, MapData, VM>() {

    companion object {
        /**
         * Duration in milliseconds of the card and FAB slide animation.
         */
        const val ANIMATION_INF_DURATION = 300L

        /**
         * Target alpha of the FAB fade animation, and the image alpha of the dimmed FAB (0.4 * 255
         * gives 102).
         */
        const val IMAGE_ALPHA: Float = 0.4f

        // Alpha of the dimmed FAB; it goes back to 1.0 when the FAB is fully enabled.
        const val BUTTON_ALPHA: Float = 0.7f
    }

    private var map: Map? = null

    // Fade on the FAB that is started while waiting for a location and cancelled whenever the FAB
    // icon changes.
    private lateinit var alphaAnimator: ObjectAnimator

    // Kept so that a slide still running is cancelled before the next one starts, leaving one set
    // driving translationY.
    private var cardAnimator: AnimatorSet? = null

    // The stored animator is handed to the next startAlphaAnimation call and replaced by the one
    // it returns.
    private var tooltipAnimator: ObjectAnimator? = null

    /** Whether the my-location indicator is shown on the map. */
    protected var useMyLocationIcon: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback passed to load asks the injected MobilitySdkRepository to set its auth
        // info.
        mapView.load(
            lifecycle = lifecycle,
            iconProvider = injector.kodein().value.instance(),
            callback = { injector.kodein().value.instance<MobilitySdkRepository>().setAuthInfo() })

        infoCard.setOnClickListener {
            // Prevent the event from being passed to the Map component.
        }

        locationFAB.setVisible()
        locationFAB.setOnClickListener {
            viewModel.onMyLocationSelected()
        }
        // Built once here and reused by changeFabIcon for every WAITING_LOCATION state.
        alphaAnimator = locationFAB.getAlphaAnimation(IMAGE_ALPHA)
    }

    protected fun showInformationCardWithActionButtonOnly(buttonText: CharSequence,
                                                          buttonOnClickAction: () -> Unit,
                                                          isEnabled: Boolean) {
        infoActionButton.text = buttonText
        infoActionButton.setOnClickListener { buttonOnClickAction() }

        infoActionButton.setEnabledState(isEnabled)

        // The slide-in runs only when the actionable card is not visible yet: the plain card is
        // hidden first, then the actionable card animates in. If it is already shown, only the
        // button's text, listener and enabled state change.
        if (infoCardActionable.isNotVisible) {
            infoCard.setGone()
            showInformationCard(display = true, isActionable = true)
        }
    }

    protected fun showInformationCard(display: Boolean, isActionable: Boolean = false) {
        val card = if (isActionable) infoCardActionable else infoCard
        // Slide distance is the card height plus an 8 dp margin, for example 200 px plus 24 px at
        // density 3 gives 224 px.
        val cardHeight = card.height.toFloat() + 8.dpToPx
        val (posYFrom: Float, posYTo: Float) = if (display) cardHeight to 0f else 0f to cardHeight
        // With 224 px, showing moves the card from 224 to 0 and the FAB from 0 to -224; hiding
        // moves the card from 0 to 224 and the FAB from -224 back to 0, so the FAB stays above the
        // card.
        val (posTabsFabYFrom: Float, posTabsFabYTo: Float) = if (posYFrom == 0f) -cardHeight to 0f else 0f to -cardHeight

        cardAnimator?.cancel()
        cardAnimator = AnimatorSet().apply {
            // The card animation receives !display, which is true only when hiding.
            playTogether(
                card.getTranslationYAnimation(posYFrom, posYTo, !display),
                locationFAB.getTranslationYAnimation(posTabsFabYFrom, posTabsFabYTo)
            )
            interpolator = DecelerateInterpolator()
            duration = ANIMATION_INF_DURATION
        }
        cardAnimator?.start()
    }

    /** Animates the tooltip alpha to display or hide it. Does so by simply fading in and out. */
    protected fun showCenteredToolTip(display: Boolean) {
        tooltipAnimator = centeredPinTooltip.startAlphaAnimation(tooltipAnimator, display)
    }

    /**
     * Displays the centered pin if it isn't visible yet.
     */
    protected fun showCenteredPin() {
        if (centeredPinImage.isNotVisible) {
            centeredPinImage.setVisible()
        }
    }

    protected fun hideMapContent() {
        mapView.setGone()
        locationFAB.setGone()
    }

    protected fun showMapContent() {
        mapView.setVisible()
        locationFAB.setVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe call skips saving when the synthetic view lookup returns null.
        mapView?.saveInstanceState()
    }

    override fun onDestroyView() {
        // The map view is torn down before super.onDestroyView runs.
        mapView.destroyView()
        super.onDestroyView()
    }

    /**
     * Main method to apply ViewData, this map page receives ShowMapLocation
     * for now, as long as it's common to all the map pages
     */
    override fun applyViewData(viewData: MapData, oldViewData: MapData?) = when (viewData) {
        is LoadingData -> {
            // Loading only shows the loader; the map content and any error view keep their state.
            loaderBehaviour.showLoader()
        }

        is ErrorData -> { // Error
            loaderBehaviour.hideLoader()
            errorBehaviour.showError()
            // An error hides the map and the FAB until a later ShowMapLocation shows them again.
            hideMapContent()
        }

        is ShowMapLocation -> { //Generic Map screen with global properties
            errorBehaviour.hideError()
            loaderBehaviour.hideLoader()
            showMapContent()
            with(mapView) {
                // All map updates wait for withMap, so they apply once the map is available.
                withMap { _ ->
                    val userLocation = viewData.userLocation
                    //If the old data was not a Map Data Location, update
                    if (oldViewData !is ShowMapLocation || viewData.userLocation != oldViewData.userLocation) {
                        enableMyLocation()
                        updateLocationOnMap(userLocation)
                    }

                    // With an earlier ShowMapLocation, the FAB is redrawn only if location status
                    // or tracking mode differs; each selector in the list reads one field from
                    // both states. Any other earlier state always redraws it.
                    if (oldViewData is ShowMapLocation) {
                        when {
                            //update the fab depending on status and tracking mode
                            listOf(
                                { data: ShowMapLocation -> data.locationStatus },
                                { data: ShowMapLocation -> data.trackingMode }
                            ).any { it(viewData) != it(oldViewData) } -> {
                                changeFabIcon(viewData.trackingMode, viewData.locationStatus)
                            }
                        }
                    } else {
                        changeFabIcon(viewData.trackingMode,
                                viewData.locationStatus)
                    }

                    // The interaction mode is reapplied on every ShowMapLocation, even when
                    // tracking mode is unchanged.
                    trackingMode(viewData.trackingMode)
                }
            }

        }
        else -> {
            //Nothing for now
        }
    }

    // Tracking mode always shows the tracking icon at full strength. Otherwise the center icon is
    // shown at full strength for a valid location, fades while waiting, and is dimmed without
    // permission.
    internal fun changeFabIcon(trackingMode: Boolean, locationStatus: LocationStatus) {
        fun fullFab() {
            locationFAB.alpha = 1f
            locationFAB.imageAlpha = 255
            locationFAB.isEnabled = true
        }

        fun dimmedFab() {
            locationFAB.alpha = BUTTON_ALPHA
            locationFAB.imageAlpha = (IMAGE_ALPHA * 255).toInt()
            locationFAB.isEnabled = true
        }

        // Cancelling first keeps a running fade from overwriting the alpha set below.
        if (alphaAnimator.isRunning)
            alphaAnimator.cancel()

        if (trackingMode) {
            with(locationFAB) {
                setImageResourceWithTag(R.drawable.ic_mylocation_tracking)
                fullFab()
            }
        } else {
            with(locationFAB) {
                setImageResourceWithTag(R.drawable.ic_mylocation_center)
                when (locationStatus) {
                    LocationStatus.VALID_LOCATION -> {
                        fullFab()
                    }
                    // Waiting for a location: the FAB is disabled and its alpha is animated
                    LocationStatus.WAITING_LOCATION -> {
                        // The FAB stays disabled while waiting, and its alpha is left to the fade
                        // animation.
                        isEnabled = false
                        alphaAnimator.start()
                    }
                    LocationStatus.NO_PERMISSION -> {
                        // Without permission the FAB is dimmed but stays clickable, so the view
                        // model still receives onMyLocationSelected.
                        dimmedFab()
                    }
                }
            }
        }
    }

    internal fun updateLocationOnMap(location: SystemLocation?) {
        // A null location is ignored, and the map keeps its previous position marker.
        if (location != null) {
            mapView.withMap { gMap: Map ->
                gMap.updateMyLocation(location.toLatLng())
            }
        }
    }

    internal fun enableMyLocation() {
        // When useMyLocationIcon is false, the indicator is never switched on here.
        if (useMyLocationIcon) {
            mapView.withMap { gMap ->
                gMap.showMyLocation = true
            }
        }
    }

    /**
     * Changes the map interaction mode; in tracking mode the MapViewModel is notified
     * when the map switches to free interaction.
     */
    internal fun trackingMode(trackingMode: Boolean) {
        with(mapView) {
            withMap { gMap ->
                if (trackingMode) {
                    gMap.mapInteractionMode = MapInteractionMode.TRACKING
                    // The listener reports only a change to FREE, so the view model learns when
                    // the user leaves tracking.
                    gMap.mapInteractionModeListener = { newMode ->
                        if (newMode == MapInteractionMode.FREE)
                            viewModel.onTrackingModeChangeToNone()
                    }
                } else {
                    gMap.mapInteractionMode = MapInteractionMode.FREE
                    // Clearing the listener stops further mode changes from reaching the view
                    // model while in free mode.
                    gMap.mapInteractionModeListener = null
                }
            }
        }
    }

    // Lets callers queue work on the map through the same deferred withMap used inside this class.
    fun withMap(fn: (Map) -> Unit) {
        mapView.withMap(fn)
    }

}
