package com.here.android.mpa.mapping;

import com.here.android.mpa.common.Vector3f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map SDK's MapModelObject: a 3D object lit by lights. */
public abstract class MapModelObject extends MapObject {
    public interface Light {}

    public static class DirectionalLight implements Light {
        private final Vector3f direction;

        public DirectionalLight(Vector3f direction) { this.direction = direction; }

        public Vector3f getDirection() { return direction; }
    }

    /**
     * Lights are only collected, and nothing is lit, unlike the map SDK's rendered model.
     */
    private final List<Light> lights = new ArrayList<>();

    /** 0xAARRGGBB to 0xRRGGBBAA. */
    public static int ARGBToRGBA(int argb) { return (argb << 8) | (argb >>> 24); }

    /** 0xRRGGBBAA to 0xAARRGGBB. */
    public static int RGBAToARGB(int rgba) { return (rgba >>> 8) | (rgba << 24); }

    public boolean addLight(Light light) { return lights.add(light); }

    public List<Light> getLights() { return new ArrayList<>(lights); }
}
