package com.nokia.maps;

import com.here.android.mpa.mobilitygraph.MobilityGraph;

/**
 * Stand-in for the map engine's mobility graph, the native engine that learns places, commutes and
 * tracks from positions. The stand-in engine has no such learner: initialization fails (FAILED, to
 * the listener too), so the graph stays uninitialized and the public MobilityGraph refuses its
 * other calls; each call answers INVALID or nothing.
 */
public class MobilityGraphImpl {
    public MobilityGraphImpl() {}
    public MobilityGraph.ErrorCode applyDataChangesAsync() { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode beginGetChanges(int p0) { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode beginPutChanges(int p0) { return MobilityGraph.ErrorCode.INVALID; }
    public com.here.android.mpa.mobilitygraph.Familiarity calculateFamiliarity(com.here.android.mpa.common.GeoCoordinate p0, double p1) { return null; }
    public MobilityGraph.ErrorCode cancelSynchronizationAsync() { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode deleteCommute(com.here.android.mpa.mobilitygraph.Commute p0) { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode deletePlace(com.here.android.mpa.mobilitygraph.Place p0) { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode enableTrackRecording(boolean p0) { return MobilityGraph.ErrorCode.INVALID; }
    public MobilityGraph.ErrorCode feedPosition(android.location.Location p0) { return MobilityGraph.ErrorCode.INVALID; }
    public com.here.android.mpa.mobilitygraph.PagingData getChanges() { return null; }
    public com.here.android.mpa.mobilitygraph.Commute getCommuteById(int p0) { return null; }
    public java.util.List<com.here.android.mpa.mobilitygraph.Commute> getCommutes() { return null; }
    public com.here.android.mpa.mobilitygraph.MobilityGraphDebug getDebug() { return null; }
    public com.here.android.mpa.mobilitygraph.Place getPlaceById(int p0) { return null; }
    public java.util.List<com.here.android.mpa.mobilitygraph.Place> getPlaces() { return null; }
    public MobilityGraph.ErrorCode initialize(com.here.android.mpa.mobilitygraph.MobilityGraphOptions p0, com.here.android.mpa.mobilitygraph.MobilityGraph.InitializationListener p1) {
        if (p1 != null) p1.onInitialized(MobilityGraph.ErrorCode.FAILED);
        return MobilityGraph.ErrorCode.FAILED;
    }
    public boolean isInitialized() { return false; }
    public void pause() {  }
    public java.util.List<com.here.android.mpa.mobilitygraph.Prediction<com.here.android.mpa.mobilitygraph.Place>> predictDestinations(android.location.Location p0) { return null; }
    public java.util.List<com.here.android.mpa.mobilitygraph.Prediction<com.here.android.mpa.mobilitygraph.Track>> predictTracksToDestination(com.here.android.mpa.mobilitygraph.Place p0, android.location.Location p1, int p2) { return null; }
    public MobilityGraph.ErrorCode renamePlace(com.here.android.mpa.mobilitygraph.Place p0, java.lang.String p1, boolean p2) { return MobilityGraph.ErrorCode.INVALID; }
    public void resume() {  }
    public MobilityGraph.ErrorCode serializeDataChangesAsync() { return MobilityGraph.ErrorCode.INVALID; }
    public void setListener(com.here.android.mpa.mobilitygraph.MobilityGraph.Listener p0) {  }
}
