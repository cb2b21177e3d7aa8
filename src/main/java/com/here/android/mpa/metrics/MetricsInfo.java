/*
 * Holds one snapshot of request statistics for a single named entry. Its fields are copied one by
 * one from a MetricsInfoImpl when MetricsProvider.getAndClear converts its results.
 */
package com.here.android.mpa.metrics;

import com.nokia.maps.MetricsInfoImpl;
import com.nokia.maps.annotation.Internal;

@Internal
/**
 * @hide
 *
 * Content of request statistics associated to unique name.
 */
public final class MetricsInfo {
    public double avgRT;
    public double avgValue;
    public long count;
    public long failures;
    public double maxRT;
    public double maxValue;
    public double minRT;
    public double minValue;
    public String name;
    public double sumRT;
    public double sumValue;

    /**
     * Package-private, so only code in this package creates instances. Values are copied once
     * here, so later writes to the impl object do not show up in this snapshot.
     */
    MetricsInfo(MetricsInfoImpl impl) {
        this.avgRT = impl.avgRT;
        this.avgValue = impl.avgValue;
        this.count = impl.count;
        this.failures = impl.failures;
        this.maxRT = impl.maxRT;
        this.maxValue = impl.maxValue;
        this.minRT = impl.minRT;
        this.minValue = impl.minValue;
        this.name = impl.name;
        this.sumRT = impl.sumRT;
        this.sumValue = impl.sumValue;
    }
}
