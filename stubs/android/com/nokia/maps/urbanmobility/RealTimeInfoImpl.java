/*
 * Holds data typed only as Object, wrapped into RealTimeInfo by the registered factory;
 * toRealTimeInfo only calls wrap.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.RealTimeInfo;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Stand-in for the map engine's RealTimeInfo implementation: it keeps the transit service's real-time information and is
 * handed to the public RealTimeInfo through the factory RealTimeInfo registers.
 */
public class RealTimeInfoImpl {
    static {
        MainThreadExecutor.ensureInitialized(RealTimeInfo.class);
    }

    private static ImplFactory<RealTimeInfo, RealTimeInfoImpl> factory;

    final Object data;

    public RealTimeInfoImpl(Object data) {
        this.data = data;
    }

    public static void setFactory(ImplFactory<RealTimeInfo, RealTimeInfoImpl> factory) {
        RealTimeInfoImpl.factory = factory;
    }

    static RealTimeInfo wrap(RealTimeInfoImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    static RealTimeInfo toRealTimeInfo(RealTimeInfoImpl impl) {
        return wrap(impl);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealTimeInfoImpl && java.util.Objects.equals(data, ((RealTimeInfoImpl) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }
}
