package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.BookingConstraints;
import com.here.mobility.demand.v2.common.PaymentFlowSet;
import com.here.mobility.demand.v2.common.PriceRange;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.Route;
import com.here.mobility.demand.v2.common.TransitOptions;
import com.here.mobility.demand.v2.common.TransportTypePreference;

import java.io.InputStream;

/**
 * Request for ride offers. Every field is optional. An unset message field is null, the pickup
 * time is 0, the sort type is its zero number and the note is empty; such values are never written
 * out. The setters on the message itself are private, so changes go through Builder.
 */
public final class RideOffersRequest extends GeneratedMessageLite<RideOffersRequest, RideOffersRequest.Builder> implements
        RideOffersRequestOrBuilder {
    /**
     * Private, so instances come only from newBuilder, the parse methods or NEW_MUTABLE_INSTANCE
     * in dynamicMethod.
     */
    private RideOffersRequest() {}

    public static final int ROUTE_FIELD_NUMBER = 1;
    /**
     * null means unset; getRoute hides that by returning the default instance.
     */
    private Route route_;
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    @Override
    public boolean hasRoute() {
        return route_ != null;
    }
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    @Override
    public Route getRoute() {
        // Never returns null. An unset route reads as Route's default instance, so use hasRoute
        // rather than a null check to tell whether it was set.
        return route_ == null ? Route.getDefaultInstance() : route_;
    }
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    private void setRoute(Route value) {
        // null is refused. To make the field absent, use clearRoute; afterwards hasRoute is false
        // and getRoute returns the default instance.
        if (value == null) {
            throw new NullPointerException();
        }
        route_ = value;
        
    }
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    private void setRoute(
            Route.Builder builderForValue) {
        // There is no explicit null check here; a null builder still fails with
        // NullPointerException when build is called on it.
        route_ = builderForValue.build();
        
    }
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    private void mergeRoute(Route value) {
        // Merging happens only when a real value is held. null, and the shared default instance
        // (compared by reference), are simply replaced by value, so the default instance itself is
        // never merged into. For example, with route_ null, the call leaves route_ == value.
        if (route_ != null &&
                route_ != Route.getDefaultInstance()) {
            route_ =
                    Route.newBuilder(route_).mergeFrom(value).buildPartial();
        } else {
            route_ = value;
        }
        
    }
    /**
     * Optional: Route for the ride trip.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
     */
    private void clearRoute() {  route_ = null;
        
    }

    public static final int CONSTRAINTS_FIELD_NUMBER = 2;
    private BookingConstraints constraints_;
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    @Override
    public boolean hasConstraints() {
        return constraints_ != null;
    }
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    @Override
    public BookingConstraints getConstraints() {
        return constraints_ == null ? BookingConstraints.getDefaultInstance() : constraints_;
    }
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    private void setConstraints(BookingConstraints value) {
        if (value == null) {
            throw new NullPointerException();
        }
        constraints_ = value;
        
    }
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    private void setConstraints(
            BookingConstraints.Builder builderForValue) {
        constraints_ = builderForValue.build();
        
    }
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    private void mergeConstraints(BookingConstraints value) {
        // Same rule as mergeRoute: only a held, non-default value is merged into; otherwise value
        // replaces it.
        if (constraints_ != null &&
                constraints_ != BookingConstraints.getDefaultInstance()) {
            constraints_ =
                    BookingConstraints.newBuilder(constraints_).mergeFrom(value).buildPartial();
        } else {
            constraints_ = value;
        }
        
    }
    /**
     * Optional: Constraints on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
     */
    private void clearConstraints() {  constraints_ = null;
        
    }

    public static final int PREBOOK_PICKUP_TIME_MS_FIELD_NUMBER = 3;
    /**
     * Milliseconds. 0 means not set and is also what clearPrebookPickupTimeMs stores.
     */
    private long prebookPickupTimeMs_;
    /**
     * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
     * 
     * 
     * <code>prebook_pickup_time_ms = 3;</code>
     */
    @Override
    public long getPrebookPickupTimeMs() {
        return prebookPickupTimeMs_;
    }
    /**
     * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
     * 
     * 
     * <code>prebook_pickup_time_ms = 3;</code>
     */
    private void setPrebookPickupTimeMs(long value) {
        
        // Any long is accepted, including negatives; only 0 is treated as unset.
        prebookPickupTimeMs_ = value;
    }
    /**
     * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
     * 
     * 
     * <code>prebook_pickup_time_ms = 3;</code>
     */
    private void clearPrebookPickupTimeMs() {
        
        prebookPickupTimeMs_ = 0L;
    }

    public static final int PRICE_RANGE_FIELD_NUMBER = 4;
    private PriceRange priceRange_;
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    @Override
    public boolean hasPriceRange() {
        return priceRange_ != null;
    }
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    @Override
    public PriceRange getPriceRange() {
        return priceRange_ == null ? PriceRange.getDefaultInstance() : priceRange_;
    }
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    private void setPriceRange(PriceRange value) {
        if (value == null) {
            throw new NullPointerException();
        }
        priceRange_ = value;
        
    }
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    private void setPriceRange(
            PriceRange.Builder builderForValue) {
        priceRange_ = builderForValue.build();
        
    }
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    private void mergePriceRange(PriceRange value) {
        // Same rule as mergeRoute: a null or default price range is replaced, not merged.
        if (priceRange_ != null &&
                priceRange_ != PriceRange.getDefaultInstance()) {
            priceRange_ =
                    PriceRange.newBuilder(priceRange_).mergeFrom(value).buildPartial();
        } else {
            priceRange_ = value;
        }
        
    }
    /**
     * Optional: Price constraint on the booking.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
     */
    private void clearPriceRange() {  priceRange_ = null;
        
    }

    public static final int SORT_TYPE_FIELD_NUMBER = 5;
    /**
     * Kept as the raw number rather than the enum, so values outside RideOffer.SortType survive
     * parsing and re-serialization.
     */
    private int sortType_;
    /**
     * Optional: Indicates the sort type of the returned data
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
     */
    @Override
    public int getSortTypeValue() {
        return sortType_;
    }
    /**
     * Optional: Indicates the sort type of the returned data
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
     */
    @Override
    public RideOffer.SortType getSortType() {
        // forNumber yields null for a number with no constant. That case is reported as
        // UNRECOGNIZED instead of null; getSortTypeValue gives the actual number.
        RideOffer.SortType result = RideOffer.SortType.forNumber(sortType_);
        return result == null ? RideOffer.SortType.UNRECOGNIZED : result;
    }
    /**
     * Optional: Indicates the sort type of the returned data
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
     */
    private void setSortTypeValue(int value) {
        // No range check: any int is accepted and written as is, unless it equals
        // UNKNOWN_SORT_TYPE's number.
        sortType_ = value;
    }
    /**
     * Optional: Indicates the sort type of the returned data
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
     */
    private void setSortType(RideOffer.SortType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sortType_ = value.getNumber();
    }
    /**
     * Optional: Indicates the sort type of the returned data
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
     */
    private void clearSortType() {
        
        // 0 is the value VISIT treats as an unset sort type.
        sortType_ = 0;
    }

    public static final int PASSENGER_NOTE_FIELD_NUMBER = 6;
    private String passengerNote_ = "";
    /**
     * Optional: A custom note from the passenger.
     * 
     * 
     * <code>string passenger_note = 6;</code>
     */
    @Override
    public String getPassengerNote() {
        return passengerNote_;
    }
    /**
     * Optional: A custom note from the passenger.
     * 
     * 
     * <code>string passenger_note = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPassengerNoteBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(passengerNote_);
    }
    /**
     * Optional: A custom note from the passenger.
     * 
     * 
     * <code>string passenger_note = 6;</code>
     */
    private void setPassengerNote(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        passengerNote_ = value;
    }
    /**
     * Optional: A custom note from the passenger.
     * 
     * 
     * <code>string passenger_note = 6;</code>
     */
    private void clearPassengerNote() {
        
        // Resets to the default instance's note, the same value a new message starts with, so the
        // field is again left off the wire.
        passengerNote_ = getDefaultInstance().getPassengerNote();
    }
    /**
     * Optional: A custom note from the passenger.
     * 
     * 
     * <code>string passenger_note = 6;</code>
     */
    private void setPassengerNoteBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so a byte string it rejects leaves the previous
        // note in place.
        checkByteStringIsUtf8(value);
        passengerNote_ = value.toStringUtf8();
    }

    public static final int TRANSIT_OPTIONS_FIELD_NUMBER = 8;
    private TransitOptions transitOptions_;
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    @Override
    public boolean hasTransitOptions() {
        return transitOptions_ != null;
    }
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    @Override
    public TransitOptions getTransitOptions() {
        return transitOptions_ == null ? TransitOptions.getDefaultInstance() : transitOptions_;
    }
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    private void setTransitOptions(TransitOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        transitOptions_ = value;
    }
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    private void setTransitOptions(
            TransitOptions.Builder builderForValue) {
        transitOptions_ = builderForValue.build();

    }
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    private void mergeTransitOptions(TransitOptions value) {
        // Same rule as mergeRoute: a null or default value is replaced, not merged.
        if (transitOptions_ != null &&
                transitOptions_ != TransitOptions.getDefaultInstance()) {
            transitOptions_ =
                    TransitOptions.newBuilder(transitOptions_).mergeFrom(value).buildPartial();
        } else {
            transitOptions_ = value;
        }

    }
    /**
     * Optional: Options for search transit supplemental offers.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
     */
    private void clearTransitOptions() {  transitOptions_ = null;

    }

    public static final int PAYMENT_CONSTRAINTS_FIELD_NUMBER = 9;
    private PaymentFlowSet paymentConstraints_;
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    @Override
    public boolean hasPaymentConstraints() {
        return paymentConstraints_ != null;
    }
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    @Override
    public PaymentFlowSet getPaymentConstraints() {
        return paymentConstraints_ == null ? PaymentFlowSet.getDefaultInstance() : paymentConstraints_;
    }
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    private void setPaymentConstraints(PaymentFlowSet value) {
        if (value == null) {
            throw new NullPointerException();
        }
        paymentConstraints_ = value;

    }
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    private void setPaymentConstraints(
            PaymentFlowSet.Builder builderForValue) {
        paymentConstraints_ = builderForValue.build();

    }
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    private void mergePaymentConstraints(PaymentFlowSet value) {
        // Same rule as mergeRoute: a null or default value is replaced, not merged.
        if (paymentConstraints_ != null &&
                paymentConstraints_ != PaymentFlowSet.getDefaultInstance()) {
            paymentConstraints_ =
                    PaymentFlowSet.newBuilder(paymentConstraints_).mergeFrom(value).buildPartial();
        } else {
            paymentConstraints_ = value;
        }

    }
    /**
     * Optional: Constraints on the payment flows supported by the client.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
     */
    private void clearPaymentConstraints() {  paymentConstraints_ = null;

    }

    public static final int TRANSPORT_TYPE_PREFERENCE_FIELD_NUMBER = 10;
    private TransportTypePreference transportTypePreference_;
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    @Override
    public boolean hasTransportTypePreference() {
        return transportTypePreference_ != null;
    }
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    @Override
    public TransportTypePreference getTransportTypePreference() {
        return transportTypePreference_ == null ? TransportTypePreference.getDefaultInstance() : transportTypePreference_;
    }
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    private void setTransportTypePreference(TransportTypePreference value) {
        if (value == null) {
            throw new NullPointerException();
        }
        transportTypePreference_ = value;

    }
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    private void setTransportTypePreference(
            TransportTypePreference.Builder builderForValue) {
        transportTypePreference_ = builderForValue.build();

    }
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    private void mergeTransportTypePreference(TransportTypePreference value) {
        // Same rule as mergeRoute: a null or default value is replaced, not merged.
        if (transportTypePreference_ != null &&
                transportTypePreference_ != TransportTypePreference.getDefaultInstance()) {
            transportTypePreference_ =
                    TransportTypePreference.newBuilder(transportTypePreference_).mergeFrom(value).buildPartial();
        } else {
            transportTypePreference_ = value;
        }

    }
    /**
     * Optional: Preferred transport types.
     * 
     * 
     * <code>.com.here.mobility.demand.v2.common.TransportTypePreference transport_type_preference = 10;</code>
     */
    private void clearTransportTypePreference() {  transportTypePreference_ = null;

    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The cached total is reused on every later call, so a
        // field changed after the first call would leave it stale.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each check here must match the one in writeTo for the same field. A field counted but
        // not written, or written but not counted, makes the size disagree with the bytes.
        size = 0;
        // Only null is skipped, so a route set to Route.getDefaultInstance() is still counted and
        // written as field 1.
        if (route_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getRoute());
        }
        if (constraints_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getConstraints());
        }
        // Zero is the unset value and is never written. After a round trip, an explicit pickup
        // time of 0 cannot be told apart from no pickup time.
        if (prebookPickupTimeMs_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt64Size(3, prebookPickupTimeMs_);
        }
        if (priceRange_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getPriceRange());
        }
        // A sort type equal to UNKNOWN_SORT_TYPE's number is left off the wire, the same as an
        // unset field.
        if (sortType_ != RideOffer.SortType.UNKNOWN_SORT_TYPE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(5, sortType_);
        }
        // An empty note is not written; reading the message back gives an empty note again.
        if (!passengerNote_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getPassengerNote());
        }
        if (transitOptions_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getTransitOptions());
        }
        if (paymentConstraints_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getPaymentConstraints());
        }
        if (transportTypePreference_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, getTransportTypePreference());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fields are written in field-number order. The conditions that skip a field are the same as
     * in getSerializedSize.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (route_ != null) {
            output.writeMessage(1, getRoute());
        }
        if (constraints_ != null) {
            output.writeMessage(2, getConstraints());
        }
        if (prebookPickupTimeMs_ != 0L) {
            output.writeUInt64(3, prebookPickupTimeMs_);
        }
        if (priceRange_ != null) {
            output.writeMessage(4, getPriceRange());
        }
        if (sortType_ != RideOffer.SortType.UNKNOWN_SORT_TYPE.getNumber()) {
            output.writeEnum(5, sortType_);
        }
        if (!passengerNote_.isEmpty()) {
            output.writeString(6, getPassengerNote());
        }
        if (transitOptions_ != null) {
            output.writeMessage(8, getTransitOptions());
        }
        if (paymentConstraints_ != null) {
            output.writeMessage(9, getPaymentConstraints());
        }
        if (transportTypePreference_ != null) {
            output.writeMessage(10, getTransportTypePreference());
        }
    }

    public static RideOffersRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload starts from DEFAULT_INSTANCE, so fields missing from the input read
        // as unset.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RideOffersRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RideOffersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RideOffersRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RideOffersRequest parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RideOffersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, so several messages can follow each other on one stream.
     */
    public static RideOffersRequest parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RideOffersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RideOffersRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RideOffersRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the shared default instance, so all fields begin unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RideOffersRequest prototype) {
        // Starts empty and then takes every set field of prototype; fields unset in prototype stay
        // unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RideOffersRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RideOffersRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:RideOffersRequest)
            RideOffersRequestOrBuilder {
        // Construct using com.here.mobility.demand.v2.c2s.RideOffersRequest.newBuilder()
        private Builder() {
            // The builder starts over DEFAULT_INSTANCE, the shared empty message.
            super(DEFAULT_INSTANCE);
        }


        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        @Override
        public boolean hasRoute() {
            return instance.hasRoute();
        }
        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        @Override
        public Route getRoute() {
            return instance.getRoute();
        }
        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        public Builder setRoute(Route value) {
            // copyOnWrite runs before every change to instance, in each mutator of this builder. A
            // new mutator must keep that order.
            copyOnWrite();
            instance.setRoute(value);
            return this;
            }
        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        public Builder setRoute(
                Route.Builder builderForValue) {
            copyOnWrite();
            instance.setRoute(builderForValue);
            return this;
        }
        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        public Builder mergeRoute(Route value) {
            copyOnWrite();
            instance.mergeRoute(value);
            return this;
        }
        /**
         * Optional: Route for the ride trip.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.Route route = 1;</code>
         */
        public Builder clearRoute() {  copyOnWrite();
            instance.clearRoute();
            return this;
        }

        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        @Override
        public boolean hasConstraints() {
            return instance.hasConstraints();
        }
        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        @Override
        public BookingConstraints getConstraints() {
            return instance.getConstraints();
        }
        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        public Builder setConstraints(BookingConstraints value) {
            copyOnWrite();
            instance.setConstraints(value);
            return this;
            }
        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        public Builder setConstraints(
                BookingConstraints.Builder builderForValue) {
            copyOnWrite();
            instance.setConstraints(builderForValue);
            return this;
        }
        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        public Builder mergeConstraints(BookingConstraints value) {
            copyOnWrite();
            instance.mergeConstraints(value);
            return this;
        }
        /**
         * Optional: Constraints on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.BookingConstraints constraints = 2;</code>
         */
        public Builder clearConstraints() {  copyOnWrite();
            instance.clearConstraints();
            return this;
        }

        /**
         * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
         * 
         * 
         * <code>prebook_pickup_time_ms = 3;</code>
         */
        @Override
        public long getPrebookPickupTimeMs() {
            return instance.getPrebookPickupTimeMs();
        }
        /**
         * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
         * 
         * 
         * <code>prebook_pickup_time_ms = 3;</code>
         */
        public Builder setPrebookPickupTimeMs(long value) {
            copyOnWrite();
            instance.setPrebookPickupTimeMs(value);
            return this;
            }
        /**
         * Optional: The pickup time of the ride, in milliseconds. 0 when not set.
         * 
         * 
         * <code>prebook_pickup_time_ms = 3;</code>
         */
        public Builder clearPrebookPickupTimeMs() {
            copyOnWrite();
            instance.clearPrebookPickupTimeMs();
            return this;
        }

        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        @Override
        public boolean hasPriceRange() {
            return instance.hasPriceRange();
        }
        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        @Override
        public PriceRange getPriceRange() {
            return instance.getPriceRange();
        }
        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        public Builder setPriceRange(PriceRange value) {
            copyOnWrite();
            instance.setPriceRange(value);
            return this;
            }
        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        public Builder setPriceRange(
                PriceRange.Builder builderForValue) {
            copyOnWrite();
            instance.setPriceRange(builderForValue);
            return this;
        }
        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        public Builder mergePriceRange(PriceRange value) {
            copyOnWrite();
            instance.mergePriceRange(value);
            return this;
        }
        /**
         * Optional: Price constraint on the booking.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PriceRange price_range = 4;</code>
         */
        public Builder clearPriceRange() {  copyOnWrite();
            instance.clearPriceRange();
            return this;
        }

        /**
         * Optional: Indicates the sort type of the returned data
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
         */
        @Override
        public int getSortTypeValue() {
            return instance.getSortTypeValue();
        }
        /**
         * Optional: Indicates the sort type of the returned data
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
         */
        public Builder setSortTypeValue(int value) {
            copyOnWrite();
            instance.setSortTypeValue(value);
            return this;
        }
        /**
         * Optional: Indicates the sort type of the returned data
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
         */
        @Override
        public RideOffer.SortType getSortType() {
            return instance.getSortType();
        }
        /**
         * Optional: Indicates the sort type of the returned data
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
         */
        public Builder setSortType(RideOffer.SortType value) {
            copyOnWrite();
            instance.setSortType(value);
            return this;
        }
        /**
         * Optional: Indicates the sort type of the returned data
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.RideOffer.SortType sort_type = 5;</code>
         */
        public Builder clearSortType() {
            copyOnWrite();
            instance.clearSortType();
            return this;
        }

        /**
         * Optional: A custom note from the passenger.
         * 
         * 
         * <code>string passenger_note = 6;</code>
         */
        @Override
        public String getPassengerNote() {
            return instance.getPassengerNote();
        }
        /**
         * Optional: A custom note from the passenger.
         * 
         * 
         * <code>string passenger_note = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getPassengerNoteBytes() {
            return instance.getPassengerNoteBytes();
        }
        /**
         * Optional: A custom note from the passenger.
         * 
         * 
         * <code>string passenger_note = 6;</code>
         */
        public Builder setPassengerNote(
                String value) {
            copyOnWrite();
            instance.setPassengerNote(value);
            return this;
        }
        /**
         * Optional: A custom note from the passenger.
         * 
         * 
         * <code>string passenger_note = 6;</code>
         */
        public Builder clearPassengerNote() {
            copyOnWrite();
            instance.clearPassengerNote();
            return this;
        }
        /**
         * Optional: A custom note from the passenger.
         * 
         * 
         * <code>string passenger_note = 6;</code>
         */
        public Builder setPassengerNoteBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPassengerNoteBytes(value);
            return this;
        }

        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        @Override
        public boolean hasTransitOptions() {
            return instance.hasTransitOptions();
        }
        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        @Override
        public TransitOptions getTransitOptions() {
            return instance.getTransitOptions();
        }
        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        public Builder setTransitOptions(TransitOptions value) {
            copyOnWrite();
            instance.setTransitOptions(value);
            return this;
            }
        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        public Builder setTransitOptions(
                TransitOptions.Builder builderForValue) {
            copyOnWrite();
            instance.setTransitOptions(builderForValue);
            return this;
        }
        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        public Builder mergeTransitOptions(TransitOptions value) {
            copyOnWrite();
            instance.mergeTransitOptions(value);
            return this;
        }
        /**
         * Optional: Options for search transit supplemental offers.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.TransitOptions transit_options = 8;</code>
         */
        public Builder clearTransitOptions() {  copyOnWrite();
            instance.clearTransitOptions();
            return this;
        }

        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        @Override
        public boolean hasPaymentConstraints() {
            return instance.hasPaymentConstraints();
        }
        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        @Override
        public PaymentFlowSet getPaymentConstraints() {
            return instance.getPaymentConstraints();
        }
        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        public Builder setPaymentConstraints(PaymentFlowSet value) {
            copyOnWrite();
            instance.setPaymentConstraints(value);
            return this;
            }
        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        public Builder setPaymentConstraints(
                PaymentFlowSet.Builder builderForValue) {
            copyOnWrite();
            instance.setPaymentConstraints(builderForValue);
            return this;
        }
        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        public Builder mergePaymentConstraints(PaymentFlowSet value) {
            copyOnWrite();
            instance.mergePaymentConstraints(value);
            return this;
        }
        /**
         * Optional: Constraints on the payment flows supported by the client.
         * 
         * 
         * <code>.com.here.mobility.demand.v2.common.PaymentFlowSet payment_constraints = 9;</code>
         */
        public Builder clearPaymentConstraints() {  copyOnWrite();
            instance.clearPaymentConstraints();
            return this;
        }

        /**
         * The transport type preference accessors follow the same pattern as the fields above:
         * reads go to instance, and changes call copyOnWrite first.
         */
        @Override
        public boolean hasTransportTypePreference() {
            return instance.hasTransportTypePreference();
        }

        @Override
        public TransportTypePreference getTransportTypePreference() {
            return instance.getTransportTypePreference();
        }

        /**
         * null is refused by the message's setter, as for the other message fields.
         */
        public Builder setTransportTypePreference(TransportTypePreference value) {
            copyOnWrite();
            instance.setTransportTypePreference(value);
            return this;
        }

        public Builder setTransportTypePreference(
                TransportTypePreference.Builder builderForValue) {
            copyOnWrite();
            instance.setTransportTypePreference(builderForValue);
            return this;
        }

        public Builder mergeTransportTypePreference(TransportTypePreference value) {
            copyOnWrite();
            instance.mergeTransportTypePreference(value);
            return this;
        }

        /**
         * Afterwards hasTransportTypePreference is false and the getter returns the default
         * instance.
         */
        public Builder clearTransportTypePreference() {
            copyOnWrite();
            instance.clearTransportTypePreference();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:RideOffersRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A new message with every field unset.
            case NEW_MUTABLE_INSTANCE: {
                return new RideOffersRequest();
            }
            // Nothing is checked here. Every field is optional, so the non-null default instance
            // is returned.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are singular, so there is no list or map to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RideOffersRequest other = (RideOffersRequest) arg1;
                route_ = visitor.visitMessage(route_, other.route_);
                constraints_ = visitor.visitMessage(constraints_, other.constraints_);
                // Scalars have no null, so presence is passed as "non-zero" or "non-empty" next to
                // each value. Message fields pass their references and use null as absent.
                prebookPickupTimeMs_ = visitor.visitLong(prebookPickupTimeMs_ != 0L, prebookPickupTimeMs_,
                    other.prebookPickupTimeMs_ != 0L, other.prebookPickupTimeMs_);
                priceRange_ = visitor.visitMessage(priceRange_, other.priceRange_);
                sortType_ = visitor.visitInt(sortType_ != 0, sortType_,
                    other.sortType_ != 0, other.sortType_);
                passengerNote_ = visitor.visitString(
                    !passengerNote_.isEmpty(), passengerNote_,
                    !other.passengerNote_.isEmpty(), other.passengerNote_);
                transitOptions_ = visitor.visitMessage(transitOptions_, other.transitOptions_);
                paymentConstraints_ = visitor.visitMessage(paymentConstraints_, other.paymentConstraints_);
                transportTypePreference_ = visitor.visitMessage(transportTypePreference_, other.transportTypePreference_);
                GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reading stops on tag 0 or when the default branch returns false. A field that
                // appears several times is handled once per appearance, so scalars keep the last
                // value and message fields merge into what is already held.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number times eight plus the wire type. For
                        // example, 10 = 1*8+2 is the route, 24 = 3*8+0 is the varint pickup time,
                        // 40 = 5*8+0 is the sort type and 82 = 10*8+2 is the transport type
                        // preference. No field uses number 7, so tags 56 and 58 fall into the
                        // default branch.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                Route.Builder subBuilder = null;
                                // A second route in the same input does not simply replace the
                                // first. The held value is copied into a builder and the newly
                                // read one is merged on top, so parts left unset in the new one
                                // keep the older data.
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
                            case 18: {
                                BookingConstraints.Builder subBuilder = null;
                                if (constraints_ != null) {
                                    subBuilder = constraints_.toBuilder();
                                }
                                constraints_ = input.readMessage(BookingConstraints.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(constraints_);
                                    constraints_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 24: {

                                // The last pickup time in the input wins.
                                prebookPickupTimeMs_ = input.readUInt64();
                                break;
                            }
                            case 34: {
                                PriceRange.Builder subBuilder = null;
                                if (priceRange_ != null) {
                                    subBuilder = priceRange_.toBuilder();
                                }
                                priceRange_ = input.readMessage(PriceRange.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(priceRange_);
                                    priceRange_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 40: {
                                // The number is stored without any check, so a sort type not among
                                // RideOffer.SortType's constants is kept and written back out.
                                // getSortType reports it as UNRECOGNIZED.
                                int rawValue = input.readEnum();

                                sortType_ = rawValue;
                                break;
                            }
                            case 50: {
                                // A later note replaces any earlier one; strings are not merged.
                                String s = input.readStringRequireUtf8();

                                passengerNote_ = s;
                                break;
                            }
                            case 66: {
                                TransitOptions.Builder subBuilder = null;
                                if (transitOptions_ != null) {
                                    subBuilder = transitOptions_.toBuilder();
                                }
                                transitOptions_ = input.readMessage(TransitOptions.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(transitOptions_);
                                    transitOptions_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 74: {
                                PaymentFlowSet.Builder subBuilder = null;
                                if (paymentConstraints_ != null) {
                                    subBuilder = paymentConstraints_.toBuilder();
                                }
                                paymentConstraints_ = input.readMessage(PaymentFlowSet.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(paymentConstraints_);
                                    paymentConstraints_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 82: {
                                TransportTypePreference.Builder subBuilder = null;
                                if (transportTypePreference_ != null) {
                                    subBuilder = transportTypePreference_.toBuilder();
                                }
                                transportTypePreference_ = input.readMessage(TransportTypePreference.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(transportTypePreference_);
                                    transportTypePreference_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave it
                        // wrapped in a RuntimeException. An IOException is first turned into an
                        // InvalidProtocolBufferException, so both paths carry the same type inside.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls
            // through to this case, so the merge call gets the default instance back. That is why
            // "fallthrough" is suppressed, and a case placed between the two would change what the
            // merge returns.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. PARSER is volatile, so a thread that sees it non-null
                // also sees it fully built; the lock only guards the first creation.
                if (PARSER == null) {
                    synchronized (RideOffersRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<RideOffersRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RideOffersRequest DEFAULT_INSTANCE;
    public static RideOffersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily under GET_PARSER. It is volatile for the unlocked first read there.
     */
    private static volatile Parser<RideOffersRequest> PARSER;

    public static Parser<RideOffersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs at class load, before any parse or newBuilder call can use DEFAULT_INSTANCE. The
        // instance is shared, so it is made immutable right away.
        DEFAULT_INSTANCE = new RideOffersRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    // @@protoc_insertion_point(class_scope:RideOffersRequest)
}
