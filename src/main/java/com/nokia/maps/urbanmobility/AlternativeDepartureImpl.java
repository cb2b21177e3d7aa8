/*
 * Holds one alternative departure taken from AlternativeDepartureData: an optional transport, an
 * optional departure time and optional real-time info. Transport and real-time info are turned
 * into their public types only when present, so each field may be null, and equals and hashCode
 * handle that. wrap converts an instance to the public type once setCreator has installed a
 * factory.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.AlternativeDeparture;
import com.here.android.mpa.urbanmobility.RealTimeInfo;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.transit.api.client.model.AlternativeDepartureData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

import java.util.Date;

/**
 * Implementation of {@link AlternativeDeparture}
 */
public class AlternativeDepartureImpl {

    private Transport transport;
    private Date departureTime;
    private RealTimeInfo realTimeInfo;

    static {
        ClassInitializer.ensureInitialized(AlternativeDeparture.class);
    }

    /**
     * Fields this constructor leaves unassigned stay null. For example, data with no transport
     * gives getTransport() returning null.
     */
    protected AlternativeDepartureImpl(AlternativeDepartureData den) {
        if (den.transport.isPresent()) {
            this.transport = TransportInfo.wrap(new TransportInfo(den.transport.get()));
        }
        // An absent time becomes null rather than a default date.
        this.departureTime = den.departureTime.orElse(null);
        if (den.realTimeInfo.isPresent()){
            this.realTimeInfo = RealTimeInfoImpl.wrap(new RealTimeInfoImpl(den.realTimeInfo.get()));
        }
    }

    /**
     * Returns null for null input; a non-null input requires setCreator to have been called first.
     */
    static AlternativeDeparture wrap(AlternativeDepartureImpl impl) { return (impl != null) ? creator.create(impl) : null; }

    private static ImplFactory<AlternativeDeparture, AlternativeDepartureImpl> creator;

    public static void setCreator(ImplFactory<AlternativeDeparture, AlternativeDepartureImpl> c) {
        creator = c;
    }

    public final Transport getTransport() {
        return transport;
    }

    public final Date getDepartureTime() {
        // Copies the Date, so callers cannot alter the stored time.
        return (departureTime != null) ? new Date(departureTime.getTime()) : null;
    }

    public final RealTimeInfo getRealTimeInfo() {
        return realTimeInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals an
        // AlternativeDepartureImpl.
        if (o == null || getClass() != o.getClass()) return false;

        AlternativeDepartureImpl that = (AlternativeDepartureImpl) o;

        return !((transport != null ? !transport.equals(that.transport) : that.transport != null) ||
                 (departureTime != null ? !departureTime.equals(that.departureTime) : that.departureTime != null) ||
                 (realTimeInfo != null ? !realTimeInfo.equals(that.realTimeInfo) : that.realTimeInfo != null));
    }

    /**
     * Combines all three fields with the factor 31, and any null field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = (transport != null ? transport.hashCode() : 0);
        result = 31 * result + (departureTime != null ? departureTime.hashCode() : 0);
        result = 31 * result + (realTimeInfo != null ? realTimeInfo.hashCode() : 0);
        return result;
    }
}
