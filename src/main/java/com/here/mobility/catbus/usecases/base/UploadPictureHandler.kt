/*
 * Lets the user pick, take or remove a picture and tracks the resulting image Uri with its EXIF
 * rotation. showPicker opens a single-choice overlay and, for camera or gallery, hands a
 * ReactIntent to the caller to launch. The outcome comes back through onReactIntentResult. Every
 * change to the picture emits Unit on a BehaviorSubject exposed by observe. onSave and onRestore
 * carry only the Uri across a Bundle.
 */
package com.here.mobility.catbus.usecases.base

import android.net.Uri
import android.os.Bundle
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.ReactIntent
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.utils.FileUtils
import com.here.mobility.catbus.utils.ImageOrientationUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UploadPictureHandler(
        private val overlayActions: OverlayActions,
        private val imageOrientationUtils: ImageOrientationUtils,
        private val fileUtils: FileUtils
) {
    /**
     * A BehaviorSubject replays its latest Unit, so a subscriber that arrives after a change is
     * still notified once.
     */
    private val subject: BehaviorSubject<Unit> = BehaviorSubject.create()
    var imageFileUri: Uri? = null
        private set
    var rotation: Int = 0
        private set

    /**
     * A null uri deletes the previous file, clears the Uri and signals the subject.
     */
    private fun handleResult(uri: Uri?) {
        val oldUri = imageFileUri
        if (uri != null) {
            rotation = imageOrientationUtils.getExifOrientation(uri)
            imageFileUri = uri
            subject.onNext(Unit)
        } else {
            // In this branch oldUri equals the current imageFileUri, so the picture being cleared
            // has its file deleted. When no Uri was set, only the emission happens.
            oldUri?.also { fileUtils.removeImage(oldUri) }
            imageFileUri = null
            subject.onNext(Unit)
        }
    }

    fun observe(): Observable<Unit> = subject

    fun onReactIntentResult(intent: ReactIntent<*>) {
        val uri: Uri? = when (intent) {
            is ReactIntent.Camera -> intent.result ?: imageFileUri
            is ReactIntent.Gallery -> intent.result
            else -> return
        }

        uri.also(::handleResult)
    }

    fun onRestore(inBundle: Bundle?) {
        // A null bundle or a missing key sets the Uri to null. Only a restored non-null Uri emits.
        imageFileUri = inBundle?.getParcelable(IMAGE_FILE_PATH)
        imageFileUri?.also { subject.onNext(Unit) }
    }

    fun onSave(outBundle: Bundle) {
        outBundle.putParcelable(IMAGE_FILE_PATH, imageFileUri)
    }

    fun showPicker(withRemoveOption: Boolean, launchIntent: (ReactIntent<*>) -> Unit) {
        val data = singleChoiceDialog(ResString(R.string.title_profile_picture),
                "",
                DIALOG_PICKER_ID,
                if (withRemoveOption) R.array.upload_picture_choice else R.array.avatar_choise,
                -1)

        overlayActions.showOverlay(data, OverlayCallbacks(onResult = { result ->
            when ((result as SingleChoiceResult).item) {
                INTENT_CODE_CAMERA -> {
                    // The Uri is stored before launching so a camera result without a Uri can fall
                    // back to it in onReactIntentResult.
                    val uri = fileUtils.createImageUri()
                    imageFileUri = uri
                    launchIntent(ReactIntent.Camera(uri))
                }
                INTENT_CODE_GALLERY -> {
                    launchIntent(ReactIntent.Gallery())
                }
                INTENT_CODE_REMOVE -> {
                    // Unlike handleResult(null), this path deletes the file and emits directly.
                    // Rotation keeps its previous value.
                    imageFileUri?.also { fileUtils.removeImage(it) }
                    imageFileUri = null
                    subject.onNext(Unit)
                }
            }
        }))
    }

    companion object {
        private const val IMAGE_FILE_PATH = "image_file_path"
        private const val DIALOG_PICKER_ID = 200
        /**
         * These codes are matched against the item chosen in the picker overlay.
         */
        const val INTENT_CODE_CAMERA = 0
        const val INTENT_CODE_GALLERY = 1
        const val INTENT_CODE_REMOVE = 2
    }
}
