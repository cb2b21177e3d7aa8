package com.here.mobility.catbus.notifications

/**
 * A notification id is defined through a [channel], [id] and [group].
 */
abstract class NotificationId(
    open val id: Int,
    open val group: String,
    val channel: Channel
)
