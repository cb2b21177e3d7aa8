/*
 * Carries a phone number and a code as an immutable lite protocol buffer message and converts it
 * to and from the wire format. Callers build values through the nested Builder, which copies its
 * working instance before each change and then calls the private setters. writeTo and
 * getSerializedSize encode only the non-empty fields. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create instances, merge
 * fields and read tags. DEFAULT_INSTANCE and the lazily created PARSER are the only shared static
 * state.
 */
package com.here.mobility.accounts;

public  final class UpgradeC2STokenRequest extends
com.google.protobuf.GeneratedMessageLite<UpgradeC2STokenRequest, UpgradeC2STokenRequest.Builder> implements
UpgradeC2STokenRequestOrBuilder {
  /**
   * Both strings start empty, not null, because every serializer, merge and isEmpty check reads
   * them directly; an empty string is how this message marks a field as unset.
   */
  private UpgradeC2STokenRequest() {
    phoneNumber_ = "";
    code_ = "";
  }

  /**
   * The wire tag combines this number with the wire type: 1 × 8 + 2 (length-delimited) gives the
   * tag 10 matched in the parse loop.
   */
  public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
  private String phoneNumber_;
  /**
   * <code>optional string phone_number = 1;</code>
   */
  @Override
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * <code>optional string phone_number = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    // Encodes the stored String to UTF-8 on every call rather than caching bytes, so each call
    // builds a new ByteString; "abc" yields three bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  /**
   * <code>optional string phone_number = 1;</code>
   */
  private void setPhoneNumber(
      String value) {
    // Null is refused because later code calls isEmpty on this field; clearPhoneNumber is the way
    // to unset it.
    if (value == null) {
    throw new NullPointerException();
  }

    phoneNumber_ = value;
  }
  /**
   * <code>optional string phone_number = 1;</code>
   */
  private void clearPhoneNumber() {

    // Takes the default instance's value, which the constructor set empty, so writeTo will leave
    // the field off the wire.
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * <code>optional string phone_number = 1;</code>
   */
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so a malformed sequence is not quietly
  // replaced by toStringUtf8.
  checkByteStringIsUtf8(value);

    phoneNumber_ = value.toStringUtf8();
  }

  /**
   * Field 2, also length-delimited, gives tag 2 × 8 + 2 = 18.
   */
  public static final int CODE_FIELD_NUMBER = 2;
  private String code_;
  /**
   * <code>optional string code = 2;</code>
   */
  @Override
  public String getCode() {
    return code_;
  }
  /**
   * <code>optional string code = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>optional string code = 2;</code>
   */
  private void setCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    code_ = value;
  }
  /**
   * <code>optional string code = 2;</code>
   */
  private void clearCode() {

    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>optional string code = 2;</code>
   */
  private void setCodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    code_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A field equal to its empty default is not written at all, so the receiver reads it back as
    // empty; the order and conditions here must match getSerializedSize exactly.
    if (!phoneNumber_.isEmpty()) {
      output.writeString(1, getPhoneNumber());
    }
    if (!code_.isEmpty()) {
      output.writeString(2, getCode());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, and caching holds because a message is
    // not edited once the Builder has returned it. Example: a 12-character ASCII phone number and
    // the code "123456" give (1 tag + 1 length + 12) + (1 + 1 + 6) = 22 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!phoneNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getPhoneNumber());
    }
    if (!code_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getCode());
    }
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a fresh mutable
   * instance and fills it through dynamicMethod; malformed input ends in
   * InvalidProtocolBufferException, and stream overloads may also throw IOException.
   */
  public static UpgradeC2STokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpgradeC2STokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpgradeC2STokenRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpgradeC2STokenRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpgradeC2STokenRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then just that many bytes, so several messages can follow one
   * another in a stream; the plain InputStream overloads read to the end instead.
   */
  public static UpgradeC2STokenRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpgradeC2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default, so every field begins unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpgradeC2STokenRequest prototype) {
    // Merging onto the empty default copies each non-empty field of the prototype, which yields an
    // equal message.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Setters and clearers call copyOnWrite before touching instance, so a message already returned
   * by build is never changed by later edits; getters read instance without copying.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UpgradeC2STokenRequest, Builder> implements
      UpgradeC2STokenRequestOrBuilder {
    // Construct using com.here.mobility.accounts.UpgradeC2STokenRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string phone_number = 1;</code>
     */
    @Override
    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    /**
     * <code>optional string phone_number = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    /**
     * <code>optional string phone_number = 1;</code>
     */
    public Builder setPhoneNumber(
        String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    /**
     * <code>optional string phone_number = 1;</code>
     */
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }
    /**
     * <code>optional string phone_number = 1;</code>
     */
    public Builder setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    /**
     * <code>optional string code = 2;</code>
     */
    @Override
    public String getCode() {
      return instance.getCode();
    }
    /**
     * <code>optional string code = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <code>optional string code = 2;</code>
     */
    public Builder setCode(
        String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>optional string code = 2;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <code>optional string code = 2;</code>
     */
    public Builder setCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes every per-type operation through this one switch; a value it does not
    // handle reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpgradeC2STokenRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so this always answers with a non-null value, which the base class
        // reads as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since both fields are immutable Strings and there are no lists
        // or maps.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        UpgradeC2STokenRequest other = (UpgradeC2STokenRequest) arg1;
        // The visitor chooses the result from the presence flags, where present means non-empty;
        // when merging, a non-empty value from other replaces this one and an empty one leaves it
        // as it is.
        phoneNumber_ = visitor.visitString(!phoneNumber_.isEmpty(), phoneNumber_,
            !other.phoneNumber_.isEmpty(), other.phoneNumber_);
        code_ = visitor.visitString(!code_.isEmpty(), code_,
            !other.code_.isEmpty(), other.code_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;

        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until tag 0, the end of input, or until skipField returns false for an end-group
        // tag. Tags other than 10 and 18, such as fields unknown to this message, are skipped and
        // their data dropped.
        while (!done) {
          try {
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
                // readStringRequireUtf8 fails with InvalidProtocolBufferException on invalid
                // UTF-8; if tag 10 appears twice, the later value overwrites the earlier one.
                String s = input.readStringRequireUtf8();

                phoneNumber_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                code_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException, with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other IO failures are first turned into InvalidProtocolBufferException, so callers
            // find one exception type inside the wrapper.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream case above has no return of its own, so once its loop ends control falls into
      // this case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read under the class lock ensures only one parser is ever stored when threads
        // race.
        com.google.protobuf.Parser<UpgradeC2STokenRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UpgradeC2STokenRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<UpgradeC2STokenRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UpgradeC2STokenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpgradeC2STokenRequest();
    // Runs the MAKE_IMMUTABLE step once, before the shared default is handed to builders and
    // parsers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpgradeC2STokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpgradeC2STokenRequest> PARSER;

  public static com.google.protobuf.Parser<UpgradeC2STokenRequest> parser() {
    // getParserForType reaches the GET_PARSER case, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
