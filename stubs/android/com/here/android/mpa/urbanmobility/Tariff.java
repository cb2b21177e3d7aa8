package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.TariffImpl;

/**
 * Stand-in for the map SDK's public Tariff:
 * a wrapper around the engine's TariffImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Tariff {
    static {
        TariffImpl.setCreator(new ImplFactory<Tariff, TariffImpl>() { @Override public Tariff create(TariffImpl impl) { return new Tariff(impl); } });
    }
    TariffImpl impl;
    protected Tariff(TariffImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Tariff && impl.equals(((Tariff) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
