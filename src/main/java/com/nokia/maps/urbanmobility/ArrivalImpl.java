/*
 * Turns an ArrivalData model into the public arrival parts: station, place, name, access point,
 * time, real-time info and activities. Each nested value is built through its own Impl helper and
 * wrap or convert call. A place is kept only when there is no station, and getPlace prefers the
 * station. toArrival turns an instance into the public Arrival through a static factory, so
 * setFactory must run before the first conversion. Getters return stored values, except the
 * arrival time, which is copied, and the activities, which come back as a read-only view.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.AccessPoint;
import com.here.android.mpa.urbanmobility.Activity;
import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Place;
import com.here.android.mpa.urbanmobility.RealTimeInfo;
import com.here.android.mpa.urbanmobility.Station;
import com.here.mobility.client.api.model.ActivityData;
import com.here.mobility.client.api.model.ArrivalData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ArrivalImpl {

    static {
        MainThreadExecutor.ensureInitialized(Arrival.class);
    }

    /**
     * Shared by every instance and stays null until setFactory runs; with it null, toArrival
     * throws NullPointerException for any non-null impl.
     */
    private static ImplFactory<Arrival, ArrivalImpl> arrivalFactory;

    private Station station;

    private Place place;

    private String name;

    private AccessPoint accessPoint;

    private Date arrivalTime;

    private RealTimeInfo realTimeInfo;

    private List<Activity> activities;

    protected ArrivalImpl(final ArrivalData info) {
        this.station = info.station.isPresent() ? StationInfo.toStation(new StationInfo(info.station.get())) : null;
        // The place is read from the data only when no station was built, so an arrival that has
        // both keeps place null and exposes the station through getPlace.
        this.place =
                ((this.station == null) && info.place.isPresent())
                        ? PlaceImpl2.toPlace(new PlaceImpl2(info.place.get())) : null;

        // A missing name becomes "" rather than null.
        this.name = info.name.orElse("");

        this.accessPoint = info.accessPoint.isPresent()
                ? AccessPointInfo.wrap(new AccessPointInfo(info.accessPoint.get())) : null;

        // Stays null when the data has no time; getArrivalTime passes that null on.
        this.arrivalTime = info.time.orElse(null);

        this.realTimeInfo = info.realTimeInfo.isPresent()
                ? RealTimeInfoImpl.toRealTimeInfo(new RealTimeInfoImpl(info.realTimeInfo.get())) : null;

        final List<ActivityData> internalActivities = info.getActivities();
        // Empty input shares the immutable empty list. Otherwise there is one wrapped Activity per
        // ActivityData, in input order, in a list presized to the input count.
        if (internalActivities.isEmpty()) {
            this.activities = Collections.emptyList();
        } else {
            this.activities = new ArrayList<Activity>(internalActivities.size());

            for (final ActivityData nativeActivity : internalActivities) {
                this.activities.add(ActivityInfo.wrap(new ActivityInfo(nativeActivity)));
            }
        }
    }

    static Arrival toArrival(final ArrivalImpl impl) {
        // Null in, null out; a real impl is always handed to the factory.
        return (impl != null) ? ArrivalImpl.arrivalFactory.create(impl) : null;
    }

    public static void setFactory(final ImplFactory<Arrival, ArrivalImpl> factory) {
        ArrivalImpl.arrivalFactory = factory;
    }

    /**
     * Gets linked station if available.
     *
     * @return the station or {@code null} if station not available
     */
    public final Station getStation() {
        return this.station;
    }

    /**
     * Gets linked place if available. If station is available, station will be returned.
     *
     * @return the place or {@code null} if place nor station are available
     */
    public final Place getPlace() {
        // The station is returned in place of the place whenever it exists, which matches how the
        // constructor leaves place null in that case.
        return (this.station != null) ? this.station : this.place;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final ArrivalImpl arrival = (ArrivalImpl) o;

        // Follows the same station-then-place order as getPlace. The station is compared if set,
        // else the place, else the other arrival must expose neither. Activities are not part of
        // equals or hashCode.
        if (this.station != null ? !this.station.equals(arrival.station) : this.place != null ? !this.place
                .equals(arrival.place) : arrival.getPlace() != null) {
            return false;
        }
        if (this.name != null ? !this.name.equals(arrival.name) : arrival.name != null) {
            return false;
        }
        if (this.accessPoint != null ? !this.accessPoint.equals(arrival.accessPoint) :
                arrival.accessPoint != null) {
            return false;
        }
        if (this.arrivalTime != null ? !this.arrivalTime.equals(arrival.arrivalTime) :
                arrival.arrivalTime != null) {
            return false;
        }
        return !(this.realTimeInfo != null ? !this.realTimeInfo.equals(arrival.realTimeInfo) :
                arrival.realTimeInfo != null);

    }

    /**
     * Gets arrival name.
     *
     * @return arrival name
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Gets the access point if available.
     *
     * @return access point
     */
    public final AccessPoint getAccessPoint() {
        return this.accessPoint;
    }

    /**
     * Gets arrival time if available.
     *
     * @return arrival time
     */
    public final Date getArrivalTime() {
        // Returns a new Date with the same millisecond value, so changing the returned object
        // leaves the stored time as it was.
        return (this.arrivalTime != null) ? new Date(this.arrivalTime.getTime()) : null;
    }

    @Override
    public int hashCode() {
        // Starts from the station hash, or else the place hash, or else 0, as equals does. Each
        // further field is folded in with the usual multiply-by-31 step.
        int result = (this.station != null) ? this.station.hashCode() :
                (this.place != null) ? this.place.hashCode() : 0;
        result = 31 * result + ((this.name != null) ? this.name.hashCode() : 0);
        result = 31 * result + ((this.accessPoint != null) ? this.accessPoint.hashCode() : 0);
        result = 31 * result + ((this.arrivalTime != null) ? this.arrivalTime.hashCode() : 0);
        result = 31 * result + ((this.realTimeInfo != null) ? this.realTimeInfo.hashCode() : 0);
        return result;
    }

    /**
     * Gets real time information if available.
     *
     * @return the real time information
     */
    public final RealTimeInfo getRealTimeInfo() {
        return this.realTimeInfo;
    }

    /**
     * Gets activities.
     *
     * @return an unmodifiable list of activities
     */
    public final List<Activity> getActivities() {
        // A read-only view over the stored list; callers cannot add or remove activities through
        // it.
        return Collections.unmodifiableList(this.activities);
    }
}
