package com.here.mobility.sdk.map;

import android.graphics.PointF;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.here.mobility.sdk.core.geo.GeoBox;
import com.here.mobility.sdk.core.geo.GeoPolyline;
import com.here.mobility.sdk.core.geo.LatLng;

import java.util.Set;

/**
 * Angles in methods ending in Rad are radians; getRotationDeg is the only degree value. The eased
 * camera-position methods take an int duration, and the other eased setters take a long.
 */
public interface IMapController {

    /**
     * Capture a frame of the map
     */
    void captureFrame(MapController.FrameCaptureCallback callback, boolean async);

    /**
     * Get the type of camera being used
     */
    MapController.CameraType getCameraType();

    /**
     * Get the maximum tilt of the camera in Radians
     */
    float getMaxTiltRad();

    /**
     * Get the parent layout of the map overlays
     */
    RelativeLayout getOverlaysParent();

    /**
     * Get the center position of the map
     */
    LatLng getPosition();

    /**
     * Get the camera rotation in Degrees
     */
    float getRotationDeg();

    /**
     * Get the camera rotation in Radians
     */
    float getRotationRad();

    /**
     * Get the camera tilt in Radians
     */
    float getTiltRad();

    /**
     * Get the zoom level
     */
    float getZoom();

    /**
     * Counterpart of setRotateGesturesEnabled.
     */
    boolean isRotateGesturesEnabled();

    /**
     * Counterpart of setScrollGesturesEnabled.
     */
    boolean isScrollGesturesEnabled();

    /**
     * Counterpart of setTiltGesturesEnabled.
     */
    boolean isTiltGesturesEnabled();

    /**
     * Counterpart of setZoomGesturesEnabled.
     */
    boolean isZoomGesturesEnabled();

    /**
     * Set the camera to a configuration
     * @param cameraPosition The position to go to
     */
    void setCameraPosition(CameraPosition cameraPosition);

    /**
     * Gradually easing into a new camera configuration
     * @param cameraPosition the position to ease into
     * @param duration the number of milliseconds to ease over
     */
    void setCameraPositionEased(CameraPosition cameraPosition, int duration);

    /**
     * Easing into a new camera configuration over specified period of time
     * @param cameraPosition the position to ease into
     * @param duration the number of milliseconds to ease over
     * @param ease the type of easing
     */
    void setCameraPositionEased(CameraPosition cameraPosition, int duration, MapController.EaseType ease);

    /**
     * Set the type of camera being used
     * @param cameraType the type to switch to
     */
    void setCameraType(MapController.CameraType cameraType);

    /**
     * Same compass setup as the overload below, but given as a view resource id instead of an
     * instance.
     */
    void setCompassView(@IdRes int compassResId);

    void setCompassView(CompassView compassView);

    /**
     * Set visibility of the compass
     * @see CompassView
     * @param compassVisibility The type of visibility you want to set
     */
    void setCompassVisibility(MapController.CompassVisibility compassVisibility);

    /**
     * Set the default background color of the map
     * @param red the red component
     * @param green the green component
     * @param blue the blue component
     */
    void setDefaultBackgroundColor(float red, float green, float blue);

    /**
     * Set function that gets called when the phone receives a double tap gesture
     */
    void setDoubleTapResponder(@Nullable TouchInput.DoubleTapResponder listener);

    /**
     * Receives the results of pickFeature. Null is allowed.
     */
    void setFeaturePickListener(@Nullable MapController.FeaturePickListener listener);

    /**
     * Receives the results of pickLabel. Null is allowed.
     */
    void setLabelPickListener(@Nullable MapController.LabelPickListener listener);

    /**
     * Set function that gets called when the phone receives a long press gesture
     */
    void setLongPressResponder(@Nullable TouchInput.LongPressResponder listener);

    /**
     * Receives the results of pickMarker. Null is allowed.
     */
    void setMarkerPickListener(@Nullable MapController.MarkerPickListener listener);

    /**
     * Upper tilt limit in radians, read back by getMaxTiltRad.
     */
    void setMaxTiltRad(float maxTiltRad);

    /**
     * Set function that gets called when the phone receives pan motion on the map
     */
    void setPanResponder(@Nullable TouchInput.PanResponder listener);

    /**
     * Distance around the picked point within which pickFeature, pickLabel and pickMarker accept
     * objects.
     */
    void setPickRadius(float radius);

    /**
     * Set the center point of the map to a position
     * @param position The position to go to
     */
    void setPosition(LatLng position);

    /**
     * Set the center point of the map to a position over the default duration
     * @param position The position to ease to
     */
    void setPositionEased(LatLng position);

    /**
     * Set the center point of the map over a time duration
     * @param position The position to ease to
     * @param duration the time period during which to ease the specified amount
     */
    void setPositionEased(LatLng position, long duration);

    /**
     * Set the center point of the map over a time duration
     * @param position The position to ease to
     * @param duration the time period during which to ease the specified amount
     * @param easeType the rate of easing from one value to another
     */
    void setPositionEased(LatLng position, long duration, MapController.EaseType easeType);

    /**
     * Enable or disable the rotate gesture
     */
    void setRotateGesturesEnabled(boolean enabled);

    /**
     * Handles rotate gestures. Null is allowed.
     */
    void setRotateResponder(@Nullable TouchInput.RotateResponder listener);

    /**
     * Set the rotation of the camera in Radians
     */
    void setRotationRad(float rotation);

    /**
     * Set the rotation of the camera in Radians over the default duration
     */
    void setRotationRadEased(float rotation);

