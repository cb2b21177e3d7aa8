/*
 * Turns radio map load and delete requests into jobs that call the RadioMapManagerApi and act as
 * its own listener for progress and completion callbacks. Only one job is tracked as current: when
 * a newly started job is accepted, replaceJob cancels the previous one, and completion or
 * cancellation clears it again. Loads first check the license for the requested type; without it
 * they return an UnlicensedJob in ERROR_NOT_LICENSED and never call the api. The outer instance's
 * monitor guards currentJob and the status hand-off between start() and onUpdateCompleted.
 */
package com.here.internal.positioning.radiomap;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.venues3d.Venue;
import com.here.android.positioning.radiomap.RadioMapLoader;
import com.here.internal.positioning.HerePositioningServices;
import com.here.internal.positioning.apis.RadioMapManagerApi;
import com.here.services.radiomap.common.GeoArea;
import com.here.services.radiomap.manager.RadioMapManagerListener;
import com.here.services.radiomap.manager.RadioMapManagerProvider;

import java.security.AccessControlException;
import java.util.List;

public class RadioMapLoaderImpl implements RadioMapLoader {
    private Job currentJob;
    private final RadioMapManagerApi api;

    public RadioMapLoaderImpl(final RadioMapManagerApi api) {
        if (api == null) {
            throw new IllegalArgumentException("api is null");
        }
        this.api = api;
    }

    /**
     * The old job is cancelled inside try so that the finally block still installs the new job
     * even if cancel throws. Cancel only acts on a PENDING job, so a finished predecessor is
     * simply overwritten.
     */
    private synchronized void replaceJob(final Job job) {
        try {
            if (currentJob != null) {
                currentJob.cancel();
            }
        } finally {
            currentJob = job;
        }
    }

    /**
     * Clears only when the given job is still current, so a late completion of a replaced job
     * cannot drop the newer job.
     */
    private synchronized void clearJob(final Job job) {
        if (job != null && job.equals(currentJob)) {
            currentJob = null;
        }
    }

    @Override
    public Job deleteAll(final Listener listener) {
        // No license check here; the result is null if start() hits an exception.
        return new ClearAllJob(listener).start();
    }

    @Override
    public Job load(final Listener listener, final GeoCoordinate center, final Type type) {
        // An unlicensed type makes the RefreshJob constructor throw AccessControlException. The
        // returned UnlicensedJob is never started, while null center or type still throws
        // IllegalArgumentException.
        try {
            return new RefreshJob(listener, center, type).start();
        } catch (final AccessControlException exception) {
            return new UnlicensedJob();
        }
    }

    @Override
    public Job load(final Listener listener, final Venue venue) {
        if (venue == null) {
            throw new IllegalArgumentException("venue is null");
        }
        try {
            // Venue loads always use INDOOR centred on the bounding box, so the download-API
            // license decides.
            return new RefreshJob(listener, venue.getBoundingBox().getCenter(), Type.INDOOR).start();
        } catch (final AccessControlException exception) {
            return new UnlicensedJob();
        }
    }

    class ClearAllJob extends RadioMapJob {
        /**
         * Every data set flag is set so that clearAll removes all stored kinds.
         */
        private final com.here.services.radiomap.manager.RadioMapManagerApi.Options options =
                new com.here.services.radiomap.manager.RadioMapManagerApi.Options()
                .setIncludeGsm(true)
                .setIncludeWcdma(true)
                .setIncludeLte(true)
                .setIncludeWifiCoarse(true)
                .setIncludeWifiDetailed(true)
                .setIncludeHighAccuracy(true);

        ClearAllJob(final Listener listener) {
            super(listener);
        }

        @Override
        final boolean execute() {
            return api.clearAll(options, this);
        }
    }
    
    /**
     * Status is preset and the job is never started, so cancel() returns early and the no-op
     * listener is never called.
     */
    class UnlicensedJob extends RadioMapJob {
        UnlicensedJob() {
            super(new Listener() {
                @Override
                public void onProgressUpdated(Job job) {
                    // Not called
                }

                @Override
                public void onCompleted(Job job) {
                    // Not called
                }
            });
            status = RadioMapLoader.Status.ERROR_NOT_LICENSED;
        }

        @Override
        final boolean execute() {
            return false;
        }
    }

