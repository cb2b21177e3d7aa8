/*
 * Retrofit endpoints for the current user under users/self. Calls with a plain body type fail
 * their Single on a non-2xx status, while calls typed Response<Void> emit the status for the
 * caller to check.
 */
package com.here.mobility.catbus.core.model.users

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface ProfileApi {
    @GET("users/self")
    fun getProfile(): Single<ProfileResponse>

    @PUT("users/self/profile")
    fun updateProfile(@Body request: UpdateProfileRequest): Single<ProfileResponse>

    @GET("users/self/stats")
    fun getStats(): Single<ProfileStatsResponse>

    /**
     * Sends a single multipart image part, and no response body is read back.
     */
    @Multipart
    @POST("users/self/profile/image")
    fun updateProfileImage(@Part part: MultipartBody.Part): Single<Response<Void>>

    @PUT("users/self")
    fun updateUserInfo(@Body request: UpdateUserInfoRequest): Single<Response<Void>>
}
