/*
 * Creates, decodes and writes image files in the app cache. The storeImageToDiskCache overloads
 * decode a downsampled bitmap from a content Uri or a file path through the resizeImage
 * extensions. They then hand it to storeBitmapToDiskCache, which rotates it, writes a JPEG and
 * recycles the bitmap. createImageFile and createImageUri make an empty file in a profile_images
 * cache subfolder and expose it as a content Uri through FileProvider.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.content.FileProvider
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.logD
import java.io.File
import java.io.FileOutputStream

class FileUtils(private val appContext: Context) {
    private val providerAuthority = "com.here.mobility.somo.fileprovider"
    private val tempFileName = "profile_images"
    private val tempFileExtension = ".jpg"

    fun addImageToDeviceMedia(path: String) {
        val paths = arrayOf(path)
        val mimeTypes = arrayOf("image/*")
        // Asks the media scanner to index the file at path; with the null callback, completion is
        // not reported.
        MediaScannerConnection.scanFile(appContext, paths, mimeTypes, null)
    }

    fun createImageFile(
        dir: File = appContext.cacheDir,
        imageFileName: String = Now.asLocalDateTime.toMillis().toString()
    ): File {
        val profileImagesCacheDirectory = File(dir, tempFileName)
        // mkdir creates only this one folder, so dir itself must already exist.
        if (!profileImagesCacheDirectory.exists()) profileImagesCacheDirectory.mkdir()
        // createTempFile puts a generated part between the name and the .jpg suffix, so repeated
        // calls with the same name still give distinct files.
        val profileImage = File.createTempFile(
            imageFileName, tempFileExtension, profileImagesCacheDirectory
        )
        return profileImage
    }

    fun createImageUri() = getUriForFile(createImageFile())

    fun getUriForFile(file: File) = FileProvider.getUriForFile(appContext, providerAuthority, file)

    fun removeImage(imageUri: Uri) {
        val file = File(imageUri.path)
        // deleteOnExit only marks the file; it is removed when the VM exits, not now.
        file.deleteOnExit()
    }

    fun storeImageToDiskCache(uri: Uri, imageConfiguration: ImageResizeConfiguration?, rotation: Int): File? {
        val bitmap: Bitmap? = uri.resizeImage(appContext, imageConfiguration)
        logD(this, "resize: width = ${bitmap?.width}, height: ${bitmap?.height}")


        return storeBitmapToDiskCache(bitmap, imageConfiguration, rotation)
    }

    fun storeImageToDiskCache(path: String, imageConfiguration: ImageResizeConfiguration?, rotation: Int): File? {
        val file: File = File(path)
        if (!file.exists()) return null

        val bitmap: Bitmap? = file.resizeImage(imageConfiguration)
        logD(this, "resize: width = ${bitmap?.width}, height: ${bitmap?.height}")

        return storeBitmapToDiskCache(bitmap, imageConfiguration, rotation)
    }

    private fun storeBitmapToDiskCache(bitmap: Bitmap?, imageConfiguration: ImageResizeConfiguration?, rotation: Int = 0): File? {
        bitmap?.let { bmp ->
            val modifiedBitmap: Bitmap = if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            } else {
                bmp
            }

            // The output goes to the cache root, not the profile_images folder, and is named by
            // the current time in milliseconds.
            val file = File(
                appContext.cacheDir,
                "${Now.asLocalDateTime.toMillis()}$tempFileExtension"
            )
            FileOutputStream(file).use {
                modifiedBitmap.compress(
                    Bitmap.CompressFormat.JPEG, imageConfiguration?.quality ?: 100, it
                )
            }
            // When rotation is 0 this recycles the decoded bitmap itself. A null bitmap from
            // decoding skips all of this and returns null.
            modifiedBitmap.recycle()
            return file
        }

        return null
    }
}
