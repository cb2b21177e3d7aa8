package com.here.mobility.sdk.map;

import android.content.Context;
import android.location.Location;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.CompatUtils;
import com.here.mobility.sdk.core.geo.LatLng;

/**
 * Abstraction that handles the marker used to visualize the user location in the map.
 * <p>
 * Location from the set {@link #setLocationSource(UserLocationSource) user location source} is continuously retrieved
 * by the user location marker manager in order to update the map when the marker is visible, as configured by {@link
 * #setMarkerMode(MarkerMode)} and until {@link #dispose()} is called.
 * <p>
 * If knowledge of device direction is relevant for the app use case, a {@link DeviceDirectionSource} instance can be
 * set with {@link #setDeviceDirectionSource(DeviceDirectionSource)}, so the manager can rotate the marker to represent
 * the orientation of the device when the device direction changes.
 */
public class UserLocationMarkerManager {

    /**
     * Interface used to apply a location and an angle to a map marker.
     */
    public interface LocationAndAngleApplier {
        void applyAngleToMarker(Marker marker, float angle);

        void applyLocationToMarker(Marker marker, Location location);
    }

    /**
     * The possible user location marker modes.
     */
    public enum MarkerMode {

        /**
         * No marker is being displayed.
         */
        MARKER_HIDDEN,

        /**
         * The non-directional marker is being displayed. Its angle is always left unchanged.
         */
        NON_DIRECTIONAL_MARKER_VISIBLE,

        /**
         * The directional marker is being displayed, rotated based on the device direction.
         */
        DIRECTIONAL_MARKER_VISIBLE;

        private boolean isShowingDirectionalMarker() {
            return this == DIRECTIONAL_MARKER_VISIBLE;
        }

        private boolean isShowingMarker() {
            return this != MARKER_HIDDEN;
        }

        /**
         * Hidden mode yields null, which makes position and angle updates no-ops. The other modes
         * can also yield null if init() has not run and no marker was set.
         */
        private Marker getMarker(UserLocationMarkerManager userLocationMarkerManager) {
            switch (this) {
                case MARKER_HIDDEN:
                    return null;

                case NON_DIRECTIONAL_MARKER_VISIBLE:
                    return userLocationMarkerManager.nonDirectionalMarker;

                case DIRECTIONAL_MARKER_VISIBLE:
                    return userLocationMarkerManager.directionalMarker;

                default:
                    throw new AppBugException("Unknown marker mode: " + this);
            }
        }
    }

    /**
     * The default user location marker location and angle applier.
     */
    private final static LocationAndAngleApplier defaultLocationAndAngleApplier = new LocationAndAngleApplier() {
        @Override
        public void applyAngleToMarker(Marker marker, float angle) {
            marker.setAngle(angle);
        }

        @Override
        public void applyLocationToMarker(Marker marker, Location location) {
            marker.setPoint(LatLng.fromLocation(location));
        }
    };

    /**
     * Default markers start here and are hidden by init() until a non-null location shows them.
     */
    private final static LatLng INITIAL_MARKER_LOCATION = LatLng.fromDegrees(0.0D, 0.0D);

    /**
     * Listener instances are kept as fields, so the same object is attached and later detached
     * with null.
     */
    private final DeviceDirectionSource.DirectionListener directionListener = new DeviceDirectionSource.DirectionListener() {
        @Override
        public void onDirectionChanged(float direction) {
            UserLocationMarkerManager.this.onDirectionChanged(direction);
        }
    };

    /**
     * The owner context.
     */
    private final Context context;

    /**
     * The current user location marker visible in the map view.
     */
    private Marker currentMarker;

    /**
     * The current device direction source set.
     */
    private DeviceDirectionSource deviceDirectionSource;

    /**
     * The current applier used to apply location and angle to {@link #currentMarker}.
     */
    private LocationAndAngleApplier locationAndAngleApplier = defaultLocationAndAngleApplier;

    /**
     * The listener used by {@link #userLocationSource}.
     */
    private final UserLocationSource.LocationListener locationListener = new UserLocationSource.LocationListener() {
        @Override
        public void onUserLocationChanged(Location location) {
            UserLocationMarkerManager.this.onUserLocationChanged(location);
        }
    };

    /**
     * The map controller.
     */
    private final MapController mapController;

    /**
     * The marker shown in directional marker mode.
     */
    private Marker directionalMarker;

    /**
     * The marker shown in non-directional marker mode.
     */
    private Marker nonDirectionalMarker;

    /**
     * The current marker mode.
     */
    private MarkerMode markerMode = MarkerMode.MARKER_HIDDEN;

    /**
     * The current user location source set.
     */
    private UserLocationSource userLocationSource;

    /**
     * Constructor.
     */
    UserLocationMarkerManager(Context context, MapController mapController) {
        this.context = CodeConditions.requireNonNull(context, "context");
        this.mapController = CodeConditions.requireNonNull(mapController, "mapController");
    }

