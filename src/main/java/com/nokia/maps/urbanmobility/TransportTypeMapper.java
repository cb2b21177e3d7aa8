/*
 * Translates between the SDK TransportType and native TransitMode enums, pairing constants of the
 * same name, in both directions and for whole sets. The two directions handle unmatched values
 * differently: toward the native side an unmatched type gives null, and toward the SDK side it
 * gives UNKNOWN. toNativeTypes applies the SDK-to-native direction to each member of a set.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.TransportType;
import com.here.transit.client.core.TransitMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;

public class TransportTypeMapper {
    /**
     * Each listed SDK constant, UNKNOWN included, maps to the native constant of the same name,
     * and the default returns null for any constant without a case. A null type throws
     * NullPointerException, as any switch on a null enum does.
     */
    public static TransitMode toNativeTransportType(TransportType type) {
        switch(type)
        {
            case AERIAL:
                return TransitMode.AERIAL;
            case BUS:
                return TransitMode.BUS;
            case BUS_RAPID:
                return TransitMode.BUS_RAPID;
            case CAR:
                return TransitMode.CAR;
            case FLIGHT:
                return TransitMode.FLIGHT;
            case ORDERED_SERVICES_OR_TAXI:
                return TransitMode.ORDERED_SERVICES_OR_TAXI;
            case RAIL_INCLINED:
                return TransitMode.RAIL_INCLINED;
            case RAIL_MONORAIL:
                return TransitMode.RAIL_MONORAIL;
            case RAIL_TRAM:
                return TransitMode.RAIL_TRAM;
            case RAIL_UNDEGROUND_OR_SUBWAY:
                return TransitMode.RAIL_UNDEGROUND_OR_SUBWAY;
            case TRAIN_CITY:
                return TransitMode.TRAIN_CITY;
            case TRAIN_HIGH_SPEED:
                return TransitMode.TRAIN_HIGH_SPEED;
            case TRAIN_INTERCITY:
                return TransitMode.TRAIN_INTERCITY;
            case TRAIN_INTERREGIONAL_AND_FAST:
                return TransitMode.TRAIN_INTERREGIONAL_AND_FAST;
            case TRAIN_REGIONAL_AND_OTHER:
                return TransitMode.TRAIN_REGIONAL_AND_OTHER;
            case UNKNOWN:
                return TransitMode.UNKNOWN;
            case WALK:
                return TransitMode.WALK;
            case WATER_BOAT_OR_FERRYS:
                return TransitMode.WATER_BOAT_OR_FERRYS;
            default:
                return null;
        }
    }

    /**
     * UNKNOWN shares the default branch, so a non-null input never yields null, and any native
     * mode without its own case becomes TransportType.UNKNOWN. A null nativeType throws
     * NullPointerException at the switch.
     */
    public static TransportType fromNativeType(TransitMode nativeType)
    {
        switch(nativeType)
        {
            case AERIAL:
                return TransportType.AERIAL;
            case BUS:
                return TransportType.BUS;
            case BUS_RAPID:
                return TransportType.BUS_RAPID;
            case CAR:
                return TransportType.CAR;
            case FLIGHT:
                return TransportType.FLIGHT;
            case ORDERED_SERVICES_OR_TAXI:
                return TransportType.ORDERED_SERVICES_OR_TAXI;
            case RAIL_INCLINED:
                return TransportType.RAIL_INCLINED;
            case RAIL_MONORAIL:
                return TransportType.RAIL_MONORAIL;
            case RAIL_TRAM:
                return TransportType.RAIL_TRAM;
            case RAIL_UNDEGROUND_OR_SUBWAY:
                return TransportType.RAIL_UNDEGROUND_OR_SUBWAY;
            case TRAIN_CITY:
                return TransportType.TRAIN_CITY;
            case TRAIN_HIGH_SPEED:
                return TransportType.TRAIN_HIGH_SPEED;
            case TRAIN_INTERCITY:
                return TransportType.TRAIN_INTERCITY;
            case TRAIN_INTERREGIONAL_AND_FAST:
                return TransportType.TRAIN_INTERREGIONAL_AND_FAST;
            case TRAIN_REGIONAL_AND_OTHER:
                return TransportType.TRAIN_REGIONAL_AND_OTHER;
            case WALK:
                return TransportType.WALK;
            case WATER_BOAT_OR_FERRYS:
                return TransportType.WATER_BOAT_OR_FERRYS;
            case UNKNOWN:
            default:
                return TransportType.UNKNOWN;
        }
    }

    /**
     * A null input gives null rather than an empty collection, and an empty set gives an empty
     * list, so callers can tell the two apart. Elements are added in EnumSet iteration order,
     * which is declaration order, and a type without a native case adds a null element.
     */
    public static Collection<TransitMode> toNativeTypes(EnumSet<TransportType> sdkTypes)
    {
        Collection<TransitMode> transportTypes = null;
        if (sdkTypes != null) {
            transportTypes = new ArrayList<TransitMode>();
            for (TransportType tt : sdkTypes) {
                transportTypes.add(toNativeTransportType(tt));
            }
        }
        return transportTypes;
    }

}
