package com.here.mobility.sdk.map;

/**
 * Stand-in for the map renderer's gesture responders (the renderer is not part of the repo). The
 * stand-in {@link MapController} keeps the responders it is given; it recognizes no gestures.
 */
public class TouchInput {

    /** Named by IMapController's setSimultaneousGestureAllowed, which no caller uses. */
    public enum Gestures {
        TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        PAN,
        ROTATE,
        SCALE,
        SHOVE
    }

    public interface TapResponder {
        boolean onSingleTapUp(float x, float y);

        boolean onSingleTapConfirmed(float x, float y);
    }

    public interface DoubleTapResponder {
        boolean onDoubleTap(float x, float y);
    }

    public interface LongPressResponder {
        void onLongPress(float x, float y);
    }

    public interface PanResponder {
        boolean onPan(float startX, float startY, float endX, float endY);

        boolean onFling(float posX, float posY, float velocityX, float velocityY);
    }

    public interface ScaleResponder {
        boolean onScale(float x, float y, float scale, float velocity);
    }

    public interface RotateResponder {
        boolean onRotate(float x, float y, float rotation);
    }

    public interface ShoveResponder {
        boolean onShove(float distance);
    }

    public interface TwoFingerTapResponder {
        boolean onTwoFingerTap();
    }
}
