package com.here.a.a.a.a;

import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the transit client library's obfuscated class ac (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class ac {
    public String a;
    public Maybe<String> b;
    public Maybe<String> c;
    public Maybe<String> d;
    public Maybe<String> e;
    public Collection<com.here.a.a.a.a.u> a() { return Collections.emptyList(); }
}
