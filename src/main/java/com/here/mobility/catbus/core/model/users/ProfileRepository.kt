/*
 * Data-layer calls for the profile: the profile and stats as Observables, one-shot Singles for
 * edits and the image upload, and checks of the current user's id.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.data.ProfileStats
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileRepository {
    fun getProfile(): Observable<User>
    fun getStats(): Observable<ProfileStats>

    /**
     * Both arguments default to null, so a caller passes only the field it changes.
     */
    fun updateProfile(fullName: String? = null, avatar: String? = null): Single<User>

    fun uploadProfileImage(imageSource: ImageSource, size: Int): Single<UploadImageResponse>

    fun getUserId(): String
    fun getUserName(): String

    fun isMe(userId: String): Boolean
}
