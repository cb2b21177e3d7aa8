/*
 * Retrofit interface for a ride's invitees: a GET returns the parsed Invitees, and a POST sends an
 * InviteToRideRequest body and returns InvitedRiders, each as a one-shot RxJava Single.
 */
package com.here.mobility.catbus.core.model.invites

import com.here.mobility.catbus.core.data.Invitees
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InviteesApi {

    /**
     * Fetches all invitees for a Ride
     */
    @GET("rides/{ride_id}/invitees")
    fun getRideInvitees(
        @Path("ride_id") id: String
    ): Single<Invitees>

    /**
     * Add invited riders to a ride
     */
    @POST("rides/{ride_id}/invitees")
    fun addRideInvitees(
        @Path("ride_id") id: String,
        @Body requestInviteRider: InviteToRideRequest
    ): Single<InvitedRiders>
}
