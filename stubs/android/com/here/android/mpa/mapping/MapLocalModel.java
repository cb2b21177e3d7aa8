package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

/** Stand-in for the map SDK's MapLocalModel: a textured mesh anchored at a coordinate. */
public class MapLocalModel extends MapModelObject {
    /**
     * Fields are only stored here, and this stub draws nothing, unlike the map SDK, whose engine
     * renders the model.
     */
    private LocalMesh mesh;
    private Image texture;
    private float scale = 1f;
    private boolean dynamicScalingEnabled;
    private GeoCoordinate anchor;
    private float yaw;

    public LocalMesh getMesh() { return mesh; }

    public void setMesh(LocalMesh mesh) { this.mesh = mesh; }

    public Image getTexture() { return texture; }

    public void setTexture(Image texture) { this.texture = texture; }

    public float getScale() { return scale; }

    public void setScale(float scale) { this.scale = scale; }

    public boolean isDynamicScalingEnabled() { return dynamicScalingEnabled; }

    public void setDynamicScalingEnabled(boolean enabled) { this.dynamicScalingEnabled = enabled; }

    public GeoCoordinate getAnchor() { return anchor; }

    public void setAnchor(GeoCoordinate anchor) {
        this.anchor = new GeoCoordinate(anchor.getLatitude(), anchor.getLongitude());
    }

    public float getYaw() { return yaw; }

    public void setYaw(float yaw) { this.yaw = yaw; }
}
