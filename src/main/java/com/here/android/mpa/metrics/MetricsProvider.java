/*
 * Keeps one lazily created wrapper around the MetricsProviderImpl singleton and forwards each
 * recording of per-name latency, data size and success to it. getAndClear fetches the collected
 * statistics from the impl and wraps each non-null entry as a MetricsInfo snapshot. The static
 * block registers a lookup so impl-side code can reach the impl held by a public instance.
 */
package com.here.android.mpa.metrics;

import com.nokia.maps.MetricsInfoImpl;
import com.nokia.maps.MetricsProviderImpl;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.annotation.Internal;

import java.util.ArrayList;
import java.util.List;

@Internal
/**
 * @hide
 *
 * Interface responsible for collecting usage statistics per unique area, category, operation type.
 * Example: map - pan - tile.
 */
public final class MetricsProvider {
    private static MetricsProvider instance;
    private MetricsProviderImpl impl;

    static {
        MetricsProviderImpl.set(
                new ImplLookup() {
                    @Override public final Object get(final Object publicType) {
                        return ((MetricsProvider) publicType).impl;
                    }
                }
        );
    }

    private MetricsProvider(MetricsProviderImpl impl) {
        this.impl = impl;
    }

    public static MetricsProvider getInstance() {
        // The first call creates the wrapper around the impl singleton; later calls return that
        // same wrapper.
        if(instance == null)
            instance = new MetricsProvider(MetricsProviderImpl.getInstance());
        return instance;
    }

    public final List<MetricsInfo> getAndClear() {
        List<MetricsInfoImpl> nativeResult = impl.getAndClear();
        List<MetricsInfo> result = new ArrayList<MetricsInfo>();

        for(MetricsInfoImpl entity : nativeResult) {
            // Null entries from the impl list are skipped, so the result can be shorter than what
            // the impl returned. An empty impl list yields an empty, non-null list.
            if(entity != null)
                result.add(new MetricsInfo(entity));
        }

        return result;
    }

    public final void record(String name, double requestLatencyInMs, double dataSize, boolean isSuccess) {
        impl.record(name, requestLatencyInMs, dataSize, isSuccess);
    }
}
