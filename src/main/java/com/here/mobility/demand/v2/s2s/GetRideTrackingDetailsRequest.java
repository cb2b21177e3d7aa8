/*
 * Holds one UTF-8 string field, number 1, as an immutable protobuf-lite message whose nested
 * Builder does all changes. The private setters change the message's own field, and the Builder
 * calls them only after copyOnWrite, so an instance already returned by build() does not change.
 * Parsing starts in the static parseFrom methods, which hand DEFAULT_INSTANCE to the
 * GeneratedMessageLite runtime. The runtime then drives dynamicMethod to create a mutable
 * instance, fill it through MERGE_FROM_STREAM and fetch the shared parser. Serialization runs
 * through writeTo and getSerializedSize, which both leave the field out when it is empty.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class GetRideTrackingDetailsRequest extends
    com.google.protobuf.GeneratedMessageLite<GetRideTrackingDetailsRequest, GetRideTrackingDetailsRequest.Builder> implements
    GetRideTrackingDetailsRequestOrBuilder {
  /**
   * Starting the id as the empty string keeps the field non-null, so writeTo, getSerializedSize
   * and VISIT can call isEmpty on it without a null check.
   */
  private GetRideTrackingDetailsRequest() {
    rideTrackingId_ = "";
  }

  /**
   * Field number 1 is what writeTo passes to writeString, and with wire type 2 it gives the tag 10
   * that MERGE_FROM_STREAM matches.
   */
  public static final int RIDE_TRACKING_ID_FIELD_NUMBER = 1;
  private String rideTrackingId_;
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  @Override
  public String getRideTrackingId() {
    return rideTrackingId_;
  }
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getRideTrackingIdBytes() {
    // Encodes the stored String as UTF-8 into a new ByteString on every call; the bytes are not
    // cached.
    return com.google.protobuf.ByteString.copyFromUtf8(rideTrackingId_);
  }
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void setRideTrackingId(
      String value) {
    // Null is rejected; an unset id is the empty string, which clearRideTrackingId restores.
    if (value == null) {
    throw new NullPointerException();
  }

    rideTrackingId_ = value;
  }
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void clearRideTrackingId() {

    // The default instance's id is the empty string its constructor set, so a cleared id and a
    // never-set id are the same state, and writeTo then omits the field.
    rideTrackingId_ = getDefaultInstance().getRideTrackingId();
  }
  /**
   * <pre>
   * The ride tracking id associated with the request.
   * </pre>
   *
   * <code>string ride_tracking_id = 1;</code>
   */
  private void setRideTrackingIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Bytes that are not valid UTF-8 are rejected before conversion, so the decoded String
    // re-encodes to the same bytes in getRideTrackingIdBytes.
    checkByteStringIsUtf8(value);

    rideTrackingId_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty string is the proto3 default and is not written, so a request with an empty id
    // serializes to zero bytes.
    if (!rideTrackingId_.isEmpty()) {
      output.writeString(1, getRideTrackingId());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed, and later calls return the cached sum. For the id
    // "abc" the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!rideTrackingId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideTrackingId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetRideTrackingDetailsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which makes a new instance
    // through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM. The overloads differ
    // only in input type and the optional extension registry.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideTrackingDetailsRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideTrackingDetailsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideTrackingDetailsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideTrackingDetailsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideTrackingDetailsRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideTrackingDetailsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideTrackingDetailsRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideTrackingDetailsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideTrackingDetailsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder holds the shared default instance until its first setter's copyOnWrite swaps
    // in a mutable copy, so DEFAULT_INSTANCE itself is not changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRideTrackingDetailsRequest prototype) {
    // The prototype's id reaches the fresh builder through the VISIT merge, so only a non-empty id
    // is copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetRideTrackingDetailsRequest, Builder> implements
      GetRideTrackingDetailsRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetRideTrackingDetailsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The ride tracking id associated with the request.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    @Override
    public String getRideTrackingId() {
      // Reads whichever instance the builder holds at the moment, without copying it.
      return instance.getRideTrackingId();
    }
    /**
     * <pre>
     * The ride tracking id associated with the request.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRideTrackingIdBytes() {
      return instance.getRideTrackingIdBytes();
    }
    /**
     * <pre>
     * The ride tracking id associated with the request.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public Builder setRideTrackingId(
        String value) {
      // copyOnWrite has to come before the instance setter; otherwise a message already returned
      // by build(), or DEFAULT_INSTANCE, would be changed in place.
      copyOnWrite();
      instance.setRideTrackingId(value);
      return this;
    }
    /**
     * <pre>
     * The ride tracking id associated with the request.
     * </pre>
     *
     * <code>string ride_tracking_id = 1;</code>
     */
    public Builder clearRideTrackingId() {
      copyOnWrite();
      instance.clearRideTrackingId();
      return this;
    }
    /**
     * <pre>
     * The ride tracking id associated with the request.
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
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with an empty id is where both parsing and copyOnWrite start.
        return new GetRideTrackingDetailsRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized, and the message has no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No work is done here; the only field holds a String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        GetRideTrackingDetailsRequest other = (GetRideTrackingDetailsRequest) arg2;
        // The visitor gets each side's id and whether it is non-empty. Under the merge visitor the
        // other id wins only when non-empty, so merging "" into "abc" keeps "abc" and merging
        // "xyz" gives "xyz".
        rideTrackingId_ = visitor.visitString(!rideTrackingId_.isEmpty(),
            rideTrackingId_, !other.rideTrackingId_.isEmpty(), other.rideTrackingId_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg2;
        boolean done = false;
        // Each pass reads one field, and a repeated field 1 overwrites the earlier value: "a"
        // followed by "b" leaves "b".
        while (!done) {
          try {
            // Tag 0 ends the input. Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10. Any
            // other tag goes to input.skipField, and a false result ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8, and the catch below wraps that exception.
                String s = input.readStringRequireUtf8();

                rideTrackingId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both kinds of failure leave as RuntimeException. An IOException is first rewrapped
            // as InvalidProtocolBufferException, keeping its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // setUnfinishedMessage attaches this partly filled instance to the exception that is
            // thrown.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends, so it returns the default
      // instance while the parsed id stays in this instance's field.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is checked once without the lock and again inside it, so racing
        // first callers create only one parser.
        if (PARSER == null) {
          synchronized (GetRideTrackingDetailsRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static final GetRideTrackingDetailsRequest DEFAULT_INSTANCE;
  static {
    // The default instance is built and frozen in the class initializer, before any builder or
    // parser uses it as a template.
    DEFAULT_INSTANCE = new GetRideTrackingDetailsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRideTrackingDetailsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request. It is volatile so other threads see the parser
   * once it is assigned.
   */
  private static volatile Parser<GetRideTrackingDetailsRequest> PARSER;

  public static com.google.protobuf.Parser<GetRideTrackingDetailsRequest> parser() {
    // getParserForType goes through GET_PARSER in dynamicMethod, which creates the shared parser
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
