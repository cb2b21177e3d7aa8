package com.here.mobility.navigation

import android.content.Context
import com.here.android.mpa.internal.Extras

/**
 * Initializes the HERE MPA (Map for Android) navigation framework.
 */
open class NavigationFramework(
    private val mapServicePackage: String,
    private val alternativeLogger: Logger = Logger(),
    private val credentials: Credentials? = null

    ) {

    /**
     * Initializes the MPA map engine with API Credentials.
     */
    private fun initCredentials() {
        // With null credentials, neither the app id/token nor the permission string is set here.
        if (credentials != null) {
            Extras.MapEngine.setAppIdAppToken(
                credentials.appId, credentials.appCode
            )
            Extras.MapEngine.setPermissionString(credentials.licenseKey)
        }
    }

    /**
     * Sets the internal Logger
     */
    private fun initLogger() {
        Logger.internalLogger = alternativeLogger
    }

    /**
     * Initializes the Here SDK with the given application context.
     *
     * @param applicationContext the context of the active application.
     */
    fun init(applicationContext: Context) {
        // Steps run in a fixed order: strings, credentials, cache path, then logger.
        initStrings(applicationContext)
        initCredentials()
        initCachePath(applicationContext)
        initLogger()
    }


    /**
     * Initializes the cache path used by MPA.
     *
     * @param applicationContext the context of the application running this SDK.
     */
    protected open fun initCachePath(applicationContext: Context) {
        val cachePath = applicationContext.cacheDir
        // The disk cache root is placed under the app's cache directory and keyed by
        // mapServicePackage.
        Extras.MapSettings.setIsolatedDiskCacheRootPath(
            applicationContext, cachePath.absolutePath, mapServicePackage
        )
    }


    protected open fun initStrings(applicationContext: Context) {
        ContextString.init(applicationContext)
    }
}