    /**
     * Creates the default directional marker.
     * @return A marker which represents the new default directional marker.
     */
    private Marker createDefaultDirectionalMarker() {
        return mapController.addMarker(INITIAL_MARKER_LOCATION,
                MapImageStyle.builder(context, R.drawable.user_location_direction)
                .setFlat(true)
                .setAnchor(Anchor.CENTER)
                .build());
    }

    /**
     * Creates the default non-directional marker.
     * @return A marker which represents the new default non-directional marker.
     */
    private Marker createDefaultNonDirectionalMarker() {
        return mapController.addMarker(INITIAL_MARKER_LOCATION,
                MapImageStyle.builder(context, R.drawable.user_location)
                .build());
    }

    /**
     * Callback function when the device direction has changed.
     * @param directionInDegrees The device direction in degrees.
     */
    private void onDirectionChanged(float directionInDegrees) {
        setMarkerAngle(directionInDegrees);
    }

    /**
     * Callback function when the user location has changed.
     */
    private void onUserLocationChanged(Location userLocation) {
        setMarkerPosition(userLocation);
    }

    /**
     * Sets the marker angle.
     */
    private void setMarkerAngle(float angle) {
        // The angle is applied through the current applier only; the marker's visibility is left
        // unchanged.
        if(currentMarker == null) {
            // No marker is shown in the current marker mode.
            return;
        }

        this.locationAndAngleApplier.applyAngleToMarker(currentMarker, angle);
    }

    /**
     * Sets the marker position.
     */
    private void setMarkerPosition(Location location) {
        if(currentMarker == null) {
            // No marker is shown in the current marker mode.
            return;
        }

        // A null location hides the marker rather than leaving it at its last position.
        if (location != null) {
            this.locationAndAngleApplier.applyLocationToMarker(currentMarker, location);
            currentMarker.setVisible(true);

        } else {
            currentMarker.setVisible(false);
        }
    }

    /**
     * Called whenever the current marker mode requires to change the current marker, so its location also needs to be
     * updated.
     */
    private void updateCurrentMarkerFromMode() {
        // Must run after any change of mode or marker, so currentMarker never keeps pointing at a
        // replaced marker.
        this.currentMarker = this.markerMode.getMarker(this);
    }

    /**
     * Should dispose resources linked to this manager.
     */
    void dispose() {
        // Only the listeners are detached; the markers stay on the map. Sources that were never
        // attached still get a null listener.
        if(userLocationSource != null){
            userLocationSource.setLocationListener(null);
        }

        if(deviceDirectionSource != null){
            deviceDirectionSource.setDirectionListener(null);
        }
    }

    /**
     * Retrieves the user location marker, if currently available and visible.
     * @return The {@link Marker} that represents the user location.
     */
    public Marker getVisibleMarker() {
        // Null in hidden mode, or before the first non-null location has been applied.
        return (currentMarker != null && currentMarker.isVisible()) ? currentMarker : null;
    }

    /**
     * Initializes this manager.
     */
    void init() {
        // Creates only missing markers, so markers set before init() are kept. Both start hidden.
        if(nonDirectionalMarker == null){
            this.nonDirectionalMarker = createDefaultNonDirectionalMarker();
            this.nonDirectionalMarker.setVisible(false);
        }

        if(directionalMarker == null){
            this.directionalMarker = createDefaultDirectionalMarker();
            this.directionalMarker.setVisible(false);
        }
    }

    /**
     * Resets the current location directional marker to its default one.
     */
    public void resetToDefaultDirectionalMarker() {
        Marker marker = createDefaultDirectionalMarker();
        marker.setVisible(false);
        setDirectionalMarker(marker);
    }

    /**
     * Resets the current location applier mode to its default one.
     */
    public void resetToDefaultLocationApplier() {
        setLocationAndAngleApplier(defaultLocationAndAngleApplier);
    }

    /**
     * Resets the current location non-directional marker to its default one.
     */
    public void resetToDefaultNonDirectionalMarker() {
        Marker marker = createDefaultNonDirectionalMarker();
        marker.setVisible(false);
        setNonDirectionalMarker(marker);
    }

    /**
     * Sets the device direction source.
     * @param deviceDirectionSource The source used to get the device direction.
     */
    @SuppressWarnings("ConstantConditions")
    public void setDeviceDirectionSource(DeviceDirectionSource deviceDirectionSource) {
        // The direction listener is attached only in directional mode. That is why null is
        // rejected there: the listener has to move to the new source.
        boolean isDirectionalMarkerVisible = this.markerMode.isShowingDirectionalMarker();

        if (deviceDirectionSource == null && isDirectionalMarkerVisible) {
            throw new IllegalArgumentException(
                    "Can't set a null device direction source while the directional marker is visible");
        }

        if (isDirectionalMarkerVisible) {
            // The old source is detached before it is replaced, so it no longer calls
            // onDirectionChanged.
            this.deviceDirectionSource.setDirectionListener(null);
        }

        this.deviceDirectionSource = deviceDirectionSource;

        if( this.deviceDirectionSource != null) {
            // Every non-null source is pointed at the map view's display, even when no listener is
            // attached yet.
            this.deviceDirectionSource.setTargetDisplay(CompatUtils.getDisplay(mapController.getMapView()));
        }

        if (isDirectionalMarkerVisible) {
            this.deviceDirectionSource.setDirectionListener(directionListener);
        }
    }