    class RefreshJob extends RadioMapJob {
        private final List<GeoArea> areas;
        private final com.here.services.radiomap.manager.RadioMapManagerApi.Options options;

        RefreshJob(final Listener listener, final GeoCoordinate center, final Type type) throws AccessControlException {
            super(listener);
            if (center == null) {
                throw new IllegalArgumentException("center is null");
            }
            if (type == null) {
                throw new IllegalArgumentException("type is null");
            }
            final boolean licensed;
            switch (type) {
                case COARSE:
                case DETAILED:
                case SPARSE:
                    licensed = HerePositioningServices.hasRadioMapLicense();
                    break;
                case INDOOR:
                    licensed = HerePositioningServices.hasRadioMapDownloadApiLicense();
                    break;
                // Any type not listed counts as unlicensed.
                default:
                    licensed = false;
            }
            if (!licensed) {
                throw new AccessControlException("no license");
            }
            // Width and height are twice the radius divided by 1000; for example, radiusInMeters
            // 500 gives 1.0 for both, a square whose side is the diameter.
            areas = RadioMapManagerProvider.makeGeoArea(
                    center.getLatitude(),
                    center.getLongitude(),
                    2.0 * type.radiusInMeters / 1.0e3,
                    2.0 * type.radiusInMeters / 1.0e3);
            options = type.setOptions(new com.here.services.radiomap.manager.RadioMapManagerApi.Options());
        }

        @Override
        final boolean execute() {
            // refresh deletes the area's records before downloading fresh ones, so previously
            // loaded data is replaced.
            return api.refresh(areas, options, this);
        }
    }

    /**
     * Status moves from PENDING to OK, ERROR or CANCELLED, and the listener hears onCompleted once
     * for OK, ERROR after an accepted start, or CANCELLED.
     */
    abstract class RadioMapJob implements Job, RadioMapManagerListener {
        private final Listener listener;
        private int progress;
        protected RadioMapLoader.Status status;

        protected RadioMapJob(final Listener listener) {
            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }
            this.listener = listener;
        }

        abstract boolean execute();

        /**
         * A job is PENDING while execute() runs; if it returned true and the job has not already
         * completed, it replaces the current one. A
         * false result leaves the job in ERROR without any listener call. Any exception makes
         * start() return null instead of the job.
         */
        final Job start() {
            try {
                // PENDING is set before execute so a completion callback arriving before execute
                // returns changes it, and the check below then skips registering an already
                // finished job.
                status = RadioMapLoader.Status.PENDING;
                if (execute()) {
                    synchronized (RadioMapLoaderImpl.this) {
                        if (status == RadioMapLoader.Status.PENDING) {
                            replaceJob(this);
                        }
                    }
                } else {
                    status = RadioMapLoader.Status.ERROR;
                }
                return this;
            } catch (final Exception exception) {
                // Construction-time errors are not caught here; only failures during execute or
                // registration yield null.
                return null;
            }
        }

        @Override
        public void cancel() {
            // Only a running job can be cancelled; otherwise the call has no effect.
            if (status != RadioMapLoader.Status.PENDING) {
                return;
            }
            api.stop(this);
            status = RadioMapLoader.Status.CANCELLED;
            clearJob(this);
            listener.onCompleted(this);
        }

        @Override
        public int getProgress() {
            return progress;
        }

        @Override
        public RadioMapLoader.Status getStatus() {
            return status;
        }

        @Override
        public void onProgress(int progress) {
            this.progress = progress;
            listener.onProgressUpdated(this);
        }

        @Override
        public void onQueryCompleted(final com.here.services.radiomap.manager.RadioMapManagerListener.Status status, final long bytesDownloaded) {
        }

        @Override
        public void onUpdateCompleted(final com.here.services.radiomap.manager.RadioMapManagerListener.Status status) {
            // Progress reads 100 for any outcome; only Ok maps to OK, every other status to ERROR.
            progress = 100;
            final RadioMapLoader.Status loaderStatus;
            switch (status) {
                case Ok:
                    loaderStatus = RadioMapLoader.Status.OK;
                    break;
                default:
                    loaderStatus = RadioMapLoader.Status.ERROR;
            }
            // Status and clearing change under the same lock start() uses, while the listener is
            // called outside it.
            synchronized (RadioMapLoaderImpl.this) {
                this.status = loaderStatus;
                clearJob(this);
            }
            listener.onCompleted(this);
        }
    }
}
