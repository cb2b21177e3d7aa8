/*
 * Contract for view models that can clear a notification by its id.
 */
package com.here.mobility.catbus.usecases.main

interface ViewModelCommonAction {
    fun clearNotification(notificationId: Int)
}
