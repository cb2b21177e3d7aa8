/*
 * Translates between the SDK's demand model objects and Demand API v2 protocol buffer messages, as
 * a set of static functions with no shared state beyond a log tag. Decoders work top-down through
 * a response message: decodeRide, for example, calls the status-log, supplier, passenger, driver,
 * vehicle, cancellation and price decoders, which rest on decodeString and decodeOptionalNumber to
 * turn proto3 defaults ("" and 0) into null. Encoders run the other way, building messages with
 * protoBuilder and handing possibly-null results from the encodeOptional helpers to setOpt. Each
 * enum decoder handles unknown values its own way: some map them to a fallback constant, some log
 * and return null, and some throw IllegalArgumentException.
 */
package com.here.mobility.sdk.demand;

import static com.here.mobility.sdk.common.util.CollectionUtils.mapToList;
import static com.here.mobility.sdk.common.util.CollectionUtils.mapToListSkipNulls;
import static com.here.mobility.sdk.core.utils.ProtoBuilder.protoBuilder;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.here.mobility.demand.v2.common.Location;
import com.here.mobility.demand.v2.common.Point;
import com.here.mobility.demand.v2.common.RideOffer.SortType;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQuery.RideStatusFilter;
import com.here.mobility.demand.v2.common.RideStatusUpdate;
import com.here.mobility.demand.v2.common.Route;
import com.here.mobility.sdk.core.geo.Address;
import com.here.mobility.sdk.core.geo.LatLng;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.demand.CancellationInfo.Party;
import com.here.mobility.sdk.demand.PublicTransportRouteLeg.TransportMode;
import com.here.mobility.sdk.demand.RideQuery.StatusFilter;
import com.here.mobility.sdk.demand.RideStatusLog.Record;
import com.here.mobility.sdk.demand.RideStatusLog.Status;
import com.here.mobility.sdk.demand.Vehicle.Type;

import java.math.BigDecimal;
import java.util.List;

/**
 * Encodes and decodes Demand API v2 protocol buffer messages.
 */
class DemandProtocol {

  /**
   * Tag for the error logs written by decodeOptionalRideOffer, decodeTransitType and
   * decodeTransportMode when they meet an unknown enum value.
   */
  private static final String LOG_TAG = "DemandProtocol";

  /**
   * Every string field, and each entry of the address line list, goes through decodeString, so a
   * field the server left empty comes back as null rather than "".
   */
  public static Address decodeAddress(com.here.mobility.demand.v2.common.Address pbAddress) {
    return Address.builder()
        .setCountryName(decodeString(pbAddress.getCountry()))
        .setCountryCode(decodeString(pbAddress.getCountryCode()))
        .setStateName(decodeString(pbAddress.getState()))
        .setCityName(decodeString(pbAddress.getCity()))
        .setDistrictName(decodeString(pbAddress.getDistrict()))
        .setStreetName(decodeString(pbAddress.getStreet()))
        .setHouseNumber(decodeString(pbAddress.getHouseNumber()))
        .setPostalCode(decodeString(pbAddress.getPostalCode()))
        .setCounty(decodeString(pbAddress.getCounty()))
        .setSubDistrict(decodeString(pbAddress.getSubDistrict()))
        .setBuilding(decodeString(pbAddress.getBuilding()))
        .setAddressLines(mapToList(pbAddress.getLineList(), DemandProtocol::decodeString))
        .build();
  }

  /**
   * Parses the decimal text the protocol uses for price amounts and bounds; "12.50" gives a
   * BigDecimal of 12.50 with scale 2. An empty or non-numeric string throws NumberFormatException.
   */
  public static BigDecimal decodeBigDecimal(String value) {
    return new BigDecimal(value);
  }

  /**
   * The counts are copied as they are; an absent constraints message reads as the proto3 defaults,
   * giving 0 passengers and 0 suitcases.
   */
  public static BookingConstraints decodeBookingConstraints(
      com.here.mobility.demand.v2.common.BookingConstraints pbBookingConstraints) {
    return BookingConstraints.create(
        pbBookingConstraints.getPassengersNo(), pbBookingConstraints.getSuitcasesNo());
  }

