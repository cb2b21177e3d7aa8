/*
 * Identifies a notification by numeric id, group name and Channel value.
 */
package com.here.mobility.navigation.background

data class NotificationId(
    val id: Int,
    val group: String,
    val channel: Channel
)
