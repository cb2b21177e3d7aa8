/*
 * Base screen that binds a fragment to a view model and renders each emitted view data by passing
 * it, with the previous one, to applyViewData. In onActivityCreated the view model is built,
 * restored and given any result held before it existed, and then observed. Observation starts at
 * once, or only when a flagged shared-element enter transition ends. Results and new init params
 * go to the view model if it exists, are otherwise stored for onActivityCreated, and are also
 * forwarded to child screens of this kind.
 */
package com.here.mobility.catbus.framework

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import android.app.Activity

abstract class ReactFragment<I : BaseParams, D, T : ReactViewModel<D>> : Fragment() {

    companion object {
        private const val INIT_PARAMS = "INIT_PARAMS"

        /**
         * Delay in milliseconds before the first view data is applied; a var shared by every
         * instance.
         */
        var INITIAL_DATA_DELAY: Long = 300
    }

    private val TAG = ReactFragment::class.java.simpleName

    lateinit var viewModel: T

    private var observer: Observer<D>? = null

    /**
     * Pending first-data apply; non-null means the delayed path was already taken, so it is not
     * scheduled twice.
     */
    private var delayedApply: Runnable? = null
    protected var hasSharedElementTransition = false

    /**
     * Request id and result (below) held while the view model does not exist yet; consumed and
     * cleared in onActivityCreated.
     */
    private var newParamsRequestId: Int? = null
    var result: Result? = null

    /**
     * Stored as a Parcelable in a new arguments bundle, replacing any other arguments; reading it
     * before it was set fails the !! checks.
     */
    var initParams: I
        set(value) {
            val bundle = Bundle()
            bundle.putParcelable(INIT_PARAMS, value)

            arguments = bundle
        }
        get() {
            return arguments!!.getParcelable<I>(INIT_PARAMS)!!
        }

    /**
     * Last applied view data, passed to applyViewData as the previous value; null until the first
     * apply.
     */
    protected var oldViewData: D? = null

    abstract val type: Class<T>

    abstract fun createViewModel(): T

    protected abstract fun applyViewData(viewData: D, oldViewData: D?)

    // No screen transitions unless a subclass provides them.
    open fun getTransition(sharedElementProvider: SharedElementProvider): ScreenTransitions? = null

    private fun forEachChild(block: (ReactFragment<*, *, *>) -> Unit) {
        childFragmentManager.fragments
            .mapNotNull { it as? ReactFragment<*, *, *> }
            .forEach(block)
    }

    // When true, the first view data is applied after INITIAL_DATA_DELAY instead of right away.
    open fun shouldDelayInitialViewData(viewData: D): Boolean = true

    private fun internalApply(viewData: D) {
        applyViewData(viewData, oldViewData)

        oldViewData = viewData
    }

    private fun observeData() {
        observer = Observer { viewData ->
            if (shouldDelayInitialViewData(viewData) && delayedApply == null && oldViewData == null) {
                delayedApply = Runnable {
                    // The screen may have been left (its view destroyed) before the delay ran out.
                    if (view != null) internalApply(viewData)
                }

                view?.postDelayed(delayedApply, INITIAL_DATA_DELAY)
            } else {
                delayedApply?.let {
                    view?.removeCallbacks(it)
                }

                internalApply(viewData)
            }
        }
        observer?.let { viewModel.observeViewData(this, it) }
    }

    /**
     * True once the view model exists, meaning the result (if any) was delivered; false tells the
     * caller to keep it for later.
     */
    private fun onForwardResult(requestId: Int, result: Result?): Boolean {
        return if (this::viewModel.isInitialized) {
            result?.let {
                viewModel.onResult(requestId, it)
            }
            true
        } else {
            false
        }
    }

    private fun onSharedTransitionEnd() {
        observeData()
        hasSharedElementTransition = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory ignores modelClass and returns createViewModel(); the provider keeps that
        // instance for this fragment.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return createViewModel() as T
            }
        }).get(type)
        viewModel.onRestore(savedInstanceState)
        // Delivers a result stored by onInitParamsOrOnResult before the view model existed, then
        // clears it so it is not replayed.
        newParamsRequestId?.let { id -> result?.let { viewModel.onResult(id, it) } }
        newParamsRequestId = null
        result = null

        viewModel.observeReactIntent(
            this,
            Observer {
                // When no activity can handle the request, the view model is told it failed, under
                // the intent's code.
                if (it != null && !it.start(this)) {
                    viewModel.onReactIntentResult(it.code, false)
                }
            }
        )

        @Suppress("DEPRECATION") val transition = sharedElementEnterTransition
        // With a flagged and present shared-element transition, observing data waits until the
        // transition ends; otherwise it starts now.
        if (hasSharedElementTransition && transition != null) {
            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onRejectSharedElements(rejectedSharedElements: MutableList<View>?) {
                    super.onRejectSharedElements(rejectedSharedElements)

                    Log.e(
                        TAG, "SharedTransition was rejected for these views: \n" +
                            "${rejectedSharedElements?.joinToString("\n")}.\n" +
                            "Did you forget to add the transitionName to the xml?"
                    )
                }

                override fun onSharedElementEnd(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    sharedElementSnapshots: MutableList<View>?
                ) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
                }
            })

            (transition as Transition).addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    onSharedTransitionEnd()
                }
            })
        } else {
            observeData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is the ReactIntent code, which lets the view model match the result to
        // its request.
        viewModel.onReactIntentResult(requestCode, resultCode == Activity.RESULT_OK, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Installs an empty enter callback on attach; onActivityCreated may replace it.
        setEnterSharedElementCallback(object : SharedElementCallback() {
        })
    }

    fun getSafeActivity(): Activity {
        return activity!!
    }

    fun getSafeContext(): Context {
        return context!!
    }

    // Property forms of the two calls above, as most screens read them.
    val safeActivity: Activity @JvmName("safeActivityProperty") get() = getSafeActivity()
    val safeContext: Context @JvmName("safeContextProperty") get() = getSafeContext()

    fun onBackpress(): Boolean {
        return viewModel.onBackPress()
    }

    override fun onDestroyView() {
        // Cancels the pending first apply and detaches the observer, so no data reaches a
        // destroyed view and the next observeData call starts fresh.
        delayedApply?.let {
            view?.removeCallbacks(it)
        }
        delayedApply = null

        observer?.let {
            viewModel.removeViewDataObserver(it)
        }
        observer = null

        super.onDestroyView()
    }

    /**
     * Invoked when new initParams or a result are received.
     */
    internal fun onInitParamsOrOnResult(requestId: Int, newInitParams: BaseParams, result: Result?) {
        // If the result wasn't forwarded to the view model, store the new init params, the request ID and the result
        if (!onForwardResult(requestId, result)) {
            initParams = newInitParams as I
            newParamsRequestId = requestId
            this.result = result
        }

        // Forward the result to all children
        forEachChild { it.onForwardResult(requestId, result) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSave(outState)
    }

    fun showToast(toast: ReactToast?) {
        // A ReactToast is shown at most once, since showed() turns canShowToast off.
        if (toast?.canShowToast() == true) {
            Toast.makeText(
                context,
                toast.message,
                if (toast.withLongDuration)
                    Toast.LENGTH_LONG
                else
                    Toast.LENGTH_SHORT
            ).show()

            toast.showed()
        }
    }
}
