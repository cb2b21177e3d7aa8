package com.here.mobility.sdk.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.auth.UserAuthenticationException;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.map.gl.GLSurfaceView;
import com.here.mobility.sdk.map.gl.GLTextureView;
import com.here.mobility.sdk.map.gl.GLView;

/**
 * HERE map view. This class is an embeddable UI component.
 *
 * <p>The map is rendered with OpenGL ES into either a SurfaceView or a TextureView. Default
 * background color is black.
 */
public class MapView extends FrameLayout implements MapController.SceneLoadListener {

    /** Set of callbacks for the map. */
    public interface MapControllerListener {

        /** Invoked when this map needs user authentication. It runs on the UI thread.
         *
         * @param ex Authentication exception that triggered this callback.
         * */
        void onAuthenticationFailure(UserAuthenticationException ex);

        /**
         * Invoked if there is an error while initializing the map.
         *
         * @param ex Exception that triggered this callback.
         */
        void onMapInitializationFailure(Exception ex);

        /** Invoked when the map has been initialized. */
        void onMapReady(MapController controller);
    }

    private static final String LOG_TAG = MapView.class.getSimpleName();

    private int defaultBackgroundColor;
    private GLView glView;
    private boolean rotateGesturesEnabled;
    private boolean scrollGesturesEnabled;
    private boolean tiltGesturesEnabled;
    private boolean useTextureView;
    private boolean zoomGesturesEnabled;

    private CompassView compassView;
    private MapConfiguration mapConfiguration;
    private MapController mapController;
    private MapControllerListener mapControllerListener;
    private RelativeLayout overlaysParent;
    private boolean sceneLoaded = false;
    private boolean loadMapCalled = false;

    public MapView(Context context) {
        // This constructor reads no XML attributes. Every gesture flag stays false, and the
        // background color 0 is drawn black because alpha is ignored.
        this(context, false /* useTextureView */);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before init so that useTextureView picks the GL view type, and the
        // color is ready for setDefaultBackgroundColor.
        readAttr(attrs);
        init(context);
    }

    public MapView(Context context, boolean useTextureView) {
        super(context);

        this.useTextureView = useTextureView;
        init(context);
    }

    private void configureGLView(boolean useTextureView) {
        // The type is fixed at construction; changing it requires a new MapView.
        glView = useTextureView ?
                new GLTextureView(getContext()) : new GLSurfaceView(getContext());

        // Set GLES version to 2.0
        glView.setEGLContextClientVersion(2);

        // Keep the EGL context across pause
        glView.setPreserveEGLContextOnPause(true);

        glView.setEGLConfigChooser(new ConfigChooser(8, 8, 8, 0, 16, 8));

        // This is added as the first child, so overlays inflated later in init draw above it in
        // the FrameLayout.
        addView(glView.toView());
    }

    private void disposeMap() {
        if (mapController != null) {
            mapController.dispose();
        }
        // Nulling the controller makes a second dispose a no-op. Methods that use mapController
        // directly need a live controller.
        mapController = null;
    }

    private void init(Context context) {
        configureGLView(useTextureView);

        LayoutInflater.from(context).inflate(R.layout.map_overlays, this);
        overlaysParent = findViewById(R.id.map_overlays_parent);
        compassView = findViewById(R.id.map_compass);

        mapConfiguration = new MapConfiguration();

        // The controller is created after the GL view and before setDefaultBackgroundColor, which
        // calls into it.
        mapController = new MapController(this);
        mapController.setSceneLoadListener(this);
        mapController.init();
        setDefaultBackgroundColor(defaultBackgroundColor);
    }

    private void readAttr(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MapView);

