/*
 * Wraps a MapLoader result code, which may be null, as an exception.
 */
package com.here.mobility.navigation

import com.here.android.mpa.odml.MapLoader

data class MapLoaderException(val mapLoaderError: MapLoader.ResultCode?) : Exception()
