package com.nokia.maps.annotation;

/** Stand-in for the map SDK's marker annotation @InternalNative (no members are read). */
public @interface InternalNative {}
