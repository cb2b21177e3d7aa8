package com.here.mobility.client.api.model;

/**
 * Stand-in for the transit routing client's IntermediateStopData:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class IntermediateStopData {
}
