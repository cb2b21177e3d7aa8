/*
 * Turns changes in feature state into explicit intents started on ProbeService. Activations carry
 * the feature name and a persistence flag, while deactivations carry only the name. Location and
 * sensor activations use the same activation path under fixed internal feature names, with a
 * callback that adds the interval or the list of sensor requests as extras.
 */
package com.here.mobility.sdk.core.probes;

import android.content.Intent;

import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.log.Logs;

import java.util.ArrayList;

/**
 * Sends commands to ProbeService when {@link SdkFeature}s change their states.
 */
public class ProbeManager {

    @SuppressWarnings("unused")
    private static final Logs.TaggedAndScoped LOG =
            Logs.taggedAndScoped(ProbeManager.class, true);

    private final AppContext appContext;

    public ProbeManager(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * The optional consumer runs after the common extras are set, so it can add extras, or
     * overwrite them, before the service is started. Passing null means no extra data is added.
     */
    private void reportActivationToService(String featureName, boolean is_persistent, Functions.Consumer<Intent> putExtrasConsumer) {
        final Intent featureActivateIntent = new Intent(appContext.getContext(), ProbeService.class);
        featureActivateIntent.setAction("feature_activated");
        featureActivateIntent.putExtra("feature_name", featureName);
        featureActivateIntent.putExtra("persistent", is_persistent);
        if (putExtrasConsumer != null) {
            putExtrasConsumer.accept(featureActivateIntent);
        }
        appContext.getContext().startService(featureActivateIntent);
    }

    public void onFeatureActivated(String featureName, boolean is_persistent) {
        reportActivationToService(featureName, is_persistent, null);
    }

    public void onFeatureDeactivated(String featureName) {
        final Intent featureDeactivateIntent = new Intent(appContext.getContext(), ProbeService.class);
        featureDeactivateIntent.setAction("feature_deactivated");
        featureDeactivateIntent.putExtra("feature_name", featureName);
        appContext.getContext().startService(featureDeactivateIntent);
    }

    public void onLocationActivated(boolean isPersistent, int intervalMs) {
        reportActivationToService("internal_location_feature", isPersistent, intent -> intent.putExtra("feature_frequency_extra", intervalMs));
    }

    public void onSensorActivated(ArrayList<ProbeSensorRequest> probeSensorRequests, boolean isPersistent) {
        // putParcelableArrayListExtra requires an ArrayList of Parcelable elements, which is why
        // this parameter is an ArrayList and why ProbeSensorRequest must be parcelable for this
        // call to compile.
        reportActivationToService("internal_sensor_feature", isPersistent, intent -> intent.putParcelableArrayListExtra("feature_sensors_extra", probeSensorRequests));
    }
}
