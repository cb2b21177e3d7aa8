/*
 * Makes a single reflective pass over the system manager's singleton. It changes nothing unless
 * the manufacturer matches, ignoring case, and the singleton already exists.
 */
package com.here.mobility.catbus.utils

import android.app.Application
import android.os.Build

/**
 * Samsung's SemEmergencyManager keeps the first activity that reaches it in a static instance, so
 * that activity can never be collected. Pointing the instance at the application context instead
 * removes the leak; on other devices, or where the class is absent, nothing is changed.
 */
object SemLeakDetector {

    fun apply(application: Application) {
        if (!"samsung".equals(Build.MANUFACTURER, ignoreCase = true)) return
        try {
            val managerClass = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager")
            val instanceField = managerClass.getDeclaredField("sInstance").apply { isAccessible = true }
            // A null sInstance means the manager has not been created yet, so there is no held
            // context to replace, and the method returns.
            val instance = instanceField.get(null) ?: return
            managerClass.getDeclaredField("mContext").apply { isAccessible = true }.set(instance, application)
        } catch (ignored: ReflectiveOperationException) {
            // no such manager on this device
        }
    }
}
