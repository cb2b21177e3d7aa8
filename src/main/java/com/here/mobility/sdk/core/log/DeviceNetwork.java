/*
 * Immutable snapshot of the device's network, built by AutoValue. getCurrent reads operator names
 * from TelephonyManager, the active network from ConnectivityManager and the first non-loopback
 * IPv4 address from the network interfaces. CODER writes the seven fields in a fixed order. A
 * missing system service leaves its fields null instead of failing.
 */
package com.here.mobility.sdk.core.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.VersionedObjectCoder;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The device's network: operators, mobile network type (a TelephonyManager.NETWORK_TYPE_* value),
 * IP address and connectivity. Any value may be unknown.
 */
@AutoValue
public abstract class DeviceNetwork implements Parcelable {

    public static DeviceNetwork create(@Nullable String simOperator,
                                       @Nullable String currentOperator,
                                       @Nullable Integer networkType,
                                       @Nullable String serviceState,
                                       @Nullable String ipAddress,
                                       @Nullable Boolean isAvailable,
                                       @Nullable Boolean isConnectedWifi) {
        return new AutoValue_DeviceNetwork(simOperator, currentOperator, networkType, serviceState,
                ipAddress, isAvailable, isConnectedWifi);
    }

    public static DeviceNetwork getCurrent(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, active is null, and both connectivity
        // flags then become false rather than null.
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        // The subtype is a mobile network type only on a mobile connection, so on Wi-Fi or with no
        // network the network type stays null.
        boolean mobile = active != null && active.getType() == ConnectivityManager.TYPE_MOBILE;
        // The service state is always null from here. The two booleans are always computed, so
        // getCurrent never leaves them null, although create and CODER accept null.
        return create(
                tm == null ? null : tm.getSimOperatorName(),
                tm == null ? null : tm.getNetworkOperatorName(),
                mobile ? active.getSubtype() : null,
                null,
                findIpAddress(),
                active != null && active.isConnected(),
                active != null && active.isConnected() && active.getType() == ConnectivityManager.TYPE_WIFI);
    }

    @Nullable
    private static String findIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            // Collections.list copies each enumeration into a list so it can be walked with a
            // for-each loop.
            for (NetworkInterface ni : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    @Nullable public abstract String getSimOperator();
    @Nullable public abstract String getCurrentOperator();
    @Nullable public abstract Integer getNetworkType();
    @Nullable public abstract String getServiceState();
    @Nullable public abstract String getIpAddress();
    @Nullable public abstract Boolean isAvailable();
    @Nullable public abstract Boolean isConnectedWifi();

    /**
     * Format 0. readObject must mirror writeObject exactly: four strings with the nullable network
     * type after the second one, then the two nullable booleans.
     */
    public static final ObjectCoder<DeviceNetwork> CODER = new VersionedObjectCoder<DeviceNetwork>(0) {
        @Override
        protected DeviceNetwork readObject(Input in, int format) throws IOException {
            return DeviceNetwork.create(in.readString(), in.readString(), in.readNullableInt(),
                    in.readString(), in.readString(), in.readNullableBoolean(), in.readNullableBoolean());
        }

        @Override
        protected void writeObject(DeviceNetwork value, Output out) throws IOException {
            out.writeString(value.getSimOperator());
            out.writeString(value.getCurrentOperator());
            out.writeNullableInt(value.getNetworkType());
            out.writeString(value.getServiceState());
            out.writeString(value.getIpAddress());
            out.writeNullableBoolean(value.isAvailable());
            out.writeNullableBoolean(value.isConnectedWifi());
        }
    };
}
