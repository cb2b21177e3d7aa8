/*
 * Defines an immutable protobuf lite message with a ride id string as field 1 and an optional
 * StringValue user id as field 2. Its setters are private, so outside code changes fields only
 * through the nested Builder, which calls copyOnWrite before each setter. The static parseFrom
 * overloads and parser() pass DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into
 * dynamicMethod to create an instance and fill it from the stream in MERGE_FROM_STREAM. writeTo
 * and getSerializedSize encode the same fields in the same order, and the size is cached after the
 * first call.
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
 * Protobuf type {@code GetRideLocationRequest}
 */
public final class GetRideLocationRequest extends
    GeneratedMessageLite<GetRideLocationRequest, GetRideLocationRequest.Builder> implements
    GetRideLocationRequestOrBuilder {
  /**
   * The ride id starts as the empty string, so rideId_ is never null. The setters reject null and
   * the parser stores only strings it has read, so writeTo and getSerializedSize can call isEmpty
   * without a null check.
   */
  private GetRideLocationRequest() {
    rideId_ = "";
  }

  /**
   * Field 1 with wire type 2 (length-delimited) gives the tag matched in MERGE_FROM_STREAM: 1 << 3
   * | 2 = 10.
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
    // Encodes a new ByteString from the string on every call, because only the decoded String is
    // stored.
    return com.google.protobuf.ByteString.copyFromUtf8(rideId_);
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideId(
      String value) {
    // Refusing null keeps rideId_ non-null, which the isEmpty checks in writeTo, getSerializedSize
    // and VISIT depend on.
    if (value == null) {
      throw new NullPointerException();
    }
    rideId_ = value;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void clearRideId() {

    // The default instance's ride id is the empty string set by the constructor. Clearing
    // therefore makes the field count as unset, and writeTo omits it.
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
    // Throws before rideId_ is assigned, so bytes that are not valid UTF-8 leave the old ride id
    // in place.
    checkByteStringIsUtf8(value);

    rideId_ = value.toStringUtf8();
  }

  /**
   * Field 2 with wire type 2 gives tag 2 << 3 | 2 = 18, the MERGE_FROM_STREAM case that reads this
   * field.
   */
  public static final int USER_ID_FIELD_NUMBER = 2;
  /**
   * Null means unset. Presence is tracked by the reference itself, unlike rideId_, where only
   * emptiness counts.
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
    // Gives StringValue.getDefaultInstance() rather than null when unset. Only hasUserId tells an unset field from that
    // value.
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
    // Stores the built snapshot, so later changes to builderForValue do not reach this message.
    userId_ = builderForValue.build();
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void mergeUserId(StringValue value) {
    // This is a reference comparison. Only a null field or the exact StringValue.getDefaultInstance() object is replaced
    // outright. Any other current value is copied and value is merged into the copy.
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
    // An empty ride id is not written. A reader then keeps the empty string from its own
    // constructor, so the value survives the round trip.
    if (!rideId_.isEmpty()) {
      output.writeString(1, getRideId());
    }
    // The user id is written whenever it is set, even when its string is empty, so presence
    // survives a round trip. The order of fields here must match getSerializedSize.
    if (userId_ != null) {
      output.writeMessage(2, getUserId());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call and then holds the cached total.
    // Caching works only because a built message does not change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: ride id "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. A user id that is
    // set but empty adds 1 tag byte + 1 length byte = 2, for 6 in all.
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

  public static GetRideLocationRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideLocationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);  }
  public static GetRideLocationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideLocationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideLocationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance gives a builder in which every field is unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRideLocationRequest prototype) {
    // Copies the set fields of prototype onto a builder that starts from defaults. The prototype
    // itself is not changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetRideLocationRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetRideLocationRequest, Builder> implements
      GetRideLocationRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetRideLocationRequest.newBuilder()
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
      // copyOnWrite must run before the private setter, or a message already returned by build
      // would be changed by later builder calls.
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
      // Reads are passed straight to instance without copyOnWrite, because they change nothing.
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
    // GeneratedMessageLite routes its lifecycle operations through this switch, one case per
    // MethodToInvoke kind.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRideLocationRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so initialization cannot fail, and a non-null answer reports the
        // message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Neither field is repeated or a map, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetRideLocationRequest other = (GetRideLocationRequest) arg1;
        // Presence of the ride id means non-empty on each side. With the merge visitor, a
        // non-empty other.rideId_ replaces this one and an empty one leaves it: "r1" merged with
        // "" stays "r1".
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
            // readTag returns 0 at the end of input or at the current length limit, and case 0
            // then ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are passed to input.skipField, and a false result stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which is caught
                // below. A later tag 10 overwrites an earlier one.
                String s = input.readStringRequireUtf8();

                rideId_ = s;
                break;
              }
              case 18: {
                // If a user id is already held, from an earlier tag 18 or a prior merge, the newly
                // read message is merged into it instead of replacing it. Two occurrences
                // therefore combine as if the second were merged into the first.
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
            // dynamicMethod declares no checked exceptions, so failures leave as RuntimeException.
            // An IOException is first wrapped in InvalidProtocolBufferException with its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // setUnfinishedMessage attaches this partly filled message to the exception, so a
            // caller can see what was read before the failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls through to
      // this case, which is why fallthrough warnings are suppressed, and DEFAULT_INSTANCE is
      // returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unsynchronized check avoids taking the lock after the first
        // call, and because PARSER is volatile, other threads see a fully built parser.
        if (PARSER == null) {    synchronized (GetRideLocationRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetRideLocationRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only by a MethodToInvoke kind that no case above handles.
    throw new UnsupportedOperationException();
  }


  private static final GetRideLocationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRideLocationRequest();
    // Frozen in the static initializer, before parse or newBuilder can use it as their starting
    // point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRideLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetRideLocationRequest> PARSER;

  public static Parser<GetRideLocationRequest> parser() {
    // getParserForType reaches the GET_PARSER case of dynamicMethod, so every caller shares one
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
