/*
 * Reacts only to the system locale-changed broadcast by asking the injected LocaleUpdater to
 * update the locale. Each onReceive stores the context, initializes the Kodein injector, uses it
 * and then destroys it, so the lazy localeUpdater must first be read between those calls.
 */
package com.here.mobility.catbus.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.android.BroadcastReceiverInjector
import com.github.salomonbrys.kodein.instance

class LocaleUpdatedReceiver : BroadcastReceiver(), BroadcastReceiverInjector {
    override var context: Context? = null
    override val injector: KodeinInjector = KodeinInjector()

    private val localeUpdater: LocaleUpdater by lazy {
        injector.instance<LocaleUpdater>().value
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        this.context = context
        initializeInjector()

        if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
            localeUpdater.updateLocale()
        }

        destroyInjector()
    }
}
