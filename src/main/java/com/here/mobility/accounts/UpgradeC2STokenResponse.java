/*
 * Carries an access token, its expiry in seconds and a refresh token as an immutable lite protocol
 * buffer message, and converts it to and from the wire format. Values are built through the nested
 * Builder, which copies its working instance before forwarding each change to a private setter.
 * writeTo and getSerializedSize emit only fields that differ from their defaults (empty strings,
 * zero), and dynamicMethod serves the library's requests to create, merge and parse instances. The
 * shared state is the immutable DEFAULT_INSTANCE and a PARSER created on first request.
 */
package com.here.mobility.accounts;

public  final class UpgradeC2STokenResponse extends
com.google.protobuf.GeneratedMessageLite<UpgradeC2STokenResponse, UpgradeC2STokenResponse.Builder> implements
UpgradeC2STokenResponseOrBuilder {
  /**
   * The two strings start empty, not null, and expireInSeconds_ keeps Java's default 0; empty and
   * zero are what every check in this class treats as unset.
   */
  private UpgradeC2STokenResponse() {
    token_ = "";
    refreshToken_ = "";
  }

  /**
   * With wire type 2 (length-delimited), field 1 is tagged 1 × 8 + 2 = 10 on the wire.
   */
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;
  /**
   * <code>optional string token = 1;</code>
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    // Builds a new UTF-8 ByteString from the String on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void setToken(
      String value) {
    // A null would later fail the isEmpty checks in writeTo and VISIT, so it is refused here;
    // clearToken unsets the field.
    if (value == null) {
    throw new NullPointerException();
  }

    token_ = value;
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void clearToken() {

    // Copies the default instance's empty token, so the field drops out of the encoded output.
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>optional string token = 1;</code>
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected first, so toStringUtf8 never has to substitute replacement
  // characters.
  checkByteStringIsUtf8(value);

    token_ = value.toStringUtf8();
  }

  /**
   * This field is a varint, wire type 0, so its tag is 2 × 8 + 0 = 16.
   */
  public static final int EXPIRE_IN_SECONDS_FIELD_NUMBER = 2;
  /**
   * Zero counts as absent: writeTo skips it and VISIT treats it as unset, so an explicit 0 cannot
   * be told apart from a missing value.
   */
  private int expireInSeconds_;
  /**
   * <pre>
   * The expiration time of the token in seconds.
   * </pre>
   *
   * <code>optional int32 expire_in_seconds = 2;</code>
   */
  @Override
  public int getExpireInSeconds() {
    return expireInSeconds_;
  }
  /**
   * <pre>
   * The expiration time of the token in seconds.
   * </pre>
   *
   * <code>optional int32 expire_in_seconds = 2;</code>
   */
  private void setExpireInSeconds(int value) {

    // Accepts any int; storing 0 has the same effect as clearExpireInSeconds.
    expireInSeconds_ = value;
  }
  /**
   * <pre>
   * The expiration time of the token in seconds.
   * </pre>
   *
   * <code>optional int32 expire_in_seconds = 2;</code>
   */
  private void clearExpireInSeconds() {

    expireInSeconds_ = 0;
  }

  /**
   * Field 3, length-delimited, is tagged 3 × 8 + 2 = 26.
   */
  public static final int REFRESH_TOKEN_FIELD_NUMBER = 3;
  private String refreshToken_;
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  @Override
  public String getRefreshToken() {
    return refreshToken_;
  }
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getRefreshTokenBytes() {
    // Like the token bytes getter, this encodes anew on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(refreshToken_);
  }
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  private void setRefreshToken(
      String value) {
    // Null is refused for the same reason as in setToken; clearRefreshToken unsets the field.
    if (value == null) {
    throw new NullPointerException();
  }

    refreshToken_ = value;
  }
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  private void clearRefreshToken() {

    refreshToken_ = getDefaultInstance().getRefreshToken();
  }
  /**
   * <pre>
   * Refresh token for the token specified in field 1.
   * </pre>
   *
   * <code>optional string refresh_token = 3;</code>
   */
  private void setRefreshTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8 before they are stored as a String.
  checkByteStringIsUtf8(value);

    refreshToken_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in number order, and each is skipped when it equals its default; the same
    // conditions appear in getSerializedSize, which must stay in step with this method.
    if (!token_.isEmpty()) {
      output.writeString(1, getToken());
    }
    if (expireInSeconds_ != 0) {
      // Written as an unsigned varint; getSerializedSize uses the matching computeUInt32Size so
      // the declared size equals the bytes written.
      output.writeUInt32(2, expireInSeconds_);
    }
    if (!refreshToken_.isEmpty()) {
      output.writeString(3, getRefreshToken());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, -1 meaning not yet computed. Example: a
    // 20-character ASCII token, 3600 seconds and a 20-character refresh token give (1 + 1 + 20) +
    // (1 tag + 2 varint bytes, since 3600 < 16384) + (1 + 1 + 20) = 47 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!token_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getToken());
    }
    if (expireInSeconds_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, expireInSeconds_);
    }
    if (!refreshToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getRefreshToken());
    }
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * The parseFrom overloads give DEFAULT_INSTANCE to the library, which fills a new instance
   * through dynamicMethod and reports bad data as InvalidProtocolBufferException.
   */
  public static UpgradeC2STokenResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpgradeC2STokenResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpgradeC2STokenResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpgradeC2STokenResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpgradeC2STokenResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Expects a varint length before the message bytes and reads no further, so other data may
   * follow on the stream.
   */
  public static UpgradeC2STokenResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpgradeC2STokenResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpgradeC2STokenResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with every field unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpgradeC2STokenResponse prototype) {
    // mergeFrom copies the prototype's non-empty strings and non-zero expiry onto the empty start,
    // giving an equal message.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator runs copyOnWrite before writing, so instances already returned by build stay
   * unchanged; reads go straight to instance.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UpgradeC2STokenResponse, Builder> implements
      UpgradeC2STokenResponseOrBuilder {
    // Construct using com.here.mobility.accounts.UpgradeC2STokenResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string token = 1;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>optional string token = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>optional string token = 1;</code>
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * The expiration time of the token in seconds.
     * </pre>
     *
     * <code>optional int32 expire_in_seconds = 2;</code>
     */
    @Override
    public int getExpireInSeconds() {
      return instance.getExpireInSeconds();
    }
    /**
     * <pre>
     * The expiration time of the token in seconds.
     * </pre>
     *
     * <code>optional int32 expire_in_seconds = 2;</code>
     */
    public Builder setExpireInSeconds(int value) {
      // copyOnWrite has to come before the write, or the new expiry would show up in a message
      // already built from this builder.
      copyOnWrite();
      instance.setExpireInSeconds(value);
      return this;
    }
    /**
     * <pre>
     * The expiration time of the token in seconds.
     * </pre>
     *
     * <code>optional int32 expire_in_seconds = 2;</code>
     */
    public Builder clearExpireInSeconds() {
      copyOnWrite();
      instance.clearExpireInSeconds();
      return this;
    }

    /**
     * <pre>
     * Refresh token for the token specified in field 1.
     * </pre>
     *
     * <code>optional string refresh_token = 3;</code>
     */
    @Override
    public String getRefreshToken() {
      return instance.getRefreshToken();
    }
    /**
     * <pre>
     * Refresh token for the token specified in field 1.
     * </pre>
     *
     * <code>optional string refresh_token = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRefreshTokenBytes() {
      return instance.getRefreshTokenBytes();
    }
    /**
     * <pre>
     * Refresh token for the token specified in field 1.
     * </pre>
     *
     * <code>optional string refresh_token = 3;</code>
     */
    public Builder setRefreshToken(
        String value) {
      copyOnWrite();
      instance.setRefreshToken(value);
      return this;
    }
    /**
     * <pre>
     * Refresh token for the token specified in field 1.
     * </pre>
     *
     * <code>optional string refresh_token = 3;</code>
     */
    public Builder clearRefreshToken() {
      copyOnWrite();
      instance.clearRefreshToken();
      return this;
    }
    /**
     * <pre>
     * Refresh token for the token specified in field 1.
     * </pre>
     *
     * <code>optional string refresh_token = 3;</code>
     */
    public Builder setRefreshTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRefreshTokenBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single dispatch point the library calls for instance creation, merging, parsing and parser
    // lookup; unmatched values throw UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpgradeC2STokenResponse();
      }
      case IS_INITIALIZED: {
        // A non-null reply tells the base class the message is initialized, and with no required
        // fields that is always the case.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Strings and an int are already immutable, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        UpgradeC2STokenResponse other = (UpgradeC2STokenResponse) arg1;
        // For each field the visitor receives whether this and other hold a non-default value; the
        // merge visitor takes other's value only when other has one.
        token_ = visitor.visitString(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        // Presence for the int is "not zero", so merging a message whose expiry is 0 keeps the
        // current expiry.
        expireInSeconds_ = visitor.visitInt(expireInSeconds_ != 0, expireInSeconds_,
            other.expireInSeconds_ != 0, other.expireInSeconds_);
        refreshToken_ = visitor.visitString(!refreshToken_.isEmpty(), refreshToken_,
            !other.refreshToken_.isEmpty(), other.refreshToken_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;

        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Continues until tag 0 marks end of input or skipField returns false for an end-group
        // tag; tags besides 10, 16 and 26 are skipped and their content is not kept.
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
                // Fails on invalid UTF-8; a second tag 10 replaces the first value.
                String s = input.readStringRequireUtf8();

                token_ = s;
                break;
              }
              case 16: {

                // Reads the varint the same way writeTo encodes it; a repeated tag 16 overwrites
                // the earlier expiry.
                expireInSeconds_ = input.readUInt32();
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                refreshToken_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked parse errors cannot leave dynamicMethod directly, so they are wrapped in
            // RuntimeException with the partial message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other IOException becomes an InvalidProtocolBufferException inside the wrapper,
            // so callers unwrap a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Reached by falling through from the stream case when its loop ends, as well as by direct
      // request.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Volatile read first, then a second check under the class lock, so at most one parser is
        // created and later calls take no lock.
        com.google.protobuf.Parser<UpgradeC2STokenResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UpgradeC2STokenResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<UpgradeC2STokenResponse>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UpgradeC2STokenResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpgradeC2STokenResponse();
    // MAKE_IMMUTABLE is applied once before this shared instance is used by builders and parsers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpgradeC2STokenResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpgradeC2STokenResponse> PARSER;

  public static com.google.protobuf.Parser<UpgradeC2STokenResponse> parser() {
    // Goes through getParserForType to the GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
