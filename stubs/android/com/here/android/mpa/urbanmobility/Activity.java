package com.here.android.mpa.urbanmobility;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.urbanmobility.ActivityInfo;

/**
 * Stand-in for the map SDK's public Activity:
 * a wrapper around the engine's ActivityInfo, which hands it out through the factory this class
 * registers. Members the repo's code calls only.
 */
public class Activity {
    static {
        ActivityInfo.setFactory(new ImplFactory<Activity, ActivityInfo>() { @Override public Activity create(ActivityInfo impl) { return new Activity(impl); } });
    }
    ActivityInfo impl;
    protected Activity(ActivityInfo impl) { this.impl = impl; }
    @Override public boolean equals(Object o) { return o instanceof Activity && impl.equals(((Activity) o).impl); }
    @Override public int hashCode() { return impl.hashCode(); }

    public enum Type {
        PARKING, SETUP, WAIT;
    }
}
