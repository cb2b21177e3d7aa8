package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.model.Coordinate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

/**
 * Stand-in for the transit client's CityData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CityData {
    public Coordinate center;
    public String code;
    public OptionalValue<String> countryCode;
    public OptionalValue<Integer> lineCount;
    public OptionalValue<com.here.a.a.a.a.y> missingCoverage;
    public String name;
    public OptionalValue<Integer> priority;
    public OptionalValue<Integer> rank;
    public OptionalValue<Double> score;
    public OptionalValue<Integer> stationCount;
    public OptionalValue<String> timezone;
    public Date validFrom;
    public Date validUntil;
    public OptionalValue<Float> weight;
    public Collection<OperatorData> getOperators() { return Collections.emptyList(); }
    public Collection<ProviderData> getProviders() { return Collections.emptyList(); }
}
