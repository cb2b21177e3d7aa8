package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client's FrequencyData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class FrequencyData {
    public OptionalValue<Integer> maxInterval;
    public OptionalValue<Integer> minInterval;
    public OptionalValue<Integer> serviceCount;
    public OptionalValue<Integer> typicalInterval;
    public List<AlternativeDepartureData> getAlternatives() { return Collections.emptyList(); }
}
