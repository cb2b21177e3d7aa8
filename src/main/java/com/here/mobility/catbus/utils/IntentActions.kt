/*
 * Builds Android intents for taking a photo, dialing a number, picking an image, emailing a
 * collected log file, opening settings pages, sharing text and opening a store listing. Some
 * methods return the intent for the caller to launch, while others start it themselves from
 * appContext and add FLAG_ACTIVITY_NEW_TASK so the start also works when that context is not an
 * activity. File URIs placed in extras come from fileUtils, and the mailed file comes from
 * appInfoCollector.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString

import java.io.File

class IntentActions(private val appContext: Context,
                    private val fileUtils: FileUtils,
                    private val appInfoCollector: AppInfoCollector) {

    companion object {

        fun createOpenPlayStoreIntent() = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=com.here.mobility.somo")
            // Limiting the package to the store app makes the details URL open there rather than
            // in a browser or chooser.
            setPackage("com.android.vending")
        }
    }

    /**
     * Returns null when no app can handle image capture, so callers must check the result before
     * launching it.
     */
    fun openCamera(file: File? = null): Intent? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // A null file or one not yet created leaves EXTRA_OUTPUT unset, so the camera app returns
        // its result in its own default way.
        if (null != file && file.exists()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    fileUtils.getUriForFile(file))
        }

        if (null == intent.resolveActivity(appContext.packageManager)) {
            logE(this, "resolveActivity returns null")
            return null
        }

        return intent
    }

    fun openPhoneCall(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null /* fragment */))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    fun openGallery(): Intent {
        val photoPickerIntent = Intent()
        photoPickerIntent.type = "image/*"
        photoPickerIntent.action = Intent.ACTION_GET_CONTENT
        return photoPickerIntent
    }

    /**
     * Zero means no subject, since 0 is never a valid resource id.
     */
    fun sendMailWithLog(@StringRes subjectStringRes: Int = 0) {
        // The file is collected on the calling thread before the intent is built.
        val file = appInfoCollector.collectToFile()
        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:" + "app.support@helpdesk.example")
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("app.support@helpdesk.example"))
            if (subjectStringRes != 0) {
                putExtra(Intent.EXTRA_SUBJECT, lazyString(subjectStringRes))
            }
            putExtra(Intent.EXTRA_STREAM, fileUtils.getUriForFile(file))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Checking resolution first means a device with no matching app logs an error instead of
        // throwing on start.
        if (intent.resolveActivity(appContext.packageManager) != null) {
            appContext.startActivity(intent)
        } else {
            logE(this, "No activity to handle intent")
        }
    }

    /** intent for the settings page where user can enable location */
    fun openLocationSettings(): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /** intent for the app details screen in settings */
    val settingsIntent: Intent
        get() = Intent().apply {
            // A new intent is built on each read, and the package URI points at this app's own
            // details page.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", appContext.packageName, null)
        }

    fun share(title: CharSequence, description: CharSequence) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, description)
            type = "text/plain"
        }
        // The chooser wraps the send intent and is what actually gets started, so the new-task
        // flag goes on it.
        val shareIntent = Intent.createChooser(intent, title).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        appContext.startActivity(shareIntent)
    }

    fun openAppInPlayStore(context: Context) {
        // Unlike the other launchers, this starts from the passed context and adds no new-task
        // flag.
        ContextCompat.startActivity(context, createOpenPlayStoreIntent(), null)
    }
}
