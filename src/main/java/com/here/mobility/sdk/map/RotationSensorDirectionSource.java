package com.here.mobility.sdk.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;

import com.here.mobility.sdk.common.util.AppBugException;

/**
 * Implements {@link DeviceDirectionSource} to update direction using rotation sensor.
 */
public class RotationSensorDirectionSource implements DeviceDirectionSource {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final int samplingPeriodUs;

    /**
     * Both buffers are reused on every event to avoid allocation. rotationMatrix is written twice
     * per event: first from the vector, then by the second remap.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] remappedMatrix = new float[9];

    private Display targetDisplay;
    private DirectionListener listener;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            RotationSensorDirectionSource.this.onSensorChanged(event);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // NOP
        }
    };

    /**
     * Creates rotation sensor source.
     *
     * @param context The {@link Context Context}.
     * @param samplingPeriodUs The sensor delay (sampling period in microseconds) we desire.
     */
    public RotationSensorDirectionSource(Context context, int samplingPeriodUs) {
        // Uses the application context, so no reference to the passed context is kept.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null)
            throw new AppBugException("sensorManager may not be null");
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        this.samplingPeriodUs = samplingPeriodUs;
    }

    private static void adjustForDisplayOrientation(Display display, float[] rotationMatrix, float[] remappedMatrix) {
        int coordinateAxisX;
        int coordinateAxisY;
        // A null display is treated as unrotated.
        int displayRotation = (display != null) ? display.getRotation() : 0;
        switch (displayRotation) {
        case Surface.ROTATION_0: // 0 degrees
            coordinateAxisX = SensorManager.AXIS_X;
            coordinateAxisY = SensorManager.AXIS_Y;
            break;
        case Surface.ROTATION_90: // 90 degrees
            coordinateAxisX = SensorManager.AXIS_Y;
            coordinateAxisY = SensorManager.AXIS_MINUS_X;
            break;
        case Surface.ROTATION_180: // 180 degrees
            coordinateAxisX = SensorManager.AXIS_MINUS_X;
            coordinateAxisY = SensorManager.AXIS_MINUS_Y;
            break;
        case Surface.ROTATION_270: // 270 degrees
            coordinateAxisX = SensorManager.AXIS_MINUS_Y;
            coordinateAxisY = SensorManager.AXIS_X;
            break;
        default:
            throw new IllegalStateException("Unknown screen rotation value: " + displayRotation);
        }
        boolean success = SensorManager.remapCoordinateSystem(rotationMatrix, coordinateAxisX, coordinateAxisY, remappedMatrix);
        if (!success)
            throw new AppBugException("Unable to remap coordinate system");
    }

    private void onSensorChanged(SensorEvent event) {
        // Events that arrive while no listener is set are dropped before any matrix work.
        if (listener == null)
            return;

        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        adjustForDisplayOrientation(targetDisplay, rotationMatrix, remappedMatrix);

        // "... a phone lying flat on a table facing north: the rotation matrix would be
        //  eye in this case (i.e. identity matrix).
        //  If the phone was now standing upright in landscape mode, facing northward,
        //  the rotation matrix would be:
        //
        //      [0, 0, -1]
        //      [1, 0,  0]
        //      [0, 1,  0]
        //
        //  ... if [0] is the X axis, [1] is the Y axis, and [2] is the Z axis."
        //
        // "... Android provides the remapCoordinateSystem() method to rearrange a rotation
        //  matrix into another coordinate system."
        SensorManager.remapCoordinateSystem(remappedMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, rotationMatrix);

        // rotationMatrix now holds the result of the second remap. atan2 returns -π to π, so
        // subtracting π/2 gives -3π/2 to π/2. The modulo never changes a value that small and
        // keeps its sign, so the result is -270 to 90 degrees. For example, atan2(0, 1) = 0 gives
        // -90.
        double orientationAngle = Math.toDegrees(((Math.atan2(rotationMatrix[1], rotationMatrix[4]) - Math.PI / 2.0) % (2.0 * Math.PI)));
        listener.onDirectionChanged((float) orientationAngle);
    }

    @Override
    public boolean isDirectionAvailable() {
        // Null when the device has no rotation vector sensor.
        return sensor != null;
    }

    @Override
    public void setDirectionListener(DirectionListener listener) {
        // The sensor is registered only when going from no listener to one, and unregistered only
        // when going from one to none. Swapping one listener for another keeps the existing
        // registration.
        boolean newListenerSet = (this.listener == null);
        boolean noListenerSet = (listener == null);
        this.listener = listener;
        if (newListenerSet && !noListenerSet)
            sensorManager.registerListener(sensorListener, sensor, samplingPeriodUs);
        else if (!newListenerSet && noListenerSet)
            sensorManager.unregisterListener(sensorListener, sensor);
    }

    @Override
    public void setTargetDisplay(Display display) {
        // Takes effect on the next sensor event; nothing is remapped until then.
        targetDisplay = display;
    }
}