  /**
   * UNKNOWN_CANCEL_REASON_CATEGORY, OTHER_CANCEL_REASON_CATEGORY and anything not listed,
   * including UNRECOGNIZED wire values, all map to OTHER_CANCEL_REASON_CATEGORY, so the decoded
   * value cannot tell an unknown reason from an explicit other.
   */
  private static CancellationInfo.CancelReasonCategory decodeCancelReasonCategory(
      com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory
          pbCancellationReason) {
    switch (pbCancellationReason) {
      case UNKNOWN_CANCEL_REASON_CATEGORY:
        return CancellationInfo.CancelReasonCategory.OTHER_CANCEL_REASON_CATEGORY;
      case DRIVER_NO_SHOW:
        return CancellationInfo.CancelReasonCategory.DRIVER_NO_SHOW;
      case PRICE_CHANGED:
        return CancellationInfo.CancelReasonCategory.PRICE_CHANGED;
      case ETA_CHANGED:
        return CancellationInfo.CancelReasonCategory.ETA_CHANGED;
      case UNSUITABLE_VEHICLE:
        return CancellationInfo.CancelReasonCategory.UNSUITABLE_VEHICLE;
      case DRIVER_BEHAVED_INAPPROPRIATELY:
        return CancellationInfo.CancelReasonCategory.DRIVER_BEHAVED_INAPPROPRIATELY;
      case CHANGED_MY_PLANS:
        return CancellationInfo.CancelReasonCategory.CHANGED_MY_PLANS;
      case DRIVERS_UNAVAILABLE:
        return CancellationInfo.CancelReasonCategory.DRIVERS_UNAVAILABLE;
      case PASSENGER_NO_SHOW:
        return CancellationInfo.CancelReasonCategory.PASSENGER_NO_SHOW;
      case PASSENGER_REQUESTED_TO_CANCEL:
        return CancellationInfo.CancelReasonCategory.PASSENGER_REQUESTED_TO_CANCEL;
      case VEHICLE_MALFUNCTION:
        return CancellationInfo.CancelReasonCategory.VEHICLE_MALFUNCTION;
      case HEAVY_TRAFFIC:
        return CancellationInfo.CancelReasonCategory.HEAVY_TRAFFIC;
      case OTHER_CANCEL_REASON_CATEGORY:
        return CancellationInfo.CancelReasonCategory.OTHER_CANCEL_REASON_CATEGORY;
      default:
        return CancellationInfo.CancelReasonCategory.OTHER_CANCEL_REASON_CATEGORY;
    }
  }

  /**
   * The reason text and request time are passed raw; decodeCancellingParty throws for any party
   * other than DEMANDER or SUPPLIER, and that exception propagates out of decodeRide.
   */
  private static CancellationInfo decodeCancellationInfo(
      com.here.mobility.demand.v2.common.CancellationInfo pbCancellationInfo) {
    return CancellationInfo.create(
        decodeCancellingParty(pbCancellationInfo.getCancellingParty()),
        pbCancellationInfo.getCancelReason(),
        pbCancellationInfo.getRequestTimeMs(),
        decodeCancellationStatus(pbCancellationInfo.getStatus()),
        decodeCancelReasonCategory(pbCancellationInfo.getCancelReasonCategory()));
  }

  public static CancellationPolicy decodeCancellationPolicy(
      com.here.mobility.demand.v2.common.RideOffer.CancellationPolicy pbCancellationPolicy) {
    switch (pbCancellationPolicy) {
      case ALLOWED:
        return CancellationPolicy.ALLOWED;
      default:
        // The default policy to apply if anything goes wrong (like an unknown enum value) is to
        // not allow cancelling rides.
        return CancellationPolicy.NOT_ALLOWED;
    }
  }

  /**
   * Any status other than the three listed, including UNRECOGNIZED, maps to UNKNOWN instead of
   * throwing.
   */
  private static CancellationInfo.Status decodeCancellationStatus(
      com.here.mobility.demand.v2.common.CancellationInfo.Status pbStatus) {
    switch (pbStatus) {
      case PROCESSING:
        return CancellationInfo.Status.PROCESSING;
      case ACCEPTED:
        return CancellationInfo.Status.ACCEPTED;
      case REJECTED:
        return CancellationInfo.Status.REJECTED;
      default:
        return CancellationInfo.Status.UNKNOWN;
    }
  }

  /**
   * Unlike the status and reason decoders, there is no fallback here: any other value, including
   * UNRECOGNIZED, throws an IllegalArgumentException naming the value.
   */
  public static Party decodeCancellingParty(
      com.here.mobility.demand.v2.common.CancellationInfo.Party pbParty) {
    switch (pbParty) {
      case DEMANDER:
        return Party.DEMANDER;
      case SUPPLIER:
        return Party.SUPPLIER;
      default:
        throw new IllegalArgumentException("Unknown cancelling party: " + pbParty);
    }
  }

  /**
   * The licence id and photo URL are normalised by decodeString, while name and phone number are
   * passed raw, so an empty name stays "".
   */
  public static DriverDetails decodeDriverDetails(
      com.here.mobility.demand.v2.common.DriverDetails pbDriverDetails) {
    return DriverDetails.create(
        decodeString(pbDriverDetails.getDrivingLicenseId()),
        pbDriverDetails.getName(),
        pbDriverDetails.getPhoneNumber(),
        decodeString(pbDriverDetails.getPhotoUrl()));
  }

