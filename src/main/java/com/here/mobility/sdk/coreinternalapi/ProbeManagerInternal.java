package com.here.mobility.sdk.coreinternalapi;

import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.probes.ProbeManager;
import com.here.mobility.sdk.core.probes.ProbeSensorRequest;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Internal entry point for starting and stopping probe collection through a {@link ProbeManager}.
 */
public class ProbeManagerInternal {

    /**
     * Default sampling period for sensors
     */
    public static final int DEFAULT_SAMPLING_PERIOD = 3;
    /**
     * Default location polling interval (15 min in millis)
     */
    public static final int DEFAULT_LOCATION_INTERVAL = (int) TimeUnit.MINUTES.toMillis(15);

    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeManagerInternal.class, true);
    private final ProbeManager probeManager;

    public ProbeManagerInternal(ProbeManager probeManager) {
        this.probeManager = probeManager;
    }

    /**
     * Each call builds a new ProbeManager over the SDK's app context, so separate instances do not
     * share one manager.
     */
    public static ProbeManagerInternal newInstance() {
        AppContext appContext = SdkInternal.getInstance().getAppContext();

        return new ProbeManagerInternal(
                new ProbeManager(appContext));
    }

    /**
     * Starts location probe collection with the default location interval.
     *
     * @param persistent whether the probe collection is persistent.
     */
    public void startLocationProbeCollection(boolean persistent) {
        LOG.i("Starts location probe collection with persistent:" + persistent);

        // The default interval is 15 minutes, which is 900000 milliseconds.
        startLocationProbeCollection(persistent, DEFAULT_LOCATION_INTERVAL);
    }

    /**
     * Starts location probe collection.
     *
     * @param persistent whether the probe collection is persistent.
     * @param frequency the frequency of the location updates in millis.
     */
    public void startLocationProbeCollection(boolean persistent, int frequency) {
        LOG.i("Starts location probe collection with persistent:" + persistent + ", and frequency:" + frequency);

        // The frequency goes to the manager unchecked and is read as milliseconds.
        probeManager.onLocationActivated(persistent, frequency);
    }

    /**
     * Starts sensor probe collection for the requested sensors.
     *
     * @param request requested sensors along with maximum sampling frequency for every sensor.
     * @param persistent whether the probe collection is persistent.
     */
    public void startSensorProbeCollection(ArrayList<ProbeSensorRequest> request, boolean persistent) {
        // The request must not be null, because it is logged before it is forwarded.
        LOG.i("Starts sensor probe collection with persistent:" + persistent + ". And request: " + request.toString());

        probeManager.onSensorActivated(request, persistent);
    }

    /**
     * Stops all probe collection of all types
     */
    public void stopAll() {
        LOG.i("Stops all probe collection");

        // Location and sensor collection are each stopped under their own feature name, so both
        // calls are needed to stop everything.
        stopLocationProbeCollection();
        stopSensorProbeCollection();
    }

    /**
     * Stops probe collection of location type
     */
    public void stopLocationProbeCollection() {
        LOG.i("Stops Location probe collection");

        // Only the location feature is deactivated here, so sensor collection keeps running.
        probeManager.onFeatureDeactivated("internal_location_feature");
    }

    /**
     * Stops probe collection of sensor type
     */
    public void stopSensorProbeCollection() {
        LOG.i("Stops Sensor probe collection");

        probeManager.onFeatureDeactivated("internal_sensor_feature");
    }

}
