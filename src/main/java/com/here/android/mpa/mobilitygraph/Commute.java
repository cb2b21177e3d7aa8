/*
 * Wraps a CommuteImpl and forwards place, track, identifier and bounding-box queries to it. The
 * static block registers a lookup from a Commute to its impl and a factory that wraps a native
 * impl. The factory returns null for a null impl, so impl-side code can convert in both
 * directions. Ordering and equality go through the impl, while hashing uses the identifier.
 */
package com.here.android.mpa.mobilitygraph;

import com.here.android.mpa.common.GeoBoundingBox;
import com.nokia.maps.CommuteImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;

import java.util.List;

public final class Commute implements Comparable<Commute> {

    CommuteImpl impl;

    static {
        CommuteImpl.set(
                new ImplLookup() {
                    @Override public final Object get(final Object publicType) {
                        return ((Commute) publicType).impl;
                    }
                },
                new ImplFactory() {
                    @Override public final Object create(final Object nativeImpl) {
                        final CommuteImpl impl = (CommuteImpl) nativeImpl;
                        return impl != null ? new Commute(impl) : null;
                    }
                }
        );
    }

    public Commute() {
        impl = new CommuteImpl();
    }

    private Commute(CommuteImpl impl) {
        this.impl = impl;
    }

    public final int getIdentifier() {
        return impl.getIdentifier();
    }

    public final Place getStart() {
        return impl.getStart();
    }

    public final Place getEnd() {
        return impl.getEnd();
    }

    public final List<Track> getTracks() {
        return impl.getTracks();
    }

    public final List<Track> getTracks(int withinLastDays) {
        return impl.getTracks(withinLastDays);
    }

    public final GeoBoundingBox getBoundingBox() {
        return impl.getBoundingBox();
    }

    @Override
    public final int compareTo(Commute commute) {
        // Compares the two wrapped impls. A null argument throws NullPointerException when
        // commute.impl is read.
        return impl.compareTo(commute.impl);
    }

    @Override
    public final int hashCode() {
        // The identifier reported by the impl is the hash, so commutes with the same identifier
        // share a hash bucket.
        return getIdentifier();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean retval = (obj instanceof Commute);
        // A null or non-Commute argument gives false before any impl comparison runs.
        if (retval)
            retval = impl.equals(((Commute) obj).impl);
        return retval;
    }

}
