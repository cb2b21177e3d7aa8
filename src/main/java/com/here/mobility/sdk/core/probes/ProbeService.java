/*
 * Android started service that owns a ProbeRepository and a ProbeUploader and turns incoming
 * intents into probe commands. onCreate builds both objects and re-enables the stored features
 * before the first command arrives. onStartCommand then dispatches on the intent action: activate
 * a feature, deactivate one, forward fused locations, or reload the stored state. Static helpers
 * start the service with the reload action after a boot or package replacement, and build the
 * PendingIntent that carries location results back here. Every path returns START_STICKY, so the
 * system restarts the service after it is killed.
 */
package com.here.mobility.sdk.core.probes;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.location.LocationResult;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.log.Logs;

import java.util.ArrayList;

public class ProbeService extends Service {
    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeService.class, true);


    /**
     * Action strings that onStartCommand switches on.
     */
    static final String FEATURE_ACTIVATED_ACTION = "feature_activated";
  static final String FEATURE_DEACTIVATED_ACTION = "feature_deactivated";
  static final String FUSED_LOCATIONS_CALLBACK_ACTION = "fused_locations";
  static final String RECREATE_STATE_ACTION = "recreate_state";

  private ProbeUploader probeUploader;
    private ProbeRepository probeRepository;

    /**
     * Boot and package replacement both send RECREATE_STATE_ACTION to rebuild the active probes.
     */
    public static void onBootCompleted() {
    Context context = SdkInternal.getInstance().getAppContext().getContext();
    Intent serviceStartIntent = new Intent(context, ProbeService.class);
    serviceStartIntent.setAction(RECREATE_STATE_ACTION);

      context.startService(serviceStartIntent);
  }

    public static void onPackageReplaced() {
    Context context = SdkInternal.getInstance().getAppContext().getContext();
    Intent serviceStartIntent = new Intent(context, ProbeService.class);
    serviceStartIntent.setAction(RECREATE_STATE_ACTION);

      context.startService(serviceStartIntent);
  }



    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call yields the same PendingIntent, with
     * its extras updated, instead of creating a new one.
     */
    static PendingIntent getLocationsCallbackIntent(Context context) {
    Intent intent = new Intent(context, ProbeService.class);
    intent.setAction(FUSED_LOCATIONS_CALLBACK_ACTION);
    return PendingIntent.getService(
        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Returns null, so the service cannot be bound; it is driven only through started intents.
   */
  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    LOG.d("onCreate");

      onCreateInternal(ProbeUploader.newInstance(),
              ProbeRepository.newInstance(SdkInternal.getInstance().getAppContext()));
  }

  /**
   * Takes ready-made instances, then activates the stored features before any command is handled.
   */
  void onCreateInternal(ProbeUploader probeUploader,
                                ProbeRepository probeRepository) {
    this.probeUploader = probeUploader;
      this.probeRepository = probeRepository;
      this.probeRepository.activate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LOG.d("onDestroy");
      probeRepository.onDestroy();


  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // A sticky service can be restarted with a null intent; there is nothing to do then.
    if (intent == null) {
      return Service.START_STICKY;
    }
    String action = intent.getAction();
    if (action == null) {
        LOG.e("Received intent with null action: " + intent);
        return Service.START_STICKY;
      }
      // Read for every action and may be null; only the feature actions use it.
      String featureName = intent.getStringExtra(ProbeRepository.FEATURE_NAME_EXTRA);
    switch (action) {
      case FEATURE_ACTIVATED_ACTION:
        // A feature is not persistent unless the intent says so.
        boolean persistent = intent.getBooleanExtra(ProbeRepository.FEATURE_PERSISTENT_EXTRA, false);
          SdkFeature sdkFeature = buildFeature(intent, featureName);
          // An intent that does not resolve to a feature is dropped; buildFeature has already
          // logged why.
          if (sdkFeature == null) return Service.START_STICKY;
          probeRepository.activateFeature(sdkFeature, persistent);
        // Upload scheduling is requested after each activation and after each state reload.
        probeUploader.scheduleIfActive();
        break;
      case FEATURE_DEACTIVATED_ACTION:
          // Deactivation looks up the stored instance instead of building a new feature, so the
          // identity-tracked sensor requests can be matched. Unknown names are ignored.
          SdkFeature existingFeature = probeRepository.getActiveFeatureByName(featureName);
          if (existingFeature != null) {
              probeRepository.deactivateFeature(existingFeature);
          }
          break;
      case FUSED_LOCATIONS_CALLBACK_ACTION:
         LocationResult locationResult = LocationResult.extractResult(intent);
          probeRepository.onFusedLocationsReceived(locationResult);
        break;
      case RECREATE_STATE_ACTION:
          probeRepository.recreateState();
        probeUploader.scheduleIfActive();
        break;
      default:
        break;
    }
    return Service.START_STICKY;
  }

    /**
     * The two custom names are built from intent extras; any other name is looked up through
     * getFeatureByName.
     */
    private SdkFeature buildFeature(Intent intent, String featureName) {
        SdkFeature sdkFeature = null;
        switch (featureName) {
            case ProbeRepository.CUSTOM_LOCATION_FEATURE_NAME:
                // Read as the update interval in milliseconds. A missing extra gives 0, which
                // rejects the command.
                int frequency = intent.getIntExtra(ProbeRepository.FEATURE_FREQUENCY_EXTRA, 0);
                if(frequency == 0) {
                    LOG.e("The intent action is:" + ProbeRepository.CUSTOM_LOCATION_FEATURE_NAME +
                            " and the intent is not contains frequency");
                    return null;
                }
                sdkFeature = probeRepository.createLocationFeature(frequency);
                break;
            case ProbeRepository.CUSTOM_SENSOR_FEATURE_NAME:
                // A missing extras bundle leaves the list null, which rejects the command.
                ArrayList<ProbeSensorRequest> sensorRequests = null;
                if(intent.getExtras() != null)
                {
                    sensorRequests = intent.getExtras().
                            getParcelableArrayList(ProbeRepository.FEATURE_SENSORS_EXTRA);
                }
                if (sensorRequests == null) {
                    LOG.e("The intent action is:" + ProbeRepository.CUSTOM_SENSOR_FEATURE_NAME +
                            " and the intent is not contains any sensor requests");
                    return null;
                }
                sdkFeature = probeRepository.createSensorFeature(sensorRequests);
                break;

            default:
                sdkFeature = probeRepository.getFeatureByName(featureName);
                break;
        }
        // Reached mainly when the default lookup finds no feature for the name.
        if (sdkFeature == null) {
            LOG.e("The feature name does not match any feature");
            return null;
        }
        return sdkFeature;
    }
}
