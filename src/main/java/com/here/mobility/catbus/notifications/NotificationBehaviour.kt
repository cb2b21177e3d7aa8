package com.here.mobility.catbus.notifications

import com.here.mobility.catbus.model.StoreProvider

/**
 * Model layer for handling notification actions.
 */
class NotificationBehaviour(
    private val storeProvider: StoreProvider
) {

    /**
     * Clears all cached store data.
     */
    fun refreshStoreCache() = storeProvider.clearAll()
}
