/*
 * Reads an image's EXIF orientation from a content Uri or a file path and turns it into clockwise
 * degrees: 0, 90, 180 or 270.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.here.mobility.catbus.framework.logE
import java.io.IOException

class ImageOrientationUtils(private val appContext: Context) {
    private fun getImageRotation(exif: ExifInterface): Int {
        var rotationInSeconds = 0
        try {
            // EXIF orientation values: 6 = rotate 90, 3 = rotate 180, 8 = rotate 270
            when (exif.getAttributeInt("Orientation", 1)) {
                6 -> rotationInSeconds = 90
                3 -> rotationInSeconds = 180
                8 -> rotationInSeconds = 270
            }
        } catch (e: IOException) {
            logE(this, "Could not get rotation information", e)
        }
        // Any other orientation value, including the default 1 for a missing tag, returns 0.
        return rotationInSeconds
    }

    /**
     * Throws IllegalArgumentException when the resolver gives no stream; use closes the stream
     * after reading.
     */
    fun getExifOrientation(uri: Uri): Int {
        val inputStream = appContext.contentResolver.openInputStream(uri)
            ?: throw IllegalArgumentException("Required value was null.")

        return inputStream.use { getImageRotation(ExifInterface(it)) }
    }

    fun getExifOrientation(filePath: String): Int {
        // An IOException from opening the path is not caught here and reaches the caller.
        val exif = ExifInterface(filePath)
        return getImageRotation(exif)
    }
}
