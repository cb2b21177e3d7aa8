package com.nokia.maps.nlp;

import com.nokia.maps.EventHandler;
import java.util.ArrayList;

/**
 * Stand-in for the voice assistant engine's NlpSession:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class NlpSession {
    public final EventHandler events = new EventHandler();
    public NlpSession(NlpImpl p0) {}
    private boolean learningEnabled;
    public boolean handleWords(ArrayList<String> p0, Object p1) { return false; }
    public boolean isLearningEnabled() { return learningEnabled; }
    public void setLearningEnabled(boolean learningEnabled) { this.learningEnabled = learningEnabled; }
}
