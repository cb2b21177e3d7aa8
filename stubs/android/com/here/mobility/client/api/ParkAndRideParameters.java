package com.here.mobility.client.api;

/**
 * Stand-in for the transit routing client's ParkAndRideParameters:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ParkAndRideParameters {
}
