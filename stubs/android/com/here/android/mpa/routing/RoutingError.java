package com.here.android.mpa.routing;

/** Stand-in for the map SDK's RoutingError. */
public enum RoutingError { NONE, INVALID_PARAMETERS, INSUFFICIENT_MAP_DATA }
