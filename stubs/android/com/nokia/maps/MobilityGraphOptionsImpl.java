package com.nokia.maps;

import com.here.android.mpa.mobilitygraph.MobilityGraph;

/**
 * Stand-in for the map engine's MobilityGraphOptionsImpl:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class MobilityGraphOptionsImpl {
    public MobilityGraphOptionsImpl() {}
    private String encryptionKey;
    private MobilityGraph.LibraryInstanceType instanceType;
    private MobilityGraph.LoggingLevel loggingLevel = MobilityGraph.LoggingLevel.ERROR_LOG_LEVEL;
    private static ImplLookup lookup;
    public String getEncryptionKey() { return encryptionKey; }
    public MobilityGraph.LibraryInstanceType getInstanceType() { return instanceType; }
    public MobilityGraph.LoggingLevel getLoggingLevel() { return loggingLevel; }
    public static void set(ImplLookup p0) { lookup = p0; }
    public void setEncryptionKey(String encryptionKey) { this.encryptionKey = encryptionKey; }
    public void setInstanceType(MobilityGraph.LibraryInstanceType instanceType) { this.instanceType = instanceType; }
    public void setLoggingLevel(MobilityGraph.LoggingLevel loggingLevel) { this.loggingLevel = loggingLevel; }
}
