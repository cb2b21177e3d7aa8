package com.here.transit.api.client.model;

import com.here.mobility.client.api.model.ArrivalData;
import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.model.TransportDetails;

/**
 * Stand-in for the transit client's DepartureData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class DepartureData extends ArrivalData {
    public OptionalValue<FrequencyData> frequency;
    public OptionalValue<TransportDetails> transport;
}
