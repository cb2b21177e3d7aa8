package com.here.a.a.a;

/**
 * Stand-in for the transit client library's obfuscated class h (the name the repo's code calls):
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class h extends com.here.a.a.a.l {
    protected String path() { return "h"; }
    public h(String p0, String p1, String p2, Object p3) {}
    public void a(Object p0) {  }
    public void b(int p0) {  }
    public void c(int p0) {  }
}
