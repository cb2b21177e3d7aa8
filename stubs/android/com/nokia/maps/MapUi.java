package com.nokia.maps;

import com.here.android.mpa.common.CopyrightLogoPosition;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.OnMapRenderListener;

/**
 * Stand-in for the map SDK's MapUi: what a map view and a map fragment share (render listeners,
 * gestures, the copyright logo).
 */
public interface MapUi {
    void addOnMapRenderListener(OnMapRenderListener listener);

    MapGesture getMapGesture();

    CopyrightLogoPosition getCopyrightLogoPosition();

    void setCopyrightLogoPosition(CopyrightLogoPosition position);
}
