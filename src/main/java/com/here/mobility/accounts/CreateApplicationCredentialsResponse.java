/*
 * Holds a response message with two string fields, a key (field 1) and a secret (field 2), and
 * converts it to and from the protobuf binary wire format. Built messages are not changed in
 * place: Builder setters call copyOnWrite and forward to private mutators, which reject null and,
 * for the byte forms, invalid UTF-8. An empty string means unset, so it is neither written nor
 * counted in the size, and in a merge it does not overwrite. Parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, where a later occurrence of a field replaces an earlier
 * one.
 */
package com.here.mobility.accounts;

public final class CreateApplicationCredentialsResponse extends
        com.google.protobuf.GeneratedMessageLite<CreateApplicationCredentialsResponse, CreateApplicationCredentialsResponse.Builder> implements
        CreateApplicationCredentialsResponseOrBuilder {
    private CreateApplicationCredentialsResponse() {
        // Starts both fields at the empty string, which stands for unset, so the getters never
        // return null.
        applicationKey_ = "";
        applicationSecret_ = "";
    }

    public static final int APPLICATION_KEY_FIELD_NUMBER = 1;
    private String applicationKey_;

    @Override
    public String getApplicationKey() {
        return applicationKey_;
    }

    @Override
    public com.google.protobuf.ByteString getApplicationKeyBytes() {
        // Encodes a new UTF-8 ByteString on every call; the encoded form is not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(applicationKey_);
    }

    private void setApplicationKey(
        String value) {
        // Null is rejected; an empty string is accepted and has the same effect as
        // clearApplicationKey.
        if (value == null) {
            throw new NullPointerException();
        }
        applicationKey_ = value;

    }

    /**
     * Resets to the default instance's value, which is the empty string set by the constructor.
     */
    private void clearApplicationKey() {  applicationKey_ = getDefaultInstance().getApplicationKey();

    }

    private void setApplicationKeyBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 before the field is
        // touched, so the old value stays in place.
        checkByteStringIsUtf8(value);
        applicationKey_ = value.toStringUtf8();

    }

    public static final int APPLICATION_SECRET_FIELD_NUMBER = 2;
    private String applicationSecret_;

    @Override
    public String getApplicationSecret() {
        return applicationSecret_;
    }

    @Override
    public com.google.protobuf.ByteString getApplicationSecretBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(applicationSecret_);
    }

    private void setApplicationSecret(
        String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        applicationSecret_ = value;

    }

    private void clearApplicationSecret() {  applicationSecret_ = getDefaultInstance().getApplicationSecret();

    }

    private void setApplicationSecretBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for the key; the decoded String is stored, not the bytes.
        checkByteStringIsUtf8(value);
        applicationSecret_ = value.toStringUtf8();

    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Empty strings are skipped, so a message with both fields empty serializes to zero bytes.
      if (!applicationKey_.isEmpty()) {
        output.writeString(1, getApplicationKey());
      }
      if (!applicationSecret_.isEmpty()) {
        output.writeString(2, getApplicationSecret());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed; once set, later calls return the cached size.
      if (size != -1) return size;

      size = 0;
      if (!applicationKey_.isEmpty()) {
        // Each non-empty string costs one tag byte, a varint length and its UTF-8 bytes: a
        // two-character ASCII key takes 1 + 1 + 2 = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getApplicationKey());
      }
      if (!applicationSecret_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getApplicationSecret());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CreateApplicationCredentialsResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, which
      // builds a fresh instance and fills it from the input.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateApplicationCredentialsResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateApplicationCredentialsResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateApplicationCredentialsResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateApplicationCredentialsResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateApplicationCredentialsResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateApplicationCredentialsResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CreateApplicationCredentialsResponse prototype) {
      // Copies the prototype's non-empty fields onto an empty builder through the VISIT merge
      // path.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one mutable instance: reads pass straight through, and each write first calls
     * copyOnWrite so a message already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CreateApplicationCredentialsResponse, Builder> implements
        CreateApplicationCredentialsResponseOrBuilder {
      // Construct using com.here.mobility.accounts.CreateApplicationCredentialsResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getApplicationKey() {
        return instance.getApplicationKey();
      }

      @Override
      public com.google.protobuf.ByteString getApplicationKeyBytes() {
        return instance.getApplicationKeyBytes();
      }
      public Builder setApplicationKey(String value) {
        copyOnWrite();
        instance.setApplicationKey(value);
        return this;
      }
      public Builder clearApplicationKey() {  copyOnWrite();
        instance.clearApplicationKey();
        return this;
      }
      public Builder setApplicationKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationKeyBytes(value);
        return this;
      }

      @Override
      public String getApplicationSecret() {
        return instance.getApplicationSecret();
      }

      @Override
      public com.google.protobuf.ByteString getApplicationSecretBytes() {
        return instance.getApplicationSecretBytes();
      }
      public Builder setApplicationSecret(String value) {
        copyOnWrite();
        instance.setApplicationSecret(value);
        return this;
      }
      public Builder clearApplicationSecret() {  copyOnWrite();
        instance.clearApplicationSecret();
        return this;
      }
      public Builder setApplicationSecretBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationSecretBytes(value);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CreateApplicationCredentialsResponse();
        }
        case IS_INITIALIZED: {
          // Any non-null result counts as initialized; no required fields are checked, so the
          // default instance serves as that marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: both fields are Strings, which cannot change.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          CreateApplicationCredentialsResponse other = (CreateApplicationCredentialsResponse) arg1;
          // In a merge, a non-empty value from other replaces this one and an empty one leaves it
          // alone: a current key "a" merged with an empty key stays "a".
          applicationKey_ = visitor.visitString(!applicationKey_.isEmpty(), applicationKey_,
              !other.applicationKey_.isEmpty(), other.applicationKey_);
          applicationSecret_ = visitor.visitString(!applicationSecret_.isEmpty(), applicationSecret_,
              !other.applicationSecret_.isEmpty(), other.applicationSecret_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          // Loops until tag 0 (end of input) or an end-group tag, for which skipField returns
          // false; unknown fields are skipped and not kept.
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
                // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 rejects invalid UTF-8
                // with InvalidProtocolBufferException, and a repeated occurrence overwrites the
                // earlier value.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  applicationKey_ = s;
                  break;
                }
                // Tag 18 is field 2 with wire type 2 and is handled like the key.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  applicationSecret_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors leave the loop as unchecked exceptions that carry the partly filled
              // message; plain IOExceptions are first wrapped in InvalidProtocolBufferException
              // for the same purpose.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM also falls through into this case when its loop ends, so that call
        // returns DEFAULT_INSTANCE while the parsed fields stay in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the first caller creates it under the
          // class lock, and later callers read it without locking.
          if (PARSER == null) {    synchronized (CreateApplicationCredentialsResponse.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CreateApplicationCredentialsResponse>(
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

    private static final CreateApplicationCredentialsResponse DEFAULT_INSTANCE;
    static {
      // Created once at class load and frozen, so newBuilder, the parseFrom overloads and clear
      // operations can share it.
      DEFAULT_INSTANCE = new CreateApplicationCredentialsResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CreateApplicationCredentialsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreateApplicationCredentialsResponse> PARSER;

    public static com.google.protobuf.Parser<CreateApplicationCredentialsResponse> parser() {
      // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
}
