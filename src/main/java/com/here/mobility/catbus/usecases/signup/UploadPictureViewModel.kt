/*
 * Drives the picture step of sign-up. The view data starts as Empty or Edit, depending on whether
 * the user has an image. It moves to Uploading while an upload runs, then to Done on success or
 * back to the starting data on failure. The handler starts the picker through launchReactIntent
 * and receives its results in onReactIntentResult; each emission of the handler's observe stream
 * starts an upload.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.ReactIntent
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.UploadPictureHandler

/**
 * Last sign-up step: the picture picked through the handler is uploaded as the profile image at
 * once; skip or finish hand over to the actions.
 */
class UploadPictureViewModel(
        private val initParams: UploadPictureParams,
        private val actions: UploadPictureActions,
        private val overlayActions: OverlayActions,
        private val profileInteractor: ProfileInteractor,
        private val uploadPictureHandler: UploadPictureHandler,
        schedulers: SchedulerProvider
) : BaseReactViewModel<UploadPictureData>(schedulers) {

    /**
     * A user who already has a picture starts by seeing it.
     */
    override val initialViewData: UploadPictureData = initParams.user.image.let {
        if (it == Image.None) UploadPictureData.Empty(initParams.user.name)
        else UploadPictureData.Edit(initParams.user.name, it)
    }

    init {
        // Each emission uploads the handler's current imageFileUri, and an emission while that uri
        // is null does nothing.
        addDisposable(uploadPictureHandler.observe().subscribeFront({
            uploadPictureHandler.imageFileUri?.let { uploadPicture(it) }
        }, { logE(throwable = it) }))
    }

    private fun uploadPicture(uri: android.net.Uri) {
        // The rotation is read once, so the Done state shows the image with the same rotation that
        // was uploaded.
        val rotation = uploadPictureHandler.rotation
        updateViewData(UploadPictureData.Uploading)
        addDisposable(profileInteractor.updateProfileImage(ImageSource.UriPath(uri), rotation)
                .subscribeFront({
                    updateViewData(UploadPictureData.Done(Image.AssetImage(uri), rotation))
                }, {
                    logE("Could not upload the picture", it)
                    // On failure the view returns to the starting state, which is Empty or Edit
                    // with the old image.
                    updateViewData(initialViewData)
                }))
    }

    override fun onReactIntentResult(reactIntent: ReactIntent<*>) {
        super.onReactIntentResult(reactIntent)
        // The handler sees every result after the base class has handled it.
        uploadPictureHandler.onReactIntentResult(reactIntent)
    }

    fun onTakePictureClicked() {
        uploadPictureHandler.showPicker(false) { launchReactIntent(it) }
    }

    fun onEditClicked() {
        uploadPictureHandler.showPicker(false) { launchReactIntent(it) }
    }

    fun onSkipClicked() {
        actions.onAvatarCompleted()
    }

    fun onFinishClicked() {
        actions.onAvatarCompleted()
    }
}
