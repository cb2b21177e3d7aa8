/*
 * Turns the fares of a TariffData record into public Fare objects and holds them for read-only
 * access. Each FareData becomes a FareImpl, which FareImpl.wrap converts to a Fare. toTariff maps
 * this object to the public Tariff type through a static creator, which setCreator must install
 * first.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Fare;
import com.here.android.mpa.urbanmobility.Tariff;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The Tariff object holds tariff schedule information.
 */
public class TariffImpl {

    static {
        MainThreadExecutor.register(Tariff.class);
    }

    /**
     * One factory for all instances; toTariff throws a NullPointerException on non-null input
     * until setCreator is called.
     */
    private static ImplFactory<Tariff, TariffImpl> creator;
    private List<Fare> fares;

    static Tariff toTariff(TariffImpl tariff) {
        return (tariff != null) ? creator.create(tariff) : null;
    }

    public static void setCreator(ImplFactory<Tariff, TariffImpl> creator) {
        TariffImpl.creator = creator;
    }

    protected TariffImpl(com.here.transit.client.api.model.TariffData tariffData) {
        Collection<com.here.transit.client.api.model.FareData> faresData = tariffData.getFares();
        if (faresData.isEmpty()) {
            // An empty fare collection gets an immutable empty list instead of a new ArrayList.
            fares = Collections.emptyList();
        } else {
            // Presized from the source count; fares keep the order the source collection yields
            // them in.
            fares = new ArrayList<Fare>(faresData.size());
            for (com.here.transit.client.api.model.FareData fareData : faresData) {
                FareImpl fare = new FareImpl(fareData);
                this.fares.add(FareImpl.wrap(fare));
            }
        }
    }

    /**
     * Gets the list of fares used in this tariff schedule.
     *
     * @return list of fares
     */
    public final Collection<Fare> getFares() {
        // A read-only view, so callers cannot change the fares this tariff holds.
        return Collections.unmodifiableCollection(fares);
    }

    @Override
    public boolean equals(Object o) {
        // Checks if both the objects refer to same memory location
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TariffImpl tariff = (TariffImpl) o;
        // Equality is by the fare list only, in order, since a tariff holds no other state.
        return fares.equals(tariff.fares);
    }

    @Override
    public int hashCode() {
        return fares.hashCode();
    }
}