  /**
   * Both coordinates are read as degrees; encodeLatLng performs the reverse mapping.
   */
  public static LatLng decodeLatLng(Point pbPoint) {
    return LatLng.fromDegrees(pbPoint.getLat(), pbPoint.getLng());
  }

  /**
   * The address is decoded only when hasAddress is true, because getAddress on an unset field
   * returns a default instance that would decode to an Address with every field null instead of no
   * address. Empty free text becomes a null description.
   */
  public static Waypoint decodeLocation(Location pbLocation) {
    return Waypoint.builder(decodeLatLng(pbLocation.getPoint()))
        .setAddress(pbLocation.hasAddress() ? decodeAddress(pbLocation.getAddress()) : null)
        .setDescription(decodeString(pbLocation.getFreeText()))
        .build();
  }

  /**
   * Proto3 scalar fields read 0 when unset, so 0 is mapped to null and any other value is boxed: 0
   * gives null, 1500 gives 1500L. A genuine value of zero also becomes null.
   */
  private static Long decodeOptionalNumber(long number) {
    return (number == 0) ? null : number;
  }

  /**
   * Dispatches on the transit type to the taxi or public transport decoder; any other type is
   * logged and yields null, which decodeRideOffersResponse passes on to mapToListSkipNulls.
   */
  private static RideOffer decodeOptionalRideOffer(
          com.here.mobility.demand.v2.common.RideOffer pbRideOffer
  ) {
    switch (pbRideOffer.getTransitType()) {
      case TAXI:
        return decodeTaxiRideOffer(pbRideOffer);
      case PUBLIC_TRANSPORT:
        return decodePublicTransportRideOffer(pbRideOffer);
      default:
        Logs.e(LOG_TAG, "Unknown offer type, ignoring");
        return null;
    }
  }

  /**
   * Name and phone number are copied raw while photo URL and email go through decodeString;
   * encodePassengerDetails mirrors this split with set for the first two and setOpt for the
   * others.
   */
  public static PassengerDetails decodePassengerDetails(
      com.here.mobility.demand.v2.common.PassengerDetails pbPassengerDetails) {
    return PassengerDetails.builder()
        .setName(pbPassengerDetails.getName())
        .setPhoneNumber(pbPassengerDetails.getPhoneNumber())
        .setPhotoUrl(decodeString(pbPassengerDetails.getPhotoUrl()))
        .setEmail(decodeString(pbPassengerDetails.getEmail()))
        .build();
  }

  /**
   * The amount text is parsed by decodeBigDecimal, so an unset amount ("") throws
   * NumberFormatException; the currency code is passed as is.
   */
  public static Price decodePrice(com.here.mobility.demand.v2.common.Price pbPrice) {
    return Price.create(decodeBigDecimal(pbPrice.getAmount()), pbPrice.getCurrencyCode());
  }

  /**
   * The fixed price is checked first; otherwise the range is read without a presence check, so
   * when neither is set the default range has empty bounds and decodeBigDecimal("") throws
   * NumberFormatException.
   */
  public static PriceEstimate decodePriceEstimation(
      com.here.mobility.demand.v2.common.PriceEstimate pbPriceEstimate) {
    if (pbPriceEstimate.hasFixed()) {
      return PriceEstimate.create(decodePrice(pbPriceEstimate.getFixed()));
    } else {
      return PriceEstimate.create(decodePriceRange(pbPriceEstimate.getRange()));
    }
  }

  /**
   * Both bounds are parsed from decimal text: lower "10", upper "15.5" and "EUR" give a range of
   * 10 to 15.5 in EUR.
   */
  public static PriceRange decodePriceRange(
      com.here.mobility.demand.v2.common.PriceRange pbPriceRange) {
    return PriceRange.create(
        decodeBigDecimal(pbPriceRange.getLowerBound()),
        decodeBigDecimal(pbPriceRange.getUpperBound()),
        pbPriceRange.getCurrencyCode());
  }

  /**
   * Duration, distance, departure and arrival times use decodeOptionalNumber, so 0 becomes null;
   * line and operator use decodeString. Origin and destination are always decoded, even when
   * absent from the message.
   */
  private static PublicTransportRouteLeg decodePublicTransportLeg(
      com.here.mobility.demand.v2.common.PublicTransportRouteLeg pbLeg) {
    return PublicTransportRouteLeg.create(
        decodeTransportMode(pbLeg.getMode()),
        decodeOptionalNumber(pbLeg.getDurationMs()),
        decodeOptionalNumber(pbLeg.getDistanceMeters()),
        decodeString(pbLeg.getLine()),
        decodeString(pbLeg.getOperator()),
        decodeLocation(pbLeg.getOrigin()),
        decodeOptionalNumber(pbLeg.getDepartureTimeMs()),
        decodeLocation(pbLeg.getDestination()),
        decodeOptionalNumber(pbLeg.getArrivalTimeMs()));
  }

