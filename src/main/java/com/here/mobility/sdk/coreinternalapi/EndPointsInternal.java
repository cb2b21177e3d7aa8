package com.here.mobility.sdk.coreinternalapi;

import com.here.mobility.sdk.core.EndPointsCore;

public class EndPointsInternal {

    /**
     * If true, dev endpoints are in use instead of prod endpoints.
     *
     * @return If true Dev endpoints are used.
     */
    public static boolean isEndpointDev() {
        // Any endpoint type other than DEV reports false.
        return EndPointsCore.getEndPointsType() == EndPointsCore.EndPointsType.DEV;
    }

    /**
     * Changes the shared endpoint type that isEndpointDev reads.
     */
    public static void setEndPointsDev() {
        EndPointsCore.setEndPointsType(EndPointsCore.EndPointsType.DEV);
    }
}
