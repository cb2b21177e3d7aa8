/*
 * Holds one multi-board reply as SDK objects. Each native station becomes a
 * StationWithDepartureBoard through StationWithBoard, and each native transport becomes a
 * Transport through TransportInfo. The constructor is protected, so instances come from this
 * package or from subclasses, for example MultiBoardRequestImpl.convertResponse. toSdkObject needs
 * setFactory to have run first.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.MultiBoardResult;
import com.here.android.mpa.urbanmobility.StationWithDepartureBoard;
import com.here.android.mpa.urbanmobility.Transport;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MultiBoardResultImpl {
    static {
    	MainThreadExecutor.register(MultiBoardResult.class);
    }

    private static ImplFactory<MultiBoardResult, MultiBoardResultImpl> factory;
    
    private List<StationWithDepartureBoard> stations;
    private Collection<Transport> transports;
    
    /**
     * Stations keep native order because the list is filled in iteration order. An empty native
     * list yields the shared immutable empty list.
     */
    protected MultiBoardResultImpl(com.here.a.a.a.a.z nativeMultiBoardResult) {
        final List<com.here.a.a.a.a.ao> nativeStations = nativeMultiBoardResult.a();
        if (nativeStations.isEmpty()) {
            this.stations = Collections.emptyList();
        } else {
            this.stations = new ArrayList<StationWithDepartureBoard>(nativeStations.size());
            for (final com.here.a.a.a.a.ao station : nativeStations) {
                this.stations.add(StationWithBoard.toStationWithBoard((new StationWithBoard(station))));
            }
        }
        final Collection<com.here.a.a.a.a.aq> nativeTransports = nativeMultiBoardResult.b();
        if (nativeTransports.isEmpty()) {
            this.transports = Collections.emptyList();
        } else {
            this.transports = new ArrayList<Transport>(nativeTransports.size());
            for (final com.here.a.a.a.a.aq transport : nativeTransports) {
                this.transports.add(TransportInfo.wrap(new TransportInfo(transport)));
            }
        }
    }
    
    static MultiBoardResult toSdkObject(final MultiBoardResultImpl multiBoardResultImpl) {
        return (multiBoardResultImpl != null) ? MultiBoardResultImpl.factory.create(multiBoardResultImpl) : null;
    }
    
    public static void setFactory(final ImplFactory<MultiBoardResult, MultiBoardResultImpl> factory) {
        MultiBoardResultImpl.factory = factory;
    }
    
    public final Collection<StationWithDepartureBoard> getStations() {
        // Returns a read-only List typed as Collection, whose iteration order matches the native
        // station order.
        return Collections.unmodifiableList(this.stations);
    }

    public final Collection<Transport> getTransports() {
        return Collections.unmodifiableCollection(this.transports);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final MultiBoardResultImpl multiBoardResultImpl = (MultiBoardResultImpl)o;
        // Station lists compare in order, so the same stations in a different order make the
        // results unequal.
        return this.stations.equals(multiBoardResultImpl.stations) && this.transports.equals(multiBoardResultImpl.transports);
    }
    
    @Override
    public int hashCode() {
        // Example: a stations hash of 5 and a transports hash of 2 give 5*31 + 2 = 157.
        return this.stations.hashCode() * 31 + this.transports.hashCode();
    }
}