    /**
     * Sets the directional marker displayed as the location indicator.
     * <p>
     * If the marker is visible while set, it will be substituted for the new one without further checks, so it will be
     * displayed on the next location setting operation, instead of retaining the displaying state.
     * @param directionalMarker The marker.
     */
    public void setDirectionalMarker(Marker directionalMarker) {
        CodeConditions.requireNonNull(directionalMarker, "marker");

        // The old marker is removed from the map. The new one becomes currentMarker if the mode
        // shows it, but its visibility changes only on the next location update.
        if(this.directionalMarker != null){
            mapController.removeMarker(this.directionalMarker);
        }

        this.directionalMarker = directionalMarker;
        updateCurrentMarkerFromMode();
    }

    /**
     * Sets the location and angle applier.
     * <p>
     * To restore the default {@link LocationAndAngleApplier}, use {@link #resetToDefaultLocationApplier()}.
     * @param locationAndAngleApplier The new location and angle applier to be used.
     */
    public void setLocationAndAngleApplier(LocationAndAngleApplier locationAndAngleApplier) {
        // Only later updates use the new applier; the current marker is not re-positioned.
        this.locationAndAngleApplier = CodeConditions.requireNonNull(locationAndAngleApplier, "applier");
    }

    /**
     * Sets the user location source.
     * @param userLocationSource The source used to get the user location.
     */
    @SuppressWarnings("ConstantConditions")
    public void setLocationSource(UserLocationSource userLocationSource) {
        // The location listener is attached in both visible modes. A null source is rejected there
        // so the listener can move to the new source.
        boolean isMarkerVisible = this.markerMode.isShowingMarker();

        if(userLocationSource == null && isMarkerVisible) {
            throw new IllegalArgumentException("Can't set a null user location source while the marker is visible");
        }

        if (isMarkerVisible) {
            this.userLocationSource.setLocationListener(null);
        }

        this.userLocationSource = userLocationSource;

        if (isMarkerVisible) {
            this.userLocationSource.setLocationListener(locationListener);
        }
    }

    /**
     * Sets the marker mode used to display the marker.
     * If needed and set, the user location source and/or the device direction source can be enabled here.
     * @param newMarkerMode The new marker mode to be set.
     */
    public void setMarkerMode(MarkerMode newMarkerMode) {
        // The same mode returns early, so listeners are not detached and re-attached.
        if(this.markerMode == newMarkerMode){
            return;
        }

        // Both preconditions are checked before any state changes, so a throw leaves the mode and
        // listeners as they were.
        if (newMarkerMode.isShowingMarker() && userLocationSource == null){
            throw new IllegalStateException("Can't show the user location when no location source has been set");
        }

        if (newMarkerMode.isShowingDirectionalMarker() && deviceDirectionSource == null){
            throw new IllegalStateException("Can't show the device direction when no direction source has been set");
        }

        // Listeners are detached according to the old mode, before markerMode is overwritten.
        if (this.markerMode.isShowingMarker()){
            this.userLocationSource.setLocationListener(null);
        }

        if (this.markerMode.isShowingDirectionalMarker()){
            this.deviceDirectionSource.setDirectionListener(null);
        }

        // The old marker is hidden. The new current marker stays in whatever visibility it had
        // until the next location callback.
        if(currentMarker != null){
            currentMarker.setVisible(false);
        }

        this.markerMode = newMarkerMode;
        updateCurrentMarkerFromMode();

        if (newMarkerMode.isShowingMarker()){
            this.userLocationSource.setLocationListener(locationListener);
        }
        else if(currentMarker != null){
            currentMarker.setVisible(false);
        }

        // In directional mode both the location and direction listeners end up attached.
        if (newMarkerMode.isShowingDirectionalMarker()){
            this.deviceDirectionSource.setDirectionListener(directionListener);
        }
    }

    /**
     * Sets the non-directional marker displayed as the location indicator.
     * <p>
     * If the marker is visible while set, it will be substituted for the new one without further checks, so it will be
     * displayed on the next location setting operation, instead of retaining the displaying state.
     * @param nonDirectionalMarker The marker.
     */
    public void setNonDirectionalMarker(Marker nonDirectionalMarker) {
        CodeConditions.requireNonNull(nonDirectionalMarker, "marker");

        if(this.nonDirectionalMarker != null){
            mapController.removeMarker(this.nonDirectionalMarker);
        }

        this.nonDirectionalMarker = nonDirectionalMarker;
        updateCurrentMarkerFromMode();
    }
}
