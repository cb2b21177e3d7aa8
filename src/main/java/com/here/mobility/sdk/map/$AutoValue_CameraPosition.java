/*
 * Keeps a camera view as an immutable value: a non-null map location plus zoom, rotation and tilt
 * floats. The getters return the stored fields unchanged, and equals, hashCode and toString all
 * read the same four fields.
 */
package com.here.mobility.sdk.map;

import com.here.mobility.sdk.core.geo.LatLng;

abstract class $AutoValue_CameraPosition extends CameraPosition {

    private final LatLng location;

    private final float zoom;

    private final float rotationRad;

    private final float tiltRad;

    $AutoValue_CameraPosition(
            LatLng location,
            float zoom,
            float rotationRad,
            float tiltRad) {
        // The location is the only reference field and so the only one checked; equals and
        // hashCode then dereference it without further checks.
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        this.zoom = zoom;
        this.rotationRad = rotationRad;
        this.tiltRad = tiltRad;
    }

    @Override
    public LatLng getLocation() {
        return location;
    }

    @Override
    public float getZoom() {
        return zoom;
    }

    @Override
    public float getRotationRad() {
        return rotationRad;
    }

    @Override
    public float getTiltRad() {
        return tiltRad;
    }

    @Override
    public String toString() {
        return "CameraPosition{"
                + "location=" + location
                + ", zoom=" + zoom
                + ", rotationRad=" + rotationRad
                + ", tiltRad=" + tiltRad
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraPosition) {
            CameraPosition that = (CameraPosition) o;
            // Floats are matched by bit pattern, so a NaN zoom equals itself while 0.0f and -0.0f
            // rotations differ; hashCode uses the same bits to stay consistent.
            return ((this.location.equals(that.getLocation())))
                 && (Float.floatToIntBits(this.zoom) == Float.floatToIntBits(that.getZoom()))
                 && (Float.floatToIntBits(this.rotationRad) == Float.floatToIntBits(that.getRotationRad()))
                 && (Float.floatToIntBits(this.tiltRad) == Float.floatToIntBits(that.getTiltRad()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running hash by 1000003 and XOR-ing in the
        // field's hash; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(zoom);
        h *= 1000003;
        h ^= Float.floatToIntBits(rotationRad);
        h *= 1000003;
        h ^= Float.floatToIntBits(tiltRad);
        return h;
    }

}
