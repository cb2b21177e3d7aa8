package com.here.mobility.sdk.map;

/**
 * Stand-in for the map renderer's marker anchor (the renderer is not part of the repo): which
 * point of a marker sits on its position, by its style name.
 */
public enum Anchor {
    CENTER("center"),
    TOP("top");

    final String styleName;

    Anchor(String styleName) {
        this.styleName = styleName;
    }
}
