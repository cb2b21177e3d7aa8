@file:JvmName("MeshMarkerKt")

package com.here.mobility.navigation.markers

import android.content.Context
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.LocalMesh
import com.here.mobility.navigation.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Create a 3D marker from asset
 *
 * @context the Context from which the asset is read
 * @throws [IllegalArgumentException] if texture of assets cannot be read
 */
fun createMarkerInfo(assets: MarkerAsset3D, context: Context): MarkerInfo {
    var textureImage = Image()
    // Only texture failures are wrapped. An IOException from copying the mesh reaches the caller
    // unchanged.
    try {
        textureImage.setImageResource(assets.textureResId)
    } catch (exception: IOException) {
        throw IllegalArgumentException("Texture resource of $assets cannot be read.", exception)
    }
    return MarkerInfo(
        LocalMesh(getRawResourceFilePath(assets.objResId, context)),
        textureImage,
        assets.scale,
        assets.withLight
    )
}

/**
 * Get the file path of a raw resource, saved in raw/ directory.
 * If resource with resId cannot be read, IOException will be thrown
 *
 * @resId the id of raw resource of interest
 * @context the Context from which the asset is read
 * @throws IOException if failing to save or access the asset by resId under context
 */
@Throws(IOException::class)
private fun getRawResourceFilePath(
    resId: Int,
    context: Context
): String {
    val resourceName = context.resources.getResourceEntryName(resId)
    // The cache file is named after the resource entry name, so resources with equal entry names
    // share one file.
    val file = File("${context.cacheDir.path}/$resourceName")
    // An existing file is reused as it is. The copy runs only when the file is absent.
    if (!file.exists()) {
        BufferedInputStream(context.resources.openRawResource(resId)).use { bis ->
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                val buf = ByteArray(8192)
                var length = 0
                // Copies in 8192-byte chunks until read returns -1 at end of stream.
                do {
                    length = bis.read(buf)
                    if (length > 0) {
                        bos.write(buf, 0, length)
                    }
                } while (length > 0)
            }
        }
    }
    // LocalMesh takes a file path, which is why the raw resource is copied into the cache
    // directory.
    return file.path
}

/**
 * 3D marker asset for a SOMO vehicle
 */
val ARROW_SOMO = MarkerAsset3D(
    objResId = R.raw.myposition_marker_v1,
    textureResId = R.raw.myposition_texture,
    scale = 3.8f,
    withLight = true
)

/**
 * 3D marker asset for a WEGO vehicle
 */
val ARROW_WEGO = MarkerAsset3D(
    objResId = R.raw.myposition_marker_arrow,
    textureResId = R.raw.myposition_marker_green,
    scale = 4.5f
)
