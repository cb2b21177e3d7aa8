package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.model.TransportDetails;
import java.util.Date;

/**
 * Stand-in for the transit client's AlternativeDepartureData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class AlternativeDepartureData {
    public OptionalValue<Date> departureTime;
    public OptionalValue<Object> realTimeInfo;
    public OptionalValue<TransportDetails> transport;
}
