package com.nokia.maps.annotation;

/** Stand-in for the map SDK's marker annotation @HybridPlusNative (no members are read). */
public @interface HybridPlusNative {}
