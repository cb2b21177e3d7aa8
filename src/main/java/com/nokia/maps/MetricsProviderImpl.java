/*
 * Gathers metrics summaries from two sources: entries kept by native code, and entries recorded
 * from Java into a map keyed by event name. get merges both without clearing. getAndClear first
 * records a downloaded-bytes entry from ConnectionInfo and then drains both sources. The single
 * instance is created lazily, and every access to the Java map is serialized on that map's
 * monitor.
 */
package com.nokia.maps;

import com.here.android.mpa.common.ConnectionInfo;
import com.here.android.mpa.metrics.MetricsProvider;
import com.nokia.maps.annotation.Internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Internal
public class MetricsProviderImpl extends BaseNativeObject {

    private static ImplLookup<MetricsProvider, MetricsProviderImpl> providerResolver = null;

    private ConnectionInfo connectionInfo;
    private HashMap<String, MetricsInfoImpl> pendingMetrics;
    /**
     * Byte counter value seen at the previous getAndClear, used to compute the delta since then;
     * starts at 0, so the first call counts all bytes reported so far.
     */
    private long lastBytesDownloaded;

    private MetricsProviderImpl() {
        connectionInfo = new ConnectionInfo();
        pendingMetrics = new HashMap<String, MetricsInfoImpl>();
    }

    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance; the second
     * check inside the lock stops two threads from each creating one.
     */
    private static volatile MetricsProviderImpl instance = null;
    private static Object instanceLock = new Object();
    public static MetricsProviderImpl getInstance() {
        if (instance == null) {
            synchronized(instanceLock) {
                if (instance == null) {
                    instance = new MetricsProviderImpl();
                }
            }
        }
        
        return instance;
    }
    
    public static void set(
        ImplLookup<MetricsProvider, MetricsProviderImpl> impl)
    {
        providerResolver = impl;
    }


    /**
     * @exclude
     */
    public static boolean isDisabled() {
        // Metrics count as disabled whenever Version.isMetricsEnabled returns false.
        return !Version.isMetricsEnabled();
    }
    
    private native MetricsInfoImpl[] getMosMetrics();

    private native MetricsInfoImpl[] getAndClearMosMetrics();

    public List<MetricsInfoImpl> get() {
        synchronized (pendingMetrics) {
            MetricsInfoImpl[] mosMetrics = getMosMetrics();
            
            List<MetricsInfoImpl> result = 
                new ArrayList<MetricsInfoImpl>(Arrays.asList(mosMetrics));
            // The result is a new list, but the pending entries in it are the same objects held in
            // the map.
            result.addAll(pendingMetrics.values());
            
            return result;
        }
    }
    
    public List<MetricsInfoImpl> getAndClear() {
        synchronized (pendingMetrics) {
            /* Augment MOS collected data with network data from
               ConnectionInfo API */
            long currentBytedDownloaded = connectionInfo.getBytesDownloaded();
        
            // Example: a previous value of 1000 and a current value of 1500 record 500 bytes; if
            // the counter is lower than before, nothing is recorded but the baseline still moves
            // to the current value.
            long bytes = currentBytedDownloaded - lastBytesDownloaded;
            // record takes the pendingMetrics lock again, which works because this thread already
            // holds it and Java monitors are reentrant.
            if (bytes > 0) {
                // duration is 0 because there was no RTT
                record("mos-http-transfer", 0, bytes, true);
            }
            
            lastBytesDownloaded = currentBytedDownloaded;
            
            MetricsInfoImpl[] mosMetrics = getAndClearMosMetrics();
            
            List<MetricsInfoImpl> result = 
                new ArrayList<MetricsInfoImpl>(Arrays.asList(mosMetrics));
            result.addAll(pendingMetrics.values());
            
            // The map is cleared only after its values are copied into the result, so the returned
            // entries survive while the next cycle starts empty.
            pendingMetrics.clear();
            
            return result;
        }
    }
    
    public void record(String name, double rt, double value, boolean success) {
        
        synchronized (pendingMetrics) {
            MetricsInfoImpl pending = pendingMetrics.get(name);
            // The first recording for a name creates an entry with count 1, and its min, max, sum
            // and average all set to this sample.
            if (null == pending) {
                // first, put a fresh entry into the pending map of metrics
                pendingMetrics.put(name, 
                    new MetricsInfoImpl(name, rt, value, success));
            } else {
                // update the already existing entry with new data
                synchronized (pending) {
                    if (!success) pending.failures++;
                    pending.count++;
                    pending.sumRT += rt;
                    pending.sumValue += value;
                    if (rt < pending.minRT) pending.minRT = rt;
                    if (rt > pending.maxRT) pending.maxRT = rt;
                    if (value < pending.minValue) pending.minValue = value;
                    if (value > pending.maxValue) pending.maxValue = value;
                    
                    // Averages are recomputed from the running sums; for example, round trips 2
                    // then 4 give count 2, sumRT 6, avgRT 3, minRT 2 and maxRT 4.
                    pending.avgRT = pending.sumRT / (double)pending.count;
                    pending.avgValue = pending.sumValue / (double)pending.count;
                }
            }
        }
    }
}
