package com.here.android.mpa.common;

/** Stand-in for the map SDK's ViewObject: anything on the map a gesture can select. */
public abstract class ViewObject {
}
