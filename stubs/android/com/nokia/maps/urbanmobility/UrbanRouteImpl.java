/*
 * Converts a route's sections and tariffs into public objects once, at construction; departure and
 * arrival come from the first and last section, null when there are none, and start and end
 * coordinates from the plan's first and last waypoint.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRoute;
import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.here.android.mpa.urbanmobility.Tariff;
import com.here.mobility.client.api.model.RouteSectionData;
import com.here.transit.api.client.model.RouteData;
import com.here.transit.client.api.model.TariffData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RouteImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the map engine's transit route: the sections and tariffs of one route of the
 * transit service's answer, from the plan's origin to its destination. Its public side is UMRoute.
 */
public class UrbanRouteImpl extends RouteImpl {
    static {
        MainThreadExecutor.ensureInitialized(UMRoute.class);
    }

    private static ImplFactory<UMRoute, UrbanRouteImpl> factory;

    private final RoutePlan routePlan;
    private final List<RouteSection> sections = new ArrayList<>();
    private final List<Tariff> tariffs = new ArrayList<>();

    public UrbanRouteImpl(RoutePlan routePlan, RouteData data) {
        super(null);
        this.routePlan = routePlan;
        for (RouteSectionData section : data.sections) {
            sections.add(RouteSectionImpl.toRouteSection(new RouteSectionImpl(section)));
        }
        for (TariffData tariff : data.tariffs) {
            tariffs.add(TariffImpl.toTariff(new TariffImpl(tariff)));
        }
    }

    public static void setFactory(ImplFactory<UMRoute, UrbanRouteImpl> factory) {
        UrbanRouteImpl.factory = factory;
    }

    public static UMRoute toUMRoute(UrbanRouteImpl impl) {
        return impl != null ? factory.create(impl) : null;
    }

    public static Route toRoute(UrbanRouteImpl impl) {
        return toUMRoute(impl);
    }

    @Override
    public Route getRoute() {
        return toUMRoute(this);
    }

    public RoutePlan getRoutePlan() {
        return routePlan;
    }

    public List<RouteSection> getSections() {
        return sections;
    }

    public Collection<Tariff> getTariffs() {
        return tariffs;
    }

    public Departure getDeparture() {
        return sections.isEmpty() ? null : sections.get(0).getDeparture();
    }

    public Arrival getArrival() {
        return sections.isEmpty() ? null : sections.get(sections.size() - 1).getArrival();
    }

    public GeoCoordinate getStartCoordinate() {
        return routePlan.getWaypoint(0).getOriginalPosition();
    }

    public GeoCoordinate getEndCoordinate() {
        return routePlan.getWaypoint(routePlan.getWaypointCount() - 1).getOriginalPosition();
    }
}
