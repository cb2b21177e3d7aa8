package com.nokia.maps;

import com.nokia.maps.annotation.Internal;

/**
 * Represents a metrics event that is supposed to be time measured for its duration.
 * 
 * @exclude
 */
@Internal
public class MetricsEvent {
    private double startTime;
    private String eventName;
    
    /**
     * Starts bookkeeping of the event duration.
     */
    public MetricsEvent() {
        this(null);
    }

    /**
     * Starts bookkeeping of the event duration.
     * @param eventName is the metrics alias for the event.
     */
    public MetricsEvent(String eventName) {
        this.eventName = eventName;
        // Start time is in seconds with a millisecond fraction, e.g. 1500 ms becomes 1.5.
        this.startTime = System.currentTimeMillis() / 1000.0;
    }

    /**
     * Records the event with being completed now
     * @param parameter numeric value of the respective parameter of the event
     * @param success true if the event finish with success
     */
    public void record(double parameter, boolean success) {
        // the duration of the event in seconds
        double duration = System.currentTimeMillis() / 1000.0 - startTime;
        
        // Duration runs from construction to now, e.g. 12.25 - 10.0 = 2.25 s. The name is null if
        // the no-argument constructor was used.
        MetricsProviderImpl.getInstance().record(eventName, duration, parameter, success);
    }
    
    /**
     * Records the event with being completed now
     * 
     * @param eventName is the metrics alias that must be used
     * @param parameter numeric value of the respective parameter of the event
     * @param success true if the event finish with success
     */
    public void record(String eventName, double parameter, boolean success) {
        // This overwrites the stored name, so later record(parameter, success) calls also use it.
        this.eventName = eventName;
        record(parameter, success);
    }
}
