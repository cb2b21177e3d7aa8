package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.IntermediateStop;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's IntermediateStop implementation: it keeps the transit service's intermediate stop data and is
 * handed to the public IntermediateStop through the factory IntermediateStop registers.
 */
public class IntermediateStopImpl {
    static {
        MainThreadExecutor.ensureInitialized(IntermediateStop.class);
    }

    private static ImplFactory<IntermediateStop, IntermediateStopImpl> factory;

    final com.here.mobility.client.api.model.IntermediateStopData data;

    public IntermediateStopImpl(com.here.mobility.client.api.model.IntermediateStopData data) {
        this.data = data;
    }

    public static void setFactory(ImplFactory<IntermediateStop, IntermediateStopImpl> factory) {
        IntermediateStopImpl.factory = factory;
    }

    static IntermediateStop toIntermediateStop(IntermediateStopImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntermediateStopImpl && java.util.Objects.equals(data, ((IntermediateStopImpl) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }
}
