package com.nokia.maps;

import com.here.android.mpa.mapping.MapContainer;
import com.here.android.mpa.mapping.MapPolyline;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map engine's route renderer: a route drawn as polylines in a map container,
 * in the primary or secondary render type and a colour. Subclasses make the polylines.
 */
public abstract class RouteRenderer {
    protected Object routeImpl;
    protected MapRoute.RenderType renderType = MapRoute.RenderType.PRIMARY;
    protected final List<MapPolyline> mapPolylines = new ArrayList<>();
    protected final MapContainer mapContainer = new MapContainer();
    private int color;

    public abstract Route getRoute();

    protected abstract void createPolylines();

    protected abstract void refreshColors();

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        refreshColors();
    }

    /** The stand-in renderer draws nothing; the container keeps the polylines. */
    protected void redraw() {
    }
}
