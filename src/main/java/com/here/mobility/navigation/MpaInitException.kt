/*
 * Carries the engine's init error code as an exception for onError handlers.
 */
package com.here.mobility.navigation

import com.here.android.mpa.common.OnEngineInitListener

data class MpaInitException(val mpaInitError: OnEngineInitListener.Error): Exception()
