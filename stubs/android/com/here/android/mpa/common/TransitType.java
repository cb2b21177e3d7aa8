package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's public TransitType:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public enum TransitType {
    AERIAL, AIRLINE, BUS_EXPRESS, BUS_INTERCITY, BUS_PUBLIC, INCLINED, MONORAIL, ORDERED_SERVICES_OR_TAXI, RAIL_LIGHT, RAIL_METRO, RAIL_REGIONAL, TRAIN_HIGH_SPEED, TRAIN_INTERCITY, TRAIN_INTERREGIONAL_AND_FAST, TRAIN_REGIONAL, WATER;
}
