/*
 * Holds an immutable protobuf-lite message with one string field, a ride id at field 1, and reads
 * and writes it in the protobuf wire format. Values are made only through the nested Builder,
 * which copies the message before calling the private setters. The static parse methods hand the
 * shared default instance to GeneratedMessageLite, which drives dynamicMethod to fill a fresh
 * instance. The id is stored as a decoded String; the ByteString setter and getter convert to and
 * from UTF-8 on each call. An empty id counts as unset and is left out of the encoding.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GetRideLocationRequest extends GeneratedMessageLite<GetRideLocationRequest, GetRideLocationRequest.Builder> implements GetRideLocationRequestOrBuilder {
  /**
   * This frozen empty message is the starting point for every builder and parser.
   */
  private static final GetRideLocationRequest DEFAULT_INSTANCE;
  /**
   * The parser is created on the first GET_PARSER call. The field is volatile so the
   * double-checked lock publishes it fully built.
   */
  private static volatile Parser<GetRideLocationRequest> PARSER;
  public static final int RIDE_ID_FIELD_NUMBER = 1;
  /**
   * This field is never null: it starts empty and both setters refuse null, so the isEmpty calls
   * below cannot throw.
   */
  private String rideId_ = "";

  static {
    GetRideLocationRequest defaultInstance = new GetRideLocationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private GetRideLocationRequest() {
  }

  /**
   * The field takes the default instance's value, so a cleared id is treated as unset by writeTo
   * and getSerializedSize.
   */
  private void clearRideId() {
    this.rideId_ = getDefaultInstance().getRideId();
  }

  public static GetRideLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetRideLocationRequest prototype) {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static GetRideLocationRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideLocationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideLocationRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideLocationRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetRideLocationRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideLocationRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideLocationRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideLocationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideLocationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideLocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<GetRideLocationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * A null argument is refused; clearRideId is the way to unset the id.
   */
  private void setRideId(String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    this.rideId_ = value;
  }

  /**
   * checkByteStringIsUtf8 rejects malformed bytes before decoding, so they never reach rideId_
   * through this path.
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
        return new GetRideLocationRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetRideLocationRequest other = (GetRideLocationRequest) arg1;
        // Presence is judged by non-emptiness, so an empty id on either side counts as unset when
        // the visitor combines them.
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
              // readStringRequireUtf8 throws on malformed UTF-8. A repeated field 1 overwrites, so
              // the last value wins.
              if (tag == 10) {
                this.rideId_ = input.readStringRequireUtf8();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as RuntimeException. An IOException is first wrapped into
            // InvalidProtocolBufferException, keeping its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e2) {
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The unlocked check keeps the usual path lock-free. The check under the class lock stops
        // two threads from both creating a parser.
        if (PARSER == null) {
          synchronized (GetRideLocationRequest.class) {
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
    // The string is re-encoded on every call, giving a new ByteString. For example, "é" becomes 2
    // bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(this.rideId_);
  }

  public int getSerializedSize() {
    // The value -1 means not yet computed. Once stored, the size is reused on every later call.
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    cachedSize = 0;
    // This must use the same condition as writeTo. Example: the id "abc" costs 1 tag byte + 1
    // length byte + 3 bytes of text = 5; an empty id costs 0.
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
   * The builder forwards reads and writes to a working instance. copyOnWrite runs before each
   * change, so messages already returned by build() stay as they were.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetRideLocationRequest, Builder> implements GetRideLocationRequestOrBuilder {
    private Builder() {
      super(GetRideLocationRequest.DEFAULT_INSTANCE);
    }

    public Builder clearRideId() {
      copyOnWrite();
      ((GetRideLocationRequest) this.instance).clearRideId();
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
      ((GetRideLocationRequest) this.instance).setRideId(value);
      return this;
    }

    public Builder setRideIdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((GetRideLocationRequest) this.instance).setRideIdBytes(value);
      return this;
    }
  }
}
