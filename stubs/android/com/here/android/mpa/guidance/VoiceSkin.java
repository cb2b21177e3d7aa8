package com.here.android.mpa.guidance;

/** Stand-in for the map SDK's VoiceSkin: an installed voice. */
public class VoiceSkin {
    private final VoicePackage voicePackage;

    VoiceSkin(VoicePackage voicePackage) { this.voicePackage = voicePackage; }

    public long getId() { return voicePackage.getId(); }

    public String getLanguageCode() { return voicePackage.getBcp47Code(); }
}
