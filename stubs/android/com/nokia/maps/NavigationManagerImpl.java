package com.nokia.maps;

import com.here.android.mpa.guidance.AutoZoomFunction;

/**
 * Stand-in for the map engine's NavigationManagerImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class NavigationManagerImpl {
    public static class VoiceOutput { public final EventHandler ttsTextEvent = new EventHandler(); }
    private static final NavigationManagerImpl INSTANCE = new NavigationManagerImpl();
    private final VoiceOutput voiceOutput = new VoiceOutput();
    public static NavigationManagerImpl getInstance() { return INSTANCE; }
    public VoiceOutput getVoiceOutput() { return voiceOutput; }
    public void setAutoZoomFunction(AutoZoomFunction p0) {  }
}
