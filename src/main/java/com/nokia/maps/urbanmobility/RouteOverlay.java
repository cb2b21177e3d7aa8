/*
 * Draws an urban route as a chain of polylines. Each section geometry becomes one polyline colored
 * by its transport. Two-point connector lines link the places, stations and access points of
 * departures and arrivals, plus the route's start and end. createPolylines builds the lines
 * through a PolylineBuilder2 and records primary and secondary colors in sectionStyles.
 * refreshColors reads that map to recolor lines for the current renderType. Unless routeImpl is an
 * UrbanRouteImpl, createPolylines builds nothing.
 */
package com.nokia.maps.urbanmobility;

import android.graphics.Color;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.here.android.mpa.mapping.MapPolyline;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.nokia.maps.RouteRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RouteOverlay extends RouteRenderer {
    private static class PolylineStyle2 {
        public int primaryColor, secondaryColor;

        public PolylineStyle2(int primaryColor, int secondaryColor) {
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }
    
    /**
     * lastCoordinate is the open end of the chain; a point draws a connector only once a previous
     * point exists.
     */
    private class PolylineBuilder2 {
        private GeoCoordinate lastCoordinate;
        // the next connecting segment gets the fixed access-point colors
        private boolean makeGuide;
        public List<MapPolyline> polylines;
        private RouteOverlay owner;

        public PolylineBuilder2() {
            this.owner = RouteOverlay.this;
            this.lastCoordinate = null;
            this.makeGuide = false;
            this.polylines = new ArrayList<MapPolyline>();
        }

        public final void markHighlighted() {
            this.makeGuide = true;
        }

        /**
         * A point that GeoCoordinateMapper.differs reports as equal to the last one is dropped
         * without any state change, so a pending highlight carries over to the next distinct
         * point. For points A then B with makeGuide set, the A–B line gets the fixed
         * primaryColor/secondaryColor pair and is recorded in sectionStyles, and makeGuide is
         * cleared.
         */
        public final void addPoint(GeoCoordinate geoCoordinate) {
            if (this.lastCoordinate != null) {
                if (!GeoCoordinateMapper.differs(geoCoordinate, this.lastCoordinate)) {
                    return;
                }
                List<MapPolyline> polylineList = this.polylines;
                GeoCoordinate previousCoordinate = this.lastCoordinate;
                GeoPolyline geoPolyline = new GeoPolyline();
                geoPolyline.add(previousCoordinate);
                geoPolyline.add(geoCoordinate);
                MapPolyline mapPolyline = new MapPolyline(geoPolyline);
                int color;
                if (this.makeGuide) {
                    PolylineStyle2 style = new PolylineStyle2(primaryColor, secondaryColor);
                    this.owner.sectionStyles.put(mapPolyline, style);
                    color = this.owner.renderType == MapRoute.RenderType.SECONDARY ? secondaryColor : primaryColor;
                } else {
                    color = this.owner.getColor();
                }
                mapPolyline.setLineColor(color);
                mapPolyline.setLineWidth(20);
                polylineList.add(mapPolyline);
                this.makeGuide = false;
            }
            this.lastCoordinate = geoCoordinate;
        }

        public final void setLastCoordinate(GeoCoordinate geoCoordinate) {
            this.lastCoordinate = geoCoordinate;
        }
    }
    
    static final int primaryColor;
    private static int overlayMask;
    static final int secondaryColor;
    /**
     * Keyed by the polyline objects that createPolylines creates, and cleared at the start of each
     * rebuild.
     */
    private Map<MapPolyline, PolylineStyle2> sectionStyles;
    
    static {
    	// A transport color ANDed with overlayMask gives its secondary color. The RGB bits pass
    	// through and the alpha is ANDed with 136, so opaque 0xFF2A343E becomes 0x882A343E.
    	overlayMask = Color.argb(136, 255, 255, 255);
    	primaryColor = Color.rgb(42, 52, 62);
    	secondaryColor = Color.rgb(142, 152, 162);
    }
    
    public RouteOverlay() {
        super();
        this.sectionStyles = new HashMap<MapPolyline, PolylineStyle2>();
    }
    
    @Override
    public final Route getRoute() {
        // Expects routeImpl to be an UrbanRouteImpl; any other non-null type makes the cast throw
        // ClassCastException.
        return UrbanRouteImpl.toRoute((UrbanRouteImpl) this.routeImpl);
    }
    

    @Override
    protected final void createPolylines() {
        if (this.routeImpl instanceof UrbanRouteImpl) {
            final UrbanRouteImpl umRoute = (UrbanRouteImpl) this.routeImpl;
            this.sectionStyles.clear();
            final PolylineBuilder2 polylineBuilder = new PolylineBuilder2();
            final List<RouteSection> sections = umRoute.getSections();
            // The chain starts at the route's start coordinate, so the first departure point is
            // joined to it by a connector.
            polylineBuilder.setLastCoordinate(umRoute.getStartCoordinate());
            for (final RouteSection section : sections) {
                if (section.getDeparture().getPlace() != null) {
                	polylineBuilder.addPoint(section.getDeparture().getPlace().getAddress().getCoordinate());
                }
                if (section.getDeparture().getStation() != null) {
                	polylineBuilder.addPoint(section.getDeparture().getStation().getAddress().getCoordinate());
                }
                if (section.getDeparture().getAccessPoint() != null) {
                    // Marking before adding highlights the connector that leads into the departure
                    // access point.
                    polylineBuilder.markHighlighted();
                    polylineBuilder.addPoint(section.getDeparture().getAccessPoint().getCoordinate());
                }
                // A geometry with fewer than two points draws no section line; that section adds
                // only connectors.
                if (section.getGeometry().size() > 1) {
                    final List<GeoCoordinate> geometry = new ArrayList<GeoCoordinate>(section.getGeometry());
                    polylineBuilder.addPoint(geometry.get(0));
                    final MapPolyline mapPolyline = new MapPolyline(new GeoPolyline(geometry));
                    int color;
                    if (section.getDeparture().getTransport() != null) {
                        color = section.getDeparture().getTransport().getColor();
                        final int masked = RouteOverlay.overlayMask & color;
                        this.sectionStyles.put(mapPolyline, new PolylineStyle2(color, masked));
                        // Both colors are stored so refreshColors can switch between them. The one
                        // applied now depends on the current renderType.
                        if (this.renderType == MapRoute.RenderType.SECONDARY) {
                            color = masked;
                        }
                    } else {
                        color = this.getColor();
                    }
                    mapPolyline.setLineColor(color);
                    mapPolyline.setLineWidth(20);
                    polylineBuilder.polylines.add(mapPolyline);
                    polylineBuilder.setLastCoordinate(geometry.get(geometry.size() - 1));
                }
                // Here the point is added before the mark is set, so the highlighted line is the
                // connector leaving the arrival access point.
                if (section.getArrival().getAccessPoint() != null) {
                	polylineBuilder.addPoint(section.getArrival().getAccessPoint().getCoordinate());
                    polylineBuilder.markHighlighted();
                }
                if (section.getArrival().getStation() != null) {
                	polylineBuilder.addPoint(section.getArrival().getStation().getAddress().getCoordinate());
                }
                if (section.getArrival().getPlace() != null) {
                	polylineBuilder.addPoint(section.getArrival().getPlace().getAddress().getCoordinate());
                }
            }
            // Closes the chain at the route's end coordinate. If that equals the last point, no
            // final connector is drawn.
            polylineBuilder.addPoint(umRoute.getEndCoordinate());
            this.mapPolylines.addAll(polylineBuilder.polylines);
            final Iterator<MapPolyline> iterator2 = polylineBuilder.polylines.iterator();
            while (iterator2.hasNext()) {
                this.mapContainer.addMapObject(iterator2.next());
            }
        }
    }
    
    @Override
    protected final void refreshColors() {
        for (final MapPolyline mapPolyline : this.mapPolylines) {
            int color;
            if (this.sectionStyles.containsKey(mapPolyline)) {
                final PolylineStyle2 polylineStyle = this.sectionStyles.get(mapPolyline);
                // Styled lines switch within their stored pair; all others follow getColor.
                color = this.renderType == MapRoute.RenderType.SECONDARY ? polylineStyle.secondaryColor : polylineStyle.primaryColor;
            } else {
                color = this.getColor();
            }
            mapPolyline.setLineColor(color);
        }
        this.redraw();
    }
}
