/*
 * equals also requires the same runtime class, so a Place never equals a Station.
 */
package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.PlaceImpl2;
import com.nokia.maps.urbanmobility.TransitPlaceImpl;

/** Stand-in for the map SDK's transit Place, backed by the engine's TransitPlaceImpl. */
public class Place {
    static {
        PlaceImpl2.setFactory(new ImplFactory<Place, TransitPlaceImpl>() {
            @Override
            public Place create(TransitPlaceImpl impl) {
                return new Place(impl);
            }
        });
    }

    final TransitPlaceImpl impl;

    protected Place(TransitPlaceImpl impl) {
        this.impl = impl;
    }

    public Address getAddress() {
        return impl.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Place && o.getClass() == getClass() && impl.equals(((Place) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
