package com.here.mobility.sdk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.here.mobility.sdk.common.util.PermissionUtils;
import com.here.mobility.sdk.core.log.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * Client to get location from device.
 */
public class LocationClient {

    private static final String TAG = "LocationClient";

    /**
     * Collects the last known location of every location provider.
     */
    @SuppressLint("MissingPermission")
    private static List<Location> getAllLocations(LocationManager locationManager) {
        // This list includes disabled providers. Those, and providers without a fix, return null
        // below and are skipped.
        List<String> matchingProviders = locationManager.getAllProviders();
        List<Location> locations = new ArrayList<>();
        for (String provider : matchingProviders) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    locations.add(location);
                }
            } catch (SecurityException e) {
                Logs.e(TAG, "Location client permission", e);
            }
        }
        return locations;
    }

    /**
     * Cycle through all sources of location, either GPS (if permitted) or
     * cell tower location. Record the location that is reported as the most
     * recent date/time
     *
     * @return the most recently reported location information, or null
     */
    public static Location getLastKnownLocation(Context context) {
        // Returns null when no location permission is held or the location service is unavailable.
        if (PermissionUtils.hasAnyLocationPermissions(context)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager != null ? getLastReceivedLocation(getAllLocations(manager)) : null;
        }
        return null;
    }

    private static Location getLastReceivedLocation(List<Location> locations) {
        Location newest = null;
        for (Location location : locations) {
            // On equal times the location found first is kept. An empty list yields null.
            if (newest == null || newest.getTime() < location.getTime()) {
                newest = location;
            }
        }
        return newest;
    }
}
