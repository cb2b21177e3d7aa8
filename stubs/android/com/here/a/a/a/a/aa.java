package com.here.a.a.a.a;

import com.here.transit.api.client.model.CityData;
import com.here.transit.api.client.model.ExploredCoverageData;

/**
 * Stand-in for the transit client library's obfuscated class aa (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class aa {
    public String a;
    public boolean b;
    public int c;
    public int d;
    public int e;
    public Maybe<String> f;
    public Maybe<ExploredCoverageData> g;
    public Maybe<CityData> h;
}
