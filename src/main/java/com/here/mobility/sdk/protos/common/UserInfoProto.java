/*
 * Defines a protobuf lite message for user information: a device ID, a device type, a user ID and
 * an app ID, plus the DeviceType enum used by the second field. UserInfo offers only public
 * getters, because its setters are private; changes go through Builder, which calls copyOnWrite
 * before each edit and then forwards to its wrapped instance. Serialization writes only fields
 * that differ from their defaults, and getSerializedSize counts the same fields and caches the
 * total. The static parseFrom overloads hand the bytes to the lite runtime, which reaches the
 * MERGE_FROM_STREAM case of dynamicMethod, where each wire tag is matched to a field.
 */
package com.here.mobility.sdk.protos.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class UserInfoProto {
  /**
   * The private constructor keeps this holder of nested types from being instantiated.
   */
  private UserInfoProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Wire numbers for the kind of device. UNRECOGNIZED is not a wire value; it is what
   * UserInfo.getDeviceType reports when the stored number has no constant, for example a 7.
   */
  public enum DeviceType
      implements Internal.EnumLite {
    /**
     * <code>OTHER = 0;</code>
     */
    OTHER(0),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * <code>ANDROID = 2;</code>
     */
    ANDROID(2),
    /**
     * forNumber never returns this constant: forNumber(-1) gives null even though UNRECOGNIZED
     * carries -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OTHER = 0;</code>
     */
    public static final int OTHER_VALUE = 0;
    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;
    /**
     * <code>ANDROID = 2;</code>
     */
    public static final int ANDROID_VALUE = 2;


    /**
     * Returns the number given to the constructor, so UNRECOGNIZED answers -1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceType valueOf(int value) {
      // Behaves exactly like forNumber, including returning null for numbers it does not know.
      return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for any number other than 0, 1 or 2, so callers must
     * check the result.
     */
    public static DeviceType forNumber(int value) {
      switch (value) {
        case 0: return OTHER;
        case 1: return IOS;
        case 2: return ANDROID;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the runtime; it delegates to forNumber and so keeps the same
     * null-for-unknown rule.
     */
    private static final Internal.EnumLiteMap<
        DeviceType> internalValueMap =
          new Internal.EnumLiteMap<DeviceType>() {
            public DeviceType findValueByNumber(int number) {
              return DeviceType.forNumber(number);
            }
          };


    private final int value;

    private DeviceType(int value) {
      this.value = value;
    }
  }

  /**
   * Each unset string field reads as empty rather than null, because the constructor starts them
   * empty and every setter rejects null.
   */
  public static final class UserInfo extends
      GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
      UserInfoOrBuilder {
    /**
     * Starting the strings empty keeps writeTo, getSerializedSize and VISIT from failing, since
     * they call isEmpty without a null check; deviceType_ starts at 0, which is OTHER.
     */
    private UserInfo() {
      deviceId_ = "";
      userId_ = "";
      appId_ = "";
    }
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private String deviceId_;
    public String getDeviceId() {
      return deviceId_;
    }
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      // Encodes the string as UTF-8 again on every call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    private void setDeviceId(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      deviceId_ = value;
    }
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    private void setDeviceIdBytes(
                                  com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them, so the field always holds
      // decodable text.
      checkByteStringIsUtf8(value);

      deviceId_ = value.toStringUtf8();
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw wire number rather than an enum constant, so a value this code does not know
     * survives a parse and a reserialization.
     */
    private int deviceType_;
    public int getDeviceTypeValue() {
      return deviceType_;
    }
    public DeviceType getDeviceType() {
      DeviceType result = DeviceType.forNumber(deviceType_);
      // A stored 5, for example, gives null from forNumber and is reported as UNRECOGNIZED, while
      // getDeviceTypeValue still returns 5.
      return result == null ? DeviceType.UNRECOGNIZED : result;
    }
    private void setDeviceTypeValue(int value) {
      // Accepts any int without a range check.
      deviceType_ = value;
    }
    private void setDeviceType(DeviceType value) {
      if (value == null) { throw new NullPointerException(); }

      deviceType_ = value.getNumber();
    }
    private void clearDeviceType() {

      // 0 is OTHER's number and is also the value writeTo treats as the default.
      deviceType_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private String userId_;
    public String getUserId() {
      return userId_;
    }
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    private void setUserId(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      userId_ = value;
    }
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    private void setUserIdBytes(
                                com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      userId_ = value.toStringUtf8();
    }

    public static final int APP_ID_FIELD_NUMBER = 4;
    private String appId_;
    public String getAppId() {
      return appId_;
    }
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    private void setAppId(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      appId_ = value;
    }
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    private void setAppIdBytes(
                               com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      appId_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field number and skips any field left at its default (empty
     * string or 0). A message with only a user ID set emits just field 3, and parsing leaves the
     * skipped fields at their defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!deviceId_.isEmpty()) {
        output.writeString(1, getDeviceId());
      }
      if (deviceType_ != DeviceType.OTHER.getNumber()) {
        output.writeEnum(2, deviceType_);
      }
      if (!userId_.isEmpty()) {
        output.writeString(3, getUserId());
      }
      if (!appId_.isEmpty()) {
        output.writeString(4, getAppId());
      }
    }

    /**
     * Must test the same fields under the same conditions as writeTo; otherwise the computed
     * length would not match the bytes actually written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet; any other value is the total cached by an
      // earlier call.
      if (size != -1) return size;

      size = 0;
      if (!deviceId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getDeviceId());
      }
      if (deviceType_ != DeviceType.OTHER.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, deviceType_);
      }
      if (!userId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getUserId());
      }
      if (!appId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getAppId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      // Uses DEFAULT_INSTANCE as the template for the new message; malformed input surfaces as
      // InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then parses only that many bytes, so several
      // messages can follow one another on one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts with every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
      // Merging the prototype into an empty message copies each of its non-default fields, so the
      // builder starts equal to the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before changing the wrapped instance, so a message already
     * returned from build is not altered by later edits; getters read the wrapped instance
     * directly.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserInfo, Builder> implements
        UserInfoOrBuilder {
      private Builder() {
        // The builder first wraps the shared default; copyOnWrite swaps in a mutable copy before
        // the first write, so DEFAULT_INSTANCE itself is never changed.
        super(DEFAULT_INSTANCE);
      }


      public String getDeviceId() {
        return instance.getDeviceId();
      }
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      public Builder setDeviceIdBytes(
                                      com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      public int getDeviceTypeValue() {
        return instance.getDeviceTypeValue();
      }
      /**
       * Any number is accepted, including ones that DeviceType has no constant for.
       */
      public Builder setDeviceTypeValue(int value) {
        copyOnWrite();
        instance.setDeviceTypeValue(value);
        return this;
      }
      public DeviceType getDeviceType() {
        return instance.getDeviceType();
      }
      public Builder setDeviceType(DeviceType value) {
        copyOnWrite();
        instance.setDeviceType(value);
        return this;
      }
      public Builder clearDeviceType() {
        copyOnWrite();
        instance.clearDeviceType();
        return this;
      }

      public String getUserId() {
        return instance.getUserId();
      }
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      public Builder setUserIdBytes(
                                    com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      public String getAppId() {
        return instance.getAppId();
      }
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      public Builder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      public Builder setAppIdBytes(
                                   com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }
    }
    // Dispatch point for the lite runtime's per-message operations.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable instance with all fields at their defaults; parsing and copyOnWrite
          // fill it in.
          return new UserInfo();
        }
        case IS_INITIALIZED: {
          // A non-null answer counts as initialized; this message has no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All four fields are scalars, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // For each field, the visitor receives whether this message and other hold non-default
        // values, together with both values, and its result replaces this message's field. When
        // merging, a non-empty other.userId_ overwrites the current value, while an empty one
        // leaves it unchanged.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          UserInfo other = (UserInfo) arg1;
          deviceId_ = visitor.visitString(
              !deviceId_.isEmpty(), deviceId_,
              !other.deviceId_.isEmpty(), other.deviceId_);
          deviceType_ = visitor.visitInt(
              deviceType_ != 0, deviceType_,
              other.deviceType_ != 0, other.deviceType_);
          userId_ = visitor.visitString(
              !userId_.isEmpty(), userId_,
              !other.userId_.isEmpty(), other.userId_);
          appId_ = visitor.visitString(
              !appId_.isEmpty(), appId_,
              !other.appId_.isEmpty(), other.appId_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A tag is the field number shifted left by three, plus the wire type. 10 is field
                // 1 with type 2 (length-delimited), 16 is field 2 with type 0 (varint), and 26 and
                // 34 are fields 3 and 4, both type 2.
                case 10: {
                  // Fails on invalid UTF-8, matching the check that setDeviceIdBytes applies.
                  String s = input.readStringRequireUtf8();

                  deviceId_ = s;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  // Stored without checking it against DeviceType, so unknown numbers are kept; if
                  // the field appears twice, the later value wins.
                  deviceType_ = rawValue;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  userId_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  appId_ = s;
                  break;
                }
                default: {
                  // Any other tag is handed to input.skipField, and a false result ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // setUnfinishedMessage attaches the fields read so far. The exception is wrapped
              // because dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Any other I/O failure is turned into an InvalidProtocolBufferException, so parse
              // errors reach callers as one exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached from the case above: when the stream loop ends there is no return, so
        // control falls through and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking builds the parser only once, even when threads ask for it at
          // the same time.
          if (PARSER == null) {    synchronized (UserInfo.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Raised for any operation that no case handles.
      throw new UnsupportedOperationException();
    }


    /**
     * Built once and made immutable in the static block; it serves as the template for parsing,
     * for builders and for clearing string fields.
     */
    private static final UserInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets the double-checked initialization publish a fully constructed parser to other
     * threads.
     */
    private static volatile Parser<UserInfo> PARSER;

    public static Parser<UserInfo> parser() {
      // getParserForType ends in the GET_PARSER case above, so every caller shares the same lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * A read-only view shared by the message and its builder, so code that reads the fields can
   * accept either one.
   */
  public interface UserInfoOrBuilder extends
      MessageLiteOrBuilder {

    String getDeviceId();
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    int getDeviceTypeValue();
    DeviceType getDeviceType();

    String getUserId();
    com.google.protobuf.ByteString
        getUserIdBytes();

    String getAppId();
    com.google.protobuf.ByteString
        getAppIdBytes();
  }
}
