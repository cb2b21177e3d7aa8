/*
 * Connects an ImageView to a navigation controls view model through a NavigationControlsPresenter
 * whose life follows the view lifecycle. The aspect's own view model is a MapChromeViewModel whose
 * data is Unit, so applyViewData has nothing to render. The controls are driven by the
 * voiceControlViewModel that the caller passes in. created builds and attaches the presenter and
 * destroyed detaches it, so created must come first, and VOICE_CONTROL is the factory that builds
 * such a controls view model from injection.
 */
package com.here.mobility.catbus.usecases.guidance

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.ride_guidance.ViewLifecycleAwareAspect
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import com.here.mobility.navigation.NavigationConfigurationRepository
import com.here.mobility.navigation.VoiceSkinRepository
import com.here.mobility.navigation.maneuvers.NavigationSettings
import com.here.mobility.navigation.voice.NavigationControlsContract
import com.here.mobility.navigation.voice.NavigationControlsPresenter
import com.here.mobility.navigation.voice.NavigationControlsView
import com.here.mobility.navigation.voice.NavigationControlsViewModel
import com.here.mobility.navigation.voice.VoiceManagement

class MapChromeAspect(
    private val view: ImageView,
    private val voiceControlViewModel: NavigationControlsContract.ViewModel
) :
    ViewLifecycleAwareAspect<Unit, MapChromeViewModel>(MapChromeViewModel()) {

    /**
     * Assigned only in created; calling destroyed before created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voiceControlPresenter: NavigationControlsPresenter

    /**
     * Empty because the view data is always Unit.
     */
    override fun applyViewData(viewData: Unit) {
    }

    override fun created(lifecycleOwner: LifecycleOwner) {
        voiceControlPresenter = NavigationControlsPresenter(lifecycleOwner, voiceControlViewModel)
        // The view receives the presenter as well as the image, so the presenter must exist before
        // it is attached.
        voiceControlPresenter.onAttachView(NavigationControlsView(voiceControlPresenter, view))
    }

    override fun destroyed() {
        voiceControlPresenter.onDetachView()
    }

    companion object {

        /**
         * Internal, so only code in this module can use this factory.
         */
        internal val VOICE_CONTROL: ViewModelFactory<NavigationControlsViewModel, Unit> =
            object : ViewModelFactory<NavigationControlsViewModel, Unit> {

                override val type: Class<NavigationControlsViewModel>
                    get() = NavigationControlsViewModel::class.java

                // Resolves settings, voice management, voice skins and navigation configuration
                // from injection, in constructor order.
                override fun createViewModel(params: Unit, injection: Injection) =
                    NavigationControlsViewModel(
                        injection.instance(object : TypeReference<NavigationSettings>() {}, null),
                        injection.instance(object : TypeReference<VoiceManagement>() {}, null),
                        injection.instance(object : TypeReference<VoiceSkinRepository>() {}, null),
                        injection.instance(object : TypeReference<NavigationConfigurationRepository>() {}, null)
                    )
            }
    }
}
