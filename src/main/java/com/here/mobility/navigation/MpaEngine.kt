/*
 * Implements Engine over the SDK's singleton MapEngine: isInitialized asks it directly, and init
 * wraps the Android context and turns the one completion callback into either onInit or onError.
 */
package com.here.mobility.navigation

import android.content.Context

import com.here.android.mpa.common.ApplicationContext
import com.here.android.mpa.common.MapEngine
import com.here.android.mpa.common.OnEngineInitListener

class MpaEngine : Engine {
    override fun isInitialized(): Boolean {
        return MapEngine.isInitialized()
    }

    override fun init(applicationContext: Context, onInit: () -> Unit, onError: (MpaInitException) -> Unit) {
        MapEngine.getInstance().init(ApplicationContext(applicationContext),
                object : OnEngineInitListener {
                    override fun onEngineInitializationCompleted(error: OnEngineInitListener.Error) {
                        // Only Error.NONE is success; any other code is logged with its details
                        // and throwable, then wrapped in MpaInitException.
                        if (error === OnEngineInitListener.Error.NONE) {
                            onInit()
                        } else {
                            logE(this@MpaEngine, error.details, error.throwable)
                            onError(MpaInitException(error))
                        }
                    }
                })
    }
}
