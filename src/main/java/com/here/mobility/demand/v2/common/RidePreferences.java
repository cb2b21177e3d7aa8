/*
 * Holds one optional wrapped boolean in field 1, where a null reference means unset and anything
 * else means set. The message's setters are private, and the Builder's public mutators each call
 * copyOnWrite before forwarding to them. writeTo and getSerializedSize emit the field only when it
 * is non-null, and the size is cached after the first computation. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM branch, which merges repeated occurrences of field 1.
 * DEFAULT_INSTANCE, frozen in the static block, is the template for every parse, every new builder
 * and the lazily created parser.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.here.mobility.demand.v2.common.RidePreferences}
 */
public final class RidePreferences extends
    GeneratedMessageLite<RidePreferences, RidePreferences.Builder> implements
    RidePreferencesOrBuilder {
  /**
   * The field starts null, so a fresh instance reports the field as unset; instances come from the
   * static block and NEW_MUTABLE_INSTANCE.
   */
  private RidePreferences() {
  }

  /**
   * Field 1 with the length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10 matched in the
   * parse loop.
   */
  public static final int SUBSCRIBE_TO_MESSAGES_FIELD_NUMBER = 1;
  private BoolValue subscribeToMessages_;
  @Override
  public boolean hasSubscribeToMessages() {
    // Presence means non-null. A set value equal to the default instance still counts as present.
    return subscribeToMessages_ != null;
  }
  @Override
  public BoolValue getSubscribeToMessages() {
    // Does not return null: when unset it yields the default instance, so use hasSubscribeToMessages to tell
    // unset from set.
    return subscribeToMessages_ == null ? BoolValue.getDefaultInstance() : subscribeToMessages_;
  }
  /**
   * A null value is rejected so that null keeps meaning unset; clearSubscribeToMessages is the way
   * to unset.
   */
  private void setSubscribeToMessages(
      BoolValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    subscribeToMessages_ = value;

  }
  private void setSubscribeToMessages(
      BoolValue.Builder builderForValue) {
    // Only the result of build() is stored, so later edits to builderForValue do not reach this
    // message.
    subscribeToMessages_ = builderForValue.build();

  }
  private void mergeSubscribeToMessages(BoolValue value) {
    // This is a reference comparison. Only the very default instance counts as empty, so an equal
    // but distinct value is merged into.
    if (subscribeToMessages_ != null &&
        subscribeToMessages_ != BoolValue.getDefaultInstance()) {
      subscribeToMessages_ =
          BoolValue.newBuilder(subscribeToMessages_).mergeFrom(value).buildPartial();
    } else {
      subscribeToMessages_ = value;
    }

  }
  /**
   * Back to null, so hasSubscribeToMessages turns false and writeTo omits the field entirely.
   */
  private void clearSubscribeToMessages() {  subscribeToMessages_ = null;

  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // A set value of false is still written, as an empty nested message, because presence is
    // tested here rather than the boolean inside.
    if (subscribeToMessages_ != null) {
      output.writeMessage(1, getSubscribeToMessages());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the cached value holds because a message is not
    // changed after its size is taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (subscribeToMessages_ != null) {
      // Worked sizes: a set default BoolValue costs 2 bytes (tag 10 plus length 0), and a
      // BoolValue holding true costs 4 bytes (tag, length 2, then its own 2-byte field).
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getSubscribeToMessages());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RidePreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RidePreferences parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RidePreferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RidePreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RidePreferences parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RidePreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix and then parse exactly that many bytes.
   */
  public static RidePreferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RidePreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RidePreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RidePreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RidePreferences prototype) {
    // The prototype is merged onto an empty builder, so the field is copied only when the
    // prototype has it set.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.here.mobility.demand.v2.common.RidePreferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RidePreferences, Builder> implements
      RidePreferencesOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.RidePreferences.newBuilder()
    private Builder() {
      // Each builder starts from DEFAULT_INSTANCE, and copyOnWrite gives it its own mutable copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasSubscribeToMessages() {
      return instance.hasSubscribeToMessages();
    }
    @Override
    public BoolValue getSubscribeToMessages() {
      return instance.getSubscribeToMessages();
    }
    public Builder setSubscribeToMessages(BoolValue value) {
      copyOnWrite();
      instance.setSubscribeToMessages(value);
      return this;
    }
    public Builder setSubscribeToMessages(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setSubscribeToMessages(builderForValue);
      return this;
    }
    public Builder mergeSubscribeToMessages(BoolValue value) {
      copyOnWrite();
      instance.mergeSubscribeToMessages(value);
      return this;
    }
    public Builder clearSubscribeToMessages() {
      copyOnWrite();
      instance.clearSubscribeToMessages();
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
        return new RidePreferences();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the only field refers to a message, which cannot be changed in place,
        // and there is no list to lock.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        RidePreferences other = (RidePreferences) arg1;
        // The visitor decides how this field and the other message's field combine, for example
        // during a merge.
        subscribeToMessages_= visitor.visitMessage(subscribeToMessages_, other.subscribeToMessages_);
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
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // When field 1 appears more than once, each later occurrence is merged into the
                // earlier one; for example, true followed by false yields false.
                BoolValue.Builder subBuilder = null;
                if (subscribeToMessages_ != null) {
                  subBuilder = subscribeToMessages_.toBuilder();
                }
                subscribeToMessages_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subscribeToMessages_);
                  subscribeToMessages_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave as RuntimeException, with the partly filled message attached to
            // the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to this case once the loop
      // ends, so it returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once, even when
        // several threads ask at the same time.
        if (PARSER == null) {
  synchronized (RidePreferences.class) {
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


  private static final RidePreferences DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RidePreferences();
    // The default instance is frozen before any caller can reach it, because it is shared as the
    // template.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RidePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RidePreferences> PARSER;

  public static Parser<RidePreferences> parser() {
    // getParserForType asks dynamicMethod for GET_PARSER, so this returns the same lazily built
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
