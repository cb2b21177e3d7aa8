/*
 * Checks that a route decoded from a routing response comes back equal after a round trip through
 * a Parcel. A protobuf response is built with one route of three points and one leg of two
 * maneuvers, and RouteProtocol turns it into the SDK's Route. The route is written to a Parcel,
 * read back, and compared as a whole, then the second maneuver's action and geometry are compared
 * with the original's.
 */
package com.here.mobility.sdk.map.route;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.here.mobility.data.services.GeometryOuterClass.LineString;
import com.here.mobility.data.services.GeometryOuterClass.Point;
import com.here.mobility.data.services.RouteOuterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route as the routing service returns it, passed on in a Parcel (an intent or saved state). */
@RunWith(RobolectricTestRunner.class)
public class RouteRulesTest {

    @Test
    public void routeWithLegsSurvivesParcel() {
        // The first maneuver spans points 0 to 1 and carries a road name and number.
        RouteOuterClass.Route.Leg.Maneuver.Builder depart = RouteOuterClass.Route.Leg.Maneuver.newBuilder()
                .setDistance(120f).setTravelTime(30f).setFirstPointIndex(0).setLastPointIndex(1)
                .setInstruction("Head north on Ebertstrasse")
                .setAction(RouteOuterClass.Route.Leg.Maneuver.Action.DEPART)
                .setDirection(RouteOuterClass.Route.Leg.Maneuver.Direction.STRAIGHT)
                .setRoadName("Ebertstrasse").addRoadNumber("B2");
        // The arrival spans points 1 to 2, so the two maneuvers share point 1 and together cover
        // the leg's 0 to 2.
        RouteOuterClass.Route.Leg.Maneuver.Builder arrive = RouteOuterClass.Route.Leg.Maneuver.newBuilder()
                .setDistance(80f).setTravelTime(20f).setFirstPointIndex(1).setLastPointIndex(2)
                .setInstruction("Arrive")
                .setAction(RouteOuterClass.Route.Leg.Maneuver.Action.ARRIVE)
                .setDirection(RouteOuterClass.Route.Leg.Maneuver.Direction.RIGHT);
        // Leg distance and time equal the route's, 200 and 50, since the route has a single leg
        // made of 120 plus 80 and 30 plus 20.
        RouteResponse response = RouteProtocol.decodeRouteResponse(RouteOuterClass.RouteResponse.newBuilder()
                .addRoute(RouteOuterClass.Route.newBuilder()
                        .setDistance(200f).setTravelTime(50f)
                        .setGeometry(LineString.newBuilder()
                                .addPoint(Point.newBuilder().setLatitude(52.5162).setLongitude(13.3777))
                                .addPoint(Point.newBuilder().setLatitude(52.5170).setLongitude(13.3777))
                                .addPoint(Point.newBuilder().setLatitude(52.5170).setLongitude(13.3790)))
                        .addLeg(RouteOuterClass.Route.Leg.newBuilder()
                                .setDistance(200f).setTravelTime(50f).setFirstPointIndex(0).setLastPointIndex(2)
                                .addManeuver(depart).addManeuver(arrive)))
                .setLanguage("en")
                .build());
        Route route = response.getRoutes().get(0);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(route, 0);
        // Rewinds to the start; without it reading would begin after the written data.
        parcel.setDataPosition(0);
        // The test's class loader lets the Parcel find the Route class when it reads it back.
        Route back = parcel.readParcelable(RouteRulesTest.class.getClassLoader());
        parcel.recycle();

        assertEquals(route, back);
        Route.Maneuver maneuver = back.getLegs().get(0).getManeuvers().get(1);
        assertEquals(Route.Action.ARRIVE, maneuver.getAction());
        // The arrival's geometry after the Parcel must match the original's, so it is carried
        // through the round trip.
        assertEquals(route.getLegs().get(0).getManeuvers().get(1).getGeometry().getLocations(),
                maneuver.getGeometry().getLocations());
    }
}
