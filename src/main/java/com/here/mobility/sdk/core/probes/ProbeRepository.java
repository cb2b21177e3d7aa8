/*
 * Keeps track of which probe features are active, stores that set on disk and switches each
 * feature's sensor and location requests on or off. A feature is a named group of probe requests.
 * ProbeService drives this class: activate re-enables every stored feature when the service
 * starts, activateFeature and deactivateFeature add or remove one feature and register or
 * unregister its requests, and recreateState reloads the stored set. Sensor requests go to a
 * ProbeSensorManager whose callbacks run on a dedicated HandlerThread, and other requests get a
 * fused location provider client. Every method reaches the active set through getActiveFeatures,
 * which loads it from a file the first time it is needed.
 */
package com.here.mobility.sdk.core.probes;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkUtils;
import com.here.mobility.sdk.core.log.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProbeRepository {
  private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeRepository.class, true);

  public static final String PPOI_FEATURE_NAME = "ppoi";
  public static final String TRANSPORT_TYPE_FEATURE_NAME = "transport_type";
  public static final String DRIVER_APP_FEATURE_NAME = "driver_app";

  public static final String CUSTOM_LOCATION_FEATURE_NAME = "internal_location_feature";
  public static final String CUSTOM_SENSOR_FEATURE_NAME = "internal_sensor_feature";


  /**
   * Intent extra keys that ProbeService reads when it builds a feature from an incoming command.
   */
  static final String FEATURE_NAME_EXTRA = "feature_name";
  static final String FEATURE_SENSORS_EXTRA = "feature_sensors_extra";
  static final String FEATURE_FREQUENCY_EXTRA = "feature_frequency_extra";
  static final String FEATURE_PERSISTENT_EXTRA = "persistent";


    private final AppContext appContext;
    private final ProbeRecorder probeRecorder;
    private final ProbeSensorManager sensorManager;
    /**
     * 30 minutes, or 1,800,000 ms. Custom location features use it as their max wait time, so
     * their location updates may be delivered in batches up to this old.
     */
    private final long DEFAULT_LOCATION_MAX_WAIT_TIME =
            TimeUnit.MINUTES.toMillis(30);
    /**
     * Built-in features keyed by name; getFeatureByName checks this table before customFeatures.
     * The one entry, "ppoi", pairs an accelerometer request (10 s = 10,000,000 µs max report
     * latency) with a location request every 7 s, delivered in batches up to 10 s apart.
     */
    private static final Map<String, SdkFeature> FEATURES_BY_NAME =
            Collections.unmodifiableMap(new HashMap<String, SdkFeature>() {
                {
                    LocationRequest locationRequest = LocationRequest.create()
                            .setInterval(TimeUnit.SECONDS.toMillis(7))
                            .setMaxWaitTime(TimeUnit.SECONDS.toMillis(10));
                    put("ppoi",
                            SdkFeature.builder()
                                    .setName("ppoi")
                                    .setProbeRequests(Arrays.<ProbeRequest>asList(
                                            ProbeSensorRequest.create(
                                                    Sensor.TYPE_ACCELEROMETER,
                                                    SensorManager.SENSOR_DELAY_NORMAL,
                                                    (int) TimeUnit.SECONDS.toMicros(10)),
                                            new ProbeLocationRequest(locationRequest)
                                    ))
                                    .build());
                }
            });

    /**
     * Loaded lazily by getActiveFeatures; setting it back to null makes the next access reread the
     * file.
     */
    private PersistentFeatureSet activeFeatures = null;



    /**
     * One static listener, passed to the ProbeSensorManager that newInstance creates.
     */
    private static final SensorEventListener sensorEventListener = new WritingSensorListener();

    /**
     * Features passed to activateFeature, keyed by name and held in memory only; getFeatureByName
     * uses this map for names that are not built in.
     */
    private Map<String, SdkFeature> customFeatures;

  private ProbeRepository(AppContext appContext, ProbeSensorManager sensorManager,
                          ProbeRecorder probeRecorder) {
    this.appContext = appContext;
      this.sensorManager = sensorManager;
      this.probeRecorder = probeRecorder;
      customFeatures = new HashMap<>();
  }


    /**
     * Picks the manager by request type to match each request's Manager type parameter: a
     * ProbeSensorRequest gets the shared sensorManager, and any other request gets a fused
     * location provider client fetched for that call.
     */
    private void activateRequestsForFeature(SdkFeature sdkFeature) {
    LOG.i("Activating probes for feature " + sdkFeature.getName());
    for (ProbeRequest probeRequest : sdkFeature.getProbeRequests()) {
      if (probeRequest instanceof ProbeSensorRequest) {
        probeRequest.activate(appContext, sensorManager);
      } else {
          probeRequest.activate(appContext, LocationServices.getFusedLocationProviderClient(appContext.getContext()));

      }
    }
  }

  /**
   * Hands each request the same kind of manager it was activated with, so the request can undo its
   * own registration.
   */
  private void deactivateRequestsForFeature(SdkFeature sdkFeature) {
    LOG.i("Deactivating probes for feature " + sdkFeature.getName());
    for (ProbeRequest probeRequest : sdkFeature.getProbeRequests()) {
        if (probeRequest instanceof ProbeSensorRequest) {
            probeRequest.deactivate(appContext, sensorManager);
        } else {
            probeRequest.deactivate(appContext, LocationServices.getFusedLocationProviderClient(appContext.getContext()));
        }
    }
  }


  /**
   * Synchronized so that concurrent first calls build only one PersistentFeatureSet. If the SDK
   * files directory cannot be resolved, the error is logged and the set is still built, with a
   * null file.
   */
  private synchronized PersistentFeatureSet getActiveFeatures() {
    if (activeFeatures == null) {
      File activeFeatureFile = null;
      try {
        activeFeatureFile = new File(
                SdkUtils.getSdkFilesDir(appContext.getContext()), "probe_manager.dat");
      } catch (FileNotFoundException e) {
        LOG.e("Unable to create file(s) for active features store", e);
      }
      activeFeatures = new PersistentFeatureSet(activeFeatureFile);
    }

    return activeFeatures;
  }

    /**
     * The HandlerThread has to be started before getLooper is called, because the sensor Handler
     * needs a running looper.
     */
    public static ProbeRepository newInstance(AppContext appContext) {

      HandlerThread thread = new HandlerThread("ProbeSensorManager");

      thread.start();
      ProbeSensorManager sensorManager = new ProbeSensorManager(appContext.getContext(),
              sensorEventListener, new Handler(thread.getLooper()));

    return new ProbeRepository(appContext, sensorManager, ProbeRecorder.newInstance(appContext));
  }

    /**
     * Re-enables the requests of every stored feature without changing the store;
     * ProbeService.onCreateInternal calls it.
     */
    public void activate() {
    for (SdkFeature sdkFeature : getActiveFeatures()) {
      activateRequestsForFeature(sdkFeature);
    }
  }

    /**
     * customFeatures is updated even when the feature is already active. The requests are
     * activated only when add reports a new entry, so a repeated activation does not register the
     * same requests twice.
     */
    void activateFeature(SdkFeature sdkFeature, boolean persistent) {
    customFeatures.put(sdkFeature.getName(), sdkFeature);
    if (getActiveFeatures().add(sdkFeature, persistent)) {
      activateRequestsForFeature(sdkFeature);
    } else {
      LOG.e("Received activation event for an active feature: " + sdkFeature.getName());
    }
  }

    /**
     * The interval is in milliseconds. For example, 5000 asks for a high-accuracy fix about every
     * 5 s, delivered in batches up to 30 min apart. Every call names the result
     * CUSTOM_LOCATION_FEATURE_NAME.
     */
    SdkFeature createLocationFeature(int interval) {
        List<ProbeRequest> gpsProbeRequests = new ArrayList<>();
        ProbeLocationRequest locationRequest = new ProbeLocationRequest(
                LocationRequest.create()
                        .setInterval((long) interval)
                        .setMaxWaitTime(DEFAULT_LOCATION_MAX_WAIT_TIME)
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        gpsProbeRequests.add(locationRequest);
        return SdkFeature.builder()
                .setProbeRequests(gpsProbeRequests)
                .setName(CUSTOM_LOCATION_FEATURE_NAME)
                .build();
    }

    /**
     * Rebuilds each request from its three fields. ProbeSensorManager tracks requests by object
     * identity, so each new instance counts as a separate registration.
     */
    SdkFeature createSensorFeature(List<ProbeSensorRequest> sensorRequests) {
        List<ProbeRequest> sensorProbeRequests = new ArrayList<>();
        for (ProbeSensorRequest sensorRequest : sensorRequests) {
            ProbeSensorRequest sensorProbeRequest = ProbeSensorRequest.create(
                    sensorRequest.getSensorType(),
                    sensorRequest.getSamplingPeriodUs(),
                    sensorRequest.getMaxReportLatencyUs());
            sensorProbeRequests.add(sensorProbeRequest);
        }
        return SdkFeature.builder()
                .setProbeRequests(sensorProbeRequests)
                .setName(CUSTOM_SENSOR_FEATURE_NAME)
                .build();
    }

    /**
     * The name is dropped from customFeatures before the check. Requests are unregistered only
     * when the feature was actually in the active set.
     */
    void deactivateFeature(SdkFeature sdkFeature) {
    customFeatures.remove(sdkFeature.getName());
    if (getActiveFeatures().remove(sdkFeature)) {
      deactivateRequestsForFeature(sdkFeature);
    } else {
      LOG.e("Received deactivation event for an inactive feature: " + sdkFeature.getName());
    }
  }

    /**
     * Scans the active set linearly and returns null when no feature has that name. ProbeService
     * deactivates the instance returned here, so the same request objects that were registered are
     * the ones that get unregistered.
     */
    public SdkFeature getActiveFeatureByName(String name) {
        for (SdkFeature sdkFeature : getActiveFeatures()) {
            if (sdkFeature.getName().equals(name)) {
                return sdkFeature;
            }
        }
        return null;
    }

    /**
     * The built-in table wins whenever it holds the name. For example, "ppoi" always resolves to
     * the built-in feature, while "internal_location_feature" resolves to whatever was last put in
     * customFeatures, or null.
     */
    SdkFeature getFeatureByName(String featureName) {
        final Map<String, SdkFeature> featureByName = FEATURES_BY_NAME.get(featureName) != null
                ? FEATURES_BY_NAME
                : customFeatures;
        return featureByName.get(featureName);
    }

    /**
     * True while at least one feature is in the active set.
     */
    boolean isActive() {
        return !getActiveFeatures().isEmpty();
    }


    public void onDestroy() {
    probeRecorder.onDestroy();
  }

    /**
     * Receives the batched locations that the fused provider delivers through the service's
     * PendingIntent.
     */
    void onFusedLocationsReceived(LocationResult locationResult) {
    probeRecorder.onFusedLocationsReceived(locationResult);
  }

    /**
     * Clearing the cache forces getActiveFeatures to reread the file. Each stored feature then
     * goes back through activateFeature as persistent, which also puts it into customFeatures.
     */
    void recreateState() {
    LOG.d("Recreating state");
    this.activeFeatures = null;
    for (SdkFeature sdkFeature : getActiveFeatures()) {
      activateFeature(sdkFeature, true);
    }
  }



    /**
     * Listener given to the sensor manager; neither callback does anything with the event or the
     * accuracy change.
     */
    private static class WritingSensorListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
  }

}
