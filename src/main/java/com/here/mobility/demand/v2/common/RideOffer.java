package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code RideOffer}
 */
public final class RideOffer extends
    
    GeneratedMessageLite<RideOffer, RideOffer.Builder>
    implements RideOfferOrBuilder {
  /**
   * Both reference fields get non-null values here, so getters, writeTo and getSerializedSize can
   * call isEmpty() and size() without null checks. Message fields start null, which the has
   * methods read as unset.
   */
  private RideOffer() {
    offerId_ = "";
    legs_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int OFFER_ID_FIELD_NUMBER = 1;
  private String offerId_;
  /**
   * <pre>
   * Offer Id.
   * </pre>
   *
   * <code>optional string offer_id = 1;</code>
   */
  public String getOfferId() {
    return offerId_;
  }
  /**
   * <pre>
   * Offer Id.
   * </pre>
   *
   * <code>optional string offer_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getOfferIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(offerId_);
  }
  /**
   * <pre>
   * Offer Id.
   * </pre>
   *
   * <code>optional string offer_id = 1;</code>
   */
  private void setOfferId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    offerId_ = value;
  }
  /**
   * <pre>
   * Offer Id.
   * </pre>
   *
   * <code>optional string offer_id = 1;</code>
   */
  private void clearOfferId() {
    
    // The default instance holds "", so this restores the value writeTo skips.
    offerId_ = getDefaultInstance().getOfferId();
  }
  /**
   * <pre>
   * Offer Id.
   * </pre>
   *
   * <code>optional string offer_id = 1;</code>
   */
  private void setOfferIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked as UTF-8 before being stored as a String; setOfferId(String) needs no
    // such check.
    checkByteStringIsUtf8(value);
    
    offerId_ = value.toStringUtf8();
    
  }

  public static final int SUPPLIER_FIELD_NUMBER = 2;
  private Supplier supplier_;
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  public boolean hasSupplier() {
    // Presence is only a null check. setSupplier refuses null, so clearSupplier() is the only way
    // back to unset.
    return supplier_ != null;
  }
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  public Supplier getSupplier() {
    // An unset supplier reads as Supplier.getDefaultInstance(), never null. Use hasSupplier() to
    // tell unset from empty.
    return supplier_ == null ? Supplier.getDefaultInstance() : supplier_;
  }
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  private void setSupplier(Supplier value) {
    if (value == null) {
      throw new NullPointerException();
    }
    supplier_ = value;
    
  }
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  private void setSupplier(Supplier.Builder builderForValue) {
    supplier_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  private void mergeSupplier(Supplier value) {
    // A null field, or one holding the shared default instance, is simply replaced by value.
    // Otherwise value is merged onto a builder made from the current Supplier, and the result is
    // assigned back to supplier_.
    if (supplier_ != null &&
        supplier_ != Supplier.getDefaultInstance()) {
      supplier_ =
        Supplier.newBuilder(supplier_).mergeFrom(value).buildPartial();
    } else {
      supplier_ = value;
    }
    
  }
  /**
   * <pre>
   *   Information about the provider of this offer.
   * </pre>
   *
   * <code>optional Supplier supplier = 2;</code>
   */
  private void clearSupplier() {  supplier_ = null;
    
  }

  public static final int ROUTE_FIELD_NUMBER = 3;
  private Route route_;
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  public boolean hasRoute() {
    return route_ != null;
  }
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  public Route getRoute() {
    // An unset route reads as Route.getDefaultInstance(); check hasRoute() for presence.
    return route_ == null ? Route.getDefaultInstance() : route_;
  }
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  private void setRoute(Route value) {
    if (value == null) {
      throw new NullPointerException();
    }
    route_ = value;
    
  }
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  private void setRoute(Route.Builder builderForValue) {
    route_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  private void mergeRoute(Route value) {
    // Same rule as mergeSupplier: null or the default Route is replaced outright, anything else is
    // merged into.
    if (route_ != null &&
        route_ != Route.getDefaultInstance()) {
      route_ =
        Route.newBuilder(route_).mergeFrom(value).buildPartial();
    } else {
      route_ = value;
    }
    
  }
  /**
   * <pre>
   *   Route offered and computed by this offer.
   * </pre>
   *
   * <code>optional Route route = 3;</code>
   */
  private void clearRoute() {  route_ = null;
    
  }

  public static final int ESTIMATED_PICKUP_TIME_MS_FIELD_NUMBER = 4;
  /**
   * Milliseconds, with 0 meaning unknown. Since 0 is never written, "unknown" and "unset" are the
   * same on the wire. Field 13 holds a pickup estimate separately, and nothing here keeps the two
   * in step.
   */
  private long estimatedPickupTimeMs_;
  /**
   * <pre>
   *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_pickup_time_ms = 4;</code>
   */
  public long getEstimatedPickupTimeMs() {
    return estimatedPickupTimeMs_;
  }
  /**
   * <pre>
   *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_pickup_time_ms = 4;</code>
   */
  private void setEstimatedPickupTimeMs(long value) {
    
    estimatedPickupTimeMs_ = value;
  }
  /**
   * <pre>
   *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_pickup_time_ms = 4;</code>
   */
  private void clearEstimatedPickupTimeMs() {
    
    estimatedPickupTimeMs_ = 0L;
  }

  public static final int ESTIMATED_DROPOFF_TIME_MS_FIELD_NUMBER = 5;
  private long estimatedDropoffTimeMs_;
  /**
   * <pre>
   *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
   */
  public long getEstimatedDropoffTimeMs() {
    return estimatedDropoffTimeMs_;
  }
  /**
   * <pre>
   *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
   */
  private void setEstimatedDropoffTimeMs(long value) {
    
    estimatedDropoffTimeMs_ = value;
  }
  /**
   * <pre>
   *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
   * </pre>
   *
   * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
   */
  private void clearEstimatedDropoffTimeMs() {
    
    estimatedDropoffTimeMs_ = 0L;
  }

  public static final int PRICE_ESTIMATION_FIELD_NUMBER = 6;
  private PriceEstimate priceEstimation_;
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  public boolean hasPriceEstimation() {
    return priceEstimation_ != null;
  }
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  public PriceEstimate getPriceEstimation() {
    // An unset price estimate reads as PriceEstimate.getDefaultInstance(); check
    // hasPriceEstimation() for presence.
    return priceEstimation_ == null ? PriceEstimate.getDefaultInstance() : priceEstimation_;
  }
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  private void setPriceEstimation(PriceEstimate value) {
    if (value == null) {
      throw new NullPointerException();
    }
    priceEstimation_ = value;
    
  }
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  private void setPriceEstimation(PriceEstimate.Builder builderForValue) {
    priceEstimation_ = builderForValue.build();
    
  }
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  private void mergePriceEstimation(PriceEstimate value) {
    // Same rule as mergeSupplier, applied to PriceEstimate.
    if (priceEstimation_ != null &&
        priceEstimation_ != PriceEstimate.getDefaultInstance()) {
      priceEstimation_ =
        PriceEstimate.newBuilder(priceEstimation_).mergeFrom(value).buildPartial();
    } else {
      priceEstimation_ = value;
    }
    
  }
  /**
   * <code>optional PriceEstimate price_estimation = 6;</code>
   */
  private void clearPriceEstimation() {  priceEstimation_ = null;
    
  }

  public static final int OFFER_EXPIRATION_TIME_MS_FIELD_NUMBER = 7;
  private long offerExpirationTimeMs_;
  /**
   * <pre>
   *   The time by which this offer should get accepted.
   * </pre>
   *
   * <code>optional int64 offer_expiration_time_ms = 7;</code>
   */
  public long getOfferExpirationTimeMs() {
    return offerExpirationTimeMs_;
  }
  /**
   * <pre>
   *   The time by which this offer should get accepted.
   * </pre>
   *
   * <code>optional int64 offer_expiration_time_ms = 7;</code>
   */
  private void setOfferExpirationTimeMs(long value) {
    
    offerExpirationTimeMs_ = value;
  }
  /**
   * <pre>
   *   The time by which this offer should get accepted.
   * </pre>
   *
   * <code>optional int64 offer_expiration_time_ms = 7;</code>
   */
  private void clearOfferExpirationTimeMs() {
    
    offerExpirationTimeMs_ = 0L;
  }

  public static final int CANCELLATION_POLICY_FIELD_NUMBER = 8;
  private int cancellationPolicy_;
  /**
   * <pre>
   *   Whether this offer can be cancelled or not.
   * </pre>
   *
   * <code>optional CancellationPolicy cancellation_policy = 8;</code>
   */
  public int getCancellationPolicyValue() {
    return cancellationPolicy_;
  }
  /**
   * <pre>
   *   Whether this offer can be cancelled or not.
   * </pre>
   *
   * <code>optional CancellationPolicy cancellation_policy = 8;</code>
   */
  public CancellationPolicy getCancellationPolicy() {
    // Numbers with no matching constant come back as UNRECOGNIZED instead of null, while
    // getCancellationPolicyValue() still gives the stored number. A stored 5 yields UNRECOGNIZED
    // here and 5 from the Value getter.
    CancellationPolicy result = CancellationPolicy.forNumber(cancellationPolicy_);
    return result == null ? CancellationPolicy.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *   Whether this offer can be cancelled or not.
   * </pre>
   *
   * <code>optional CancellationPolicy cancellation_policy = 8;</code>
   */
  private void setCancellationPolicyValue(int value) {
      // Any int is accepted without a range check. A value outside 0–2 reads back as UNRECOGNIZED
      // from getCancellationPolicy() but is still serialized as given.
      cancellationPolicy_ = value;
  }
  /**
   * <pre>
   *   Whether this offer can be cancelled or not.
   * </pre>
   *
   * <code>optional CancellationPolicy cancellation_policy = 8;</code>
   */
  private void setCancellationPolicy(CancellationPolicy value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    cancellationPolicy_ = value.getNumber();
  }
  /**
   * <pre>
   *   Whether this offer can be cancelled or not.
   * </pre>
   *
   * <code>optional CancellationPolicy cancellation_policy = 8;</code>
   */
  private void clearCancellationPolicy() {
    
    // 0 is UNKNOWN_CANCEL_POLICY, the value writeTo leaves out.
    cancellationPolicy_ = 0;
  }

  public static final int DURATION_MS_FIELD_NUMBER = 9;
  /**
   * Kept apart from durationSeconds_, and nothing here keeps the two in step. For a 90-second
   * trip, both fields are filled only with setDurationMs(90000) and setDurationSeconds(90).
   */
  private long durationMs_;
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
   * </pre>
   *
   * <code>optional int64 duration_ms = 9;</code>
   */
  public long getDurationMs() {
    return durationMs_;
  }
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
   * </pre>
   *
   * <code>optional int64 duration_ms = 9;</code>
   */
  private void setDurationMs(long value) {
    
    durationMs_ = value;
  }
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
   * </pre>
   *
   * <code>optional int64 duration_ms = 9;</code>
   */
  private void clearDurationMs() {
    
    durationMs_ = 0L;
  }

  public static final int TRANSFERS_FIELD_NUMBER = 10;
  private int transfers_;
  /**
   * <pre>
   *   Total number of transfers at the trip, if any.
   * </pre>
   *
   * <code>optional int32 transfers = 10;</code>
   */
  public int getTransfers() {
    return transfers_;
  }
  /**
   * <pre>
   *   Total number of transfers at the trip, if any.
   * </pre>
   *
   * <code>optional int32 transfers = 10;</code>
   */
  private void setTransfers(int value) {
    
    transfers_ = value;
  }
  /**
   * <pre>
   *   Total number of transfers at the trip, if any.
   * </pre>
   *
   * <code>optional int32 transfers = 10;</code>
   */
  private void clearTransfers() {
    
    transfers_ = 0;
  }

  public static final int LEGS_FIELD_NUMBER = 11;
  private Internal.ProtobufList<PublicTransportRouteLeg> legs_;
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  public List<PublicTransportRouteLeg> getLegsList() {
    // Returns legs_ itself, not a copy.
    return legs_;
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  public List<? extends PublicTransportRouteLegOrBuilder> getLegsOrBuilderList() {
    return legs_;
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  public int getLegsCount() {
    return legs_.size();
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  public PublicTransportRouteLeg getLegs(int index) {
    // index must lie in 0..getLegsCount()-1.
    return legs_.get(index);
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  public PublicTransportRouteLegOrBuilder getLegsOrBuilder(
      int index) {
    return legs_.get(index);
  }
  /**
   * Every in-place edit of legs_ below calls this first. clearLegs() instead assigns a fresh
   * emptyProtobufList() and needs no copy.
   */
  private void ensureLegsIsMutable() {
    if (!legs_.isModifiable()) {
      legs_ = GeneratedMessageLite.mutableCopy(legs_);
     }
  }

  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void setLegs(
      int index, PublicTransportRouteLeg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLegsIsMutable();
    legs_.set(index, value);
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void setLegs(
      int index, PublicTransportRouteLeg.Builder builderForValue) {
    ensureLegsIsMutable();
    legs_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void addLegs(PublicTransportRouteLeg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLegsIsMutable();
    legs_.add(value);
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void addLegs(
      int index, PublicTransportRouteLeg value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLegsIsMutable();
    legs_.add(index, value);
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void addLegs(
      PublicTransportRouteLeg.Builder builderForValue) {
    ensureLegsIsMutable();
    legs_.add(builderForValue.build());
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void addLegs(
      int index, PublicTransportRouteLeg.Builder builderForValue) {
    ensureLegsIsMutable();
    legs_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void addAllLegs(
      Iterable<? extends PublicTransportRouteLeg> values) {
    ensureLegsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, legs_);
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void clearLegs() {
    legs_ = emptyProtobufList();
  }
  /**
   * <pre>
   *   Legs describing public transport part of the trip
   * </pre>
   *
   * <code>repeated PublicTransportRouteLeg legs = 11;</code>
   */
  private void removeLegs(int index) {
    ensureLegsIsMutable();
    legs_.remove(index);
  }

  public static final int TRANSIT_TYPE_FIELD_NUMBER = 12;
  private int transitType_;
  /**
   * <code>optional TransitType transit_type = 12;</code>
   */
  public int getTransitTypeValue() {
    return transitType_;
  }
  /**
   * <code>optional TransitType transit_type = 12;</code>
   */
  public TransitType getTransitType() {
    // Unknown numbers map to UNRECOGNIZED; getTransitTypeValue() keeps the stored number.
    TransitType result = TransitType.forNumber(transitType_);
    return result == null ? TransitType.UNRECOGNIZED : result;
  }
  /**
   * <code>optional TransitType transit_type = 12;</code>
   */
  private void setTransitTypeValue(int value) {
      // Any int is accepted; numbers other than 0–2 read back as UNRECOGNIZED.
      transitType_ = value;
  }
  /**
   * <code>optional TransitType transit_type = 12;</code>
   */
  private void setTransitType(TransitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    transitType_ = value.getNumber();
  }
  /**
   * <code>optional TransitType transit_type = 12;</code>
   */
  private void clearTransitType() {
    
    transitType_ = 0;
  }

  public static final int ESTIMATED_PICKUP_TIME_SECONDS_FIELD_NUMBER = 13;
  private UInt32Value estimatedPickupTimeSeconds_;
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  public boolean hasEstimatedPickupTimeSeconds() {
    return estimatedPickupTimeSeconds_ != null;
  }
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  public UInt32Value getEstimatedPickupTimeSeconds() {
    // An unset value reads as UInt32Value.getDefaultInstance(), the same object the merge code treats as empty.
    return estimatedPickupTimeSeconds_ == null ? UInt32Value.getDefaultInstance() : estimatedPickupTimeSeconds_;
  }
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  private void setEstimatedPickupTimeSeconds(UInt32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    estimatedPickupTimeSeconds_ = value;
    
  }
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  private void setEstimatedPickupTimeSeconds(UInt32Value.Builder builderForValue) {
    estimatedPickupTimeSeconds_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  private void mergeEstimatedPickupTimeSeconds(UInt32Value value) {
    // Same rule as mergeSupplier: a null value or UInt32Value.getDefaultInstance() is replaced outright, anything else is
    // merged through UInt32Value.newBuilder(...).
    if (estimatedPickupTimeSeconds_ != null &&
        estimatedPickupTimeSeconds_ != UInt32Value.getDefaultInstance()) {
      estimatedPickupTimeSeconds_ =
        UInt32Value.newBuilder(estimatedPickupTimeSeconds_).mergeFrom(value).buildPartial();
    } else {
      estimatedPickupTimeSeconds_ = value;
    }
    
  }
  /**
   * <pre>
   *   Estimated time of the pickup.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
   */
  private void clearEstimatedPickupTimeSeconds() {  estimatedPickupTimeSeconds_ = null;
    
  }

  public static final int ESTIMATED_RIDE_DURATION_SECONDS_FIELD_NUMBER = 14;
  private UInt32Value estimatedRideDurationSeconds_;
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  public boolean hasEstimatedRideDurationSeconds() {
    return estimatedRideDurationSeconds_ != null;
  }
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  public UInt32Value getEstimatedRideDurationSeconds() {
    return estimatedRideDurationSeconds_ == null ? UInt32Value.getDefaultInstance() : estimatedRideDurationSeconds_;
  }
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  private void setEstimatedRideDurationSeconds(UInt32Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    estimatedRideDurationSeconds_ = value;
    
  }
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  private void setEstimatedRideDurationSeconds(UInt32Value.Builder builderForValue) {
    estimatedRideDurationSeconds_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  private void mergeEstimatedRideDurationSeconds(UInt32Value value) {
    // Same replace-or-merge rule as mergeEstimatedPickupTimeSeconds.
    if (estimatedRideDurationSeconds_ != null &&
        estimatedRideDurationSeconds_ != UInt32Value.getDefaultInstance()) {
      estimatedRideDurationSeconds_ =
        UInt32Value.newBuilder(estimatedRideDurationSeconds_).mergeFrom(value).buildPartial();
    } else {
      estimatedRideDurationSeconds_ = value;
    }
    
  }
  /**
   * <pre>
   *   Estimated duration of the ride.
   * </pre>
   *
   * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
   */
  private void clearEstimatedRideDurationSeconds() {  estimatedRideDurationSeconds_ = null;
    
  }

  public static final int DURATION_SECONDS_FIELD_NUMBER = 15;
  /**
   * Seconds counterpart of durationMs_; each must be set on its own.
   */
  private long durationSeconds_;
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in seconds.
   * </pre>
   *
   * <code>optional int64 duration_seconds = 15;</code>
   */
  public long getDurationSeconds() {
    return durationSeconds_;
  }
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in seconds.
   * </pre>
   *
   * <code>optional int64 duration_seconds = 15;</code>
   */
  private void setDurationSeconds(long value) {
    
    durationSeconds_ = value;
  }
  /**
   * <pre>
   *   Total trip duration (~ dropoff time - pickup time) - in seconds.
   * </pre>
   *
   * <code>optional int64 duration_seconds = 15;</code>
   */
  private void clearDurationSeconds() {
    
    durationSeconds_ = 0L;
  }

  public static final int SUPPORTED_PAYMENT_FLOWS_FIELD_NUMBER = 16;
  private PaymentFlowSet supportedPaymentFlows_;
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  public boolean hasSupportedPaymentFlows() {
    return supportedPaymentFlows_ != null;
  }
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  public PaymentFlowSet getSupportedPaymentFlows() {
    return supportedPaymentFlows_ == null ? PaymentFlowSet.getDefaultInstance() : supportedPaymentFlows_;
  }
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  private void setSupportedPaymentFlows(PaymentFlowSet value) {
    if (value == null) {
      throw new NullPointerException();
    }
    supportedPaymentFlows_ = value;
    
  }
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  private void setSupportedPaymentFlows(PaymentFlowSet.Builder builderForValue) {
    supportedPaymentFlows_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  private void mergeSupportedPaymentFlows(PaymentFlowSet value) {
    // Same replace-or-merge rule as mergeSupplier, applied to PaymentFlowSet.
    if (supportedPaymentFlows_ != null &&
        supportedPaymentFlows_ != PaymentFlowSet.getDefaultInstance()) {
      supportedPaymentFlows_ =
        PaymentFlowSet.newBuilder(supportedPaymentFlows_).mergeFrom(value).buildPartial();
    } else {
      supportedPaymentFlows_ = value;
    }
    
  }
  /**
   * <pre>
   *   Contains the set of supported payment flows to this ride offer.
   * </pre>
   *
   * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
   */
  private void clearSupportedPaymentFlows() {  supportedPaymentFlows_ = null;
    
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // A field equal to its default is not written: empty string, 0, the UNKNOWN enum number, or a
    // null message. After a round trip, offerId "" or estimatedPickupTimeMs 0 cannot be told apart
    // from never having been set.
    if (!offerId_.isEmpty()) {
      output.writeString(1, getOfferId());
    }
    // Message fields are tested against null, not against their default instance. A supplier set
    // to Supplier.getDefaultInstance() is still written, as an empty entry, and still reads as
    // hasSupplier() true after parsing.
    if (supplier_ != null) {
      output.writeMessage(2, getSupplier());
    }
    if (route_ != null) {
      output.writeMessage(3, getRoute());
    }
    if (estimatedPickupTimeMs_ != 0L) {
      output.writeUInt64(4, estimatedPickupTimeMs_);
    }
    if (estimatedDropoffTimeMs_ != 0L) {
      output.writeUInt64(5, estimatedDropoffTimeMs_);
    }
    if (priceEstimation_ != null) {
      output.writeMessage(6, getPriceEstimation());
    }
    if (offerExpirationTimeMs_ != 0L) {
      output.writeUInt64(7, offerExpirationTimeMs_);
    }
    // UNKNOWN_CANCEL_POLICY is number 0, so this matches the != 0 test used for the same field in
    // the VISIT branch.
    if (cancellationPolicy_ != CancellationPolicy.UNKNOWN_CANCEL_POLICY.getNumber()) {
      output.writeEnum(8, cancellationPolicy_);
    }
    if (durationMs_ != 0L) {
      output.writeUInt64(9, durationMs_);
    }
    if (transfers_ != 0) {
      output.writeUInt32(10, transfers_);
    }
    // Every leg is written as its own field-11 entry, in list order; an empty list writes nothing.
    for (int index = 0; index < legs_.size(); index++) {
      output.writeMessage(11, legs_.get(index));
    }
    // UNKNOWN_TRANSIT_TYPE is number 0 and is never written.
    if (transitType_ != TransitType.UNKNOWN_TRANSIT_TYPE.getNumber()) {
      output.writeEnum(12, transitType_);
    }
    if (estimatedPickupTimeSeconds_ != null) {
      output.writeMessage(13, getEstimatedPickupTimeSeconds());
    }
    if (estimatedRideDurationSeconds_ != null) {
      output.writeMessage(14, getEstimatedRideDurationSeconds());
    }
    if (durationSeconds_ != 0L) {
      output.writeUInt64(15, durationSeconds_);
    }
    if (supportedPaymentFlows_ != null) {
      output.writeMessage(16, getSupportedPaymentFlows());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSerializedSize; -1 means not yet computed.
    // Each condition below must match the one writeTo uses for the same field, or the cached size
    // will disagree with the bytes actually written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!offerId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getOfferId());
    }
    if (supplier_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getSupplier());
    }
    if (route_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getRoute());
    }
    if (estimatedPickupTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, estimatedPickupTimeMs_);
    }
    if (estimatedDropoffTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(5, estimatedDropoffTimeMs_);
    }
    if (priceEstimation_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getPriceEstimation());
    }
    if (offerExpirationTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(7, offerExpirationTimeMs_);
    }
    if (cancellationPolicy_ != CancellationPolicy.UNKNOWN_CANCEL_POLICY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(8, cancellationPolicy_);
    }
    if (durationMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(9, durationMs_);
    }
    if (transfers_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(10, transfers_);
    }
    for (int index = 0; index < legs_.size(); index++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, legs_.get(index));
    }
    if (transitType_ != TransitType.UNKNOWN_TRANSIT_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(12, transitType_);
    }
    if (estimatedPickupTimeSeconds_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, getEstimatedPickupTimeSeconds());
    }
    if (estimatedRideDurationSeconds_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, getEstimatedRideDurationSeconds());
    }
    if (durationSeconds_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(15, durationSeconds_);
    }
    if (supportedPaymentFlows_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, getSupportedPaymentFlows());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse entry point uses DEFAULT_INSTANCE as the prototype. Malformed input surfaces as
   * InvalidProtocolBufferException, or as IOException for stream inputs.
   */
  public static RideOffer parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideOffer parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideOffer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideOffer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideOffer parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message, so several can be read from the same stream in turn.
   */
  public static RideOffer parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideOffer parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideOffer parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE. newBuilder(prototype) then merges the prototype's fields
   * in.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideOffer prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RideOffer}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideOffer, Builder>
      implements
      RideOfferOrBuilder {
    /**
     * Builder changes go to instance through its private setters, which change the object they are
     * called on directly and copy nothing. That is why every mutator below calls copyOnWrite()
     * before touching instance; keep that order in any new setter.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Offer Id.
     * </pre>
     *
     * <code>optional string offer_id = 1;</code>
     */
    public String getOfferId() {
      return instance.getOfferId();
    }
    /**
     * <pre>
     * Offer Id.
     * </pre>
     *
     * <code>optional string offer_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOfferIdBytes() {
      return instance.getOfferIdBytes();
    }
    /**
     * <pre>
     * Offer Id.
     * </pre>
     *
     * <code>optional string offer_id = 1;</code>
     */
    public Builder setOfferId(
        String value) {
      copyOnWrite();
      instance.setOfferId(value);
      return this;
    }
    /**
     * <pre>
     * Offer Id.
     * </pre>
     *
     * <code>optional string offer_id = 1;</code>
     */
    public Builder clearOfferId() {
      copyOnWrite();
      instance.clearOfferId();
      return this;
    }
    /**
     * <pre>
     * Offer Id.
     * </pre>
     *
     * <code>optional string offer_id = 1;</code>
     */
    public Builder setOfferIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOfferIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public boolean hasSupplier() {
      return instance.hasSupplier();
    }
    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public Supplier getSupplier() {
      return instance.getSupplier();
    }
    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public Builder setSupplier(Supplier value) {
      copyOnWrite();
      instance.setSupplier(value);
      return this;
    }
    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public Builder setSupplier(
        Supplier.Builder builderForValue) {
      copyOnWrite();
      instance.setSupplier(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public Builder mergeSupplier(Supplier value) {
      copyOnWrite();
      instance.mergeSupplier(value);
      return this;
    }
    /**
     * <pre>
     *   Information about the provider of this offer.
     * </pre>
     *
     * <code>optional Supplier supplier = 2;</code>
     */
    public Builder clearSupplier() {  copyOnWrite();
      instance.clearSupplier();
      return this;
    }

    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public boolean hasRoute() {
      return instance.hasRoute();
    }
    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public Route getRoute() {
      return instance.getRoute();
    }
    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public Builder setRoute(Route value) {
      copyOnWrite();
      instance.setRoute(value);
      return this;
    }
    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public Builder setRoute(
        Route.Builder builderForValue) {
      copyOnWrite();
      instance.setRoute(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public Builder mergeRoute(Route value) {
      copyOnWrite();
      instance.mergeRoute(value);
      return this;
    }
    /**
     * <pre>
     *   Route offered and computed by this offer.
     * </pre>
     *
     * <code>optional Route route = 3;</code>
     */
    public Builder clearRoute() {  copyOnWrite();
      instance.clearRoute();
      return this;
    }

    /**
     * <pre>
     *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_pickup_time_ms = 4;</code>
     */
    public long getEstimatedPickupTimeMs() {
      return instance.getEstimatedPickupTimeMs();
    }
    /**
     * <pre>
     *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_pickup_time_ms = 4;</code>
     */
    public Builder setEstimatedPickupTimeMs(long value) {
      copyOnWrite();
      instance.setEstimatedPickupTimeMs(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated pickup time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_pickup_time_ms = 4;</code>
     */
    public Builder clearEstimatedPickupTimeMs() {
      copyOnWrite();
      instance.clearEstimatedPickupTimeMs();
      return this;
    }

    /**
     * <pre>
     *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
     */
    public long getEstimatedDropoffTimeMs() {
      return instance.getEstimatedDropoffTimeMs();
    }
    /**
     * <pre>
     *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
     */
    public Builder setEstimatedDropoffTimeMs(long value) {
      copyOnWrite();
      instance.setEstimatedDropoffTimeMs(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated dropoff time, 0 = UNKNOWN, milliseconds.
     * </pre>
     *
     * <code>optional int64 estimated_dropoff_time_ms = 5;</code>
     */
    public Builder clearEstimatedDropoffTimeMs() {
      copyOnWrite();
      instance.clearEstimatedDropoffTimeMs();
      return this;
    }

    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public boolean hasPriceEstimation() {
      return instance.hasPriceEstimation();
    }
    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public PriceEstimate getPriceEstimation() {
      return instance.getPriceEstimation();
    }
    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public Builder setPriceEstimation(PriceEstimate value) {
      copyOnWrite();
      instance.setPriceEstimation(value);
      return this;
    }
    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public Builder setPriceEstimation(
        PriceEstimate.Builder builderForValue) {
      copyOnWrite();
      instance.setPriceEstimation(builderForValue);
      return this;
    }
    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public Builder mergePriceEstimation(PriceEstimate value) {
      copyOnWrite();
      instance.mergePriceEstimation(value);
      return this;
    }
    /**
     * <code>optional PriceEstimate price_estimation = 6;</code>
     */
    public Builder clearPriceEstimation() {  copyOnWrite();
      instance.clearPriceEstimation();
      return this;
    }

    /**
     * <pre>
     *   The time by which this offer should get accepted.
     * </pre>
     *
     * <code>optional int64 offer_expiration_time_ms = 7;</code>
     */
    public long getOfferExpirationTimeMs() {
      return instance.getOfferExpirationTimeMs();
    }
    /**
     * <pre>
     *   The time by which this offer should get accepted.
     * </pre>
     *
     * <code>optional int64 offer_expiration_time_ms = 7;</code>
     */
    public Builder setOfferExpirationTimeMs(long value) {
      copyOnWrite();
      instance.setOfferExpirationTimeMs(value);
      return this;
    }
    /**
     * <pre>
     *   The time by which this offer should get accepted.
     * </pre>
     *
     * <code>optional int64 offer_expiration_time_ms = 7;</code>
     */
    public Builder clearOfferExpirationTimeMs() {
      copyOnWrite();
      instance.clearOfferExpirationTimeMs();
      return this;
    }

    /**
     * <pre>
     *   Whether this offer can be cancelled or not.
     * </pre>
     *
     * <code>optional CancellationPolicy cancellation_policy = 8;</code>
     */
    public int getCancellationPolicyValue() {
      return instance.getCancellationPolicyValue();
    }
    /**
     * <pre>
     *   Whether this offer can be cancelled or not.
     * </pre>
     *
     * <code>optional CancellationPolicy cancellation_policy = 8;</code>
     */
    public Builder setCancellationPolicyValue(int value) {
      copyOnWrite();
      instance.setCancellationPolicyValue(value);
      return this;
    }
    /**
     * <pre>
     *   Whether this offer can be cancelled or not.
     * </pre>
     *
     * <code>optional CancellationPolicy cancellation_policy = 8;</code>
     */
    public CancellationPolicy getCancellationPolicy() {
      return instance.getCancellationPolicy();
    }
    /**
     * <pre>
     *   Whether this offer can be cancelled or not.
     * </pre>
     *
     * <code>optional CancellationPolicy cancellation_policy = 8;</code>
     */
    public Builder setCancellationPolicy(CancellationPolicy value) {
      copyOnWrite();
      instance.setCancellationPolicy(value);
      return this;
    }
    /**
     * <pre>
     *   Whether this offer can be cancelled or not.
     * </pre>
     *
     * <code>optional CancellationPolicy cancellation_policy = 8;</code>
     */
    public Builder clearCancellationPolicy() {
      copyOnWrite();
      instance.clearCancellationPolicy();
      return this;
    }

    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_ms = 9;</code>
     */
    public long getDurationMs() {
      return instance.getDurationMs();
    }
    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_ms = 9;</code>
     */
    public Builder setDurationMs(long value) {
      copyOnWrite();
      instance.setDurationMs(value);
      return this;
    }
    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_ms = 9;</code>
     */
    public Builder clearDurationMs() {
      copyOnWrite();
      instance.clearDurationMs();
      return this;
    }

    /**
     * <pre>
     *   Total number of transfers at the trip, if any.
     * </pre>
     *
     * <code>optional int32 transfers = 10;</code>
     */
    public int getTransfers() {
      return instance.getTransfers();
    }
    /**
     * <pre>
     *   Total number of transfers at the trip, if any.
     * </pre>
     *
     * <code>optional int32 transfers = 10;</code>
     */
    public Builder setTransfers(int value) {
      copyOnWrite();
      instance.setTransfers(value);
      return this;
    }
    /**
     * <pre>
     *   Total number of transfers at the trip, if any.
     * </pre>
     *
     * <code>optional int32 transfers = 10;</code>
     */
    public Builder clearTransfers() {
      copyOnWrite();
      instance.clearTransfers();
      return this;
    }

    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public List<PublicTransportRouteLeg> getLegsList() {
      // Wrapped so builder callers cannot edit the legs list without going through copyOnWrite().
      return Collections.unmodifiableList(
          instance.getLegsList());
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public int getLegsCount() {
      return instance.getLegsCount();
    }/**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public PublicTransportRouteLeg getLegs(int index) {
      return instance.getLegs(index);
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder setLegs(
        int index, PublicTransportRouteLeg value) {
      copyOnWrite();
      instance.setLegs(index, value);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder setLegs(
        int index, PublicTransportRouteLeg.Builder builderForValue) {
      copyOnWrite();
      instance.setLegs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder addLegs(PublicTransportRouteLeg value) {
      copyOnWrite();
      instance.addLegs(value);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder addLegs(
        int index, PublicTransportRouteLeg value) {
      copyOnWrite();
      instance.addLegs(index, value);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder addLegs(
        PublicTransportRouteLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder addLegs(
        int index, PublicTransportRouteLeg.Builder builderForValue) {
      copyOnWrite();
      instance.addLegs(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder addAllLegs(
        Iterable<? extends PublicTransportRouteLeg> values) {
      copyOnWrite();
      instance.addAllLegs(values);
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder clearLegs() {
      copyOnWrite();
      instance.clearLegs();
      return this;
    }
    /**
     * <pre>
     *   Legs describing public transport part of the trip
     * </pre>
     *
     * <code>repeated PublicTransportRouteLeg legs = 11;</code>
     */
    public Builder removeLegs(int index) {
      copyOnWrite();
      instance.removeLegs(index);
      return this;
    }

    /**
     * <code>optional TransitType transit_type = 12;</code>
     */
    public int getTransitTypeValue() {
      return instance.getTransitTypeValue();
    }
    /**
     * <code>optional TransitType transit_type = 12;</code>
     */
    public Builder setTransitTypeValue(int value) {
      copyOnWrite();
      instance.setTransitTypeValue(value);
      return this;
    }
    /**
     * <code>optional TransitType transit_type = 12;</code>
     */
    public TransitType getTransitType() {
      return instance.getTransitType();
    }
    /**
     * <code>optional TransitType transit_type = 12;</code>
     */
    public Builder setTransitType(TransitType value) {
      copyOnWrite();
      instance.setTransitType(value);
      return this;
    }
    /**
     * <code>optional TransitType transit_type = 12;</code>
     */
    public Builder clearTransitType() {
      copyOnWrite();
      instance.clearTransitType();
      return this;
    }

    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public boolean hasEstimatedPickupTimeSeconds() {
      return instance.hasEstimatedPickupTimeSeconds();
    }
    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public UInt32Value getEstimatedPickupTimeSeconds() {
      return instance.getEstimatedPickupTimeSeconds();
    }
    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public Builder setEstimatedPickupTimeSeconds(UInt32Value value) {
      copyOnWrite();
      instance.setEstimatedPickupTimeSeconds(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public Builder setEstimatedPickupTimeSeconds(
        UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setEstimatedPickupTimeSeconds(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public Builder mergeEstimatedPickupTimeSeconds(UInt32Value value) {
      copyOnWrite();
      instance.mergeEstimatedPickupTimeSeconds(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated time of the pickup.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_pickup_time_seconds = 13;</code>
     */
    public Builder clearEstimatedPickupTimeSeconds() {  copyOnWrite();
      instance.clearEstimatedPickupTimeSeconds();
      return this;
    }

    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public boolean hasEstimatedRideDurationSeconds() {
      return instance.hasEstimatedRideDurationSeconds();
    }
    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public UInt32Value getEstimatedRideDurationSeconds() {
      return instance.getEstimatedRideDurationSeconds();
    }
    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public Builder setEstimatedRideDurationSeconds(UInt32Value value) {
      copyOnWrite();
      instance.setEstimatedRideDurationSeconds(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public Builder setEstimatedRideDurationSeconds(
        UInt32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setEstimatedRideDurationSeconds(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public Builder mergeEstimatedRideDurationSeconds(UInt32Value value) {
      copyOnWrite();
      instance.mergeEstimatedRideDurationSeconds(value);
      return this;
    }
    /**
     * <pre>
     *   Estimated duration of the ride.
     * </pre>
     *
     * <code>optional .google.protobuf.Duration estimated_ride_duration_seconds = 14;</code>
     */
    public Builder clearEstimatedRideDurationSeconds() {  copyOnWrite();
      instance.clearEstimatedRideDurationSeconds();
      return this;
    }

    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in seconds.
     * </pre>
     *
     * <code>optional int64 duration_seconds = 15;</code>
     */
    public long getDurationSeconds() {
      return instance.getDurationSeconds();
    }
    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in seconds.
     * </pre>
     *
     * <code>optional int64 duration_seconds = 15;</code>
     */
    public Builder setDurationSeconds(long value) {
      copyOnWrite();
      instance.setDurationSeconds(value);
      return this;
    }
    /**
     * <pre>
     *   Total trip duration (~ dropoff time - pickup time) - in seconds.
     * </pre>
     *
     * <code>optional int64 duration_seconds = 15;</code>
     */
    public Builder clearDurationSeconds() {
      copyOnWrite();
      instance.clearDurationSeconds();
      return this;
    }

    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public boolean hasSupportedPaymentFlows() {
      return instance.hasSupportedPaymentFlows();
    }
    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public PaymentFlowSet getSupportedPaymentFlows() {
      return instance.getSupportedPaymentFlows();
    }
    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public Builder setSupportedPaymentFlows(PaymentFlowSet value) {
      copyOnWrite();
      instance.setSupportedPaymentFlows(value);
      return this;
    }
    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public Builder setSupportedPaymentFlows(
        PaymentFlowSet.Builder builderForValue) {
      copyOnWrite();
      instance.setSupportedPaymentFlows(builderForValue);
      return this;
    }
    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public Builder mergeSupportedPaymentFlows(PaymentFlowSet value) {
      copyOnWrite();
      instance.mergeSupportedPaymentFlows(value);
      return this;
    }
    /**
     * <pre>
     *   Contains the set of supported payment flows to this ride offer.
     * </pre>
     *
     * <code>optional PaymentFlowSet supported_payment_flows = 16;</code>
     */
    public Builder clearSupportedPaymentFlows() {  copyOnWrite();
      instance.clearSupportedPaymentFlows();
      return this;
    }

  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message with the constructor's defaults, not a copy of this one.
        return new RideOffer();
      }
      case IS_INITIALIZED: {
        // No field is checked; the answer is always DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // legs_ is the only container field. Every other field holds a string, a number or a
        // message reference, so nothing else is handled here.
        legs_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RideOffer other = (RideOffer) arg1;
        // The string and the scalars are passed with "is non-default" flags. An empty offerId or a
        // zero number counts as unset, the same test writeTo uses.
        offerId_ = visitor.visitString(!offerId_.isEmpty(), offerId_,
            !other.offerId_.isEmpty(), other.offerId_);
        supplier_ = visitor.visitMessage(supplier_, other.supplier_);
        route_ = visitor.visitMessage(route_, other.route_);
        estimatedPickupTimeMs_ = visitor.visitLong(estimatedPickupTimeMs_ != 0L, estimatedPickupTimeMs_, other.estimatedPickupTimeMs_ != 0L, other.estimatedPickupTimeMs_);
        estimatedDropoffTimeMs_ = visitor.visitLong(estimatedDropoffTimeMs_ != 0L, estimatedDropoffTimeMs_, other.estimatedDropoffTimeMs_ != 0L, other.estimatedDropoffTimeMs_);
        priceEstimation_ = visitor.visitMessage(priceEstimation_, other.priceEstimation_);
        offerExpirationTimeMs_ = visitor.visitLong(offerExpirationTimeMs_ != 0L, offerExpirationTimeMs_, other.offerExpirationTimeMs_ != 0L, other.offerExpirationTimeMs_);
        cancellationPolicy_ = visitor.visitInt(cancellationPolicy_ != 0, cancellationPolicy_, other.cancellationPolicy_ != 0, other.cancellationPolicy_);
        durationMs_ = visitor.visitLong(durationMs_ != 0L, durationMs_, other.durationMs_ != 0L, other.durationMs_);
        transfers_ = visitor.visitInt(transfers_ != 0, transfers_, other.transfers_ != 0, other.transfers_);
        legs_= visitor.visitList(legs_, other.legs_);
        transitType_ = visitor.visitInt(transitType_ != 0, transitType_, other.transitType_ != 0, other.transitType_);
        estimatedPickupTimeSeconds_ = visitor.visitMessage(estimatedPickupTimeSeconds_, other.estimatedPickupTimeSeconds_);
        estimatedRideDurationSeconds_ = visitor.visitMessage(estimatedRideDurationSeconds_, other.estimatedRideDurationSeconds_);
        durationSeconds_ = visitor.visitLong(durationSeconds_ != 0L, durationSeconds_, other.durationSeconds_ != 0L, other.durationSeconds_);
        supportedPaymentFlows_ = visitor.visitMessage(supportedPaymentFlows_, other.supportedPaymentFlows_);
        // bitField0_ changes only here, and only when the visitor is GeneratedMessageLite.MergeFromVisitor.INSTANCE.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Each tag is (field number << 3) | wire type, as in the protobuf wire format. For
          // example, offer_id (field 1, length-delimited type 2) gives 10, cancellation_policy
          // (field 8, varint type 0) gives 64, and supported_payment_flows (field 16, type 2)
          // gives 130. Renumbering a field in the constants above means changing its case label
          // here too.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 ends the loop.
              case 0:
                done = true;
                break;
              // Any tag not listed here goes to input.skipField(tag). Parsing stops only when that returns
              // false, so a field number missing from this switch does not abort the parse on its
              // own.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                offerId_ = s;
                break;
              }
              case 18: {
                // If supplier is already set, the newly read Supplier is merged into the existing
                // one instead of replacing it. That happens when the field repeats in the input or
                // this message already held a value. A null field simply takes the parsed value.
                // Route, price_estimation, both duration fields and supported_payment_flows follow
                // the same pattern.
                Supplier.Builder subBuilder = null;
                if (supplier_ != null) {
                  subBuilder = supplier_.toBuilder();
                }
                supplier_ = input.readMessage(Supplier.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(supplier_);
                  supplier_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                Route.Builder subBuilder = null;
                if (route_ != null) {
                  subBuilder = route_.toBuilder();
                }
                route_ = input.readMessage(Route.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(route_);
                  route_ = subBuilder.buildPartial();
                }

                break;
              }
              // Scalar fields are plain assignments, so when a field number repeats in the input
              // the last occurrence wins.
              case 32: {

                estimatedPickupTimeMs_ = input.readUInt64();
                break;
              }
              case 40: {

                estimatedDropoffTimeMs_ = input.readUInt64();
                break;
              }
              case 50: {
                PriceEstimate.Builder subBuilder = null;
                if (priceEstimation_ != null) {
                  subBuilder = priceEstimation_.toBuilder();
                }
                priceEstimation_ = input.readMessage(PriceEstimate.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(priceEstimation_);
                  priceEstimation_ = subBuilder.buildPartial();
                }

                break;
              }
              case 56: {

                offerExpirationTimeMs_ = input.readUInt64();
                break;
              }
              case 64: {
                // The raw number is stored without checking it against CancellationPolicy. A
                // number this build does not know survives the parse and writeTo writes it back
                // unchanged. getCancellationPolicy() reports it as UNRECOGNIZED.
                int rawValue = input.readEnum();

                cancellationPolicy_ = rawValue;
                break;
              }
              case 72: {

                durationMs_ = input.readUInt64();
                break;
              }
              case 80: {

                transfers_ = input.readUInt32();
                break;
              }
              // Each occurrence of field 11 appends one leg, in input order. legs_ is first
              // swapped for GeneratedMessageLite.mutableCopy(legs_) whenever legs_.isModifiable() is false, the same step
              // ensureLegsIsMutable() takes.
              case 90: {
                if (!legs_.isModifiable()) {
                  legs_ = GeneratedMessageLite.mutableCopy(legs_);
                }
                legs_.add(
                    input.readMessage(PublicTransportRouteLeg.parser(), extensionRegistry));
                break;
              }
              case 96: {
                // As with cancellation_policy, any number is kept as read, known to TransitType or
                // not.
                int rawValue = input.readEnum();

                transitType_ = rawValue;
                break;
              }
              case 106: {
                UInt32Value.Builder subBuilder = null;
                if (estimatedPickupTimeSeconds_ != null) {
                  subBuilder = estimatedPickupTimeSeconds_.toBuilder();
                }
                estimatedPickupTimeSeconds_ = input.readMessage(UInt32Value.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(estimatedPickupTimeSeconds_);
                  estimatedPickupTimeSeconds_ = subBuilder.buildPartial();
                }

                break;
              }
              case 114: {
                UInt32Value.Builder subBuilder = null;
                if (estimatedRideDurationSeconds_ != null) {
                  subBuilder = estimatedRideDurationSeconds_.toBuilder();
                }
                estimatedRideDurationSeconds_ = input.readMessage(UInt32Value.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(estimatedRideDurationSeconds_);
                  estimatedRideDurationSeconds_ = subBuilder.buildPartial();
                }

                break;
              }
              case 120: {

                durationSeconds_ = input.readUInt64();
                break;
              }
              case 130: {
                PaymentFlowSet.Builder subBuilder = null;
                if (supportedPaymentFlows_ != null) {
                  subBuilder = supportedPaymentFlows_.toBuilder();
                }
                supportedPaymentFlows_ = input.readMessage(PaymentFlowSet.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(supportedPaymentFlows_);
                  supportedPaymentFlows_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave this method as RuntimeException. A plain IOException is first
          // wrapped in an InvalidProtocolBufferException carrying its message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, so a parser built under the class lock is
        // seen fully constructed by other threads, and at most one is ever assigned.
        if (PARSER == null) {    synchronized (RideOffer.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                  RideOffer>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not listed above throws.
    throw new UnsupportedOperationException();
  }


  private static final RideOffer DEFAULT_INSTANCE;
  static {
    // The shared default gets offerId "" and an empty legs list from the constructor and is frozen
    // right after construction. It is also the prototype handed to every parseFrom and
    // parseDelimitedFrom below.
    DEFAULT_INSTANCE = new RideOffer();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideOffer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Built lazily on the first GET_PARSER request.
   */
  private static volatile Parser<RideOffer> PARSER;

  public static Parser<RideOffer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * Defines the sort type for the offers
   * </pre>
   *
   * Protobuf type {@code SortType}
   */
  public enum SortType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_SORT_TYPE = 0;</code>
     */
    UNKNOWN_SORT_TYPE(0),
    /**
     * <pre>
     *  Sort by the cheapest price
     * </pre>
     *
     * <code>BY_PRICE = 1;</code>
     */
    BY_PRICE(1),
    /**
     * <pre>
     *  Sort by the least amount of time it takes to get to the destination
     * </pre>
     *
     * <code>BY_ETA = 2;</code>
     */
    BY_ETA(2),
    /**
     * forNumber never returns this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SORT_TYPE = 0;</code>
     */
    public static final int UNKNOWN_SORT_TYPE_VALUE = 0;
    /**
     * <pre>
     *  Sort by the cheapest price
     * </pre>
     *
     * <code>BY_PRICE = 1;</code>
     */
    public static final int BY_PRICE_VALUE = 1;
    /**
     * <pre>
     *  Sort by the least amount of time it takes to get to the destination
     * </pre>
     *
     * <code>BY_ETA = 2;</code>
     */
    public static final int BY_ETA_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SortType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers without a constant; RideOffer's getters turn
     * that null into UNRECOGNIZED. forNumber(-1) is null too.
     */
    public static SortType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SORT_TYPE;
        case 1: return BY_PRICE;
        case 2: return BY_ETA;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SortType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so an unknown number gives null here as well.
     */
    private static final Internal.EnumLiteMap<
        SortType> internalValueMap =
          new Internal.EnumLiteMap<SortType>() {
            @Override
            public SortType findValueByNumber(int number) {
              return SortType.forNumber(number);
            }
          };


    private final int value;

    private SortType(int value) {
      this.value = value;
    }

  }

  /**
   * <pre>
   * Defines the combination of modalities for this offer
   * </pre>
   *
   * Protobuf type {@code TransitType}
   */
  public enum TransitType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_TRANSIT_TYPE = 0;</code>
     */
    UNKNOWN_TRANSIT_TYPE(0),
    /**
     * <pre>
     *  Offer represents pure taxi trip
     * </pre>
     *
     * <code>TAXI = 1;</code>
     */
    TAXI(1),
    /**
     * <pre>
     *  Offer represents public transport trip
     * </pre>
     *
     * <code>PUBLIC_TRANSPORT = 2;</code>
     */
    PUBLIC_TRANSPORT(2),
    /**
     * forNumber never returns this constant; getTransitType() uses it for any number outside 0–2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_TRANSIT_TYPE = 0;</code>
     */
    public static final int UNKNOWN_TRANSIT_TYPE_VALUE = 0;
    /**
     * <pre>
     *  Offer represents pure taxi trip
     * </pre>
     *
     * <code>TAXI = 1;</code>
     */
    public static final int TAXI_VALUE = 1;
    /**
     * <pre>
     *  Offer represents public transport trip
     * </pre>
     *
     * <code>PUBLIC_TRANSPORT = 2;</code>
     */
    public static final int PUBLIC_TRANSPORT_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TransitType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for numbers without a constant, -1 included; getTransitType() maps that to
     * UNRECOGNIZED.
     */
    public static TransitType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TRANSIT_TYPE;
        case 1: return TAXI;
        case 2: return PUBLIC_TRANSPORT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TransitType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TransitType> internalValueMap =
          new Internal.EnumLiteMap<TransitType>() {
            @Override
            public TransitType findValueByNumber(int number) {
              return TransitType.forNumber(number);
            }
          };


    private final int value;

    private TransitType(int value) {
      this.value = value;
    }

  }

  /**
   * <pre>
   * Defines the cancellation policy for this offer
   * </pre>
   *
   * Protobuf type {@code CancellationPolicy}
   */
  public enum CancellationPolicy
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_CANCEL_POLICY = 0;</code>
     */
    UNKNOWN_CANCEL_POLICY(0),
    /**
     * <code>ALLOWED = 1;</code>
     */
    ALLOWED(1),
    /**
     * <code>NOT_ALLOWED = 2;</code>
     */
    NOT_ALLOWED(2),
    /**
     * forNumber never returns this constant; getCancellationPolicy() uses it for any number
     * outside 0–2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_CANCEL_POLICY = 0;</code>
     */
    public static final int UNKNOWN_CANCEL_POLICY_VALUE = 0;
    /**
     * <code>ALLOWED = 1;</code>
     */
    public static final int ALLOWED_VALUE = 1;
    /**
     * <code>NOT_ALLOWED = 2;</code>
     */
    public static final int NOT_ALLOWED_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CancellationPolicy valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for numbers without a constant, -1 included; getCancellationPolicy() maps that
     * to UNRECOGNIZED.
     */
    public static CancellationPolicy forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CANCEL_POLICY;
        case 1: return ALLOWED;
        case 2: return NOT_ALLOWED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CancellationPolicy>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CancellationPolicy> internalValueMap =
          new Internal.EnumLiteMap<CancellationPolicy>() {
            @Override
            public CancellationPolicy findValueByNumber(int number) {
              return CancellationPolicy.forNumber(number);
            }
          };


    private final int value;

    private CancellationPolicy(int value) {
      this.value = value;
    }

  }

}
