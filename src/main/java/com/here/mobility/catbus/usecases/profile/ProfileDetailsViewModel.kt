/*
 * Turns profile data from the profile interactor into view states for a profile screen with a side
 * drawer, and sends drawer menu choices to analytics, navigation and overlay dialogs. Any change
 * to the profile stream, the drawer, a picture upload or a share-link request goes through
 * onDataChanged, which reads the current profile snapshot and builds either a loading, a profile
 * or an error state. Three private flags hold that state between calls. The picture handler gets
 * the picker intent results and the save and restore bundles, so it can report a chosen image back
 * through its observable.
 */
package com.here.mobility.catbus.usecases.profile

import android.net.Uri
import android.os.Bundle

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.HamburgerMenuClick
import com.here.mobility.catbus.analytics.LogOutSuccess
import com.here.mobility.catbus.analytics.MenuAboutClick
import com.here.mobility.catbus.analytics.MenuLogOutClick
import com.here.mobility.catbus.analytics.MenuRateUsClick
import com.here.mobility.catbus.analytics.MenuSendFeedbackClick
import com.here.mobility.catbus.analytics.MenuSettingsClick
import com.here.mobility.catbus.analytics.MenuShareAppClick
import com.here.mobility.catbus.analytics.SendFeedbackWithLogCancel
import com.here.mobility.catbus.analytics.SendFeedbackWithLogClick
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.data.ProfileData
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.ReactIntent
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.onOkAction
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.FeedbackConsentData
import com.here.mobility.catbus.usecases.base.UploadPictureHandler
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.catbus.framework.ActionIds

/**
 * Every view state built here carries the current drawer flag, so the drawer's open state survives
 * switches between loading, profile and error.
 */
