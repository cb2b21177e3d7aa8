/*
 * Holds a ride cover image's id and URL, both empty by default, and turns them into an Image once,
 * on first access.
 */
package com.here.mobility.catbus.core.data

import com.squareup.moshi.Json

/**
 * Representation of the ride's cover image.
 */
data class CoverImage(
    @Json(name = "image_id") val imageId: String = "",
    @Json(name = "image_url") val imageUrl: String = "")
{
    val image: Image by lazy {
        when {
            // An empty URL, which is the default, gives Image.None whatever imageId holds.
            imageUrl.isEmpty() -> Image.None
            else -> Image.NetworkImage(imageUrl, imageId)
        }
    }
}
