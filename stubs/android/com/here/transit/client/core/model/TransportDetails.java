package com.here.transit.client.core.model;

import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.TransitMode;

/**
 * Stand-in for the transit client's TransportDetails:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TransportDetails {
    public String alightingAvailability;
    public OptionalValue<Integer> backgroundColor;
    public String boardingAvailability;
    public OptionalValue<String> headsign;
    public OptionalValue<String> lineName;
    public OptionalValue<TransitMode> mode;
    public OptionalValue<String> name;
    public OptionalValue<com.here.a.a.a.a.ac> operator;
    public OptionalValue<Integer> sortOrder;
    public OptionalValue<Integer> textColor;
}
