package com.here.mobility.sdk.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.here.mobility.sdk.core.geo.GeoBox;
import com.here.mobility.sdk.core.geo.GeoPolyline;
import com.here.mobility.sdk.core.geo.LatLng;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the SDK map's renderer controller (its native GL engine is not part of the repo).
 * It draws nothing: it keeps the camera, the markers with their styling and the polylines it is
 * given, and answers from them. Screen positions, bounding-box cameras and marker picks use a Web
 * Mercator projection (256 px tiles) over the view's size, without rotation or tilt. Eased calls
 * take effect at once; the scene counts as loaded as soon as it is asked for.
 */
public class MapController {

    public enum EaseType {
        LINEAR,
        CUBIC,
        QUINT,
        SINE
    }

    public enum Error {
        NONE,
        SCENE_UPDATE_PATH_NOT_FOUND,
        SCENE_UPDATE_PATH_YAML_SYNTAX_ERROR,
        SCENE_UPDATE_VALUE_YAML_SYNTAX_ERROR,
        NO_VALID_SCENE
    }

    /** Named by IMapController; nothing asks this stand-in for a camera type. */
    public enum CameraType {
        PERSPECTIVE,
        ISOMETRIC,
        FLAT
    }

    /** Named by IMapController; no caller sets a compass visibility. */
    public enum CompassVisibility {
    }

    /** Named by IMapController; this stand-in captures no frames. */
    public interface FrameCaptureCallback {
        void onCaptured(Bitmap bitmap);
    }

    /** Named by IMapController; this stand-in has no view to complete. */
    public interface ViewCompleteListener {
        void onViewComplete();
    }

    public interface SceneLoadListener {
        void onSceneReady();
    }

    public interface MarkerPickListener {
        /** result is null when no marker is within the pick radius. */
        void onMarkerPick(@Nullable MarkerPickResult result, float positionX, float positionY);
    }

    public interface LabelPickListener {
        void onLabelPick(@Nullable LabelPickResult result, float positionX, float positionY);
    }

    public interface FeaturePickListener {
        void onFeaturePick(@Nullable Map<String, String> properties, float positionX, float positionY);
    }

    /** What the controller keeps of one marker. */
    private static final class MarkerState {
        Marker marker;
        double lng;
        double lat;
        float angle;
        int drawOrder;
        boolean visible = true;
        String styling;
        int bitmapWidth;
        int bitmapHeight;
    }

    private static final double TILE_SIZE = 256;

    private final MapView mapView;
    private final Context context;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private LatLng position = LatLng.fromDegrees(0, 0);
    private float zoom;
    private float rotationRad;
    private float tiltRad;
    private float pickRadius;

    private long nextId = 1;
    private final Map<Long, MarkerState> markers = new LinkedHashMap<>();
    private final Map<Long, Polyline> polylines = new HashMap<>();

    private SceneLoadListener sceneLoadListener;
    private TouchInput.TapResponder tapResponder;
    private TouchInput.DoubleTapResponder doubleTapResponder;
    private TouchInput.LongPressResponder longPressResponder;
    private TouchInput.PanResponder panResponder;
    private TouchInput.ScaleResponder scaleResponder;
    private TouchInput.RotateResponder rotateResponder;
    private TouchInput.ShoveResponder shoveResponder;
    private TouchInput.TwoFingerTapResponder twoFingerTapResponder;
    private MarkerPickListener markerPickListener;
    private LabelPickListener labelPickListener;
    private FeaturePickListener featurePickListener;

    MapController(MapView mapView) {
        this.mapView = mapView;
        this.context = mapView.getContext();
    }

    void init() {
    }

    void dispose() {
        for (MarkerState state : markers.values()) {
            state.marker.invalidate();
        }
        markers.clear();
        polylines.clear();
        sceneLoadListener = null;
    }

    void onLowMemory() {
    }

    void setSceneLoadListener(SceneLoadListener listener) {
        sceneLoadListener = listener;
    }

    /** Reports the scene ready on the UI thread; the stand-in has no scene to read. */
    void loadSceneFileAsync(String path) {
        uiHandler.post(() -> {
            if (sceneLoadListener != null) {
                sceneLoadListener.onSceneReady();
            }
        });
    }

    public MapView getMapView() {
        return mapView;
    }

