package com.here.a.a.a;

import com.here.transit.client.core.TransitMode;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * Stand-in for the transit client library's obfuscated class h (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class h extends com.here.a.a.a.l {
    protected String path() { return "h"; }
    public h(String p0, String p1, String p2, com.here.a.a.a.a.p p3) {}
    public h(String p0, String p1, String p2, Set<String> p3) {}
    public void a(boolean p0) {  }
    public void a(int p0) {  }
    public void a(Collection<TransitMode> p0) {  }
    public void a(Date p0) {  }
    public void b(int p0) {  }
    public void c(int p0) {  }
}
