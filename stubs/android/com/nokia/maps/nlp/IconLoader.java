package com.nokia.maps.nlp;

import com.nokia.maps.EventHandler;

/**
 * Stand-in for the voice assistant engine's IconLoader:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class IconLoader {
    public final EventHandler events = new EventHandler();
    public IconLoader(String p0) {}
    public void load() {  }
}
