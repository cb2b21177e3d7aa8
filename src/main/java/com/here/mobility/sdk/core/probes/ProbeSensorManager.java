/*
 * Lets several probe requests share one hardware sensor by keeping a single listener registration
 * per sensor. Each register or unregister drops the current registration for that sensor, updates
 * the sensor's request set, and registers again with the smallest sampling period and the smallest
 * max report latency among the requests that remain. All events go to one listener on the supplied
 * handler.
 */
package com.here.mobility.sdk.core.probes;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class ProbeSensorManager {
    private final SensorManager sensorManager;
    private final SensorEventListener listener;
    private final Handler handler;
    /**
     * Maps each default sensor to its active requests. The sets compare by object identity, so two
     * equal requests count separately and removal needs the same instance.
     */
    private final Map<Sensor, Set<ProbeSensorRequest>> requestsBySensor = new HashMap<>();

    public ProbeSensorManager(
            Context context, SensorEventListener listener, Handler handler) {
        sensorManager = getSensorManager(context);
        this.listener = CodeConditions.requireNonNull(listener, "listener");
        this.handler = CodeConditions.requireNonNull(handler, "handler");
    }

    private static SensorManager getSensorManager(Context context) {
        SensorManager result =
                (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (result == null) {
            throw new AppBugException("sensorManager may not be null");
        }
        return result;
    }

    /**
     * Returns the smallest latency. It would return Integer.MAX_VALUE for an empty set, but both
     * callers pass only non-empty sets.
     */
    private int mergeMaxReportingLatency(Set<ProbeSensorRequest> requests) {
        int latency = Integer.MAX_VALUE;
        for (ProbeSensorRequest request : requests) {
            latency = Math.min(latency, request.getMaxReportLatencyUs());
        }

        return latency;
    }

    private void mergeRequestsAndRegister(Sensor sensor, Set<ProbeSensorRequest> requests) {
        int samplingPeriodUs = mergeSamplingPeriod(requests);
        int maxReportLatencyUs = mergeMaxReportingLatency(requests);
        registerSensorListener(sensor, samplingPeriodUs, maxReportLatencyUs);
    }

    /**
     * The fastest request wins: requests at 200000 µs and 50000 µs merge to 50000 µs.
     */
    private int mergeSamplingPeriod(Set<ProbeSensorRequest> requests) {
        int samplingPeriod = Integer.MAX_VALUE;
        for (ProbeSensorRequest request : requests) {
            samplingPeriod = Math.min(samplingPeriod, request.getSamplingPeriodUs());
        }

        return samplingPeriod;
    }

    private void registerSensorListener(Sensor sensor, int samplingPeriodUs, int maxReportLatencyUs) {
        // The overload that takes a max report latency exists only from API 19; older devices
        // register without batching.
        if (Build.VERSION.SDK_INT >= 19) {
            sensorManager.registerListener(listener, sensor, samplingPeriodUs, maxReportLatencyUs, handler);
        } else {
            sensorManager.registerListener(listener, sensor, samplingPeriodUs, handler);
        }
    }

    public boolean register(ProbeSensorRequest request) {
        Sensor sensor = sensorManager.getDefaultSensor(request.getSensorType());
        // Returns false and stores nothing when the device has no such sensor.
        if (sensor == null) {
            return false;
        } else {
            Set<ProbeSensorRequest> requests = requestsBySensor.get(sensor);
            if (requests == null) {
                requests = Collections.newSetFromMap(new IdentityHashMap<ProbeSensorRequest, Boolean>());
                requestsBySensor.put(sensor, requests);
            }
            // Drops the existing registration so that it can be replaced with the merged values;
            // the first request for a sensor has nothing to drop.
            if (!requests.isEmpty()) {
                sensorManager.unregisterListener(listener, sensor);
            }

            requests.add(request);
            mergeRequestsAndRegister(sensor, requests);

            return true;
        }
    }

    /**
     * Returns false when the sensor is missing or has no tracked requests. Otherwise it returns
     * true, even if this instance was not in the set. Once the last request is removed, the
     * listener stays unregistered and an empty set remains in the map.
     */
    public boolean unregister(ProbeSensorRequest request) {
        Sensor sensor = sensorManager.getDefaultSensor(request.getSensorType());
        if (sensor == null) {
            return false;
        } else {
            Set<ProbeSensorRequest> requests = requestsBySensor.get(sensor);
            if (requests != null && !requests.isEmpty()) {
                sensorManager.unregisterListener(listener, sensor);
                requests.remove(request);
                if (!requests.isEmpty()) {
                    mergeRequestsAndRegister(sensor, requests);
                }

                return true;
            }

            return false;
        }
    }
}
