package com.here.internal.positioning.apis;

import com.here.posclient.Status;

/**
 * Local interface for Android test application to control fingerprint collection.
 */
public interface FingerprintCollectionTestApi {

    /**
     * Sets a username for marking the collected fingerprints.
     *
     * @param username The username to set.
     */
    void setUsername(String username);

    /**
     * Starts or stops fingerprint collection. Will attempt to start location updates if location
     * provider is off. Stopping collection will stop location updates only if fingerprint auto
     * upload is not active.
     *
     * @param active <code>true</code> to start fingerprint collection, and <code>false</code> to
     *               stop fingerprint collection
     *
     * @return <code>true</code> if collection status change was accepted, and <code>false</code>
     *         if it was rejected
     */
    boolean setActiveCollection(boolean active);

    /**
     * Gets whether fingerprint collection is active.
     *
     * @return Current fingerprint collection status.
     */
    boolean getActiveCollection();

    /**
     * Notification that a bulk upload of fingerprints is requested.
     */
    void sendFingerprints();

    /**
     * Notification that a local text file dump of fingerprints is requested.
     */
    void dumpFingerprints();

    /**
     * Starts or stops fingerprint auto upload. If the user wishes to stop auto upload, it is only
     * paused and will be resumed whenever it is requested again. Collection might decide to pause
     * auto upload later if some operation requires it.
     *
     * @param active <code>true</code> to start fingerprint auto upload and <code>false</code> to
     *               stop fingerprint auto upload
     *
     * @return <code>true</code> if auto upload status was accepted, and <code>false</code>
     *         if it was rejected
     */
    boolean setAutoUpload(boolean active);

    /**
     * Gets whether auto upload is active. It must be on for fingerprints to be collected.
     *
     * @return <code>true</code> if auto upload is on, <code>false</code> if it is off.
     */
    boolean getAutoUpload();

    /**
     * Gets the overall working state of fingerprint collection. True only when both collection and
     * auto upload are active, because then fingerprints should have been gathered.
     *
     * @return Overall collection status.
     */
    boolean getCollectionStatus();

    /**
     * Requests collection statistics update. Listener should be registered for calls to result.
     *
     * @param listener The listener receiving the collection statistics.
     * @return Request status.
     */
    Status getCollectionStats(
            com.here.services.test.fingerprint.FingerprintCollectionTestApi.StatsListener listener);

    /**
     * Gets the number of stored GNSS fingerprints.
     *
     * @return Number of stored GNSS fingerprints or -1 if error occurred
     */
    long getGnssFingerprintCount();

    /**
     * Gets the number of stored non-GNSS fingerprints.
     *
     * @return Number of stored non-GNSS fingerprints or -1 if error occurred.
     */
    long getNonGnssFingerprintCount();
}
