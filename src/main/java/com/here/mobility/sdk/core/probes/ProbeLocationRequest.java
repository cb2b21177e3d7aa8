/*
 * Wraps a Play Services location request as a probe. When activated, it asks the fused location
 * client to deliver updates to a PendingIntent from ProbeService, and it removes those updates on
 * deactivation. Activation is skipped, with an error log, when the app holds no location
 * permission. Its CODER stores only the update interval, so the request's other settings are not
 * kept across serialization.
 */
package com.here.mobility.sdk.core.probes;

import android.app.PendingIntent;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.PermissionUtils;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.log.Logs;

import java.io.IOException;

class ProbeLocationRequest extends ProbeRequest<FusedLocationProviderClient> {

    static final String PROBE_REQUEST_ID = "location_request";

    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeLocationRequest.class, true);

    private final LocationRequest locationRequest;

    private PendingIntent pendingIntent;

    /** Creates a new instance with the specified Request
     *
     * @param locationRequest The location request to be used
     * */
    ProbeLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = CodeConditions.requireNonNull(locationRequest, "locationRequest");
    }

    long getInterval() {
        return locationRequest.getInterval();
    }

    @Override
    String getProbeID() {
        return PROBE_REQUEST_ID;
    }

    @Override
    public void activate(AppContext appContext, FusedLocationProviderClient fusedLocationProviderClient) {
        LOG.d("Activating location probe with request: " + locationRequest);
        if (PermissionUtils.hasAnyLocationPermissions(appContext.getContext())) {
            // The intent is kept so that deactivate can remove the updates registered through this
            // same intent.
            pendingIntent = ProbeService.getLocationsCallbackIntent(appContext.getContext());
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, pendingIntent);
        } else {
            LOG.e("No permissions to activate locations probe");
        }
    }

    @Override
    public void deactivate(AppContext appContext, FusedLocationProviderClient fusedLocationProviderClient) {
        LOG.d("Deactivating location probe with request: " + locationRequest);
        // The field is null when activate was never called or lacked permission, and in that case
        // there is nothing to remove.
        if (pendingIntent != null) {
            fusedLocationProviderClient.removeLocationUpdates(pendingIntent);
        }
    }

    public static final ObjectCoder<ProbeLocationRequest> CODER = new VersionedObjectCoder<ProbeLocationRequest>(0) {
        @Override
        protected void writeObject(ProbeLocationRequest value, Output output) throws IOException {
            output.writeLong(value.getInterval());
        }

        @Override
        protected ProbeLocationRequest readObject(Input input, int version) throws IOException {
            // Rebuilds a request with default settings plus the stored interval; the version
            // argument is not consulted.
            return new ProbeLocationRequest(LocationRequest.create().setInterval(input.readLong()));
        }
    };

    /**
     * This is true while the gap is smaller than the interval. With an interval of 10000, a gap of
     * 4000 gives 6000 > 0, which is true; a gap of 10000 or more gives false.
     */
    boolean isRecepientNeeded(long timestampDiff) {
        return (getInterval() - timestampDiff) > 0;
    }
}