    /** Shown where there is no map, that is everywhere. */
    public void setDefaultBackgroundColor(float red, float green, float blue) {
        mapView.getGLView().toView().setBackgroundColor(
                Color.rgb(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255)));
    }

    // Camera

    public void setCameraPosition(CameraPosition cameraPosition) {
        position = cameraPosition.getLocation();
        rotationRad = cameraPosition.getRotationRad();
        tiltRad = cameraPosition.getTiltRad();
        zoom = cameraPosition.getZoom();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPositionEased(LatLng position, long duration) {
        setPosition(position);
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getRotationRad() {
        return rotationRad;
    }

    public float getRotationDeg() {
        return (float) Math.toDegrees(rotationRad);
    }

    public void setRotationRad(float rotation) {
        rotationRad = rotation;
    }

    public void setRotationRadEased(float rotation) {
        setRotationRad(rotation);
    }

    /** Centers the box and takes the largest zoom that fits it in the view less the padding. */
    public void showBoundingBox(GeoBox boundingBox, Rect padding) {
        double west = worldX(boundingBox.getWestDeg(), 0);
        double east = worldX(boundingBox.getEastDeg(), 0);
        double north = worldY(boundingBox.getNorthDeg(), 0);
        double south = worldY(boundingBox.getSouthDeg(), 0);
        position = LatLng.fromDegrees(latFromWorldY((north + south) / 2), lngFromWorldX((west + east) / 2));
        double width = Math.max(1, mapView.getWidth() - padding.left - padding.right);
        double height = Math.max(1, mapView.getHeight() - padding.top - padding.bottom);
        double spanX = Math.max(east - west, 1e-9);
        double spanY = Math.max(south - north, 1e-9);
        zoom = (float) Math.max(0, Math.log(Math.min(width / spanX, height / spanY)) / Math.log(2));
    }

    public void showBoundingBoxEased(GeoBox boundingBox, Rect padding, int duration, EaseType easeType) {
        showBoundingBox(boundingBox, padding);
    }

    // Projection at the current camera

    private static double worldX(double lngDeg, double zoom) {
        return (lngDeg + 180) / 360 * TILE_SIZE * Math.pow(2, zoom);
    }

    private static double worldY(double latDeg, double zoom) {
        double sin = Math.sin(Math.toRadians(latDeg));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE_SIZE * Math.pow(2, zoom);
    }

    private static double lngFromWorldX(double x) {
        return x / TILE_SIZE * 360 - 180;
    }

    private static double latFromWorldY(double y) {
        double n = Math.PI - 2 * Math.PI * y / TILE_SIZE;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private PointF toScreen(double lngDeg, double latDeg) {
        return new PointF(
                (float) (worldX(lngDeg, zoom) - worldX(position.getLngDeg(), zoom) + mapView.getWidth() / 2.0),
                (float) (worldY(latDeg, zoom) - worldY(position.getLatDeg(), zoom) + mapView.getHeight() / 2.0));
    }

    // Picking

    public float getPickRadius() {
        return pickRadius;
    }

    public void setPickRadius(float radius) {
        pickRadius = radius;
    }

    /** Reports, on the UI thread, the visible marker nearest to (x, y) within the pick radius. */
    public void pickMarker(float x, float y) {
        MarkerState nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (MarkerState state : markers.values()) {
            // Distance is measured to the marker's point only, so its bitmap size and anchor play
            // no part, unlike the renderer, which picks against what it drew.
            PointF p = toScreen(state.lng, state.lat);
            double distance = Math.hypot(p.x - x, p.y - y);
            if (state.visible && distance <= pickRadius && distance < nearestDistance) {
                nearest = state;
                nearestDistance = distance;
            }
        }
        MarkerPickResult result = nearest == null ? null : newPickResult(nearest);
        uiHandler.post(() -> {
            if (markerPickListener != null) {
                markerPickListener.onMarkerPick(result, x, y);
            }
        });
    }

    private static MarkerPickResult newPickResult(MarkerState state) {
        try {
            Constructor<MarkerPickResult> c =
                    MarkerPickResult.class.getDeclaredConstructor(Marker.class, double.class, double.class);
            c.setAccessible(true);
            return c.newInstance(state.marker, state.lng, state.lat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Markers

    public Marker addMarker(LatLng latLng, MapObjectStyle style) {
        long id = nextId++;
        MarkerState state = new MarkerState();
        markers.put(id, state);
        state.marker = new Marker(context, id, this, latLng);
        state.marker.setStyling(style);
        return state.marker;
    }

    public void removeMarker(Marker marker) {
        if (markers.remove(marker.getMarkerId()) != null) {
            marker.invalidate();
        }
    }

    public void removeAllMarkers() {
        for (MarkerState state : markers.values()) {
            state.marker.invalidate();
        }
        markers.clear();
    }

    boolean setMarkerPoint(long markerId, double lng, double lat) {
        MarkerState state = markers.get(markerId);
        if (state == null) {
            return false;
        }
        state.lng = lng;
        state.lat = lat;
        return true;
    }

    boolean setMarkerPointEased(long markerId, double lng, double lat, int duration, EaseType ease) {
        return setMarkerPoint(markerId, lng, lat);
    }

    boolean setMarkerAngle(long markerId, float angle) {
        MarkerState state = markers.get(markerId);
        if (state != null) {
            state.angle = angle;
        }
        return state != null;
    }

    boolean setMarkerDrawOrder(long markerId, int drawOrder) {
        MarkerState state = markers.get(markerId);
        if (state != null) {
            state.drawOrder = drawOrder;
        }
        return state != null;
    }

    boolean setMarkerVisible(long markerId, boolean visible) {
        MarkerState state = markers.get(markerId);
        if (state != null) {
            state.visible = visible;
        }
        return state != null;
    }

    boolean setMarkerStylingFromString(long markerId, String styling) {
        MarkerState state = markers.get(markerId);
        if (state != null) {
            state.styling = styling;
        }
        return state != null;
    }

    /**
     * Only the width and height are kept and the pixels are ignored, unlike the renderer, which
     * draws them as the marker's image.
     */
    boolean setMarkerBitmap(long markerId, int width, int height, int[] abgrPixels) {
        MarkerState state = markers.get(markerId);
        if (state != null) {
            state.bitmapWidth = width;
            state.bitmapHeight = height;
        }
        return state != null;
    }

    // Polylines

    public Polyline addPolyline(GeoPolyline polyline, PolylineStyle style) {
        long id = nextId++;
        Polyline line = new Polyline(id, polyline, style);
        polylines.put(id, line);
        return line;
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline.getPolylineId());
    }

    public void removeAllPolylines() {
        polylines.clear();
    }

    // Compass

    /** Replaces the compass with the one the layout inflates. */
    public void setCompassView(@LayoutRes int compassLayout) {
        CompassView compass = (CompassView) LayoutInflater.from(context)
                .inflate(compassLayout, mapView.getOverlaysParent(), false);
        mapView.setCompassView(compass);
    }

    // Gesture responders and pick listeners

    public TouchInput.TapResponder getTapResponder() {
        return tapResponder;
    }

    public void setTapResponder(TouchInput.TapResponder responder) {
        tapResponder = responder;
    }

    public TouchInput.DoubleTapResponder getDoubleTapResponder() {
        return doubleTapResponder;
    }

    public void setDoubleTapResponder(TouchInput.DoubleTapResponder responder) {
        doubleTapResponder = responder;
    }

    public TouchInput.LongPressResponder getLongPressResponder() {
        return longPressResponder;
    }

    public void setLongPressResponder(TouchInput.LongPressResponder responder) {
        longPressResponder = responder;
    }

    public TouchInput.PanResponder getPanResponder() {
        return panResponder;
    }

    public void setPanResponder(TouchInput.PanResponder responder) {
        panResponder = responder;
    }

    public TouchInput.ScaleResponder getScaleResponder() {
        return scaleResponder;
    }

    public void setScaleResponder(TouchInput.ScaleResponder responder) {
        scaleResponder = responder;
    }

    public TouchInput.RotateResponder getRotateResponder() {
        return rotateResponder;
    }

    public void setRotateResponder(TouchInput.RotateResponder responder) {
        rotateResponder = responder;
    }

    public TouchInput.ShoveResponder getShoveResponder() {
        return shoveResponder;
    }

    public void setShoveResponder(TouchInput.ShoveResponder responder) {
        shoveResponder = responder;
    }

    public TouchInput.TwoFingerTapResponder getTwoFingerTapResponder() {
        return twoFingerTapResponder;
    }

    public void setTwoFingerTapResponder(TouchInput.TwoFingerTapResponder responder) {
        twoFingerTapResponder = responder;
    }

    public MarkerPickListener getMarkerPickListener() {
        return markerPickListener;
    }

    public void setMarkerPickListener(MarkerPickListener listener) {
        markerPickListener = listener;
    }

    public LabelPickListener getLabelPickListener() {
        return labelPickListener;
    }

    public void setLabelPickListener(LabelPickListener listener) {
        labelPickListener = listener;
    }

    public FeaturePickListener getFeaturePickListener() {
        return featurePickListener;
    }

    public void setFeaturePickListener(FeaturePickListener listener) {
        featurePickListener = listener;
    }
}
