package com.here.a.a.a;

import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit client library's obfuscated class i (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class i extends ServiceRequest {
    protected String path() { return "i"; }
    public i(String p0, String p1, String p2, com.here.a.a.a.a.p p3, boolean p4) {}
}
