/*
 * Turns SmartLocation updates into RxJava streams of device locations. Each request merges one
 * live fix stream, shared through a single BehaviorSubject, with the provider's last known
 * location sent after a short delay; one-shot requests keep only the first value. Live fixes pass
 * through the injected scheduler, are cached with their elapsed-realtime timestamp and are reused
 * for 60 seconds by lastKnownLocation and by newly started streams. An atomic observer count
 * starts location updates for the first subscriber and stops them when the last one disposes. When
 * location services or every provider are off, a request emits LocationProviderDisabled instead.
 */
package com.here.mobility.catbus.model

import android.content.Context
import android.location.Location
import android.os.SystemClock
import com.here.mobility.catbus.core.model.LocationException
import com.here.mobility.catbus.core.model.LocationProviderDisabled
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.LocationRepository.Precision
import com.here.mobility.catbus.core.model.NoLocation
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.framework.Permission
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.SmartLocation.LocationControl
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SmartLocationRepository(applicationContext: Context,
                              private val scheduler: Scheduler) : LocationRepository {

  /**
   * Built once with the Google Play Services provider and its fallback; each request reconfigures
   * it through config() with the chosen precision.
   */
  private val smartLocation: LocationControl = SmartLocation.with(applicationContext)
      .location(LocationGooglePlayServicesWithFallbackProvider(applicationContext))

  override val requiredPermissions: List<Permission> = listOf(Permission.LOCATION)

  /**
   * Map our custom precision enum to [SmartLocation]'s one.
   */
  private fun getSmartConfig(precision: Precision) = when(precision) {
    Precision.NORMAL -> LocationParams.BEST_EFFORT
    Precision.HIGH   -> LocationParams.NAVIGATION
  }

  override val isGpsEnabled: Boolean get() {
    return smartLocation.state().isGpsAvailable
  }

  /**
   * Last fixed position and when it was saved to avoid re-fetching a new one every time
   * if it's too fresh.
   */
  private var lastFixedPositionTimestampNano: Long? = null
  private var lastFixedPosition: SystemLocation? = null

  /**
   * Last fixed position is valid for 60 seconds.
   */
  private fun isLastFixedPositionFresh() = lastFixedPosition != null
      && lastFixedPositionTimestampNano?.let { timestamp ->
    SystemClock.elapsedRealtimeNanos() - timestamp < TimeUnit.SECONDS.toNanos(LAST_FIXED_POSITION_VALIDITY_SECONDS)
  } ?: false

  /**
   * Update last known position and its timestamp.
   */
  private fun newPositionFix(location: Location): SystemLocation {
    val systemLocation = location.toSystemLocation()
    lastFixedPosition = systemLocation
    // The timestamp uses the fix's own elapsedRealtimeNanos, which is the same clock
    // isLastFixedPositionFresh reads, so the two can be subtracted.
    lastFixedPositionTimestampNano = location.elapsedRealtimeNanos
    return systemLocation
  }

  /**
   * A fresh cached fix comes first; otherwise the provider's last location is converted, and the
   * result is null when there is none.
   */
  override fun lastKnownLocation(): SystemLocation? = (if (isLastFixedPositionFresh()) lastFixedPosition
  else smartLocation.lastLocation?.toSystemLocation())

  /**
   * Number of [getFixedPosition] observers.
   */
  private val locationObservers = AtomicInteger()
  /**
   * Null whenever no live stream is running, so the next subscriber creates a new subject and
   * calls start() again.
   */
  private var fixedPositionSubject: BehaviorSubject<SystemLocation>? = null

  /**
   * defer delays creating the subject until subscription, and the lock on locationObservers keeps
   * creation and teardown from overlapping.
   */
  private fun getFixedPosition(locationControl: LocationControl) = Observable.defer<SystemLocation> {
    synchronized(locationObservers) {
      if (fixedPositionSubject == null) {
        logD("Initiate smart location stream.")
        val subject = BehaviorSubject.create<SystemLocation>()
        // Freshness is strict: a fix taken at time t is replayed until t+59s but not at t+60s. The
        // BehaviorSubject then replays its latest value to every later subscriber.
        if (isLastFixedPositionFresh()) {
          lastFixedPosition?.let {
            logD("Last fixed position still valid, emitting it!")
            subject.onNext(it)
          }
        }
        locationControl.start(OnLocationUpdatedListener { position ->
          scheduler.scheduleDirect {
            subject.onNext(newPositionFix(position))
          }
        })
        fixedPositionSubject = subject
      }
    }
    fixedPositionSubject
  }
      .doOnSubscribe {
        locationObservers.incrementAndGet().let { count ->
          logD("New location observer added (total is $count)")
        }
      }
      .doOnDispose {
        // Only the dispose that brings the count to zero completes the subject and stops updates.
        // For example, with two observers the first dispose leaves a count of 1 and changes
        // nothing.
        if (locationObservers.decrementAndGet() == 0) {
          synchronized(locationObservers) {
            fixedPositionSubject?.onComplete()
            fixedPositionSubject = null
            locationControl.stop()
            logD("No more location observers, disposing smart location stream!")
          }
        }
      }

  /**
   * Wait [LAST_KNOW_POSITION_DELAY_SECONDS] seconds, then publish the provider's last known
   * location if there is one.
   */
  private fun getLastKnowPosition(locationControl: LocationControl): Observable<SystemLocation> =
      Observable.timer(LAST_KNOW_POSITION_DELAY_SECONDS, TimeUnit.SECONDS)
          .map {
                // NoLocation stands in for a missing location so the next filter can drop it. The
                // timer fires once, so this emits at most one location, two seconds after
                // subscription.
                locationControl.lastLocation?.toSystemLocation() ?: NoLocation
          }
          .filter { it is SystemLocation }
          .map { (it as SystemLocation) }

  companion object {
    /**
     * Last position obtained stay valid for 60 seconds.
     */
    const val LAST_FIXED_POSITION_VALIDITY_SECONDS = 60L
    /**
     * Delay in seconds after last known position is published once.
     */
    const val LAST_KNOW_POSITION_DELAY_SECONDS = 2L
  }

  private fun requestLocation(locationControl: LocationControl,
                              oneFix: Boolean): Observable<RequestLocation> = Observable.defer {
    // The check runs at each subscription because of defer, not when the Observable is built.
    if (locationControl.state().locationServicesEnabled() && locationControl.state().isAnyProviderAvailable) {
                var fromSmartLocation = Observable.merge(
                    getFixedPosition(locationControl),
                    getLastKnowPosition(locationControl)
                )

                // take(1) keeps whichever comes first, a live fix or the delayed last known
                // location, then disposes upstream, which lowers the observer count. Continuous
                // requests use share() so that every subscriber sees one upstream.
                if (oneFix) fromSmartLocation = fromSmartLocation.take(1)
                else fromSmartLocation = fromSmartLocation.share()

                fromSmartLocation
                    .doOnError {
                  // Errors are logged here; doOnError passes them on downstream unchanged.
                  logE(throwable = it)
                  LocationException(it.message)
                    }
              }
              else {
                Observable.just(LocationProviderDisabled)
              }
          }

  /**
   * Continuous updates with the precision mapped by getSmartConfig, for example HIGH becomes
   * NAVIGATION.
   */
  override fun requestLocation(precision: Precision) = requestLocation(smartLocation.config(getSmartConfig(precision)), false)

  override  fun requestLocationOnce(precision: Precision) = requestLocation(smartLocation.config(getSmartConfig(precision)), true)
}
