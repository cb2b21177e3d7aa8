package com.here.internal.positioning.apis;

/**
 * Local internal interface for Android test application to simulate TestTrack operations.
 */
public interface TestTrackSimulationApi {

    /**
     * To stop a running simulation. Should always be called to clean up after usage. The behavior
     * of another call to {@link #startSimulation} after {@link #stopSimulation} is not defined.
     */
    public void stopSimulation();

    /**
     * Starts a test track simulation.
     *
     * @param options  The options determine what to playback.
     * @param listener to notify about status changes like the playback started.
     * @return true if the start process was successful and the listener was not already being
     *         listened to
     */
    boolean startSimulation(com.here.services.playback.TestTrackSimulationApi.Options options,
            com.here.services.playback.TestTrackSimulationApi.Listener listener);
}
