package com.here.mobility.sdk.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.h.c_2;
import com.google.android.gms.h.g;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.e_2;
import com.google.android.gms.location.k;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.util.concurrent.TimeUnit;

/**
 * Feeds Play Services fused locations to a UserLocationSource listener. This object is itself the
 * location callback, and it is registered with the client only while a listener is set.
 */
public class FusedUserLocationSource extends k implements UserLocationSource {
    private final e_2 locationClient;
    @Nullable private LocationListener listener;
    private final LocationRequest locationRequest;
    @Nullable private g<Location> lastLocationTask;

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
        this.locationClient = LocationServices.b(context);
    }

    /**
     * All three request setters get the same 2000 ms value (2 seconds converted to milliseconds),
     * so changing the rate means changing this one number.
     */
    private static LocationRequest getDefaultLocationRequest() {
        final long intervalMilliseconds = TimeUnit.SECONDS.toMillis(2);
        // 100 is the high accuracy priority
        return LocationRequest
                .a()
                .a(intervalMilliseconds)
                .c(intervalMilliseconds)
                .b(intervalMilliseconds)
                .a(100);
    }

    private void deliverLocation(LocationListener listener, Location location) {
        listener.onUserLocationChanged(location);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // A null location is passed on, so listeners must accept null as well as real fixes.
        if (!locationAvailability.a() && this.listener != null) {
            this.listener.onUserLocationChanged(null);
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (this.listener != null) {
            deliverLocation(this.listener, locationResult.a());
        }
    }

    /**
     * No permission check is made here, so callers must hold location permission before passing a
     * non-null listener.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void setLocationListener(@Nullable final LocationListener listener) {
        // The client is told only on the change from a listener to none; clearing twice in a row
        // makes no second client call.
        if (listener == null) {
            if (this.listener != null) {
                this.locationClient.a(this);
            }
            this.listener = null;
            this.lastLocationTask = null;
        } else {
            // Registration happens only on the change from no listener to one. Swapping one
            // listener for another keeps the existing registration and just redirects later
            // results.
            if (this.listener == null) {
                this.locationClient.a(locationRequest, this, Looper.getMainLooper());
            }
            this.listener = listener;
            // Each non-null set asks for the last known location again, even when a listener was
            // already set.
            this.lastLocationTask = locationClient.g();
            // Deliver the last known location only if the listener was not replaced meanwhile
            this.lastLocationTask.a((com.google.android.gms.h.e_2<Location>) location -> {
                // Identity check: a late reply is dropped if the listener was replaced or cleared
                // after this request.
                if (listener == FusedUserLocationSource.this.listener) {
                    deliverLocation(listener, location);
                }
            });
            this.lastLocationTask.a((c_2<Location>) task -> {
                FusedUserLocationSource.this.lastLocationTask = null;
            });
        }
    }
}
