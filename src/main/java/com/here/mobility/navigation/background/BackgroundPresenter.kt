/*
 * Decides when background behaviour runs, based on the host lifecycle and the navigation state.
 * Once attached, it observes both the state, permanently, and the lifecycle owner. Pausing while
 * navigating starts background behaviour and resuming stops it. Each state change re-checks the
 * lifecycle state. Destroy detaches the view and removes the state observer.
 */
package com.here.mobility.navigation.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.here.mobility.navigation.NavigationContract

class BackgroundPresenter(private val lifecycleOwner: LifecycleOwner,
                          private val manipulator: NavigationContract.Manipulator)
  : LifecycleObserver, BackgroundContract.Presenter {

  private var view: BackgroundContract.View? = null

  private val observer = object : Observer<NavigationContract.State> {
    override fun onChanged(state: NavigationContract.State) {
      checkStaticState()
    }
  }

  /**
   * While resumed, the app is in front, so background behaviour stops. In CREATED, reached after a
   * stop, it follows the navigation state. Any other lifecycle state, such as STARTED, leaves
   * things as they are.
   */
  private fun checkStaticState() {
    if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
      view?.stopBackgroundBehaviour()
    }
    else if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.CREATED) {
      if (isNavigating()) {
        view?.startBackgroundBehaviour()
      }
      else {
        view?.stopBackgroundBehaviour()
      }
    }
  }

  private fun isNavigating(): Boolean {
    return manipulator.state.value is NavigationContract.Navigating
  }

  override fun onAttachView(view: BackgroundContract.View) {
    this.view = view
    // observeForever keeps the observer active regardless of any lifecycle, so it must be removed
    // in onDetachView.
    manipulator.state.observeForever(observer)
    // Registering this object lets the annotated methods below receive lifecycle events, including
    // the destroy that detaches the view.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  override fun onDetachView() {
    this.view = null
    manipulator.state.removeObserver(observer)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun pause() {
    if (isNavigating()) {
      view?.startBackgroundBehaviour()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun resume() {
    view?.stopBackgroundBehaviour()
  }
}
