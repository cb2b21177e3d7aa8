/*
 * Shows OverlayId view data as dialogs: for each value other than NoOverlay, the subclass's
 * OverlayProvider builds a Dialog whose callbacks reset the DialogLifecycleHandler and then
 * forward to the view model. The handler observes the lifecycle from the moment created runs.
 * onRestore must run before the next showOverlay for saved dialog state to be applied.
 */
package com.here.mobility.catbus.framework

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.here.mobility.catbus.usecases.ride_guidance.FragmentLifecycleAwareAspect

abstract class OverlayAspect(viewModel: OverlayViewModel) : FragmentLifecycleAwareAspect<OverlayId, OverlayViewModel>(viewModel) {

    private var savedInstanceState: Bundle? = null

    protected val dialogHandler = DialogLifecycleHandler()

    private fun showOverlay(overlayData: OverlayId) {

        val savedState = savedInstanceState?.getBundle(OVERLAY_BUNDLE)

        val overlayDialog: Dialog = getProvider(overlayData)
            .createOverlay(overlayData, savedState, object : OverlayViewCallback {
                override fun onActionPerformed(overlayId: Int, actionId: Int) {
                    // Reset runs before the view model hears of the action, so the handler no
                    // longer holds this dialog when the view model reacts.
                    dialogHandler.reset()
                    viewModel.onOverlayActionPerformed(overlayId, actionId)
                }

                override fun onCancel(overlayId: Int) {
                    dialogHandler.reset()
                    viewModel.onOverlayCancel(overlayId)
                }

                override fun onResult(overlayId: Int, overlayResult: OverlayResult) {
                    dialogHandler.reset()
                    viewModel.onOverlayResult(overlayId, overlayResult)
                }
            })
        dialogHandler.register(overlayDialog)
        overlayDialog.show()
        // The restored bundle is removed after one use, so a later overlay starts without stale
        // state.
        if (savedState != null) {
            savedInstanceState?.remove(OVERLAY_BUNDLE)
        }
    }

    abstract fun getProvider(overlay: OverlayId): OverlayProvider

    override fun applyViewData(viewData: OverlayId) {
        if (viewData != NoOverlay) {
            showOverlay(viewData)
        } else {
            //the state must have changed from overlay to no overlay, so we should drop the state and reset the dialog
            dialogHandler.onStop()
            dialogHandler.reset()
        }
    }

    fun onRestore(savedInstanceState: Bundle) {
        this.savedInstanceState = savedInstanceState
    }

    fun onSave(outState: Bundle) {
        // With no registered dialog, the elvis return skips putBundle and leaves outState without
        // the key.
        outState.putBundle(OVERLAY_BUNDLE, dialogHandler.dialog?.onSaveInstanceState() ?: return)
    }

    override fun created(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(dialogHandler)
    }

}
