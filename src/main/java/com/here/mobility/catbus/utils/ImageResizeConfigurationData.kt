/*
 * Gson-mapped resize settings; the JSON keys width and height fill imageWidth and imageHeight.
 */
package com.here.mobility.catbus.utils

import com.google.gson.annotations.SerializedName

data class ImageResizeConfigurationData(
    @SerializedName("quality") val quality: Int,
    @SerializedName("width") val imageWidth: Int,
    @SerializedName("height") val imageHeight: Int
)
