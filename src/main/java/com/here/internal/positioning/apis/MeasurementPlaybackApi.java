package com.here.internal.positioning.apis;

/**
 * Local interface for Android test application to control playback of recorded measurements and
 * location livesightings
 */
public interface MeasurementPlaybackApi {
    /**
     * Shall stop and interrupt any ongoing playback of recorded measurements and LiveSightings.
     */
    void stop();

    /**
     * Starts the playing back of recorded measurements and LiveSightings
     *
     * @param options  The options determine which recording is used.
     * @param listener to notify about status changes like the playback started.
     * @return true if the start process was successful and the listener was not already being
     *         listened to
     */
    boolean playback(com.here.services.playback.MeasurementPlaybackApi.Options options,
            com.here.services.playback.MeasurementPlaybackApi.Listener listener);
}
