package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.here.mobility.sdk.common.serialization.EnumCoder;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.geo.GeoPolyline;

import java.util.List;

/**
 * Definition of a route between a number of waypoints. A route is composed of a number of legs
 * each representing a set of maneuvers.
 *
 * <p>{@code Route} leg and maneuver details are accessible from {@link #getLegs()} and
 * {@link Leg#getManeuvers()}.
 */
public class Route implements Parcelable {
  /** Description of the action. */
  public enum Action {
    /**
     * CODER below repeats these constants, and RouteProtocol.decodeAction maps each one. Keep all
     * three in step when adding an action.
     */
    DEPART,
    ARRIVE,
    TURN,
    CONTINUE,
    EXIT,
    RAMP,
    FORK,
    MERGE,
    NAME_CHANGE,
    TRAFFIC_CIRCLE,
    FERRY,
    ROUNDABOUT;

    /** Codes for creating serialized instances of the class. */
    public static final ObjectCoder<Action> CODER =
        new EnumCoder<>(
            Action.class,
            DEPART,
            ARRIVE,
            TURN,
            CONTINUE,
            EXIT,
            RAMP,
            FORK,
            MERGE,
            NAME_CHANGE,
            TRAFFIC_CIRCLE,
            FERRY,
            ROUNDABOUT);
  }

  /**
   * Definition of a maneuver that consists of a turn and a segment of road ahead of it. Some
   * maneuvers correspond to those available from a typical navigation application's information to
   * the driver, so the content of {@code Maneuver} covers fields that are typically needed to
   * generate those turns.
   */
  @AutoValue
  public abstract static class Maneuver implements Parcelable {
    /**
     * Back-reference to the owning leg, set only by setLeg after construction. It is not an
     * abstract property, so AutoValue leaves it out of equals, hashCode and toString, which keeps
     * comparisons from looping between maneuver, leg and route.
     */
    private Leg leg;
    /** Returns the distance in meters of this {@code Maneuver}. */
    public abstract float getDistance();

    /** Returns the estimated travel time in seconds of this {@code Maneuver}. */
    public abstract float getTravelTime();

    /** Returns index of the first point of geometry of this maneuver. */
    public abstract int getFirstPointIndex();

    /** Returns index of the last point of geometry of this maneuver. */
    public abstract int getLastPointIndex();

    /** Returns instructions about the turn. */
    public abstract String getInstruction();

    /**
     * Returns the {@link Action} for this maneuver. Together with {@link #getDirection}, this value
     * can be used to generate the turn instruction.
     */
    public abstract Action getAction();

    /**
     * Returns the {@link Direction} of the maneuver. Together with {@link #getAction}, this value
     * can be used to generate the turn instruction.
     */
    public abstract Direction getDirection();

    /** Returns index of the roundabout exit. */
    public abstract int getRoundaboutExitNumber();

    /** Returns the next road name of the maneuver. */
    public abstract String getRoadName();

    /** Returns the road numbers of the maneuver. */
    public abstract List<String> getRoadNumbers();

    /** Returns the sign info of the junction of the next maneuver. */
    public abstract List<String> getSignInfo();

    /** Returns the exit information for the junction of the next maneuver. */
    public abstract List<String> getExitInfo();

    /** Geometry of the maneuver on the corresponding route. */
    public GeoPolyline getGeometry() {
      // Indices point into the whole route geometry, not the leg's. The last index is inclusive,
      // so it is passed plus one as an exclusive end: first 3 and last 7 give getSubPolyline(3,
      // 8), which covers points 3 to 7. This throws a NullPointerException until setLeg has run.
      return leg.route.getGeometry().getSubPolyline(getFirstPointIndex(), getLastPointIndex() + 1);
    }

    /**
     * The maneuver built here has no leg yet. Leg.newLeg attaches it; getGeometry fails until that
     * happens.
     */
    static Maneuver create(
        float distance,
        float travelTime,
        int firstPointIndex,
        int lastPointIndex,
        String instruction,
        Action action,
        Direction direction,
        int roundaboutExitNumber,
        String roadName,
        List<String> roadNumbers,
        List<String> signInfo,
        List<String> exitInfo) {
      return new AutoValue_Route_Maneuver(
          distance,
          travelTime,
          firstPointIndex,
          lastPointIndex,
          instruction,
          action,
          direction,
          roundaboutExitNumber,
          roadName,
          roadNumbers,
          signInfo,
          exitInfo);
    }

    /**
     * Called from Leg.newLeg. A maneuver placed in two legs keeps the last leg that set it.
     */
    void setLeg(Leg leg) {
      this.leg = CodeConditions.requireNonNull(leg, "leg");
    }
  }

  /** Constants that specify the resulting direction between two roads. */
  public enum Direction {
    /**
     * CODER below repeats these constants, and RouteProtocol.decodeDirection maps each one. Keep
     * all three in step.
     */
    STRAIGHT,
    SLIGHT_RIGHT,
    RIGHT,
    SHARP_RIGHT,
    SLIGHT_LEFT,
    LEFT,
    SHARP_LEFT,
    U_TURN,
    NO_DIRECTION;

    /** Codes for creating serialized instances of the class. */
    public static final ObjectCoder<Direction> CODER =
        new EnumCoder<>(
            Direction.class,
            STRAIGHT,
            SLIGHT_RIGHT,
            RIGHT,
            SHARP_RIGHT,
            SLIGHT_LEFT,
            LEFT,
            SHARP_LEFT,
            U_TURN,
            NO_DIRECTION);
  }

