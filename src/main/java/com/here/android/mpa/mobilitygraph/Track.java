package com.here.android.mpa.mobilitygraph;

import android.location.Location;

import com.here.android.mpa.routing.RoutePlan;
import com.nokia.maps.TrackImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

public final class Track implements Comparable<Track> {

    TrackImpl impl;

    static {
        // Registered during class initialization, before any Track exists. The lookup only accepts
        // Track objects. The factory maps a null native object to null.
        TrackImpl.set(
                new ImplLookup() {
                    @Override public final Object get(final Object publicType) {
                        return ((Track) publicType).impl;
                    }
                },
                new ImplFactory() {
                    @Override public final Object create(final Object nativeImpl) {
                        final TrackImpl impl = (TrackImpl) nativeImpl;
                        return impl != null ? new Track(impl) : null;
                    }
                }
        );
    }

    /**
     * Creates a new impl that is not tied to any recorded track. Tracks from the graph come
     * through the factory instead.
     */
    public Track() {
        impl = new TrackImpl();
    }

    private Track(TrackImpl impl) {
        this.impl = impl;
    }

    public final int getIdentifier() {
        return impl.getIdentifier();
    }

    /**
     * Retrieve the name of this <i>Track</i>.
     *
     * @return the name of this <i>Track</i>.
     *         May be null if the name of this <i>Track</i> has not been set.
     */
    public final String getName() {
        return impl.getName();
    }

    /**
     * Retrieve the historical / seasonal time in seconds.
     *
     * @return historical / seasonal time.
     */
    public final int getHistoricalTime() {
        // The value is in seconds. As an int it tops out at 2147483647 seconds, which is about 68
        // years.
        return impl.getHistoricalTime();
    }

    /**
     * Calculates the actual route plan of the <i>Track</i>.
     *
     * @return {@link com.here.android.mpa.routing.RoutePlan} used to calculate the actual route.
     *         If an error occurs, it will return a <i>null</i> value.
     */
    public final RoutePlan getRoutePlan() {
        // Both getRoutePlan overloads signal errors with null rather than an exception, so callers
        // must check before routing.
        return impl.getRoutePlan();
    }

    /**
     * Calculates the route plan of the <i>Track</i> based on the given location.
     *
     * @return {@link com.here.android.mpa.routing.RoutePlan} used to calculate the route.
     *         If an error occurs, it will return a <i>null</i> value.
     */
    public final RoutePlan getRoutePlan(Location location) {
        return impl.getRoutePlan(location);
    }

    @Override
    public final int compareTo(Track track) {
        // A null argument throws NullPointerException, as Comparable allows.
        return impl.compareTo(track.impl);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the identifier. So tracks that impl.equals treats as equal must share
        // an identifier for hash-based collections to work.
        return getIdentifier();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean retval = (obj instanceof Track);
        if (retval)
            retval = impl.equals(((Track) obj).impl);
        return retval;
    }

}
