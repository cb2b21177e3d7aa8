package com.nokia.maps;

/**
 * Stand-in for the map engine's native bridge, the one entry of Extras into the engine. Settings
 * (cache root, SSL, server and Places URLs, positioning customer id, restart mode, FPS limits,
 * map matcher mode) are kept here and the disk cache goes to MapSettings; creators and accessors
 * move between public SDK objects and the stand-in engine's objects. What only the native map
 * renderer, search or venue engine could give (search results, clip rects, detail levels,
 * OBJ meshes, page links, ...) is answered with nothing.
 */
public class NativeBridge {
    /** Wraps engine objects in their public SDK types. */
    public static class Creator {
        public com.here.android.mpa.common.GeoBoundingBox create(GeoBoundingBoxImpl impl) { return impl == null ? null : impl.box; }
        public com.here.android.mpa.common.GeoCoordinate create(GeoCoordinateImpl impl) { return impl == null ? null : impl.coordinate; }
        public com.here.android.mpa.search.Address create(PlacesAddress impl) { return impl == null ? null : impl.address; }
        public com.here.android.mpa.search.Address create(PlacesAddressNative impl) { return impl == null ? null : impl.address; }
    }
    /** Gives the engine objects behind public SDK objects. */
    public static class Accessor {
        public GeoBoundingBoxImpl get(com.here.android.mpa.common.GeoBoundingBox box) { return box == null ? null : new GeoBoundingBoxImpl(box); }
        public GeoCoordinateImpl get(com.here.android.mpa.common.GeoCoordinate coordinate) { return coordinate == null ? null : GeoCoordinateImpl.of(coordinate); }
        public MapImpl get(com.here.android.mpa.mapping.Map map) { return map == null ? null : new MapImpl(map); }
    }
    public static com.nokia.maps.NativeBridge.Accessor accessor = new Accessor();
    public static com.nokia.maps.NativeBridge.Creator creator = new Creator();
    private static volatile boolean useSSL = true;
    private static volatile boolean chinaSIMCheck;
    private static volatile String[] serverUrls;
    private static volatile String placesUrl;
    private static volatile String positioningCustomerId;
    private static volatile int serviceRestartMode;
    private static volatile boolean maximumFpsLimited;
    private static volatile int maximumFps = 60;
    private static volatile com.here.android.mpa.guidance.MapMatcherMode mapMatcherMode;

    private NativeBridge() {}

