/*
 * Builds a route section from RouteSectionData by converting each nested part into its public type
 * through the matching Impl helper. These parts are the arrival, departure, geometry, fares,
 * transport type, intermediate stops, maneuvers, links and alerts. Missing collections become
 * shared empty lists, and a missing transport type becomes UNKNOWN, so the collection and type
 * fields are never null after construction. toRouteSection wraps an instance through the static
 * factory that setFactories installs. Getters hand out read-only views of the collections, and
 * equals and hashCode cover every field.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.Fare;
import com.here.android.mpa.urbanmobility.IntermediateStop;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Maneuver;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.mobility.client.api.model.AlertData;
import com.here.mobility.client.api.model.Coordinate;
import com.here.mobility.client.api.model.FareData;
import com.here.mobility.client.api.model.IntermediateStopData;
import com.here.mobility.client.api.model.ManeuverData;
import com.here.mobility.client.api.model.RouteSectionData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RouteSectionImpl {

    static {
        MainThreadExecutor.ensureInitialized(RouteSection.class);
    }

    private static ImplLookup<RouteSection, RouteSectionImpl> sectionCache;
    /**
     * Set together with the cache by setFactories; toRouteSection depends on it being set first.
     */
    private static ImplFactory<RouteSection, RouteSectionImpl> sectionFactory;

    private String label;

    private Arrival arrival;

    private Departure departure;

    private List<GeoCoordinate> geoCoordinates;

    private Collection<Fare> fares;

    private TransportType transportType;

    private List<IntermediateStop> intermediateStops;

    private int sequence;

    private long timestamp;

    private boolean accessible;

    private List<Maneuver> maneuvers;

    private Collection<Link> links;

    private Collection<Alert> alerts;

    protected RouteSectionImpl(final RouteSectionData info) {
        // A missing label becomes "", which lets equals and hashCode call label methods without a
        // null check.
        this.label = info.label.orElse("");
        // A new ArrivalImpl is always passed, so toArrival never takes its null branch here and
        // needs the arrival factory to be installed.
        this.arrival = ArrivalImpl.toArrival(new ArrivalImpl(info.arrival));
        this.departure = DepartureImpl.wrap(new DepartureImpl(info.departure));

        // Each Coordinate becomes a GeoCoordinate with the same latitude and longitude, in the
        // same order. Without geometry the list is the shared empty list.
        if (info.geometry.isPresent()) {
            List<Coordinate> nativeGeoCoordinatesInfo = info.geometry.get().getCoordinates();
            this.geoCoordinates = new ArrayList<GeoCoordinate>(nativeGeoCoordinatesInfo.size());

            for (Coordinate nativeGeoCoordinateInfo : nativeGeoCoordinatesInfo) {
                this.geoCoordinates.add(
                        new GeoCoordinate(
                                nativeGeoCoordinateInfo.latitude,
                                nativeGeoCoordinateInfo.longitude
                        )
                );
            }
        } else {
            this.geoCoordinates = Collections.emptyList();
        }

        List<FareData> nativeFairs = info.getFares();

        // Empty fares share the immutable empty list; otherwise each FareData is wrapped in input
        // order.
        if (nativeFairs.isEmpty()) {
            this.fares = Collections.emptyList();
        } else {
            this.fares = new ArrayList<Fare>(nativeFairs.size());
            for (FareData nativeFare : nativeFairs) {
                this.fares.add(FareImpl.wrap(new FareImpl(nativeFare)));
            }
        }

        // UNKNOWN stands in for a missing type so transportType is never null for sections built
        // here.
        this.transportType =
                info.transportType.isPresent() ? TransportTypeMapper.fromNativeType(info.transportType.get())
                        : TransportType.UNKNOWN;

        List<IntermediateStopData> intermediateStops = info.getIntermediateStops();

        // Same pattern as fares: the shared empty list, or one converted stop per input stop.
        if (intermediateStops.isEmpty()) {
            this.intermediateStops = Collections.emptyList();
        } else {
            this.intermediateStops = new ArrayList<IntermediateStop>(intermediateStops.size());
            for (IntermediateStopData stop : intermediateStops) {
                this.intermediateStops.add(
                        IntermediateStopImpl.toIntermediateStop(new IntermediateStopImpl(stop))
                );
            }
        }

        this.sequence = info.sequence;
        this.timestamp = info.timestamp;

        // Only the presence of an accessibility value counts; its content is not inspected.
        this.accessible = info.accessibility.isPresent();

        List<ManeuverData> maneuvers = info.getManeuvers();

        // Same pattern again: the shared empty list, or one converted maneuver per input maneuver,
        // in order.
        if (maneuvers.isEmpty()) {
            this.maneuvers = Collections.emptyList();
        } else {
            this.maneuvers = new ArrayList<Maneuver>(maneuvers.size());
            for (ManeuverData maneuver : maneuvers) {
                this.maneuvers.add(
                        ManeuverImpl.toManeuver(new ManeuverImpl(maneuver))
                );
            }
        }

        // The whole link collection is converted in one call, unlike the loops above.
        this.links = LinkImpl.toLinks(info.getLinks());

        Collection<AlertData> infoAlerts = info.getAlerts();

        // Same pattern: the shared empty list, or one wrapped Alert per AlertData.
        if (infoAlerts.isEmpty()) {
            this.alerts = Collections.emptyList();
        } else {
            this.alerts = new ArrayList<Alert>(infoAlerts.size());
            for (AlertData alert : infoAlerts) {
                this.alerts.add(AlertImpl.wrap(new AlertImpl(alert)));
            }
        }
    }

    static RouteSection toRouteSection(final RouteSectionImpl impl) {
        // Null in, null out; the factory must have been set through setFactories before a real
        // impl is converted.
        return (impl != null) ? RouteSectionImpl.sectionFactory.create(impl) : null;
    }

    public static void setFactories(
            final ImplLookup<RouteSection, RouteSectionImpl> cache,
            final ImplFactory<RouteSection, RouteSectionImpl> factory) {
        RouteSectionImpl.sectionCache = cache;
        RouteSectionImpl.sectionFactory = factory;
    }

    /**
     * Gets route section label.
     *
     * @return route section label, empty if not available
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * Gets arrival info
     *
     * @return arrival info
     */
    public final Arrival getArrival() {
        return this.arrival;
    }

    /**
     * Gets departure info
     *
     * @return departure info
     */
    public final Departure getDeparture() {
        return this.departure;
    }

    /**
     * Gets coordinates of the section.
     *
     * @return geo coordinates (unmodifiable {@link List})
     */
    public final List<GeoCoordinate> getGeoCoordinates() {
        // A read-only view; the stored coordinate list cannot be changed through it.
        return Collections.unmodifiableList(this.geoCoordinates);
    }

    /**
     * Gets the fares.
     *
     * @return the fares (unmodifiable {@link Collection})
     */
    public final Collection<Fare> getFares() {
        return Collections.unmodifiableCollection(this.fares);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final RouteSectionImpl section = (RouteSectionImpl) o;

        // Primitive fields are checked first, and the object fields are then compared by their own
        // equals. The lists are compared element by element in order, so two sections whose stops
        // or maneuvers differ only in order are not equal.
        return (this.sequence == section.sequence) &&
                this.label.equals(section.label) &&
                (this.accessible == section.accessible) &&
                (this.timestamp == section.timestamp) &&
                this.arrival.equals(section.arrival) &&
                this.departure.equals(section.departure) &&
                this.geoCoordinates.equals(section.geoCoordinates) &&
                this.fares.equals(section.fares) &&
                (this.transportType == section.transportType) &&
                this.intermediateStops.equals(section.intermediateStops) &&
                this.maneuvers.equals(section.maneuvers) &&
                this.links.equals(section.links) &&
                this.alerts.equals(section.alerts);
    }

    /**
     * Gets transport type
     *
     * @return transport type, {@link TransportType#UNKNOWN} if not available
     */
    public final TransportType getTransportType() {
        return this.transportType;
    }

    /**
     * Gets intermediate stops.
     *
     * @return the intermediate stops information (unmodifiable {@link List})
     */
    public final List<IntermediateStop> getIntermediateStops() {
        return Collections.unmodifiableList(this.intermediateStops);
    }

    /**
     * Gets sequence
     *
     * @return sequence
     */
    public final int getSequence() {
        return this.sequence;
    }

    @Override
    public int hashCode() {
        // Uses label directly, since the constructor never leaves it null.
        int result = this.label.hashCode();
        result = 31 * result + this.arrival.hashCode();
        result = 31 * result + this.departure.hashCode();
        result = 31 * result + this.geoCoordinates.hashCode();
        result = 31 * result + this.fares.hashCode();
        result = 31 * result + ((this.transportType != null) ? this.transportType.hashCode() : 0);
        result = 31 * result + this.intermediateStops.hashCode();
        result = 31 * result + this.sequence;
        // Folds the 64-bit timestamp into an int by XOR of its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + ((int) (this.timestamp
                ^ (this.timestamp >>> 32)));
        // accessible adds 1 when true and 0 when false.
        result = 31 * result + (this.accessible ? 1 : 0);
        result = 31 * result + this.maneuvers.hashCode();
        result = 31 * result + this.links.hashCode();
        result = 31 * result + this.alerts.hashCode();
        return result;
    }

    /**
     * Gets timestamp.
     *
     * @return timestamp
     */
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Gets whether the route section is accessible.
     *
     * @return true if section is accessible, otherwise false
     */
    public final boolean isAccessible() {
        return this.accessible;
    }

    /**
     * Gets list of maneuvers.
     *
     * @return unmodifiable list of maneuvers
     */
    public final List<Maneuver> getManeuvers() {
        return Collections.unmodifiableList(this.maneuvers);
    }

    /**
     * Gets links belonging to the section.
     *
     * @return links belonging to the section (unmodifiable {@link Collection})
     */
    public final Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(this.links);
    }

    /**
     * Gets alerts on the sections.
     *
     * @return the alerts (unmodifiable {@link Collection})
     */
    public final Collection<Alert> getAlerts() {
        return Collections.unmodifiableCollection(this.alerts);
    }
}