class ProfileDetailsViewModel(
    private val profileInteractor: ProfileInteractor,
    private val intentActions: IntentActions,
    private val overlayActions: OverlayActions,
    private val actions: ProfileDetailsActions,
    private val uploadPictureHandler: UploadPictureHandler,
    private val analyticsRepository: AnalyticsRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<ProfileDetailsData>(schedulers) {
    /**
     * Only changeDrawerState writes this flag. That keeps one place that decides whether the view
     * needs an update.
     */
    private var isDrawerOpen = false
    /**
     * While this flag or the share-link flag is true, onDataChanged shows Loading even if profile
     * data is present.
     */
    private var isUploadingImage = false
    private var isWaitingForShareLink = false

    /**
     * The starting state uses the drawer flag's default, so it starts closed.
     */
    override val initialViewData: ProfileDetailsData.Loading = ProfileDetailsData.Loading(isDrawerOpen)

    object DialogIds {
        const val LOGOUT = 104
    }

    init {
        // On a stream error the drawer flag is read from the current view data rather than the
        // field. In the normal path each emission ignores its value and rebuilds from
        // profileInteractor.get().
        addDisposable(profileInteractor.observe().subscribeFront({ onDataChanged() }, {
            logE("error in merge notifications", it)
            updateViewData(ProfileDetailsData.Error(viewDataValue().drawerOpen))
        }))
        addDisposable(uploadPictureHandler.observe().subscribeFront({
            // When the handler emits with no image URI, the screen is only refreshed and nothing
            // is uploaded.
            val imageFileUri = uploadPictureHandler.imageFileUri
            if (imageFileUri != null) {
                uploadProfilePicture(imageFileUri)
            } else {
                onDataChanged()
            }
        }, { logE(throwable = it) }))
    }

    /**
     * When the drawer is open, back closes it and returns true, so the press goes no further. Only
     * a closed drawer passes the press to the base class.
     */
    override fun onBackPress(): Boolean {
        return if (isDrawerOpen) {
            changeDrawerState(false)
            true
        } else {
            super.onBackPress()
        }
    }

    fun onDrawerStateChanged(isOpen: Boolean) {
        changeDrawerState(isOpen)
    }

    fun onEditAvatar() {
        uploadPictureHandler.showPicker(false) { launchReactIntent(it) }
    }

    fun onEditProfile() {
        actions.onEditProfileClicked(profileInteractor.getUserName())
    }

    fun onHamburgerMenuClick() {
        changeDrawerState(true)
        analyticsRepository.logEvent(HamburgerMenuClick())
    }

    /**
     * The base class handles the result first, then the picture handler, which receives the result
     * of the picker intent that onEditAvatar launched.
     */
    override fun onReactIntentResult(reactIntent: ReactIntent<*>) {
        super.onReactIntentResult(reactIntent)
        uploadPictureHandler.onReactIntentResult(reactIntent)
    }

    /**
     * The picture handler restores from the same bundle that onSave wrote into.
     */
    override fun onRestore(inBundle: Bundle?) {
        super.onRestore(inBundle)
        uploadPictureHandler.onRestore(inBundle)
    }

    fun onRetryError() {
        // The retry result is not handled here. New data arrives through the observe()
        // subscription set up in init.
        addDisposable(profileInteractor.retry().subscribeFront())
    }

    override fun onSave(outBundle: Bundle) {
        super.onSave(outBundle)
        uploadPictureHandler.onSave(outBundle)
    }

    // setting is the position of the item in the drawer menu
    fun onSettingClicked(setting: Int) {
        // Each known position logs its analytics event before it acts. For logout, LogOutSuccess
        // is logged and logout runs only if the dialog's OK action fires.
        when (setting) {
            0 -> {
                analyticsRepository.logEvent(MenuSettingsClick())
                actions.onSettingsClicked()
            }
            1 -> {
                analyticsRepository.logEvent(MenuRateUsClick())
                actions.onRateClicked()
            }
            2 -> {
                analyticsRepository.logEvent(MenuSendFeedbackClick())
                showFeedbackConsentDialog()
            }
            3 -> {
                analyticsRepository.logEvent(MenuAboutClick())
                actions.onAboutClicked()
            }
            4 -> {
                analyticsRepository.logEvent(MenuShareAppClick())
                shareApp()
            }
            5 -> {
                analyticsRepository.logEvent(MenuLogOutClick())
                overlayActions.showOverlay(
                    confirmationDialog(ResString(R.string.message_logout_title), ResString(R.string.message_logout_description),
                        DialogIds.LOGOUT),
                    onOkAction {
                        analyticsRepository.logEvent(LogOutSuccess())
                        actions.onLogoutClicked()
                    })
            }
        }
        // The drawer closes after every call, including positions with no branch.
        changeDrawerState(false)
    }

    /**
     * onStart sets the flag before the link request, so the screen shows Loading while it waits.
     * Both error and success clear the flag and refresh. On success the share sheet opens before
     * the flag is cleared.
     */
    fun shareApp() {
        handleSingle<String>(
            overlayActions = overlayActions,
            viewModelActions = actions,
            onStart = {
                isWaitingForShareLink = true
                onDataChanged()
            },
            action = { profileInteractor.createShareAppLink() },
            onError = {
                logE(throwable = it)
                isWaitingForShareLink = false
                onDataChanged()
            },
            onSuccess = {
                intentActions.share(
                    lazyString(R.string.share_subject),
                    lazyString(R.string.shareapp_message, it))
                isWaitingForShareLink = false
                onDataChanged()
            }
        )
    }

    /**
     * Only the two listed action ids log an event. Any other action id closes the dialog with no
     * effect.
     */
    fun showFeedbackConsentDialog() {
        overlayActions.showOverlay(
            FeedbackConsentData(1),
            onAnyAction {
                // 11111: user agreed to send the log, 22222: user declined
                when (it) {
                    ActionIds.OK_ID -> {
                        analyticsRepository.logEvent(SendFeedbackWithLogClick())
                        intentActions.sendMailWithLog(R.string.title_feedback_mail)
                    }
                    ActionIds.CANCEL_ID -> {
                        analyticsRepository.logEvent(SendFeedbackWithLogCancel())
                    }
                }
            }
        )
    }

    /**
     * Calling this with the state the drawer already has does nothing, so repeated drawer
     * callbacks cause no extra view updates.
     */
    private fun changeDrawerState(isOpen: Boolean) {
        if (isOpen != isDrawerOpen) {
            isDrawerOpen = isOpen
            onDataChanged()
        }
    }

    /**
     * Error always wins over the busy flags. Loading and Completed are treated the same, so
     * partial data from a Loading snapshot is still shown.
     */
    private fun onDataChanged() {
        val data = profileInteractor.get()
        val viewData: ProfileDetailsData = when (data) {
            is ProfileData.Loading, is ProfileData.Completed -> {
                val profile = data.profile
                val stats = data.stats
                // The profile is shown when either part is present. For example, a null profile
                // with stats of 3 rides gives an empty name and phone, an avatar with empty
                // initials and Image.None, 3 rides, and 0 for any null counts.
                if (isUploadingImage || isWaitingForShareLink || (profile == null && stats == null)) {
                    ProfileDetailsData.Loading(isDrawerOpen)
                } else {
                    val avatar = profile?.run {
                        Avatar.UserAvatar(
                            initials = initials,
                            image = image,
                            type = Avatar.TypeAvatar.PROFILE
                        )
                    }
                    // A missing stats object gives 0 for all three counts.
                    ProfileDetailsData.Profile(
                        drawerOpen = isDrawerOpen,
                        name = profile?.name.orEmpty(),
                        phone = profile?.phone.orEmpty(),
                        avatar = avatar ?: Avatar.UserAvatar(
                            initials = "",
                            image = Image.None,
                            type = Avatar.TypeAvatar.PROFILE),
                        gatheringsCount = stats?.gatherings ?: 0,
                        ridesCount = stats?.rides ?: 0,
                        groupsCount = stats?.groups ?: 0)
                }
            }
            is ProfileData.Error -> ProfileDetailsData.Error(drawerOpen = isDrawerOpen)
        }
        updateViewData(viewData)
    }

    /**
     * The handler's rotation is read when the action runs, next to the URI passed in from the
     * picker emission. Both outcomes clear the upload flag, so the screen leaves Loading on
     * failure too.
     */
    private fun uploadProfilePicture(uri: Uri) {
        handleSingle(
            overlayActions,
            actions,
            onStart = {
                isUploadingImage = true
                onDataChanged()
            },
            action = { profileInteractor.updateProfileImage(ImageSource.UriPath(uri), uploadPictureHandler.rotation) },
            onError = {
                logE(throwable = it)
                isUploadingImage = false
                onDataChanged()
            },
            onSuccess = { isUploadingImage = false; onDataChanged() })
    }
}
