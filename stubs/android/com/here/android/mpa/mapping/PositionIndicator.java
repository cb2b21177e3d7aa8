package com.here.android.mpa.mapping;

import com.here.android.mpa.common.Image;

/** Stand-in for the map SDK's PositionIndicator: the marker drawn at the current position. */
public class PositionIndicator {
    private boolean visible;
    private Image marker;

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public Image getMarker() { return marker; }

    public void setMarker(Image marker) { this.marker = marker; }
}
