package com.here.transit.api.client.model;

import com.here.transit.client.api.model.OptionalValue;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the transit client's AlertData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class AlertData {
    public OptionalValue<BrandingData> branding;
    public String details;
    public OptionalValue<Date> endTime;
    public OptionalValue<LinkData> link;
    public ProviderData provider;
    public OptionalValue<Date> startTime;
    public String summary;
    public List<TransportData> getTransports() { return Collections.emptyList(); }
}
