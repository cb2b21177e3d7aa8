/*
 * Holds a protobuf lite request message with two string fields, an application key and an
 * application secret, plus a Builder for creating it. Callers set fields only through Builder,
 * whose public setters call copyOnWrite and then the message's private setters. writeTo and
 * getSerializedSize encode only non-empty fields, and the parseFrom overloads parse through
 * DEFAULT_INSTANCE, which answers the library's requests in dynamicMethod. DEFAULT_INSTANCE is
 * created and made immutable in the static block before any of these are used.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GetS2STokenRequest extends GeneratedMessageLite<GetS2STokenRequest, GetS2STokenRequest.Builder>
    implements GetS2STokenRequestOrBuilder {
  /**
   * Both fields start as empty strings, which the isEmpty checks in writeTo, getSerializedSize and
   * VISIT treat as unset.
   */
  private GetS2STokenRequest() {
    applicationKey_ = "";
    applicationSecret_ = "";
  }

  /**
   * Field number 1 with length-delimited wire type 2 gives tag 10 in the parse loop; field 2 gives
   * 18.
   */
  public static final int APPLICATION_KEY_FIELD_NUMBER = 1;
  private String applicationKey_;
  /**
   * <code>string application_key = 1;</code>
   */
  public String getApplicationKey() {
    return applicationKey_;
  }
  /**
   * <code>string application_key = 1;</code>
   */
  public com.google.protobuf.ByteString
      getApplicationKeyBytes() {
    // Builds a new UTF-8 ByteString from the stored String each time it is called.
    return com.google.protobuf.ByteString.copyFromUtf8(applicationKey_);
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void setApplicationKey(
      String value) {
    // Null throws here, so the field always holds a String; clear the field instead of passing
    // null.
    if (value == null) {
    throw new NullPointerException();
  }
  
    applicationKey_ = value;
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void clearApplicationKey() {
    
    // Restores the empty string from the default instance, so field 1 is then left out of writeTo.
    applicationKey_ = getDefaultInstance().getApplicationKey();
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void setApplicationKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 fails here and is never stored.
    checkByteStringIsUtf8(value);
    
    applicationKey_ = value.toStringUtf8();
  }

  /**
   * Stored and serialized as a plain string, exactly like the key; nothing in this class
   * transforms it.
   */
  public static final int APPLICATION_SECRET_FIELD_NUMBER = 2;
  private String applicationSecret_;
  /**
   * <code>string application_secret = 2;</code>
   */
  public String getApplicationSecret() {
    return applicationSecret_;
  }
  /**
   * <code>string application_secret = 2;</code>
   */
  public com.google.protobuf.ByteString
      getApplicationSecretBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(applicationSecret_);
  }
  /**
   * <code>string application_secret = 2;</code>
   */
  private void setApplicationSecret(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    applicationSecret_ = value;
  }
  /**
   * <code>string application_secret = 2;</code>
   */
  private void clearApplicationSecret() {
    
    applicationSecret_ = getDefaultInstance().getApplicationSecret();
  }
  /**
   * <code>string application_secret = 2;</code>
   */
  private void setApplicationSecretBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    applicationSecret_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in number order, and an empty field is omitted, so a message with both
    // fields empty serializes to zero bytes.
    if (!applicationKey_.isEmpty()) {
      output.writeString(1, getApplicationKey());
    }
    if (!applicationSecret_.isEmpty()) {
      output.writeString(2, getApplicationSecret());
    }
  }

  @Override
  public int getSerializedSize() {
    // Returns the cached size once it is no longer -1. Example: key "k1" and secret "s" give (1 +
    // 1 + 2) + (1 + 1 + 1) = 7 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!applicationKey_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getApplicationKey());
    }
    if (!applicationSecret_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getApplicationSecret());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetS2STokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // DEFAULT_INSTANCE tells the library which message type to build; it is never itself modified.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetS2STokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetS2STokenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetS2STokenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetS2STokenRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetS2STokenRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetS2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetS2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetS2STokenRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint byte count before the message bytes, which lets one stream carry several
    // messages back to back.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetS2STokenRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    // Starts from the default instance; the first setter makes the builder's private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetS2STokenRequest prototype) {
    // Only the prototype's non-empty fields are merged, which onto an empty builder reproduces the
    // prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every getter reads the builder's current instance, and every setter copies it first, keeping
   * messages already built from this builder unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetS2STokenRequest, Builder>
      implements
      GetS2STokenRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string application_key = 1;</code>
     */
    public String getApplicationKey() {
      return instance.getApplicationKey();
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public com.google.protobuf.ByteString
        getApplicationKeyBytes() {
      return instance.getApplicationKeyBytes();
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder setApplicationKey(
        String value) {
      // Without this copy, the setter could change an instance that is shared or was already
      // returned by build.
      copyOnWrite();
      // Null throws NullPointerException here after the copy, and the previous value is kept.
      instance.setApplicationKey(value);
      return this;
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder clearApplicationKey() {
      copyOnWrite();
      instance.clearApplicationKey();
      return this;
    }
    /**
     * <code>string application_key = 1;</code>
     */
    public Builder setApplicationKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setApplicationKeyBytes(value);
      return this;
    }

    /**
     * <code>string application_secret = 2;</code>
     */
    public String getApplicationSecret() {
      return instance.getApplicationSecret();
    }
    /**
     * <code>string application_secret = 2;</code>
     */
    public com.google.protobuf.ByteString
        getApplicationSecretBytes() {
      return instance.getApplicationSecretBytes();
    }
    /**
     * <code>string application_secret = 2;</code>
     */
    public Builder setApplicationSecret(
        String value) {
      copyOnWrite();
      instance.setApplicationSecret(value);
      return this;
    }
    /**
     * <code>string application_secret = 2;</code>
     */
    public Builder clearApplicationSecret() {
      copyOnWrite();
      instance.clearApplicationSecret();
      return this;
    }
    /**
     * <code>string application_secret = 2;</code>
     */
    public Builder setApplicationSecretBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setApplicationSecretBytes(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case answers one library request; MERGE_FROM_STREAM falls through into
    // GET_DEFAULT_INSTANCE once its loop ends.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetS2STokenRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With only string fields, freezing needs no work.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetS2STokenRequest other = (GetS2STokenRequest) arg1;
        // The visitor receives a has-value flag for each side; the merge visitor keeps other's
        // value when it is non-empty and this value otherwise.
        applicationKey_ = visitor.visitString(!applicationKey_.isEmpty(), applicationKey_,
            !other.applicationKey_.isEmpty(), other.applicationKey_);
        applicationSecret_ = visitor.visitString(!applicationSecret_.isEmpty(), applicationSecret_,
            !other.applicationSecret_.isEmpty(), other.applicationSecret_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Tag 0 means end of input, and skipField returning false means the message ended on a
        // group-end tag; either one ends the loop.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this message does not know are read past and discarded.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 (1 << 3 | 2) and tag 18 is field 2 (2 << 3 | 2); a later
              // occurrence replaces an earlier one.
              case 10: {
              String s = input.readStringRequireUtf8();
              
              applicationKey_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              
              applicationSecret_ = s;
              break;
            }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in a RuntimeException because dynamicMethod cannot
            // throw it, and it carries the fields parsed so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain IOExceptions are converted to InvalidProtocolBufferException, keeping only
            // their message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Also the landing point of the stream merge, whose results remain in the current instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily at most once: the outer check avoids locking, and the inner
        // one runs under the class lock.
        if (PARSER == null) {    synchronized (GetS2STokenRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetS2STokenRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    // Thrown for any request the switch does not cover.
    throw new UnsupportedOperationException();
  }


  private static final GetS2STokenRequest DEFAULT_INSTANCE;

  private static volatile Parser<GetS2STokenRequest> PARSER;

  public static GetS2STokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetS2STokenRequest> parser() {
    // Returns the lazily created shared parser through GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // Must run before any static method uses DEFAULT_INSTANCE; makeImmutable freezes it once for
    // all later reads.
    DEFAULT_INSTANCE = new GetS2STokenRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
