package com.here.android.mpa.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Stand-in for the map SDK's PositioningManager. Positions come from Android's LocationManager
 * (GPS and network providers, as the location method asks); while guidance simulates a drive,
 * the simulated positions are fed in as map-matched fixes, as the SDK's simulation does.
 */
public class PositioningManager {
    public enum LocationMethod { GPS, NETWORK, GPS_NETWORK, INDOOR, GPS_NETWORK_INDOOR }

    public enum LocationStatus { AVAILABLE, OUT_OF_SERVICE, TEMPORARILY_UNAVAILABLE }

    public interface OnPositionChangedListener {
        void onPositionUpdated(LocationMethod method, GeoPosition position, boolean isMapMatched);

        void onPositionFixChanged(LocationMethod method, LocationStatus status);
    }

    private static final PositioningManager INSTANCE = new PositioningManager();

    private final List<WeakReference<OnPositionChangedListener>> listeners = new ArrayList<>();
    private final EnumMap<LocationMethod, LocationStatus> statuses = new EnumMap<>(LocationMethod.class);
    private LocationMethod method;
    private GeoPosition position;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LocationMethod fixMethod = LocationManager.NETWORK_PROVIDER.equals(location.getProvider())
                    ? LocationMethod.NETWORK : LocationMethod.GPS;
            setStatus(fixMethod, LocationStatus.AVAILABLE);
            update(fixMethod, toGeoPosition(location), false);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {
            setStatus(methodOf(provider), LocationStatus.TEMPORARILY_UNAVAILABLE);
        }

        @Override
        public void onProviderDisabled(String provider) {
            setStatus(methodOf(provider), LocationStatus.OUT_OF_SERVICE);
        }
    };

    private PositioningManager() {}

    public static PositioningManager getInstance() { return INSTANCE; }

    public synchronized boolean start(LocationMethod locationMethod) {
        Context context = MapEngine.context();
        if (context == null) return false;
        method = locationMethod;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean started = false;
        for (String provider : providers(locationMethod)) {
            try {
                manager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper());
                started = true;
                setStatus(methodOf(provider), manager.isProviderEnabled(provider)
                        ? LocationStatus.TEMPORARILY_UNAVAILABLE : LocationStatus.OUT_OF_SERVICE);
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && position == null) position = toGeoPosition(last);
            } catch (SecurityException | IllegalArgumentException e) {
                setStatus(methodOf(provider), LocationStatus.OUT_OF_SERVICE);
            }
        }
        if (!started) method = null;
        return started;
    }

    public synchronized void stop() {
        Context context = MapEngine.context();
        if (context != null && method != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        method = null;
    }

    public synchronized boolean isActive() { return method != null; }

    public synchronized LocationMethod getLocationMethod() { return method; }

    public synchronized LocationStatus getLocationStatus(LocationMethod locationMethod) {
        LocationStatus status = statuses.get(locationMethod);
        return status == null ? LocationStatus.OUT_OF_SERVICE : status;
    }

    public synchronized GeoPosition getPosition() { return position; }

    public synchronized GeoPosition getLastKnownPosition() { return position; }

    public synchronized void addListener(WeakReference<OnPositionChangedListener> listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(OnPositionChangedListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            OnPositionChangedListener l = listeners.get(i).get();
            if (l == null || l == listener) listeners.remove(i);
        }
    }

    /** Simulated guidance reports its positions here, as map-matched GPS fixes. */
    public void feed(GeoPosition simulated) {
        setStatus(LocationMethod.GPS, LocationStatus.AVAILABLE);
        update(LocationMethod.GPS, simulated, true);
    }

    private void update(LocationMethod fixMethod, GeoPosition newPosition, boolean matched) {
        synchronized (this) { position = newPosition; }
        for (OnPositionChangedListener l : live()) l.onPositionUpdated(fixMethod, newPosition, matched);
    }

    private void setStatus(LocationMethod fixMethod, LocationStatus status) {
        synchronized (this) {
            if (statuses.get(fixMethod) == status) return;
            statuses.put(fixMethod, status);
        }
        for (OnPositionChangedListener l : live()) l.onPositionFixChanged(fixMethod, status);
    }

    private synchronized List<OnPositionChangedListener> live() {
        List<OnPositionChangedListener> result = new ArrayList<>();
        for (WeakReference<OnPositionChangedListener> ref : listeners) {
            if (ref.get() != null) result.add(ref.get());
        }
        return result;
    }

    private static GeoPosition toGeoPosition(Location location) {
        return new GeoPosition(new GeoCoordinate(location.getLatitude(), location.getLongitude()),
                location.hasSpeed() ? location.getSpeed() : GeoPosition.UNKNOWN,
                location.hasBearing() ? location.getBearing() : GeoPosition.UNKNOWN);
    }

    private static LocationMethod methodOf(String provider) {
        return LocationManager.NETWORK_PROVIDER.equals(provider) ? LocationMethod.NETWORK : LocationMethod.GPS;
    }

    /**
     * No indoor source exists here: INDOOR asks only the network provider, and GPS_NETWORK_INDOOR
     * asks the same two providers as GPS_NETWORK, where the SDK adds indoor positioning.
     */
    private static List<String> providers(LocationMethod locationMethod) {
        List<String> result = new ArrayList<>();
        if (locationMethod != LocationMethod.NETWORK && locationMethod != LocationMethod.INDOOR) {
            result.add(LocationManager.GPS_PROVIDER);
        }
        if (locationMethod != LocationMethod.GPS) result.add(LocationManager.NETWORK_PROVIDER);
        return result;
    }
}
