/*
 * Defines SdkEvent, a protobuf-lite envelope whose only content is a oneof with a single member: a
 * LocationEvent in field 1. The class also holds its Builder and the MessageCase enum, which names
 * the member that is set. The oneof is kept as two fields: messageCase_ holds the member's field
 * number, or 0 for none, and message_ holds the value. Every mutator writes both fields together.
 * Builders, parsing and the static parser follow the same DEFAULT_INSTANCE and copyOnWrite pattern
 * as LocationEvent.
 */
package com.here.mobility.sdk.protos.events;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.protos.events.LocationEventProto.LocationEvent;

import java.io.IOException;
import java.io.InputStream;

public final class SdkEventProto {
  private SdkEventProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface SdkEventOrBuilder extends

      MessageLiteOrBuilder {


    LocationEvent getLocationEvent();

    /**
     * getLocationEvent never returns null, so this is how callers tell an unset oneof from a set
     * but empty LocationEvent.
     */
    SdkEvent.MessageCase getMessageCase();
  }

  public static final class SdkEvent extends
      GeneratedMessageLite<
        SdkEvent, SdkEvent.Builder> implements
      SdkEventOrBuilder {
    private SdkEvent() {
    }
    /**
     * 0 means no member and 1 means a LocationEvent. This class writes only these two values, and
     * message_ must agree with them.
     */
    private int messageCase_ = 0;
    /**
     * Typed Object so one slot can hold whichever member is active; readers cast it only after
     * checking messageCase_.
     */
    private Object message_;
    public enum MessageCase
        implements Internal.EnumLite {
      /**
       * Each constant's number equals its field number, and MESSAGE_NOT_SET uses 0 to match an
       * empty messageCase_.
       */
      LOCATION_EVENT(1),
      MESSAGE_NOT_SET(0);
      private final int value;
      private MessageCase(int value) {
        this.value = value;
      }

      /**
       * Deprecated alias of forNumber, with the same null result for unknown numbers.
       */
      @Deprecated
      public static MessageCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a number to its constant. Any other value returns null; for example, forNumber(7) is
       * null.
       */
      public static MessageCase forNumber(int value) {
        switch (value) {
          case 1: return LOCATION_EVENT;
          case 0: return MESSAGE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public MessageCase
        getMessageCase() {
      // messageCase_ only ever holds 0 or 1 here, so the result is never null.
      return MessageCase.forNumber(
          messageCase_);
    }

    private void clearMessage() {
      messageCase_ = 0;
      message_ = null;
    }

    public static final int LOCATION_EVENT_FIELD_NUMBER = 1;

    /**
     * Returns the default instance when the location event is not the active member, whether
     * nothing is set or the case differs.
     */
    public LocationEvent getLocationEvent() {
      if (messageCase_ == 1) {
         return (LocationEvent) message_;
      }
      return LocationEvent.getDefaultInstance();
    }
    /**
     * Rejects null with NullPointerException, then sets the value and the case together so the
     * pair stays consistent.
     */
    private void setLocationEvent(LocationEvent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      message_ = value;
      messageCase_ = 1;
    }
    private void setLocationEvent(
        LocationEvent.Builder builderForValue) {
      message_ = builderForValue.build();
      messageCase_ = 1;
    }
    /**
     * An existing non-default location event is merged field by field with value. Otherwise value
     * replaces message_. Either way the case becomes 1.
     */
    private void mergeLocationEvent(LocationEvent value) {
      if (messageCase_ == 1 &&
          message_ != LocationEvent.getDefaultInstance()) {
        message_ = LocationEvent.newBuilder((LocationEvent) message_)
            .mergeFrom(value).buildPartial();
      } else {
        message_ = value;
      }
      messageCase_ = 1;
    }
    /**
     * Does nothing unless the location event is active; when it is, both fields return to the
     * empty state.
     */
    private void clearLocationEvent() {
      if (messageCase_ == 1) {
        messageCase_ = 0;
        message_ = null;
      }
    }

    /**
     * Writes field 1 only when set, so an SdkEvent with no member serializes to zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (messageCase_ == 1) {
        output.writeMessage(1, (LocationEvent) message_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks an uncomputed size; after the first call the result is cached.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (messageCase_ == 1) {
        // Counts the tag byte, the length varint and the nested bytes. A 5-byte LocationEvent
        // gives 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (LocationEvent) message_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates with DEFAULT_INSTANCE as the prototype and throws on
     * undecodable input.
     */
    public static SdkEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SdkEvent parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SdkEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SdkEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one SdkEvent.
     */
    public static SdkEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SdkEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SdkEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SdkEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SdkEvent prototype) {
      // Copies prototype's active member, if any, onto an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Wraps a mutable SdkEvent. Each mutator calls copyOnWrite first, so messages already built
     * keep their values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SdkEvent, Builder> implements
        SdkEventOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public MessageCase
          getMessageCase() {
        return instance.getMessageCase();
      }

      public Builder clearMessage() {
        // Resets both messageCase_ and message_, whichever member was set.
        copyOnWrite();
        instance.clearMessage();
        return this;
      }


      public LocationEvent getLocationEvent() {
        return instance.getLocationEvent();
      }

      public Builder setLocationEvent(LocationEvent value) {
        copyOnWrite();
        instance.setLocationEvent(value);
        return this;
        }
      public Builder setLocationEvent(
          LocationEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationEvent(builderForValue);
        return this;
      }
      public Builder mergeLocationEvent(LocationEvent value) {
        copyOnWrite();
        instance.mergeLocationEvent(value);
        return this;
      }
      public Builder clearLocationEvent() {
        copyOnWrite();
        instance.clearLocationEvent();
        return this;
      }



    }
    /**
     * Library callback that creates instances and builders, merges through visitors, decodes
     * streams and supplies the parser.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SdkEvent();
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
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          SdkEvent other = (SdkEvent) arg1;
          // Dispatches on other's member. For LOCATION_EVENT, the visitor is told whether this
          // already holds the same member so it can merge or replace. For MESSAGE_NOT_SET, it is
          // told only whether this has a member.
          switch (other.getMessageCase()) {
            case LOCATION_EVENT: {
              message_ = visitor.visitOneofMessage(
                  messageCase_ == 1, message_,
                  other.message_);
              break;
            }
            case MESSAGE_NOT_SET: {
              visitor.visitOneofNotSet(
                  messageCase_ != 0);
              break;
            }
          }
          // The case number is copied from other only for the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE, and only when other
          // has a case set. An empty other leaves this case as it is.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.messageCase_ != 0) {
              this.messageCase_ = other.messageCase_;
            }
          }
          return this;
        }
        // Reads tags until tag 0 or until skipField returns false, filling the oneof from field 1.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited: 1 << 3 | 2. If a location event is already
                // active it is merged with the new one; otherwise the new one replaces message_.
                case 10: {
                  LocationEvent.Builder subBuilder = null;
                  if (messageCase_ == 1) {
                    subBuilder = ((LocationEvent) message_)
                        .toBuilder();
                  }
                  message_ =
                    input.readMessage(
                        LocationEvent.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((LocationEvent) message_);
                    message_ = subBuilder.buildPartial();
                  }
                  // The case is set only after readMessage returns, so a failed read leaves
                  // message_ and messageCase_ as they were.
                  messageCase_ = 1;
                  break;
                }
                default: {
                  // Unknown fields are skipped and not kept on the message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Rethrown unchecked, carrying this partly filled message as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached after the MERGE_FROM_STREAM loop ends, which has no return of its own, so a
        // stream merge returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class, with PARSER volatile, builds the parser at most
          // once.
          if (PARSER == null) {
            synchronized (SdkEvent.class) {
              if (PARSER == null) {
                PARSER =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final SdkEvent DEFAULT_INSTANCE;
    static {
      SdkEvent defaultInstance =
          new SdkEvent();
      DEFAULT_INSTANCE = defaultInstance;
      // Frozen in the static initializer, before any caller can obtain DEFAULT_INSTANCE.
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static SdkEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<SdkEvent> PARSER;
    public static Parser<SdkEvent> parser() {
      // Resolves through getParserForType, which reaches GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
    
  }

}
