package com.here.android.mpa.search;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map SDK's public Category:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class Category {
    /**
     * Here the name is null and there are no subcategories, while the map SDK fills both.
     */
    public String getName() { return null; }
    public List<Category> getSubCategories() { return Collections.emptyList(); }

    public enum Global {
        ACCOMMODATION, ADMINISTRATIVE_AREAS_BUILDINGS, BUSINESS_SERVICES, EAT_DRINK, FACILITIES, GOING_OUT, LEISURE_OUTDOOR, NATURAL_GEOGRAPHICAL, SHOPPING, SIGHTS_MUSEUMS, TRANSPORT;
    }
}
