/*
 * Checks that one message from each generated protobuf package survives being written to bytes and
 * parsed back. roundTrip serializes with toByteArray, parses with the message's own parser and
 * asserts equality, which for generated messages compares field by field; it returns the parsed
 * copy so a test can read fields back too. The messages set nested messages, repeated fields,
 * enums and wrapper types such as UInt32Value, BoolValue and StringValue, the field kinds whose
 * presence or order a round trip could change. Tests that assert nothing more rest on the equality
 * check alone.
 */
package com.here.mobility;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.BoolValue;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UInt32Value;
import com.here.mobility.accounts.ApplicationDetails;
import com.here.mobility.accounts.CreateApplicationCredentialsRequest;
import com.here.mobility.accounts.Platform;
import com.here.mobility.accounts.Product;
import com.here.mobility.data.services.Eta;
import com.here.mobility.data.services.Geocoding;
import com.here.mobility.data.services.GeometryOuterClass.Geometry;
import com.here.mobility.data.services.GeometryOuterClass.LineString;
import com.here.mobility.data.services.GeometryOuterClass.Point;
import com.here.mobility.demand.v2.c2s.CreateRideRequest;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.PublicTransportRouteLeg;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.RidePreferences;
import com.here.mobility.demand.v2.s2s.CancelRideRequest;
import com.here.mobility.sdk.core.log.v1.LogEvent;
import com.here.mobility.sdk.core.log.v1.LogEventsBatch;
import com.here.mobility.sdk.events.v1.ProbeEvent;
import com.here.mobility.sdk.events.v1.ProbeMessages;
import com.here.mobility.sdk.events.v1.Recipient;
import com.here.mobility.sdk.protos.common.LatLonProto.LatLon;
import com.here.mobility.sdk.protos.common.LocationProto.Location;
import com.here.mobility.sdk.protos.events.LocationEventProto.LocationEvent;
import com.here.mobility.sdk.protos.events.SdkEventProto.SdkEvent;

import java.util.Arrays;

import org.junit.Test;

/** Build, serialize, parse and compare one message of each generated package. */
public class ProtoRoundTripTest {

  /**
   * parseFrom throws InvalidProtocolBufferException on bytes that do not parse; the bound ties the
   * parser to the message type, so the result needs no cast.
   */
  private static <M extends MessageLite> M roundTrip(M message, Parser<M> parser) throws Exception {
    M parsed = parser.parseFrom(message.toByteArray());
    assertEquals(message, parsed);
    return parsed;
  }

  @Test
  public void accounts() throws Exception {
    // addAllProducts appends both enum values in the list's order.
    CreateApplicationCredentialsRequest parsed = roundTrip(CreateApplicationCredentialsRequest.newBuilder()
        .setApplicationDetails(ApplicationDetails.newBuilder().setAppId("app").setPlatform(Platform.ANDROID))
        .addAllProducts(Arrays.asList(Product.SDK_MOBILITY, Product.DISPATCH))
        .build(), CreateApplicationCredentialsRequest.parser());
    // A repeated enum field keeps its order after parsing.
    assertEquals(Arrays.asList(Product.SDK_MOBILITY, Product.DISPATCH), parsed.getProductsList());
  }

  @Test
  public void demandCommon() throws Exception {
    RideOffer parsed = roundTrip(RideOffer.newBuilder()
        .setOfferId("offer-1")
        .setTransitType(RideOffer.TransitType.PUBLIC_TRANSPORT)
        .setEstimatedPickupTimeSeconds(UInt32Value.newBuilder().setValue(300))
        .addLegs(PublicTransportRouteLeg.newBuilder().setLine("S1")
            .setMode(PublicTransportRouteLeg.PublicTransportMode.HIGH_SPEED_TRAIN).setDistanceMeters(1200))
        .addLegs(PublicTransportRouteLeg.newBuilder().setLine("42"))
        .build(), RideOffer.parser());
    assertEquals(300, parsed.getEstimatedPickupTimeSeconds().getValue());
    // getLegs(1) is the second leg, which shows repeated message fields keep their order.
    assertEquals("42", parsed.getLegs(1).getLine());
  }

