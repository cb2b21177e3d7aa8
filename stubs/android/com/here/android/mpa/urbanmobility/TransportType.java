package com.here.android.mpa.urbanmobility;

/**
 * Stand-in for the map SDK's public TransportType:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public enum TransportType {
    AERIAL, BUS, BUS_RAPID, CAR, FLIGHT, ORDERED_SERVICES_OR_TAXI, RAIL_INCLINED, RAIL_MONORAIL, RAIL_TRAM, RAIL_UNDEGROUND_OR_SUBWAY, TRAIN_CITY, TRAIN_HIGH_SPEED, TRAIN_INTERCITY, TRAIN_INTERREGIONAL_AND_FAST, TRAIN_REGIONAL_AND_OTHER, UNKNOWN, WALK, WATER_BOAT_OR_FERRYS;
}
