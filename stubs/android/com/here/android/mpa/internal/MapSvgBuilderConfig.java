package com.here.android.mpa.internal;

import com.nokia.maps.ImplLookup;
import com.nokia.maps.MapSvgBuilderConfigImpl;

/**
 * Stand-in for the map SDK's public MapSvgBuilderConfig:
 * a wrapper around the engine's MapSvgBuilderConfigImpl, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class MapSvgBuilderConfig {
    static {
        MapSvgBuilderConfigImpl.set(new ImplLookup<MapSvgBuilderConfig, MapSvgBuilderConfigImpl>() { @Override public MapSvgBuilderConfigImpl get(MapSvgBuilderConfig object) { return ((MapSvgBuilderConfig) object).impl; } });
    }
    MapSvgBuilderConfigImpl impl;
    protected MapSvgBuilderConfig(MapSvgBuilderConfigImpl impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof MapSvgBuilderConfig && impl.equals(((MapSvgBuilderConfig) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }

    public static class RoadClass {
        public int getValue() { return 0; }
    }
}
