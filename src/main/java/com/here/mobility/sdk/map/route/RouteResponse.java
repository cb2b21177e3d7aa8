package com.here.mobility.sdk.map.route;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

/** Class representing route response. */
@AutoValue
public abstract class RouteResponse implements Parcelable {

  /** Routes calculated by MP. */
  public abstract List<Route> getRoutes();

  /** Language to be used for instructions. */
  public abstract String getInstructionsLanguageCode();

  /**
   * Returns the best route from MP.
   *
   * @return The first route from MP or null if there are no routes.
   */
  public Route getRoute() {
    // Returns null when there are no routes; otherwise the first in response order.
    List<Route> routes = getRoutes();
    return routes.isEmpty() ? null : routes.get(0);
  }

  public static RouteResponse create(List<Route> routes, String instructionsLanguageCode) {
    return new AutoValue_RouteResponse(routes, instructionsLanguageCode);
  }
}
