/*
 * Holds a request carrying an access token and a refresh token, both strings, and converts it to
 * and from the protocol buffer wire format. Values are read through the getters and changed only
 * through the nested Builder, which copies its working instance before calling the private
 * setters. The static parseFrom methods hand DEFAULT_INSTANCE to the library, so reading ends in
 * the MERGE_FROM_STREAM case of dynamicMethod. An empty string counts as unset, so writeTo,
 * getSerializedSize and merging all skip it, and DEFAULT_INSTANCE is created once, frozen, and
 * shared by builders, parsers and the clear methods.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class RefreshTokenRequest extends GeneratedMessageLite<RefreshTokenRequest, RefreshTokenRequest.Builder>
    implements RefreshTokenRequestOrBuilder {
  private RefreshTokenRequest() {
  }
  /**
   * Field 1; joined with wire type 2 for length-delimited data, it gives tag 10.
   */
  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  /**
   * Never null: it starts empty and both setters refuse null, which writeTo and the VISIT case
   * rely on when calling isEmpty.
   */
  private String accessToken_ = "";
  /**
   * <code>string access_token = 1;</code>
   */
  @Override
  public String getAccessToken() {
    return accessToken_;
  }
  /**
   * <code>string access_token = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAccessTokenBytes() {
    // Encodes to UTF-8 anew each time it is called.
    return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
  }
  /**
   * <code>string access_token = 1;</code>
   */
  private void setAccessToken(
      String value) {
    // Throws before assigning, so a rejected call leaves the old value in place.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accessToken_ = value;
  }
  /**
   * <code>string access_token = 1;</code>
   */
  private void clearAccessToken() {
    
    // Assigns the frozen default's value, the empty string, so the field is dropped from the
    // output afterwards.
    accessToken_ = getDefaultInstance().getAccessToken();
  }
  /**
   * <code>string access_token = 1;</code>
   */
  private void setAccessTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects input that is not valid UTF-8 before decoding it into the stored string.
    checkByteStringIsUtf8(value);
    accessToken_ = value.toStringUtf8();
  }

  /**
   * Field 2; with wire type 2 it gives tag 18, that is 2 shifted left three bits (16) plus 2.
   */
  public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
  /**
   * Same rules as accessToken_: it starts empty, is never null, and is not written while empty.
   */
  private String refreshToken_ = "";
  /**
   * <code>string refresh_token = 2;</code>
   */
  @Override
  public String getRefreshToken() {
    return refreshToken_;
  }
  /**
   * <code>string refresh_token = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getRefreshTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(refreshToken_);
  }
  /**
   * <code>string refresh_token = 2;</code>
   */
  private void setRefreshToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    refreshToken_ = value;
  }
  /**
   * <code>string refresh_token = 2;</code>
   */
  private void clearRefreshToken() {
    
    refreshToken_ = getDefaultInstance().getRefreshToken();
  }
  /**
   * <code>string refresh_token = 2;</code>
   */
  private void setRefreshTokenBytes(
      com.google.protobuf.ByteString value) {
    // Same checks as setAccessTokenBytes, in the same order: null first, then UTF-8 validity, then
    // decoding.
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    refreshToken_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-empty; an access token of "a"
    // with an empty refresh token writes only field 1, and two empty strings write nothing.
    if (!accessToken_.isEmpty()) {
      output.writeString(1, getAccessToken());
    }
    if (!refreshToken_.isEmpty()) {
      output.writeString(2, getRefreshToken());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet; any other value is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accessToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getAccessToken());
    }
    if (!refreshToken_.isEmpty()) {
      // Counts the tag, the length prefix and the UTF-8 bytes, under the same condition writeTo
      // uses; for example, "abc" in field 2 adds 1 + 1 + 3 = 5 bytes.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getRefreshToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RefreshTokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // The library builds a new mutable instance from DEFAULT_INSTANCE and fills it by way of
    // MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RefreshTokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RefreshTokenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RefreshTokenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RefreshTokenRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RefreshTokenRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RefreshTokenRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message and reads only that many bytes, so several
    // messages can follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RefreshTokenRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RefreshTokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RefreshTokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the empty default, with both tokens empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RefreshTokenRequest prototype) {
    // Merges the prototype in, so its empty fields leave the builder's empty defaults as they are.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable companion to RefreshTokenRequest: reads go straight to the wrapped instance, and every
   * change first calls copyOnWrite so a message already built from this builder keeps its values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RefreshTokenRequest, Builder> implements
      RefreshTokenRequestOrBuilder {
    // Construct using com.here.mobility.accounts.RefreshTokenRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string access_token = 1;</code>
     */
    @Override
    public String getAccessToken() {
      return instance.getAccessToken();
    }
    /**
     * <code>string access_token = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAccessTokenBytes() {
      return instance.getAccessTokenBytes();
    }
    /**
     * <code>string access_token = 1;</code>
     */
    public Builder setAccessToken(
        String value) {
      copyOnWrite();
      instance.setAccessToken(value);
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     */
    public Builder clearAccessToken() {
      copyOnWrite();
      instance.clearAccessToken();
      return this;
    }
    /**
     * <code>string access_token = 1;</code>
     */
    public Builder setAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessTokenBytes(value);
      return this;
    }

    /**
     * <code>string refresh_token = 2;</code>
     */
    @Override
    public String getRefreshToken() {
      return instance.getRefreshToken();
    }
    /**
     * <code>string refresh_token = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRefreshTokenBytes() {
      return instance.getRefreshTokenBytes();
    }
    /**
     * <code>string refresh_token = 2;</code>
     */
    public Builder setRefreshToken(
        String value) {
      copyOnWrite();
      instance.setRefreshToken(value);
      return this;
    }
    /**
     * <code>string refresh_token = 2;</code>
     */
    public Builder clearRefreshToken() {
      copyOnWrite();
      instance.clearRefreshToken();
      return this;
    }
    /**
     * <code>string refresh_token = 2;</code>
     */
    public Builder setRefreshTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRefreshTokenBytes(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches every library request about this type (creation, building, merging, stream
    // parsing, defaults and parser lookup) by the method constant.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RefreshTokenRequest();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RefreshTokenRequest other = (RefreshTokenRequest) arg1;
        // Non-empty means present; under a merging visitor, the other message's token replaces
        // this one only when it is non-empty, so merging "" over "t1" keeps "t1".
        accessToken_ = visitor.visitString(!accessToken_.isEmpty(), accessToken_,
            !other.accessToken_.isEmpty(), other.accessToken_);
        refreshToken_ = visitor.visitString(!refreshToken_.isEmpty(), refreshToken_,
            !other.refreshToken_.isEmpty(), other.refreshToken_);
        GeneratedMessageLite.MergeFromVisitor mergeResult = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input; other tags are the field number times eight plus
            // the wire type, giving 10 for access_token and 18 for refresh_token.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is passed to input.skipField, and a false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 raises InvalidProtocolBufferException, which the catch below
                // handles.
                String s = input.readStringRequireUtf8();

                accessToken_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                // If field 2 appears more than once, the last value read is kept.
                refreshToken_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches this partly read message to the exception before wrapping it, so the fields
            // read so far are not lost.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are recast as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      // Also reached by falling out of MERGE_FROM_STREAM, which therefore returns
      // DEFAULT_INSTANCE; the decoded fields stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and checked again under the class lock, so it is created at most once
        // even if several threads ask for it first.
        if (PARSER == null) {    synchronized (RefreshTokenRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<RefreshTokenRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method constant without a case ends here.
    throw new UnsupportedOperationException();
  }


  private static final RefreshTokenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RefreshTokenRequest();
    // Frozen right after creation, so the shared default's empty tokens can't be altered.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RefreshTokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RefreshTokenRequest> PARSER;

  public static Parser<RefreshTokenRequest> parser() {
    // Fetches the parser through GET_PARSER, which creates it on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
