package com.here.mobility.sdk.core.geo;

/**
 * A standard interface for geographic location provider.
 *
 * <p>See {@link LatLng}
 */
public interface HasLatLng {

    /** Returns the location represented by this {@link com.here.mobility.sdk.core.geo.HasLatLng}. */
    LatLng getLatLng();
}
