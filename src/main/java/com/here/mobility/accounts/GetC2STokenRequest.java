/*
 * Holds a protobuf lite request message with four fields, an application key, a hash, a user id
 * and an integer expiration, plus a Builder for creating it. The message's own setters are
 * private, so callers change fields only through Builder, which calls copyOnWrite before touching
 * the instance it wraps. writeTo and getSerializedSize serialize the message and skip any field
 * still at its default of empty string or zero. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the library, which then calls dynamicMethod for fresh instances, builders,
 * the parser and the stream-merge loop. DEFAULT_INSTANCE is built and frozen in the static block,
 * and the private Builder constructor starts from it.
 */
package com.here.mobility.accounts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GetC2STokenRequest extends GeneratedMessageLite<GetC2STokenRequest, GetC2STokenRequest.Builder>
    implements GetC2STokenRequestOrBuilder {
  /**
   * Starts every string field at the empty string, so getters, writeTo and the isEmpty checks
   * never see null; expiration keeps Java's default of 0.
   */
  private GetC2STokenRequest() {
    applicationKey_ = "";
    userId_ = "";
    hash_ = "";
  }

  /**
   * Field numbers match the wire tags read in dynamicMethod, where tag = number << 3 | wire type;
   * for field 1 with length-delimited type 2 that gives 10.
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
    // Encodes the current string into a new UTF-8 ByteString on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(applicationKey_);
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void setApplicationKey(
      String value) {
    // Null is rejected so the field never holds null; the empty string, not null, is what marks
    // the field as unset.
    if (value == null) {
    throw new NullPointerException();
  }
  
    applicationKey_ = value;
  }
  /**
   * <code>string application_key = 1;</code>
   */
  private void clearApplicationKey() {
    
    // Resets to the default instance's value, the empty string set in the constructor, so writeTo
    // then leaves field 1 out.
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
    // Fails on bytes that are not valid UTF-8 instead of storing a lossy decoding, so the stored
    // string encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    
    applicationKey_ = value.toStringUtf8();
  }

  /**
   * Field 3 is declared before fields 4 and 2, but writeTo and getSerializedSize still emit fields
   * in number order 1, 2, 3, 4.
   */
  public static final int USER_ID_FIELD_NUMBER = 3;
  private String userId_;
  /**
   * <code>string user_id = 3;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string user_id = 3;</code>
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string user_id = 3;</code>
   */
  private void setUserId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    userId_ = value;
  }
  /**
   * <code>string user_id = 3;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string user_id = 3;</code>
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    userId_ = value.toStringUtf8();
  }

  public static final int EXPIRATION_FIELD_NUMBER = 4;
  /**
   * Zero is both the default and the unset marker: a request with expiration 0 is written without
   * field 4 and reads back as 0.
   */
  private int expiration_;
  /**
   * <code>int32 expiration = 4;</code>
   */
  public int getExpiration() {
    return expiration_;
  }
  /**
   * <code>int32 expiration = 4;</code>
   */
  private void setExpiration(int value) {
    
    expiration_ = value;
  }
  /**
   * <code>int32 expiration = 4;</code>
   */
  private void clearExpiration() {
    
    // Sets 0 directly, which equals the default instance's value, so field 4 is then skipped on
    // write.
    expiration_ = 0;
  }

  public static final int HASH_FIELD_NUMBER = 2;
  private String hash_;
  /**
   * <code>string hash = 2;</code>
   */
  public String getHash() {
    return hash_;
  }
  /**
   * <code>string hash = 2;</code>
   */
  public com.google.protobuf.ByteString
      getHashBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(hash_);
  }
  /**
   * <code>string hash = 2;</code>
   */
  private void setHash(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    hash_ = value;
  }
  /**
   * <code>string hash = 2;</code>
   */
  private void clearHash() {
    
    hash_ = getDefaultInstance().getHash();
  }
  /**
   * <code>string hash = 2;</code>
   */
  private void setHashBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    hash_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // A field is written only when it differs from its default, so an all-default message writes
    // no bytes at all.
    if (!applicationKey_.isEmpty()) {
      output.writeString(1, getApplicationKey());
    }
    if (!hash_.isEmpty()) {
      output.writeString(2, getHash());
    }
    if (!userId_.isEmpty()) {
      output.writeString(3, getUserId());
    }
    if (expiration_ != 0) {
      output.writeUInt32(4, expiration_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, and after that the cached value is
    // returned. This relies on the instance not changing once it is built. Example: with only
    // application key "abc" set, computeStringSize(1, "abc") gives 1 tag byte + 1 length byte + 3
    // data bytes = 5.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!applicationKey_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getApplicationKey());
    }
    if (!hash_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getHash());
    }
    if (!userId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getUserId());
    }
    if (expiration_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(4, expiration_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetC2STokenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE so the library can ask it, through
    // dynamicMethod, for a fresh mutable instance to fill.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetC2STokenRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetC2STokenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetC2STokenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetC2STokenRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetC2STokenRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetC2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetC2STokenRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetC2STokenRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetC2STokenRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    // The returned builder wraps the shared default instance, and its first setter call copies
    // that instance, so the default itself is never changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetC2STokenRequest prototype) {
    // Merging copies only the prototype's non-default fields onto the empty builder, which for a
    // fresh builder yields an equal copy.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder keeps its own instance and forwards every call to it; the getters read that instance
   * directly without copying.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetC2STokenRequest, Builder>
      implements
      GetC2STokenRequestOrBuilder {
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
      // copyOnWrite must run before the private setter so the change lands on a copy the builder
      // owns, not on the shared default or on a message already built from it.
      copyOnWrite();
      // A null value throws NullPointerException from the message setter after the copy, and the
      // field keeps its previous value.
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
     * <code>string user_id = 3;</code>
     */
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string user_id = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string user_id = 3;</code>
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string user_id = 3;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string user_id = 3;</code>
     */
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <code>int32 expiration = 4;</code>
     */
    public int getExpiration() {
      return instance.getExpiration();
    }
    /**
     * <code>int32 expiration = 4;</code>
     */
    public Builder setExpiration(int value) {
      copyOnWrite();
      instance.setExpiration(value);
      return this;
    }
    /**
     * <code>int32 expiration = 4;</code>
     */
    public Builder clearExpiration() {
      copyOnWrite();
      instance.clearExpiration();
      return this;
    }

    /**
     * <code>string hash = 2;</code>
     */
    public String getHash() {
      return instance.getHash();
    }
    /**
     * <code>string hash = 2;</code>
     */
    public com.google.protobuf.ByteString
        getHashBytes() {
      return instance.getHashBytes();
    }
    /**
     * <code>string hash = 2;</code>
     */
    public Builder setHash(
        String value) {
      copyOnWrite();
      instance.setHash(value);
      return this;
    }
    /**
     * <code>string hash = 2;</code>
     */
    public Builder clearHash() {
      copyOnWrite();
      instance.clearHash();
      return this;
    }
    /**
     * <code>string hash = 2;</code>
     */
    public Builder setHashBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHashBytes(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library drives the message through this switch, and each MethodToInvoke case answers one
    // kind of request.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Supplies the empty instance that copyOnWrite and parsing fill in.
        return new GetC2STokenRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No nested messages or repeated fields need freezing, so there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetC2STokenRequest other = (GetC2STokenRequest) arg1;
        // Each field is handed to the visitor with flags telling whether this side and the other
        // side hold non-default values. With the merge visitor, a non-empty value in other
        // replaces this one: key "a" here and "b" in other gives "b", while an empty key in other
        // leaves "a".
        applicationKey_ = visitor.visitString(!applicationKey_.isEmpty(), applicationKey_,
            !other.applicationKey_.isEmpty(), other.applicationKey_);
        userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        expiration_ = visitor.visitInt(expiration_ != 0, expiration_,
            other.expiration_ != 0, other.expiration_);
        hash_ = visitor.visitString(!hash_.isEmpty(), hash_,
            !other.hash_.isEmpty(), other.hash_);
        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads one tag at a time until readTag returns 0 at the end of input, or until skipField
        // returns false for a tag that ends the message.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, and since no branch stores them they are lost on
                // re-serialization.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18 and 26 are fields 2 and 3
              // built the same way. When a tag repeats, the later value overwrites the earlier
              // one.
              case 10: {
              // readStringRequireUtf8 fails on invalid UTF-8, and the catch below turns that
              // failure into a RuntimeException.
              String s = input.readStringRequireUtf8();
              
              applicationKey_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              
              hash_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();
              
              userId_ = s;
              break;
            }
            // Tag 32 is field 4 with varint wire type 0 (4 << 3 | 0).
            case 32: {
              expiration_ = input.readUInt32();
              break;
            }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException, carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException so callers
            // see one exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop it falls into this case and
      // returns DEFAULT_INSTANCE; the parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class: the volatile PARSER lets later calls skip the lock,
        // and the second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (GetC2STokenRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetC2STokenRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    // Reached for any MethodToInvoke value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final GetC2STokenRequest DEFAULT_INSTANCE;

  private static volatile Parser<GetC2STokenRequest> PARSER;

  public static GetC2STokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetC2STokenRequest> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the shared
    // parser, which is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // The static block runs before any parseFrom, newBuilder or getDefaultInstance call can read
    // DEFAULT_INSTANCE, and makeImmutable is called exactly once here.
    DEFAULT_INSTANCE = new GetC2STokenRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
