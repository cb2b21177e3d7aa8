package com.here.internal.positioning.apis;

import com.here.posclient.ClientConfiguration;
import com.here.posclient.PositioningFeature;

/**
 * Local interface for Android test application to control positioning operations.
 */
public interface LocationTestApi {

    /**
     * Obtains the enabled bitmask of positioning technologies.
     *
     * @return The bitmask of enabled technologies.
     */
    int enabledTechnologies();

    /**
     * Obtains the bitmask of features supported by the service.
     *
     * @return The bitmask of supported features.
     */
    int availableFeatures();

    /**
     * Obtains the bitmask of features enabled by the service.
     *
     * @return The bitmask of enabled features.
     */
    int enabledFeatures();

    /**
     * Toggles features enabled/disabled.
     *
     * @param feature A feature to enable (or disable).
     * @param enable  whether the feature is to be enabled or disabled.
     */
    void toggleFeature(PositioningFeature feature, boolean enable);

    /**
     * Dumps hybrid data.
     */
    void dumpData();

    /**
     * Dumps heap memory object data.
     */
    void dumpHeapData();

    /**
     * Dumps the data that is present in the internal data block caches, such as RadioMap and
     * Map caches. Does not fetch or download data, but just indicate what is already cached.
     */
    void dumpCachedData();

    /**
     * Writes a message to LTA logs.
     *
     * @param message message
     */
    void logLta(String message);

    /**
     * Toggles technologies enabled/disabled.
     *
     * @param technicalityBitMask The technologies to enable (or disable).
     * @param enable              whether the feature is to be enabled or disabled
     */
    void toggleTechnology(int technicalityBitMask, boolean enable);

    /**
     * Returns positioning client configuration information.
     * @return positioning client configuration
     */
    ClientConfiguration getClientConfiguration();

    /**
     * Method used to clear positioning-engine data
     *
     * @param dataTypeBitMasks The types of data to clear as a bitmask. To clear multiple
     *                         data-types, the bitMasks can be OR'ed together.
     */
    void clearData(int dataTypeBitMasks);
}
