package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's Map. Nothing is rendered: it keeps the camera (center, zoom, tilt,
 * orientation, transform center), the scheme and the objects it is given, and reports every camera
 * change to its transform listeners at once. zoomTo fits a bounding box in Web Mercator.
 */
public class Map {
    public enum Animation { NONE, BOW, LINEAR }

    public interface OnTransformListener {
        void onMapTransformStart();

        void onMapTransformEnd(MapState mapState);
    }

    private static final double MIN_ZOOM = 0, MAX_ZOOM = 20;

    private final List<MapObject> mapObjects = new ArrayList<>();
    private final List<OnTransformListener> transformListeners = new CopyOnWriteArrayList<>();
    private final MapTrafficLayer trafficLayer = new MapTrafficLayer();
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = 10;
    private float orientation;
    private float tilt;
    private PointF transformCenter = new PointF();
    private int width, height;
    private String mapScheme = "normal.day";
    private boolean trafficInfoVisible;
    private boolean safetySpotsVisible;
    private Locale mapDisplayLanguage = Locale.getDefault();

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        transformCenter = new PointF(width / 2f, height / 2f);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public PointF getTransformCenter() { return transformCenter; }

    public void setTransformCenter(PointF transformCenter) { this.transformCenter = transformCenter; }

    public GeoCoordinate getCenter() { return center; }

    public double getZoomLevel() { return zoomLevel; }

    public float getOrientation() { return orientation; }

    public float getTilt() { return tilt; }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel));
        transformed();
    }

    /**
     * The animation argument is ignored in this stub: the camera jumps at once and each listener
     * gets start and end in one call, whereas the map SDK can animate the change and report its
     * end later.
     */
    public void setCenter(GeoCoordinate center, Animation animation) {
        this.center = center;
        transformed();
    }

    /** A negative zoom level keeps the current one. */
    public void setCenter(GeoCoordinate center, Animation animation, double zoomLevel, float orientation, float tilt) {
        this.center = center;
        if (zoomLevel >= 0) this.zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel));
        this.orientation = orientation;
        this.tilt = tilt;
        transformed();
    }

    public void setZoomLevel(double zoomLevel, Animation animation) { setZoomLevel(zoomLevel); }

    public void setTilt(float tilt) { setTilt(tilt, Animation.NONE); }

    public void setTilt(float tilt, Animation animation) {
        this.tilt = tilt;
        transformed();
    }

    public void setOrientation(float orientation, Animation animation) {
        this.orientation = orientation;
        transformed();
    }

    /** Centers the box and takes the largest zoom at which it fits in width x height pixels. */
    public void zoomTo(GeoBoundingBox box, int width, int height, Animation animation, float orientation) {
        double lonFraction = Math.abs(box.getBottomRight().getLongitude() - box.getTopLeft().getLongitude()) / 360.0;
        double latFraction = Math.abs(mercatorY(box.getTopLeft().getLatitude())
                - mercatorY(box.getBottomRight().getLatitude())) / (2 * Math.PI);
        double zoomLon = lonFraction > 0 ? log2(width / (256.0 * lonFraction)) : MAX_ZOOM;
        double zoomLat = latFraction > 0 ? log2(height / (256.0 * latFraction)) : MAX_ZOOM;
        this.center = box.getCenter();
        this.zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomLon, zoomLat)));
        this.orientation = orientation;
        transformed();
    }

    public boolean addMapObject(MapObject mapObject) {
        synchronized (mapObjects) {
            return !mapObjects.contains(mapObject) && mapObjects.add(mapObject);
        }
    }

    public boolean removeMapObject(MapObject mapObject) {
        synchronized (mapObjects) {
            return mapObjects.remove(mapObject);
        }
    }

    public void executeSynchronized(Runnable runnable) {
        synchronized (mapObjects) {
            runnable.run();
        }
    }

    public boolean isTrafficInfoVisible() { return trafficInfoVisible; }

    public void setTrafficInfoVisible(boolean visible) { trafficInfoVisible = visible; }

    public MapTrafficLayer getMapTrafficLayer() { return trafficLayer; }

    public void setSafetySpotsVisible(boolean visible) { safetySpotsVisible = visible; }

    public boolean setMapDisplayLanguage(Locale locale) { mapDisplayLanguage = locale; return true; }

    public String getMapScheme() { return mapScheme; }

    public void setMapScheme(String scheme) { mapScheme = scheme; }

    public void addTransformListener(OnTransformListener listener) { transformListeners.add(listener); }

    public void removeTransformListener(OnTransformListener listener) { transformListeners.remove(listener); }

    private void transformed() {
        MapState state = new MapState(center, zoomLevel, orientation, tilt);
        for (OnTransformListener l : transformListeners) {
            l.onMapTransformStart();
            l.onMapTransformEnd(state);
        }
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double x) { return Math.log(x) / Math.log(2); }
}