    /**
     * Set the rotation of the camera in Radians over a time duration
     */
    void setRotationRadEased(float rotation, long duration);

    /**
     * Set camera rotation to specified radian degree over time period with an ease type
     */
    void setRotationRadEased(float rotation, long duration, MapController.EaseType easeType);

    /**
     * Handles scale gestures. Null is allowed.
     */
    void setScaleResponder(@Nullable TouchInput.ScaleResponder listener);

    /**
     * Enable or disable the scroll gesture
     */
    void setScrollGesturesEnabled(boolean enabled);

    /**
     * Handles shove gestures. Null is allowed.
     */
    void setShoveResponder(@Nullable TouchInput.ShoveResponder listener);

    /**
     * Takes a pair of gestures and whether they may run at the same time.
     */
    void setSimultaneousGestureAllowed(TouchInput.Gestures gestureA, TouchInput.Gestures gestureB,
                                       boolean allowed);

    /**
     * Handles single taps. Null is allowed.
     */
    void setTapResponder(@Nullable TouchInput.TapResponder listener);

    /**
     * Enable or disable the tilt gesture
     */
    void setTiltGesturesEnabled(boolean enabled);

    /**
     * Sets the tilt in radians with no easing, unlike the setTiltRadEased overloads.
     */
    void setTiltRad(float tilt);

    /**
     * Change the tilt radian over the default duration
     *
     * @param tilt the tilt radian to ease into
     */
    void setTiltRadEased(float tilt);

    /**
     * Change the tilt radian given a duration
     */
    void setTiltRadEased(float tilt, long duration);

    /**
     * Change the tilt radian given a duration and ease type
     */
    void setTiltRadEased(float tilt, long duration, MapController.EaseType easeType);

    /**
     * Handles two-finger taps. Null is allowed.
     */
    void setTwoFingerTapResponder(@Nullable TouchInput.TwoFingerTapResponder listener);

    /**
     * Null is allowed.
     */
    void setViewCompleteListener(@Nullable MapController.ViewCompleteListener listener);

    /**
     * Change the zoom value
     */
    void setZoom(float zoom);

    /**
     * Change the zoom value with the default easing type
     */
    void setZoomEased(float zoom);

    /**
     * Change the zoom value over a duration
     */
    void setZoomEased(float zoom, long duration);

    /**
     * Change the zoom value over a duration with an ease type
     */
    void setZoomEased(float zoom, long duration, MapController.EaseType easeType);

    /**
     * Enable or disable the zoom gesture
     */
    void setZoomGesturesEnabled(boolean enabled);

    /**
     * Show the bounding box of a {@link GeoBox}
     */
    void showBoundingBox(GeoBox boundingBox);

    /**
     * Show the bounding box of a {@link GeoBox} with a specific padding
     */
    void showBoundingBox(GeoBox boundingBox, Rect padding);

    /**
     * Show the bounding box of a {@link GeoBox} with a specific padding and duration
     */
    void showBoundingBoxEased(GeoBox boundingBox, Rect padding, int duration);

    /**
     * Show the bounding box of a {@link GeoBox} with a specific padding, duration and ease
     */
    void showBoundingBoxEased(GeoBox boundingBox, Rect padding, int duration, MapController.EaseType easeType);

    /**
     * Transform screen coordinates to {@link LatLng}
     * @param x the x coordinate
     * @param y the y coordinate
     */
    LatLng screenPositionToLatLng(float x, float y);

    /**
     * Transform screen coordinates to {@link LatLng}
     */
    LatLng screenPositionToLatLng(PointF point);

    /**
     * Transform {@link LatLng} to screen coordinates
     */
    PointF latLngToScreenPosition(LatLng latLng);

    /**
     * Find the features at the given screen coordinates; results go to the feature pick listener
     * @param x Screen coordinate pickable objects must be within the pick radius of this point
     * @param y Screen coordinate pickable objects must be within the pick radius of this point
     */
    void pickFeature(float x, float y);

    /**
     * Find the labels at the given screen coordinates; results go to the label pick listener
     * @param x Screen coordinate pickable objects must be within the pick radius of this point
     * @param y Screen coordinate pickable objects must be within the pick radius of this point
     */
    void pickLabel(float x, float y);

    /**
     * Find the markers at the given screen coordinates; results go to the marker pick listener
     * @param x Screen coordinate pickable objects must be within the pick radius of this point
     * @param y Screen coordinate pickable objects must be within the pick radius of this point
     */
    void pickMarker(float x, float y);

    // Marker APIs
    // Add a single marker at a location with provided options
    Marker addMarker(LatLng latLng, MapObjectStyle options);

    // Remove a specific marker
    void removeMarker(Marker marker);

    // Remove all markers that the map is tracking
    void removeAllMarkers();

    // Polyline APIs

    // Add a single polyline with provided options
    Polyline addPolyline(GeoPolyline polyline, PolylineStyle options);

    // Remove a specific polyline
    void removePolyline(Polyline polyline);

    // Remove all polylines
    void removeAllPolylines();

    // Get all polylines that are added to the map
    Set<Polyline> getAllPolylines();

    /**
     * Whether any polyline is currently added, as an alternative to checking getAllPolylines.
     */
    boolean hasPolylines();

    // Return the {@link UserLocationMarkerManager} for this map instance
    UserLocationMarkerManager getUserLocationMarkerManager();

    /**
     * Counterpart of setCameraPosition.
     */
    CameraPosition getCameraPosition();
}
