package com.here.mobility.sdk.map;

import android.content.Context;

import com.here.mobility.sdk.core.geo.LatLng;

/**
 * Marker class represents map objects that have a point position, style and custom userData
 * attached. User data is not delivered to the native side and not managed by the native API.
 *
 * @see MapImageStyle
 */
public class Marker extends MapObjectBase {

    /** Construct marker object. */
    Marker(Context context, long markerId, MapController map, LatLng geoPos) {
        super(context, markerId, map, geoPos);
    }

    /**
     * Apply an instance of {@link MapObjectStyle} to this object.
     *
     * @param style Style to apply.
     */
    void setStyling(MapObjectStyle style) {
        // The style's applyTo sends it to the native map under this marker's id.
        style.applyTo(this);
    }
}