  /**
   * Definition of a leg that consists of an ordered array of {@link
   * com.here.mobility.sdk.map.route.Route.Maneuver}.
   */
  @AutoValue
  public abstract static class Leg implements Parcelable {
    /**
     * Back-reference to the owning route, set only by RouteImpl.create. Like Maneuver.leg, it is
     * excluded from AutoValue equality and hashing.
     */
    private RouteImpl route;

    /** Returns the total distance in meters of this {@code Leg}. */
    public abstract float getDistance();

    /** Returns the total travel time in seconds of this {@code Leg}. */
    public abstract float getTravelTime();

    /** Returns index of the first point of geometry of this leg. */
    public abstract int getFirstPointIndex();

    /** Returns index of the last point of geometry of this leg. */
    public abstract int getLastPointIndex();

    /** Returns ordered array of maneuvers of this Leg Within a {@link Route}. */
    public abstract List<Maneuver> getManeuvers();

    /** Geometry of the leg for the corresponding route. */
    public GeoPolyline getGeometry() {
      // Same inclusive-last-index rule as Maneuver.getGeometry. This throws a NullPointerException
      // until setRoute has run.
      return route.getGeometry().getSubPolyline(getFirstPointIndex(), getLastPointIndex() + 1);
    }

    /**
     * The only way to build a Leg, since create is private. It wires every maneuver back to the
     * new leg before returning, so maneuvers must be built first.
     */
    static Leg newLeg(
        float totalDistance,
        float totalTravelTime,
        int firstPointIndex,
        int lastPointIndex,
        List<Maneuver> maneuvers) {
      Leg l = create(totalDistance, totalTravelTime, firstPointIndex, lastPointIndex, maneuvers);
      for (Maneuver m : maneuvers) {
        m.setLeg(l);
      }
      return l;
    }

    private static Leg create(
        float totalDistance,
        float totalTravelTime,
        int firstPointIndex,
        int lastPointIndex,
        List<Maneuver> maneuvers) {
      return new AutoValue_Route_Leg(
          totalDistance, totalTravelTime, firstPointIndex, lastPointIndex, maneuvers);
    }

    /**
     * Private, but reachable from RouteImpl.create because both are nested in Route.
     */
    private void setRoute(RouteImpl route) {
      this.route = CodeConditions.requireNonNull(route, "route");
    }
  }

  /**
   * Definition of a route consists of several legs
   */
  @AutoValue
  public abstract static class RouteImpl implements Parcelable {
    public abstract float getDistance();

    public abstract float getTravelTime();

    public abstract GeoPolyline getGeometry();

    public abstract List<Leg> getLegs();

    /**
     * Wires each leg back to the new RouteImpl. Legs must already be complete, since their
     * maneuvers reach the route geometry through them.
     */
    private static RouteImpl create(
        float totalLength, float totalTravelTime, GeoPolyline geometry, List<Leg> legs) {
      RouteImpl r = new AutoValue_Route_RouteImpl(totalLength, totalTravelTime, geometry, legs);
      for (Leg l : legs) {
        l.setRoute(r);
      }
      return r;
    }
  }

  /**
   * All state lives in the AutoValue RouteImpl. Route delegates to it for accessors, equality,
   * hashing and parceling.
   */
  private final RouteImpl impl;

  private Route(RouteImpl impl) {
    this.impl = CodeConditions.requireNonNull(impl, "impl");
  }

  static Route create(
      float totalLength, float totalTravelTime, GeoPolyline geometry, List<Leg> legs) {
    return new Route(RouteImpl.create(totalLength, totalTravelTime, geometry, legs));
  }

  /** Returns distance of the route in meters. */
  public float getDistance() {
    return impl.getDistance();
  }

  /** Returns the current estimated travel time in seconds for this {@code Route}. */
  public float getTravelTime() {
    return impl.getTravelTime();
  }

  /** Returns route geometry. */
  public GeoPolyline getGeometry() {
    return impl.getGeometry();
  }

  /** Returns an ordered array of {@link Leg} objects of this route */
  public List<Leg> getLegs() {
    return impl.getLegs();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The "Parcelable" creator for {@link Route} objects that restores the serialized fields from
   * {@link Parcel}.
   */
  public static final Creator<Route> CREATOR =
      new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel parcel) {
          // Mirrors writeToParcel: a single parcelable RouteImpl, read with Route's class loader.
          // It is rebuilt through create so the read legs point back to the new route.
          RouteImpl impl = parcel.readParcelable(Route.class.getClassLoader());
          return create(impl.getDistance(), impl.getTravelTime(), impl.getGeometry(), impl.getLegs());
        }

        @Override
        public Route[] newArray(int size) {
          return new Route[size];
        }
      };

  /**
   * Returns {@code true} if the contents and fields of the provided Object are equivalent to this.
   *
   * <p>{@code Route} objects will not be equal to any other Object type.
   */
  @Override
  public boolean equals(Object otherObject) {
    if (!(otherObject instanceof Route)) {
      return false;
    }
    Route rhs = (Route) otherObject;
    // Compares only the wrapped RouteImpl. Back-references are not part of that comparison.
    return impl.equals(rhs.impl);
  }

  @Override
  public int hashCode() {
    return impl.hashCode();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes only the RouteImpl, so the layout matches createFromParcel.
    parcel.writeParcelable(impl, flags);
  }
}
