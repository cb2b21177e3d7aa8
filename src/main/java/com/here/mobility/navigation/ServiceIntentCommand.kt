/*
 * IntentCommand that executes by starting a service with the intent from create().
 */
package com.here.mobility.navigation

import android.content.Context

class ServiceIntentCommand(packageName: String, className: String) : IntentCommand(packageName, className) {

    override fun createAndExecute(executionContext: Context) { executionContext.startService(create()) }
}
