/*
 * Holds an immutable protobuf-lite message with one string field, a ride id at field 1, and
 * converts it to and from the protobuf wire format. The nested Builder is the only way to make
 * values; it copies the working message before each private setter runs. Each static parse method
 * gives the shared default instance to GeneratedMessageLite, which calls dynamicMethod to create
 * and fill a new instance. The id is kept as a decoded String, and the ByteString accessors
 * convert UTF-8 on each call. An empty id means unset and produces no bytes.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GetRideRequest extends GeneratedMessageLite<GetRideRequest, GetRideRequest.Builder> implements GetRideRequestOrBuilder {
  /**
   * This shared empty message is frozen in the static block and used as the prototype for builders
   * and parsers.
   */
  private static final GetRideRequest DEFAULT_INSTANCE;
  /**
   * The parser is built lazily under double-checked locking; volatile makes the finished parser
   * visible to other threads.
   */
  private static volatile Parser<GetRideRequest> PARSER;
  public static final int RIDE_ID_FIELD_NUMBER = 1;
  /**
   * The id is never null, since it starts empty and both setters reject null; the isEmpty checks
   * rely on this.
   */
  private String rideId_ = "";

  static {
    GetRideRequest defaultInstance = new GetRideRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private GetRideRequest() {
  }

  /**
   * Resetting to the default instance's value makes the id count as unset again for writeTo and
   * getSerializedSize.
   */
  private void clearRideId() {
    this.rideId_ = getDefaultInstance().getRideId();
  }

  public static GetRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetRideRequest prototype) {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static GetRideRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetRideRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<GetRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * A null argument throws here; clearRideId is the way to reset the id.
   */
  private void setRideId(String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    this.rideId_ = value;
  }

  /**
   * Bytes that are not valid UTF-8 are refused by checkByteStringIsUtf8 before toStringUtf8
   * decodes them.
   */
  private void setRideIdBytes(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.rideId_ = value.toStringUtf8();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetRideRequest();

      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetRideRequest other = (GetRideRequest) arg1;
        // Each side counts as present only when its id is non-empty, so an empty id is treated as
        // unset by the visitor.
        this.rideId_ = visitor.visitString(this.rideId_.isEmpty() ^ true, this.rideId_, other.rideId_.isEmpty() ^ true, other.rideId_);
        GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop, and so does input.skipField(tag) returning false.
            int tag = input.readTag();
            if (tag != 0) {
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string, which
              // readStringRequireUtf8 refuses if it is malformed. A later field 1 replaces an
              // earlier one.
              if (tag == 10) {
                this.rideId_ = input.readStringRequireUtf8();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds become RuntimeException. An IOException is wrapped into InvalidProtocolBufferException with
            // its message first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e2) {
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The first check avoids locking once the parser exists. The second, under the class lock,
        // keeps two threads from each building one.
        if (PARSER == null) {
          synchronized (GetRideRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public String getRideId() {
    return this.rideId_;
  }

  public com.google.protobuf.ByteString getRideIdBytes() {
    // A new UTF-8 ByteString is made on each call. For example, "é" encodes to 2 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(this.rideId_);
  }

  public int getSerializedSize() {
    // The value -1 means not yet computed; any other value is returned as stored.
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    cachedSize = 0;
    // This condition must match writeTo's. Example: the id "r1" costs 1 tag byte + 1 length byte +
    // 2 bytes of text = 4; an empty id costs 0.
    if (!this.rideId_.isEmpty()) {
      cachedSize = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideId());
    }
    this.memoizedSerializedSize = cachedSize;
    return cachedSize;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    if (!this.rideId_.isEmpty()) {
      output.writeString(1, getRideId());
    }
  }

  /**
   * Every accessor reads the builder's working instance. Each setter first calls copyOnWrite, so a
   * message already returned by build() is not changed.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetRideRequest, Builder> implements GetRideRequestOrBuilder {
    private Builder() {
      super(GetRideRequest.DEFAULT_INSTANCE);
    }

    public Builder clearRideId() {
      copyOnWrite();
      ((GetRideRequest) this.instance).clearRideId();
      return this;
    }

    public String getRideId() {
      return this.instance.getRideId();
    }

    public com.google.protobuf.ByteString getRideIdBytes() {
      return this.instance.getRideIdBytes();
    }

    public Builder setRideId(String value) {
      copyOnWrite();
      ((GetRideRequest) this.instance).setRideId(value);
      return this;
    }

    public Builder setRideIdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((GetRideRequest) this.instance).setRideIdBytes(value);
      return this;
    }
  }
}
