package com.here.transit.client.api.model;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the transit client's TariffData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class TariffData {
    public Collection<FareData> getFares() { return Collections.emptyList(); }
}
