/*
 * Holds one transit access point built from native AccessPointDetails: a position cut down to
 * latitude and longitude, plus a name and an address. wrap hands an instance to the SDK
 * AccessPoint through the factory installed by setFactory, and equals and hashCode compare all
 * three fields by value.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.AccessPoint;
import com.here.transit.client.core.model.AccessPointDetails;
import com.here.transit.client.core.model.Coordinate;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

public class AccessPointInfo {

    static {
        ClassInitializer.ensureInitialized(AccessPoint.class);
    }

    /**
     * Installed by setFactory. wrap dereferences it for any non-null info, so it must be set
     * before the first wrap.
     */
    private static ImplFactory<AccessPoint, AccessPointInfo> factory;

    private GeoCoordinate coordinate;
    private String accessPointName;
    private String address;

    /**
     * A null info is passed through as null instead of being handed to the factory.
     */
    static AccessPoint wrap(AccessPointInfo info) {
        return info != null ? factory.create(info) : null;
    }

    public static void setFactory(ImplFactory<AccessPoint, AccessPointInfo> factory) {
        AccessPointInfo.factory = factory;
    }

    protected AccessPointInfo(AccessPointDetails nativeInfo) {
        Coordinate position = nativeInfo.position;
        // Only latitude and longitude are taken over
        coordinate = new GeoCoordinate(position.latitude, position.longitude);
        // An absent name or address becomes an empty string, which keeps both fields non-null for
        // the equals and hashCode calls below.
        accessPointName = nativeInfo.name.or("");
        address = nativeInfo.address.or("");
    }

    public final GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public final String getAccessPointName() {
        return accessPointName;
    }

    public final String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccessPointInfo that = (AccessPointInfo) o;

        return (coordinate.equals(that.coordinate) &&
                accessPointName.equals(that.accessPointName) &&
                address.equals(that.address));
    }

    @Override
    public int hashCode() {
        int result = coordinate.hashCode();
        result = 31 * result + accessPointName.hashCode();
        result = 31 * result + address.hashCode();
        return result;
    }
}
