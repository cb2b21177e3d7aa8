/*
 * Adapts the fused location provider to UserLocationSource, with one listener slot deciding
 * whether updates are subscribed. Setting a listener when none was set starts updates on the main
 * looper. Replacing a listener keeps the same subscription, and clearing it removes updates. Each
 * non-null listener also gets the last known location once, but only if it is still current when
 * that lookup succeeds. Loss of location availability reaches the listener as a null location.
 */
package com.here.mobility.sdk.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.util.concurrent.TimeUnit;

/**
 * The instance is its own LocationCallback, so the same object is passed to both
 * requestLocationUpdates and removeLocationUpdates.
 */
public class FusedUserLocationSource extends LocationCallback implements UserLocationSource {
    private final FusedLocationProviderClient locationClient;
    @Nullable private LocationListener listener;
    private final LocationRequest locationRequest;
    /**
     * Holds the pending getLastLocation task. It is nulled when that task completes or when the
     * listener is cleared.
     */
    @Nullable private Task<Location> lastLocationTask;

    /**
      * Constructs {@link FusedUserLocationSource} with default location request
      */
    public FusedUserLocationSource(Context context) {
        this(context, getDefaultLocationRequest());
    }

    /**
     * Constructs {@link FusedUserLocationSource} with specified Google Play Services location request
     */
    public FusedUserLocationSource(Context context, LocationRequest locationRequest) {
        this.listener = null;
        this.lastLocationTask = null;
        this.locationRequest = CodeConditions.requireNonNull(locationRequest, "locationRequest");
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private static LocationRequest getDefaultLocationRequest() {
        // Two seconds, so 2000 ms, is used as the interval, the fastest interval and the max wait
        // time. Since the max wait equals the interval, updates are not held back for batching
        // beyond one interval.
        final long intervalMilliseconds = TimeUnit.SECONDS.toMillis(2);
        // 100 is the high accuracy priority
        return LocationRequest
                .create()
                .setInterval(intervalMilliseconds)
                .setFastestInterval(intervalMilliseconds)
                .setMaxWaitTime(intervalMilliseconds)
                .setPriority(100);
    }

    private void deliverLocation(LocationListener listener, Location location) {
        listener.onUserLocationChanged(location);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // Only a transition to unavailable is forwarded; regained availability produces no call,
        // and the next location result follows instead.
        if (!locationAvailability.isLocationAvailable() && this.listener != null) {
            this.listener.onUserLocationChanged(null);
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (this.listener != null) {
            // A result may carry several fixes; only the most recent one is delivered.
            deliverLocation(this.listener, locationResult.getLastLocation());
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setLocationListener(@Nullable final LocationListener listener) {
        if (listener == null) {
            if (this.listener != null) {
                // Updates are removed only when a listener was registered, which is the only case
                // in which requestLocationUpdates was called.
                this.locationClient.removeLocationUpdates(this);
            }
            this.listener = null;
            this.lastLocationTask = null;
        } else {
            if (this.listener == null) {
                // Updates are registered only on the transition from no listener to a listener, so
                // replacing a listener never registers a second time. The main looper makes every
                // callback run on the main thread.
                this.locationClient.requestLocationUpdates(locationRequest, this, Looper.getMainLooper());
            }
            this.listener = listener;
            this.lastLocationTask = locationClient.getLastLocation();
            // Deliver the last known location only if the listener was not replaced meanwhile
            this.lastLocationTask.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<Location>) location -> {
                // The reference check also drops the result when the listener was cleared to null
                // in the meantime. A null last location is passed through to a current listener.
                if (listener == FusedUserLocationSource.this.listener) {
                    deliverLocation(listener, location);
                }
            });
            this.lastLocationTask.addOnCompleteListener((OnCompleteListener<Location>) task -> {
                FusedUserLocationSource.this.lastLocationTask = null;
            });
        }
    }
}
