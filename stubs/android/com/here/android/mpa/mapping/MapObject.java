package com.here.android.mpa.mapping;

import com.here.android.mpa.common.ViewObject;

/** Stand-in for the map SDK's MapObject: something added to a Map, shown or hidden. */
public abstract class MapObject extends ViewObject {
    private boolean visible = true;
    private int zIndex;

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public int getZIndex() { return zIndex; }

    public void setZIndex(int zIndex) { this.zIndex = zIndex; }
}
