/*
 * Defines an immutable protobuf lite message holding a ride id string (field 1) and an optional
 * StringValue user id (field 2). Its setters are private, so changes come only through the nested
 * Builder, which calls copyOnWrite before delegating to them. The parseFrom and parseDelimitedFrom
 * overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which uses dynamicMethod to make a new
 * instance and fill it in MERGE_FROM_STREAM. Serialization in writeTo and getSerializedSize
 * follows the same field order, and the computed size is cached.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetRideRequest}
 */
public final class GetRideRequest extends
    GeneratedMessageLite<GetRideRequest, GetRideRequest.Builder> implements
    GetRideRequestOrBuilder {
  /**
   * An empty ride id stands for unset. Because the constructor sets it and no path stores null,
   * later code calls isEmpty on rideId_ without a null check.
   */
  private GetRideRequest() {
    rideId_ = "";
  }

  /**
   * Field 1 with wire type 2 yields tag 1 << 3 | 2 = 10, the value MERGE_FROM_STREAM matches for
   * the ride id.
   */
  public static final int RIDE_ID_FIELD_NUMBER = 1;
  private String rideId_;
  /**
   * <code>string ride_id = 1;</code>
   */
  public String getRideId() {
    return rideId_;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getRideIdBytes() {
    // No bytes are kept, so each call encodes the string to UTF-8 again.
    return com.google.protobuf.ByteString.copyFromUtf8(rideId_);
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideId(
      String value) {
    // Rejecting null preserves the non-null rule that the isEmpty checks elsewhere rely on.
    if (value == null) {
      throw new NullPointerException();
    }
    rideId_ = value;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void clearRideId() {

    // Resets to the default instance's empty string, so writeTo and getSerializedSize then skip
    // the field.
    rideId_ = getDefaultInstance().getRideId();
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 throws before the assignment below, so the previous ride id stays.
    checkByteStringIsUtf8(value);

    rideId_ = value.toStringUtf8();
  }

  /**
   * Field 2 with wire type 2 yields tag 2 << 3 | 2 = 18, matched in MERGE_FROM_STREAM.
   */
  public static final int USER_ID_FIELD_NUMBER = 2;
  /**
   * Null here means unset. A non-null StringValue counts as set even when its string is empty.
   */
  private StringValue userId_;
  /**
   * <code>user_id = 2;</code>
   */
  public boolean hasUserId() {
    return userId_ != null;
  }
  /**
   * <code>user_id = 2;</code>
   */
  public StringValue getUserId() {
    // Never returns null. When the field is unset it returns StringValue.getDefaultInstance(), so check hasUserId to detect
    // absence.
    return userId_ == null ? StringValue.getDefaultInstance() : userId_;
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void setUserId(StringValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userId_ = value;
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void setUserId(
      StringValue.Builder builderForValue) {
    // Keeps the value built now, so changing builderForValue afterwards has no effect on this
    // message.
    userId_ = builderForValue.build();
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void mergeUserId(StringValue value) {
    // Identity test: a null field or the very StringValue.getDefaultInstance() object is simply replaced. Otherwise value is
    // merged into a copy of the current one.
    if (userId_ != null &&
        userId_ != StringValue.getDefaultInstance()) {
      userId_ =
        StringValue.newBuilder(userId_).mergeFrom(value).buildPartial();
    } else {
      userId_ = value;
    }
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void clearUserId() {  userId_ = null;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // An empty ride id is skipped. The parsed copy gets the same empty string from its constructor
    // anyway.
    if (!rideId_.isEmpty()) {
      output.writeString(1, getRideId());
    }
    // A set user id is written even if its string is empty, so hasUserId stays true after a round
    // trip. The field order must stay the same as in getSerializedSize.
    if (userId_ != null) {
      output.writeMessage(2, getUserId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Reusing the cached value is valid because a built message
    // never changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: ride id "xyz" costs 1 tag byte + 1 length byte + 3 bytes = 5, and an unset user id
    // adds nothing, for 5 in all.
    if (!rideId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getRideId());
    }
    if (userId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getUserId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetRideRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);  }
  public static GetRideRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message and reads only that many bytes, which lets
    // messages be stored back to back in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder comes from the default instance, so every field starts unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRideRequest prototype) {
    // Merges the set fields of prototype into a builder that starts from defaults, leaving
    // prototype as it was.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetRideRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRideRequest, Builder> implements
      GetRideRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetRideRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ride_id = 1;</code>
     */
    public String getRideId() {
      return instance.getRideId();
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getRideIdBytes() {
      return instance.getRideIdBytes();
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideId(
        String value) {
      // copyOnWrite comes first so that a message already handed out by build is not altered by
      // this call.
      copyOnWrite();
      instance.setRideId(value);
      return this;
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder clearRideId() {
      copyOnWrite();
      instance.clearRideId();
      return this;
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRideIdBytes(value);
      return this;
    }

    /**
     * <code>user_id = 2;</code>
     */
    public boolean hasUserId() {
      // Read-only calls go straight to instance without copyOnWrite.
      return instance.hasUserId();
    }
    /**
     * <code>user_id = 2;</code>
     */
    public StringValue getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder setUserId(StringValue value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder setUserId(
        StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue);
      return this;
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder mergeUserId(StringValue value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // GeneratedMessageLite drives creation, merging, parsing and parser lookup through this switch
    // on MethodToInvoke.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRideRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so the message is always initialized, and the non-null result
        // reports that.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With no repeated or map fields, there is nothing to make immutable.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetRideRequest other = (GetRideRequest) arg1;
        // For the ride id, presence on each side means non-empty. Under the merge visitor, the
        // other message's ride id replaces this one only when it is non-empty, so "a" merged with
        // "b" gives "b".
        rideId_ = visitor.visitString(!rideId_.isEmpty(),
            rideId_, !other.rideId_.isEmpty(), other.rideId_);
        userId_ = visitor.visitMessage(
            userId_, other.userId_);
        GeneratedMessageLite.MergeFromVisitor mergeFromStream =  GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =  (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 signals end of input or the current length limit, and case 0 stops the
            // loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is handed to input.skipField, and reading stops when it returns false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bad UTF-8, which
                // the catch below turns into a RuntimeException. If tag 10 repeats, the last value
                // wins.
                String s = input.readStringRequireUtf8();

                rideId_ = s;
                break;
              }
              case 18: {
                // A user id already present, from an earlier tag 18 or from a merge, is combined
                // with the one just read instead of being replaced.
                StringValue.Builder subBuilder = null;
                if (userId_ != null) {
                  subBuilder = userId_.toBuilder();
                }
                userId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userId_);
                  userId_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
            // RuntimeException. An IOException becomes an InvalidProtocolBufferException carrying its message first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // The partly parsed message rides along on the exception via setUnfinishedMessage, so
            // a caller can see how far parsing got.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM ends without a return and falls through to this case after its loop
      // stops, which explains the fallthrough suppression, so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the outer check skips the lock once PARSER is set, and the
        // volatile field makes the new parser visible to every thread.
        if (PARSER == null) {    synchronized (GetRideRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetRideRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Only a MethodToInvoke kind that none of the cases handle reaches this throw.
    throw new UnsupportedOperationException();
  }


  private static final GetRideRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRideRequest();
    // The default instance is made immutable once in the static initializer, before parsers or
    // builders can start from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetRideRequest> PARSER;

  public static Parser<GetRideRequest> parser() {
    // getParserForType goes through the GET_PARSER case above, so every caller shares the same
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
