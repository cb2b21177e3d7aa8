package com.here.services.playback;

import com.here.services.Api;
import com.here.services.HereLocationApiClient;

/** Stand-in for the positioning service's measurement playback (a test API). */
public class MeasurementPlaybackApi {
    public interface Listener {
    }

    public static class Options implements Api.Options {
    }

    public void playback(HereLocationApiClient client, Options options, Listener listener) {
    }

    public void stop(HereLocationApiClient client) {
    }
}
