package com.here.android.positioning.radiomap;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.venues3d.Venue;
import com.here.services.radiomap.manager.RadioMapManagerApi;

/**
 * Stand-in for the map SDK's public radio-map loader interface (RadioMapLoaderImpl implements it):
 * loads radio-map data around a point or a venue, or deletes it, as cancellable jobs.
 */
public interface RadioMapLoader {

    enum Status {
        OK,
        PENDING,
        CANCELLED,
        ERROR,
        ERROR_NOT_LICENSED
    }

    /**
     * What to load around a point: the area is a square of twice the radius, and each type takes
     * the radio data it needs.
     */
    enum Type {
        COARSE(10000) {
            @Override
            public RadioMapManagerApi.Options setOptions(RadioMapManagerApi.Options options) {
                return options.setIncludeGsm(true).setIncludeWcdma(true).setIncludeLte(true)
                        .setIncludeWifiCoarse(true);
            }
        },
        DETAILED(2000) {
            @Override
            public RadioMapManagerApi.Options setOptions(RadioMapManagerApi.Options options) {
                return options.setIncludeGsm(true).setIncludeWcdma(true).setIncludeLte(true)
                        .setIncludeWifiCoarse(true).setIncludeWifiDetailed(true);
            }
        },
        SPARSE(50000) {
            @Override
            public RadioMapManagerApi.Options setOptions(RadioMapManagerApi.Options options) {
                return options.setIncludeGsm(true).setIncludeWcdma(true).setIncludeLte(true);
            }
        },
        INDOOR(500) {
            @Override
            public RadioMapManagerApi.Options setOptions(RadioMapManagerApi.Options options) {
                return options.setIncludeHighAccuracy(true);
            }
        };

        public final int radiusInMeters;

        Type(int radiusInMeters) {
            this.radiusInMeters = radiusInMeters;
        }

        public abstract RadioMapManagerApi.Options setOptions(RadioMapManagerApi.Options options);
    }

    interface Job {
        void cancel();

        int getProgress();

        Status getStatus();
    }

    interface Listener {
        void onProgressUpdated(Job job);

        void onCompleted(Job job);
    }

    Job deleteAll(Listener listener);

    Job load(Listener listener, GeoCoordinate center, Type type);

    Job load(Listener listener, Venue venue);
}
