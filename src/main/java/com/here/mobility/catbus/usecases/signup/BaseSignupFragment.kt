/*
 * Base screen for each signup step: it inflates a shared layout, puts the subclass's scene view
 * into its content frame and fills in the top image, title and step indicator. Every step fragment
 * gets the same activity-scoped SignupViewModel. Each SignupData update shows or hides the
 * cool-down countdown, switches the loader between blocking and idle, and recomputes whether the
 * next button is enabled. Subclasses supply only the abstract members, because onCreateView is
 * final.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.getEnabledState
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.WindowBehavior
import com.here.mobility.catbus.usecases.signup.error_parsers.EnterPhoneErrorParser
import com.here.mobility.catbus.usecases.signup.error_parsers.VerifyPinErrorParser

abstract class BaseSignupFragment<T : BaseParams> : BaseOverlayReactFragment<T, SignupData, SignupViewModel>() {

    override val windowBehavior = WindowBehavior()

    @get:DrawableRes
    abstract val topImageResource: Int

    abstract fun getSceneView(inflater: LayoutInflater): View

    abstract val titleString: String

    abstract val stepNumber: Int

    override val type = SignupViewModel::class.java

    /**
     * Only steps 1 to 3 have an indicator drawable; any other number leaves the layout's default
     * image. It reads the fragment's view, so it must run after onCreateView has returned, which
     * is why onViewCreated calls it.
     */
    private fun initStepNumber() {
        when (stepNumber) {
            1 -> view!!.findViewById<ImageView>(R.id.stepIndicator).setImageResource(R.drawable.ic_stepper_1)
            2 -> view!!.findViewById<ImageView>(R.id.stepIndicator).setImageResource(R.drawable.stepper_2)
            3 -> view!!.findViewById<ImageView>(R.id.stepIndicator).setImageResource(R.drawable.stepper_3)
            else -> return
        }
    }

    /**
     * Reads the view model's current data rather than a passed-in value, so it can be called from
     * any point that has the view model.
     */
    private fun nextButtonSetEnableState() {
        val actionEnable = viewModel.viewDataValue()
        // Valid input is not enough on its own: while a cool-down is active the button stays
        // disabled.
        val shouldBeEnabled = actionEnable.state.isValid() && !actionEnable.hasCoolDownActive()
        // Compares before setting so an update that changes nothing does not rewrite the button's
        // state.
        if (view!!.findViewById<Button>(R.id.nextButton).getEnabledState() != shouldBeEnabled) {
            view!!.findViewById<Button>(R.id.nextButton).setEnabledState(shouldBeEnabled)
        }
    }

    /**
     * oldViewData is not used; every update redraws the cool-down label, loader and next button
     * from viewData alone.
     */
    override fun applyViewData(viewData: SignupData, oldViewData: SignupData?) {
        if (viewData.hasCoolDownActive()) {
            // Runs on every update while a cool-down is active, so it has to tolerate repeated
            // calls.
            viewModel.startCoolDownCountIfNotAlreadyRunning()
            view!!.findViewById<TextView>(R.id.coolDown).run {
                text = viewData.displayCoolDown
                changeVisibilityTo(View.VISIBLE)
            }
        } else {
            view!!.findViewById<TextView>(R.id.coolDown).setGone()
        }
        // Loading maps to BLOCKING and anything else to IDLE, so the loader is cleared as soon as
        // isLoading turns false.
        loaderBehaviour.applyLoadingState(if (viewData.isLoading) InteractionState.BLOCKING else InteractionState.IDLE)
        nextButtonSetEnableState()
    }

    /**
     * ViewModelProviders.of(activity!!) keys the model to the activity, so all signup steps share
     * one SignupViewModel and its state survives moving between step fragments; it fails if the
     * fragment is not attached.
     */
    override fun createViewModel(overlayActions: OverlayActions): SignupViewModel =
            ViewModelProviders.of(activity!!,
                    object : ViewModelProvider.Factory {
                        // The factory builds a SignupViewModel whatever modelClass it is given;
                        // the unchecked cast holds because get asks only for SignupViewModel. It
                        // runs only when the activity has no instance yet. The SIM country ISO and
                        // both error parsers are built here, and the other arguments come from
                        // Kodein by parameter type.
                        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                            val kodein = injector.kodein().value.kodein
                            @Suppress("UNCHECKED_CAST")
                            return SignupViewModel(
                                    kodein.instance<TelephonyManager>().simCountryIso,
                                    kodein.instance(),
                                    kodein.instance(),
                                    kodein.instance(),
                                    kodein.instance(),
                                    kodein.instance(),
                                    EnterPhoneErrorParser(),
                                    kodein.instance(),
                                    VerifyPinErrorParser(moshi = kodein.instance()),
                                    overlayActions,
                                    kodein.instance<SchedulerProvider>().keptOnClear()
                            ) as T
                        }
                    }
            ).get(SignupViewModel::class.java)

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_base_layout, container, false)

        // Clears the frame before adding the scene so that only this step's view is shown.
        val content = view.findViewById<FrameLayout>(R.id.content)
        content.removeAllViews()
        content.addView(getSceneView(inflater))
        view.findViewById<ImageView>(R.id.topImageView).setImageResource(topImageResource)
        // Disable next button until the step's input is valid.
        view.findViewById<Button>(R.id.nextButton).setEnabledState(false)
        view.findViewById<AppCompatTextView>(R.id.title).text = titleString
        return view
    }

    /**
     * Starts the loader as IDLE until the first SignupData update arrives.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaderBehaviour.applyLoadingState(InteractionState.IDLE)
        initStepNumber()
    }

    /**
     * Emulate Next button click
     */
    fun setOnNextKeyboardAction(editText: EditText) {
        // Returns true, consuming the action, only for IME_ACTION_DONE while the next button is
        // enabled; otherwise returns false so the default editor handling runs.
        editText.setOnEditorActionListener { _, imeActionId, _ ->
            if (imeActionId == EditorInfo.IME_ACTION_DONE && view!!.findViewById<Button>(R.id.nextButton).isEnabled) {
                view!!.findViewById<Button>(R.id.nextButton).performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * The same, called on the field itself.
     */
    @JvmName("setOnNextKeyboardActionOfField")
    fun EditText.setOnNextKeyboardAction() = setOnNextKeyboardAction(this)

    /**
     * Default cool-down target is the next button; subclasses may return another view or null.
     */
    open fun getCoolDownDisableView(): View? = view!!.findViewById<Button>(R.id.nextButton)
}
