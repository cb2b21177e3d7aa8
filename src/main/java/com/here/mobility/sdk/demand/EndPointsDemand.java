package com.here.mobility.sdk.demand;

import android.content.Context;

import com.here.mobility.sdk.core.EndPointsCore;

/**
 * The API end points to the demand service
 */
public class EndPointsDemand extends EndPointsCore {
    @SuppressWarnings("unused")
    public static String getDemandEndPoint(final Context context) {
        // Passes both the production and development host name resources to getEndPoint.
        return getEndPoint(context, R.string.demand_hostname_prod, R.string.demand_hostname_dev);
    }
}
