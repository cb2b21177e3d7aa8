/*
 * Resolves service host names from string resources, choosing the prod or dev resource by one
 * process-wide setting. The setting is a volatile static, so a change made on one thread is seen
 * by the next lookup on any thread. Host names already read are not updated. The passwordless SMS
 * URL also gets a scheme, with plain http only for loopback hosts.
 */
package com.here.mobility.sdk.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * The API end points of the SDK's services. Each host name is a string resource with a prod and a
 * dev value; {@link #setEndPointsType} picks which set is used. The port is the
 * {@code default_endpoint_port} resource (see NetworkClient).
 */
public class EndPointsCore {

    public enum EndPointsType {
        PROD,
        DEV
    }

    /**
     * Stays PROD until setEndPointsType is called.
     */
    private static volatile EndPointsType endPointsType = EndPointsType.PROD;

    public static EndPointsType getEndPointsType() {
        return endPointsType;
    }

    public static void setEndPointsType(@NonNull EndPointsType type) {
        endPointsType = type;
    }

    /** The host name resource of the current end points type. */
    protected static String getEndPoint(Context context, @StringRes int prodResId, @StringRes int devResId) {
        // Resolved on each call, so the resource follows the current type.
        return context.getString(endPointsType == EndPointsType.DEV ? devResId : prodResId);
    }

    public static String getAuthEndPoint(Context context) {
        return getEndPoint(context, R.string.auth_hostname_prod, R.string.auth_hostname_dev);
    }

    public static String getSdkEndPoint(Context context) {
        return getEndPoint(context, R.string.sdk_hostname_prod, R.string.sdk_hostname_dev);
    }

    public static String getMpEndPoint(Context context) {
        return getEndPoint(context, R.string.mp_hostname_prod, R.string.mp_hostname_dev);
    }

    /** Base URL of the passwordless SMS service: the host (with its port, if any) behind its scheme. */
    public static String getAuth0EndPoint(Context context) {
        String host = getEndPoint(context, R.string.auth0_hostname_prod, R.string.auth0_hostname_dev);
        return (isLoopback(host) ? "http://" : "https://") + host;
    }

    /** Whether the host (optionally followed by ":port") is this device itself. */
    public static boolean isLoopback(String host) {
        // These are prefix checks, so a host followed by a port such as ":8080" still counts.
        return host.startsWith("127.") || host.startsWith("localhost") || host.startsWith("[::1]");
    }
}
