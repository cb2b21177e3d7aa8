/*
 * Holds a route response's list of routes and its instruction language code in final fields,
 * rejecting null for both. toString, equals and hashCode are based on the two fields, and equals
 * compares against any RouteResponse through its getters.
 */
package com.here.mobility.sdk.map.route;

import java.util.List;

abstract class $AutoValue_RouteResponse extends RouteResponse {

  private final List<Route> routes;
  private final String instructionsLanguageCode;

  $AutoValue_RouteResponse(
      List<Route> routes,
      String instructionsLanguageCode) {
    if (routes == null) {
      throw new NullPointerException("Null routes");
    }
    // The routes list is kept as given, so later changes to it alter equals and hashCode.
    this.routes = routes;
    if (instructionsLanguageCode == null) {
      throw new NullPointerException("Null instructionsLanguageCode");
    }
    this.instructionsLanguageCode = instructionsLanguageCode;
  }

  @Override
  public List<Route> getRoutes() {
    return routes;
  }

  @Override
  public String getInstructionsLanguageCode() {
    return instructionsLanguageCode;
  }

  @Override
  public String toString() {
    return "RouteResponse{"
        + "routes=" + routes + ", "
        + "instructionsLanguageCode=" + instructionsLanguageCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteResponse) {
      RouteResponse that = (RouteResponse) o;
      return (this.routes.equals(that.getRoutes()))
           && (this.instructionsLanguageCode.equals(that.getInstructionsLanguageCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply by 1000003 and then XOR give ((1 * 1000003) ^ routes hash) * 1000003
    // ^ language hash, wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= routes.hashCode();
    h$ *= 1000003;
    h$ ^= instructionsLanguageCode.hashCode();
    return h$;
  }

}
