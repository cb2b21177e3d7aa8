package com.here.services.radiomap.manager;

import com.here.services.Api;
import com.here.services.HereLocationApiClient;
import com.here.services.radiomap.common.GeoArea;

import java.util.List;

/**
 * Stand-in for the positioning service's radio-map manager: options say which radio data to
 * include. The service never connects in this app, so no call reaches it.
 */
public class RadioMapManagerApi {
    public static class Options implements Api.Options {
        boolean gsm;
        boolean wcdma;
        boolean lte;
        boolean wifiCoarse;
        boolean wifiDetailed;
        boolean highAccuracy;

        public Options setIncludeGsm(boolean include) { gsm = include; return this; }
        public Options setIncludeWcdma(boolean include) { wcdma = include; return this; }
        public Options setIncludeLte(boolean include) { lte = include; return this; }
        public Options setIncludeWifiCoarse(boolean include) { wifiCoarse = include; return this; }
        public Options setIncludeWifiDetailed(boolean include) { wifiDetailed = include; return this; }
        public Options setIncludeHighAccuracy(boolean include) { highAccuracy = include; return this; }
    }

    public static class QueryOptions extends Options {
    }

    public void clear(HereLocationApiClient client, List<GeoArea> areas, Options options, RadioMapManagerListener listener) {
    }

    public void clearAll(HereLocationApiClient client, Options options, RadioMapManagerListener listener) {
    }

    public void extend(HereLocationApiClient client, List<GeoArea> areas, Options options, RadioMapManagerListener listener) {
    }

    public void query(HereLocationApiClient client, List<GeoArea> areas, QueryOptions options, RadioMapManagerListener listener) {
    }

    public void refresh(HereLocationApiClient client, List<GeoArea> areas, Options options, RadioMapManagerListener listener) {
    }

    public void stop(HereLocationApiClient client, RadioMapManagerListener listener) {
    }

    public void update(HereLocationApiClient client, List<GeoArea> areas, Options options, RadioMapManagerListener listener) {
    }
}
