package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.StationInfo;

/** Stand-in for the map SDK's transit Station: a Place backed by the engine's StationInfo. */
public class Station extends Place {
    static {
        StationInfo.setCreator(new ImplFactory<Station, StationInfo>() {
            @Override
            public Station create(StationInfo impl) {
                return new Station(impl);
            }
        });
    }

    protected Station(StationInfo impl) {
        super(impl);
    }
}
