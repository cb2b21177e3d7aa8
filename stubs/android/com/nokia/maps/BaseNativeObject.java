package com.nokia.maps;

/**
 * Stand-in for the map engine's base of objects backed by native memory: nativeptr is the native
 * handle, 0 while none is made. The stand-in engine loads no native library, so native methods of
 * subclasses are unavailable at run time.
 */
public class BaseNativeObject {
    protected int nativeptr;

    protected BaseNativeObject() {
    }

    protected BaseNativeObject(int nativeptr) {
        this.nativeptr = nativeptr;
    }

    public static void ensureInitialized() {
    }
}
