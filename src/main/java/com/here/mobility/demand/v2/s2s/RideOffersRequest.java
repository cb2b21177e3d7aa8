/*
 * Holds a request for ride offers as a protobuf-lite message with ten fields, numbered 1 to 6 and
 * 8 to 11: a user id, route, booking and payment constraints, a prebook pickup time, price range,
 * sort type, passenger note, transit options and transport type preference. Code outside the class
 * can change an instance only through the nested Builder, because every mutator on the message is
 * private. The Builder calls copyOnWrite before each change. The static parse methods pass
 * DEFAULT_INSTANCE to GeneratedMessageLite, whose parsing reaches dynamicMethod's
 * MERGE_FROM_STREAM branch to read the fields tag by tag. writeTo and getSerializedSize walk the
 * same fields in the same order and under the same conditions. Strings and numbers count as unset
 * when empty or zero and are then not written. Sub-messages count as unset when null, and their
 * getters then return the sub-type's default instance.
 */
package com.here.mobility.demand.v2.s2s;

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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf-lite message type. All mutators are private, so each change goes through the nested
 * Builder.
 */
public final class RideOffersRequest extends GeneratedMessageLite<RideOffersRequest, RideOffersRequest.Builder> implements RideOffersRequestOrBuilder {
   /**
    * Wire field numbers. Each one, shifted left three bits and ORed with the wire type, gives the
    * tag matched in dynamicMethod. For example, constraints is 3 << 3 | 2 = 26, and
    * prebookPickupTimeMs is 4 << 3 | 0 = 32.
    */
   public static final int CONSTRAINTS_FIELD_NUMBER = 3;
   /**
    * Shared prototype with every field unset. Parsing, newBuilder and the getters' fallbacks all
    * start from it, so it must stay unchanged after the static block makes it immutable.
    */
   private static final RideOffersRequest DEFAULT_INSTANCE = new RideOffersRequest();
   public static final int PASSENGER_NOTE_FIELD_NUMBER = 8;
   public static final int PAYMENT_CONSTRAINTS_FIELD_NUMBER = 10;
   /**
    * Built lazily in the GET_PARSER branch. It is volatile so that the double-checked lock there
    * publishes a fully constructed parser to other threads.
    */
   private static volatile Parser<RideOffersRequest> PARSER;
   public static final int PREBOOK_PICKUP_TIME_MS_FIELD_NUMBER = 4;
   public static final int PRICE_RANGE_FIELD_NUMBER = 5;
   public static final int ROUTE_FIELD_NUMBER = 2;
   public static final int SORT_TYPE_FIELD_NUMBER = 6;
   public static final int TRANSIT_OPTIONS_FIELD_NUMBER = 9;
   public static final int TRANSPORT_TYPE_PREFERENCE_FIELD_NUMBER = 11;
   public static final int USER_ID_FIELD_NUMBER = 1;
   /**
    * Sub-message fields stay null until set or parsed. Null is how the has methods and the
    * serializers tell an absent message from one explicitly set to its default.
    */
   private BookingConstraints constraints_;
   private PaymentFlowSet paymentConstraints_;
   /**
    * Zero means unset, so a zero time is never written. Any other value goes out as an unsigned
    * 64-bit varint.
    */
   private long prebookPickupTimeMs_;
   private PriceRange priceRange_;
   private Route route_;
   /**
    * Raw enum number, kept as an int so that a number with no RideOffer.SortType constant survives
    * parsing and re-serialization unchanged.
    */
   private int sortType_;
   private TransitOptions transitOptions_;
   private TransportTypePreference transportTypePreference_;
   /**
    * An empty string doubles as unset: writeTo and getSerializedSize skip an empty user id or
    * passenger note.
    */
   private String userId_ = "";
   private String passengerNote_ = "";

   static {
      // Marks the shared prototype immutable before any builder or parser can use it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Reached only through DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch and the Builder. Every
    * field starts at its unset value.
    */
   private RideOffersRequest() {
   }

   private void clearPassengerNote() {
      // Copies the default instance's value rather than a literal, so a cleared note always
      // matches what an unset note reads as.
      this.passengerNote_ = getDefaultInstance().getPassengerNote();
   }

   private void clearPrebookPickupTimeMs() {
      // Zero is the unset value, so after this the field is dropped from serialized output.
      this.prebookPickupTimeMs_ = 0L;
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   /**
    * The builder starts from the shared default. Its first mutation copies the instance, so
    * DEFAULT_INSTANCE itself is never altered.
    */
   public static RideOffersRequest.Builder newBuilder() {
      return (RideOffersRequest.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Merges request's set fields onto a fresh builder. Because the builder starts empty, the
    * result mirrors request until the caller changes it.
    */
   public static RideOffersRequest.Builder newBuilder(RideOffersRequest request) {
      return (RideOffersRequest.Builder)((RideOffersRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
   }

   /**
    * Reads a varint length prefix first, then parses only that many bytes. This lets several
    * messages share one stream.
    */
   public static RideOffersRequest parseDelimitedFrom(InputStream stream) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)parseDelimitedFrom(defaultInstance, stream);
   }

   public static RideOffersRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)parseDelimitedFrom(defaultInstance, stream, registry);
   }

   /**
    * Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype from
    * which the library creates and fills the result.
    */
   public static RideOffersRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, data);
   }

