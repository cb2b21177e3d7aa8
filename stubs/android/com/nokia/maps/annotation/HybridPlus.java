package com.nokia.maps.annotation;

/** Stand-in for the map SDK's marker annotation @HybridPlus (no members are read). */
public @interface HybridPlus {}
