package com.nokia.maps;

import com.here.android.mpa.mobilitygraph.MobilityGraph;

/**
 * Stand-in for the map engine's MobilityGraphOptionsImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class MobilityGraphOptionsImpl {
    public MobilityGraphOptionsImpl() {}
    public String getEncryptionKey() { return null; }
    public MobilityGraph.LibraryInstanceType getInstanceType() { return null; }
    public MobilityGraph.LoggingLevel getLoggingLevel() { return null; }
    public static void set(ImplLookup p0) {  }
    public void setEncryptionKey(String p0) {  }
    public void setInstanceType(MobilityGraph.LibraryInstanceType p0) {  }
    public void setLoggingLevel(MobilityGraph.LoggingLevel p0) {  }
}
