/*
 * Wraps the cover_images list returned by the cover photo request in GatheringApi.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.CoverImage
import com.squareup.moshi.Json

data class CoverImagesResponse(

    @Json(name = "cover_images")
    val coverImages: List<CoverImage> = ArrayList()
)
