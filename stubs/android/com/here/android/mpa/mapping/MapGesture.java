package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's MapGesture: the gesture listeners of a map view and the switches for
 * the gestures it allows. There is no touch handling behind it.
 */
public class MapGesture {
    public interface OnGestureListener {
        void onPanStart();

        void onPanEnd();

        void onMultiFingerManipulationStart();

        void onMultiFingerManipulationEnd();

        boolean onMapObjectsSelected(List<ViewObject> objects);

        boolean onTapEvent(PointF point);

        boolean onDoubleTapEvent(PointF point);

        void onPinchLocked();

        boolean onPinchZoomEvent(float scaleFactor, PointF point);

        void onRotateLocked();

        boolean onRotateEvent(float rotateAngle);

        boolean onTiltEvent(float angle);

        boolean onLongPressEvent(PointF point);

        void onLongPressRelease();

        boolean onTwoFingerTapEvent(PointF point);

        class OnGestureListenerAdapter implements OnGestureListener {
            @Override public void onPanStart() {}

            @Override public void onPanEnd() {}

            @Override public void onMultiFingerManipulationStart() {}

            @Override public void onMultiFingerManipulationEnd() {}

            @Override public boolean onMapObjectsSelected(List<ViewObject> objects) { return false; }

            @Override public boolean onTapEvent(PointF point) { return false; }

            @Override public boolean onDoubleTapEvent(PointF point) { return false; }

            @Override public void onPinchLocked() {}

            @Override public boolean onPinchZoomEvent(float scaleFactor, PointF point) { return false; }

            @Override public void onRotateLocked() {}

            @Override public boolean onRotateEvent(float rotateAngle) { return false; }

            @Override public boolean onTiltEvent(float angle) { return false; }

            @Override public boolean onLongPressEvent(PointF point) { return false; }

            @Override public void onLongPressRelease() {}

            @Override public boolean onTwoFingerTapEvent(PointF point) { return false; }
        }
    }

    private final List<OnGestureListener> listeners = new CopyOnWriteArrayList<>();
    private boolean allGesturesEnabled = true, rotateEnabled = true, tiltEnabled = true;

    /**
     * In this stub priority and deliverAllEvents are ignored, and no listener is ever called
     * because touches are not handled, unlike the map SDK, which delivers gestures to its
     * listeners.
     */
    public void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverAllEvents) {
        listeners.add(listener);
    }

    public void removeOnGestureListener(OnGestureListener listener) { listeners.remove(listener); }

    public void setAllGesturesEnabled(boolean enabled) { allGesturesEnabled = enabled; }

    public void setRotateEnabled(boolean enabled) { rotateEnabled = enabled; }

    public boolean isRotateEnabled() { return rotateEnabled; }

    public void setTiltEnabled(boolean enabled) { tiltEnabled = enabled; }

    public boolean isTiltEnabled() { return tiltEnabled; }
}
