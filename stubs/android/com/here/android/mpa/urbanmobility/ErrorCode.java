package com.here.android.mpa.urbanmobility;

/**
 * Stand-in for the map SDK's public ErrorCode:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public enum ErrorCode {
    CANCELLED, INSUFFICIENT_MAP_DATA, INVALID_CREDENTIALS, INVALID_OPERATION, INVALID_PARAMETERS, INVALID_PERIOD, INVALID_RESPONSE, NETWORK_COMMUNICATION, NONE, NOT_FOUND, NO_COVERAGE, NO_STATION_NEARBY, OPERATION_NOT_ALLOWED, OUT_OF_MEMORY, ROUTING_NOT_POSSIBLE, SERVICE_UNAVAILABLE, START_DESTINATION_TOO_CLOSE, UNAVAILABLE_API, UNKNOWN, VIOLATES_OPTIONS;
}
