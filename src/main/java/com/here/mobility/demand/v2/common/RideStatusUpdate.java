/*
 * Holds a ride's status and a long timestampMs as a protobuf lite message, with a Builder for
 * making new ones. Builders start from the shared DEFAULT_INSTANCE and copy their message before
 * each change, so a setter never alters a message another caller already holds. dynamicMethod is
 * the single entry the protobuf lite runtime calls to create instances and builders, merge, read a
 * stream and fetch the parser. Each parseFrom overload passes DEFAULT_INSTANCE to that runtime as
 * the prototype. Fields equal to zero are left off the wire, so writeTo and getSerializedSize must
 * test the same conditions.
 */
package com.here.mobility.demand.v2.common;

public final class RideStatusUpdate extends
    com.google.protobuf.GeneratedMessageLite<RideStatusUpdate, RideStatusUpdate.Builder> implements RideStatusUpdateOrBuilder {
  private RideStatusUpdate() {}

  public enum Status implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>PROCESSING = 1;</code>
     */
    PROCESSING(1),
    /**
     * <code>REJECTED = 2;</code>
     */
    REJECTED(2),
    /**
     * <code>ACCEPTED = 3;</code>
     */
    ACCEPTED(3),
    /**
     * <code>DRIVER_ASSIGNED = 4;</code>
     */
    DRIVER_ASSIGNED(4),
    /**
     * <code>DRIVER_EN_ROUTE = 5;</code>
     */
    DRIVER_EN_ROUTE(5),
    /**
     * <code>AT_PICKUP = 6;</code>
     */
    AT_PICKUP(6),
    /**
     * <code>PASSENGER_ON_BOARD = 7;</code>
     */
    PASSENGER_ON_BOARD(7),
    /**
     * <code>AT_DROPOFF = 8;</code>
     */
    AT_DROPOFF(8),
    /**
     * <code>COMPLETED = 9;</code>
     */
    COMPLETED(9),
    /**
     * <code>CANCELLED = 10;</code>
     */
    CANCELLED(10),
    /**
     * <code>FAILURE = 11;</code>
     */
    FAILURE(11),
    /**
     * forNumber never returns this constant, since it gives null for -1; getStatus returns it when
     * the stored number has no case.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>PROCESSING = 1;</code>
     */
    public static final int PROCESSING_VALUE = 1;
    /**
     * <code>REJECTED = 2;</code>
     */
    public static final int REJECTED_VALUE = 2;
    /**
     * <code>ACCEPTED = 3;</code>
     */
    public static final int ACCEPTED_VALUE = 3;
    /**
     * <code>DRIVER_ASSIGNED = 4;</code>
     */
    public static final int DRIVER_ASSIGNED_VALUE = 4;
    /**
     * <code>DRIVER_EN_ROUTE = 5;</code>
     */
    public static final int DRIVER_EN_ROUTE_VALUE = 5;
    /**
     * <code>AT_PICKUP = 6;</code>
     */
    public static final int AT_PICKUP_VALUE = 6;
    /**
     * <code>PASSENGER_ON_BOARD = 7;</code>
     */
    public static final int PASSENGER_ON_BOARD_VALUE = 7;
    /**
     * <code>AT_DROPOFF = 8;</code>
     */
    public static final int AT_DROPOFF_VALUE = 8;
    /**
     * <code>COMPLETED = 9;</code>
     */
    public static final int COMPLETED_VALUE = 9;
    /**
     * <code>CANCELLED = 10;</code>
     */
    public static final int CANCELLED_VALUE = 10;
    /**
     * <code>FAILURE = 11;</code>
     */
    public static final int FAILURE_VALUE = 11;


    /**
     * Returns the number given in the constructor; for UNRECOGNIZED that is -1, not the number
     * actually read, which stays in status_.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Status valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any value outside 0 to 11, including -1, gives null rather than UNRECOGNIZED, so callers
     * must handle null.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PROCESSING;
        case 2: return REJECTED;
        case 3: return ACCEPTED;
        case 4: return DRIVER_ASSIGNED;
        case 5: return DRIVER_EN_ROUTE;
        case 6: return AT_PICKUP;
        case 7: return PASSENGER_ON_BOARD;
        case 8: return AT_DROPOFF;
        case 9: return COMPLETED;
        case 10: return CANCELLED;
        case 11: return FAILURE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The runtime uses this lookup to turn wire numbers into constants; it defers to forNumber, so
     * unknown numbers come back as null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Status>() {
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    private final int value;

    private Status(int value) {
      this.value = value;
    }
  }

  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * Holds the raw wire number rather than the enum, so an unrecognised value read from a stream is
   * kept and written back out unchanged.
   */
  private int status_;
  /**
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * @return The status.
   */
  public Status getStatus() {
    // Example: status_ 3 gives ACCEPTED; status_ 42 has no case, forNumber returns null, and
    // UNRECOGNIZED is returned while getStatusValue still reports 42.
    Status result = Status.forNumber(status_);
    return result == null ? Status.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      // Takes any int without checking it against the enum, unlike setStatus.
      this.status_ = value;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(Status value) {
    // Null has no wire number, so it is refused before status_ is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.status_ = value.getNumber();
  }
  private void clearStatus() {

    // Zero is UNKNOWN, the value writeTo leaves out, so a cleared status is not serialized.
    status_ = 0;
  }

  public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
  /**
   * Zero means unset: it is not written, and a message without field 2 reads back with this value.
   */
  private long timestampMs_;
  /**
   * @return The timestampMs.
   */
  public long getTimestampMs() {
    return timestampMs_;
  }
  /**
   * @param value The timestampMs to set.
   */
  private void setTimestampMs(long value) {

    timestampMs_ = value;
  }
  private void clearTimestampMs() {

    timestampMs_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Only non-zero values are written, so a message with status UNKNOWN and timestamp 0
    // serializes to zero bytes.
    if (status_ != Status.UNKNOWN.getNumber()) {
      output.writeEnum(1, status_);
    }
    if (timestampMs_ != 0L) {
      // This is written as an unsigned varint, so its byte count grows with the value, and a
      // negative long takes the full ten bytes.
      output.writeUInt64(2, timestampMs_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, and the cached size is reused after that,
    // so fields must not change once the size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (status_ != Status.UNKNOWN.getNumber()) {
      // Example: status ACCEPTED (3) adds one tag byte plus one varint byte, giving 2. A
      // timestampMs of 1000 needs two varint bytes plus the tag, giving 3. The total is 5.
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, status_);
    }
    if (timestampMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, timestampMs_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RideStatusUpdate parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The runtime uses DEFAULT_INSTANCE as the prototype from which it creates a new instance and
    // fills it from the bytes.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideStatusUpdate parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideStatusUpdate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideStatusUpdate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideStatusUpdate parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusUpdate parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideStatusUpdate parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // This reads a length prefix first and then only that many bytes, so several messages can sit
    // one after another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusUpdate parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideStatusUpdate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideStatusUpdate parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with every field at zero, the default values.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideStatusUpdate prototype) {
    // Merging copies each non-zero field of prototype over the all-zero start values, so the
    // result matches prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so the wrapped message is copied before the first change
   * after a build and messages already returned stay untouched.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<RideStatusUpdate, Builder> implements
      RideStatusUpdateOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.RideStatusUpdate.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      // Without this copy the change would reach a message that build() has already handed out.
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * @return The status.
     */
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(Status value) {
      // On null, instance.setStatus throws after the copy has been made, and the builder keeps its
      // earlier values.
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * @return The timestampMs.
     */
    public long getTimestampMs() {
      return instance.getTimestampMs();
    }
    /**
     * @param value The timestampMs to set.
     * @return This builder for chaining.
     */
    public Builder setTimestampMs(long value) {
      copyOnWrite();
      instance.setTimestampMs(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTimestampMs() {
      copyOnWrite();
      instance.clearTimestampMs();
      return this;
    }
  }
  /**
   * The protobuf lite runtime calls this with a MethodToInvoke selector instead of separate
   * overrides; any selector without a case ends in UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RideStatusUpdate();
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
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        RideStatusUpdate other = (RideStatusUpdate) arg1;
        // The non-zero tests tell the visitor which side holds a value. With the library's merge
        // visitor, a non-zero field of other replaces this one and a zero one leaves it; for
        // example, merging status 3 into 5 gives 3, and merging 0 into 5 keeps 5.
        status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
        timestampMs_ = visitor.visitLong(timestampMs_ != 0L, timestampMs_,
            other.timestampMs_ != 0L, other.timestampMs_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input. Each tag is the field number shifted left three
            // bits and joined with the wire type, so field 1 as a varint is 1<<3|0 = 8 and field 2
            // is 2<<3|0 = 16.
            int tag = input.readTag();
            if (tag != 0) {
              // tag 8: status (field 1), tag 16: timestampMs (field 2)
              if (tag == 8) {
                // The raw number is stored without checking it against Status, so unknown values
                // survive for getStatusValue.
                status_ = input.readEnum();
                continue;
              }
              if (tag == 16) {
                timestampMs_ = input.readUInt64();
                continue;
              }
              // unknown fields are skipped until the end of the stream
              if (input.skipField(tag)) {
                continue;
              }
            }
            // This is reached at end of input (tag 0) or when skipField returns false.
            done = true;
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod as unchecked exceptions, with the partly read
            // message attached through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are first wrapped in InvalidProtocolBufferException, so both kinds
            // of failure reach the caller in the same shape.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is read once without a lock and again inside it, so only one parser
        // is created even when threads race on the first call.
        com.google.protobuf.Parser<RideStatusUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (RideStatusUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RideStatusUpdate>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RideStatusUpdate DEFAULT_INSTANCE;
  static {
    // Every field is zero here, so the shared default has status UNKNOWN and timestamp 0;
    // makeImmutable freezes it because builders and parsers start from it.
    DEFAULT_INSTANCE = new RideStatusUpdate();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideStatusUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RideStatusUpdate> PARSER;

  public static com.google.protobuf.Parser<RideStatusUpdate> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the same lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
