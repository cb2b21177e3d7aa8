package com.here.transit.api.client.model;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the transit client's FareData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class FareData {
    public String currency;
    public Boolean estimated;
    public FareTypeData fareType;
    public double maximumPrice;
    public String name;
    public double price;
    public String reason;
    public Collection<LinkData> getLinks() { return Collections.emptyList(); }
}
