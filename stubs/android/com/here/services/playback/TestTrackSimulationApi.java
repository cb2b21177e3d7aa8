package com.here.services.playback;

import com.here.services.Api;
import com.here.services.HereLocationApiClient;

/** Stand-in for the positioning service's test-track simulation (a test API). */
public class TestTrackSimulationApi {
    public interface Listener {
    }

    public static class Options implements Api.Options {
    }

    public boolean startSimulation(HereLocationApiClient client, Options options, Listener listener) {
        return false;
    }

    public void stopSimulation(HereLocationApiClient client) {
    }
}
