/*
 * Holds one ride request with two text fields and three nested-message fields, and converts it to
 * and from the protocol buffer wire format. Outside this class, values change only through
 * Builder, which calls copyOnWrite before each private setter. Text fields count as absent when
 * empty and message fields when null; writeTo, getSerializedSize and the VISIT merge all test
 * presence that way. The static parseFrom methods and PARSER parse into a fresh mutable instance
 * through dynamicMethod's MERGE_FROM_STREAM case. DEFAULT_INSTANCE is built once in a static block
 * and is the starting point for builders, parsers and cleared values.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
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
   * VISIT never meet null; message fields start null, meaning unset.
   */
  private CreateRideRequest() {
    offerId_ = "";
    paymentTicketId_ = "";
  }
  /**
   * On the wire this field is tagged (1 << 3) | 2 = 10, the length-delimited type, which is the
   * value MERGE_FROM_STREAM matches.
   */
  public static final int OFFER_ID_FIELD_NUMBER = 1;
  private String offerId_;
  @Override
  public String getOfferId() {
    return offerId_;
  }
  @Override
  public ByteString
      getOfferIdBytes() {
    // Encodes the string again on each call; an empty offerId_ gives an empty ByteString.
    return ByteString.copyFromUtf8(offerId_);
  }
  private void setOfferId(
      String value) {
    // Null is rejected; to unset the field use clearOfferId, which restores the empty default.
    if (value == null) {
      throw new NullPointerException();
    }

    offerId_ = value;
  }
  private void clearOfferId() {

    // Reads the default instance, whose offerId_ is the empty string set by the constructor.
    offerId_ = getDefaultInstance().getOfferId();
  }
  private void setOfferIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 throw here, so they never reach offerId_.
    checkByteStringIsUtf8(value);
    offerId_ = value.toStringUtf8();

  }

  public static final int PASSENGER_FIELD_NUMBER = 2;
  private PassengerDetails passenger_;
  @Override
  public boolean hasPassenger() {
    // Presence is tracked by null, not by content: a set but empty PassengerDetails still reports
    // true and is written by writeTo.
    return passenger_ != null;
  }
  @Override
  public PassengerDetails getPassenger() {
    // Unset reads return the shared default instance instead of null.
    return passenger_ == null ? PassengerDetails.getDefaultInstance() : passenger_;
  }
  private void setPassenger(PassengerDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    passenger_ = value;

  }
  private void setPassenger(
      PassengerDetails.Builder builderForValue) {
    // Stores a message built now; later changes to the builder do not reach this field.
    passenger_ = builderForValue.build();

  }
  private void mergePassenger(PassengerDetails value) {
    // Merges field by field only when a non-default value is already held, with value's set fields
    // overwriting the held ones; otherwise value replaces the field outright.
    if (passenger_ != null &&
        passenger_ != PassengerDetails.getDefaultInstance()) {
      passenger_ =
        PassengerDetails.newBuilder(passenger_).mergeFrom(value).buildPartial();
    } else {
      passenger_ = value;
    }

  }
  /**
   * Back to null, so hasPassenger returns false and writeTo skips field 2.
   */
  private void clearPassenger() {  passenger_ = null;

  }

  public static final int SUBSCRIBE_TO_MESSAGES_FIELD_NUMBER = 3;
  /**
   * A wrapper message rather than a plain boolean, so unset (null) stays distinct from a set
   * false.
   */
  private BoolValue subscribeToMessages_;
  @Override
  public boolean hasSubscribeToMessages() {
    return subscribeToMessages_ != null;
  }
  @Override
  public BoolValue getSubscribeToMessages() {
    return subscribeToMessages_ == null ? BoolValue.getDefaultInstance() : subscribeToMessages_;
  }
  private void setSubscribeToMessages(BoolValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    subscribeToMessages_ = value;

  }
  private void setSubscribeToMessages(
      BoolValue.Builder builderForValue) {
    subscribeToMessages_ = builderForValue.build();

  }
  /**
   * Same rule as mergePassenger: merges into a held non-default value, else replaces it.
   */
  private void mergeSubscribeToMessages(BoolValue value) {
    if (subscribeToMessages_ != null &&
        subscribeToMessages_ != BoolValue.getDefaultInstance()) {
      subscribeToMessages_ =
        BoolValue.newBuilder(subscribeToMessages_).mergeFrom(value).buildPartial();
    } else {
      subscribeToMessages_ = value;
    }

  }
  private void clearSubscribeToMessages() {  subscribeToMessages_ = null;

  }

  /**
   * Tagged (4 << 3) | 2 = 34 on the wire.
   */
  public static final int PREFERENCES_FIELD_NUMBER = 4;
  private RidePreferences preferences_;
  @Override
  public boolean hasPreferences() {
    return preferences_ != null;
  }
  @Override
  public RidePreferences getPreferences() {
    return preferences_ == null ? RidePreferences.getDefaultInstance() : preferences_;
  }
  private void setPreferences(RidePreferences value) {
    if (value == null) {
      throw new NullPointerException();
    }
    preferences_ = value;

  }
  private void setPreferences(
      RidePreferences.Builder builderForValue) {
    preferences_ = builderForValue.build();

  }
  private void mergePreferences(RidePreferences value) {
    if (preferences_ != null &&
        preferences_ != RidePreferences.getDefaultInstance()) {
      preferences_ =
        RidePreferences.newBuilder(preferences_).mergeFrom(value).buildPartial();
    } else {
      preferences_ = value;
    }

  }
  private void clearPreferences() {  preferences_ = null;

  }

  /**
   * Tagged (5 << 3) | 2 = 42 on the wire; like offerId, empty means absent.
   */
  public static final int PAYMENT_TICKET_ID_FIELD_NUMBER = 5;
  private String paymentTicketId_;
  @Override
  public String getPaymentTicketId() {
    return paymentTicketId_;
  }
  @Override
  public ByteString
      getPaymentTicketIdBytes() {
    return ByteString.copyFromUtf8(paymentTicketId_);
  }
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
  private void setPaymentTicketIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    paymentTicketId_ = value.toStringUtf8();

  }

  /**
   * Writes fields in ascending field-number order and skips each absent one, so an all-default
   * message writes zero bytes. Its presence tests must match getSerializedSize, or the computed
   * length will not match the bytes written.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!offerId_.isEmpty()) {
      output.writeString(1, getOfferId());
    }
    if (passenger_ != null) {
      output.writeMessage(2, getPassenger());
    }
    if (subscribeToMessages_ != null) {
      output.writeMessage(3, getSubscribeToMessages());
    }
    if (preferences_ != null) {
      output.writeMessage(4, getPreferences());
    }
    if (!paymentTicketId_.isEmpty()) {
      output.writeString(5, getPaymentTicketId());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; once computed, the size is cached on this instance and returned
    // as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!offerId_.isEmpty()) {
      // Counts the tag, a length prefix and the UTF-8 bytes: for offerId "abc" that is 1 + 1 + 3 =
      // 5 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getOfferId());
    }
    if (passenger_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getPassenger());
    }
    if (subscribeToMessages_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getSubscribeToMessages());
    }
    if (preferences_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getPreferences());
    }
    if (!paymentTicketId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getPaymentTicketId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateRideRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom passes DEFAULT_INSTANCE as prototype; malformed input throws
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRideRequest parseFrom(
      ByteString data,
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
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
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
  public static CreateRideRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can share one stream.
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

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateRideRequest prototype) {
    // Copies the set fields of prototype into a new builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before changing instance, so a message already returned by
   * build() keeps its values when the builder is reused.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CreateRideRequest, Builder> implements
      CreateRideRequestOrBuilder {
    // Construct using CreateRideRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getOfferId() {
      return instance.getOfferId();
    }
    @Override
    public ByteString
        getOfferIdBytes() {
      return instance.getOfferIdBytes();
    }
    public Builder setOfferId(
        String value) {
      copyOnWrite();
      instance.setOfferId(value);
      return this;
    }
    public Builder clearOfferId() {
      copyOnWrite();
      instance.clearOfferId();
      return this;
    }
    public Builder setOfferIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOfferIdBytes(value);
      return this;
    }

    @Override
    public boolean hasPassenger() {
      return instance.hasPassenger();
    }
    @Override
    public PassengerDetails getPassenger() {
      return instance.getPassenger();
    }
    public Builder setPassenger(PassengerDetails value) {
      copyOnWrite();
      instance.setPassenger(value);
      return this;
      }
    public Builder setPassenger(
        PassengerDetails.Builder builderForValue) {
      copyOnWrite();
      instance.setPassenger(builderForValue);
      return this;
    }
    public Builder mergePassenger(PassengerDetails value) {
      copyOnWrite();
      instance.mergePassenger(value);
      return this;
    }
    public Builder clearPassenger() {  copyOnWrite();
      instance.clearPassenger();
      return this;
    }

    @Override
    public boolean hasSubscribeToMessages() {
      return instance.hasSubscribeToMessages();
    }
    @Override
    public BoolValue getSubscribeToMessages() {
      return instance.getSubscribeToMessages();
    }
    public Builder setSubscribeToMessages(BoolValue value) {
      copyOnWrite();
      instance.setSubscribeToMessages(value);
      return this;
      }
    public Builder setSubscribeToMessages(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setSubscribeToMessages(builderForValue);
      return this;
    }
    public Builder mergeSubscribeToMessages(BoolValue value) {
      copyOnWrite();
      instance.mergeSubscribeToMessages(value);
      return this;
    }
    public Builder clearSubscribeToMessages() {  copyOnWrite();
      instance.clearSubscribeToMessages();
      return this;
    }

    @Override
    public boolean hasPreferences() {
      return instance.hasPreferences();
    }
    @Override
    public RidePreferences getPreferences() {
      return instance.getPreferences();
    }
    public Builder setPreferences(RidePreferences value) {
      copyOnWrite();
      instance.setPreferences(value);
      return this;
      }
    public Builder setPreferences(
        RidePreferences.Builder builderForValue) {
      copyOnWrite();
      instance.setPreferences(builderForValue);
      return this;
    }
    public Builder mergePreferences(RidePreferences value) {
      copyOnWrite();
      instance.mergePreferences(value);
      return this;
    }
    public Builder clearPreferences() {  copyOnWrite();
      instance.clearPreferences();
      return this;
    }

    @Override
    public String getPaymentTicketId() {
      return instance.getPaymentTicketId();
    }
    @Override
    public ByteString
        getPaymentTicketIdBytes() {
      return instance.getPaymentTicketIdBytes();
    }
    public Builder setPaymentTicketId(
        String value) {
      copyOnWrite();
      instance.setPaymentTicketId(value);
      return this;
    }
    public Builder clearPaymentTicketId() {
      copyOnWrite();
      instance.clearPaymentTicketId();
      return this;
    }
    public Builder setPaymentTicketIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPaymentTicketIdBytes(value);
      return this;
    }

  }
  /**
   * The library calls this for each per-type operation, chosen by method; any value not handled
   * here throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new message with empty strings and null message fields, used as the target for parsing
        // and for builders.
        return new CreateRideRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        CreateRideRequest other = (CreateRideRequest) arg1;
        // For strings the two flags tell the visitor which side is set, non-empty meaning set;
        // message fields use null as unset.
        offerId_ = visitor.visitString(!offerId_.isEmpty(), offerId_,
            !other.offerId_.isEmpty(), other.offerId_);
        passenger_ = visitor.visitMessage(passenger_, other.passenger_);
        subscribeToMessages_ = visitor.visitMessage(subscribeToMessages_, other.subscribeToMessages_);
        preferences_ = visitor.visitMessage(preferences_, other.preferences_);
        paymentTicketId_ = visitor.visitString(!paymentTicketId_.isEmpty(), paymentTicketId_,
            !other.paymentTicketId_.isEmpty(), other.paymentTicketId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input; otherwise the tag is field number << 3 | wire
            // type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags go to input.skipField. A false result ends the loop the same way tag 0
                // does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1, wire type 2: 1 << 3 | 2 = 10. A repeated occurrence replaces the earlier
              // string.
              case 10: {
                // Text that is not valid UTF-8 fails here with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                offerId_ = s;
                break;
              }
              case 18: {
                // If field 2 already arrived earlier in the stream, the new occurrence merges into
                // it instead of replacing it, as the wire format requires for message fields.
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
              // Tag 26 = 3 << 3 | 2; same merge-on-repeat rule as field 2.
              case 26: {
                BoolValue.Builder subBuilder = null;
                if (subscribeToMessages_ != null) {
                  subBuilder = subscribeToMessages_.toBuilder();
                }
                subscribeToMessages_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subscribeToMessages_);
                  subscribeToMessages_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 34 = 4 << 3 | 2; merges with any earlier occurrence.
              case 34: {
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
              // Tag 42 = 5 << 3 | 2; the last occurrence wins.
              case 42: {
                String s = input.readStringRequireUtf8();

                paymentTicketId_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse failures are rethrown
          // unchecked. An IOException is first wrapped in InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no break or return, so after a clean parse control continues into
      // this case and returns DEFAULT_INSTANCE; the parsed values stay in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully built
        // parser, and the lock lets only one be created.
        if (PARSER == null) {   synchronized (CreateRideRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateRideRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared prototype whose fields hold the empty-string and null defaults that getters and clear
   * methods fall back on.
   */
  private static final CreateRideRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CreateRideRequest();
    // Frozen during class initialization, before getDefaultInstance can hand it out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateRideRequest> PARSER;

  public static Parser<CreateRideRequest> parser() {
    // Goes through the GET_PARSER case, which creates the parser on first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
