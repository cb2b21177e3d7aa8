/*
 * Detects a quick two-finger tap from a stream of touch events by tracking the highest pointer
 * count reached in one gesture, then calling the listener when the last finger lifts if exactly
 * two were down and the gesture lasted less than the system tap timeout.
 */
package com.here.mobility.sdk.map;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class TwoFingerTapGestureDetector {

    public interface OnTwoFingerTapGestureListener{

        void onTwoFingerTap();

    }

    private final OnTwoFingerTapGestureListener listener;

    private final int tapTimeout;
    private int maxPointerCount = 0;

    public TwoFingerTapGestureDetector(OnTwoFingerTapGestureListener listener) {
        this.listener = listener;
        this.tapTimeout = ViewConfiguration.getTapTimeout();
    }

    public void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();
        if(action == MotionEvent.ACTION_DOWN){
            maxPointerCount = 0;
        }
        if(action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_DOWN) {
            maxPointerCount = Math.max(maxPointerCount, pointerCount);
        }
        // Down time is the first finger's press, so the whole gesture counts toward the timeout.
        if(action == MotionEvent.ACTION_UP &&
                maxPointerCount == 2 &&
                event.getEventTime() - event.getDownTime() < tapTimeout){
            listener.onTwoFingerTap();
        }
        // A cancel resets without firing.
        if(action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL){
            maxPointerCount = 0;
        }
    }
}
