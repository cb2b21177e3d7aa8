package com.here.transit.api.client;

import java.util.Date;

/**
 * Stand-in for the transit client's CityCoverageParams:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class CityCoverageParams extends com.here.a.a.a.l {
    protected String path() { return "CityCoverageParams"; }
    public CityCoverageParams(String p0, String p1, String p2, boolean p3) {}
    public void setCenter(Object p0) {  }
    public void setLimit(int p0) {  }
    public void setMaxResults(int p0) {  }
    public void setOffset(int p0) {  }
    public void setSinceDate(Date p0) {  }
    public void setUpdateType(CityCoverageParams.UpdateType p0) {  }

    public enum UpdateType {
        ALL, NEW, UPDATED;
    }
}
