/*
 * Defines two protocol buffer lite message types and their builders: FeatureSource holds one
 * boolean field, and MetaInfo holds optional nested UserInfo and FeatureSource messages. Each
 * message class keeps an immutable DEFAULT_INSTANCE, and all of its static parseFrom overloads and
 * its newBuilder methods start from that instance. Parsing, merging, building and parser creation
 * are routed through each class's dynamicMethod switch. Builders change a private copy of the
 * message through copyOnWrite and then call the message's private setters, so message objects
 * expose only getters to other code. Serialization writes only fields that differ from their
 * defaults, and getSerializedSize caches its result in memoizedSerializedSize.
 */
package com.here.mobility.sdk.protos.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holder class with a private constructor; it is never instantiated and only nests the message
 * types.
 */
public final class MetaInfoProto {
  private MetaInfoProto() {}
  /**
   * Adds nothing to the registry, since neither message declares extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by FeatureSource and its Builder, so code can read ppoi from either one.
   */
  public interface FeatureSourceOrBuilder extends
      MessageLiteOrBuilder {

    boolean getPpoi();
  }
  /**
   * Message with one bool field, ppoi, at field number 1; a false value cannot be told apart from
   * an unset one, since writeTo skips it and VISIT passes the value itself as the presence flag.
   */
  public static final class FeatureSource extends
      com.google.protobuf.GeneratedMessageLite<
          FeatureSource, FeatureSource.Builder> implements
      FeatureSourceOrBuilder {
    private FeatureSource() {
    }
    /**
     * Field number 1 combined with varint wire type 0 gives the tag (1 << 3) | 0 = 8 that
     * MERGE_FROM_STREAM matches.
     */
    public static final int PPOI_FIELD_NUMBER = 1;
    private boolean ppoi_;
    public boolean getPpoi() {
      return ppoi_;
    }
    /**
     * Private so that only the Builder, after copyOnWrite, can change a message's value.
     */
    private void setPpoi(boolean value) {
      
      ppoi_ = value;
    }
    private void clearPpoi() {
      
      ppoi_ = false;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Writes nothing when false, so a default FeatureSource serializes to zero bytes.
      if (ppoi_) {
        output.writeBool(1, ppoi_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet
      int size = memoizedSerializedSize;
      // Returns the cached size once it has been computed; with ppoi true the total is 2 bytes,
      // one for tag 8 and one for the bool, and with false it is 0.
      if (size != -1) {
        return size;
      }
      size = 0;
      if (ppoi_) {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, ppoi_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which creates a new
     * instance and fills it through the NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM cases of
     * dynamicMethod.
     */
    public static FeatureSource parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeatureSource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureSource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeatureSource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can be read
     * back to back from one stream.
     */
    public static FeatureSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeatureSource parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the immutable default; its first change makes a private copy.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges the prototype in, so the builder begins with the
     * prototype's field values.
     */
    public static Builder newBuilder(FeatureSource prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for FeatureSource: getters read the wrapped instance and setters change it
     * after copying.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FeatureSource, Builder> implements
        FeatureSourceOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean getPpoi() {
        return instance.getPpoi();
      }
      public Builder setPpoi(boolean value) {
        // copyOnWrite gives the builder its own mutable instance before the change, so a message
        // returned earlier by build() keeps its old value.
        copyOnWrite();
        instance.setPpoi(value);
        return this;
      }
      public Builder clearPpoi() {
        copyOnWrite();
        instance.clearPpoi();
        return this;
      }

    }
    /**
     * Single dispatch point that the GeneratedMessageLite base class calls for creation, building,
     * merging, parsing and parser lookup; any other MethodToInvoke value reaches the final throw.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FeatureSource();
        }
        // A non-null result reports the message as initialized; with no required fields there is
        // nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze, since the only field is a primitive.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          FeatureSource other = (FeatureSource) arg1;
          // Both presence arguments are the values themselves, so a true in other counts as set,
          // while false counts as unset and leaves this value alone under merging.
          ppoi_ = visitor.visitBoolean(ppoi_, ppoi_,
              other.ppoi_, other.ppoi_);
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads tags until the end of input, where readTag yields 0, or until skipField
            // returns false; unknown fields are skipped and not kept.
            while (!done) {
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
                // field 1 (ppoi), varint
                case 8: {

                  // Tag 8 is field 1 with varint wire type 0; a repeated occurrence overwrites the
                  // earlier one, so the last value wins.
                  ppoi_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the checked exception because dynamicMethod declares none; the partly read
            // message is attached for callers that inspect it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are turned into InvalidProtocolBufferException first, so the
            // wrapper always carries that one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through when the read loop ends without error; the parsed data
        // stays in this object, not in the returned default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER field lets later calls skip the lock, and
          // the synchronized block ensures that only one parser is created.
          if (PARSER == null) {    synchronized (FeatureSource.class) {
              if (PARSER == null) {
                // The parser makes new messages by asking DEFAULT_INSTANCE for a mutable instance
                // and merging the input into it.
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final FeatureSource DEFAULT_INSTANCE;
    static {
      // Created and frozen once at class load; the parse methods and newBuilder use it as their
      // starting point.
      DEFAULT_INSTANCE = new FeatureSource();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FeatureSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FeatureSource> PARSER;

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case above.
     */
    public static com.google.protobuf.Parser<FeatureSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Presence is tracked by null references: the has methods report whether a nested message was
   * set, and the getters never return null.
   */
  public interface MetaInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUserInfo();
    UserInfoProto.UserInfo getUserInfo();

    boolean hasFeature();
    FeatureSource getFeature();
  }
  /**
   * Message with two optional nested messages, user info at field 1 and feature at field 2.
   */
  public static final class MetaInfo extends
      com.google.protobuf.GeneratedMessageLite<
          MetaInfo, MetaInfo.Builder> implements
      MetaInfoOrBuilder {
    private MetaInfo() {
    }
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserInfoProto.UserInfo userInfo_;
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    @Override
    public UserInfoProto.UserInfo getUserInfo() {
      // Returns the shared default UserInfo when unset, so callers can chain getters without null
      // checks; hasUserInfo tells unset apart from an empty message.
      return userInfo_ == null ? UserInfoProto.UserInfo.getDefaultInstance() : userInfo_;
    }
    private void setUserInfo(UserInfoProto.UserInfo value) {
      // Null is rejected here; clearUserInfo is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
    }
    private void setUserInfo(
        UserInfoProto.UserInfo.Builder builderForValue) {
      // Builds the builder at once, so later changes to that builder do not reach this message.
      userInfo_ = builderForValue.build();
      
    }
    private void mergeUserInfo(UserInfoProto.UserInfo value) {
      // Merges field by field only when a non-default value is already present; otherwise value
      // replaces it. For example, merging into an unset field stores value itself.
      if (userInfo_ != null &&
          userInfo_ != UserInfoProto.UserInfo.getDefaultInstance()) {
        userInfo_ =
          UserInfoProto.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * Null marks the field unset, so hasUserInfo turns false and writeTo skips the field.
     */
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static final int FEATURE_FIELD_NUMBER = 2;
    private FeatureSource feature_;
    @Override
    public boolean hasFeature() {
      return feature_ != null;
    }
    @Override
    public FeatureSource getFeature() {
      // Same null-to-default rule as getUserInfo, using FeatureSource's default.
      return feature_ == null ? FeatureSource.getDefaultInstance() : feature_;
    }
    private void setFeature(FeatureSource value) {
      if (value == null) {
        throw new NullPointerException();
      }
      feature_ = value;
      
    }
    private void setFeature(
        FeatureSource.Builder builderForValue) {
      feature_ = builderForValue.build();
      
    }
    private void mergeFeature(FeatureSource value) {
      // Same rule as mergeUserInfo: a merge happens only into a present, non-default
      // FeatureSource.
      if (feature_ != null &&
          feature_ != FeatureSource.getDefaultInstance()) {
        feature_ =
          FeatureSource.newBuilder(feature_).mergeFrom(value).buildPartial();
      } else {
        feature_ = value;
      }
      
    }
    private void clearFeature() {  feature_ = null;
      
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // A set but empty nested message is still written, as tag 10 with length 0, so its presence
      // survives a round trip, unlike a false ppoi.
      if (userInfo_ != null) {
        output.writeMessage(1, getUserInfo());
      }
      if (feature_ != null) {
        output.writeMessage(2, getFeature());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // An empty nested message still costs 2 bytes here, one for tag 10 and one for length 0; a
      // FeatureSource with ppoi true under tag 18 costs 1 + 1 + 2 = 4 bytes.
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getUserInfo());
      }
      if (feature_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getFeature());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation to GeneratedMessageLite with DEFAULT_INSTANCE as in FeatureSource.
     */
    public static MetaInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges the prototype, so nested messages follow the merge rules
     * of mergeUserInfo and mergeFeature.
     */
    public static Builder newBuilder(MetaInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MetaInfo, Builder> implements
        MetaInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      @Override
      public UserInfoProto.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * Each mutator copies first, then calls the message's private method of the same name, and
       * returns this for chaining.
       */
      public Builder setUserInfo(UserInfoProto.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      public Builder setUserInfo(
          UserInfoProto.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      public Builder mergeUserInfo(UserInfoProto.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      @Override
      public boolean hasFeature() {
        return instance.hasFeature();
      }
      @Override
      public FeatureSource getFeature() {
        return instance.getFeature();
      }
      public Builder setFeature(FeatureSource value) {
        copyOnWrite();
        instance.setFeature(value);
        return this;
        }
      public Builder setFeature(
          FeatureSource.Builder builderForValue) {
        copyOnWrite();
        instance.setFeature(builderForValue);
        return this;
      }
      public Builder mergeFeature(FeatureSource value) {
        copyOnWrite();
        instance.mergeFeature(value);
        return this;
      }
      public Builder clearFeature() {  copyOnWrite();
        instance.clearFeature();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetaInfo();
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
          MetaInfo other = (MetaInfo) arg1;
          // The visitor combines each nested message with the one in other; null stands for unset
          // on both sides.
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          feature_ = visitor.visitMessage(feature_, other.feature_);
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Same read loop as in FeatureSource: it stops at tag 0 or when skipField returns
            // false, and it drops unknown fields.
            while (!done) {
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
                // field 1 (user info), length-delimited
                case 10: {
                  // Tag 10 is (1 << 3) | 2, field 1 with length-delimited wire type 2; if the
                  // field was already read, the new occurrence is merged into the earlier one
                  // instead of replacing it, as the wire format defines for nested messages.
                  UserInfoProto.UserInfo.Builder subBuilder = null;
                  if (userInfo_ != null) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(UserInfoProto.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // field 2 (feature), length-delimited
                case 18: {
                  // Tag 18 is (2 << 3) | 2, field 2 length-delimited, handled with the same merge
                  // of repeated occurrences.
                  FeatureSource.Builder subBuilder = null;
                  if (feature_ != null) {
                    subBuilder = feature_.toBuilder();
                  }
                  feature_ = input.readMessage(FeatureSource.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(feature_);
                    feature_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partly parsed
            // MetaInfo goes along with it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through after a successful read; the parsed data stays in this
        // object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked, volatile-backed lazy creation as FeatureSource's parser.
          if (PARSER == null) {    synchronized (MetaInfo.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final MetaInfo DEFAULT_INSTANCE;
    static {
      // Frozen at class load; getUserInfo and getFeature on it return the nested defaults because
      // both fields are null.
      DEFAULT_INSTANCE = new MetaInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetaInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MetaInfo> PARSER;

    /**
     * Resolves through getParserForType to the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<MetaInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
