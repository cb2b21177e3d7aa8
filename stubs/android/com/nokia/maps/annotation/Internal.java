package com.nokia.maps.annotation;

/** Stand-in for the map SDK's marker annotation @Internal (no members are read). */
public @interface Internal {}
