/*
 * Sealed avatar type with the nested UserAvatar subtype, which holds initials, an image and a
 * type. Nested enums give avatar kinds, statuses and the two ordering directions.
 */
package com.here.mobility.catbus.core.data

sealed class Avatar {

    data class UserAvatar(
        val initials: String,
        val image: Image,
        val type: TypeAvatar
    ) : Avatar()

    enum class TypeAvatar {
        DEFAULT,
        ME,
        TAXI_DRIVER,
        PROFILE
    }

    enum class StatusAvatar {
        None,
        Accepted,
        Declined,
        Pending,
        Cancelled
    }

    enum class AvatarsDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    }
}
