package com.here.android.mpa.guidance;

/** Stand-in for the map SDK's AudioPlayer: the guidance volume (0..1). Nothing is spoken. */
public class AudioPlayer {
    private float volume = 1f;

    public float getVolume() { return volume; }

    public void setVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }

    public void stop() {}

    private float ttsSpeechRate = 1f;

    public void setTtsSpeechRate(float rate) { ttsSpeechRate = rate; }
}
