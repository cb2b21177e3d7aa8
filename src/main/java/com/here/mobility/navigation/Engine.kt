package com.here.mobility.navigation

import android.content.Context

/**
 * An engine that has to be initialized before use.
 */
interface Engine {

    /**
     * Checks if current [Engine] is initialized successfully.
     *
     * @return True if the [Engine] is initialized.
     */
    fun isInitialized(): Boolean

    /**
     * Initializes current [Engine].
     *
     * @param applicationContext Application context.
     * @param onInit Initialization completed successfully callback.
     * @param onError Initialization failed callback.
     */
    fun init(applicationContext: Context, onInit: () -> Unit, onError: (MpaInitException) -> Unit)
}
