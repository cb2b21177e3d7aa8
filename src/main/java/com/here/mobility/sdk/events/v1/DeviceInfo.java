/*
 * Holds one device record and converts it to and from the protobuf wire format. The record has six
 * fields: a creation time, two strings, and nested messages for OS, storage and SDK. Callers read
 * it through public getters, and only the private setters change it; the nested Builder reaches
 * those setters after calling copyOnWrite. writeTo and getSerializedSize skip the same zero, empty
 * and null fields in the same order, so the cached size matches the bytes written. Parsing hands
 * DEFAULT_INSTANCE to the library, which drives dynamicMethod; its MERGE_FROM_STREAM case reads
 * tags into a fresh instance.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceInfo extends com.google.protobuf.GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
  /**
   * Strings start empty rather than null so the isEmpty checks in writeTo, getSerializedSize and
   * the VISIT case work on any instance. The message fields stay null, which is how hasOs,
   * hasStorage and hasSdk report absence.
   */
  private DeviceInfo() {
    deviceId_ = "";
    wifiMacAddr_ = "";
  }
  /**
   * The field number is packed into the tag: for this varint field the tag read back in
   * MERGE_FROM_STREAM is (1 << 3) | 0 = 8.
   */
  public static final int CREATE_TIME_FIELD_NUMBER = 1;
  /**
   * Zero is the unset value. writeTo omits it, so a time of 0 puts no bytes on the wire and parses
   * back as 0.
   */
  private long createTime_;
  public long getCreateTime() {
    return createTime_;
  }
  /**
   * Private, so outside code changes the value only through Builder.setCreateTime, which copies
   * the instance first.
   */
  private void setCreateTime(long value) {
    
    createTime_ = value;
  }
  private void clearCreateTime() {
    
    createTime_ = 0L;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 2;
  private String deviceId_;
  /**
   * <code>string device_id = 2;</code>
   */
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>string device_id = 2;</code>
   */
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    // Encodes the string anew on every call, so each call pays the UTF-8 conversion.
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>string device_id = 2;</code>
   */
  private void setDeviceId(
      String value) {
    // Refusing null keeps deviceId_ non-null, which writeTo and getSerializedSize rely on when
    // they call isEmpty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    deviceId_ = value;
  }
  /**
   * <code>string device_id = 2;</code>
   */
  private void clearDeviceId() {
    
    // The default instance holds the empty string set in the constructor, so after clearing,
    // writeTo leaves field 2 out.
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>string device_id = 2;</code>
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Rejects bytes that are not valid UTF-8 before decoding, so the stored string encodes back to
    // the same bytes.
    checkByteStringIsUtf8(value);
    
    deviceId_ = value.toStringUtf8();
  }

  /**
   * This is a length-delimited nested field, so its tag is (3 << 3) | 2 = 26, the case handled in
   * MERGE_FROM_STREAM.
   */
  public static final int OS_FIELD_NUMBER = 3;
  /**
   * Null means absent. A set but empty DeviceOS still counts as present and is written as a
   * zero-length nested message.
   */
  private DeviceOS os_;
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  public boolean hasOs() {
    return os_ != null;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  public DeviceOS getOs() {
    // When the field is absent, returns the shared empty DeviceOS so callers can read its fields
    // without a null check.
    return os_ == null ? DeviceOS.getDefaultInstance() : os_;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  private void setOs(DeviceOS value) {
    if (value == null) {
      throw new NullPointerException();
    }
  
    os_ = value;
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  @SuppressWarnings("unused")
  private void setOs(
      DeviceOS.Builder builderForValue) {
    // Stores the message built from the given builder at the moment of the call.
    os_ = builderForValue.build();
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  private void mergeOs(DeviceOS value) {
    // When os_ is null or the shared default, value simply replaces it. Otherwise a builder seeded
    // with os_ merges value in: fields set in value override, and fields unset in value keep what
    // os_ had.
    if (os_ != null &&
        os_ != DeviceOS.getDefaultInstance()) {
      os_ =
        DeviceOS.newBuilder(os_).mergeFrom(value).buildPartial();
    } else {
      os_ = value;
    }
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearOs() {  os_ = null;
  
  }

  /**
   * Tag for this nested field is (4 << 3) | 2 = 34.
   */
  public static final int STORAGE_FIELD_NUMBER = 4;
  /**
   * Same presence rule as os_: null means absent, and getStorage then returns the empty default.
   */
  private DeviceStorage storage_;
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  public boolean hasStorage() {
    return storage_ != null;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  public DeviceStorage getStorage() {
    return storage_ == null ? DeviceStorage.getDefaultInstance() : storage_;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  private void setStorage(DeviceStorage value) {
    if (value == null) {
      throw new NullPointerException();
    }
  
    storage_ = value;
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  @SuppressWarnings("unused")
  private void setStorage(
      DeviceStorage.Builder builderForValue) {
    storage_ = builderForValue.build();
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  private void mergeStorage(DeviceStorage value) {
    // Same rule as mergeOs: value replaces an absent or default storage_, and otherwise value's
    // set fields are merged over the current ones.
    if (storage_ != null &&
        storage_ != DeviceStorage.getDefaultInstance()) {
      storage_ =
        DeviceStorage.newBuilder(storage_).mergeFrom(value).buildPartial();
    } else {
      storage_ = value;
    }
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
   */
  @SuppressWarnings("unused")
  private void clearStorage() {  storage_ = null;
  
  }

  /**
   * Tag for this nested field is (5 << 3) | 2 = 42.
   */
  public static final int SDK_FIELD_NUMBER = 5;
  private SDK sdk_;
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  public boolean hasSdk() {
    return sdk_ != null;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  public SDK getSdk() {
    return sdk_ == null ? SDK.getDefaultInstance() : sdk_;
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  private void setSdk(SDK value) {
    if (value == null) {
      throw new NullPointerException();
    }
  
    sdk_ = value;
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  @SuppressWarnings("unused")
  private void setSdk(
      SDK.Builder builderForValue) {
    sdk_ = builderForValue.build();
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  private void mergeSdk(SDK value) {
    // Same rule as mergeOs: value replaces an absent or default sdk_, and otherwise value is
    // merged field by field over it.
    if (sdk_ != null &&
        sdk_ != SDK.getDefaultInstance()) {
      sdk_ =
        SDK.newBuilder(sdk_).mergeFrom(value).buildPartial();
    } else {
      sdk_ = value;
    }
    
  }
  /**
   * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
   */
  @SuppressWarnings("unused")
  private void clearSdk() {  sdk_ = null;
  
  }

  /**
   * Tag for this string field is (6 << 3) | 2 = 50.
   */
  public static final int WIFI_MAC_ADDR_FIELD_NUMBER = 6;
  private String wifiMacAddr_;
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  public String getWifiMacAddr() {
    return wifiMacAddr_;
  }
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  public com.google.protobuf.ByteString
      getWifiMacAddrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(wifiMacAddr_);
  }
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  private void setWifiMacAddr(
      String value) {
    // Null is refused so wifiMacAddr_ stays non-null for the isEmpty checks in serialization.
    if (value == null) {
    throw new NullPointerException();
  }
  
    wifiMacAddr_ = value;
  }
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  private void clearWifiMacAddr() {
    
    // Resets to the empty string held by the default instance, so field 6 is then left out of the
    // output.
    wifiMacAddr_ = getDefaultInstance().getWifiMacAddr();
  }
  /**
   * <code>string wifi_mac_addr = 6;</code>
   */
  private void setWifiMacAddrBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Same UTF-8 check as setDeviceIdBytes, done before the string is stored.
    checkByteStringIsUtf8(value);
    
    wifiMacAddr_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    // Fields go out in ascending number order. getSerializedSize must apply these same presence
    // tests, or its cached size would disagree with the bytes written here.
    if (createTime_ != 0L) {
      output.writeUInt64(1, createTime_);
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(2, getDeviceId());
    }
    if (os_ != null) {
      // Presence is tested on os_ itself, not through getOs, so a set but empty DeviceOS still
      // produces tag 26 with length 0.
      output.writeMessage(3, getOs());
    }
    if (storage_ != null) {
      output.writeMessage(4, getStorage());
    }
    if (sdk_ != null) {
      output.writeMessage(5, getSdk());
    }
    if (!wifiMacAddr_.isEmpty()) {
      output.writeString(6, getWifiMacAddr());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first pass the total is cached and later calls
    // return it at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (createTime_ != 0L) {
      // Example: createTime_ = 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all; an unset
      // time adds nothing.
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, createTime_);
    }
    if (!deviceId_.isEmpty()) {
      // A string costs tag, length prefix and UTF-8 bytes: for "abc" that is 1 + 1 + 3 = 5.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getDeviceId());
    }
    if (os_ != null) {
      // Counts the tag, the length prefix and the nested message's own size, so an empty but
      // present DeviceOS adds 2 bytes.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getOs());
    }
    if (storage_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getStorage());
    }
    if (sdk_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getSdk());
    }
    if (!wifiMacAddr_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getWifiMacAddr());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DeviceInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE so the library can make a fresh instance of
    // this type and fill it. Malformed input comes back as InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry is passed through to MERGE_FROM_STREAM, which forwards it to the nested message
    // parsers.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceInfo parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can be read one after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    // Reads from the stream's current position until readTag returns 0.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default gives a builder over the shared empty instance. Its first change
    // copies that instance, so DEFAULT_INSTANCE itself is left untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceInfo prototype) {
    // Starts from the empty default and merges prototype in, so the builder begins with
    // prototype's set fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.here.mobility.sdk.events.v1.DeviceInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DeviceInfo, Builder>
      implements
      // @@protoc_insertion_point(builder_implements:com.here.mobility.sdk.events.v1.DeviceInfo)
      DeviceInfoOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.DeviceInfo.newBuilder()
    private Builder() {
      // The builder starts out wrapping DEFAULT_INSTANCE. copyOnWrite in each mutator gives it its
      // own mutable copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    public long getCreateTime() {
      // Getters read the wrapped instance directly and make no copy.
      return instance.getCreateTime();
    }
    public Builder setCreateTime(long value) {
      // copyOnWrite has to run before the private setter so that the shared default, or a message
      // already returned by build, is not changed in place.
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <code>string device_id = 2;</code>
     */
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public Builder setDeviceId(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException from the private setter, after the copy but
      // before any field changes.
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>string device_id = 2;</code>
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }

    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public boolean hasOs() {
      return instance.hasOs();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public DeviceOS getOs() {
      return instance.getOs();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public Builder setOs(DeviceOS value) {
      copyOnWrite();
      instance.setOs(value);
      return this;
      }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public Builder setOs(
        DeviceOS.Builder builderForValue) {
      copyOnWrite();
      instance.setOs(builderForValue);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public Builder mergeOs(DeviceOS value) {
      copyOnWrite();
      // Follows the replace-or-merge rule of DeviceInfo.mergeOs.
      instance.mergeOs(value);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceOS os = 3;</code>
     */
    public Builder clearOs() {
      copyOnWrite();
      // After clearing, hasOs returns false and getOs returns the empty default.
      instance.clearOs();
      return this;
    }

    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public boolean hasStorage() {
      return instance.hasStorage();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public DeviceStorage getStorage() {
      return instance.getStorage();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public Builder setStorage(DeviceStorage value) {
      copyOnWrite();
      instance.setStorage(value);
      return this;
      }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public Builder setStorage(
        DeviceStorage.Builder builderForValue) {
      copyOnWrite();
      instance.setStorage(builderForValue);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public Builder mergeStorage(DeviceStorage value) {
      copyOnWrite();
      instance.mergeStorage(value);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.DeviceStorage storage = 4;</code>
     */
    public Builder clearStorage() {
      copyOnWrite();
      // After clearing, hasStorage returns false and getStorage returns the empty default.
      instance.clearStorage();
      return this;
    }

    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public boolean hasSdk() {
      return instance.hasSdk();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public SDK getSdk() {
      return instance.getSdk();
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public Builder setSdk(SDK value) {
      copyOnWrite();
      instance.setSdk(value);
      return this;
      }
    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public Builder setSdk(
        SDK.Builder builderForValue) {
      copyOnWrite();
      instance.setSdk(builderForValue);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public Builder mergeSdk(SDK value) {
      copyOnWrite();
      instance.mergeSdk(value);
      return this;
    }
    /**
     * <code>.com.here.mobility.sdk.events.v1.SDK sdk = 5;</code>
     */
    public Builder clearSdk() {
      copyOnWrite();
      // After clearing, hasSdk returns false and getSdk returns the empty default.
      instance.clearSdk();
      return this;
    }

    /**
     * <code>string wifi_mac_addr = 6;</code>
     */
    public String getWifiMacAddr() {
      return instance.getWifiMacAddr();
    }
    /**
     * <code>string wifi_mac_addr = 6;</code>
     */
    public com.google.protobuf.ByteString
        getWifiMacAddrBytes() {
      return instance.getWifiMacAddrBytes();
    }
    /**
     * <code>string wifi_mac_addr = 6;</code>
     */
    public Builder setWifiMacAddr(
        String value) {
      copyOnWrite();
      instance.setWifiMacAddr(value);
      return this;
    }
    /**
     * <code>string wifi_mac_addr = 6;</code>
     */
    public Builder clearWifiMacAddr() {
      copyOnWrite();
      instance.clearWifiMacAddr();
      return this;
    }
    /**
     * <code>string wifi_mac_addr = 6;</code>
     */
    public Builder setWifiMacAddrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by checkByteStringIsUtf8 inside the private setter.
      instance.setWifiMacAddrBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.here.mobility.sdk.events.v1.DeviceInfo)
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry through which the library runtime asks for type-specific work: new instances
    // and builders, field visiting for merges, stream parsing, the default instance and the
    // parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with empty strings, zero time and null messages, used as the
        // target that parsing fills.
        return new DeviceInfo();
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
        DeviceInfo other = (DeviceInfo) arg1;
        // Each visit call receives the presence flag and value of both sides, and the visitor
        // picks the result. In a merge, for example, other's non-zero time replaces this one.
        createTime_ = visitor.visitLong(createTime_ != 0L, createTime_,
            other.createTime_ != 0L, other.createTime_);
        deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        // Message fields are passed as bare references; null stands for absent on either side.
        os_ = visitor.visitMessage(os_, other.os_);
        storage_ = visitor.visitMessage(storage_, other.storage_);
        sdk_ = visitor.visitMessage(sdk_, other.sdk_);
        wifiMacAddr_ = visitor.visitString(!wifiMacAddr_.isEmpty(), wifiMacAddr_,
            !other.wifiMacAddr_.isEmpty(), other.wifiMacAddr_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unknownFields = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE; 
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number and wire type. For example, 18 is field 18 >> 3 = 2 with
            // wire type 18 & 7 = 2, a length-delimited string.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the message.
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are passed to input.skipField. A false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // A repeated occurrence of field 1 overwrites the earlier one, so the last value
                // read wins.
                this.createTime_ = input.readUInt64();
                
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the handler
                // below wraps.
                String s = input.readStringRequireUtf8();
                
                deviceId_ = s;
                break;
              }
              case 26: {
                DeviceOS.Builder subBuilder = null;
                // If os_ is already set, a second occurrence of field 3 is merged into it rather
                // than replacing it, so a nested message split across the stream combines.
                if (os_ != null) {
                  subBuilder = os_.toBuilder();
                }
                // The new occurrence is parsed on its own first, then layered over the saved
                // builder so its set fields win.
                os_ = input.readMessage(DeviceOS.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(os_);
                  os_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 34: {
                DeviceStorage.Builder subBuilder = null;
                if (storage_ != null) {
                  subBuilder = storage_.toBuilder();
                }
                storage_ = input.readMessage(DeviceStorage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(storage_);
                  storage_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 42: {
                SDK.Builder subBuilder = null;
                if (sdk_ != null) {
                  subBuilder = sdk_.toBuilder();
                }
                sdk_ = input.readMessage(SDK.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sdk_);
                  sdk_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();
                
                wifiMacAddr_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are first turned into InvalidProtocolBufferException, so both paths
          // carry the same exception type and the unfinished message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is read without a lock and created under the class lock only if
        // still null. This builds at most one parser even when threads race.
        if (PARSER == null) {
          synchronized (DeviceInfo.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceInfo>(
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
  

  private static final DeviceInfo DEFAULT_INSTANCE;
  static {
    // Created once at class load with empty strings, zero time and absent messages; makeImmutable
    // then freezes it for sharing.
    DeviceInfo defaultInstance = new DeviceInfo();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeviceInfo getDefaultInstance() {
    // Returns the same shared object on every call; the parse methods and newBuilder start from
    // it.
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

  public static com.google.protobuf.Parser<DeviceInfo> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