        try {
            useTextureView = a.getBoolean(R.styleable.MapView_useTextureView, false);
            defaultBackgroundColor =
                    a.getColor(R.styleable.MapView_defaultBackgroundColor, 0xFF000000);
            scrollGesturesEnabled = a.getBoolean(R.styleable.MapView_scrollGesturesEnabled, true);
            tiltGesturesEnabled = a.getBoolean(R.styleable.MapView_tiltGesturesEnabled, true);
            rotateGesturesEnabled = a.getBoolean(R.styleable.MapView_rotateGesturesEnabled, true);
            zoomGesturesEnabled = a.getBoolean(R.styleable.MapView_zoomGesturesEnabled, true);
        } finally {
            // The TypedArray is recycled even if a lookup throws.
            a.recycle();
        }
    }

    /** Returns this map instance compass view object. */
    CompassView getCompassView() {
        return compassView;
    }

    /**
     * Returns this map instance config object.
     *
     * @return {@link MapConfiguration} object holding current configuration.
     */
    public MapConfiguration getConfiguration() {
        return mapConfiguration;
    }

    /**
     * Returns the GL view the map is rendered into.
     *
     * @return GL view of the map.
     */
    GLView getGLView() {
        return glView;
    }

    /** Get the parent view of the overlaid views. */
    RelativeLayout getOverlaysParent() {
        return overlaysParent;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    /**
     * Requests the map to be loaded. Therefore call this in activity or fragment 'onViewCreated'
     * method.
     *
     * @param controllerListener Listener for the map of type {@link MapControllerListener}
     */
    public void loadMap(MapControllerListener controllerListener) {
        loadMapCalled = true;
        // The listener is replaced on every call, so only the latest one gets callbacks.
        this.mapControllerListener = controllerListener;

        if (sceneLoaded) {
            if (controllerListener != null) {
                // If the scene is already loaded, onMapReady runs synchronously inside this call.
                controllerListener.onMapReady(mapController);
            }
        } else {
            try {
                // Otherwise onSceneReady delivers onMapReady later, to the listener current at
                // that time.
                mapController.loadSceneFileAsync("asset:///scene.yaml");
            } catch (Exception ex) {
                // A synchronous failure is logged and reported to the listener, not rethrown.
                Logs.e(LOG_TAG, "Map initialization failed", ex);

                if (mapControllerListener != null) {
                    mapControllerListener.onMapInitializationFailure(ex);
                }
            }
        }
    }

    void onAuthenticationFailure(UserAuthenticationException ex) {
        if (mapControllerListener != null) {
            // Posted so the callback runs on the UI thread, as MapControllerListener documents.
            post(() -> mapControllerListener.onAuthenticationFailure(ex));
        }
    }

    /**
     * Call this in activity / fragment 'onDestroyView' method.
     */
    public void onDestroy() {
        disposeMap();
    }

    /**
     * Forwards low memory event to the map.
     */
    public void onLowMemory() {
        mapController.onLowMemory();
    }

    @Override
    public void onSceneReady() {
        sceneLoaded = true;

        if (mapControllerListener != null) {
            mapControllerListener.onMapReady(mapController);
        }
    }

    /**
     * Applies custom compass view.
     *
     * @param view Custom compass view.
     */
    void setCompassView(CompassView view) {
        overlaysParent.removeView(compassView);
        // The new compass is added last, so it draws above the other overlays.
        overlaysParent.addView(view);
        compassView = view;
    }

    /**
     * Sets this map instance config object.
     * @param config Holds new configuration to be set.
     */
    public void setConfiguration(MapConfiguration config) {
        this.mapConfiguration = CodeConditions.requireNonNull(config);
    }

    /**
     * Sets default background color that will be shown where the map hasn't been drawn.
     *
     * @param color ARGB color; alpha is ignored.
     */
    public void setDefaultBackgroundColor(int color) {
        // Example: 0xFF336699 gives 0.2, 0.4, 0.6. The alpha byte is never read.
        mapController.setDefaultBackgroundColor(
                Color.red(color) / 255.f, Color.green(color) / 255.f, Color.blue(color) / 255.f);
    }

    /**
     * Sets custom initial camera position. If called, only need to call it once before
     * {@link MapView#loadMap(MapControllerListener)}.
     *
     * @param cameraPosition Camera position to apply initially.
     */
    public void setInitialCameraPosition(CameraPosition cameraPosition) {
        // The initial position is applied only before loadMap; later calls are logged and dropped.
        if (loadMapCalled) {
            Logs.w(LOG_TAG, "Setting initial camera position after loadMap() has been called; ignored");
            return;
        }
        mapController.setCameraPosition(cameraPosition);
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        // These setters only update the stored flag read by the matching getters.
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
