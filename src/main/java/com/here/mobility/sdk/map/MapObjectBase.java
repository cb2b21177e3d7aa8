package com.here.mobility.sdk.map;

import android.content.Context;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.geo.LatLng;

/**
 * Base class for automatically managed map objects. It manages native object by itself and provides
 * methods for setting point, angle, visibility and Z order.
 */
public abstract class MapObjectBase {

    private Context context;
    private long markerId;
    private MapController map;
    private LatLng point;
    private boolean visible = true;

    private Object userData = null;
    private float angle = 0;

    /**
     * map must be assigned before setPoint, which calls into it.
     */
    MapObjectBase(Context context, long markerId, MapController map, LatLng geoPos) {
        this.context = CodeConditions.requireNonNull(context);
        this.markerId = markerId;
        this.map = CodeConditions.requireNonNull(map);
        CodeConditions.requireNonNull(geoPos);

        setPoint(geoPos);
        // Stored even when the native setMarkerPoint call returns false, so getPoint always
        // returns geoPos right after construction.
        this.point = geoPos;
    }

    /** Returns angle in degrees of the marker relative to parent 'up' direction. */
    public float getAngle() {
        return angle;
    }

    /** Returns map this object has been added to. */
    MapController getMap() {
        return map;
    }

    /** Returns a unique identifier that can be used with native API. */
    long getMarkerId() {
        return markerId;
    }

    /** Returns current object lat/lng location on the map. */
    public LatLng getPoint() {
        return point;
    }

    /**
     * Returns user data object associated with this map object. SDK is not affected by this object
     * in any way.
     *
     * @return Object associated with this map object by user.
     */
    public Object getUserData() {
        return userData;
    }

    /** Resets this object's markerId when the native object is freed */
    void invalidate() {
        // After this, calls that pass markerId send 0 to the native map.
        markerId = 0;
    }

    /** @return 'true' if visible. */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets marker angle in degrees relative to parent 'up' direction.
     *
     * @param angle Marker angle in degrees.
     * @return 'true' if successful.
     */
    public boolean setAngle(float angle) {
        // Each native setter updates the cached Java field only when it reports success, so on
        // failure the getters keep the last accepted value.
        if (map.setMarkerAngle(markerId, angle)) {
            this.angle = angle;
            return true;
        }
        return false;
    }

    /**
     * Sets marker draw order. Markers with a higher order are drawn on top of other markers with a
     * lower order.
     *
     * @param drawOrder draw order stacking value.
     * @return 'true' if successful.
     */
    public boolean setDrawOrder(int drawOrder) {
        // Draw order has no cached field, so it cannot be read back.
        return map.setMarkerDrawOrder(markerId, drawOrder);
    }

    /**
     * Sets geoposition.
     *
     * @param geoPos New marker position
     * @return 'true' if successful.
     */
    public boolean setPoint(LatLng geoPos) {
        // The native call takes longitude before latitude.
        if (map.setMarkerPoint(markerId, geoPos.getLngDeg(), geoPos.getLatDeg())) {
            point = geoPos;
            return true;
        }
        return false;
    }

    /**
     * Sets geoposition with an animation.
     *
     * @param geoPos New marker position
     * @param durationMsec Duration of animation
     * @param type Animation interpolation type.
     * @return 'true' if successful.
     */
    public boolean setPointEased(LatLng geoPos, int durationMsec, MapController.EaseType type) {
        // point is updated as soon as the call succeeds, not when the animation ends.
        if (map.setMarkerPointEased(markerId, geoPos.getLngDeg(), geoPos.getLatDeg(), durationMsec, type)) {
            point = geoPos;
            return true;
        }
        return false;
    }

    /**
     * Stores user data object inside the map object. SDK is not affected by this object in any way.
     *
     * @param data Custom data object.
     */
    public void setUserData(Object data) {
        userData = data;
    }

    /**
     * Toggles the marker visibility state.
     *
     * @param visibility 'true' to display, 'false' to hide.
     * @return 'true' if successful
     */
    public boolean setVisible(boolean visibility) {
        if (map.setMarkerVisible(markerId, visibility)) {
            visible = visibility;
            return true;
        }
        return false;
    }
}
