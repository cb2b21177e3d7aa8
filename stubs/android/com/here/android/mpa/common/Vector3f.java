package com.here.android.mpa.common;

/** Stand-in for the map SDK's Vector3f. */
public class Vector3f {
    private final float x, y, z;

    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }
}
