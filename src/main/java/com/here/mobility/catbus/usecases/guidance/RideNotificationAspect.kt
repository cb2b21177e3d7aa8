/*
 * Connects a ride notification panel to its view model. The companion factory builds the view
 * model from the ride params plus dependencies pulled from the injection container. The init block
 * sends the panel's live-counter clicks, action events and dismiss events to the view model.
 * applyViewData then draws each state by making the panel visible and calling the show method that
 * fits it. Only the EmptyData state with no counters hides the panel.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import com.here.mobility.catbus.usecases.ride_guidance.FragmentLifecycleAwareAspect
import com.here.mobility.catbus.utils.Injection
import com.here.mobility.catbus.utils.ViewModelFactory
import androidx.constraintlayout.widget.ConstraintLayout

class RideNotificationAspect(
  private val notificationView: RideNotificationPanel,
  coreViewModel: RideNotificationViewModel
) : FragmentLifecycleAwareAspect<RideNotificationState, RideNotificationViewModel>(coreViewModel) {

  companion object {
    /**
     * Factory for the live ETA notification: it pulls each dependency from the injection container
     * and passes them in constructor order, where the profile repository comes before the invitees
     * interactor even though the interactor is looked up first.
     */
    val LIVE_ETA_NOTIFICATION =
      object : ViewModelFactory<RideNotificationViewModel, RideNotificationAspectParams> {
        override fun createViewModel(
          params: RideNotificationAspectParams,
          injection: Injection
        ): RideNotificationViewModel {
          val actions = injection.instance<RideNotificationActions>()
          val interactor = injection.instance<TrackedInviteesInteractor>()
          val profileRepository = injection.instance<ProfileRepository>()
          val analyticsRepository = injection.instance<AnalyticsRepository>()
          val featureFlagRepository = injection.instance<FeatureFlagRepository>()
          val provider = injection.instance<SchedulerProvider>()
          return RideNotificationViewModel(
            params,
            actions,
            profileRepository,
            interactor,
            analyticsRepository,
            featureFlagRepository,
            provider
          )
        }

        // Reports the concrete class this factory produces, alongside createViewModel.
        override val type: Class<RideNotificationViewModel>
          get() = RideNotificationViewModel::class.java
      }
  }

  init {
    // The listener is registered on the liveCounter child found inside the panel, not on the panel
    // itself.
    notificationView.findViewById<ConstraintLayout>(R.id.liveCounter).setOnClickListener {
      viewModel.onLiveCounterPressed()
    }
    // Both listeners hand their argument to the view model unchanged: actions go to
    // onConsumeAndAction, dismissals only to onConsume.
    notificationView.setActionListener { viewModel.onConsumeAndAction(it) }
    notificationView.setDismissListener { viewModel.onConsume(it) }
  }

  override fun applyViewData(viewData: RideNotificationState) {
    when (viewData) {
      is RideNotificationState.EmptyData -> {
        // When counters is present the panel shows the arrived and going counts; when it is null
        // the elvis branch hides the panel.
        viewData.counters?.let {
          notificationView.setVisible()
          notificationView.showCounters(
            viewData.counters.arrived,
            viewData.counters.going,
            viewData.overlayId
          )
        } ?: notificationView.setGone()
      }
      is RideNotificationState.InitialData -> {
        notificationView.setVisible()
        // Unlike the other states, the initial notification also takes a title and the extra
        // moreAction.
        notificationView.showInitialNotification(
          viewData.title,
          viewData.counters.arrived,
          viewData.counters.going,
          viewData.overlayId,
          viewData.moreAction
        )
      }
      is RideNotificationState.LiveUpdateData -> {
        notificationView.setVisible()
        notificationView.showLiveNotification(
          viewData.userAvatar,
          viewData.message,
          viewData.counters.arrived,
          viewData.counters.going,
          viewData.overlayId
        )
      }
      is RideNotificationState.CounterData -> {
        notificationView.setVisible()
        notificationView.showCounters(
          viewData.counters.arrived,
          viewData.counters.going,
          viewData.overlayId
        )
      }
      is RideNotificationState.Dialog -> {
        notificationView.setVisible()
        // The isCancellable flag of the state is passed through to the dialog.
        notificationView.showDialogNotification(
          viewData.message,
          viewData.overlayId,
          viewData.primaryAction,
          viewData.secondaryAction,
          viewData.isCancellable
        )
      }
    }
  }
}
