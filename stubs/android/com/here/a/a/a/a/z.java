package com.here.a.a.a.a;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the transit client library's obfuscated class z (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class z {
    public List<com.here.a.a.a.a.ao> a() { return Collections.emptyList(); }
    public Collection<com.here.a.a.a.a.aq> b() { return Collections.emptyList(); }
}
