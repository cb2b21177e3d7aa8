/*
 * Models an image as nothing, a network URL, a drawable resource id or an asset Uri, and turns
 * each into a Picasso request.
 */
package com.here.mobility.catbus.core.data

import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

sealed class Image {

    object None : Image()

    data class NetworkImage(val url: String, val key: String = url) : Image() {

        fun getImageUrl(size: Size): String = "${url}_${size.name}"
    }

    data class ResourceImage(val id: Int) : Image()

    data class AssetImage(val uri: Uri, val key: String = uri.toString()) : Image()

    enum class Size {
        THUMBNAIL,
        SMALL,
        MEDIUM,
        LARGE,
        XLARGE,
        ORIGINAL
    }

    fun picassoRequest(picasso: Picasso, size: Size? = null): RequestCreator? {
        return when (this) {
            is NetworkImage -> {
                // A size changes both the tag and the URL: key "k" with MEDIUM gives tag "kMEDIUM"
                // and a URL ending "_MEDIUM".
                val cacheKey = size?.let { "$key$it" } ?: key
                val imageUrl = size?.let { getImageUrl(it) } ?: url
                picasso.load(imageUrl).tag(cacheKey)
            }
            is ResourceImage -> picasso.load(id).fit()
            is AssetImage -> picasso.load(uri).tag(key)
            is None -> null
        }
    }
}
