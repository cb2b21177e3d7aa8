package com.here.mobility.demand.v2.s2s;

public final class CancelTrackedRideRequest extends
    com.google.protobuf.GeneratedMessageLite<CancelTrackedRideRequest, CancelTrackedRideRequest.Builder> implements
    CancelTrackedRideRequestOrBuilder {
  /**
   * Every string field starts as "" rather than null, so getters never return null and the isEmpty
   * checks in writeTo, getSerializedSize and VISIT cannot fail on a fresh instance.
   */
  private CancelTrackedRideRequest() {
    rideTrackingId_ = "";
    passengerPhone_ = "";
    cancelReason_ = "";
  }
  public static final int RIDE_TRACKING_ID_FIELD_NUMBER = 1;
  private java.lang.String rideTrackingId_;
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  public java.lang.String getRideTrackingId() {
    return rideTrackingId_;
  }
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getRideTrackingIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rideTrackingId_);
  }
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void setRideTrackingId(
      java.lang.String value) {
    // Null is rejected with NullPointerException; to unset the field use clearRideTrackingId,
    // which stores the default instance's value.
    if (value == null) {
    throw new NullPointerException();
  }
  
    rideTrackingId_ = value;
  }
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void clearRideTrackingId() {
    
    // Resets to whatever the immutable DEFAULT_INSTANCE holds, which the constructor set to "".
    rideTrackingId_ = getDefaultInstance().getRideTrackingId();
  }
  /**
   * <pre>
   * Ride tracking ID.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void setRideTrackingIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked as UTF-8 before anything is stored, so a failing value leaves the old
  // field value in place.
  checkByteStringIsUtf8(value);
    
    rideTrackingId_ = value.toStringUtf8();
  }

  public static final int PASSENGER_PHONE_FIELD_NUMBER = 2;
  private java.lang.String passengerPhone_;
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  public java.lang.String getPassengerPhone() {
    return passengerPhone_;
  }
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPassengerPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(passengerPhone_);
  }
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  private void setPassengerPhone(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    passengerPhone_ = value;
  }
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  private void clearPassengerPhone() {
    
    passengerPhone_ = getDefaultInstance().getPassengerPhone();
  }
  /**
   * <pre>
   * The passenger phone number.
   * </pre>
   *
   * <code>string passenger_phone = 2;</code>
   */
  private void setPassengerPhoneBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    passengerPhone_ = value.toStringUtf8();
  }

  public static final int CANCEL_REASON_FIELD_NUMBER = 3;
  private java.lang.String cancelReason_;
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  public java.lang.String getCancelReason() {
    return cancelReason_;
  }
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  public com.google.protobuf.ByteString
      getCancelReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cancelReason_);
  }
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  private void setCancelReason(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    cancelReason_ = value;
  }
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  private void clearCancelReason() {
    
    cancelReason_ = getDefaultInstance().getCancelReason();
  }
  /**
   * <pre>
   * The cancellation reason.
   * </pre>
   *
   * <code>string cancel_reason = 3;</code>
   */
  private void setCancelReasonBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    cancelReason_ = value.toStringUtf8();
  }

  public static final int CANCEL_REASON_CATEGORY_FIELD_NUMBER = 4;
  /**
   * Holds the raw wire number, not the enum, so numbers this build does not know are kept and
   * written back out unchanged.
   */
  private int cancelReasonCategory_;
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  public int getCancelReasonCategoryValue() {
    return cancelReasonCategory_;
  }
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  public com.here.mobility.demand.v2.common.PassengerCancelReasonCategory getCancelReasonCategory() {
    // forNumber yields null for a number with no constant; that is reported as UNRECOGNIZED while
    // getCancelReasonCategoryValue still returns the raw number.
    com.here.mobility.demand.v2.common.PassengerCancelReasonCategory result = com.here.mobility.demand.v2.common.PassengerCancelReasonCategory.forNumber(cancelReasonCategory_);
    return result == null ? com.here.mobility.demand.v2.common.PassengerCancelReasonCategory.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  private void setCancelReasonCategoryValue(int value) {
      // Any int is accepted here with no range check; unknown numbers are later read back as
      // UNRECOGNIZED.
      cancelReasonCategory_ = value;
  }
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  private void setCancelReasonCategory(com.here.mobility.demand.v2.common.PassengerCancelReasonCategory value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // Stores the constant's number; passing UNRECOGNIZED itself would fail inside getNumber rather
    // than here, so prefer setCancelReasonCategoryValue for raw numbers.
    cancelReasonCategory_ = value.getNumber();
  }
  /**
   * <pre>
   * The cancellation reason category.
   * </pre>
   *
   * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
   */
  private void clearCancelReasonCategory() {
    
    // 0 is the value VISIT treats as unset when merging.
    cancelReasonCategory_ = 0;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields equal to their default are skipped entirely, so an empty string or the unknown
    // category never appears on the wire and reads back as the default.
    if (!rideTrackingId_.isEmpty()) {
      output.writeString(1, getRideTrackingId());
    }
    if (!passengerPhone_.isEmpty()) {
      output.writeString(2, getPassengerPhone());
    }
    if (!cancelReason_.isEmpty()) {
      output.writeString(3, getCancelReason());
    }
    // The skip test here must stay identical to the one in getSerializedSize, or the computed size
    // will not match the bytes written.
    if (cancelReasonCategory_ != com.here.mobility.demand.v2.common.PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
      output.writeEnum(4, cancelReasonCategory_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored it is reused, which holds only because
    // the message's own setters are private and reached through the Builder.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each clause mirrors writeTo field for field and in the same order.
    if (!rideTrackingId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getRideTrackingId());
    }
    if (!passengerPhone_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getPassengerPhone());
    }
    if (!cancelReason_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getCancelReason());
    }
    if (cancelReasonCategory_ != com.here.mobility.demand.v2.common.PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, cancelReasonCategory_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CancelTrackedRideRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelTrackedRideRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelTrackedRideRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelTrackedRideRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelTrackedRideRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelTrackedRideRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelTrackedRideRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelTrackedRideRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelTrackedRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelTrackedRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the empty default message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CancelTrackedRideRequest prototype) {
    // The cast is needed because toBuilder is declared with the generic builder type; fields set
    // in prototype overwrite the defaults.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  /**
   * Protobuf type {@code com.here.mobility.demand.v2.s2s.CancelTrackedRideRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CancelTrackedRideRequest, Builder> implements
      CancelTrackedRideRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.CancelTrackedRideRequest.newBuilder()
    private Builder() {
      // The builder wraps a message of its own in instance; all reads and writes below go through
      // it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Ride tracking ID.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public java.lang.String getRideTrackingId() {
      return instance.getRideTrackingId();
    }
    /**
     * <pre>
     * Ride tracking ID.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getRideTrackingIdBytes() {
      return instance.getRideTrackingIdBytes();
    }
    /**
     * <pre>
     * Ride tracking ID.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public Builder setRideTrackingId(
        java.lang.String value) {
      // Every Builder mutator calls copyOnWrite before touching instance; any new setter must keep
      // that order.
      copyOnWrite();
      instance.setRideTrackingId(value);
      return this;
    }
    /**
     * <pre>
     * Ride tracking ID.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public Builder clearRideTrackingId() {      copyOnWrite();
      instance.clearRideTrackingId();
      return this;
    }
    /**
     * <pre>
     * Ride tracking ID.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public Builder setRideTrackingIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRideTrackingIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The passenger phone number.
     * </pre>
     *
     * <code>string passenger_phone = 2;</code>
     */
    public java.lang.String getPassengerPhone() {
      return instance.getPassengerPhone();
    }
    /**
     * <pre>
     * The passenger phone number.
     * </pre>
     *
     * <code>string passenger_phone = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPassengerPhoneBytes() {
      return instance.getPassengerPhoneBytes();
    }
    /**
     * <pre>
     * The passenger phone number.
     * </pre>
     *
     * <code>string passenger_phone = 2;</code>
     */
    public Builder setPassengerPhone(
        java.lang.String value) {
      copyOnWrite();
      instance.setPassengerPhone(value);
      return this;
    }
    /**
     * <pre>
     * The passenger phone number.
     * </pre>
     *
     * <code>string passenger_phone = 2;</code>
     */
    public Builder clearPassengerPhone() {      copyOnWrite();
      instance.clearPassengerPhone();
      return this;
    }
    /**
     * <pre>
     * The passenger phone number.
     * </pre>
     *
     * <code>string passenger_phone = 2;</code>
     */
    public Builder setPassengerPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPassengerPhoneBytes(value);
      return this;
    }

    /**
     * <pre>
     * The cancellation reason.
     * </pre>
     *
     * <code>string cancel_reason = 3;</code>
     */
    public java.lang.String getCancelReason() {
      return instance.getCancelReason();
    }
    /**
     * <pre>
     * The cancellation reason.
     * </pre>
     *
     * <code>string cancel_reason = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCancelReasonBytes() {
      return instance.getCancelReasonBytes();
    }
    /**
     * <pre>
     * The cancellation reason.
     * </pre>
     *
     * <code>string cancel_reason = 3;</code>
     */
    public Builder setCancelReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setCancelReason(value);
      return this;
    }
    /**
     * <pre>
     * The cancellation reason.
     * </pre>
     *
     * <code>string cancel_reason = 3;</code>
     */
    public Builder clearCancelReason() {      copyOnWrite();
      instance.clearCancelReason();
      return this;
    }
    /**
     * <pre>
     * The cancellation reason.
     * </pre>
     *
     * <code>string cancel_reason = 3;</code>
     */
    public Builder setCancelReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCancelReasonBytes(value);
      return this;
    }

    /**
     * <pre>
     * The cancellation reason category.
     * </pre>
     *
     * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
     */
    public int getCancelReasonCategoryValue() {
      return instance.getCancelReasonCategoryValue();
    }
    /**
     * <pre>
     * The cancellation reason category.
     * </pre>
     *
     * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
     */
    public Builder setCancelReasonCategoryValue(int value) {
      // Passes the raw number straight through; no check against the known enum numbers is made.
      copyOnWrite();
      instance.setCancelReasonCategoryValue(value);
      return this;
    }
    /**
     * <pre>
     * The cancellation reason category.
     * </pre>
     *
     * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
     */
    public com.here.mobility.demand.v2.common.PassengerCancelReasonCategory getCancelReasonCategory() {
      return instance.getCancelReasonCategory();
    }
    /**
     * <pre>
     * The cancellation reason category.
     * </pre>
     *
     * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
     */
    public Builder setCancelReasonCategory(com.here.mobility.demand.v2.common.PassengerCancelReasonCategory value) {
      copyOnWrite();
      instance.setCancelReasonCategory(value);
      return this;
    }
    /**
     * <pre>
     * The cancellation reason category.
     * </pre>
     *
     * <code>.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 4;</code>
     */
    public Builder clearCancelReasonCategory() {      copyOnWrite();
      instance.clearCancelReasonCategory();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.here.mobility.demand.v2.s2s.CancelTrackedRideRequest)
  }
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point through which the base class asks for construction, merging, parsing and
    // parser access.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CancelTrackedRideRequest();
      }
      // Always returns a non-null result whatever the field values are, so every instance counts
      // as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze: all fields are Strings or an int.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        CancelTrackedRideRequest other = (CancelTrackedRideRequest) arg1;
        // A field counts as present only when non-empty or non-zero, so an empty string or a 0
        // category in other never overwrites a set value here.
        rideTrackingId_ = visitor.visitString(
            !rideTrackingId_.isEmpty(), rideTrackingId_,
            !other.rideTrackingId_.isEmpty(), other.rideTrackingId_);
        passengerPhone_ = visitor.visitString(
            !passengerPhone_.isEmpty(), passengerPhone_,
            !other.passengerPhone_.isEmpty(), other.passengerPhone_);
        cancelReason_ = visitor.visitString(
            !cancelReason_.isEmpty(), cancelReason_,
            !other.cancelReason_.isEmpty(), other.cancelReason_);
        cancelReasonCategory_ = visitor.visitInt(
            cancelReasonCategory_ != 0, cancelReasonCategory_,
            other.cancelReasonCategory_ != 0, other.cancelReasonCategory_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until end of input or until input.skipField returns false; later occurrences of
        // a field overwrite earlier ones.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 marks the end of input.
              case 0:
                done = true;
                break;
              // Tags not matched below, including known field numbers sent with an unexpected wire
              // type, go to input.skipField and leave the fields untouched.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 = field 1 << 3 | wire type 2 (length-delimited); likewise 18 for field 2
              // and 26 for field 3.
              case 10: {
                String s = input.readStringRequireUtf8();

                rideTrackingId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                passengerPhone_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                cancelReason_ = s;
                break;
              }
              // Tag 32 = field 4 << 3 | wire type 0 (varint).
              case 32: {
                int rawValue = input.readEnum();

                // Stored without checking against the enum's numbers, matching the raw-value rule
                // of the field.
                cancelReasonCategory_ = rawValue;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave this method as RuntimeException wrapping com.google.protobuf.InvalidProtocolBufferException; a
            // plain IOException is first turned into com.google.protobuf.InvalidProtocolBufferException carrying its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after the loop ends control falls through
      // to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: PARSER is volatile, so a thread that sees it non-null outside
        // the lock also sees it fully built, and only one parser is ever stored.
        if (PARSER == null) {    synchronized (CancelTrackedRideRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.here.mobility.demand.v2.s2s.CancelTrackedRideRequest)
  private static final CancelTrackedRideRequest DEFAULT_INSTANCE;
  static {
    // The default instance is built once and made immutable before any caller can reach it; clear
    // methods and newBuilder depend on its field values.
    CancelTrackedRideRequest defaultInstance = new CancelTrackedRideRequest();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CancelTrackedRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CancelTrackedRideRequest> PARSER;

  public static com.google.protobuf.Parser<CancelTrackedRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
