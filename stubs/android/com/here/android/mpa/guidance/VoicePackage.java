package com.here.android.mpa.guidance;

/** Stand-in for the map SDK's VoicePackage: a voice of the catalog. */
public class VoicePackage {
    private final long id;
    private final String bcp47Code;
    private final boolean tts;

    VoicePackage(long id, String bcp47Code, boolean tts) {
        this.id = id;
        this.bcp47Code = bcp47Code;
        this.tts = tts;
    }

    public long getId() { return id; }

    public String getBcp47Code() { return bcp47Code; }

    public boolean isTts() { return tts; }
}
