package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.here.mobility.catbus.notifications.LocaleUpdatedReceiver

internal object LocaleUpdatedReceiverFactory : (f_2) -> LocaleUpdatedReceiver {
    /**
     * Takes nothing from builder; each call returns a new receiver.
     */
    override fun invoke(builder: f_2): LocaleUpdatedReceiver {
        return LocaleUpdatedReceiver()
    }
}
