package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * The read side of a ride. Every text field has a String form and a ByteString form of the same value.
 * Message-valued fields pair has with get, so presence can be told apart from a default value.
 * Cancellation policy and payment flow are enums, offered both as the raw int and as the typed
 * value. The cancellation policy reuses RideOffer.CancellationPolicy rather than a type of its
 * own. The scalar fields, getPrebookPickupTimeMs (in milliseconds) and
 * getCancellationRequestReceivedButNotAllowed, have no has method. For them, zero or false cannot
 * be told apart from a value that was never set, so callers must treat 0 and false as meaning
 * absent or as real values consistently.
 */
public interface RideOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Unique identifier of the ride.
   * </pre>
   */
  String getRideId();
  /**
   * <pre>
   * Unique identifier of the ride.
   * </pre>
   */
  ByteString
      getRideIdBytes();

  /**
   * <pre>
   * Information about the route being taken in the ride.
   * </pre>
   */
  boolean hasRoute();
  /**
   * <pre>
   * Information about the route being taken in the ride.
   * </pre>
   */
  Route getRoute();

  /**
   * <pre>
   * Information about the supplier fulfilling the ride.
   * </pre>
   */
  boolean hasSupplier();
  /**
   * <pre>
   * Information about the supplier fulfilling the ride.
   * </pre>
   */
  Supplier getSupplier();

  /**
   * <pre>
   * Information about the driver fulfilling the ride.
   * </pre>
   */
  boolean hasDriver();
  /**
   * <pre>
   * Information about the driver fulfilling the ride.
   * </pre>
   */
  DriverDetails getDriver();

  /**
   * <pre>
   * Information about the vehicle providing the ride.
   * </pre>
   */
  boolean hasVehicle();
  /**
   * <pre>
   * Information about the vehicle providing the ride.
   * </pre>
   */
  Vehicle getVehicle();

  /**
   * <pre>
   * If the ride has been confirmed, the point is where the ride will pickup the passenger.
   * </pre>
   */
  boolean hasConfirmedPickupPoint();
  /**
   * <pre>
   * If the ride has been confirmed, the point is where the ride will pickup the passenger.
   * </pre>
   */
  Point getConfirmedPickupPoint();

  /**
   * <pre>
   * The estimated price at the time of booking.
   * </pre>
   */
  boolean hasBookingEstimatedPrice();
  /**
   * <pre>
   * The estimated price at the time of booking.
   * </pre>
   */
  PriceEstimate getBookingEstimatedPrice();

  /**
   * <pre>
   * Information about the price for this ride.
   * </pre>
   */
  boolean hasPrice();
  /**
   * <pre>
   * Information about the price for this ride.
   * </pre>
   */
  Price getPrice();

  /**
   * <pre>
   * The cancellation policy of the ride.
   * </pre>
   */
  int getCancellationPolicyValue();
  /**
   * <pre>
   * The cancellation policy of the ride.
   * </pre>
   */
  RideOffer.CancellationPolicy getCancellationPolicy();

  /**
   * <pre>
   * Information about the payment flow of the ride.
   * </pre>
   */
  int getPaymentFlowValue();
  /**
   * <pre>
   * Information about the payment flow of the ride.
   * </pre>
   */
  PaymentFlow getPaymentFlow();

  /**
   * <pre>
   * The prebooked pickup time in ms.
   * </pre>
   */
  long getPrebookPickupTimeMs();

  /**
   * <pre>
   * The status of the ride.
   * </pre>
   */
  boolean hasStatusLog();
  /**
   * <pre>
   * The status of the ride.
   * </pre>
   */
  RideStatusLog getStatusLog();

  /**
   * <pre>
   * User ID of the passenger.
   * </pre>
   */
  String getUserId();
  /**
   * <pre>
   * User ID of the passenger.
   * </pre>
   */
  ByteString
      getUserIdBytes();

  /**
   * <pre>
   * App ID associated with the ride.
   * </pre>
   */
  String getAppId();
  /**
   * <pre>
   * App ID associated with the ride.
   * </pre>
   */
  ByteString
      getAppIdBytes();

  /**
   * <pre>
   * A note written by the passenger.
   * </pre>
   */
  String getPassengerNote();
  /**
   * <pre>
   * A note written by the passenger.
   * </pre>
   */
  ByteString
      getPassengerNoteBytes();

  /**
   * <pre>
   * Passenger details for the person riding.
   * </pre>
   */
  boolean hasPassenger();
  /**
   * <pre>
   * Passenger details for the person riding.
   * </pre>
   */
  PassengerDetails getPassenger();

  /**
   * <pre>
   * Details of the booking constraints applied when booking.
   * </pre>
   */
  boolean hasConstraints();
  /**
   * <pre>
   * Details of the booking constraints applied when booking.
   * </pre>
   */
  BookingConstraints getConstraints();

  /**
   * <pre>
   * Set if a cancellation request was received but not allowed.
   * </pre>
   */
  boolean getCancellationRequestReceivedButNotAllowed();

  /**
   * <pre>
   * Detailed cancellation information.
   * </pre>
   */
  boolean hasCancellationInfo();
  /**
   * <pre>
   * Detailed cancellation information.
   * </pre>
   */
  CancellationInfo getCancellationInfo();
}
