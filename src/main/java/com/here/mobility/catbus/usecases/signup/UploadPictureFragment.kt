/*
 * Runs the sign-up step where the user adds a profile picture, redrawing the screen for each
 * UploadPictureData state from the view model. createViewModel pulls its dependencies from the
 * injector and builds the view model. onViewCreated sends the four button clicks to it, and
 * applyViewData then updates the views on every new state. Empty and Edit share showUpload, while
 * Done switches to the completed layout. The placeholder's height switches between two dimension
 * resources depending on the state.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Placeholder

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.base.UploadPictureHandler
import com.here.mobility.catbus.utils.FileUtils
import com.here.mobility.catbus.utils.ImageOrientationUtils
import com.here.mobility.catbus.widget.avatar.UserAvatarView

class UploadPictureFragment :
        BaseOverlayReactFragment<UploadPictureParams, UploadPictureData, UploadPictureViewModel>() {

    /**
     * Lazy, so resources are read on first use in applyViewData, once the fragment is attached,
     * and then cached.
     */
    private val offsetEdit by lazy {
        resources.getDimensionPixelSize(R.dimen.upload_picture_center_offset_edit)
    }

    private val offsetDone by lazy {
        resources.getDimensionPixelSize(R.dimen.upload_picture_center_offset_done)
    }

    /**
     * Wraps the image in a PROFILE-type user avatar with an empty first argument; Empty passes
     * Image.None.
     */
    private fun getUserAvatar(image: Image) =
            Avatar.UserAvatar("", image, Avatar.TypeAvatar.PROFILE)

    /**
     * Shared by Empty and Edit: sets the title from the user's name, shows the avatar, hides the
     * done group, shows the camera group and sets the placeholder height to offsetEdit.
     */
    private fun showUpload(
            name: String,
            avatar: Avatar.UserAvatar
    ) {
        requireView().findViewById<TextView>(R.id.uploadNameView).text =
                getString(R.string.signup_upload_picture_title, name)
        requireView().findViewById<UserAvatarView>(R.id.uploadUserAvatarView).setUserAvatar(avatar)
        requireView().findViewById<Group>(R.id.uploadDoneGroup).setGone()
        requireView().findViewById<Group>(R.id.uploadCameraGroup).setVisible()
        requireView().findViewById<Placeholder>(R.id.placeholder).apply {
            layoutParams.height = offsetEdit
        }
    }

    override fun applyViewData(
            viewData: UploadPictureData,
            oldViewData: UploadPictureData?
    ) {

        // The blocking loader is shown only for the Uploading object; every other state hides it,
        // which clears a loader left by an earlier upload.
        when (viewData) {
            UploadPictureData.Uploading -> {
                loaderBehaviour.showLoader(LoaderBehaviour.Mode.BLOCKING)
            }

            else -> {
                loaderBehaviour.hideLoader()
            }
        }

        // Uploading and any unlisted state fall into the empty else, leaving the previous views
        // under the loader.
        when (viewData) {

            is UploadPictureData.Empty -> {
                showUpload(viewData.name, getUserAvatar(Image.None))
                // The tip image shows only while no picture has been chosen; Edit and Done hide
                // it.
                requireView().findViewById<ImageView>(R.id.uploadTipView).setVisible()
            }

            is UploadPictureData.Edit -> {
                showUpload(viewData.name, getUserAvatar(viewData.image))
                requireView().findViewById<ImageView>(R.id.uploadTipView).setGone()
            }

            is UploadPictureData.Done -> {
                requireView().findViewById<TextView>(R.id.uploadNameView)
                        .setText(R.string.signup_upload_picture_completed)
                requireView().findViewById<UserAvatarView>(R.id.uploadUserAvatarView).apply {
                    setUserAvatar(getUserAvatar(viewData.image))
                    // Converts the state's integer rotation to a float for the view; for example,
                    // 90 becomes 90f.
                    rotation = viewData.rotation.toFloat()
                }
                requireView().findViewById<Group>(R.id.uploadDoneGroup).setVisible()
                requireView().findViewById<Group>(R.id.uploadCameraGroup).setGone()
                requireView().findViewById<ImageView>(R.id.uploadTipView).setGone()
                // Uses the done offset here, while showUpload restores the edit offset for Empty
                // and Edit.
                requireView().findViewById<Placeholder>(R.id.placeholder).apply {
                    layoutParams.height = offsetDone
                }
            }

            else -> {
            }
        }
    }

    override fun createViewModel(overlayActions: OverlayActions): UploadPictureViewModel {

        // Copies initParams into a local before passing it to the view model.
        val initParams = initParams

        val actions =
                injector.kodein().value.instance<UploadPictureActions>()

        val profileInteractor = injector.kodein().value.instance<ProfileInteractor>()

        // The handler is built with this fragment's overlayActions, plus the orientation and file
        // helpers from the injector.
        val photoHandler = UploadPictureHandler(
                overlayActions,
                injector.kodein().value.instance<ImageOrientationUtils>(),
                injector.kodein().value.instance<FileUtils>())

        val schedulerProvider =
                injector.kodein().value.instance<SchedulerProvider>()

        return UploadPictureViewModel(
                initParams,
                actions,
                overlayActions,
                profileInteractor,
                photoHandler,
                schedulerProvider
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_upload_picture, container, false)

    /**
     * Calls super first, then sends each button click to the view model, which drives the next
     * state.
     */
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.uploadCameraButton).setOnClickListener {
            viewModel.onTakePictureClicked()
        }
        requireView().findViewById<TextView>(R.id.uploadSkipButton).setOnClickListener {
            viewModel.onSkipClicked()
        }
        requireView().findViewById<ImageButton>(R.id.uploadEditButton).setOnClickListener {
            viewModel.onEditClicked()
        }
        requireView().findViewById<Button>(R.id.uploadFinishButton).setOnClickListener {
            viewModel.onFinishClicked()
        }
    }

    companion object {
        /**
         * Used by other code to create this fragment from UploadPictureParams.
         */
        val CREATOR = FragmentCreator<UploadPictureParams, UploadPictureFragment>(UploadPictureFragment::class.java)
    }

    /**
     * Tells the base class which view-model class this fragment uses.
     */
    override val type: Class<UploadPictureViewModel> = UploadPictureViewModel::class.java
}
