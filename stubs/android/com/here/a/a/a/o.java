package com.here.a.a.a;

import com.here.transit.client.core.ResponseParser;
import com.here.transit.client.core.ServiceRequest;

/**
 * Stand-in for the transit client library's obfuscated class o (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class o<T, R extends ServiceRequest> extends ResponseParser<T, R> {
    public static com.here.a.a.a.o<com.here.a.a.a.a.z,com.here.a.a.a.h> d() { return new com.here.a.a.a.o<>(); }
    public static com.here.a.a.a.o<com.here.a.a.a.a.aa,com.here.a.a.a.i> e() { return new com.here.a.a.a.o<>(); }
}
