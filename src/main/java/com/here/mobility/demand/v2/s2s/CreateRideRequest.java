/*
 * Holds a ride-creation request as an immutable protocol buffer message with six fields: three
 * strings (user, offer and payment ticket ids) and three nested messages (passenger details, a
 * wrapped boolean for message subscription, and ride preferences). The message exposes only
 * getters. All changes go through the nested Builder, which calls copyOnWrite and then the private
 * setters on its own instance. The static parseFrom family reaches dynamicMethod's
 * MERGE_FROM_STREAM case, while writeTo and getSerializedSize walk the same fields in field-number
 * order. Strings count as absent when empty and messages when null, and absent fields are not
 * written.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

import java.io.IOException;
import java.io.InputStream;

public final class CreateRideRequest extends
        GeneratedMessageLite<CreateRideRequest, CreateRideRequest.Builder> implements
        CreateRideRequestOrBuilder {
  /**
   * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never meet null. Message fields start null, which means absent.
   */
  private CreateRideRequest() {
    userId_ = "";
    offerId_ = "";
    paymentTicketId_ = "";
  }
  /**
   * These field numbers match the tags used by writeTo, getSerializedSize and the stream parser,
   * one through six in declaration order.
   */
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_;
  public String getUserId() {
    return userId_;
  }
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    // Encodes on each call, so every call returns a new ByteString built from the stored String.
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * Only the Builder reaches this, after copyOnWrite. Null is rejected. An empty string is
   * accepted but then reads the same as unset, since writeTo skips it.
   */
  private void setUserId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    userId_ = value;
  }
  private void clearUserId() {
    
    // Resets to the default instance's value, which the constructor set to the empty string.
    userId_ = getDefaultInstance().getUserId();
  }
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so malformed text is never stored.
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int OFFER_ID_FIELD_NUMBER = 2;
  private String offerId_;
  public String getOfferId() {
    return offerId_;
  }
  public com.google.protobuf.ByteString
      getOfferIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(offerId_);
  }
  /**
   * Same null rule as setUserId; empty again means unset on the wire.
   */
  private void setOfferId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    offerId_ = value;
  }
  private void clearOfferId() {
    
    offerId_ = getDefaultInstance().getOfferId();
  }
  /**
   * Same UTF-8 check as setUserIdBytes.
   */
  private void setOfferIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    offerId_ = value.toStringUtf8();
  }

  public static final int PASSENGER_FIELD_NUMBER = 3;
  private PassengerDetails passenger_;
  public boolean hasPassenger() {
    // Presence is tracked by null, not by content: a set but empty PassengerDetails still counts
    // as present and is written by writeTo.
    return passenger_ != null;
  }
  public PassengerDetails getPassenger() {
    // Never returns null. An absent field reads as the shared default PassengerDetails, so only
    // hasPassenger tells absent from empty.
    return passenger_ == null ? PassengerDetails.getDefaultInstance() : passenger_;
  }
  private void setPassenger(PassengerDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    passenger_ = value;
    
  }
  /**
   * No explicit null check here: a null builder fails with NullPointerException at the build call.
   * The built message is a snapshot, so later changes to the builder do not reach this field.
   */
  private void setPassenger(PassengerDetails.Builder builderForValue) {
    passenger_= builderForValue.build();
    
  }
  /**
   * If nothing real is held (null or the default instance itself), value is stored as is, so a
   * null value leaves the field unset. Otherwise the held message is copied into a builder and
   * value is merged over it, so fields set in value replace or combine with the held ones.
   * buildPartial skips the initialization check.
   */
  private void mergePassenger(PassengerDetails value) {
    if (passenger_ != null &&
        passenger_ != PassengerDetails.getDefaultInstance()) {
      passenger_ =
        PassengerDetails.newBuilder(passenger_).mergeFrom(value).buildPartial();
    } else {
      passenger_ = value;
    }
    
  }
  /**
   * Back to null, so hasPassenger turns false and writeTo omits field 3.
   */
  private void clearPassenger() {  passenger_ = null;
    
  }

  public static final int SUBSCRIBE_TO_MESSAGES_FIELD_NUMBER = 4;
  /**
   * The BoolValue wrapper lets the request tell "not given" (null) apart from an explicit false,
   * which a plain boolean field could not.
   */
  private com.google.protobuf.BoolValue subscribeToMessages_;
  public boolean hasSubscribeToMessages() {
    return subscribeToMessages_ != null;
  }
  public com.google.protobuf.BoolValue getSubscribeToMessages() {
    return subscribeToMessages_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : subscribeToMessages_;
  }
  private void setSubscribeToMessages(com.google.protobuf.BoolValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    subscribeToMessages_ = value;
    
  }
  private void setSubscribeToMessages(
      com.google.protobuf.BoolValue.Builder builderForValue) {
    subscribeToMessages_= builderForValue.build();
    
  }
  /**
   * Same merge rule as mergePassenger: replace when nothing real is held, otherwise merge value
   * over a copy.
   */
  private void mergeSubscribeToMessages(com.google.protobuf.BoolValue value) {
    if (subscribeToMessages_ != null &&
        subscribeToMessages_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      subscribeToMessages_ =
        com.google.protobuf.BoolValue.newBuilder(subscribeToMessages_).mergeFrom(value).buildPartial();
    } else {
      subscribeToMessages_ = value;
    }
    
  }
  private void clearSubscribeToMessages() {  subscribeToMessages_ = null;
    
  }

  public static final int PREFERENCES_FIELD_NUMBER = 5;
  /**
   * Null means absent, as with the passenger field.
   */
  private RidePreferences preferences_;
  public boolean hasPreferences() {
    return preferences_ != null;
  }
  public RidePreferences getPreferences() {
    return preferences_ == null ? RidePreferences.getDefaultInstance() : preferences_;
  }
  private void setPreferences(RidePreferences value) {
    if (value == null) {
      throw new NullPointerException();
    }
    preferences_ = value;
    
  }
  private void setPreferences(RidePreferences.Builder builderForValue) {
    preferences_= builderForValue.build();
    
  }
  /**
   * Same merge rule as mergePassenger.
   */
  private void mergePreferences(RidePreferences value) {
    if (preferences_ != null &&
        preferences_ != RidePreferences.getDefaultInstance()) {
      preferences_ =
        RidePreferences.newBuilder(preferences_).mergeFrom(value).buildPartial();
    } else {
      preferences_ = value;
    }
    
  }
  /**
   * Clearing makes hasPreferences false and drops field 5 from the output.
   */
  private void clearPreferences() {  preferences_ = null;
    
  }

  public static final int PAYMENT_TICKET_ID_FIELD_NUMBER = 6;
  private String paymentTicketId_;
  public String getPaymentTicketId() {
    return paymentTicketId_;
  }
  public com.google.protobuf.ByteString
      getPaymentTicketIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(paymentTicketId_);
  }
  /**
   * Same null and empty-string rules as setUserId.
   */
  private void setPaymentTicketId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    paymentTicketId_ = value;
  }
  private void clearPaymentTicketId() {
    
    paymentTicketId_ = getDefaultInstance().getPaymentTicketId();
  }
  /**
   * Same UTF-8 check as setUserIdBytes.
   */
  private void setPaymentTicketIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    paymentTicketId_ = value.toStringUtf8();
  }

  /**
   * Each parseFrom overload parses with DEFAULT_INSTANCE as the prototype. Bad input is reported
   * through the declared checked exception.
   */
  public static CreateRideRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed down to each nested message read in MERGE_FROM_STREAM.
   */
  public static CreateRideRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRideRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static CreateRideRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Fields go out in ascending field-number order, and skipped fields cost no bytes. Example: a
   * request holding only userId "u1" produces tag 10, length 2, then the two bytes, for 4 bytes in
   * all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    if (!userId_.isEmpty()) {
      output.writeString(1, getUserId());
    }
    if (!offerId_.isEmpty()) {
      output.writeString(2, getOfferId());
    }
    if (passenger_ != null) {
      output.writeMessage(3, getPassenger());
    }
    if (subscribeToMessages_ != null) {
      output.writeMessage(4, getSubscribeToMessages());
    }
    if (preferences_ != null) {
      output.writeMessage(5, getPreferences());
    }
    if (!paymentTicketId_.isEmpty()) {
      output.writeString(6, getPaymentTicketId());
    }
  }

  /**
   * Computes the exact byte count that writeTo emits, skipping the same absent fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed. Any other value is returned as cached without re-reading
    // the fields.
    if (size != -1) return size;

    size = 0;
    if (!userId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getUserId());
    }
    if (!offerId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getOfferId());
    }
    if (passenger_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getPassenger());
    }
    if (subscribeToMessages_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getSubscribeToMessages());
    }
    if (preferences_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getPreferences());
    }
    if (!paymentTicketId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getPaymentTicketId());
    }
    // Cached here so later calls skip the computation.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Starts from the immutable default instance; copyOnWrite gives the builder its own copy before
   * the first change.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype by merging it into a fresh builder; fields absent in prototype keep their
   * defaults.
   */
  public static Builder newBuilder(CreateRideRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read straight from instance. Every mutator calls copyOnWrite before touching instance,
   * so a message already returned by build is not changed afterwards. Each mutator returns this
   * for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CreateRideRequest, Builder> implements
      CreateRideRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.CreateRideRequest.newBuilder()
    private Builder() {
      // Begins wrapped around the shared default instance, which copyOnWrite replaces before the
      // first write.
      super(DEFAULT_INSTANCE);
    }


    public String getUserId() {
      return ((CreateRideRequest) instance).getUserId();
    }
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return ((CreateRideRequest) instance).getUserIdBytes();
    }
    public Builder setUserId(
        String value) {
      // copyOnWrite must come first; otherwise the private setter would change an instance that
      // another holder may see, such as the default instance or a built message.
      copyOnWrite();
      ((CreateRideRequest) instance).setUserId(value);
      return this;
    }
    public Builder clearUserId() {
      copyOnWrite();
      ((CreateRideRequest) instance).clearUserId();
      return this;
    }
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setUserIdBytes(value);
      return this;
    }

    public String getOfferId() {
      return ((CreateRideRequest) instance).getOfferId();
    }
    public com.google.protobuf.ByteString
        getOfferIdBytes() {
      return ((CreateRideRequest) instance).getOfferIdBytes();
    }
    public Builder setOfferId(
        String value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setOfferId(value);
      return this;
    }
    public Builder clearOfferId() {
      copyOnWrite();
      ((CreateRideRequest) instance).clearOfferId();
      return this;
    }
    public Builder setOfferIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setOfferIdBytes(value);
      return this;
    }

    public boolean hasPassenger() {
      return ((CreateRideRequest) instance).hasPassenger();
    }
    public PassengerDetails getPassenger() {
      return ((CreateRideRequest) instance).getPassenger();
    }
    public Builder setPassenger(PassengerDetails value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPassenger(value);
      return this;
      }
    public Builder setPassenger(
        PassengerDetails.Builder builderForValue) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPassenger(builderForValue);
      return this;
    }
    public Builder mergePassenger(PassengerDetails value) {
      copyOnWrite();
      ((CreateRideRequest) instance).mergePassenger(value);
      return this;
    }
    public Builder clearPassenger() {  copyOnWrite();
      ((CreateRideRequest) instance).clearPassenger();
      return this;
    }

    public boolean hasSubscribeToMessages() {
      return ((CreateRideRequest) instance).hasSubscribeToMessages();
    }
    public com.google.protobuf.BoolValue getSubscribeToMessages() {
      return ((CreateRideRequest) instance).getSubscribeToMessages();
    }
    public Builder setSubscribeToMessages(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setSubscribeToMessages(value);
      return this;
      }
    public Builder setSubscribeToMessages(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      ((CreateRideRequest) instance).setSubscribeToMessages(builderForValue);
      return this;
    }
    public Builder mergeSubscribeToMessages(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      ((CreateRideRequest) instance).mergeSubscribeToMessages(value);
      return this;
    }
    public Builder clearSubscribeToMessages() {  copyOnWrite();
      ((CreateRideRequest) instance).clearSubscribeToMessages();
      return this;
    }

    public boolean hasPreferences() {
      return ((CreateRideRequest) instance).hasPreferences();
    }
    public RidePreferences getPreferences() {
      return ((CreateRideRequest) instance).getPreferences();
    }
    public Builder setPreferences(RidePreferences value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPreferences(value);
      return this;
      }
    public Builder setPreferences(
        RidePreferences.Builder builderForValue) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPreferences(builderForValue);
      return this;
    }
    public Builder mergePreferences(RidePreferences value) {
      copyOnWrite();
      ((CreateRideRequest) instance).mergePreferences(value);
      return this;
    }
    public Builder clearPreferences() {  copyOnWrite();
      ((CreateRideRequest) instance).clearPreferences();
      return this;
    }

    public String getPaymentTicketId() {
      return ((CreateRideRequest) instance).getPaymentTicketId();
    }
    public com.google.protobuf.ByteString
        getPaymentTicketIdBytes() {
      return ((CreateRideRequest) instance).getPaymentTicketIdBytes();
    }
    public Builder setPaymentTicketId(
        String value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPaymentTicketId(value);
      return this;
    }
    public Builder clearPaymentTicketId() {
      copyOnWrite();
      ((CreateRideRequest) instance).clearPaymentTicketId();
      return this;
    }
    public Builder setPaymentTicketIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((CreateRideRequest) instance).setPaymentTicketIdBytes(value);
      return this;
    }

  }

  /**
   * Single entry point through which the protobuf lite runtime asks for per-type operations,
   * chosen by method. The meaning of arg0 and arg1 depends on the case.
   */
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with empty strings and null messages, for use when a new copy
        // is needed.
        return new CreateRideRequest();
      }
      case IS_INITIALIZED: {
        // Answers with a non-null value; no field is checked here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the fields hold Strings and message references, with no mutable
        // collections.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the message to combine with. For strings, the visitor
        // gets each side's presence (non-empty) along with its value. Messages are passed as
        // references, where null means absent.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        CreateRideRequest other = (CreateRideRequest) arg1;
        userId_ = visitor.visitString(
            !userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        offerId_ = visitor.visitString(
            !offerId_.isEmpty(), offerId_,
            !other.offerId_.isEmpty(), other.offerId_);
        passenger_ = visitor.visitMessage(passenger_, other.passenger_);
        subscribeToMessages_ = visitor.visitMessage(subscribeToMessages_, other.subscribeToMessages_);
        preferences_ = visitor.visitMessage(preferences_, other.preferences_);
        paymentTicketId_ = visitor.visitString(
            !paymentTicketId_.isEmpty(), paymentTicketId_,
            !other.paymentTicketId_.isEmpty(), other.paymentTicketId_);
        GeneratedMessageLite.MergeFromVisitor mergedExtensions =
            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads tag by tag until tag 0, which marks end of input, or until skipField refuses a
        // tag.
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number shifted left by 3, combined with the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not listed goes to input.skipField. A false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 shifted left by 3 (8) plus wire type 2, the length-delimited
              // form that all six fields use; 18, 26, 34, 42 and 50 follow the same rule for
              // fields 2 to 6.
              case 10: {
                // readStringRequireUtf8 fails on malformed UTF-8, so parsed data obeys the same
                // rule as setUserIdBytes. A second occurrence of this tag overwrites the first.
                userId_ = input.readStringRequireUtf8();

                break;
              }
              case 18: {
                offerId_ = input.readStringRequireUtf8();

                break;
              }
              case 26: {
                // When field 3 already holds a message, the newly read one is merged into it
                // instead of replacing it, so two field-3 entries in one stream yield their merge.
                PassengerDetails.Builder subBuilder = null;
                if (passenger_ != null) {
                  subBuilder = passenger_.toBuilder();
                }
                passenger_ = input.readMessage(PassengerDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(passenger_);
                  passenger_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Same merge-on-repeat handling as field 3.
                com.google.protobuf.BoolValue.Builder subBuilder = null;
                if (subscribeToMessages_ != null) {
                  subBuilder = subscribeToMessages_.toBuilder();
                }
                subscribeToMessages_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subscribeToMessages_);
                  subscribeToMessages_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                // Same merge-on-repeat handling as field 3.
                RidePreferences.Builder subBuilder = null;
                if (preferences_ != null) {
                  subBuilder = preferences_.toBuilder();
                }
                preferences_ = input.readMessage(RidePreferences.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(preferences_);
                  preferences_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // Last occurrence wins, as with the other string fields.
                paymentTicketId_ = input.readStringRequireUtf8();

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions.
            // setUnfinishedMessage attaches this partly filled message so the caller can see what
            // was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // An IOException is first wrapped in a new InvalidProtocolBufferException that carries its message, so both
            // failure kinds reach the caller in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends, control falls into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER makes a parser built under the lock visible
        // to other threads, and the inner check stops two threads from each creating one.
        if (PARSER == null) {    synchronized (CreateRideRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateRideRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value not handled above.
    throw new UnsupportedOperationException();
  }

  /**
   * Created and frozen in the static initializer before any caller can reach it. The clear
   * methods, newBuilder and every parse overload rely on it.
   */
  private static final CreateRideRequest DEFAULT_INSTANCE;
  
  static {
    DEFAULT_INSTANCE = new CreateRideRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateRideRequest> PARSER;

  public static Parser<CreateRideRequest> parser() {
    // Goes through getParserForType to the GET_PARSER case, so all callers share the one lazily
    // built parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
