package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.UMRouteOptions;
import com.here.android.mpa.urbanmobility.ParkAndRideRouteOptions;
import com.here.android.mpa.urbanmobility.TransitOptions;
import com.here.android.mpa.urbanmobility.TransportType;
import com.here.android.mpa.urbanmobility.Units;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.RouteOptionsImpl;

import java.util.EnumSet;

/**
 * Extends standard {@link RouteOptionsImpl}.
 */
public class UrbanRouteOptionsImpl extends RouteOptionsImpl {

    static {
        // Makes sure UMRouteOptions is initialized whenever this class is loaded.
        MainThreadExecutor.ensureInitialized(UMRouteOptions.class);
    }

    /**
     * Both stay null until setFactories is called. fromUMRouteOptions and toUMRouteOptions use
     * them without a null check.
     */
    private static ImplLookup<UMRouteOptions, UrbanRouteOptionsImpl> optionsCache;
    private static ImplFactory<UMRouteOptions, UrbanRouteOptionsImpl> optionsCreator;

    private ParkAndRideRouteOptions parkAndRideRouteOptions;

    private TransitOptions transitOptions = null;

    /**
     * By default every transport type is allowed. setAllowedTransports can replace this with null,
     * and the getter, equals, hashCode and toString all accept that null.
     */
    private EnumSet<TransportType> allowedTransports = EnumSet.allOf(TransportType.class);

    /**
     * Default is -1 and stays negative until setTransitWalkMaxDistance is called.
     */
    private int transitWalkMaxDistance = -1;

    private boolean strictRouteCount = false;

    private Units units;

    public UrbanRouteOptionsImpl() {
        super();
    }

    public UrbanRouteOptionsImpl(final RouteOptions options) {
        super(options);
    }

    /**
     * Copies every field from the impl behind options into this instance. Transit and
     * park-and-ride options get fresh copies, so later edits on either side do not show in the
     * other. The allowed set is refilled in place rather than shared (a null set stays null), and
     * units are shared.
     */
    public UrbanRouteOptionsImpl(final UMRouteOptions options) {
        super(options);

        final UrbanRouteOptionsImpl internalOptions = UrbanRouteOptionsImpl.fromUMRouteOptions(options);

        this.transitWalkMaxDistance = internalOptions.transitWalkMaxDistance;
        this.strictRouteCount = internalOptions.strictRouteCount;
        if (internalOptions.allowedTransports != null) {
            this.allowedTransports.clear();
            this.allowedTransports.addAll(internalOptions.allowedTransports);
        } else {
            this.allowedTransports = null;
        }
        this.transitOptions =
                (internalOptions.transitOptions != null) ? new TransitOptions(internalOptions.transitOptions) : null;
        this.parkAndRideRouteOptions =
                (internalOptions.parkAndRideRouteOptions != null) ? new ParkAndRideRouteOptions(
                        internalOptions.parkAndRideRouteOptions) :
                        null;
        this.units = internalOptions.units;
    }

    /**
     * Returns null for null input. Otherwise the creator builds a wrapper on every call.
     */
    public static UMRouteOptions toUMRouteOptions(final UrbanRouteOptionsImpl options) {
        return (options != null) ? UrbanRouteOptionsImpl.optionsCreator.create(options) : null;
    }

    public static UrbanRouteOptionsImpl fromUMRouteOptions(final UMRouteOptions options) {
        return UrbanRouteOptionsImpl.optionsCache.get(options);
    }

    /**
     * Must run before any conversion, and replaces any earlier pair.
     */
    public static void setFactories(
            final ImplLookup<UMRouteOptions, UrbanRouteOptionsImpl> cache,
            final ImplFactory<UMRouteOptions, UrbanRouteOptionsImpl> creator) {
        UrbanRouteOptionsImpl.optionsCache = cache;
        UrbanRouteOptionsImpl.optionsCreator = creator;
    }

    /**
     * Sets park and ride route options.
     *
     * @param options park and ride route options
     * @see ParkAndRideRouteOptions
     */
    public final void setParkAndRideRouteOptions(final ParkAndRideRouteOptions options) {
        // Stored by reference, unlike transit options. Later changes the caller makes to options
        // show up here, and the getter hands back the same object.
        this.parkAndRideRouteOptions = options;
    }

    /**
     * Sets transit options. A copy of the given options is stored.
     *
     * @param options transit options
     */
    public final void setTransitOptions(final TransitOptions options) {
        this.transitOptions = (options != null) ? new TransitOptions(options) : null;
    }

