package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.core.model.Coordinate;

/**
 * Stand-in for the transit client's AddressData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class AddressData {
    public OptionalValue<String> city;
    public Coordinate coordinate;
    public OptionalValue<String> country;
    public OptionalValue<String> countryCode;
    public OptionalValue<String> district;
    public OptionalValue<String> houseNumber;
    public OptionalValue<String> name;
    public OptionalValue<String> openingHours;
    public OptionalValue<Boolean> pNumber;
    public OptionalValue<String> parkingId;
    public OptionalValue<String> postalCode;
    public OptionalValue<Integer> spaces;
    public OptionalValue<String> state;
    public OptionalValue<String> street;
}
