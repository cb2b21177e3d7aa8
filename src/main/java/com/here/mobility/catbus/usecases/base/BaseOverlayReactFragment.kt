/*
 * Binds dependency injection and a set of behaviour objects to the fragment lifecycle, and chooses
 * overlay providers by overlay type. The injector is set up first in onViewCreated, then the
 * behaviours are applied. Navigation is applied and the tip restored on each start, and the tip is
 * hidden again on stop. All behaviours are torn down in onDestroyView, and the injector is
 * released last in onDestroy. Overlay requests go through getProvider, which sends each overlay
 * type to an overridable factory that builds a provider from safeContext.
 */
package com.here.mobility.catbus.usecases.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.github.salomonbrys.kodein.android.SupportFragmentInjector
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.framework.OverlayProvider
import com.here.mobility.catbus.framework.OverlayReactFragment
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.usecases.guidance.ChangeRideStopDialogData
import com.here.mobility.catbus.utils.ThrottleHandler

/**
 * Base react fragment that resolves overlay providers, sets up Kodein injection and
 * applies the window, status bar, navigation, loader, toolbar, error and tip behaviours.
 */
abstract class BaseOverlayReactFragment<I :
  BaseParams,
  D,
  T : ReactViewModel<D>
  > : OverlayReactFragment<I, D, T>(),
  SupportFragmentInjector,
  NavigationBehavior,
  StatusBarBehavior,
  ToolbarBehavior {

  /**
   * Only postThrottle uses this handler.
   */
  private val throttleHandler = ThrottleHandler()
  override val injector = KodeinInjector()
  override val statusBarBehavior: FragmentBehavior = StatusBarDefaultBehavior()
  override val toolbarBehavior = ToolbarDefaultBehavior()
  /**
   * Stays null unless onViewCreated finds a navigation bar in the layout, so onStart and
   * onDestroyView reach it only through null-checked calls.
   */
  override var navigationBehavior: FragmentBehavior? = null

  /**
   * Loader and window behaviours are open so subclasses can replace them, while error and tip
   * behaviours are fixed.
   */
  open val loaderBehaviour = LoaderBehaviour()
  open val windowBehavior = WindowBehavior()
  val errorBehaviour = ErrorBehaviour()
  val tipBehaviour = TipBehavior()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Runs before any behaviour, because the navigation view model factory below resolves its
    // dependencies through this injector.
    initializeInjector()
    super.onViewCreated(view, savedInstanceState)
    windowBehavior.apply(this)
    statusBarBehavior.apply(this)
    // A navigation behaviour is built only when the inflated view contains navigationBarView.
    if (hasNavigationBar()) {
      navigationBehavior = NavigationDefaultBehaviour(restoreOrCreateNavigationViewModel())
    }
    loaderBehaviour.apply(this)
    toolbarBehavior.apply(this)
    errorBehaviour.apply(this)
    tipBehaviour.apply(this)
  }

  override fun onStart() {
    super.onStart()
    // Applied on every start; onViewCreated has already run by then, so the behaviour exists
    // whenever the layout has the bar.
    navigationBehavior?.apply(this)
    tipBehaviour.restoreTip()
  }

  override fun onStop() {
    super.onStop()
    // Paired with restoreTip in onStart, so the tip is hidden while the fragment is stopped and
    // comes back on the next start.
    tipBehaviour.hideTip(realHide = false)
  }

  override fun onDestroyView() {
    // Teardown runs before super.onDestroyView, while the fragment's view is still attached.
    windowBehavior.destroy(this)
    statusBarBehavior.destroy(this)
    navigationBehavior?.destroy(this)
    loaderBehaviour.destroy(this)
    toolbarBehavior.destroy(this)
    errorBehaviour.destroy(this)
    tipBehaviour.destroy(this)
    super.onDestroyView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The injector is released only after super.onDestroy has returned.
    destroyInjector()
  }

  /**
   * Returns false when the fragment has no view yet.
   */
  private fun hasNavigationBar() = view?.findViewById<View?>(R.id.navigationBarView) != null

  // Reuses the activity-scoped navigation bar view model, building it from injected dependencies on first use.
  private fun restoreOrCreateNavigationViewModel(): NavigationBarViewModel =
    ViewModelProviders.of(activity!!, object : androidx.lifecycle.ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <K : ViewModel> create(modelClass: Class<K>): K {
        // The provider calls create only when the activity has no stored NavigationBarViewModel,
        // so these four lookups happen once per activity.
        val actions = instance<NavigationActions>()
        val interactor = instance<NavigationBarInteractor>()
        val analyticsRepository = instance<AnalyticsRepository>()
        val schedulerProvider = instance<SchedulerProvider>()

        // The unchecked cast holds because get below always asks for NavigationBarViewModel.
        return NavigationBarViewModel(actions, interactor, analyticsRepository, schedulerProvider) as K
      }
    }).get(NavigationBarViewModel::class.java)

  /**
   * Resolves a binding by the reified type J with a null tag from the injector's Kodein container.
   */
  private inline fun <reified J : Any> instance(): J =
    (injector.kodein().value as com.github.salomonbrys.kodein.KodeinAwareBase).kodein.Instance(object : TypeReference<J>() {} as TypeToken<J>, null)

  override fun provideOverridingModule() = super.provideOverridingModule()

  /**
   * Picks the provider from the runtime class of the overlay; any type not listed throws
   * UnsupportedOperationException.
   */
  override fun getProvider(overlay: OverlayId): OverlayProvider =
    when (overlay) {
      is DialogData -> createDialogProvider()
      is MenuData -> createMenuProvider()
      is DatePickerData -> createDatePickerProvider()
      is TimePickerData -> createTimePickerProvider()
      is NumberPickerData -> createNumberPickerProvider()
      is PrivacyData -> createPrivacyProvider()
      is FeedbackConsentData -> createFeedbackConsentProvider()
      is RecurrenceData -> createRecurrenceProvider()
      is ErrorOverlayData -> createErrorProvider()
      is SingleChoiceDialogData -> createSingleChoiceProvider()
      is ChangeRideStopDialogData -> createChangeRideStopDialogProvider()
      is HouseNumberData -> createUpdateHouseNumberDialogProvider()
      else -> throw UnsupportedOperationException("Unsupported overlay type $overlay!")
    }

  /**
   * Each factory is internal and open so subclasses can swap in their own provider, and each call
   * builds a new one from safeContext.
   */
  internal open fun createRecurrenceProvider() = RecurrenceProvider(safeContext)

  internal open fun createTimePickerProvider() = TimePickerProvider(safeContext)

  internal open fun createDatePickerProvider() = DatePickerProvider(safeContext)

  internal open fun createErrorProvider(): OverlayProvider = ErrorProvider(safeContext)

  internal open fun createPrivacyProvider() = PrivacyProvider(safeContext)

  internal open fun createFeedbackConsentProvider() = FeedbackConsentProvider(safeContext)

  internal open fun createMenuProvider() = BottomSheetProvider(safeContext)

  internal open fun createDialogProvider() = ViewDialogProvider(safeContext)

  internal open fun createNumberPickerProvider(): OverlayProvider = NumberPickerProvider(safeContext)

  internal open fun createSingleChoiceProvider() = SingleChoiceDialogProvider(safeContext)

  internal open fun createChangeRideStopDialogProvider() = ChangeRideStopDialogProvider(safeContext)

  internal open fun createUpdateHouseNumberDialogProvider() = UpdateHouseNumberDialogProvider(safeContext)

  /**
   * This override and the injector overrides below only forward to super.
   */
  override val kodeinScope get() = super.kodeinScope

  override fun initializeInjector() {
    super.initializeInjector()
  }

  override fun destroyInjector() = super.destroyInjector()

  override fun inject(kodein: Kodein) = super.inject(kodein)

  override fun onInjected(cb: (Kodein) -> Unit) =
    super.onInjected(cb)

  /**
   * Passes the job to throttleHandler, which decides when it runs.
   */
  fun postThrottle(job: () -> Unit) {
    throttleHandler.postJob(job)
  }
}
