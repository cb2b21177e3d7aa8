/*
 * Wraps an address as a place through the factory given to setFactory.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Place;
import com.here.transit.api.client.model.AddressData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/** Stand-in for the map engine's implementation of a plain transit place (not a station). */
public class PlaceImpl2 extends TransitPlaceImpl {
    static {
        MainThreadExecutor.ensureInitialized(Place.class);
    }

    private static ImplFactory<Place, TransitPlaceImpl> factory;

    public PlaceImpl2(AddressData place) {
        super(place);
    }

    public static void setFactory(ImplFactory<Place, TransitPlaceImpl> factory) {
        PlaceImpl2.factory = factory;
    }

    static Place toPlace(PlaceImpl2 impl) {
        return impl != null ? factory.create(impl) : null;
    }
}
