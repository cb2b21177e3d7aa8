package com.here.services.playback;

import com.here.services.Api;

/** Stand-in for the positioning service's playback API and its providers. */
public final class MeasurementPlaybackServices {
    public static final Api<Api.Options> API = new Api<>("playback");
    public static final MeasurementPlaybackApi MeasurementPlayback = new MeasurementPlaybackApi();
    public static final TestTrackSimulationApi TestTrackSimulation = new TestTrackSimulationApi();

    private MeasurementPlaybackServices() {
    }
}