  /**
   * The first six arguments are built the same way as in decodeTaxiRideOffer. The millisecond
   * fields turn 0 into null, but the seconds fields are read from wrapper messages by presence, so
   * a present value of 0 stays 0 and only a missing wrapper gives null. Transfers is passed raw.
   */
  private static PublicTransportRideOffer decodePublicTransportRideOffer(
          com.here.mobility.demand.v2.common.RideOffer pbRideOffer) {
    return PublicTransportRideOffer.create(
        decodeRideWaypoints(pbRideOffer.getRoute()),
        decodeOptionalNumber(pbRideOffer.getEstimatedPickupTimeMs()),
        decodeOptionalNumber(pbRideOffer.getEstimatedDropoffTimeMs()),
        decodeOptionalNumber(pbRideOffer.getDurationMs()),
        pbRideOffer.hasEstimatedPickupTimeSeconds()
            ? pbRideOffer.getEstimatedPickupTimeSeconds().getValue()
            : null,
        pbRideOffer.hasEstimatedRideDurationSeconds()
            ? pbRideOffer.getEstimatedRideDurationSeconds().getValue()
            : null,
        pbRideOffer.hasPriceEstimation()
            ? decodePriceEstimation(pbRideOffer.getPriceEstimation())
            : null,
        pbRideOffer.getTransfers(),
        mapToList(pbRideOffer.getLegsList(), DemandProtocol::decodePublicTransportLeg));
  }

  /**
   * Optional sub-messages (estimated price, driver, vehicle, cancellation info, price, confirmed
   * pickup point) are checked with has and become null when absent. Constraints, status log,
   * supplier and passenger are decoded unconditionally, so a missing one decodes from its default
   * instance. The call can throw through decodeStatusLog for an unlisted ride status or through
   * decodeCancellationInfo for an unknown cancelling party.
   */
  public static Ride decodeRide(com.here.mobility.demand.v2.common.Ride pbRide) {
    return Ride.create(
        pbRide.getUserId(),
        pbRide.getRideId(),
        decodeRideWaypoints(pbRide.getRoute()),
        decodeOptionalNumber(pbRide.getPrebookPickupTimeMs()),
        pbRide.hasBookingEstimatedPrice()
            ? decodePriceEstimation(pbRide.getBookingEstimatedPrice())
            : null,
        decodeBookingConstraints(pbRide.getConstraints()),
        decodeStatusLog(pbRide.getStatusLog()),
        decodeSupplier(pbRide.getSupplier()),
        decodePassengerDetails(pbRide.getPassenger()),
        decodeString(pbRide.getPassengerNote()),
        pbRide.hasDriver() ? decodeDriverDetails(pbRide.getDriver()) : null,
        pbRide.hasVehicle() ? decodeVehicle(pbRide.getVehicle()) : null,
        decodeCancellationPolicy(pbRide.getCancellationPolicy()),
        pbRide.hasCancellationInfo() ? decodeCancellationInfo(pbRide.getCancellationInfo()) : null,
        pbRide.hasPrice() ? decodePrice(pbRide.getPrice()) : null,
        pbRide.hasConfirmedPickupPoint() ? decodeLatLng(pbRide.getConfirmedPickupPoint()) : null);
  }

  /**
   * The vehicle location is null when absent; millisecond estimates turn 0 into null, seconds
   * estimates depend on wrapper presence, and lastUpdateTimeMs is passed raw, so its 0 stays 0.
   */
  public static RideLocation decodeRideLocation(
      com.here.mobility.demand.v2.common.RideLocation pbRideLocation) {
    return RideLocation.create(
        pbRideLocation.getRideId(),
        pbRideLocation.hasVehicleLocation()
            ? decodeLatLng(pbRideLocation.getVehicleLocation())
            : null,
        decodeOptionalNumber(pbRideLocation.getEstimatedPickupTimeMs()),
        decodeOptionalNumber(pbRideLocation.getEstimatedDropoffTimeMs()),
        pbRideLocation.hasEstimatedPickupTimeSeconds()
            ? pbRideLocation.getEstimatedPickupTimeSeconds().getValue()
            : null,
        pbRideLocation.hasEstimatedDropoffTimeSeconds()
            ? pbRideLocation.getEstimatedDropoffTimeSeconds().getValue()
            : null,
        pbRideLocation.getLastUpdateTimeMs());
  }

  /**
   * Each offer of an unknown transit type is decoded to null by decodeOptionalRideOffer before the
   * list goes through mapToListSkipNulls.
   */
  public static List<RideOffer> decodeRideOffersResponse(RideOffersResponse pbRideOffersResponse) {
    return mapToListSkipNulls(pbRideOffersResponse.getOffersList(), offer -> decodeOptionalRideOffer(offer));
  }

