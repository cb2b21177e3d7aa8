package com.here.mobility.navigation

/**
 * Because onError is the first parameter, a trailing lambda at a call site becomes onSuccess.
 */
interface MapDataLoader {

    /**
     * @param onSuccess Triggered when the data was loaded.
     * @param onError Triggered if any error occurred during the data loading process.
     */
    fun loadInitialData(onError: (exception: MapLoaderException) -> Unit, onSuccess: () -> Unit)
}
