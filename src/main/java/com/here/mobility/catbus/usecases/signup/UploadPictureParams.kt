package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.framework.BaseParams

import kotlinx.android.parcel.Parcelize

/**
 * Parameters for uploading a profile/avatar picture as part of the sign up process.
 */
@Parcelize
data class UploadPictureParams(val user: User) : BaseParams
