package com.here.mobility.sdk.map;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * HERE map fragment. This class is an embeddable UI component hosting a {@link MapView}.
 */
public class MapFragment extends Fragment {
    private int defaultBackgroundColor;
    private MapView mapView;
    private boolean rotateGesturesEnabled;
    private boolean scrollGesturesEnabled;
    private boolean tiltGesturesEnabled;
    private boolean useTextureView;
    private boolean zoomGesturesEnabled;

    private void readAttr(Context context, AttributeSet attrs) {
        // Used only when the fragment is inflated from a layout tag. A fragment built in code
        // keeps the field defaults: every gesture flag false and color 0, which draws black
        // because alpha is dropped.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapView);

        useTextureView = a.getBoolean(R.styleable.MapView_useTextureView, false);
        defaultBackgroundColor = a.getColor(R.styleable.MapView_defaultBackgroundColor, 0xFF000000);
        scrollGesturesEnabled = a.getBoolean(R.styleable.MapView_scrollGesturesEnabled, true);
        tiltGesturesEnabled = a.getBoolean(R.styleable.MapView_tiltGesturesEnabled, true);
        rotateGesturesEnabled = a.getBoolean(R.styleable.MapView_rotateGesturesEnabled, true);
        zoomGesturesEnabled = a.getBoolean(R.styleable.MapView_zoomGesturesEnabled, true);
        a.recycle();
    }

    /**
     * Returns this map instance config object.
     *
     * @return {@link MapConfiguration} object holding current configuration.
     */
    public MapConfiguration getConfiguration() {
        // Delegates to the view created in onCreateView, so every delegating method here requires
        // that onCreateView has already run.
        return mapView.getConfiguration();
    }

    /**
     * Requests the map to be loaded; call this after the fragment view has been created.
     *
     * @param listener Listener for the map of type {@link MapView.MapControllerListener}
     */
    public void loadMapAsync(MapView.MapControllerListener listener) {
        mapView.loadMap(listener);
    }

    /**
     * Invoked to create map views and allocate data resources. You normally don't need to override
     * this. Load the map with {@link MapFragment#loadMapAsync(MapView.MapControllerListener)}.
     *
     * @param inflater Layout inflater.
     * @param container Parent view.
     * @param savedInstanceState Restored fragment state if available.
     * @return Created map view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The attributes read in onInflate are copied onto a fresh view on every onCreateView, so
        // a recreated view gets the same settings.
        mapView = new MapView(inflater.getContext(), useTextureView);
        mapView.setDefaultBackgroundColor(defaultBackgroundColor);
        mapView.setScrollGesturesEnabled(scrollGesturesEnabled);
        mapView.setZoomGesturesEnabled(zoomGesturesEnabled);
        mapView.setTiltGesturesEnabled(tiltGesturesEnabled);
        mapView.setRotateGesturesEnabled(rotateGesturesEnabled);
        return mapView;
    }

    /**
     * Called when map view created in 'onCreateView' is detached. You normally don't need to
     * override this.
     */
    @Override
    public void onDestroyView() {
        // The map is disposed before the base class tears down the view.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Android calls this only for fragments declared in a layout, and before onCreateView, so the
     * attributes are ready when the view is built.
     */
    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        readAttr(activity, attrs);
    }

    /**
     * Forwards low memory event to the map.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Requires a created view; mapView is unset before onCreateView.
        mapView.onLowMemory();
    }

    /**
     * Sets this map instance config object.
     * @param config Holds new configuration to be set.
     */
    public void setConfiguration(MapConfiguration config) {
        mapView.setConfiguration(config);
    }

    /**
     * Sets custom initial camera position. If called, only need to call it once before
     * {@link MapFragment#loadMapAsync(MapView.MapControllerListener)}.
     *
     * @param cameraPosition Camera position to apply initially.
     */
    public void setInitialCameraPosition(CameraPosition cameraPosition) {
        // MapView ignores this, with a warning, once loadMapAsync has been called.
        mapView.setInitialCameraPosition(cameraPosition);
    }
}
