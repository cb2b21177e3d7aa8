/*
 * Makes a route parcelable. writeToParcel writes distance, travel time, the geometry as a
 * Parcelable and the legs list. CREATOR reads them back in that order into a new instance, whose
 * null checks cover geometry and legs.
 */
package com.here.mobility.sdk.map.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.sdk.core.geo.GeoPolyline;

import java.util.List;

final class AutoValue_Route_RouteImpl extends $AutoValue_Route_RouteImpl {

  public static final Parcelable.Creator<AutoValue_Route_RouteImpl> CREATOR =
      new Parcelable.Creator<AutoValue_Route_RouteImpl>() {
        @Override
        public AutoValue_Route_RouteImpl createFromParcel(Parcel p) {
          // The geometry is read with readParcelable and cast to GeoPolyline. The legs come back
          // through readArrayList, which rebuilds each parcelable leg with its class's CREATOR.
          return new AutoValue_Route_RouteImpl(
              p.readFloat(),
              p.readFloat(),
              (GeoPolyline) p.readParcelable(Route.RouteImpl.class.getClassLoader()),
              p.readArrayList(Route.RouteImpl.class.getClassLoader()));
        }

        @Override
        public AutoValue_Route_RouteImpl[] newArray(int size) {
          return new AutoValue_Route_RouteImpl[size];
        }
      };

  AutoValue_Route_RouteImpl(
      float distance,
      float travelTime,
      GeoPolyline geometry,
      List<Route.Leg> legs) {
    super(distance, travelTime, geometry, legs);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(getDistance());
    dest.writeFloat(getTravelTime());
    dest.writeParcelable(getGeometry(), flags);
    dest.writeList(getLegs());
  }
}
