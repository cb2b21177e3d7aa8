package com.here.a.a.a.a;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the transit client library's obfuscated class y (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class y {
    public Maybe<String> a;
    public Collection<com.here.a.a.a.a.aq> a() { return Collections.emptyList(); }
    public Collection<com.here.a.a.a.a.ac> b() { return Collections.emptyList(); }
}
