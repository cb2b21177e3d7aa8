package com.here.mobility.client.api.model;

import com.here.transit.api.client.model.AddressData;
import com.here.transit.client.api.model.OptionalValue;
import com.here.transit.client.api.model.StationData;
import com.here.transit.client.core.model.AccessPointDetails;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the transit routing client's ArrivalData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ArrivalData {
    public OptionalValue<AccessPointDetails> accessPoint;
    public OptionalValue<String> name;
    public OptionalValue<AddressData> place;
    public OptionalValue<Object> realTimeInfo;
    public OptionalValue<StationData> station;
    public OptionalValue<Date> time;
    /**
     * Always empty in this stub, unlike the client's ArrivalData, which gives the arrival's
     * activities.
     */
    public List<ActivityData> getActivities() { return Collections.emptyList(); }
}
