package com.here.android.mpa.search;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the map SDK's public Place:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Place {
    public Map<String,List<String>> getAlternativeNames() { return Collections.emptyMap(); }
    public List<ContactDetail> getContacts() { return Collections.emptyList(); }
    public Location getLocation() { return null; }
}
