/*
 * Says where an image comes from: a file path string or an Android Uri.
 */
package com.here.mobility.catbus.core.data

import android.net.Uri

sealed class ImageSource {

    class FilePath(val filePath: String) : ImageSource()

    class UriPath(val uri: Uri) : ImageSource()
}
