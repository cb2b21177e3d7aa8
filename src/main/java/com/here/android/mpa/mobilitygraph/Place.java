package com.here.android.mpa.mobilitygraph;

import android.location.Location;

import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.PlaceImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

/**
 * Place identified by position and radius.
 *
 * A Place is discovered when a certain threshold of feeded location within a radius has been reached.
 * Only static locations are eligible for becoming a Place. The discovery runs independent from the
 * common lifecycle. All discovered Places will be reported to listeners that are directly attached to
 * the discovery.
 */
public final class Place implements Comparable<Place> {
    PlaceImpl impl;

    static {
        // Registered during class initialization, before any Place exists. The factory returns
        // null for a null native object instead of wrapping it. The lookup only accepts Place
        // objects.
        PlaceImpl.set(
                new ImplLookup() {
                    @Override public final Object get(final Object publicType) {
                        return ((Place) publicType).impl;
                    }
                },
                new ImplFactory() {
                    @Override public final Object create(final Object nativeImpl) {
                        final PlaceImpl impl = (PlaceImpl) nativeImpl;
                        return impl != null ? new Place(impl) : null;
                    }
                }
        );
    }

    /**
     * Builds a fresh impl that is separate from any native place. Factory-created places wrap
     * existing native objects instead.
     */
    public Place() {
        impl = new PlaceImpl();
    }

    private Place(PlaceImpl impl) {
        this.impl = impl;
    }

    public final int getIdentifier() {
        return impl.getIdentifier();
    }

    public final String getName() {
        return impl.getName();
    }

    public final String getFavouriteId() {
        return impl.getFavouriteId();
    }

    public final GeoCoordinate getCoordinates() {
        return impl.getCoordinates();
    }

    public final boolean isNameUserEdited() {
        return impl.isNameUserEdited();
    }

    public final boolean areCoordinatesUserEdited() {
        return impl.areCoordinatesUserEdited();
    }

    public final long getCreatedTime() {
        return impl.getCreatedTime();
    }

    public final long getNameEditTimestamp() {
        return impl.getNameEditTimestamp();
    }

    public final long getCoordinatesEditTimestamp() {
        return impl.getCoordinatesEditTimestamp();
    }

    @Override
    public final int compareTo(Place place) {
        // A null argument throws NullPointerException, as Comparable allows.
        return impl.compareTo(place.impl);
    }

    @Override
    public final int hashCode() {
        // Hash and equality both delegate to impl, so they stay consistent as long as impl's do.
        // Unlike Commute and Track, the identifier is not used here.
        return impl.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Place && impl.equals(((Place) o).impl);
    }

    /**
     * Deciding whether a location falls inside this place is left entirely to impl. Nothing is
     * checked here, including null.
     */
    public final boolean match(Location location) {
        return impl.match(location);
    }
}
