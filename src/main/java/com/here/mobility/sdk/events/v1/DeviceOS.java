/*
 * Holds six UTF-8 string fields describing a device's operating system, hardware and locale as a
 * protobuf-lite message, and converts it to and from the protobuf wire format. Callers cannot
 * change a DeviceOS. Changes go through Builder, which copies its held instance on write and then
 * calls the private setters on that copy. writeTo and getSerializedSize walk the fields in number
 * order and skip empty strings. Parsing and merging run through dynamicMethod, starting from the
 * immutable DEFAULT_INSTANCE that the static block builds. The parser is created lazily and shared
 * across threads.
 */
package com.here.mobility.sdk.events.v1;

public final class DeviceOS extends com.google.protobuf.GeneratedMessageLite<
    DeviceOS, DeviceOS.Builder> implements
    DeviceOSOrBuilder {
  /**
   * Every field starts as "" so that no getter returns null and the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never see null. Both DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE are
   * built here.
   */
  private DeviceOS() {
    os_ = "";
    firmware_ = "";
    model_ = "";
    osVersion_ = "";
    subModelId_ = "";
    locale_ = "";
  }
  /**
   * On the wire this number is combined with wire type 2 (length-delimited) into the tag read in
   * MERGE_FROM_STREAM: (1 << 3) | 2 = 10.
   */
  public static final int OS_FIELD_NUMBER = 1;
  /**
   * Stays non-null: the constructor sets "", and both setters throw on null.
   */
  private java.lang.String os_;
  /**
   * <code>string os = 1;</code>
   */
  public java.lang.String getOs() {
    return os_;
  }
  /**
   * <code>string os = 1;</code>
   */
  public com.google.protobuf.ByteString
      getOsBytes() {
    // Encodes to UTF-8 again on each call. Nothing is cached, so a caller that needs the bytes
    // often should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(os_);
  }
  /**
   * <code>string os = 1;</code>
   */
  private void setOs(
      java.lang.String value) {
  // Rejecting null keeps the non-null rule that the isEmpty calls elsewhere depend on. The check
  // runs before assignment, so the old value survives the exception.
  if (value == null) {
    throw new NullPointerException();
  }
  
    os_ = value;
  }
  /**
   * <code>string os = 1;</code>
   */
  private void clearOs() {
    
    // The default instance is built by the constructor and never changed, so clearing always
    // yields "".
    os_ = getDefaultInstance().getOs();
  }
  /**
   * <code>string os = 1;</code>
   */
  private void setOsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validates the bytes before decoding, so malformed UTF-8 is rejected instead of being
    // replaced with substitute characters by toStringUtf8.
    checkByteStringIsUtf8(value);
    os_ = value.toStringUtf8();
  }

  /**
   * Tag on the wire is (2 << 3) | 2 = 18.
   */
  public static final int FIRMWARE_FIELD_NUMBER = 2;
  private java.lang.String firmware_;
  /**
   * <code>string firmware = 2;</code>
   */
  public java.lang.String getFirmware() {
    return firmware_;
  }
  /**
   * <code>string firmware = 2;</code>
   */
  public com.google.protobuf.ByteString
      getFirmwareBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firmware_);
  }
  /**
   * <code>string firmware = 2;</code>
   */
  private void setFirmware(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
    firmware_ = value;
  }
  /**
   * <code>string firmware = 2;</code>
   */
  private void clearFirmware() {
    
    firmware_ = getDefaultInstance().getFirmware();
  }
  /**
   * <code>string firmware = 2;</code>
   */
  private void setFirmwareBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    firmware_ = value.toStringUtf8();
  }

  /**
   * Tag on the wire is (3 << 3) | 2 = 26.
   */
  public static final int MODEL_FIELD_NUMBER = 3;
  private java.lang.String model_;
  /**
   * <code>string model = 3;</code>
   */
  public java.lang.String getModel() {
    return model_;
  }
  /**
   * <code>string model = 3;</code>
   */
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <code>string model = 3;</code>
   */
  private void setModel(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
    model_ = value;
  }
  /**
   * <code>string model = 3;</code>
   */
  private void clearModel() {
    
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <code>string model = 3;</code>
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    model_ = value.toStringUtf8();
  }

  /**
   * Tag on the wire is (4 << 3) | 2 = 34.
   */
  public static final int OS_VERSION_FIELD_NUMBER = 4;
  private java.lang.String osVersion_;
  /**
   * <code>string os_version = 4;</code>
   */
  public java.lang.String getOsVersion() {
    return osVersion_;
  }
  /**
   * <code>string os_version = 4;</code>
   */
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  /**
   * <code>string os_version = 4;</code>
   */
  private void setOsVersion(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
    osVersion_ = value;
  }
  /**
   * <code>string os_version = 4;</code>
   */
  private void clearOsVersion() {
    
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  /**
   * <code>string os_version = 4;</code>
   */
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
  }

  /**
   * Tag on the wire is (5 << 3) | 2 = 42.
   */
  public static final int SUB_MODEL_ID_FIELD_NUMBER = 5;
  private java.lang.String subModelId_;
  /**
   * <code>string sub_model_id = 5;</code>
   */
  public java.lang.String getSubModelId() {
    return subModelId_;
  }
  /**
   * <code>string sub_model_id = 5;</code>
   */
  public com.google.protobuf.ByteString
      getSubModelIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(subModelId_);
  }
  /**
   * <code>string sub_model_id = 5;</code>
   */
  private void setSubModelId(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
    subModelId_ = value;
  }
  /**
   * <code>string sub_model_id = 5;</code>
   */
  private void clearSubModelId() {
    
    subModelId_ = getDefaultInstance().getSubModelId();
  }
  /**
   * <code>string sub_model_id = 5;</code>
   */
  private void setSubModelIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    subModelId_ = value.toStringUtf8();
  }

  /**
   * Tag on the wire is (6 << 3) | 2 = 50, the last case handled in MERGE_FROM_STREAM.
   */
  public static final int LOCALE_FIELD_NUMBER = 6;
  private java.lang.String locale_;
  /**
   * <code>string locale = 6;</code>
   */
  public java.lang.String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 6;</code>
   */
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 6;</code>
   */
  private void setLocale(
      java.lang.String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  
    locale_ = value;
  }
  /**
   * <code>string locale = 6;</code>
   */
  private void clearLocale() {
    
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 6;</code>
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
  }

  /**
   * Writes each non-empty field as a tag, a length and the UTF-8 bytes, in ascending field order.
   * An empty string is the proto3 default and is not sent, so a message whose fields are all ""
   * writes zero bytes. The parser reads such a message back with every field "".
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!os_.isEmpty()) {
      output.writeString(1, getOs());
    }
    if (!firmware_.isEmpty()) {
      output.writeString(2, getFirmware());
    }
    if (!model_.isEmpty()) {
      output.writeString(3, getModel());
    }
    if (!osVersion_.isEmpty()) {
      output.writeString(4, getOsVersion());
    }
    if (!subModelId_.isEmpty()) {
      output.writeString(5, getSubModelId());
    }
    if (!locale_.isEmpty()) {
      output.writeString(6, getLocale());
    }
  }

  /**
   * Must count exactly the bytes that writeTo emits, using the same skip-if-empty tests. Example:
   * with only os = "iOS", computeStringSize(1, "iOS") is 1 tag byte + 1 length byte + 3 data bytes
   * = 5.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed. Any other value is returned without walking the fields
    // again.
    if (size != -1) return size;

    size = 0;
    if (!os_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getOs());
    }
    if (!firmware_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getFirmware());
    }
    if (!model_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getModel());
    }
    if (!osVersion_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getOsVersion());
    }
    if (!subModelId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getSubModelId());
    }
    if (!locale_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getLocale());
    }
    // Caches the result on this instance, so later calls take the early return above.
    memoizedSerializedSize = size;
    return size;
  }

  public static DeviceOS parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload parses against DEFAULT_INSTANCE. The byte-based forms declare only
    // com.google.protobuf.InvalidProtocolBufferException, while the stream forms declare IOException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceOS parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceOS parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceOS parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceOS parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceOS parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes. This lets several messages
   * sit back to back in one stream, each written with its length in front.
   */
  public static DeviceOS parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceOS parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceOS parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceOS parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the shared default, so every field reads "" until set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceOS prototype) {
    // mergeFrom copies only the prototype's non-empty fields over the defaults, through the VISIT
    // case below.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a DeviceOS held in instance. Getters read that instance directly. Each mutator calls
   * copyOnWrite before changing it, so a message already handed out by build() is not altered by
   * later setter calls on the same builder.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DeviceOS, Builder> implements
      DeviceOSOrBuilder {
    // Construct using DeviceOS.newBuilder()
    private Builder() {
      // Begins pointing at the immutable default. The first copyOnWrite swaps in a mutable copy,
      // so the shared default is never written to.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string os = 1;</code>
     */
    public java.lang.String getOs() {
      return instance.getOs();
    }
    /**
     * <code>string os = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOsBytes() {
      return instance.getOsBytes();
    }
    /**
     * <code>string os = 1;</code>
     */
    public Builder setOs(
        java.lang.String value) {
      // copyOnWrite has to come before the setter. Otherwise the write would land on an instance
      // that may be shared with a built message or be the default itself.
      copyOnWrite();
      // A null value throws NullPointerException from the private setter, leaving the copied field
      // at its previous value.
      instance.setOs(value);
      return this;
    }
    /**
     * <code>string os = 1;</code>
     */
    public Builder clearOs() {
      // Clearing also needs its own copy, even though it only restores "".
      copyOnWrite();
      instance.clearOs();
      return this;
    }
    /**
     * <code>string os = 1;</code>
     */
    public Builder setOsBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 makes the private setter throw after the copy, and os keeps its previous
      // value.
      copyOnWrite();
      instance.setOsBytes(value);
      return this;
    }

    /**
     * <code>string firmware = 2;</code>
     */
    public java.lang.String getFirmware() {
      return instance.getFirmware();
    }
    /**
     * <code>string firmware = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFirmwareBytes() {
      return instance.getFirmwareBytes();
    }
    /**
     * <code>string firmware = 2;</code>
     */
    public Builder setFirmware(
        java.lang.String value) {
      copyOnWrite();
      instance.setFirmware(value);
      return this;
    }
    /**
     * <code>string firmware = 2;</code>
     */
    public Builder clearFirmware() {
      copyOnWrite();
      instance.clearFirmware();
      return this;
    }
    /**
     * <code>string firmware = 2;</code>
     */
    public Builder setFirmwareBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirmwareBytes(value);
      return this;
    }

    /**
     * <code>string model = 3;</code>
     */
    public java.lang.String getModel() {
      return instance.getModel();
    }
    /**
     * <code>string model = 3;</code>
     */
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <code>string model = 3;</code>
     */
    public Builder setModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }
    /**
     * <code>string model = 3;</code>
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();
      return this;
    }
    /**
     * <code>string model = 3;</code>
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);
      return this;
    }

    /**
     * <code>string os_version = 4;</code>
     */
    public java.lang.String getOsVersion() {
      return instance.getOsVersion();
    }
    /**
     * <code>string os_version = 4;</code>
     */
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    /**
     * <code>string os_version = 4;</code>
     */
    public Builder setOsVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    /**
     * <code>string os_version = 4;</code>
     */
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    /**
     * <code>string os_version = 4;</code>
     */
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    /**
     * <code>string sub_model_id = 5;</code>
     */
    public java.lang.String getSubModelId() {
      return instance.getSubModelId();
    }
    /**
     * <code>string sub_model_id = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSubModelIdBytes() {
      return instance.getSubModelIdBytes();
    }
    /**
     * <code>string sub_model_id = 5;</code>
     */
    public Builder setSubModelId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubModelId(value);
      return this;
    }
    /**
     * <code>string sub_model_id = 5;</code>
     */
    public Builder clearSubModelId() {
      copyOnWrite();
      instance.clearSubModelId();
      return this;
    }
    /**
     * <code>string sub_model_id = 5;</code>
     */
    public Builder setSubModelIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubModelIdBytes(value);
      return this;
    }

    /**
     * <code>string locale = 6;</code>
     */
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 6;</code>
     */
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 6;</code>
     */
    public Builder setLocale(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 6;</code>
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 6;</code>
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }
  }
  /**
   * Single entry point the protobuf-lite runtime uses for creating instances and builders,
   * comparing or merging, parsing from a stream, and fetching the default instance or parser. The
   * enum value picks the case, and arg0 and arg1 are cast to what that case expects.
   */
  @java.lang.SuppressWarnings("unchecked")
  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceOS();
      }
      // No field is inspected: the same object is returned for every instance, as no field here is
      // required.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze, because every field is a String and Strings cannot be changed.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // For each field, the visitor gets this side's value and the other side's value, each with a
      // presence flag meaning non-empty, and its result becomes the new value. When merging, a
      // non-empty field in other replaces this one and an empty one keeps it. Example: os "A"
      // merged with other os "" stays "A", and merged with other os "B" becomes "B".
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        DeviceOS other = (DeviceOS) arg1;
        os_ = visitor.visitString(!os_.isEmpty(), os_,
            !other.os_.isEmpty(), other.os_);
        firmware_ = visitor.visitString(!firmware_.isEmpty(), firmware_,
            !other.firmware_.isEmpty(), other.firmware_);
        model_ = visitor.visitString(!model_.isEmpty(), model_,
            !other.model_.isEmpty(), other.model_);
        osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
            !other.osVersion_.isEmpty(), other.osVersion_);
        subModelId_ = visitor.visitString(!subModelId_.isEmpty(), subModelId_,
            !other.subModelId_.isEmpty(), other.subModelId_);
        locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
            !other.locale_.isEmpty(), other.locale_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Fills this instance from the stream field by field. If a tag appears more than once, the
      // last value read wins. Example: the bytes 0A 03 'i' 'O' 'S' give tag 10 and then a 3-byte
      // string, so os_ becomes "iOS".
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        boolean done = false;
        // Read tagged fields until the end of input or an unknown field that cannot be skipped
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              case 10: {
                // Requires valid UTF-8 and throws
                // com.google.protobuf.InvalidProtocolBufferException otherwise, which the catch
                // below wraps.
                os_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                firmware_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                model_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                osVersion_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                subModelId_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                locale_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown tags are skipped, so data with fields added later still parses.
                // skipField returns false on an end-group tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception before wrapping it in an
            // unchecked exception, so the fields read before the failure stay reachable.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // I/O failures are first turned into com.google.protobuf.InvalidProtocolBufferException using the same message, so
            // callers see one cause type for both kinds of failure.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful stream merge, control falls into this case and returns
        // DEFAULT_INSTANCE. The parsed values live in this, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: a lock-free read first, and the lock only while PARSER is still
        // null.
        com.google.protobuf.Parser<DeviceOS> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceOS.class) {
            parser = PARSER;
            // Checked again inside the lock, because another thread may have created the parser
            // between the first read and acquiring the lock.
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<DeviceOS>(
                      DEFAULT_INSTANCE);
              // Published through the volatile field, so other threads that see it non-null also
              // see it fully built.
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for any method value that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared, immutable message with every field "". Parsing, builders and the clear methods all
   * start from it.
   */
  private static final DeviceOS DEFAULT_INSTANCE;
  static {
    DeviceOS defaultInstance = new DeviceOS();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen once at class load, before any builder or parse can use it as a starting point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Used by every clear method to obtain the field defaults.
   */
  public static DeviceOS getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the double-checked locking in GET_PARSER correct.
   */
  private static volatile com.google.protobuf.Parser<DeviceOS> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case above, so every caller shares the one lazily
   * created parser.
   */
  public static com.google.protobuf.Parser<DeviceOS> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
