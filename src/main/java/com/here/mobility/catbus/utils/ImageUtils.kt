/*
 * Decodes images from a Uri or File, downsampled toward a target size, using a bounds-only pass to
 * choose a power-of-two sample size.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Example: for a 4000x3000 image with 1000x1000 requested, the sample size doubles from 1 through
 * 2 and 4 to 8, giving 500x375. The loop runs while either side is still at least the request.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        while ((height / inSampleSize) >= reqHeight ||
            (width / inSampleSize) >= reqWidth
        ) {
            inSampleSize = inSampleSize shl 1
        }
    }

    return inSampleSize
}

/**
 * With a configuration this decodes twice, first only to read the dimensions and then with the
 * chosen sample size. With no configuration it does one full-size decode.
 */
private inline fun getResizedBitmap(configuration: ImageResizeConfiguration?, decodeFunction: (BitmapFactory.Options) -> Bitmap?): Bitmap? {
    return BitmapFactory.Options().also { options ->
        configuration?.let { config ->
            options.inJustDecodeBounds = true
            decodeFunction(options)
            options.inSampleSize = calculateInSampleSize(options, config.imageWidth, config.imageHeight)
            options.inJustDecodeBounds = false
        }
    }.run { decodeFunction(this) }
}

fun Uri.resizeImage(context: Context, configuration: ImageResizeConfiguration?) =
    getResizedBitmap(configuration) { options -> context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) } }

fun File.resizeImage(configuration: ImageResizeConfiguration?) =
    getResizedBitmap(configuration) { options -> BitmapFactory.decodeFile(this.path, options) }