    public static boolean isUseSSL() { return useSSL; }
    public static com.here.android.mpa.mapping.TransitDatabase createHighPerformanceDB(long p0) { return null; }
    public static com.here.android.mpa.search.JsonRequest createJsonRequest(java.lang.String p0) { return null; }
    public static com.here.android.mpa.common.Identifier createPairIdentifier(java.lang.String p0) { return null; }
    public static com.here.android.mpa.search.PlaceRequest createPlaceBySharingId(java.lang.String p0) { return null; }
    public static com.here.android.mpa.search.PlaceRequest createPlaceRequestByHref(java.lang.String p0) { return null; }
    public static com.here.android.mpa.search.PlaceRequest createPlaceRequestFromPlacesPlaceRequest(com.nokia.maps.PlacesPlaceRequest p0) { return null; }
    public static com.here.android.mpa.common.Identifier createSingleIdentifier(java.lang.String p0) { return null; }
    public static com.here.android.mpa.common.Identifier createStringIdentifier(java.lang.String p0) { return null; }
    public static com.here.android.mpa.search.PlaceRequest createVenuesRequest(com.nokia.maps.PlacesConstants.VenuesType p0, java.lang.String p1) { return null; }
    public static void enableMaximumFpsLimit(boolean p0) { maximumFpsLimited = p0; }
    public static com.here.android.mpa.search.Category fetchCategory(java.lang.String p0) { return null; }
    public static com.here.android.mpa.common.ViewRect getClipRect(com.here.android.mpa.mapping.Map p0) { return null; }
    public static java.lang.String getCreateUrl(com.here.android.mpa.search.MediaCollectionPage<?> p0) { return null; }
    public static com.here.android.mpa.mapping.MapDetailLevel getDetailLevel(com.here.android.mpa.mapping.Map p0) { return null; }
    public static com.here.android.mpa.common.GeoPosition getDevicePosition() { return com.here.android.mpa.common.PositioningManager.getInstance().getPosition(); }
    public static boolean getFadingAnimations(com.here.android.mpa.mapping.Map p0) { return false; }
    public static com.here.android.mpa.common.GeoPosition getMapMatchedPosition() { return null; }
    public static com.here.android.mpa.guidance.MapMatcherMode getMapMatcherMode() { return mapMatcherMode; }
    public static int getMaximumFps() { return maximumFps; }
    public static java.lang.String getNextPageHref(com.here.android.mpa.search.DiscoveryResultPage p0) { return null; }
    public static int getPixelDensity(com.here.android.mpa.mapping.Map p0) { return 0; }
    public static java.lang.String getPreviousPageHref(com.here.android.mpa.search.DiscoveryResultPage p0) { return null; }
    public static java.lang.String getSearchJsonResult(com.here.android.mpa.search.Request<?> p0) { return null; }
    public static double getZoomLevelToZoomScale(com.here.android.mpa.mapping.Map p0, float p1) { return 0; }
    public static float getZoomScaleToZoomLevel(com.here.android.mpa.mapping.Map p0, double p1) { return 0; }
    public static boolean isMaximumFpsLimited() { return maximumFpsLimited; }
    public static com.here.android.mpa.mapping.LocalMesh loadObjFile(java.lang.String p0) { return null; }
    public static void moveToAsync(com.here.android.mpa.mapping.Map p0, float p1, float p2, float p3, float p4, float p5, float p6) {  }
    public static void redraw(com.here.android.mpa.mapping.Map p0) {  }
    public static void setAccessPoints(com.here.android.mpa.search.Location p0, java.util.List<com.here.android.mpa.search.NavigationPosition> p1) {  }
    public static void setAddress(com.here.android.mpa.search.Location p0, com.here.android.mpa.search.Address p1) {  }
    public static void setBoundingBox(com.here.android.mpa.search.Location p0, com.here.android.mpa.common.GeoBoundingBox p1) {  }
    public static void setCenterAsync(com.here.android.mpa.mapping.Map p0, com.here.android.mpa.common.GeoCoordinate p1, com.here.android.mpa.mapping.Map.Animation p2, double p3, float p4, float p5) { p0.setCenter(p1, p2, p3, p4, p5); }
    public static void setChinaSIMCheck(boolean p0) { chinaSIMCheck = p0; }
    public static void setCoordinate(com.here.android.mpa.search.Location p0, com.here.android.mpa.common.GeoCoordinate p1) {  }
    public static void setDetailLevel(com.here.android.mpa.mapping.Map p0, com.here.android.mpa.mapping.MapDetailLevel p1) {  }
    public static boolean setDiskCacheRootPath(android.content.Context p0, java.lang.String p1) { return MapSettings.setDiskCacheRootPath(p1); }
    public static void setFadingAnimations(com.here.android.mpa.mapping.Map p0, boolean p1) {  }
    public static void setId(java.lang.Object p0, java.lang.String p1) {  }
    public static boolean setIsolatedDiskCacheRootPath(android.content.Context p0, java.lang.String p1, java.lang.String p2) { return MapSettings.setDiskCacheRootPath(new java.io.File(p1, p2).getPath()); }
    public static void setMapMatcherMode(com.here.android.mpa.guidance.MapMatcherMode p0) { mapMatcherMode = p0; }
    public static void setMaximumFps(int p0) { maximumFps = p0; }
    public static void setMaximumTiltFunction(com.here.android.mpa.mapping.Map p0, com.here.android.mpa.mapping.ZoomLevelToTiltFunction p1) {  }
    public static void setPlacesUrl(java.lang.String p0) { placesUrl = p0; }
    public static void setPositioningCustomerId(java.lang.String p0) { positioningCustomerId = p0; }
    public static void setRouterConnectivity(com.here.android.mpa.routing.CoreRouter.Connectivity p0, com.here.android.mpa.routing.Router<?,?> p1) {  }
    public static void setServerUrls(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { serverUrls = new String[] {p0, p1, p2, p3}; }
    public static void setServiceRestartMode(int p0) { serviceRestartMode = p0; }
    public static void setUseSSL(boolean p0) { useSSL = p0; }
    public static void showStatistics(com.here.android.mpa.mapping.Map p0, boolean p1) {  }
    public static boolean shutdownService() { return true; }
}
