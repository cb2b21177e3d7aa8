/*
 * Result of a profile image upload, holding the image as an Android Uri.
 */
package com.here.mobility.catbus.core.model.users

import android.net.Uri

data class UploadImageResponse(
    val imageUri: Uri
)