  /**
   * Each ride is decoded by decodeRide; the from and to times are copied raw.
   */
  public static RideQueryResponse decodeRideQueryResponse(
      com.here.mobility.demand.v2.common.RideQueryResponse pbRideQueryResponse) {
    return RideQueryResponse.create(
        mapToList(pbRideQueryResponse.getRidesList(), DemandProtocol::decodeRide),
        pbRideQueryResponse.getFromTimeMs(),
        pbRideQueryResponse.getToTimeMs());
  }

  /**
   * UNRECOGNIZED, the value protobuf gives to wire numbers unknown to this enum, has its own
   * mapping, so a new server status does not throw. Only enum constants left out of the list reach
   * the exception. AT_DROPOFF maps to the differently spelled AT_DROP_OFF.
   */
  public static Status decodeRideStatus(RideStatusUpdate.Status pbStatus) {
    switch (pbStatus) {
      case PROCESSING:
        return Status.PROCESSING;
      case REJECTED:
        return Status.REJECTED;
      case ACCEPTED:
        return Status.ACCEPTED;
      case DRIVER_ASSIGNED:
        return Status.DRIVER_ASSIGNED;
      case DRIVER_EN_ROUTE:
        return Status.DRIVER_EN_ROUTE;
      case AT_PICKUP:
        return Status.AT_PICKUP;
      case PASSENGER_ON_BOARD:
        return Status.PASSENGER_ON_BOARD;
      case AT_DROPOFF:
        return Status.AT_DROP_OFF;
      case COMPLETED:
        return Status.COMPLETED;
      case CANCELLED:
        return Status.CANCELLED;
      case FAILURE:
        return Status.FAILURE;
      case UNRECOGNIZED:
        return Status.UNRECOGNIZED;
      default:
        throw new IllegalArgumentException("Unknown ride status: " + pbStatus);
    }
  }

  /**
   * Pairs the decoded status with its raw timestamp; decodeRideStatus can throw for an unlisted
   * status.
   */
  public static RideStatusLog.Record decodeRideStatusLogRecord(RideStatusUpdate pbRecord) {
    return Record.create(decodeRideStatus(pbRecord.getStatus()), pbRecord.getTimestampMs());
  }

  /**
   * Pickup and destination are both decoded without presence checks; an unset one decodes from a
   * default Location.
   */
  public static RideWaypoints decodeRideWaypoints(Route pbRoute) {
    return RideWaypoints.create(decodeLocation(pbRoute.getPickup()), decodeLocation(pbRoute.getDestination()));
  }

  /**
   * closedTimeMs of 0 becomes null, while last-update and create times are passed raw. The current
   * status and every previous status go through decodeRideStatus, so one unlisted status makes the
   * whole log decode throw.
   */
  public static RideStatusLog decodeStatusLog(
      com.here.mobility.demand.v2.common.RideStatusLog pbStatusLog) {
    return RideStatusLog.create(
        pbStatusLog.getLastUpdateTimeMs(),
        pbStatusLog.getCreateTimeMs(),
        decodeOptionalNumber(pbStatusLog.getClosedTimeMs()),
        pbStatusLog.getIsRideLocationAvailable(),
        decodeRideStatus(pbStatusLog.getCurrentStatus()),
        mapToList(pbStatusLog.getPrevStatusesList(), DemandProtocol::decodeRideStatusLogRecord));
  }

  /**
   * Maps the proto3 empty-string default to null: "" gives null, "Main St" gives "Main St". A null
   * argument throws NullPointerException from isEmpty.
   */
  public static String decodeString(String value) {
    return value.isEmpty() ? null : value;
  }

  /**
   * Address, phone number, English name and supplier id are copied raw; local name and logo URL go
   * through decodeString, so only those two can be null.
   */
  public static Supplier decodeSupplier(com.here.mobility.demand.v2.common.Supplier pbSupplier) {
    return Supplier.create(
        pbSupplier.getAddress(),
        pbSupplier.getPhoneNumber(),
        pbSupplier.getEnglishName(),
        decodeString(pbSupplier.getLocalName()),
        decodeString(pbSupplier.getLogoUrl()),
        pbSupplier.getSupplierId());
  }

  /**
   * Beyond the shared offer fields, adds the offer id and expiration time raw, the decoded
   * supplier, and the cancellation policy, which falls back to NOT_ALLOWED for unknown values.
   */
  private static TaxiRideOffer decodeTaxiRideOffer(
          com.here.mobility.demand.v2.common.RideOffer pbRideOffer
  ) {
    return TaxiRideOffer.create(
        decodeRideWaypoints(pbRideOffer.getRoute()),
        decodeOptionalNumber(pbRideOffer.getEstimatedPickupTimeMs()),
        decodeOptionalNumber(pbRideOffer.getEstimatedDropoffTimeMs()),
        decodeOptionalNumber(pbRideOffer.getDurationMs()),
        pbRideOffer.hasEstimatedPickupTimeSeconds()
            ? pbRideOffer.getEstimatedPickupTimeSeconds().getValue()
            : null,
        pbRideOffer.hasEstimatedRideDurationSeconds()
            ? pbRideOffer.getEstimatedRideDurationSeconds().getValue()
            : null,
        pbRideOffer.hasPriceEstimation()
            ? decodePriceEstimation(pbRideOffer.getPriceEstimation())
            : null,
        pbRideOffer.getOfferId(),
        decodeSupplier(pbRideOffer.getSupplier()),
        pbRideOffer.getOfferExpirationTimeMs(),
        decodeCancellationPolicy(pbRideOffer.getCancellationPolicy()));
  }

