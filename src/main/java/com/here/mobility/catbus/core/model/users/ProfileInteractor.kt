/*
 * Use cases for the signed-in user's profile: a ProfileData snapshot and stream, Single-returning
 * edits for the name, locale and image, and checks against the current user's id.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.data.ProfileData
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileInteractor {
    /**
     * Returns ProfileData now, while observe emits it as a stream.
     */
    fun get(): ProfileData
    fun observe(): Observable<ProfileData>

    fun retry(): Single<ProfileData>

    fun updateFullName(fullName: String): Single<User>

    fun createShareAppLink(): Single<String>

    fun getUserId(): String
    fun getUserName(): String

    fun isMe(userId: String): Boolean

    fun updateLocale(): Single<Unit>

    fun updateProfileImage(imageSource: ImageSource, size: Int): Single<UploadImageResponse>
}

/**
 * The user id as a property, the form some callers read it in.
 */
val ProfileInteractor.userId: String
    get() = getUserId()
