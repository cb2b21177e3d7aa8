package com.here.android.mpa.search;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's ReverseGeocodeRequest2: the address of the nearest place of the
 * places data file within PlacesFile.MAX_DISTANCE_METERS (none when nothing is that close),
 * reported on the main thread unless the request was cancelled.
 */
public class ReverseGeocodeRequest2 {
    private final GeoCoordinate coordinate;
    private volatile boolean cancelled;

    public ReverseGeocodeRequest2(GeoCoordinate coordinate) { this.coordinate = coordinate; }

    public ErrorCode execute(final ResultListener<Location> listener) {
        final Location result = PlacesFile.nearest(coordinate);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) listener.onCompleted(result, ErrorCode.NONE);
            }
        });
        // Always NONE here; the SDK returns an error code when the request cannot start.
        return ErrorCode.NONE;
    }

    public boolean cancel() {
        cancelled = true;
        return true;
    }
}
