/*
 * Lets Kodein create a LocaleUpdatedReceiver; the builder is never used, because the receiver's
 * constructor takes no dependencies.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.here.mobility.catbus.notifications.LocaleUpdatedReceiver

internal object LocaleUpdatedReceiverFactory : (NoArgBindingKodein) -> LocaleUpdatedReceiver {
    override fun invoke(builder: NoArgBindingKodein): LocaleUpdatedReceiver {
        return LocaleUpdatedReceiver()
    }
}
