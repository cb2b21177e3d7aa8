package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * The driver's details.
 */
public final class DriverDetails extends
    GeneratedMessageLite<DriverDetails, DriverDetails.Builder> implements
    DriverDetailsOrBuilder {
  /**
   * Every string field starts as "" rather than null. writeTo, getSerializedSize and VISIT call
   * isEmpty() on these fields with no null check. The clear methods copy their values from the
   * default instance built by this constructor.
   */
  private DriverDetails() {
    name_ = "";
    phoneNumber_ = "";
    photoUrl_ = "";
    drivingLicenseId_ = "";
  }
  /**
   * Field number 1. A string field's wire tag is (1 << 3) | 2 = 10, which is the case
   * MERGE_FROM_STREAM matches.
   */
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Only the String form is stored, so the bytes form is produced from it at each call.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setName(
      String value) {
    // Null is rejected so that the isEmpty() calls in writeTo and getSerializedSize never meet a
    // null field.
    if (value == null) {
    throw new NullPointerException();
  }

    name_ = value;
  }
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    // Resets to the default instance's value, which the constructor set to "".
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so the field changes only after the check has returned.
  checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  /**
   * Field number 2, giving wire tag (2 << 3) | 2 = 18.
   */
  public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
  private String phoneNumber_;
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  private void setPhoneNumber(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    phoneNumber_ = value;
  }
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  private void clearPhoneNumber() {

    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    phoneNumber_ = value.toStringUtf8();
  }

  /**
   * Field number 3, giving wire tag (3 << 3) | 2 = 26.
   */
  public static final int PHOTO_URL_FIELD_NUMBER = 3;
  private String photoUrl_;
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  public String getPhotoUrl() {
    return photoUrl_;
  }
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  public com.google.protobuf.ByteString
      getPhotoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
  }
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  private void setPhotoUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    photoUrl_ = value;
  }
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  private void clearPhotoUrl() {

    photoUrl_ = getDefaultInstance().getPhotoUrl();
  }
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  private void setPhotoUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    photoUrl_ = value.toStringUtf8();
  }

  /**
   * Field number 4, giving wire tag (4 << 3) | 2 = 34.
   */
  public static final int DRIVING_LICENSE_ID_FIELD_NUMBER = 4;
  private String drivingLicenseId_;
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  public String getDrivingLicenseId() {
    return drivingLicenseId_;
  }
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  public com.google.protobuf.ByteString
      getDrivingLicenseIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(drivingLicenseId_);
  }
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  private void setDrivingLicenseId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    drivingLicenseId_ = value;
  }
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  private void clearDrivingLicenseId() {

    drivingLicenseId_ = getDefaultInstance().getDrivingLicenseId();
  }
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  private void setDrivingLicenseIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    drivingLicenseId_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, and an empty string is skipped entirely. A
    // message with all fields empty therefore writes zero bytes. These tests must stay in step
    // with getSerializedSize.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!phoneNumber_.isEmpty()) {
      output.writeString(2, getPhoneNumber());
    }
    if (!photoUrl_.isEmpty()) {
      output.writeString(3, getPhotoUrl());
    }
    if (!drivingLicenseId_.isEmpty()) {
      output.writeString(4, getDrivingLicenseId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The first call stores the total, and later
    // calls return the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These are the same emptiness tests as in writeTo, so the size counts exactly the bytes
    // writeTo emits.
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!phoneNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getPhoneNumber());
    }
    if (!photoUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getPhotoUrl());
    }
    if (!drivingLicenseId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getDrivingLicenseId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse entry point uses DEFAULT_INSTANCE as the prototype for the message it returns.
   */
  public static DriverDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DriverDetails parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DriverDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DriverDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DriverDetails parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message rather than the rest of the stream, so several messages can
   * be read from one stream in turn.
   */
  public static DriverDetails parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DriverDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default instance, so every field begins as "".
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DriverDetails prototype) {
    // Starts from the defaults and then merges prototype into them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   **
   &#42;  The driver's details.
   * </pre>
   *
   * Protobuf type {@code DriverDetails}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DriverDetails, Builder> implements
      DriverDetailsOrBuilder {
    // Construct using DriverDetails.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     **
     &#42; The driver's name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
      // Reads go straight to the instance being built.
      return instance.getName();
    }
    /**
     * <pre>
     **
     &#42; The driver's name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     **
     &#42; The driver's name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      // copyOnWrite comes before each change to instance. Every mutating builder method keeps that
      // order.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     **
     &#42; The driver's phone number.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    /**
     * <pre>
     **
     &#42; The driver's phone number.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    /**
     * <pre>
     **
     &#42; The driver's phone number.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    public Builder setPhoneNumber(
        String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's phone number.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's phone number.
     * </pre>
     *
     * <code>string phone_number = 2;</code>
     */
    public Builder setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     **
     &#42; The URL or location for the driver's photo.
     * </pre>
     *
     * <code>string photo_url = 3;</code>
     */
    public String getPhotoUrl() {
      return instance.getPhotoUrl();
    }
    /**
     * <pre>
     **
     &#42; The URL or location for the driver's photo.
     * </pre>
     *
     * <code>string photo_url = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPhotoUrlBytes() {
      return instance.getPhotoUrlBytes();
    }
    /**
     * <pre>
     **
     &#42; The URL or location for the driver's photo.
     * </pre>
     *
     * <code>string photo_url = 3;</code>
     */
    public Builder setPhotoUrl(
        String value) {
      copyOnWrite();
      instance.setPhotoUrl(value);
      return this;
    }
    /**
     * <pre>
     **
     &#42; The URL or location for the driver's photo.
     * </pre>
     *
     * <code>string photo_url = 3;</code>
     */
    public Builder clearPhotoUrl() {
      copyOnWrite();
      instance.clearPhotoUrl();
      return this;
    }
    /**
     * <pre>
     **
     &#42; The URL or location for the driver's photo.
     * </pre>
     *
     * <code>string photo_url = 3;</code>
     */
    public Builder setPhotoUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhotoUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     **
     &#42; The driver's driving license id number.
     * </pre>
     *
     * <code>string driving_license_id = 4;</code>
     */
    public String getDrivingLicenseId() {
      return instance.getDrivingLicenseId();
    }
    /**
     * <pre>
     **
     &#42; The driver's driving license id number.
     * </pre>
     *
     * <code>string driving_license_id = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDrivingLicenseIdBytes() {
      return instance.getDrivingLicenseIdBytes();
    }
    /**
     * <pre>
     **
     &#42; The driver's driving license id number.
     * </pre>
     *
     * <code>string driving_license_id = 4;</code>
     */
    public Builder setDrivingLicenseId(
        String value) {
      copyOnWrite();
      instance.setDrivingLicenseId(value);
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's driving license id number.
     * </pre>
     *
     * <code>string driving_license_id = 4;</code>
     */
    public Builder clearDrivingLicenseId() {
      copyOnWrite();
      instance.clearDrivingLicenseId();
      return this;
    }
    /**
     * <pre>
     **
     &#42; The driver's driving license id number.
     * </pre>
     *
     * <code>string driving_license_id = 4;</code>
     */
    public Builder setDrivingLicenseIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDrivingLicenseIdBytes(value);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DriverDetails();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Every field is an immutable String, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        DriverDetails other = (DriverDetails) arg1;
        // Each value travels with a flag that is true only when the value is non-empty, because an
        // empty string stands for unset in this message.
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        phoneNumber_ = visitor.visitString(
            !phoneNumber_.isEmpty(), phoneNumber_,
            !other.phoneNumber_.isEmpty(), other.phoneNumber_);
        photoUrl_ = visitor.visitString(
            !photoUrl_.isEmpty(), photoUrl_,
            !other.photoUrl_.isEmpty(), other.photoUrl_);
        drivingLicenseId_ = visitor.visitString(
            !drivingLicenseId_.isEmpty(), drivingLicenseId_,
            !other.drivingLicenseId_.isEmpty(), other.drivingLicenseId_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 marks the end of input. Tags 10, 18, 26 and 34 are fields 1 to 4 with
            // wire type 2.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Covers any tag not listed below. Parsing stops when this call returns false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                // If a field appears more than once, each occurrence overwrites the last, so the
                // final one wins.
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                phoneNumber_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                photoUrl_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                drivingLicenseId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave dynamicMethod as an unchecked RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // An IOException is first turned into the same parse exception type, so callers see
            // one shape for both failures.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends, control falls into this case. That
      // is why "fallthrough" is suppressed above.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking. Because PARSER is volatile, the unlocked read sees a
        // fully built parser. The second check keeps two threads from both creating one.
        if (PARSER == null) {  synchronized (DriverDetails.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                  DriverDetails>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any method kind not handled above is unsupported.
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final DriverDetails DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen before any parse or builder call can use it.
    DEFAULT_INSTANCE = new DriverDetails();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DriverDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DriverDetails> PARSER;

  public static Parser<DriverDetails> parser() {
    // Returns the parser that GET_PARSER creates lazily and then reuses.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
