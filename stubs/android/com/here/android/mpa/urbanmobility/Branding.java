package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.BrandingImpl;

/**
 * Stand-in for the map SDK's public Branding:
 * a wrapper around the engine's BrandingImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Branding {
    static {
        BrandingImpl.setCreator(new ImplFactory<Branding, BrandingImpl>() { @Override public Branding create(BrandingImpl impl) { return new Branding(impl); } });
    }
    BrandingImpl impl;
    protected Branding(BrandingImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Branding && impl.equals(((Branding) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }
}
