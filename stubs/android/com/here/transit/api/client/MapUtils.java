package com.here.transit.api.client;

import com.here.android.mpa.urbanmobility.CarOptions;
import com.here.android.mpa.urbanmobility.FareType;
import com.here.transit.api.client.model.FareTypeData;
import java.util.Map;

/**
 * Stand-in for the transit client's MapUtils:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class MapUtils {
    public static FareType keyForValue(Map<FareType,FareTypeData> p0, FareTypeData p1) { return null; }
    public static CarOptions.RoutePart keyOf(Map<CarOptions.RoutePart,CarRouteOptions.RoutePart> p0, CarRouteOptions.RoutePart p1) { return null; }
}
