/*
 * Retrofit declarations for the group endpoints, where each call returns an RxJava Single that
 * emits the decoded response body.
 */
package com.here.mobility.catbus.core.model.groups

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GroupsApi {

    /* POST /groups/:groups_id/members */
    @POST("groups/{groups_id}/members")
    fun addMembers(
        @Path("groups_id") groupId: String,
        @Body post: PostGroupMembers
    ): Single<AddMembersResponse>

    @POST("groups")
    fun postGroup(@Body body: PostGroupRequest): Single<PostGroupResponse>

    @GET("groups") fun getGroups(): Single<GroupsResponse>

    /**
     * The fixed self segment targets the caller's own membership.
     */
    @DELETE("groups/{group_id}/members/self")
    fun leaveGroup(@Path("group_id") groupId: String): Single<LeaveGroupResponse>
}