  /**
   * Used by decodeVerticalsCoverage; an unknown type is logged and returned as null, whereas
   * decodeTransportMode falls back to a constant instead.
   */
  private static RideOffer.TransitType decodeTransitType(
          com.here.mobility.demand.v2.common.RideOffer.TransitType pbTransitType
  ) {
    switch (pbTransitType) {
      case TAXI:
        return RideOffer.TransitType.TAXI;
      case PUBLIC_TRANSPORT:
        return RideOffer.TransitType.PUBLIC_TRANSPORT;
      default:
        Logs.e(LOG_TAG, "Unknown transit type: " + pbTransitType + ", ignoring");
        return null;
    }
  }

  /**
   * Any mode not listed, including UNRECOGNIZED, is logged and mapped to UNKNOWN, so a decoded leg
   * always gets a mode.
   */
  private static TransportMode decodeTransportMode(
      com.here.mobility.demand.v2.common.PublicTransportRouteLeg.PublicTransportMode pbMode) {
    switch (pbMode) {
      case HIGH_SPEED_TRAIN:
        return TransportMode.HIGH_SPEED_TRAIN;
      case INTERCITY_TRAIN:
        return TransportMode.INTERCITY_TRAIN;
      case INTER_REGIONAL_TRAIN:
        return TransportMode.INTER_REGIONAL_TRAIN;
      case REGIONAL_TRAIN:
        return TransportMode.REGIONAL_TRAIN;
      case CITY_TRAIN:
        return TransportMode.CITY_TRAIN;
      case BUS:
        return TransportMode.BUS;
      case FERRY:
        return TransportMode.FERRY;
      case SUBWAY:
        return TransportMode.SUBWAY;
      case LIGHT_RAIL:
        return TransportMode.LIGHT_RAIL;
      case PRIVATE_BUS:
        return TransportMode.PRIVATE_BUS;
      case INCLINED:
        return TransportMode.INCLINED;
      case AERIAL:
        return TransportMode.AERIAL;
      case BUS_RAPID:
        return TransportMode.BUS_RAPID;
      case MONORAIL:
        return TransportMode.MONORAIL;
      case WALK:
        return TransportMode.WALK;
      default:
        Logs.e(LOG_TAG, "Unknown Public transport mode");
        return TransportMode.UNKNOWN;
    }
  }

  /**
   * Plate, make, model and colour are copied raw, so empty strings stay empty; the type goes
   * through decodeVehicleType.
   */
  public static Vehicle decodeVehicle(com.here.mobility.demand.v2.common.Vehicle pbVehicle) {
    return Vehicle.create(
        pbVehicle.getLicensePlateNumber(),
        decodeVehicleType(pbVehicle.getVehicleType()),
        pbVehicle.getMake(),
        pbVehicle.getModel(),
        pbVehicle.getColor());
  }

  /**
   * NOT_SUPPLIED is kept as its own value; every other unlisted value, including UNRECOGNIZED,
   * becomes OTHER.
   */
  public static Type decodeVehicleType(
      com.here.mobility.demand.v2.common.Vehicle.VehicleType pbVehicleType) {
    switch (pbVehicleType) {
      case STANDARD:
        return Type.STANDARD;
      case LIMO:
        return Type.LIMO;
      case VAN:
        return Type.VAN;
      case NOT_SUPPLIED:
        return Type.NOT_SUPPLIED;
      default:
        return Type.OTHER;
    }
  }

  /**
   * Each transit type is decoded by decodeTransitType, which returns null for an unknown one,
   * before the list goes through mapToListSkipNulls.
   */
  public static VerticalsCoverageResponse decodeVerticalsCoverage(
      com.here.mobility.demand.v2.common.VerticalsCoverageResponse verticalsCoverageResponse) {
    return VerticalsCoverageResponse.create(
        mapToListSkipNulls(
            verticalsCoverageResponse.getVerticalsList(), type -> decodeTransitType(type)));
  }

  /**
   * toPlainString writes the value without an exponent: new BigDecimal("1E+3") is sent as "1000"
   * rather than "1E+3".
   */
  public static String encodeBigDecimal(BigDecimal bigDecimal) {
    return bigDecimal.toPlainString();
  }