   /**
    * The registry is passed down to each sub-message read, so extensions registered there apply to
    * nested messages too.
    */
   public static RideOffersRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
   }

   public static RideOffersRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, input);
   }

   public static RideOffersRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, input, registry);
   }

   public static RideOffersRequest parseFrom(InputStream stream) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, stream);
   }

   public static RideOffersRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, stream, registry);
   }

   public static RideOffersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, data);
   }

   public static RideOffersRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      RideOffersRequest defaultInstance = DEFAULT_INSTANCE;
      return (RideOffersRequest)GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
   }

   /**
    * The same lazily created parser the GET_PARSER branch of dynamicMethod returns.
    */
   public static Parser<RideOffersRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Validates UTF-8 before decoding, so bytes that are not valid UTF-8 are rejected instead of
    * being stored as replacement characters.
    */
   private void setUserIdBytes(com.google.protobuf.ByteString bytes) {
      if(bytes == null) {
         throw new NullPointerException();
      } else {
         this.checkByteStringIsUtf8(bytes);
         this.userId_ = bytes.toStringUtf8();
      }
   }

   /**
    * Builds the sub-message now and stores the result. Unlike the message overload there is no
    * explicit null check, so a null builder fails on the build call itself.
    */
   private void setConstraints(BookingConstraints.Builder builder) {
      this.constraints_ = (BookingConstraints)builder.build();
   }

   /**
    * Null is rejected with NullPointerException. To remove the sub-message, use clearConstraints.
    */
   private void setConstraints(BookingConstraints constraints) {
      if(constraints == null) {
         throw new NullPointerException();
      } else {
         this.constraints_ = constraints;
      }
   }

   /**
    * An empty note is accepted but reads the same as an unset one and is not serialized.
    */
   private void setPassengerNote(String passengerNote) {
      if(passengerNote == null) {
         throw new NullPointerException();
      } else {
         this.passengerNote_ = passengerNote;
      }
   }

   /**
    * Same UTF-8 validation as setUserIdBytes, applied to the passenger note.
    */
   private void setPassengerNoteBytes(com.google.protobuf.ByteString bytes) {
      if(bytes == null) {
         throw new NullPointerException();
      } else {
         this.checkByteStringIsUtf8(bytes);
         this.passengerNote_ = bytes.toStringUtf8();
      }
   }

   /**
    * Stores the built payment set. A null builder throws when build is called.
    */
   private void setPaymentConstraints(PaymentFlowSet.Builder builder) {
      this.paymentConstraints_ = (PaymentFlowSet)builder.build();
   }

   private void setPaymentConstraints(PaymentFlowSet paymentConstraints) {
      if(paymentConstraints == null) {
         throw new NullPointerException();
      } else {
         this.paymentConstraints_ = paymentConstraints;
      }
   }

   /**
    * Any long is accepted. A negative value is written as its unsigned 64-bit bit pattern, which
    * takes ten bytes as a varint.
    */
   private void setPrebookPickupTimeMs(long prebookPickupTimeMs) {
      this.prebookPickupTimeMs_ = prebookPickupTimeMs;
   }

   /**
    * Builds the price range immediately and stores the built message.
    */
   private void setPriceRange(PriceRange.Builder builder) {
      this.priceRange_ = (PriceRange)builder.build();
   }

   private void setPriceRange(PriceRange priceRange) {
      if(priceRange == null) {
         throw new NullPointerException();
      } else {
         this.priceRange_ = priceRange;
      }
   }

   /**
    * Builds the route immediately and stores it, replacing any previous route rather than merging
    * into it.
    */
   private void setRoute(Route.Builder builder) {
      this.route_ = (Route)builder.build();
   }

   private void setRoute(Route route) {
      if(route == null) {
         throw new NullPointerException();
      } else {
         this.route_ = route;
      }
   }

   /**
    * Replaces any existing transit options with the freshly built message.
    */
   private void setTransitOptions(TransitOptions.Builder builder) {
      this.transitOptions_ = (TransitOptions)builder.build();
   }

   private void setTransitOptions(TransitOptions transitOptions) {
      if(transitOptions == null) {
         throw new NullPointerException();
      } else {
         this.transitOptions_ = transitOptions;
      }
   }

   /**
    * Replaces any existing transport type preference with the freshly built message.
    */
   private void setTransportTypePreference(TransportTypePreference.Builder builder) {
      this.transportTypePreference_ = (TransportTypePreference)builder.build();
   }

   private void setTransportTypePreference(TransportTypePreference transportTypePreference) {
      if(transportTypePreference == null) {
         throw new NullPointerException();
      } else {
         this.transportTypePreference_ = transportTypePreference;
      }
   }

   /**
    * Null is rejected. An empty id is allowed but is treated as unset when writing.
    */
   private void setUserId(String userId) {
      if(userId == null) {
         throw new NullPointerException();
      } else {
         this.userId_ = userId;
      }
   }

   /**
    * No range check is done here. A number with no SortType constant makes getSortType return
    * UNRECOGNIZED, yet the raw number is still serialized.
    */
   private void setSortTypeValue(int sortType) {
      this.sortType_ = sortType;
   }

   /**
    * Stores only the enum's number, so the getter rebuilds the constant through forNumber.
    */
   private void setSortType(RideOffer.SortType sortType) {
      if(sortType == null) {
         throw new NullPointerException();
      } else {
         this.sortType_ = sortType.getNumber();
      }
   }

   /**
    * Sets null rather than the default instance, so hasConstraints turns false and the field is
    * left out of the output.
    */
   private void clearConstraints() {
      this.constraints_ = null;
   }

   private void clearPaymentConstraints() {
      this.paymentConstraints_ = null;
   }

   private void clearPriceRange() {
      this.priceRange_ = null;
   }

   private void clearRoute() {
      this.route_ = null;
   }

   /**
    * Resets the raw sort number to zero, the same value the VISIT branch treats as absent.
    */
   private void clearSortType() {
      this.sortType_ = 0;
   }

   private void clearTransitOptions() {
      this.transitOptions_ = null;
   }

   private void clearTransportTypePreference() {
      this.transportTypePreference_ = null;
   }

   /**
    * Returns the single shared immutable instance. Callers must not expect a fresh object.
    */
   public static RideOffersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * If no constraints are set, or the current value is the shared default (an identity check),
    * the argument is stored as is. Otherwise a builder seeded with the current value merges the
    * argument over it, and buildPartial keeps the result without an initialization check. For
    * example, current {A set} merged with argument {B set} yields {A and B set}, and for a scalar
    * set in both, the argument's value wins.
    */
   private void mergeConstraints(BookingConstraints constraints) {
      if(this.constraints_ != null && this.constraints_ != BookingConstraints.getDefaultInstance()) {
         this.constraints_ = (BookingConstraints)((BookingConstraints.Builder)BookingConstraints.newBuilder(this.constraints_).mergeFrom(constraints)).buildPartial();
      } else {
         this.constraints_ = constraints;
      }
   }

   /**
    * Same merge rule as mergeConstraints, applied to the payment flow set.
    */
   private void mergePaymentConstraints(PaymentFlowSet set) {
      if(this.paymentConstraints_ != null && this.paymentConstraints_ != PaymentFlowSet.getDefaultInstance()) {
         this.paymentConstraints_ = (PaymentFlowSet)((PaymentFlowSet.Builder)PaymentFlowSet.newBuilder(this.paymentConstraints_).mergeFrom(set)).buildPartial();
      } else {
         this.paymentConstraints_ = set;
      }
   }

   /**
    * Same merge rule for the price range: a field the argument sets overrides the current one, and
    * the rest are kept.
    */
   private void mergePriceRange(PriceRange range) {
      if(this.priceRange_ != null && this.priceRange_ != PriceRange.getDefaultInstance()) {
         this.priceRange_ = (PriceRange)((PriceRange.Builder)PriceRange.newBuilder(this.priceRange_).mergeFrom(range)).buildPartial();
      } else {
         this.priceRange_ = range;
      }
   }

   /**
    * Same merge rule for the route. Merging into a null or default route simply adopts the
    * argument.
    */
   private void mergeRoute(Route route) {
      if(this.route_ != null && this.route_ != Route.getDefaultInstance()) {
         this.route_ = (Route)((Route.Builder)Route.newBuilder(this.route_).mergeFrom(route)).buildPartial();
      } else {
         this.route_ = route;
      }
   }

   /**
    * Same merge rule for transit options.
    */
   private void mergeTransitOptions(TransitOptions options) {
      if(this.transitOptions_ != null && this.transitOptions_ != TransitOptions.getDefaultInstance()) {
         this.transitOptions_ = (TransitOptions)((TransitOptions.Builder)TransitOptions.newBuilder(this.transitOptions_).mergeFrom(options)).buildPartial();
      } else {
         this.transitOptions_ = options;
      }
   }

   /**
    * Same merge rule for the transport type preference.
    */
   private void mergeTransportTypePreference(TransportTypePreference preference) {
      if(this.transportTypePreference_ != null && this.transportTypePreference_ != TransportTypePreference.getDefaultInstance()) {
         this.transportTypePreference_ = (TransportTypePreference)((TransportTypePreference.Builder)TransportTypePreference.newBuilder(this.transportTypePreference_).mergeFrom(preference)).buildPartial();
      } else {
         this.transportTypePreference_ = preference;
      }
   }

   /**
    * Single entry point the protobuf-lite runtime calls for each operation it needs: building,
    * parsing, merging or fetching the parser and default instance.
    */
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      switch(method) {
      // Returns a non-null value without inspecting any field.
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      // Combines this with other field by field through the supplied visitor, updates this, and
      // returns it. For strings and numbers, presence flags mark a value as present when it is
      // non-empty or non-zero, matching what writeTo emits.
      case VISIT:
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         RideOffersRequest other = (RideOffersRequest)arg1;
         boolean hasUserId;
         if(!this.userId_.isEmpty()) {
            hasUserId = true;
         } else {
            hasUserId = false;
         }

         boolean otherHasUserId;
         if(!other.userId_.isEmpty()) {
            otherHasUserId = true;
         } else {
            otherHasUserId = false;
         }

         this.userId_ = visitor.visitString(hasUserId, this.userId_, otherHasUserId, other.userId_);
         // Message fields pass their references directly, with null meaning absent, and the
         // visitor picks the resulting value.
         this.route_ = (Route)visitor.visitMessage(this.route_, other.route_);
         this.constraints_ = (BookingConstraints)visitor.visitMessage(this.constraints_, other.constraints_);
         boolean hasPickupTime;
         if(this.prebookPickupTimeMs_ != 0L) {
            hasPickupTime = true;
         } else {
            hasPickupTime = false;
         }

         boolean otherHasPickupTime;
         if(other.prebookPickupTimeMs_ != 0L) {
            otherHasPickupTime = true;
         } else {
            otherHasPickupTime = false;
         }

         this.prebookPickupTimeMs_ = visitor.visitLong(hasPickupTime, this.prebookPickupTimeMs_, otherHasPickupTime, other.prebookPickupTimeMs_);
         this.priceRange_ = (PriceRange)visitor.visitMessage(this.priceRange_, other.priceRange_);
         boolean hasSortType;
         if(this.sortType_ != 0) {
            hasSortType = true;
         } else {
            hasSortType = false;
         }

         boolean otherHasSortType;
         if(other.sortType_ != 0) {
            otherHasSortType = true;
         } else {
            otherHasSortType = false;
         }

         this.sortType_ = visitor.visitInt(hasSortType, this.sortType_, otherHasSortType, other.sortType_);
         boolean hasPassengerNote;
         if(!this.passengerNote_.isEmpty()) {
            hasPassengerNote = true;
         } else {
            hasPassengerNote = false;
         }

         boolean otherHasPassengerNote;
         if(!other.passengerNote_.isEmpty()) {
            otherHasPassengerNote = true;
         } else {
            otherHasPassengerNote = false;
         }

         this.passengerNote_ = visitor.visitString(hasPassengerNote, this.passengerNote_, otherHasPassengerNote, other.passengerNote_);
         this.transitOptions_ = (TransitOptions)visitor.visitMessage(this.transitOptions_, other.transitOptions_);
         this.paymentConstraints_ = (PaymentFlowSet)visitor.visitMessage(this.paymentConstraints_, other.paymentConstraints_);
         this.transportTypePreference_ = (TransportTypePreference)visitor.visitMessage(this.transportTypePreference_, other.transportTypePreference_);
         GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
         return this;
      // No repeated or map fields exist, so there is nothing further to freeze.
      case MAKE_IMMUTABLE:
         return null;
      // Double-checked locking: the synchronized block runs only while PARSER is still null, and
      // the second check stops two threads from each creating one.
      case GET_PARSER:
         if(PARSER == null) {
            synchronized(RideOffersRequest.class) {
               if(PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      // A blank instance that the library fills while parsing or building.
      case NEW_MUTABLE_INSTANCE:
         return new RideOffersRequest();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      // Any operation kind not listed here is unsupported.
      default:
         throw new UnsupportedOperationException();
      case NEW_BUILDER:
         return new RideOffersRequest.Builder();
      // Leaves the switch and continues into the read loop below. Here arg0 is the input stream
      // and arg1 the extension registry.
      case MERGE_FROM_STREAM:
         break;
      }

      com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
      ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;

      // Tag 0 ends the input; unknown fields are skipped until one cannot be.
      while(!done) {
         try {
            // Each tag packs the field number and wire type. A known tag picks a case below, and
            // any other goes to default.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1, length-delimited. readStringRequireUtf8 throws on invalid UTF-8
            // rather than decoding it loosely.
            case 10:
               String userId = input.readStringRequireUtf8();
               this.userId_ = userId;
               break;
            // Tag 18 is field 2. If a route is already present, the new one is merged onto a
            // builder of the old, so a field appearing twice in the input combines rather than
            // replaces. If absent, the parsed message is stored directly.
            case 18:
               Route.Builder routeBuilder;
               if(this.route_ != null) {
                  routeBuilder = this.route_.toBuilder();
               } else {
                  routeBuilder = null;
               }

               this.route_ = (Route)input.readMessage(Route.parser(), registry);
               if(routeBuilder != null) {
                  routeBuilder.mergeFrom(this.route_);
                  this.route_ = (Route)routeBuilder.buildPartial();
               }
               break;
            // Tag 26 is field 3. It uses the same merge-on-repeat handling as the route.
            case 26:
               BookingConstraints.Builder constraintsBuilder;
               if(this.constraints_ != null) {
                  constraintsBuilder = this.constraints_.toBuilder();
               } else {
                  constraintsBuilder = null;
               }

               this.constraints_ = (BookingConstraints)input.readMessage(BookingConstraints.parser(), registry);
               if(constraintsBuilder != null) {
                  constraintsBuilder.mergeFrom(this.constraints_);
                  this.constraints_ = (BookingConstraints)constraintsBuilder.buildPartial();
               }
               break;
            // Tag 32 is field 4, a varint. It is read unsigned into a signed long.
            case 32:
               long prebookPickupTimeMs = input.readUInt64();
               this.prebookPickupTimeMs_ = prebookPickupTimeMs;
               break;
            // Tag 42 is field 5. A repeated price range merges into the earlier one.
            case 42:
               PriceRange.Builder priceRangeBuilder;
               if(this.priceRange_ != null) {
                  priceRangeBuilder = this.priceRange_.toBuilder();
               } else {
                  priceRangeBuilder = null;
               }

               this.priceRange_ = (PriceRange)input.readMessage(PriceRange.parser(), registry);
               if(priceRangeBuilder != null) {
                  priceRangeBuilder.mergeFrom(this.priceRange_);
                  this.priceRange_ = (PriceRange)priceRangeBuilder.buildPartial();
               }
               break;
            // Tag 48 is field 6. readEnum returns the raw number, so unknown sort numbers are kept
            // as they are.
            case 48:
               int sortType = input.readEnum();
               this.sortType_ = sortType;
               break;
            // Tag 66 is field 8. No case exists for field 7, so its tags fall to default and are
            // skipped.
            case 66:
               String passengerNote = input.readStringRequireUtf8();
               this.passengerNote_ = passengerNote;
               break;
            // Tag 74 is field 9, transit options. It is merged when seen more than once.
            case 74:
               TransitOptions.Builder transitOptionsBuilder;
               if(this.transitOptions_ != null) {
                  transitOptionsBuilder = this.transitOptions_.toBuilder();
               } else {
                  transitOptionsBuilder = null;
               }

               this.transitOptions_ = (TransitOptions)input.readMessage(TransitOptions.parser(), registry);
               if(transitOptionsBuilder != null) {
                  transitOptionsBuilder.mergeFrom(this.transitOptions_);
                  this.transitOptions_ = (TransitOptions)transitOptionsBuilder.buildPartial();
               }
               break;
            // Tag 82 is field 10, payment constraints. It is merged when seen more than once.
            case 82:
               PaymentFlowSet.Builder paymentConstraintsBuilder;
               if(this.paymentConstraints_ != null) {
                  paymentConstraintsBuilder = this.paymentConstraints_.toBuilder();
               } else {
                  paymentConstraintsBuilder = null;
               }

               this.paymentConstraints_ = (PaymentFlowSet)input.readMessage(PaymentFlowSet.parser(), registry);
               if(paymentConstraintsBuilder != null) {
                  paymentConstraintsBuilder.mergeFrom(this.paymentConstraints_);
                  this.paymentConstraints_ = (PaymentFlowSet)paymentConstraintsBuilder.buildPartial();
               }
               break;
            // Tag 90 is field 11, transport type preference. It is merged when seen more than
            // once.
            case 90:
               TransportTypePreference.Builder transportTypePreferenceBuilder;
               if(this.transportTypePreference_ != null) {
                  transportTypePreferenceBuilder = this.transportTypePreference_.toBuilder();
               } else {
                  transportTypePreferenceBuilder = null;
               }

               this.transportTypePreference_ = (TransportTypePreference)input.readMessage(TransportTypePreference.parser(), registry);
               if(transportTypePreferenceBuilder != null) {
                  transportTypePreferenceBuilder.mergeFrom(this.transportTypePreference_);
                  this.transportTypePreference_ = (TransportTypePreference)transportTypePreferenceBuilder.buildPartial();
               }
               break;
            default:
               // skipField returns false for a tag that ends a group, which stops the loop just as
               // tag 0 does.
               if(!input.skipField(tag)) {
                  done = true;
               }
               break;
            }
         } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
            // RuntimeException. The partly filled message is attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
         } catch (IOException e) {
            // Any other I/O failure becomes an InvalidProtocolBufferException that keeps only the
            // original message text.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            throw new RuntimeException(exception.setUnfinishedMessage(this));
         }
      }

      // The fields read live in this instance. The returned default instance is not the parse
      // result.
      return DEFAULT_INSTANCE;
   }

   /**
    * Never returns null. An unset field yields BookingConstraints' default instance, so use
    * hasConstraints to tell the two apart.
    */
   public BookingConstraints getConstraints() {
      BookingConstraints result;
      if(this.constraints_ == null) {
         result = BookingConstraints.getDefaultInstance();
      } else {
         result = this.constraints_;
      }

      return result;
   }

   public String getPassengerNote() {
      return this.passengerNote_;
   }

   /**
    * Encodes the string to a new UTF-8 ByteString on each call. Nothing is cached.
    */
   public com.google.protobuf.ByteString getPassengerNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.passengerNote_);
   }

   /**
    * Falls back to PaymentFlowSet's default instance when unset.
    */
   public PaymentFlowSet getPaymentConstraints() {
      PaymentFlowSet result;
      if(this.paymentConstraints_ == null) {
         result = PaymentFlowSet.getDefaultInstance();
      } else {
         result = this.paymentConstraints_;
      }

      return result;
   }

   public long getPrebookPickupTimeMs() {
      return this.prebookPickupTimeMs_;
   }

   /**
    * Falls back to PriceRange's default instance when unset.
    */
   public PriceRange getPriceRange() {
      PriceRange result;
      if(this.priceRange_ == null) {
         result = PriceRange.getDefaultInstance();
      } else {
         result = this.priceRange_;
      }

      return result;
   }

   /**
    * Falls back to Route's default instance when unset, so callers can chain getters without null
    * checks.
    */
   public Route getRoute() {
      Route result;
      if(this.route_ == null) {
         result = Route.getDefaultInstance();
      } else {
         result = this.route_;
      }

      return result;
   }

   public int getSerializedSize() {
      // The value -1 marks the size as not yet computed. Once stored, the size is reused, so it
      // reflects the fields at the time of the first computation.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         size = this.memoizedSerializedSize;
      } else {
         int total = 0;
         if(!this.userId_.isEmpty()) {
            // For example, a user id of "ab" costs one tag byte, one length byte and two data
            // bytes, which is 4.
            int fieldSize = com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getUserId());
            total = 0 + fieldSize;
         }

         // A message set to its default still counts. An empty constraints message, for instance,
         // costs 2 bytes: the tag byte for field 3 plus a zero length byte.
         if(this.route_ != null) {
            total += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getRoute());
         }

         if(this.constraints_ != null) {
            total += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.getConstraints());
         }

         if(this.prebookPickupTimeMs_ != 0L) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeUInt64Size(4, this.prebookPickupTimeMs_);
            total += fieldSize;
         }

         if(this.priceRange_ != null) {
            total += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.getPriceRange());
         }

         // The sort type is skipped only when it equals UNKNOWN_SORT_TYPE's number, the same test
         // writeTo uses.
         if(this.sortType_ != RideOffer.SortType.UNKNOWN_SORT_TYPE.getNumber()) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeEnumSize(6, this.sortType_);
            total += fieldSize;
         }

         if(!this.passengerNote_.isEmpty()) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeStringSize(8, this.getPassengerNote());
            total += fieldSize;
         }

         if(this.transitOptions_ != null) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeMessageSize(9, this.getTransitOptions());
            total += fieldSize;
         }

         if(this.paymentConstraints_ != null) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeMessageSize(10, this.getPaymentConstraints());
            total += fieldSize;
         }

         if(this.transportTypePreference_ != null) {
            int fieldSize = com.google.protobuf.CodedOutputStream.computeMessageSize(11, this.getTransportTypePreference());
            total += fieldSize;
         }

         // Cached for the later calls that check memoizedSerializedSize at the top.
         this.memoizedSerializedSize = total;
         size = total;
      }

      return size;
   }

   public RideOffer.SortType getSortType() {
      // forNumber gives null for a number with no constant. The next branch maps that case to
      // UNRECOGNIZED instead of returning null.
      RideOffer.SortType sortType = RideOffer.SortType.forNumber(this.sortType_);
      RideOffer.SortType result;
      if(sortType == null) {
         result = RideOffer.SortType.UNRECOGNIZED;
      } else {
         result = sortType;
      }

      return result;
   }

   public int getSortTypeValue() {
      return this.sortType_;
   }

   /**
    * Falls back to TransitOptions' default instance when unset.
    */
   public TransitOptions getTransitOptions() {
      TransitOptions result;
      if(this.transitOptions_ == null) {
         result = TransitOptions.getDefaultInstance();
      } else {
         result = this.transitOptions_;
      }

      return result;
   }

   /**
    * Falls back to TransportTypePreference's default instance when unset.
    */
   public TransportTypePreference getTransportTypePreference() {
      TransportTypePreference result;
      if(this.transportTypePreference_ == null) {
         result = TransportTypePreference.getDefaultInstance();
      } else {
         result = this.transportTypePreference_;
      }

      return result;
   }

   public String getUserId() {
      return this.userId_;
   }

   public com.google.protobuf.ByteString getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(this.userId_);
   }

   /**
    * True whenever a value is stored, even the default instance. Such a value is then written as
    * an empty sub-message.
    */
   public boolean hasConstraints() {
      boolean result;
      if(this.constraints_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Presence is based on null only, matching the condition writeTo uses for field 10.
    */
   public boolean hasPaymentConstraints() {
      boolean result;
      if(this.paymentConstraints_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPriceRange() {
      boolean result;
      if(this.priceRange_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasRoute() {
      boolean result;
      if(this.route_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTransitOptions() {
      boolean result;
      if(this.transitOptions_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTransportTypePreference() {
      boolean result;
      if(this.transportTypePreference_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Writes fields in ascending number order under exactly the conditions getSerializedSize
    * counts. When changing either method, keep them in step, or the computed size and the written
    * bytes will disagree.
    */
   public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      if(!this.userId_.isEmpty()) {
         output.writeString(1, this.getUserId());
      }

      if(this.route_ != null) {
         output.writeMessage(2, this.getRoute());
      }

      if(this.constraints_ != null) {
         output.writeMessage(3, this.getConstraints());
      }

      if(this.prebookPickupTimeMs_ != 0L) {
         output.writeUInt64(4, this.prebookPickupTimeMs_);
      }

      if(this.priceRange_ != null) {
         output.writeMessage(5, this.getPriceRange());
      }

      // The raw number is written even when it has no SortType constant.
      if(this.sortType_ != RideOffer.SortType.UNKNOWN_SORT_TYPE.getNumber()) {
         output.writeEnum(6, this.sortType_);
      }

      if(!this.passengerNote_.isEmpty()) {
         output.writeString(8, this.getPassengerNote());
      }

      if(this.transitOptions_ != null) {
         output.writeMessage(9, this.getTransitOptions());
      }

      if(this.paymentConstraints_ != null) {
         output.writeMessage(10, this.getPaymentConstraints());
      }

      if(this.transportTypePreference_ != null) {
         output.writeMessage(11, this.getTransportTypePreference());
      }

   }

   /**
    * Wraps a message instance that starts as DEFAULT_INSTANCE. Each mutator calls copyOnWrite
    * first so the change lands on the builder's own copy, leaving the shared default and earlier
    * built messages as they were.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<RideOffersRequest, RideOffersRequest.Builder> implements RideOffersRequestOrBuilder {
      private Builder() {
         super(RideOffersRequest.DEFAULT_INSTANCE);
      }

      /**
       * Every clear method follows the same steps: copy on write, clear on the wrapped instance,
       * then return this for chaining.
       */
      public RideOffersRequest.Builder clearConstraints() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearConstraints();
         return this;
      }

      public RideOffersRequest.Builder clearPassengerNote() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearPassengerNote();
         return this;
      }

      public RideOffersRequest.Builder clearPaymentConstraints() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearPaymentConstraints();
         return this;
      }

      public RideOffersRequest.Builder clearPrebookPickupTimeMs() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearPrebookPickupTimeMs();
         return this;
      }

      public RideOffersRequest.Builder clearPriceRange() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearPriceRange();
         return this;
      }

      public RideOffersRequest.Builder clearRoute() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearRoute();
         return this;
      }

      public RideOffersRequest.Builder clearSortType() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearSortType();
         return this;
      }

      public RideOffersRequest.Builder clearTransitOptions() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearTransitOptions();
         return this;
      }

      public RideOffersRequest.Builder clearTransportTypePreference() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearTransportTypePreference();
         return this;
      }

      public RideOffersRequest.Builder clearUserId() {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).clearUserId();
         return this;
      }

      /**
       * The getters read the wrapped instance directly and add no copying.
       */
      public BookingConstraints getConstraints() {
         return ((RideOffersRequest)this.instance).getConstraints();
      }

      public String getPassengerNote() {
         return ((RideOffersRequest)this.instance).getPassengerNote();
      }

      public com.google.protobuf.ByteString getPassengerNoteBytes() {
         // Encodes a new ByteString on each call, just as the message's own getter does.
         return ((RideOffersRequest)this.instance).getPassengerNoteBytes();
      }

      public PaymentFlowSet getPaymentConstraints() {
         return ((RideOffersRequest)this.instance).getPaymentConstraints();
      }

      public long getPrebookPickupTimeMs() {
         return ((RideOffersRequest)this.instance).getPrebookPickupTimeMs();
      }

      public PriceRange getPriceRange() {
         return ((RideOffersRequest)this.instance).getPriceRange();
      }

      public Route getRoute() {
         return ((RideOffersRequest)this.instance).getRoute();
      }

      public RideOffer.SortType getSortType() {
         // Returns UNRECOGNIZED when the stored number has no constant, as the message's getter
         // does.
         return ((RideOffersRequest)this.instance).getSortType();
      }

      public int getSortTypeValue() {
         return ((RideOffersRequest)this.instance).getSortTypeValue();
      }

      public TransitOptions getTransitOptions() {
         return ((RideOffersRequest)this.instance).getTransitOptions();
      }

      public TransportTypePreference getTransportTypePreference() {
         return ((RideOffersRequest)this.instance).getTransportTypePreference();
      }

      public String getUserId() {
         return ((RideOffersRequest)this.instance).getUserId();
      }

      public com.google.protobuf.ByteString getUserIdBytes() {
         return ((RideOffersRequest)this.instance).getUserIdBytes();
      }

      public boolean hasConstraints() {
         // Reflects only whether a value is stored, not whether it differs from the default.
         return ((RideOffersRequest)this.instance).hasConstraints();
      }

      public boolean hasPaymentConstraints() {
         return ((RideOffersRequest)this.instance).hasPaymentConstraints();
      }

      public boolean hasPriceRange() {
         return ((RideOffersRequest)this.instance).hasPriceRange();
      }

      public boolean hasRoute() {
         return ((RideOffersRequest)this.instance).hasRoute();
      }

      public boolean hasTransitOptions() {
         return ((RideOffersRequest)this.instance).hasTransitOptions();
      }

      public boolean hasTransportTypePreference() {
         return ((RideOffersRequest)this.instance).hasTransportTypePreference();
      }

      /**
       * Applies the message's merge rule: the argument is adopted as is when nothing, or only the
       * shared default, is set yet.
       */
      public RideOffersRequest.Builder mergeConstraints(BookingConstraints constraints) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergeConstraints(constraints);
         return this;
      }

      public RideOffersRequest.Builder mergePaymentConstraints(PaymentFlowSet set) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergePaymentConstraints(set);
         return this;
      }

      public RideOffersRequest.Builder mergePriceRange(PriceRange range) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergePriceRange(range);
         return this;
      }

      public RideOffersRequest.Builder mergeRoute(Route route) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergeRoute(route);
         return this;
      }

      public RideOffersRequest.Builder mergeTransitOptions(TransitOptions options) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergeTransitOptions(options);
         return this;
      }

      public RideOffersRequest.Builder mergeTransportTypePreference(TransportTypePreference preference) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).mergeTransportTypePreference(preference);
         return this;
      }

      /**
       * Builds the sub-message at call time, so later changes to that builder are not seen here
       * unless this setter is called again.
       */
      public RideOffersRequest.Builder setConstraints(BookingConstraints.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setConstraints(builder);
         return this;
      }

      /**
       * Null throws NullPointerException, but only after copyOnWrite has already run.
       */
      public RideOffersRequest.Builder setConstraints(BookingConstraints constraints) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setConstraints(constraints);
         return this;
      }

      public RideOffersRequest.Builder setPassengerNote(String passengerNote) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPassengerNote(passengerNote);
         return this;
      }

      /**
       * Bytes that are not valid UTF-8 are rejected by the wrapped instance's check.
       */
      public RideOffersRequest.Builder setPassengerNoteBytes(com.google.protobuf.ByteString bytes) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPassengerNoteBytes(bytes);
         return this;
      }

      public RideOffersRequest.Builder setPaymentConstraints(PaymentFlowSet.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPaymentConstraints(builder);
         return this;
      }

      public RideOffersRequest.Builder setPaymentConstraints(PaymentFlowSet set) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPaymentConstraints(set);
         return this;
      }

      /**
       * Accepts any long. Zero reads as unset and is not serialized.
       */
      public RideOffersRequest.Builder setPrebookPickupTimeMs(long prebookPickupTimeMs) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPrebookPickupTimeMs(prebookPickupTimeMs);
         return this;
      }

      public RideOffersRequest.Builder setPriceRange(PriceRange.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPriceRange(builder);
         return this;
      }

      public RideOffersRequest.Builder setPriceRange(PriceRange range) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setPriceRange(range);
         return this;
      }

      public RideOffersRequest.Builder setRoute(Route.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setRoute(builder);
         return this;
      }

      public RideOffersRequest.Builder setRoute(Route route) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setRoute(route);
         return this;
      }

      /**
       * Stores the enum's number, which getSortType maps back through forNumber.
       */
      public RideOffersRequest.Builder setSortType(RideOffer.SortType sortType) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setSortType(sortType);
         return this;
      }

      /**
       * Accepts any int without validation. Unknown numbers read back as UNRECOGNIZED but are
       * written unchanged.
       */
      public RideOffersRequest.Builder setSortTypeValue(int sortType) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setSortTypeValue(sortType);
         return this;
      }

      public RideOffersRequest.Builder setTransitOptions(TransitOptions.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setTransitOptions(builder);
         return this;
      }

      public RideOffersRequest.Builder setTransitOptions(TransitOptions options) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setTransitOptions(options);
         return this;
      }

      public RideOffersRequest.Builder setTransportTypePreference(TransportTypePreference.Builder builder) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setTransportTypePreference(builder);
         return this;
      }

      /**
       * Replaces rather than merges. Use mergeTransportTypePreference to combine with an existing
       * value.
       */
      public RideOffersRequest.Builder setTransportTypePreference(TransportTypePreference preference) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setTransportTypePreference(preference);
         return this;
      }

      public RideOffersRequest.Builder setUserId(String userId) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setUserId(userId);
         return this;
      }

      /**
       * Validates UTF-8 before storing, so invalid bytes are rejected instead of being decoded
       * with replacements.
       */
      public RideOffersRequest.Builder setUserIdBytes(com.google.protobuf.ByteString bytes) {
         this.copyOnWrite();
         ((RideOffersRequest)this.instance).setUserIdBytes(bytes);
         return this;
      }
   }
}
