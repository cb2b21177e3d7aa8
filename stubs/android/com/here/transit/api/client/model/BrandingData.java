package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import java.util.Date;

/**
 * Stand-in for the transit client's BrandingData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class BrandingData {
    public OptionalValue<Date> date;
    public OptionalValue<String> imageUrl;
    public OptionalValue<String> label;
    public OptionalValue<String> linkUrl;
    public OptionalValue<String> name;
}