    /**
     * Sets the units.
     *
     * @param units the units
     */
    public final void setUnits(final Units units) {
        this.units = units;
    }

    /**
     * Sets transport types which are allowed to be used in route calculation. The default value is a collection which contains all transport types.
     *
     * @param allowedTransports transport types which are allowed to be used in route calculation
     */
    public final void setAllowedTransports(final EnumSet<TransportType> allowedTransports) {
        // A copy is kept so that the caller's set cannot change these options afterwards. Null is
        // kept as null. An empty set is copied as empty, because copyOf on an EnumSet does not
        // need an element.
        this.allowedTransports = (allowedTransports != null) ? EnumSet.copyOf(allowedTransports) : null;
    }

    /**
     * Sets option which defines whether the requested number of routes must be strictly honored.
     *
     * @param strict option which defines whether the requested number of routes must be strictly honored
     */
    public final void setStrictRouteCount(final boolean strict) {
        this.strictRouteCount = strict;
    }

    /**
     * Sets maximum distance between places where transfer is going to be performed. Default value is -1.
     *
     * @param max maximum distance between places where transfer is going to be performed
     */
    public final void setTransitWalkMaxDistance(final int max) {
        this.transitWalkMaxDistance = max;
    }

    /**
     * Equal only for the exact same runtime class, and only after the base options match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final UrbanRouteOptionsImpl that = (UrbanRouteOptionsImpl) o;

        if (!super.equals(o)) {
            return false;
        }
        if (this.strictRouteCount != that.strictRouteCount) {
            return false;
        }
        if (this.transitWalkMaxDistance != that.transitWalkMaxDistance) {
            return false;
        }
        if (this.allowedTransports != null ? !this.allowedTransports.equals(
                that.allowedTransports) : that.allowedTransports != null) {
            return false;
        }
        if (this.transitOptions != null ? !this.transitOptions.equals(that.transitOptions) :
                that.transitOptions != null) {
            return false;
        }
        if (this.parkAndRideRouteOptions != null ? !this.parkAndRideRouteOptions.equals(
                that.parkAndRideRouteOptions) : that.parkAndRideRouteOptions != null) {
            return false;
        }
        return (this.units != null) ? this.units.equals(that.units) : (that.units == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        result = 31 * result + (this.strictRouteCount ? 1231 : 1237);
        result = 31 * result + this.transitWalkMaxDistance;
        result = 31 * result + (this.allowedTransports != null ? this.allowedTransports.hashCode() : 0);
        result = 31 * result + (this.transitOptions != null ? this.transitOptions.hashCode() : 0);
        result = 31 * result + (this.parkAndRideRouteOptions != null ? this.parkAndRideRouteOptions.hashCode() : 0);
        result = 31 * result + (this.units != null ? this.units.hashCode() : 0);

        return result;
    }

    public final int getTransitWalkMaxDistance() {
        return this.transitWalkMaxDistance;
    }

    public final Units getUnits() {
        return this.units;
    }

    /**
     * Null fields print as an empty string, except park-and-ride options, which print as "null".
     */
    @Override
    public String toString() {
        return String.format(
                "RouteOptionsImpl{allowedTransports=%s, transitWalkMaxDistance=%s, strictRouteCount=%s, transitOptions=%s, parkAndRideRouteOptions=%s, units=%s}",
                (this.allowedTransports != null) ? this.allowedTransports : "",
                String.valueOf(this.transitWalkMaxDistance),
                this.strictRouteCount,
                (this.transitOptions != null) ? this.transitOptions : "",
                this.parkAndRideRouteOptions,
                (this.units != null) ? this.units.toString() : ""
        );
    }

    public final boolean isStrictRouteCount() {
        return this.strictRouteCount;
    }

    /**
     * Returns a copy, so edits to it leave the stored set unchanged. Null stays null.
     */
    public final EnumSet<TransportType> getAllowedTransports() {
        return (this.allowedTransports != null) ? EnumSet.copyOf(this.allowedTransports) : null;
    }

    /**
     * Returns a copy, so the caller cannot change the stored transit options.
     */
    public final TransitOptions getTransitOptions() {
        return (this.transitOptions != null) ? new TransitOptions(this.transitOptions) : null;
    }

    public final ParkAndRideRouteOptions getParkAndRideRouteOptions() {
        return this.parkAndRideRouteOptions;
    }
}
