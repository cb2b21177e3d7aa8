package com.here.mobility.demand.v2.c2s;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.d_2;
import com.google.b.h;
import com.google.b.r;
import com.google.b.w;
import com.here.mobility.demand.v2.common.PassengerDetails;
import com.here.mobility.demand.v2.common.RidePreferences;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with five fields. Strings are unset when empty and sub-messages are unset when null, so
 * getters never return null and the has-methods exist only for sub-messages.
 */
public final class CreateRideRequest extends
        w<CreateRideRequest, CreateRideRequest.Builder> implements
        CreateRideRequestOrBuilder {
  /**
   * Strings start empty, never null, so the isEmpty checks in VISIT and the default returned by
   * clearOfferId can rely on it.
   */
  private CreateRideRequest() {
    offerId_ = "";
    paymentTicketId_ = "";
  }
  public static final int OFFER_ID_FIELD_NUMBER = 1;
  private String offerId_;
  @Override
  public String getOfferId() {
    return offerId_;
  }
  @Override
  public h
      getOfferIdBytes() {
    return h.a(offerId_);
  }
  private void setOfferId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    offerId_ = value;
  }
  private void clearOfferId() {

    // DEFAULT_INSTANCE was built by the constructor above, so this resets to the empty string.
    offerId_ = getDefaultInstance().getOfferId();
  }
  private void setOfferIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so offerId_ is only written after the bytes have
    // been checked.
    checkByteStringIsUtf8(value);
    offerId_ = value.c();

  }

  public static final int PASSENGER_FIELD_NUMBER = 2;
  private PassengerDetails passenger_;
  @Override
  public boolean hasPassenger() {
    return passenger_ != null;
  }
  @Override
  public PassengerDetails getPassenger() {
    // An unset passenger reads as the default instance rather than null, and hasPassenger still
    // reports false.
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
    passenger_ = builderForValue.build();

  }
  private void mergePassenger(PassengerDetails value) {
    // An unset or default passenger is simply replaced; otherwise the incoming fields are merged
    // over the current ones.
    if (passenger_ != null &&
        passenger_ != PassengerDetails.getDefaultInstance()) {
      passenger_ =
        PassengerDetails.newBuilder(passenger_).mergeFrom(value).buildPartial_2();
    } else {
      passenger_ = value;
    }

  }
  private void clearPassenger() {  passenger_ = null;

  }

  public static final int SUBSCRIBE_TO_MESSAGES_FIELD_NUMBER = 3;
  private d_2 subscribeToMessages_;
  @Override
  public boolean hasSubscribeToMessages() {
    return subscribeToMessages_ != null;
  }
  @Override
  public d_2 getSubscribeToMessages() {
    return subscribeToMessages_ == null ? d_2.b() : subscribeToMessages_;
  }
  private void setSubscribeToMessages(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    subscribeToMessages_ = value;

  }
  private void setSubscribeToMessages(
      d_2.a_2 builderForValue) {
    subscribeToMessages_ = builderForValue.build();

  }
  private void mergeSubscribeToMessages(d_2 value) {
    if (subscribeToMessages_ != null &&
        subscribeToMessages_ != d_2.b()) {
      subscribeToMessages_ =
        d_2.a(subscribeToMessages_).mergeFrom(value).buildPartial_2();
    } else {
      subscribeToMessages_ = value;
    }

  }
  private void clearSubscribeToMessages() {  subscribeToMessages_ = null;

  }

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
        RidePreferences.newBuilder(preferences_).mergeFrom(value).buildPartial_2();
    } else {
      preferences_ = value;
    }

  }
  private void clearPreferences() {  preferences_ = null;

  }

  public static final int PAYMENT_TICKET_ID_FIELD_NUMBER = 5;
  private String paymentTicketId_;
  @Override
  public String getPaymentTicketId() {
    return paymentTicketId_;
  }
  @Override
  public h
      getPaymentTicketIdBytes() {
    return h.a(paymentTicketId_);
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
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    paymentTicketId_ = value.c();

  }

  /**
   * All parse overloads start from DEFAULT_INSTANCE and read the whole input as a single message.
   */
  public static CreateRideRequest parseFrom(
      h data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRideRequest parseFrom(
      h data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(byte[] data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CreateRideRequest parseFrom(
      byte[] data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(InputStream input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first, so several messages can be read one after another from the same
   * stream.
   */
  public static CreateRideRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseDelimitedFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateRideRequest parseFrom(
      com.google.b.i input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateRideRequest parseFrom(
      com.google.b.i input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateRideRequest prototype) {
    // The prototype is merged into a fresh copy of the default, so the prototype itself is left
    // unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter calls copyOnWrite before changing instance. A new builder still shares
   * DEFAULT_INSTANCE, which the static block makes immutable.
   */
  public static final class Builder extends
      w.a_2<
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
    public h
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
        h value) {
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
    public d_2 getSubscribeToMessages() {
      return instance.getSubscribeToMessages();
    }
    public Builder setSubscribeToMessages(d_2 value) {
      copyOnWrite();
      instance.setSubscribeToMessages(value);
      return this;
      }
    public Builder setSubscribeToMessages(
        d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setSubscribeToMessages(builderForValue);
      return this;
    }
    public Builder mergeSubscribeToMessages(d_2 value) {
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
    public h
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
        h value) {
      copyOnWrite();
      instance.setPaymentTicketIdBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      w.j method,
      Object arg0, Object arg1) {
    // Returns from every case except MERGE_FROM_STREAM, which falls through to
    // GET_DEFAULT_INSTANCE. Any other method value throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreateRideRequest();
      }
      case IS_INITIALIZED: {
        // Returns the same non-null value for every instance, and no field is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        w.k visitor = (w.k) arg0;
        CreateRideRequest other = (CreateRideRequest) arg1;
        // String fields count as present only when they are non-empty; sub-messages count as
        // present only when they are non-null.
        offerId_ = visitor.a(!offerId_.isEmpty(), offerId_,
            !other.offerId_.isEmpty(), other.offerId_);
        passenger_ = visitor.a(passenger_, other.passenger_);
        subscribeToMessages_ = visitor.a(subscribeToMessages_, other.subscribeToMessages_);
        preferences_ = visitor.a(preferences_, other.preferences_);
        paymentTicketId_ = visitor.a(!paymentTicketId_.isEmpty(), paymentTicketId_,
            !other.paymentTicketId_.isEmpty(), other.paymentTicketId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.b.i input = (com.google.b.i) arg0;
        r extensionRegistry = (r) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.a();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags go to input.b. A false result ends the loop the same way tag 0
                // does.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag = field number << 3 | wire type 2. For example, 1 << 3 | 2 = 10 here, and 2 <<
              // 3 | 2 = 18 for passenger.
              case 10: {
                String s = input.k();

                // If field 1 appears more than once, the last occurrence wins.
                offerId_ = s;
                break;
              }
              // If passenger appears more than once, each occurrence is merged over the previous
              // one instead of replacing it.
              case 18: {
                PassengerDetails.Builder subBuilder = null;
                if (passenger_ != null) {
                  subBuilder = passenger_.toBuilder();
                }
                passenger_ = input.a(PassengerDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(passenger_);
                  passenger_ = subBuilder.buildPartial_2();
                }

                break;
              }
              case 26: {
                d_2.a_2 subBuilder = null;
                if (subscribeToMessages_ != null) {
                  subBuilder = subscribeToMessages_.toBuilder();
                }
                subscribeToMessages_ = input.a(d_2.c(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subscribeToMessages_);
                  subscribeToMessages_ = subBuilder.buildPartial_2();
                }

                break;
              }
              case 34: {
                RidePreferences.Builder subBuilder = null;
                if (preferences_ != null) {
                  subBuilder = preferences_.toBuilder();
                }
                preferences_ = input.a(RidePreferences.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(preferences_);
                  preferences_ = subBuilder.buildPartial_2();
                }

                break;
              }
              case 42: {
                String s = input.k();

                paymentTicketId_ = s;
                break;
              }
            }
          }
        } catch (ab e) {
          // dynamicMethod declares no checked exceptions, so parse failures are rethrown
          // unchecked. An IOException is first wrapped in ab.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ab(e.getMessage()).a(this));
        }
      }
      // Reached by fall-through once MERGE_FROM_STREAM finishes the loop.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser only once, even when
        // threads race to get it.
        if (PARSER == null) {   synchronized (CreateRideRequest.class) {
            if (PARSER == null) {
              PARSER = new w.b_2<CreateRideRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final CreateRideRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CreateRideRequest();
    // The shared default must not change, because every getter for an unset sub-message and every
    // new builder starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CreateRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aj<CreateRideRequest> PARSER;

  public static aj<CreateRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
