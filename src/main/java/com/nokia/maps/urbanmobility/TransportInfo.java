/*
 * Flattens a native TransportDetails into an SDK-side record of one transit line: names, headsign,
 * operator, boarding and alighting availability, colors, sort order and transport type. The
 * constructor replaces absent optional strings, colors and the sort order with defaults, while the
 * operator stays null when absent, so equals and hashCode null-check the operator alone. wrap
 * hands instances to the SDK Transport through the factory set by setFactory.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.FeatureAvailability;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.transit.client.core.model.TransportDetails;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

public class TransportInfo {

    static {
        ClassInitializer.ensureInitialized(Transport.class);
    }

    private static ImplFactory<Transport, TransportInfo> factory;

    private String transportName;
    private TransportType transportType;
    private String lineName;
    private Operator operator;
    private FeatureAvailability boardingAvailability;
    private FeatureAvailability alightingAvailability;
    private int backgroundColor;
    private int textColor;
    private int sortOrder;
    private String headsign;

    static Transport wrap(TransportInfo info) {
        // Returns null for a null info. For any other info, setFactory must already have installed
        // the factory.
        return info != null ? factory.create(info) : null;
    }

    public static void setFactory(ImplFactory<Transport, TransportInfo> factory) {
        TransportInfo.factory = factory;
    }

    public TransportInfo(TransportDetails nativeInfo) {
        transportName = nativeInfo.name.or("");
        lineName = nativeInfo.lineName.or("");
        // The operator is optional: it is converted through OperatorImpl only when present, and
        // otherwise the field stays null.
        if (nativeInfo.operator.isPresent()) {
            operator = OperatorImpl.toSdkObject(new OperatorImpl(nativeInfo.operator.get()));
        }
        // Boarding and alighting availability are mapped from the native values without an
        // isPresent check, unlike the optional fields around them.
        boardingAvailability = FeatureAvailabilityMapper.fromNativeType(nativeInfo.boardingAvailability);
        alightingAvailability = FeatureAvailabilityMapper.fromNativeType(nativeInfo.alightingAvailability);
        // Both colors fall back to the same constant when the native value is absent, and
        // sortOrder below falls back to 0.
        backgroundColor = nativeInfo.backgroundColor.or(0xFF000000);
        textColor = nativeInfo.textColor.or(0xFF000000);
        sortOrder = nativeInfo.sortOrder.or(0);
        headsign = nativeInfo.headsign.or("");
        // A missing mode yields UNKNOWN. A present mode goes through
        // TransportTypeMapper.fromNativeType, which also turns any mode without its own case into
        // UNKNOWN.
        transportType = nativeInfo.mode.isPresent() ? TransportTypeMapper.fromNativeType(nativeInfo.mode.get()) : TransportType.UNKNOWN;
    }

    public final Operator getOperator() {
        return operator;
    }

    public final TransportType getTransportType() {
        return transportType;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final String getTransportName() {
        return transportName;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final FeatureAvailability getBoardingAvailability() {
        return boardingAvailability;
    }

    public final FeatureAvailability getAlightingAvailability() {
        return alightingAvailability;
    }

    public final String getHeadsign() {
        return headsign;
    }

    public final String getLineName() {
        return lineName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransportInfo that = (TransportInfo) o;

        // transportType is compared with == because enum constants are singletons, and the
        // operator is the only field compared null-safely.
        return
                (transportName.equals(that.transportName) &&
                lineName.equals(that.lineName) &&
                boardingAvailability.equals(that.boardingAvailability) &&
                alightingAvailability.equals(that.alightingAvailability) &&
                (operator != null ? operator.equals(that.operator) : that.operator == null) &&
                backgroundColor == that.backgroundColor &&
                textColor == that.textColor &&
                sortOrder == that.sortOrder &&
                headsign.equals(that.headsign) &&
                transportType == that.transportType);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, in a slightly different order, so equal
        // objects still get equal hashes. An absent operator contributes 0.
        int result = transportName.hashCode();
        result = 31 * result + lineName.hashCode();
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + boardingAvailability.hashCode();
        result = 31 * result + alightingAvailability.hashCode();
        result = 31 * result + backgroundColor;
        result = 31 * result + textColor;
        result = 31 * result + sortOrder;
        result = 31 * result + headsign.hashCode();
        result = 31 * result + transportType.hashCode();
        return result;
    }

}
