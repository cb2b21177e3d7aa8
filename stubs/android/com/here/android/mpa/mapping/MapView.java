package com.here.android.mpa.mapping;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.here.android.mpa.common.CopyrightLogoPosition;
import com.nokia.maps.MapUi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's MapView: an empty Android view holding the Map it shows, its
 * position indicator and gestures. Its size is the map's size; size changes reach the render
 * listeners, as a new render buffer does.
 */
public class MapView extends FrameLayout implements MapUi {
    private static final int COPYRIGHT_LOGO_WIDTH = 96, COPYRIGHT_LOGO_HEIGHT = 24;

    protected boolean m_copyrightLogoVisible = true;
    private final List<OnMapRenderListener> renderListeners = new CopyOnWriteArrayList<>();
    private final PositionIndicator positionIndicator = new PositionIndicator();
    private final MapGesture mapGesture = new MapGesture();
    private CopyrightLogoPosition copyrightLogoPosition = CopyrightLogoPosition.BOTTOM_LEFT;
    private Rect copyrightBoundaryRect;
    private Map map;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attributes) { super(context, attributes); }

    public Map getMap() { return map; }

    public void setMap(Map map) {
        this.map = map;
        if (map != null) map.setSize(getWidth(), getHeight());
    }

    /**
     * Empty in this stub; in the map SDK these resume and pause the view's rendering and are
     * called from the activity's own onResume and onPause.
     */
    public void onResume() {}

    public void onPause() {}

    public PositionIndicator getPositionIndicator() { return positionIndicator; }

    @Override
    public MapGesture getMapGesture() { return mapGesture; }

    @Override
    public void addOnMapRenderListener(OnMapRenderListener listener) { renderListeners.add(listener); }

    public void removeOnMapRenderListener(OnMapRenderListener listener) { renderListeners.remove(listener); }

    @Override
    public CopyrightLogoPosition getCopyrightLogoPosition() { return copyrightLogoPosition; }

    @Override
    public void setCopyrightLogoPosition(CopyrightLogoPosition position) { copyrightLogoPosition = position; }

    public int getCopyrightLogoWidth() { return m_copyrightLogoVisible ? COPYRIGHT_LOGO_WIDTH : 0; }

    public int getCopyrightLogoHeight() { return m_copyrightLogoVisible ? COPYRIGHT_LOGO_HEIGHT : 0; }

    public Rect getCopyrightBoundaryRect() { return copyrightBoundaryRect; }

    public void setCopyrightBoundaryRect(Rect rect) {
        if (rect.width() < getCopyrightLogoWidth() || rect.height() < getCopyrightLogoHeight()) {
            throw new IllegalArgumentException("copyright logo does not fit into " + rect);
        }
        copyrightBoundaryRect = rect;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (map != null) map.setSize(width, height);
        for (OnMapRenderListener l : renderListeners) {
            l.onSizeChanged(width, height);
            l.onRenderBufferCreated();
        }
    }
}
