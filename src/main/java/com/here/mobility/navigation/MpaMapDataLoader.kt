/*
 * Requests the map package catalog from the shared MapLoader and reports the outcome once, through
 * either onSuccess or onError with a MapLoaderException.
 */
package com.here.mobility.navigation

import com.here.android.mpa.odml.MapLoader

class MpaMapDataLoader : MapDataLoader {

    override fun loadInitialData(onError: (MapLoaderException) -> Unit
                                 , onSuccess: () -> Unit) {
        val mapLoader = MapLoader.getInstance()
        // The getter starts the package request and returns false when it could not be queued,
        // which is reported here as OPERATION_BUSY.
        if (mapLoader.mapPackages) {
            logD(this, "start downloading MapCatalog")
            // Declared before assignment so the listener can remove itself. It handles only the
            // first result and is not called again.
            lateinit var listener: MapLoader.Listener
            listener = MapLoader.Listener { _, error ->
                mapLoader.removeListener(listener)
                if (error == MapLoader.ResultCode.OPERATION_SUCCESSFUL) {
                    logD(this, "downloaded catalog, retry routeCalculation")
                    onSuccess()
                } else {
                    logD(this, "downloaded catalog failed: $error")
                    onError(MapLoaderException(error))
                }
            }
            mapLoader.addListener(listener)
        } else {
            logD(this, "could not add the map loader get map package task")
            onError(MapLoaderException(MapLoader.ResultCode.OPERATION_BUSY))
        }
    }
}
