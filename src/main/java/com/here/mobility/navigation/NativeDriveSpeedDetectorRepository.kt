/*
 * Turns a stream of position updates into speed and drive-mode reports. speedUpdates keeps at most
 * one update per two-second window and passes it to updatePosition. updatePosition handles GPS
 * availability first, arming or cancelling a delayed stop on a Handler, and then feeds any GPS
 * speed into the state machine in onSpeedUpdated. The state machine times transitions from the
 * upTime of the last mode change. driveMode, speed, isDriving and lastDriveModeChange are shared
 * by the map callback and the handler's runnable.
 */
package com.here.mobility.navigation

import android.os.Handler
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class NativeDriveSpeedDetectorRepository(
        private val positionRepository: NavigationContract.PositionRepository,
        private val m_timeSource: TimeSource = TimeSource()
) : DriveSpeedDetectorRepository {

    private var driveMode = DriveMode.STOPPED

    private var lastDriveModeChange = m_timeSource.upTime

    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the GPS-lost
     * runnable runs there.
     */
    private val handler = Handler()

    companion object {
        val DRIVE_VELOCITY_THRESHOLD = 2.0
        val DRIVE_DURATION_THRESHOLD = 2000L
        val STOP_VELOCITY_THRESHOLD = 0.0
        val STOP_DURATION_THRESHOLD = 120000L
        val THROTTLE_IN_SECONDS: Long = 2
        // 60 * 5 * 1000 = 300000 ms, which is five minutes.
        val GPS_LOST_TIMEOUT = (60 * 5 * 1000).toLong()
        val SPEED_UNDEFINED = -1.0
    }

    private var speed = SPEED_UNDEFINED

    private var isDriving = false

    /**
     * Runs only if GPS stays lost for the whole timeout, forcing STOPPED and clearing isDriving.
     */
    private val m_gpsLostRunnable = Runnable {
        logW(this, "m_gpsLostRunnable: setting driveMode to STOPPED")
        setDriveMode(DriveMode.STOPPED)
    }

    private fun onPositionFixChanged(method: NavigationContract.LocationMethod, status: NavigationContract.AvailabilityStatus) {
        logW(this, "onPositionFixChanged method:$method status:$status")
        if (method == NavigationContract.LocationMethod.GPS) {
            if (status == NavigationContract.AvailabilityStatus.TEMPORARILY_UNAVAILABLE ||
                    status == NavigationContract.AvailabilityStatus.OUT_OF_SERVICE) {
                logW(this, "onPositionFixChanged: GPS lost. Starting timeout handler...")
                //GPS is lost, so set a timer
                handler.postDelayed(m_gpsLostRunnable, GPS_LOST_TIMEOUT)
                // Speed is no longer applicable if GPS is lost.
                speed = SPEED_UNDEFINED
            } else {
                // Any other GPS status removes every pending post of the runnable, so one good fix
                // cancels the forced stop.
                handler.removeCallbacks(m_gpsLostRunnable)
            }
        }
    }

    private fun onPositionUpdated(method: NavigationContract.LocationMethod, positionSpeed: Double) {
        if (method == NavigationContract.LocationMethod.GPS) {
            onSpeedUpdated(positionSpeed)
        }
    }

    /**
     * Example with thresholds of 2.0 and 0.0: in STOPPED, speed 3 moves to STARTED_DRIVING.
     * Further speeds of 2 or more move to DRIVING once more than 2000 ms have passed since that
     * change. Speed 0 moves to PAUSED_DRIVING, and over 120000 ms at 0 gives STOPPED. Any positive
     * speed while paused returns to DRIVING.
     */
    private fun onSpeedUpdated(speed: Double) {
        // Ignore implausibly high speed values
        if (speed >= 10000) {
            return
        }

        var newMode = driveMode
        when (driveMode) {
            DriveMode.STARTED_DRIVING -> if (speed >= DRIVE_VELOCITY_THRESHOLD) {
                if (m_timeSource.upTime - lastDriveModeChange > DRIVE_DURATION_THRESHOLD) {
                    newMode = DriveMode.DRIVING
                }
            } else {
                newMode = DriveMode.STOPPED
            }
            DriveMode.DRIVING -> {
                if (speed <= STOP_VELOCITY_THRESHOLD) {
                    newMode = DriveMode.PAUSED_DRIVING
                }
            }
            DriveMode.PAUSED_DRIVING -> if (speed <= STOP_VELOCITY_THRESHOLD) {
                if (m_timeSource.upTime - lastDriveModeChange > STOP_DURATION_THRESHOLD) {
                    newMode = DriveMode.STOPPED
                }
            } else {
                newMode = DriveMode.DRIVING
            }
            DriveMode.STOPPED -> if (speed >= DRIVE_VELOCITY_THRESHOLD) {
                newMode = DriveMode.STARTED_DRIVING
            }
        }
        setDriveMode(newMode)
        // Reported speed stays 0.0 until DRIVING is reached. It then passes through, even while
        // paused, until STOPPED clears isDriving.
        this.speed = if (isDriving) speed else 0.0
    }

    private fun setDriveMode(newDriveMode: DriveMode) {
        if (newDriveMode != driveMode) {
            logD(this, "drive mode changed from $driveMode to $newDriveMode")
            lastDriveModeChange = m_timeSource.upTime
            driveMode = newDriveMode
            // isDriving is set only on entering DRIVING and cleared only on entering STOPPED.
            if (driveMode == DriveMode.DRIVING && !isDriving) {
                isDriving = true
            } else if (driveMode == DriveMode.STOPPED && isDriving) {
                isDriving = false
            }
        }
    }

    private fun updatePosition(positionUpdate: NavigationContract.PositionUpdate) {
        onPositionFixChanged(positionUpdate.locationMethod, positionUpdate.availabilityStatus)
        // A null speed skips the state machine, so the field keeps its previous value.
        positionUpdate.speed?.let { onPositionUpdated(positionUpdate.locationMethod, it) }
    }

    /**
     * throttleFirst keeps the first update of each window and drops the rest. Dropped updates
     * never reach the state machine or the GPS-lost timer.
     */
    override fun speedUpdates(): Observable<DriveSpeed> = positionRepository.positionUpdateStream()
            .throttleFirst(THROTTLE_IN_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .map { positionUpdate ->
                updatePosition(positionUpdate)
                logD(this, "Speed " + speed + " " + driveMode.toString() + " " + isDriving + " " + hashCode())
                return@map DriveSpeed(speed, driveMode)
            }
}
