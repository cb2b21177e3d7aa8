/*
 * Builds user avatars from a user's initials and image, either straight from a user or through the
 * user held by an invitee or rider.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Avatar.TypeAvatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.data.User

/**
 * Built once on first access: blank initials, no image and the default type.
 */
val emptyUserAvatar by lazy {
  Avatar.UserAvatar("", Image.None, TypeAvatar.DEFAULT)
}

/**
 * An invitee always gets the default avatar type; only riders and users let the caller choose it.
 */
fun Invitee.toUserAvatar() =
    user.toUserAvatar()

fun Rider.toUserAvatar(type: TypeAvatar = TypeAvatar.DEFAULT) =
    user.toUserAvatar(type)

fun User.toUserAvatar(type: TypeAvatar = TypeAvatar.DEFAULT) =
    Avatar.UserAvatar(initials, image, type)
