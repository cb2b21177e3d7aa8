package com.here.android.positioning;

import com.nokia.maps.annotation.HybridPlus;

/**
 * Interface to implement to receive positioning status reports and error notifications from
 * the SDK.
 */
@HybridPlus
public interface StatusListener {

    /**
     * Error events that are generated during initialization of the SDK component.
     */
    @HybridPlus
    public enum ServiceError {
        /**
         * No event occurred.
         */
        NONE,

        /**
         * Positioning service initialization failed during initial fetch of the SDK resources.
         */
        SERVICE_INITIALIZATION_FAILED,

        /**
         * Positioning service not found. Internal SDK failure condition that can be encountered if
         * the online fetching of the SDK resources was not completed during the initialization
         * phase of the SDK and the SDK does not contain resources previously fetched from the
         * cloud. Indicates that the SDK is not fully functional.
         */
        SERVICE_NOT_FOUND,

        /**
         * Positioning SDK has not been granted all required Android permissions.
         */
        MISSING_PERMISSIONS,
    }

    /**
     * Positioning error events.
     */
    @HybridPlus
    public enum PositioningError {

        /**
         * GnssPositioner has not been set up for high accuracy positioning.
         */
        NONE,

        /**
         * The GnssPositioner was used with high accuracy setting and high accuracy source data was
         * available, but the positioning algorithm failed to find a position. This can happen if
         * the incoming measurements are corrupted or if the remote location server has an
         * internal failure.
         */
        POSITION_NOT_FOUND,

        /**
         * The GnssPositioner was used with high accuracy setting but high accuracy source data was
         * unavailable. This is the case when the RadioMapLoader, DeviceCalibrationLoader, and
         * LocationCloudObserver objects were not set up prior to their use in GnssPositioner
         * constructor. Only the required objects can be allowed to fail for the GnssPositioner to
         * accept them.
         */
        NO_COVERAGE,

        /**
         * The remote location server did not have reference data for computing high accuracy
         * position.
         */
        REFERENCE_LOOKUP_FAILED,
    }

    /**
     * Notification that an internal service within the SDK could not be successfully initialized.
     * The application should prevent starting any new operations within the SDK if such an error
     * is reported initially or at any time during runtime of the SDK.
     *
     * @param error The converted error identifier.
     */
    void onServiceError(ServiceError error);

    /**
     * Notification that the GnssPositioner object was unable to obtain a position or the quality
     * of the estimate was resulting in large errors. This can occur only after the GnssPositioner
     * has been set up to provide High Accuracy positioning.
     *
     * At most one (1) error is reported during every measurement update cycle. These conditions
     * might happen during every measurement update cycle sequentially.
     *
     * @param error The converted error identifier.
     */
    void onPositioningError(PositioningError error);

    /**
     * Notification that a location source on the Android device has been disabled by the user.
     */
    void onGnssLocationDisabled();

    /**
     * Notification that a location source on the Android device has been disabled by the user.
     */
    void onNetworkLocationDisabled();

    /**
     * Notification that WiFi scanning on the Android device has been disabled by the user.
     */
    void onWifiScansDisabled();

    /**
     * Notification that the Bluetooth adapter of the Android device has been disabled by the user.
     */
    void onBluetoothDisabled();

    /**
     * Notification that the cellular adapter on the Android device has been disabled by the user.
     */
    void onCellDisabled();

    /**
     * Notification that the airplane mode has been enabled by the user.
     */
    void onAirplaneModeEnabled();

    /**
     * Offline mode notification listener method.
     *
     * @param offlineMode <code>true</code> if the offline mode has been entered and
     *                    <code>false</code> otherwise.
     */
    void onOfflineModeChanged(boolean offlineMode);
}
