/*
 * Holds a login reply made of a token string and a whole-number expiry in seconds, and converts it
 * to and from the protocol buffer wire format. Instances are read through the getters and changed
 * only through the nested Builder, which copies its working instance before calling the private
 * setters. The static parseFrom methods hand DEFAULT_INSTANCE to the library, and decoding ends in
 * the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize skip any field
 * holding its default, and DEFAULT_INSTANCE is built once, frozen, and shared by builders, parsers
 * and the clear methods.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.Builder>
    implements LoginResponseOrBuilder {
  private LoginResponse() {
  }
  /**
   * Field number 1 of the wire format; joined with wire type 2 for length-delimited data, it gives
   * the tag 10 that MERGE_FROM_STREAM matches.
   */
  public static final int TOKEN_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string and is never null, because both setters reject null; empty also
   * counts as unset when writing and merging.
   */
  private String token_ = "";
  /**
   * <code>string token = 1;</code>
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    // Encodes the string as UTF-8 on each call, so every call builds a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setToken(
      String value) {
    // Null is refused so that token_ stays non-null for the isEmpty calls in writeTo,
    // getSerializedSize and dynamicMethod.
    if (value == null) {
    throw new NullPointerException();
  }
  
    token_ = value;
  }
  /**
   * <code>string token = 1;</code>
   */
  private void clearToken() {
    
    // Resets to the frozen default instance's value, the empty string, so the field is left out of
    // the output afterwards.
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8 before decoding them.
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
  }

  /**
   * Field number 2; with wire type 0 for varints it forms the tag 16 read in MERGE_FROM_STREAM.
   */
  public static final int EXPIRE_IN_SECONDS_FIELD_NUMBER = 2;
  private int expireInSeconds_;
  /**
   * <code>int32 expire_in_seconds = 2;</code>
   */
  @Override
  public int getExpireInSeconds() {
    return expireInSeconds_;
  }
  /**
   * <code>int32 expire_in_seconds = 2;</code>
   */
  private void setExpireInSeconds(int value) {
    
    expireInSeconds_ = value;
  }
  /**
   * <code>int32 expire_in_seconds = 2;</code>
   */
  private void clearExpireInSeconds() {
    
    // Zero is the default, so a cleared expiry is not written by writeTo.
    expireInSeconds_ = 0;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields holding their default are not written; for example, a token of "abc" with expiry 0
    // writes only field 1, and a message with both defaults writes no bytes.
    if (!token_.isEmpty()) {
      output.writeString(1, getToken());
    }
    if (expireInSeconds_ != 0) {
      output.writeUInt32(2, expireInSeconds_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A stored value other than -1 is a size computed earlier and is returned as is; otherwise the
    // fields are counted once and the total is cached.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!token_.isEmpty()) {
      // Each field is counted under the same condition writeTo uses to write it, so the total
      // equals the bytes actually produced.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getToken());
    }
    if (expireInSeconds_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, expireInSeconds_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LoginResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library creates a new
    // mutable instance from it and fills it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LoginResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LoginResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoginResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LoginResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoginResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LoginResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoginResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LoginResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared empty default, so a new builder has an empty token and a zero expiry.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LoginResponse prototype) {
    // Copies the prototype in by merging, so a prototype field holding its default leaves the
    // builder's default in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front end for LoginResponse: getters read the wrapped instance, and each setter first
   * calls copyOnWrite so that a message already returned by build is not changed afterwards.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LoginResponse, Builder> implements
      LoginResponseOrBuilder {
    // Construct using com.here.mobility.accounts.LoginResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string token = 1;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>int32 expire_in_seconds = 2;</code>
     */
    @Override
    public int getExpireInSeconds() {
      return instance.getExpireInSeconds();
    }
    /**
     * <code>int32 expire_in_seconds = 2;</code>
     */
    public Builder setExpireInSeconds(int value) {
      copyOnWrite();
      instance.setExpireInSeconds(value);
      return this;
    }
    /**
     * <code>int32 expire_in_seconds = 2;</code>
     */
    public Builder clearExpireInSeconds() {
      copyOnWrite();
      instance.clearExpireInSeconds();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the library uses for creation, building, merging, stream parsing and
    // parser lookup, chosen by the method constant.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginResponse();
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
        LoginResponse other = (LoginResponse) arg1;
        // A field counts as present only when it is non-empty or non-zero; under a merging
        // visitor, a present value from other replaces this one. For example, merging token "x"
        // into "y" gives "x", while merging "" into "y" keeps "y".
        token_ = visitor.visitString(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        expireInSeconds_ = visitor.visitInt(expireInSeconds_ != 0, expireInSeconds_,
            other.expireInSeconds_ != 0, other.expireInSeconds_);
        GeneratedMessageLite.MergeFromVisitor mergeResult = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 marks the end of input; any other tag is the field number shifted left three
            // bits plus the wire type, so 10 is field 1 length-delimited and 16 is field 2 as a
            // varint.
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
                // Fails the parse if the bytes are not valid UTF-8.
                String s = input.readStringRequireUtf8();

                token_ = s;
                break;
              }
              case 16: {

                // A later occurrence of the same tag overwrites the earlier value, so the last one
                // in the input wins.
                expireInSeconds_ = input.readUInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message before wrapping, so the caller can see which
            // fields were read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are first converted to InvalidProtocolBufferException, so every
            // parse failure reaches the caller in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      // MERGE_FROM_STREAM falls into this case, so after reading it returns DEFAULT_INSTANCE; the
      // parsed values are in this instance, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The check of the volatile PARSER is repeated under the class lock, so concurrent first
        // callers still end up sharing one parser.
        if (PARSER == null) {    synchronized (LoginResponse.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<LoginResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final LoginResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginResponse();
    // Frozen at class load, so the shared default can't be changed through any reference.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LoginResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LoginResponse> PARSER;

  public static Parser<LoginResponse> parser() {
    // Goes through GET_PARSER in dynamicMethod, which returns the lazily built PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