  /**
   * Both counts are always set, including 0.
   */
  public static com.here.mobility.demand.v2.common.BookingConstraints encodeBookingConstraints(
      BookingConstraints bookingConstraints) {
    return protoBuilder(com.here.mobility.demand.v2.common.BookingConstraints.newBuilder())
        .set(
            com.here.mobility.demand.v2.common.BookingConstraints.Builder::setPassengersNo,
            bookingConstraints.getPassengerCount())
        .set(
            com.here.mobility.demand.v2.common.BookingConstraints.Builder::setSuitcasesNo,
            bookingConstraints.getSuitcaseCount())
        .build();
  }

  /**
   * Writes latitude and longitude in degrees; a null point throws NullPointerException.
   */
  public static Point encodeLatLng(LatLng point) {
    return protoBuilder(Point.newBuilder())
        .set(Point.Builder::setLat, point.getLatDeg())
        .set(Point.Builder::setLng, point.getLngDeg())
        .build();
  }

  /**
   * Returns null for a null address so callers such as encodeWaypoint can hand the result to
   * setOpt. Each string field and the address line list go through setOpt, the lines via
   * addAllLine.
   */
  public static com.here.mobility.demand.v2.common.Address encodeOptionalAddress(Address address) {
    if (address == null) {
      return null;
    }

    return protoBuilder(com.here.mobility.demand.v2.common.Address.newBuilder())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setCountry,
            address.getCountryName())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setCountryCode,
            address.getCountryCode())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setState,
            address.getStateName())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setCity,
            address.getCityName())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setDistrict,
            address.getDistrictName())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setStreet,
            address.getStreetName())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setHouseNumber,
            address.getHouseNumber())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setPostalCode,
            address.getPostalCode())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setCounty,
            address.getCounty())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setSubDistrict,
            address.getSubDistrict())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::setBuilding,
            address.getBuilding())
        .setOpt(com.here.mobility.demand.v2.common.Address.Builder::addAllLine,
            address.getAddressLines())
        .build();
  }

  /**
   * Adds a null guard in front of encodeBookingConstraints, which dereferences its argument
   * directly.
   */
  public static com.here.mobility.demand.v2.common.BookingConstraints
      encodeOptionalBookingConstraints(BookingConstraints bookingConstraints) {
    if (bookingConstraints == null) {
      return null;
    }
    return encodeBookingConstraints(bookingConstraints);
  }

  /**
   * Wraps the value in Int32Value so that 0 is sent as a present wrapper holding 0, while null
   * gives null for setOpt.
   */
  private static Int32Value encodeOptionalInt(Integer value) {
    if (value == null) {
      return null;
    }
    return Int32Value.newBuilder().setValue(value).build();
  }

  /**
   * Both bounds are written through encodeBigDecimal: 10.50 and 15 become "10.50" and "15"; the
   * currency code is set as is.
   */
  public static com.here.mobility.demand.v2.common.PriceRange encodeOptionalPriceRange(
      PriceRange priceRange) {
    if (priceRange == null) {
      return null;
    }
    return protoBuilder(com.here.mobility.demand.v2.common.PriceRange.newBuilder())
        .set(com.here.mobility.demand.v2.common.PriceRange.Builder::setLowerBound,
            encodeBigDecimal(priceRange.getLowerBound()))
        .set(com.here.mobility.demand.v2.common.PriceRange.Builder::setUpperBound,
            encodeBigDecimal(priceRange.getUpperBound()))
        .set(com.here.mobility.demand.v2.common.PriceRange.Builder::setCurrencyCode,
            priceRange.getCurrencyCode())
        .build();
  }

  /**
   * Null gives null; any value other than BY_ETA or BY_PRICE throws IllegalArgumentException.
   */
  public static SortType encodeOptionalSortType(RideOffersRequest.SortType sortType) {
    if (sortType == null) {
      return null;
    }

    switch (sortType) {
      case BY_ETA:
        return SortType.BY_ETA;
      case BY_PRICE:
        return SortType.BY_PRICE;
      default:
        throw new IllegalArgumentException("Unknown sortType value: " + sortType);
    }
  }

  /**
   * The four SDK filters map one-to-one by name; null gives null so encodeRideQuery can pass it to
   * setOpt, and any other value throws.
   */
  public static  RideStatusFilter encodeOptionalStatusFilter(
      StatusFilter statusFilter) {
    if (statusFilter == null) {
      return null;
    }
    switch (statusFilter) {
      case ALL:
        return RideStatusFilter.ALL;
      case PAST:
        return RideStatusFilter.PAST;
      case FUTURE:
        return RideStatusFilter.FUTURE;
      case ONGOING:
        return RideStatusFilter.ONGOING;
      default:
        throw new IllegalArgumentException("Unknown status filter value: " + statusFilter);
    }
  }

  /**
   * Each option is wrapped first: the two integer limits through encodeOptionalInt and the locale
   * through encodeToStringValue, so an unset SDK field becomes a null wrapper handed to setOpt.
   */
  public static com.here.mobility.demand.v2.common.TransitOptions encodeOptionalTransitOption(
      TransitOptions transitOptions) {
    if (transitOptions == null) {
      return null;
    }

    return protoBuilder(com.here.mobility.demand.v2.common.TransitOptions.newBuilder())
        .setOpt(com.here.mobility.demand.v2.common.TransitOptions.Builder::setMaxTransfers,
            encodeOptionalInt(transitOptions.getMaxAllowedTransfers()))
        .setOpt(com.here.mobility.demand.v2.common.TransitOptions.Builder::setMaxWalkingDistanceMeters,
            encodeOptionalInt(transitOptions.getMaxWalkingDistance()))
        .setOpt(com.here.mobility.demand.v2.common.TransitOptions.Builder::setLocale,
            encodeToStringValue(transitOptions.getLocale()))
        .build();
  }

  /**
   * Name and phone number go through set while photo URL and email go through setOpt, matching the
   * fields decodePassengerDetails normalises to null.
   */
  public static com.here.mobility.demand.v2.common.PassengerDetails encodePassengerDetails(
      PassengerDetails passengerDetails) {
    return protoBuilder(com.here.mobility.demand.v2.common.PassengerDetails.newBuilder())
        .set(com.here.mobility.demand.v2.common.PassengerDetails.Builder::setName,
            passengerDetails.getName())
        .set(com.here.mobility.demand.v2.common.PassengerDetails.Builder::setPhoneNumber,
            passengerDetails.getPhoneNumber())
        .setOpt(com.here.mobility.demand.v2.common.PassengerDetails.Builder::setPhotoUrl,
            passengerDetails.getPhotoUrl())
        .setOpt(com.here.mobility.demand.v2.common.PassengerDetails.Builder::setEmail,
            passengerDetails.getEmail())
        .build();
  }

  /**
   * Null preferences give null; otherwise the flag is always wrapped in a BoolValue, so false is
   * sent as a present false.
   */
  public static com.here.mobility.demand.v2.common.RidePreferences encodeRidePreferences(
      RidePreferences ridePreferences) {
    if (ridePreferences == null) {
      return null;
    }
    return protoBuilder(com.here.mobility.demand.v2.common.RidePreferences.newBuilder())
        .set(com.here.mobility.demand.v2.common.RidePreferences.Builder::setSubscribeToMessages,
            encodeToBoolValue(ridePreferences.isSubscribeToMessages())).build();
  }

  /**
   * All three query fields go through setOpt; the status filter is converted first, and a null
   * filter stays null.
   */
  public static com.here.mobility.demand.v2.common.RideQuery encodeRideQuery(RideQuery query) {
    return protoBuilder(
        com.here.mobility.demand.v2.common.RideQuery.newBuilder())
        .setOpt(com.here.mobility.demand.v2.common.RideQuery.Builder::setFromTimeMs,
            query.getFromUpdateTime())
        .setOpt(com.here.mobility.demand.v2.common.RideQuery.Builder::setLimit,
            query.getLimit())
        .setOpt(com.here.mobility.demand.v2.common.RideQuery.Builder::setStatusFilter,
            encodeOptionalStatusFilter(query.getStatusFilter()))
        .build();
  }

  /**
   * Encodes pickup and destination with encodeWaypoint; a null waypoint throws
   * NullPointerException there.
   */
  public static Route encodeRideWaypoints(RideWaypoints rideLocations) {
    return protoBuilder(Route.newBuilder())
        .set(Route.Builder::setPickup, encodeWaypoint(rideLocations.getPickup()))
        .set(Route.Builder::setDestination, encodeWaypoint(rideLocations.getDestination()))
        .build();
  }

  /**
   * Always builds a wrapper, so false is sent as a present value.
   */
  private static BoolValue encodeToBoolValue(boolean boolValue) {
    return BoolValue.newBuilder().setValue(boolValue).build();
  }

  /**
   * Null gives null for setOpt; any other string, including "", is wrapped.
   */
  private static StringValue encodeToStringValue(String value) {
    if (value == null) {
      return null;
    }
    return StringValue.newBuilder().setValue(value).build();
  }

  /**
   * The point is always set; address and description go through setOpt, with encodeOptionalAddress
   * giving null when there is no address. This mirrors decodeLocation, which reads the address
   * only when present and maps empty free text back to null.
   */
  public static Location encodeWaypoint(Waypoint rideLocation) {
    return protoBuilder(Location.newBuilder())
        .set(Location.Builder::setPoint, encodeLatLng(rideLocation.getLocation()))
        .setOpt(Location.Builder::setAddress, encodeOptionalAddress(rideLocation.getAddress()))
        .setOpt(Location.Builder::setFreeText, rideLocation.getDescription())
        .build();
  }

}
