package com.here.services.test.fingerprint;

import com.here.posclient.Status;
import com.here.services.HereLocationApiClient;

/** Stand-in for the positioning service's fingerprint-collection test API. */
public class FingerprintCollectionTestApi {
    public interface StatsListener {
    }

    public void dumpFingerprints(HereLocationApiClient client) {
    }

    public boolean getActiveCollection(HereLocationApiClient client) {
        return false;
    }

    public boolean getAutoUpload(HereLocationApiClient client) {
        return false;
    }

    public Status getCollectionStats(HereLocationApiClient client, StatsListener listener) {
        return Status.GeneralError;
    }

    public boolean getCollectionStatus(HereLocationApiClient client) {
        return false;
    }

    public long getGnssFingerprintCount(HereLocationApiClient client) {
        return 0;
    }

    public long getNonGnssFingerprintCount(HereLocationApiClient client) {
        return 0;
    }

    public void sendFingerprints(HereLocationApiClient client) {
    }

    public boolean setActiveCollection(HereLocationApiClient client, boolean active) {
        return false;
    }

    public boolean setAutoUpload(HereLocationApiClient client, boolean active) {
        return false;
    }

    public void setUsername(HereLocationApiClient client, String username) {
    }
}
