package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request to cancel a ride. Fields change only through the private setters, which Builder calls
 * after copyOnWrite.
 */
public final class CancelRideRequest extends
        GeneratedMessageLite<CancelRideRequest, CancelRideRequest.Builder> implements
        CancelRideRequestOrBuilder {
  /**
   * Strings start empty, never null, so the isEmpty checks in writeTo, getSerializedSize and VISIT
   * are always safe to call. The category starts at 0.
   */
  private CancelRideRequest() {
    rideId_ = "";
    cancelReason_ = "";
  }

  public static final int RIDE_ID_FIELD_NUMBER = 1;
  private String rideId_;
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  @Override
  public String getRideId() {
    return rideId_;
  }
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getRideIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rideId_);
  }
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  private void setRideId(
          String value) {
    // Null is rejected; use clearRideId to reset the field.
    if (value == null) {
      throw new NullPointerException();
    }

    rideId_ = value;
  }
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  private void clearRideId() {

    // Resets to the default instance's value, which the constructor sets to the empty string.
    rideId_ = getDefaultInstance().getRideId();
  }
  /**
   * <pre>
   * ID of ride to cancel.
   * </pre>
   *
   * <code>string ride_id = 1;</code>
   */
  private void setRideIdBytes(
          com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so if it throws, rideId_ keeps its previous
    // value.
    checkByteStringIsUtf8(value);

    rideId_ = value.toStringUtf8();
  }

  public static final int CANCEL_REASON_FIELD_NUMBER = 2;
  private String cancelReason_;
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  @Override
  public String getCancelReason() {
    return cancelReason_;
  }
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCancelReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cancelReason_);
  }
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  private void setCancelReason(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    cancelReason_ = value;
  }
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  private void clearCancelReason() {

    cancelReason_ = getDefaultInstance().getCancelReason();
  }
  /**
   * <pre>
   * Explanation why this ride is being cancelled.
   * </pre>
   *
   * <code>string cancel_reason = 2;</code>
   */
  private void setCancelReasonBytes(
          com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so if it throws, cancelReason_ keeps its
    // previous value.
    checkByteStringIsUtf8(value);

    cancelReason_ = value.toStringUtf8();
  }

  public static final int CANCEL_REASON_CATEGORY_FIELD_NUMBER = 3;
  private int cancelReasonCategory_;
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  @Override
  public int getCancelReasonCategoryValue() {
    return cancelReasonCategory_;
  }
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  @Override
  public PassengerCancelReasonCategory getCancelReasonCategory() {
    // Numbers with no matching constant map to UNRECOGNIZED; getCancelReasonCategoryValue still
    // returns the raw number.
    PassengerCancelReasonCategory result = PassengerCancelReasonCategory.forNumber(cancelReasonCategory_);
    return result == null ? PassengerCancelReasonCategory.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  private void setCancelReasonCategoryValue(int value) {
      // Accepts any int, including numbers with no constant. Such values are kept and written out
      // again by writeTo.
      cancelReasonCategory_ = value;
  }
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  private void setCancelReasonCategory(PassengerCancelReasonCategory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    cancelReasonCategory_ = value.getNumber();
  }
  /**
   * <pre>
   * Cancel reason category, one of the values
   * from {@link PassengerCancelReasonCategory}.
   * </pre>
   *
   * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
   */
  private void clearCancelReasonCategory() {
    
    // Resets to 0, the same value VISIT treats as unset.
    cancelReasonCategory_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
    // Fields at their default value are skipped: an empty string, or the UNKNOWN category number.
    // A request with nothing set writes zero bytes.
    if (!rideId_.isEmpty()) {
      output.writeString(1, getRideId());
    }
    if (!cancelReason_.isEmpty()) {
      output.writeString(2, getCancelReason());
    }
    if (cancelReasonCategory_ != PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
      output.writeEnum(3, cancelReasonCategory_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not computed yet. Any other value is returned without walking the
    // fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Must apply the same skip rules as writeTo, or the reported size will not match the bytes
    // written.
    if (!rideId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideId());
    }
    if (!cancelReason_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getCancelReason());
    }
    if (cancelReasonCategory_ != PassengerCancelReasonCategory.UNKNOWN_PASSENGER_CANCEL_REASON_CATEGORY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, cancelReasonCategory_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CancelRideRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelRideRequest parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelRideRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelRideRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelRideRequest parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelRideRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelRideRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelRideRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelRideRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelRideRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CancelRideRequest prototype) {
    // Starts from the default instance and merges prototype on top of it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Builder for the cancel ride request.
   * </pre>
   *
   * Protobuf type {@code com.here.mobility.demand.v2.c2s.CancelRideRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
              CancelRideRequest, Builder> implements
          CancelRideRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.c2s.CancelRideRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID of ride to cancel.
     * </pre>
     *
     * <code>string ride_id = 1;</code>
     */
    public String getRideId() {
      return instance.getRideId();
    }
    /**
     * <pre>
     * ID of ride to cancel.
     * </pre>
     *
     * <code>string ride_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getRideIdBytes() {
      return instance.getRideIdBytes();
    }
    /**
     * <pre>
     * ID of ride to cancel.
     * </pre>
     *
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideId(
            String value) {
      // copyOnWrite runs before every change to instance; each setter and clear below keeps that
      // order.
      copyOnWrite();
      instance.setRideId(value);
      return this;
    }
    /**
     * <pre>
     * ID of ride to cancel.
     * </pre>
     *
     * <code>string ride_id = 1;</code>
     */
    public Builder clearRideId() {
      copyOnWrite();
      instance.clearRideId();
      return this;
    }
    /**
     * <pre>
     * ID of ride to cancel.
     * </pre>
     *
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideIdBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRideIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Explanation why this ride is being cancelled.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    public String getCancelReason() {
      return instance.getCancelReason();
    }
    /**
     * <pre>
     * Explanation why this ride is being cancelled.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCancelReasonBytes() {
      return instance.getCancelReasonBytes();
    }
    /**
     * <pre>
     * Explanation why this ride is being cancelled.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    public Builder setCancelReason(
            String value) {
      copyOnWrite();
      instance.setCancelReason(value);
      return this;
    }
    /**
     * <pre>
     * Explanation why this ride is being cancelled.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    public Builder clearCancelReason() {
      copyOnWrite();
      instance.clearCancelReason();
      return this;
    }
    /**
     * <pre>
     * Explanation why this ride is being cancelled.
     * </pre>
     *
     * <code>string cancel_reason = 2;</code>
     */
    public Builder setCancelReasonBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCancelReasonBytes(value);
      return this;
    }

    /**
     * <pre>
     * Cancel reason category, one of the values
     * from {@link PassengerCancelReasonCategory}.
     * </pre>
     *
     * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
     */
    public int getCancelReasonCategoryValue() {
      return instance.getCancelReasonCategoryValue();
    }
    /**
     * <pre>
     * Cancel reason category, one of the values
     * from {@link PassengerCancelReasonCategory}.
     * </pre>
     *
     * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
     */
    public Builder setCancelReasonCategoryValue(int value) {
      copyOnWrite();
      instance.setCancelReasonCategoryValue(value);
      return this;
    }
    /**
     * <pre>
     * Cancel reason category, one of the values
     * from {@link PassengerCancelReasonCategory}.
     * </pre>
     *
     * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
     */
    public PassengerCancelReasonCategory getCancelReasonCategory() {
      return instance.getCancelReasonCategory();
    }
    /**
     * <pre>
     * Cancel reason category, one of the values
     * from {@link PassengerCancelReasonCategory}.
     * </pre>
     *
     * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
     */
    public Builder setCancelReasonCategory(PassengerCancelReasonCategory value) {
      copyOnWrite();
      instance.setCancelReasonCategory(value);
      return this;
    }
    /**
     * <pre>
     * Cancel reason category, one of the values
     * from {@link PassengerCancelReasonCategory}.
     * </pre>
     *
     * <code>.here.mobility.demand.v2.common.PassengerCancelReasonCategory cancel_reason_category = 3;</code>
     */
    public Builder clearCancelReasonCategory() {
      copyOnWrite();
      instance.clearCancelReasonCategory();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CancelRideRequest();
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
      // Merges one field at a time. For each field, visitor.visitString/visitInt is told whether this side and the
      // other side hold a non-default value.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CancelRideRequest other = (CancelRideRequest) arg1;
        rideId_ = visitor.visitString(
                !rideId_.isEmpty(), rideId_,
                !other.rideId_.isEmpty(), other.rideId_);
        cancelReason_ = visitor.visitString(
                !cancelReason_.isEmpty(), cancelReason_,
                !other.cancelReason_.isEmpty(), other.cancelReason_);
        cancelReasonCategory_ = visitor.visitInt(
                cancelReasonCategory_ != 0, cancelReasonCategory_,
                other.cancelReasonCategory_ != 0, other.cancelReasonCategory_);
        MergeFromVisitor mergeFromInfo =
                MergeFromVisitor.INSTANCE;

        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag = field number × 8 + wire type. So 10 is field 1 and 18 is field 2, both
            // length-delimited, and 24 is field 3 as a varint. Tag 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Any other tag goes to input.skipField, and a false result stops reading.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                // If a field appears more than once, the last value read wins.
                rideId_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                cancelReason_ = s;
                break;
              }
              case 24: {
                int rawValue = input.readEnum();

                // The raw number is stored without checking it against
                // PassengerCancelReasonCategory, so unknown values survive parsing.
                cancelReasonCategory_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave as RuntimeException. An IOException is first wrapped in InvalidProtocolBufferException,
          // keeping its message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Falls through: merging returns the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER so that only one parser is created.
        if (PARSER == null) {    synchronized (CancelRideRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final CancelRideRequest DEFAULT_INSTANCE;
  static {
    // makeImmutable runs once here, before getDefaultInstance, the parsers or newBuilder can hand
    // the instance out.
    DEFAULT_INSTANCE = new CancelRideRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CancelRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CancelRideRequest> PARSER;

  public static Parser<CancelRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
