/*
 * Publishes periodic drive-status updates (ETA, current and average speed, remaining distance and
 * distance unit) and on-demand ETAs. The shared NavigationManager is read for everything except
 * current speed. When the onSubscribe object becomes active, it joins a two-second interval timer
 * with the speed detector's stream, throttles the result, and turns each emission into a
 * DriveStatusUpdate passed to onNext. Both the periodic path and calculateLiveEta build the ETA
 * through createEtaUpdate, which falls back from traffic-aware to traffic-free times.
 */
package com.here.mobility.navigation.maneuvers

import android.content.Context

import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.routing.Route
import com.here.mobility.navigation.ActiveOnSubscribe
import com.here.mobility.navigation.DriveSpeed
import com.here.mobility.navigation.DriveSpeedDetectorRepository
import com.here.mobility.navigation.Engine
import com.here.mobility.navigation.NativeDriveSpeedDetectorRepository
import com.here.mobility.navigation.logD
import com.here.mobility.navigation.logW
import com.here.mobility.navigation.mpaUiHandler
import com.here.mobility.navigation.subscribeBy
import com.here.mobility.navigation.toMeasurementUnit

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

class MpaDriveStatusRepository(
  private val engine: Engine,
  private val driveSpeedDetectorRepository: DriveSpeedDetectorRepository,
  val applicationContext: Context
) : DriveStatusRepository {
  companion object {
    val UPDATE_PERIOD_IN_SECONDS = 2L
  }

  /**
   * This property is read each time onActive runs, so reassigning it only affects activations that
   * start later; its first tick arrives two seconds after subscription.
   */
  var etaTimerObservable: Observable<Long>? =
    Observable.interval(UPDATE_PERIOD_IN_SECONDS, TimeUnit.SECONDS)

  val onSubscribe: ActiveOnSubscribe<DriveStatusUpdate> = object : ActiveOnSubscribe<DriveStatusUpdate>() {
    override fun onActive() = mpaUiHandler(applicationContext, engine) {
      // combineLatest emits nothing until both the timer and the speed stream have produced a
      // value, and after that it emits whenever either of them does; throttleLast then keeps only
      // the newest pair in each window.
      val statusObservable = Observable.combineLatest(
        etaTimerObservable,
        driveSpeedDetectorRepository.speedUpdates(),
        BiFunction<Long, DriveSpeed, Pair<Long, DriveSpeed>> { t1, t2 -> Pair(t1, t2) })
        .throttleLast(NativeDriveSpeedDetectorRepository.THROTTLE_IN_SECONDS, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation())
        .onErrorResumeNext(Observable.empty())
      // The timer tick in each pair is ignored; it only forces a fresh read of the navigation
      // state even while the speed stays unchanged.
      disposable = statusObservable.subscribeBy(
        { throwable ->
          logW("error getting ride status update", throwable)
          onError(throwable)
        },
        this::onComplete,
        { (_, speed) ->
          val nm = NavigationManager.getInstance()
          // The ETA may be null, in which case the update still carries speed and distance.
          val eta = createEtaUpdate()
          val speedUpdate =
            DriveSpeedUpdate(
              speed.currentSpeed,
              nm.averageSpeed
            )
          val distance = DriveDistance(NavigationManager.getInstance().destinationDistance.toInt())
          logD("New DriveStatus Update $eta, $speedUpdate, $distance")
          val driveStatusUpdate =
            DriveStatusUpdate(
              eta,
              speedUpdate,
              distance,
              nm.distanceUnit.toMeasurementUnit()
            )
          onNext(driveStatusUpdate)
        }
      )
    }
  }

  private val statusUpdates = Observable.create(onSubscribe)

  // an eta is only produced when both the route and the leg arrival times are valid
  internal fun createEtaUpdate(): Eta? {
    val nm = NavigationManager.getInstance()
    // The true flag asks for the ETA of the whole route and false for the current leg, both taking
    // traffic into account.
    val eta = nm.getEta(true, Route.TrafficPenaltyMode.OPTIMAL)
    val legEta = nm.getEta(false, Route.TrafficPenaltyMode.OPTIMAL)
    // if either of the above is invalid use the fallback without traffic
    val updatedEta = if (!isValid(eta)) {
      nm.getEta(true, Route.TrafficPenaltyMode.DISABLED)
    } else {
      eta
    }
    val updatedLegEta = if (!isValid(legEta)) {
      nm.getEta(false, Route.TrafficPenaltyMode.DISABLED)
    } else {
      legEta
    }
    // Each time is checked separately. For example, if the traffic-aware route ETA is -1 and the
    // traffic-free one is also -1, null is returned even when the leg ETA is valid.
    return if (isValid(updatedEta) && isValid(updatedLegEta)) {
      Eta(updatedEta, updatedLegEta)
    } else null
  }

  // a missing eta comes back as null or as a date with time -1
  private fun isValid(date: Date?): Boolean = date != null && date.time != -1L

  /**
   * Returns null before the engine is initialized, so NavigationManager is never queried early.
   */
  override fun calculateLiveEta(): Eta? {
    return if (engine.isInitialized()) {
      createEtaUpdate()
    } else {
      null
    }
  }

  /**
   * Every caller receives the same statusUpdates instance.
   */
  override fun observerLiveStatus(): Observable<DriveStatusUpdate> {
    return statusUpdates
  }
}
