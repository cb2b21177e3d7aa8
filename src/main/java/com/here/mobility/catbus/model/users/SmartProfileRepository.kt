/*
 * Serves the signed-in user's profile. Reads come from the in-memory profile and stats stores,
 * identity comes from user storage, and edits and photo uploads go straight to ProfileApi. A photo
 * upload first resizes the chosen image into a cached file, then sends that file as a multipart
 * part.
 */
package com.here.mobility.catbus.model.users

import android.net.Uri
import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.data.ProfileStats
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import com.here.mobility.catbus.core.model.UserStorage
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.model.users.ProfileQuery
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.model.users.UpdateProfileRequest
import com.here.mobility.catbus.core.model.users.UploadImageResponse
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.utils.FileUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.concurrent.Callable

/**
 * Smart implementation of profile repository.
 */
class SmartProfileRepository(
    private val profileApi: ProfileApi,
    private val profileStore: ProfileStore.MyUserStore,
    private val statsStore: ProfileStore.MyStatsStore,
    private val remoteParamsRepository: RemoteParamsRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val userStorage: UserStorage.Writer,
    private val fileUtils: FileUtils
) : ProfileRepository {

    /**
     * The configuration is read as soon as resize is called, but the disk write runs only on
     * subscription. An exception thrown by fileUtils becomes an error of the Single.
     */
    private fun resize(imageHolder: ImageSource, rotation: Int): Single<File> {
        val imageConfiguration = remoteParamsRepository.profileUploadConfiguration()

        return Single.fromCallable(Callable {
            // Both branches call the same helper and differ only in whether the source is a Uri or
            // a file path.
            when (imageHolder) {
                is ImageSource.UriPath -> fileUtils.storeImageToDiskCache(
                    imageHolder.uri,
                    imageConfiguration,
                    rotation)
                is ImageSource.FilePath -> fileUtils.storeImageToDiskCache(
                    imageHolder.filePath,
                    imageConfiguration,
                    rotation)
            }
        })
    }

    /**
     * Compares against getUserId, so a missing stored id counts as an empty string.
     */
    override fun isMe(userId: String): Boolean =
        getUserId() == userId

    /**
     * Each emitted user is also saved to user storage, so that write happens only while something
     * is subscribed.
     */
    override fun getProfile(): Observable<User>
        = this.profileStore
                .streamMemory(ProfileQuery.MyProfile)
                .doOnNext { userStorage.saveUser(it) }

    override fun getStats(): Observable<ProfileStats>
        =
            this.statsStore
                    .streamMemory(ProfileQuery.MyStats)

    override fun getUserId(): String
        = this.userStorage.userId ?: ""

    override fun getUserName(): String
        = this.userStorage.userName

    /**
     * Sends the device locale along with the names. The returned user is not written to the stores
     * or to user storage here.
     */
    override fun updateProfile(firstName: String?, lastName: String?): Single<User> =
        profileApi
            .updateProfile(UpdateProfileRequest(
                firstName,
                lastName,
                deviceInfoRepository.locale))
            .map { it.profile }

    /**
     * The upload is chained after resize, so nothing is sent if resizing fails.
     */
    override fun uploadProfileImage(imageSource: ImageSource, rotation: Int): Single<UploadImageResponse> =
        resize(imageSource, rotation).flatMap { file ->
            val requestFile = RequestBody.create(
                MediaType.parse("image/*"),
                file)
            // The part is named file and carries the cached file's name.
            val filePart = MultipartBody.Part.createFormData("file",
                file.name,
                requestFile)
            // The server reply is dropped, and the result wraps a Uri of the local resized file.
            profileApi.updateProfileImage(filePart).map { UploadImageResponse(Uri.fromFile(file)) }
        }
}
