/*
 * Ties one registered dialog to a lifecycle: it is shown on start, hidden on stop, and dismissed
 * on destroy or reset. Registering a new dialog dismisses the previous one first, so at most one
 * dialog is held.
 */
package com.here.mobility.catbus.framework

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogLifecycleHandler : LifecycleObserver {

    var dialog: Dialog? = null
        /**
         * Removing the old dismiss listener before dismissing means replacing a dialog does not
         * fire that listener.
         */
        private set(value) {
            if (field != null) {
                field?.setOnDismissListener(null)
                field?.dismiss()
            }
            field = value
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        dialog?.show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        dialog?.hide()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        if (dialog != null) {
            dialog = null
        }
    }

    fun reset() {
        dialog = null
    }

    fun register(dialog: Dialog) {
        this.dialog = dialog
    }
}