  @Test
  public void demandC2s() throws Exception {
    // A wrapper set to its default (false) is still present after the round trip.
    CreateRideRequest parsed = roundTrip(CreateRideRequest.newBuilder()
        .setOfferId("offer-1")
        .setPassenger(PassengerDetails.newBuilder().setName("Ada").setPhoneNumber("+15550100"))
        .setSubscribeToMessages(BoolValue.newBuilder().setValue(false))
        .setPreferences(RidePreferences.newBuilder().setSubscribeToMessages(BoolValue.newBuilder().setValue(true)))
        .setPaymentTicketId("ticket")
        .build(), CreateRideRequest.parser());
    // Presence comes from the wrapper being a message field, which is written even when the value
    // inside is the default.
    assertEquals(true, parsed.hasSubscribeToMessages());
  }

  @Test
  public void demandS2s() throws Exception {
    // Only roundTrip's equality check applies here; the user id sits in a StringValue, so its
    // presence is part of what must survive.
    roundTrip(CancelRideRequest.newBuilder()
        .setRideId("ride-1")
        .setUserId(StringValue.newBuilder().setValue("user-7"))
        .setCancelReasonCategory(PassengerCancelReasonCategory.PRICE_CHANGED)
        .build(), CancelRideRequest.parser());
  }

  @Test
  public void dataServices() throws Exception {
    Point from = Point.newBuilder().setLatitude(52.52).setLongitude(13.40).build();
    // Only the second point sets zLevel, and to a negative number, so the two points carry
    // different fields.
    Point to = Point.newBuilder().setLatitude(48.14).setLongitude(11.58).setZLevel(-1).build();
    Geometry parsed = roundTrip(Geometry.newBuilder()
        .setLineString(LineString.newBuilder().addPoint(from).addPoint(to))
        .build(), Geometry.parser());
    // getPoint(1) is the to point; reading back -1 shows a negative value survived encoding.
    assertEquals(-1, parsed.getLineString().getPoint(1).getZLevel());
    // from is reused as geocode center and ETA start; a built message cannot change, so one
    // instance can sit in several messages.
    roundTrip(Geocoding.GeocodeRequest.newBuilder().setQuery("Main St").setCenter(from)
        .addResultType(Geocoding.ResultType.ADDRESS).build(), Geocoding.GeocodeRequest.parser());
    roundTrip(Eta.ETARequest.newBuilder().setFrom(from).setTo(to).build(), Eta.ETARequest.parser());
  }

  @Test
  public void sdkEvents() throws Exception {
    // Four levels of nesting, a Timestamp with both seconds and nanos, and a repeated enum holding
    // two recipients.
    roundTrip(ProbeEvent.newBuilder()
        .setGps(ProbeMessages.GPS.newBuilder()
            .setContext(ProbeMessages.Context.newBuilder()
                .setTimestamp(Timestamp.newBuilder().setSeconds(1_500_000_000L).setNanos(5).build()))
            .setLocation(ProbeMessages.Location.newBuilder().setLat(52.5).setLng(13.4)))
        .addRecipient(Recipient.SENSORS).addRecipient(Recipient.CO_RIDE)
        .build(), ProbeEvent.parser());
  }

  @Test
  public void sdkProtos() throws Exception {
    // The event timestamp is larger than an int can hold, so this covers a 64-bit field.
    roundTrip(SdkEvent.newBuilder()
        .setLocationEvent(LocationEvent.newBuilder().setEventTimestamp(1_500_000_000_000L)
            .setLocation(Location.newBuilder().setGeo(LatLon.newBuilder().setLat(52.5).setLon(13.4)).setSpeed(3.5)))
        .build(), SdkEvent.parser());
  }

  @Test
  public void sdkCoreLog() throws Exception {
    // Two events, the second without tag or timestamp, check that a repeated message field keeps
    // entries whose set fields differ.
    roundTrip(LogEventsBatch.newBuilder()
        .setMetadata(LogEventsBatch.Metadata.newBuilder().setAppId("app")
            .setOriginPlatform(LogEventsBatch.Metadata.OriginPlatform.ANDROID_SDK))
        .addEvent(LogEvent.newBuilder().setLevel(LogEvent.Level.DEBUG).setTag("t").setMessage("hello").setTimestamp(42L))
        .addEvent(LogEvent.newBuilder().setLevel(LogEvent.Level.INFO).setMessage("second"))
        .build(), LogEventsBatch.parser());
  }
}
