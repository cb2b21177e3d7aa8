/*
 * Drives a ride guidance notification panel: a message card slides down from above, a timer bar
 * counts down, and then the card slides back up, next to a side counter of arrived and going
 * counts. Each public show call fills the card for one kind of notification and slides it in.
 * Unless the card is not cancellable, it also starts a countdown whose end slides the card out. A
 * tap, a button press or a newer countdown cancels the running countdown instead. After the card
 * leaves, the counter is slid in or expanded if counts were ever set, and only then is the dialog
 * id handed to the dismiss listener through post. The current button actions, the running
 * countdown animator, a deferred dismissal report and the cancellable flag are shared by all these
 * steps.
 */
package com.here.mobility.catbus.usecases.guidance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.extensions.isNotVisible
import com.here.mobility.catbus.core.extensions.isVisible
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.usecases.base.DialogActionIdentifier
import com.here.mobility.catbus.usecases.base.OverlayAction

import kotlinx.android.synthetic.main.ride_guidance_notification_panel.view.*

class RideNotificationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Length of the timer bar countdown; when it ends without being cancelled, the card slides
         * out.
         */
        const val DISMISS_ANIMATION_DURATION = 5000L

        /**
         * Kept as Int because TransitionDrawable takes an Int duration. The same value, converted
         * to Long, delays the collapse or expand callback so it fires when the background fade
         * ends.
         */
        const val COUNTERS_TOGGLE_ANIMATION_DURATION = 500

        /**
         * The counter slides in more slowly than it slides out: 300 ms against 120 ms.
         */
        const val COUNTERS_IN_ANIMATION_DURATION = 300L
        const val COUNTERS_OUT_ANIMATION_DURATION = 120L

        /**
         * Card slide durations in milliseconds: it enters with deceleration over 500 and leaves
         * with acceleration over 300.
         */
        const val SCROLL_IN_ANIMATION_DURATION = 500L
        const val SCROLL_OUT_ANIMATION_DURATION = 300L
    }

    // Views of the initial live notification. It shares notificationGenericActionButton with
    // genericMessageGroup, so the order in which the two groups are hidden and shown decides
    // whether that button is visible.
    private val liveInitialNotificationGroup: List<View>
    private val genericMessageGroup: List<View>

    // Set only while the matching button is shown with an action. Both identifiers are cleared on
    // the first press, so a second press during the slide out sends nothing.
    private var currentPrimaryButtonActionIdentifier: DialogActionIdentifier? = null
    private var currentSecondaryButtonActionIdentifier: DialogActionIdentifier? = null
    // Receives the action id paired with the dialog id of the notification whose button was
    // pressed.
    private var actionListener: ((DialogActionIdentifier) -> Unit)? = null
    // Receives a dialog id, always through post, once a notification has gone or the counters have
    // been shown.
    private var dismissListener: ((Int) -> Unit)? = null

    // The countdown now running, if any; cancelling it runs its cancel callback, which reports its
    // own dialog as dismissed.
    private var dismissTimerAnimator: ObjectAnimator? = null
    // Reports the dismissal of a showing non-cancellable notification, which has no countdown.
    private var pendingDismissReport: (() -> Unit)? = null

    // Set to true by setLiveCounter and never set back to false here. Once counts have been given,
    // the counter returns after every card slides out, dialog notifications included.
    private var liveCounterEnabled: Boolean = false
    // When false, taps on the card are ignored and no countdown runs; the two buttons still
    // dismiss it.
    private var isCancellable: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.ride_guidance_notification_panel, this)
        // All three click listeners end in onNotificationTapped, which cancels the countdown and
        // slides the card out.
        liveNotificationContainer.setOnClickListener {
            if (isCancellable) {
                onNotificationTapped()
            }
        }
        // The action is sent before the slide out starts. Both identifiers are cleared, so the
        // other button cannot fire for the same dialog either.
        notificationGenericActionButton.setOnClickListener {
            currentPrimaryButtonActionIdentifier?.let { identifier ->
                currentPrimaryButtonActionIdentifier = null
                currentSecondaryButtonActionIdentifier = null
                actionListener?.invoke(identifier)
            }
            onNotificationTapped()
        }
        notificationSecondaryActionButton.setOnClickListener {
            currentSecondaryButtonActionIdentifier?.let { identifier ->
                currentPrimaryButtonActionIdentifier = null
                currentSecondaryButtonActionIdentifier = null
                actionListener?.invoke(identifier)
            }
            onNotificationTapped()
        }
        liveInitialNotificationGroup = listOf(
            liveBadgeInitialNotificationLayout,
            liveBadgeInitialNotificationTitle,
            notificationGenericActionButton
        )
        genericMessageGroup = listOf(
            genericNotification,
            notificationGenericActionButton,
            notificationSecondaryActionButton
        )
    }

    // IN and OUT slide the counter sideways. COLLAPSE and EXPAND keep it in place, fade its
    // background and hide or show the going count and its separator.
    private enum class CounterAnimation {
        IN,
        OUT,
        EXPAND,
        COLLAPSE
    }

    private enum class NotificationAnimation {
        SCROLL_IN,
        SCROLL_OUT
    }

    // Runs one counter animation and then calls callAfterAnimation. The counter is made visible
    // first so it can be measured and seen even when it was gone. With a width of 200 px, IN
    // starts it 200 px to the right at alpha 0.3 and moves it to 0 at alpha 1 in 300 ms. OUT does
    // the reverse in 120 ms and then sets it gone.
    private fun animateLiveCounter(type: CounterAnimation, callAfterAnimation: (() -> Unit)? = null) {
        liveCounter.setVisible()

        liveCounter.animation?.cancel()
        when (type) {
            CounterAnimation.IN, CounterAnimation.OUT -> {
                liveCounter.run {
                    // Animate right away when laid out, otherwise wait for the next layout pass
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        val width = this.width.toFloat()
                        val startTranslation = if (type == CounterAnimation.IN) width else 0f
                        val endTranslation = if (type == CounterAnimation.IN) 0f else width
                        val startAlpha = if (type == CounterAnimation.IN) 0.3f else 1f
                        val endAlpha = if (type == CounterAnimation.IN) 1f else 0.3f
                        val duration = if (type == CounterAnimation.IN) {
                            COUNTERS_IN_ANIMATION_DURATION
                        } else {
                            COUNTERS_OUT_ANIMATION_DURATION
                        }
                        translationX = startTranslation
                        alpha = startAlpha
                        animate()
                            .translationX(endTranslation)
                            .alpha(endAlpha)
                            .setDuration(duration)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationCancel(animation: Animator?) {
                                    callAfterAnimation?.invoke()
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    if (type == CounterAnimation.OUT) {
                                        this@run.setGone()
                                    }
                                    callAfterAnimation?.invoke()
                                }
                            })
                            .start()
                    } else {
                        // A view that has not been measured has width 0, which would give no
                        // travel. This listener waits for the layout, removes itself so it runs
                        // only once, and then repeats the same animation with the measured width
                        // of v.
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                removeOnLayoutChangeListener(this)
                                val width = v.width.toFloat()
                                val startTranslation = if (type == CounterAnimation.IN) width else 0f
                                val endTranslation = if (type == CounterAnimation.IN) 0f else width
                                val startAlpha = if (type == CounterAnimation.IN) 0.3f else 1f
                                val endAlpha = if (type == CounterAnimation.IN) 1f else 0.3f
                                val duration = if (type == CounterAnimation.IN) {
                                    COUNTERS_IN_ANIMATION_DURATION
                                } else {
                                    COUNTERS_OUT_ANIMATION_DURATION
                                }
                                v.translationX = startTranslation
                                v.alpha = startAlpha
                                v.animate()
                                    .translationX(endTranslation)
                                    .alpha(endAlpha)
                                    .setDuration(duration)
                                    .setInterpolator(AccelerateDecelerateInterpolator())
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationCancel(animation: Animator?) {
                                            callAfterAnimation?.invoke()
                                        }

                                        override fun onAnimationEnd(animation: Animator?) {
                                            if (type == CounterAnimation.OUT) {
                                                v.setGone()
                                            }
                                            callAfterAnimation?.invoke()
                                        }
                                    })
                                    .start()
                            }
                        })
                    }
                }
            }
            // The background must be a TransitionDrawable, or the cast throws. The going count and
            // separator vanish at once while the forward fade runs for 500 ms.
            CounterAnimation.COLLAPSE -> {
                (liveCounter.background as TransitionDrawable).startTransition(
                    COUNTERS_TOGGLE_ANIMATION_DURATION
                )
                liveCounterGoing.setGone()
                liveCounterSeparator.setGone()
                postDelayed(
                    {
                        callAfterAnimation?.invoke()
                    },
                    COUNTERS_TOGGLE_ANIMATION_DURATION.toLong()
                )
            }
            // Undoes COLLAPSE: reverses the background transition and shows the going count and
            // separator again.
            CounterAnimation.EXPAND -> {
                (liveCounter.background as TransitionDrawable).reverseTransition(
                    COUNTERS_TOGGLE_ANIMATION_DURATION
                )
                liveCounterGoing.setVisible()
                liveCounterSeparator.setVisible()
                postDelayed(
                    {
                        callAfterAnimation?.invoke()
                    },
                    COUNTERS_TOGGLE_ANIMATION_DURATION.toLong()
                )
            }
            else -> {}
        }
    }

    // Slides the card vertically by its own height. SCROLL_IN starts at -height, fully above its
    // place, at alpha 0.3 and decelerates to 0 at alpha 1 in 500 ms; a 120 px card starts at -120.
    // SCROLL_OUT accelerates from 0 to -height in 300 ms, sets the card gone and hands
    // callAfterAnimation to checkLiveCounter, so the callback also waits for the counter.
    private fun animateNotification(animation: NotificationAnimation, callAfterAnimation: (() -> Unit)? = null) {
        val animateIn = animation == NotificationAnimation.SCROLL_IN
        liveNotificationContainer.setVisible()
        liveNotificationContainer.run {
            // Animate right away when laid out, otherwise wait for the next layout pass
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val height = this.height.toFloat()
                val startTranslation = if (animateIn) -height else 0f
                val endTranslation = if (animateIn) 0f else -height
                val startAlpha = if (animateIn) 0.3f else 1f
                val endAlpha = if (animateIn) 1f else 0.3f
                val interpolator: Interpolator = if (animateIn) {
                    DecelerateInterpolator()
                } else {
                    AccelerateInterpolator()
                }
                val duration = if (animateIn) {
                    SCROLL_IN_ANIMATION_DURATION
                } else {
                    SCROLL_OUT_ANIMATION_DURATION
                }
                translationY = startTranslation
                alpha = startAlpha
                animate()
                    .translationY(endTranslation)
                    .alpha(endAlpha)
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator?) {
                            callAfterAnimation?.invoke()
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            if (!animateIn) {
                                this@run.setGone()
                                checkLiveCounter(callAfterAnimation)
                            } else {
                                callAfterAnimation?.invoke()
                            }
                        }
                    })
                    .start()
            } else {
                // Runs the same animation once the card is measured; the listener removes itself
                // so it runs a single time.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        removeOnLayoutChangeListener(this)
                        val height = v.height.toFloat()
                        val startTranslation = if (animateIn) -height else 0f
                        val endTranslation = if (animateIn) 0f else -height
                        val startAlpha = if (animateIn) 0.3f else 1f
                        val endAlpha = if (animateIn) 1f else 0.3f
                        val interpolator: Interpolator = if (animateIn) {
                            DecelerateInterpolator()
                        } else {
                            AccelerateInterpolator()
                        }
                        val duration = if (animateIn) {
                            SCROLL_IN_ANIMATION_DURATION
                        } else {
                            SCROLL_OUT_ANIMATION_DURATION
                        }
                        v.translationY = startTranslation
                        v.alpha = startAlpha
                        v.animate()
                            .translationY(endTranslation)
                            .alpha(endAlpha)
                            .setDuration(duration)
                            .setInterpolator(interpolator)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationCancel(animation: Animator?) {
                                    callAfterAnimation?.invoke()
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    if (!animateIn) {
                                        v.setGone()
                                        checkLiveCounter(callAfterAnimation)
                                    } else {
                                        callAfterAnimation?.invoke()
                                    }
                                }
                            })
                            .start()
                    }
                })
            }
        }
    }

    // Chains the counter step after a slide out: the counter is shown or expanded when counts were
    // set, otherwise the callback runs right away.
    private fun checkLiveCounter(callAfterAnimation: (() -> Unit)?) {
        if (liveCounterEnabled) {
            showLiveCounter(callAfterAnimation)
        } else {
            callAfterAnimation?.invoke()
        }
    }

    // Slides the counter out with no callback; does nothing when it is already hidden.
    private fun hideLiveCounter() {
        if (liveCounter.isVisible()) {
            animateLiveCounter(CounterAnimation.OUT)
        }
    }

    private fun hideNotification(callAfterAnimation: (() -> Unit)?) {
        animateNotification(NotificationAnimation.SCROLL_OUT, callAfterAnimation)
    }

    // Shared dismissal path for taps and buttons. Cancelling the countdown runs its cancel
    // callback, which reports that dialog as dismissed at once. A non-cancellable card has no
    // countdown, so its stored report is run and cleared instead. The card then slides out with no
    // callback, yet checkLiveCounter still brings the counter back.
    private fun onNotificationTapped(callAfterAnimation: (() -> Unit)? = null) {
        dismissTimerAnimator?.cancel()
        pendingDismissReport?.invoke()
        pendingDismissReport = null
        hideNotification(callAfterAnimation)
    }

    // Shows the primary button with the action title and pairs the action id with dialogId for the
    // click listener.
    private fun preparePrimaryActionButton(dialogId: Int, action: OverlayAction) {
        notificationGenericActionButton.setVisible()
        notificationGenericActionButton.text = action.actionTitle
        currentPrimaryButtonActionIdentifier =
            DialogActionIdentifier(action.actionId, dialogId)
    }

    private fun prepareSecondaryActionButton(dialogId: Int, action: OverlayAction) {
        notificationSecondaryActionButton.setVisible()
        notificationSecondaryActionButton.text = action.actionTitle
        currentSecondaryButtonActionIdentifier =
            DialogActionIdentifier(action.actionId, dialogId)
    }

    // Posting makes the listener run on a later message rather than inside the animation or click
    // callback that ended the notification.
    private fun reportNotificationDismissed(dialogId: Int) {
        post {
            dismissListener?.invoke(dialogId)
        }
    }

    // Only updates the texts and the enabled flag; the counter's visibility is left to the show
    // and animation calls.
    private fun setLiveCounter(arrived: Int, going: Int) {
        liveCounterEnabled = true
        liveCounterArrived.text = arrived.toString()
        liveCounterGoing.text = going.toString()
    }

    // Brings the counter back. It slides in when hidden and expands when only the going count is
    // hidden; otherwise there is nothing to animate and the callback runs at once.
    private fun showLiveCounter(callAfterAnimation: (() -> Unit)?) {
        if (liveCounter.isNotVisible()) {
            animateLiveCounter(CounterAnimation.IN, callAfterAnimation)
        } else if (liveCounterGoing.isNotVisible()) {
            animateLiveCounter(CounterAnimation.EXPAND, callAfterAnimation)
        } else {
            callAfterAnimation?.invoke()
        }
    }

    private fun showNotification(callAfterAnimation: (() -> Unit)? = null) {
        animateNotification(NotificationAnimation.SCROLL_IN, callAfterAnimation)
    }

    // Drives liveBadgeTimer's progress from max to 0 through the progress property over 5000 ms;
    // with max 100 it reaches 0 after 5 s. When it ends, the card slides out and
    // callAfterAnimation follows the counter step. Any earlier countdown is cancelled first, which
    // reports its dialog as dismissed, and any stored non-cancellable report runs.
    private fun startDismissTimerCountdown(callAfterAnimation: (() -> Unit)?) {
        dismissTimerAnimator?.cancel()
        pendingDismissReport?.invoke()
        pendingDismissReport = null
        val animator = ObjectAnimator.ofInt(
            liveBadgeTimer, "progress",
            liveBadgeTimer.max, 0
        ).apply {
            duration = DISMISS_ANIMATION_DURATION
            addListener(object : AnimatorListenerAdapter() {
                // A cancel reports the dismissal without hiding the card, which is left to whoever
                // cancelled. Removing the listener here also keeps the end callback, which the
                // framework sends after a cancel, from sliding the card out.
                override fun onAnimationCancel(animation: Animator?) {
                    callAfterAnimation?.invoke()
                    removeListener(this)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    hideNotification(callAfterAnimation)
                    removeListener(this)
                }
            })
        }
        dismissTimerAnimator = animator
        animator.start()
    }

    fun setActionListener(actionListener: (DialogActionIdentifier) -> Unit) {
        this.actionListener = actionListener
    }

    fun setDismissListener(dismissListener: (Int) -> Unit) {
        this.dismissListener = dismissListener
    }

    // Updates the counts and reports dialogId as dismissed: after the counter slides in if it was
    // hidden, at once otherwise. A collapsed counter stays collapsed.
    fun showCounters(arrived: Int, going: Int, dialogId: Int) {
        setLiveCounter(arrived, going)
        if (liveCounter.isNotVisible()) {
            animateLiveCounter(CounterAnimation.IN) {
                reportNotificationDismissed(dialogId)
            }
        } else {
            reportNotificationDismissed(dialogId)
        }
    }

    fun showDialogNotification(
        message: CharSequence,
        dialogId: Int,
        primaryAction: OverlayAction?,
        secondaryAction: OverlayAction?,
        isCancellable: Boolean = true
    ) {
        this.isCancellable = isCancellable
        // The initial group is hidden before the generic group is shown, so the shared primary
        // button is not left hidden by the group calls.
        liveArrivedNotification.setGone()
        liveInitialNotificationGroup.setGone()
        // The counter is set gone at once, without the OUT animation.
        liveCounter.setGone()
        genericMessageGroup.setVisible()
        genericMessage.text = message
        // The group call just made both buttons visible. They are hidden here and shown again only
        // by the prepare calls for non-null actions.
        notificationGenericActionButton.setGone()
        notificationSecondaryActionButton.setGone()
        primaryAction?.let { preparePrimaryActionButton(dialogId, it) }
        secondaryAction?.let { prepareSecondaryActionButton(dialogId, it) }
        showNotification()

        if (isCancellable) {
            startDismissTimerCountdown {
                reportNotificationDismissed(dialogId)
            }
        } else {
            // A non-cancellable card gets no countdown. The running countdown is cancelled,
            // reporting its dialog, and an earlier stored report runs. This dialog's report then
            // waits for a button press or for the next notification to replace it. The bar is held
            // full.
            dismissTimerAnimator?.cancel()
            pendingDismissReport?.invoke()
            pendingDismissReport = { reportNotificationDismissed(dialogId) }
            liveBadgeTimer.progress = liveBadgeTimer.max
        }
    }

    // Shows the initial live notification with counts and one button. The side counter slides out
    // while the card shows, and after the countdown it slides back in before the dismissal is
    // reported.
    fun showInitialNotification(
        title: CharSequence,
        arrived: Int,
        going: Int,
        dialogId: Int,
        buttonAction: OverlayAction
    ) {
        setLiveCounter(arrived, going)
        // The generic group is hidden before the initial group is shown, so the shared primary
        // button ends up visible.
        genericMessageGroup.setGone()
        liveArrivedNotification.setGone()
        liveInitialNotificationGroup.setVisible()
        liveBadgeInitialNotificationTitle.text = title
        liveBadgeInitialNotificationArrived.text = arrived.toString()
        liveBadgeInitialNotificationGoing.text = going.toString()
        preparePrimaryActionButton(dialogId, buttonAction)
        hideLiveCounter()
        showNotification()
        startDismissTimerCountdown {
            reportNotificationDismissed(dialogId)
        }
    }

    // Shows an arrival message with the user's avatar. An expanded counter is collapsed while the
    // card shows, and after the countdown showLiveCounter expands it again before the dismissal is
    // reported.
    fun showLiveNotification(
        userAvatar: Avatar.UserAvatar,
        message: CharSequence,
        arrived: Int,
        going: Int,
        dialogId: Int
    ) {
        setLiveCounter(arrived, going)
        // Both groups are hidden, so neither button shows for this notification.
        liveInitialNotificationGroup.setGone()
        genericMessageGroup.setGone()
        liveArrivedNotification.setVisible()
        liveArrivedNotificationText.text = message
        liveArrivedNotificationAvatar.setUserAvatar(userAvatar)
        if (liveCounterGoing.isVisible()) {
            animateLiveCounter(CounterAnimation.COLLAPSE)
        }
        showNotification()
        startDismissTimerCountdown {
            reportNotificationDismissed(dialogId)
        }
    }
}
