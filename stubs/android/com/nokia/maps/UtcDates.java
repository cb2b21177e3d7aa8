package com.nokia.maps;

import java.util.Date;

/**
 * Stand-in for the map engine's UtcDates:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class UtcDates {
    public static Date parseISO(String p0) { return null; }
}
