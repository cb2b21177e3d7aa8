package com.nokia.maps;

import com.nokia.maps.annotation.InternalNative;

/**
 * This class captures a metrics summary collected under the
 * given network event name or alias.
 *
 */
public final class MetricsInfoImpl {

    /**
     * Network event name or alias representing the collected metrics
     *
     * @exclude
     */
    @InternalNative
    public String name;

    /**
     * Total round trip time for requests with the network event.
     *
     * @exclude
     */
    @InternalNative
    public double sumRT;

    /**
     * Minimal round trip time for individual requests with the network event.
     *
     * @exclude
     */
    @InternalNative
    public double minRT;

    /**
     * Maximal round trip time for individual requests with the network event.
     *
     * @exclude
     */
    @InternalNative
    public double maxRT;

    /**
     * Average round trip time for requests with the network event.
     *
     * @exclude
     */
    @InternalNative
    public double avgRT;

    /**
     * Number of recordings associated with the network event.
     *
     * @exclude
     */
    @InternalNative
    public long count;

    /**
     * Number of recordings with failed results associated with the network event.
     *
     * @exclude
     */
    @InternalNative
    public long failures;

    /**
     * Total sum of the event numeric parameter.
     *
     * @exclude
     */
    @InternalNative
    public double sumValue;

    /**
     * Minimal value of the event numeric parameter.
     *
     * @exclude
     */
    @InternalNative
    public double minValue;

    /**
     * Maximal value of the event numeric parameter.
     *
     * @exclude
     */
    @InternalNative
    public double maxValue;

    /**
     * Average value of the event numeric parameter.
     *
     * @exclude
     */
    @InternalNative
    public double avgValue;

    /**
     * Native code uses this constructor and fills the public fields directly.
     */
    @InternalNative
    private MetricsInfoImpl() {}

    /**
     * Builds a summary from a single sample. MetricsProviderImpl.record merges any further samples
     * into it.
     */
    public MetricsInfoImpl(String key, 
                double time, double value, boolean success) {
        name = key;
        // With one sample, the sum, minimum, maximum and average all equal its time. For example,
        // time 0.4 gives 0.4 for all four.
        sumRT = minRT = avgRT = maxRT = time;
        count = 1;
        // With one sample, failures is 0 or 1 and is never greater than count.
        failures = success ? 0 : 1;
        sumValue = minValue = avgValue = maxValue = value;
    }

}
