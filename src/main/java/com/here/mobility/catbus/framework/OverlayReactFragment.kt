package com.here.mobility.catbus.framework

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Abstract [ReactFragment] that shows overlay dialogs in response to changes of the [OverlayId]
 * view data of its [OverlayViewModel].
 *
 * To implement an [OverlayReactFragment]:
 * 1. Subclass [OverlayReactFragment]
 * 2. Implement the abstract method [createViewModel], taking the [OverlayActions] used to show
 * overlays
 * 3. Implement [getProvider], returning the [OverlayProvider] that creates the dialog of an overlay
 *
 * @param I the parameter type passed to the ViewModel
 * @param D the datatype that holds the fragment's view data state
 * @param T the ViewModel type that provides [D]
 */
abstract class OverlayReactFragment<I : BaseParams, D, T : ReactViewModel<D>> : ReactFragment<I, D, T>() {

    /**
     * Observes this fragment's lifecycle once it is added in onCreate.
     */
    protected val dialogHandler = DialogLifecycleHandler()

    lateinit var overlayViewModel: OverlayViewModel
        protected set

    /**
     * Shows the overlay for [overlayViewData], or dismisses the visible one on [NoOverlay].
     */
    protected open fun applyOverlayViewData(overlayViewData: OverlayId) {
        if (overlayViewData != NoOverlay) {
            showOverlay(overlayViewData)
        } else {
            // NoOverlay means nothing should be visible, so onStop is called by hand, as on a
            // lifecycle stop, before reset.
            dialogHandler.onStop()
            dialogHandler.reset()
        }
    }

    abstract fun getProvider(overlay: OverlayId): OverlayProvider

    /**
     * Creates the [OverlayViewModel] that handles the overlays of this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun createOverlayViewModel() = OverlayViewModel()

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): T {
        // Must run first because the overload below receives overlayViewModel, and reading an
        // unset lateinit throws.
        restoreOrCreateOverlayViewModel()
        return createViewModel(overlayViewModel as OverlayActions)
    }

    private fun restoreOrCreateOverlayViewModel() {
        // ViewModelProviders keeps the instance across configuration changes. The factory runs
        // only when no stored OverlayViewModel exists yet.
        overlayViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <K : ViewModel> create(modelClass: Class<K>): K {
                return createOverlayViewModel() as K
            }
        }).get(OverlayViewModel::class.java)
    }

    /**
     * Creates the [T] instance based on [overlayActions].
     */
    abstract fun createViewModel(overlayActions: OverlayActions): T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Repeating this is harmless because the provider hands back the stored instance. It makes
        // sure the field is set before observing.
        restoreOrCreateOverlayViewModel()
        overlayViewModel.observeViewData(this, Observer {
            // The initial view data is NoOverlay, so the observer expects non-null values, and !!
            // throws otherwise.
            applyOverlayViewData(it!!)
        })
    }

    private fun showOverlay(overlayData: OverlayId) {
        // Dialog state saved by onSaveInstanceState before recreation, or null on a fresh start.
        val savedDialogState = savedInstanceState?.getBundle(OVERLAY_BUNDLE)
        val dialog = getProvider(overlayData).createOverlay(overlayData, savedDialogState, object : OverlayViewCallback {

            override fun onActionPerformed(overlayId: Int, actionId: Int) {
                // Reset runs before forwarding because the view model then hides the overlay, and
                // that re-enters applyOverlayViewData with NoOverlay.
                dialogHandler.reset()
                overlayViewModel.onOverlayActionPerformed(overlayId, actionId)
            }

            override fun onCancel(overlayId: Int) {
                dialogHandler.reset()
                overlayViewModel.onOverlayCancel(overlayId)
            }

            override fun onResult(overlayId: Int, overlayResult: OverlayResult) {
                dialogHandler.reset()
                overlayViewModel.onOverlayResult(overlayId, overlayResult)
            }
        })
        dialogHandler.register(dialog)
        dialog.show()
        // Saved state is removed after its first use, so a later overlay does not restore the old
        // dialog's state.
        if (savedDialogState != null) {
            savedInstanceState?.remove(OVERLAY_BUNDLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept because showOverlay runs later from the observer, after onCreate has returned.
        this.savedInstanceState = savedInstanceState
        lifecycle.addObserver(dialogHandler)
    }

    private var savedInstanceState: Bundle? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val dialog = dialogHandler.dialog
        val bundle = dialog?.onSaveInstanceState()
        // Nothing is written when no dialog is registered or it returns no state, so nothing is
        // restored.
        if (bundle != null) {
            outState.putBundle(OVERLAY_BUNDLE, bundle)
        }
    }
}

