package com.nokia.maps;

/** Stand-in for the map engine's native log switch: the stand-in engine logs through android.util.Log. */
public final class LogControl {
    private LogControl() {
    }

    public static void prepare() {
    }
}
