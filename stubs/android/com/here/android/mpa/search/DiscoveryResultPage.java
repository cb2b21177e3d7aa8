package com.here.android.mpa.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map SDK's public DiscoveryResultPage:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class DiscoveryResultPage {
    public DiscoveryRequest getNextPageRequest() { return null; }
    public List<PlaceLink> getPlaceLinks() { return Collections.emptyList(); }
}
