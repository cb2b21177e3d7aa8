/*
 * Wraps outgoing activity requests whose fixed code serves as the request code. start launches the
 * intent for a result only when some activity can handle it, returning false otherwise, and
 * setResult stores the typed outcome.
 */
package com.here.mobility.catbus.framework

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import kotlinx.android.parcel.Parcelize

sealed class ReactIntent<T>(val code: Int) : Parcelable {

    var result: T? = null
        protected set

    protected abstract fun getIntent(): Intent

    fun start(fragment: Fragment): Boolean {
        val intent = getIntent()
        return if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivityForResult(intent, code)
            true
        } else {
            false
        }
    }

    abstract fun setResult(intent: Intent)

    @Parcelize
    class Gallery : ReactIntent<Uri>(1) {
        override fun getIntent() = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }

        override fun setResult(intent: Intent) {
            result = intent.data
        }
    }

    @Parcelize
    data class Camera(val fileUri: Uri) : ReactIntent<Uri>(2) {

        override fun getIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        }

        override fun setResult(intent: Intent) {
            // The camera writes to fileUri instead of returning data, so the result is that URI
            // whatever the intent holds.
            result = fileUri
        }
    }
}
