/*
 * Models the picture step: an empty or edited picture with a name, an upload in progress, or a
 * finished image with its rotation.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.data.Image

sealed class UploadPictureData {
    data class Empty(val name: String) : UploadPictureData()
    data class Edit(val name: String, val image: Image) : UploadPictureData()
    object Uploading : UploadPictureData()
    data class Done(val image: Image, val rotation: Int) : UploadPictureData()
}
