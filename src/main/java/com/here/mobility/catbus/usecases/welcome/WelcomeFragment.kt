/*
 * Shows the welcome screen. It inflates the layout, fills the legal line with two tappable phrases
 * and wires the start button, and on the first view creation it plays a staggered fade and slide
 * intro. Taps go to WelcomeViewModel, which this fragment builds around a WelcomeActions instance
 * taken from the Kodein injector, so the response to each tap is decided outside the screen.
 * Because the view data carries no fields, applying it only hides the loader.
 */
package com.here.mobility.catbus.usecases.welcome

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.withUrlSpan
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.usecases.base.BaseReactFragment
import com.here.mobility.catbus.usecases.base.FragmentBehavior
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.StatusBarTranslucentBehavior
import kotlinx.android.synthetic.main.fragment_welcome.*

private const val introTranslationY = 30f

private const val introDurationMs = 1000L

private const val introDelayMs = 200L

class WelcomeFragment : BaseReactFragment<BaseParams, WelcomeData, WelcomeViewModel>() {

    companion object {
        val CREATOR = FragmentCreator(WelcomeFragment::class.java)
    }

    // The intro animation only plays the first time the view is created
    private var shouldAnimate: Boolean = true
    override val statusBarBehavior: FragmentBehavior = StatusBarTranslucentBehavior(android.R.color.transparent)

    override val type = WelcomeViewModel::class.java

    override fun applyViewData(viewData: WelcomeData,
                               oldViewData: WelcomeData?) {
        // Every delivered WelcomeData is the same empty object, so its arrival only signals that
        // loading is over.
        loaderBehaviour.hideLoader()
    }

    override fun createViewModel(): WelcomeViewModel {
        val actions = injector.kodein().value.kodein.instance<WelcomeActions>()
        return WelcomeViewModel(actions)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        welcomeLegalText.text = legalText
        // Without this movement method, taps on the clickable spans in the text are not delivered.
        welcomeLegalText.movementMethod = LinkMovementMethod.getInstance()

        welcomeStartButton.setOnClickListener { viewModel.onStartClicked() }

        // shouldAnimate lives on the fragment instance, so a view rebuilt for the same fragment
        // appears at once, and only a new fragment instance replays the intro.
        if (shouldAnimate) {
            shouldAnimate = false
            animate()
        }
    }

    private fun animate() {
        animateWithDisplacement(introTranslationY, welcomeStartButton, welcomeLegalText)
        animateWithDisplacement(-introTranslationY, welcomeDesc, welcomeTitle)
        // The icon and background start fading together with no delay, over 2000 ms and 500 ms,
        // while the texts and button arrive in staggered pairs.
        animateAlphaIn(2000, welcomeIcon)
        animateAlphaIn(500, welcomeBg)
    }

    private val legalText: SpannableString
        get() {
            val privacy = getString(R.string.welcome_legal_privacy)
            val terms = getString(R.string.welcome_legal_terms)
            // The privacy and terms phrases are formatted into the description, and then each
            // phrase gets a span whose click calls the matching view model method. The text is
            // rebuilt on every read.
            val legalText = getString(R.string.welcome_legal_description, privacy, terms)

            return SpannableString(legalText)
                .withUrlSpan(privacy) { viewModel.onPrivacyLinkClicked() }
                .withUrlSpan(terms) { viewModel.onTermsOfUseClicked() }
        }

    private fun animateAlphaIn(duration: Long, vararg views: View) {
        views.forEach {
            it.alpha = 0f
            it.animate()
                .alpha(1f)
                .setDuration(duration)
                .start()
        }
    }

    private fun animateWithDisplacement(originalDisplacement: Float, vararg views: View) {
        // The delay grows by introDelayMs per view. For the button and then the legal text the
        // starts are 200 ms and 400 ms, and the description and title follow the same pattern.
        var delay = introDelayMs
        views.forEach { view ->
            val displacement = originalDisplacement
            view.alpha = 0f
            // Setting y pushes the view 30 px down (or up when the value is negative), so
            // translationYBy(-displacement) slides it back to its laid-out place while it fades
            // in.
            view.y += displacement
            view.animate()
                .setInterpolator(DecelerateInterpolator())
                .alpha(1f)
                .translationYBy(-displacement)
                .setDuration(introDurationMs)
                .setStartDelay(delay)
                .start()

            delay += introDelayMs
        }
    }
}
