package com.here.mobility.catbus

import com.here.mobility.sdk.SdkRecordServices

/**
 * The app as Robolectric runs it (Robolectric picks it by its name): the system would run the mobility
 * SDK's record services in the SDK's :agent process, so they are bound here before the app starts the SDK.
 */
class TestCatbusApplication : CatbusApplication() {
    override fun onCreate() {
        SdkRecordServices.bind(this)
        super.onCreate()
    }

    /**
     * Robolectric keeps static state from one test's app to the next, where a device starts a new
     * process: the time-zone rules the first app set up stay.
     */
    override fun setupAndroidThreeTen() {
        try {
            super.setupAndroidThreeTen()
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }
}
