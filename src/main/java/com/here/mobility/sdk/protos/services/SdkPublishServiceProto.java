/*
 * Defines two protocol buffer lite messages for publishing SDK events: BatchRequest, which carries
 * an optional UserInfo and an ordered list of SdkEvent records, and PublishResponse, which carries
 * a single int batch count. Callers cannot change a message directly, because every mutator is
 * private; changes go through the nested Builder, which calls copyOnWrite() and then the matching
 * private mutator on its wrapped instance. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods, which hand the shared DEFAULT_INSTANCE to the library. The library
 * then drives each message's dynamicMethod switch to create, merge, parse and freeze instances.
 * Output goes back through getSerializedSize and writeTo, which must agree on which fields they
 * emit.
 */
package com.here.mobility.sdk.protos.services;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.here.mobility.sdk.protos.common.UserInfoProto;
import com.here.mobility.sdk.protos.events.SdkEventProto;

import java.util.List;

public final class SdkPublishServiceProto {
  /**
   * The private constructor stops instances of this holder class, which exists only to group the
   * two message types.
   */
  private SdkPublishServiceProto() {}
  /**
   * The body is empty because neither message declares extensions, so any registry passed in is
   * left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by BatchRequest and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface BatchRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasUserInfo();
    UserInfoProto.UserInfo getUserInfo();
    List<SdkEventProto.SdkEvent>
        getEventsList();
    SdkEventProto.SdkEvent getEvents(int index);
    int getEventsCount();
  }
  /**
   * Message with field 1 (user info, a single sub-message) and field 2 (events, repeated
   * sub-messages in order).
   */
  public static final class BatchRequest extends
      com.google.protobuf.GeneratedMessageLite<
        BatchRequest, BatchRequest.Builder> implements
      BatchRequestOrBuilder {
    /**
     * events_ starts as the library's shared empty list, so no list is allocated until the first
     * write copies it through ensureEventsIsMutable.
     */
    private BatchRequest() {
      events_ = emptyProtobufList();
    }
    /**
     * Only the VISIT merge touches this, OR-ing in the other message's bits; no getter or
     * serializer reads it.
     */
    private int bitField0_;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserInfoProto.UserInfo userInfo_;
    /**
     * Presence is a null test, so a UserInfo that was set to its default instance still reports
     * true, while a cleared one reports false.
     */
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    public UserInfoProto.UserInfo getUserInfo() {
      // Never returns null. When unset, callers get the empty default UserInfo, and only
      // hasUserInfo tells the two cases apart.
      return userInfo_ == null ? UserInfoProto.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * Rejects null so that null keeps meaning "unset" for hasUserInfo, getSerializedSize and
     * writeTo.
     */
    private void setUserInfo(UserInfoProto.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
    }
    private void setUserInfo(UserInfoProto.UserInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      
    }
    /**
     * If a non-default value is already present, it is copied into a builder and the incoming
     * fields are merged over it. Otherwise the incoming value replaces it outright. For example,
     * an empty userInfo_ followed by a merge of X simply stores X.
     */
    private void mergeUserInfo(UserInfoProto.UserInfo value) {
      if (userInfo_ != null &&
          userInfo_ != UserInfoProto.UserInfo.getDefaultInstance()) {
        userInfo_ =
          UserInfoProto.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * Setting null makes hasUserInfo false and makes writeTo and getSerializedSize skip field 1.
     */
    private void clearUserInfo() { userInfo_ = null;
      
    }
    public static final int EVENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<SdkEventProto.SdkEvent> events_;
    /**
     * Returns the backing list itself rather than a copy. Once the message is frozen that list is
     * not modifiable, and the Builder view wraps it unmodifiable as well.
     */
    public List<SdkEventProto.SdkEvent> getEventsList() {
      return events_;
    }
    /**
     * Returns the same list under a wider element type, which compiles because SdkEvent is an
     * SdkEventOrBuilder.
     */
    public List<? extends SdkEventProto.SdkEventOrBuilder>
        getEventsOrBuilderList() {
      return events_;
    }
    public int getEventsCount() {
      return events_.size();
    }
    /**
     * Index must be in 0..size-1. Otherwise the list's get throws, following the java.util.List
     * contract.
     */
    public SdkEventProto.SdkEvent getEvents(int index) {
      return events_.get(index);
    }
    public SdkEventProto.SdkEventOrBuilder getEventsOrBuilder(
        int index) {
      return events_.get(index);
    }
    /**
     * Every mutator of events_ calls this first. When events_.isModifiable() is false, events_ is replaced by
     * a mutableCopy of itself before the change.
     */
    private void ensureEventsIsMutable() {
      if (!events_.isModifiable()) {
        events_ = 
            mutableCopy(events_);
       }
    }
    /**
     * Replaces the element at an existing index, so the list size does not change. A null value is
     * rejected before any copy is made.
     */
    private void setEvents(
        int index, SdkEventProto.SdkEvent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEventsIsMutable();
      events_.set(index, value);
    }
    private void setEvents(
        int index, SdkEventProto.SdkEvent.Builder builderForValue) {
      ensureEventsIsMutable();
      events_.set(index, builderForValue.build());
    }
    private void addEvents(SdkEventProto.SdkEvent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEventsIsMutable();
      events_.add(value);
    }
    /**
     * Inserts at index and shifts later elements right. The index may equal the size, which
     * appends.
     */
    private void addEvents(
        int index, SdkEventProto.SdkEvent value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEventsIsMutable();
      events_.add(index, value);
    }
    private void addEvents(
        SdkEventProto.SdkEvent.Builder builderForValue) {
      ensureEventsIsMutable();
      events_.add(builderForValue.build());
    }
    private void addEvents(
        int index, SdkEventProto.SdkEvent.Builder builderForValue) {
      ensureEventsIsMutable();
      events_.add(index, builderForValue.build());
    }
    /**
     * Copies once and then appends the values in iteration order through the library helper.
     */
    private void addAllEvents(
        Iterable<? extends SdkEventProto.SdkEvent> values) {
      ensureEventsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, events_);
    }
    /**
     * Swaps in the shared empty list rather than clearing in place, so a frozen list is never
     * written to and the next add makes a fresh copy.
     */
    private void clearEvents() {
      events_ = emptyProtobufList();
    }
    /**
     * Removes one element and shifts later ones left. The index must be in 0..size-1.
     */
    private void removeEvents(int index) {
      ensureEventsIsMutable();
      events_.remove(index);
    }
    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the prototype. The
     * library then reaches the MERGE_FROM_STREAM case below and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static BatchRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static BatchRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance. The builder's first change goes through
     * copyOnWrite, so DEFAULT_INSTANCE itself is never altered.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype onto an empty builder. The result holds the prototype's user info and a
     * copy of its event list.
     */
    public static Builder newBuilder(BatchRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    
    /**
     * Builder that wraps one BatchRequest as instance. Every setter calls copyOnWrite() first, so
     * a message already returned from build() is not changed by later calls on this builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BatchRequest, Builder> implements
        BatchRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      public UserInfoProto.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * Setters return this so calls can be chained, for example
       * newBuilder().setUserInfo(u).addEvents(e).build().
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
      public Builder clearUserInfo() {
        copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * Wraps the list read-only so callers cannot bypass copyOnWrite by editing it directly.
       */
      public List<SdkEventProto.SdkEvent> getEventsList() {
        return java.util.Collections.unmodifiableList(
            instance.getEventsList());
      }
      public int getEventsCount() {
        return instance.getEventsCount();
      }
      public SdkEventProto.SdkEvent getEvents(int index) {
        return instance.getEvents(index);
      }
      public Builder setEvents(
          int index, SdkEventProto.SdkEvent value) {
        copyOnWrite();
        instance.setEvents(index, value);
        return this;
      }
      public Builder setEvents(
          int index, SdkEventProto.SdkEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setEvents(index, builderForValue);
        return this;
      }
      public Builder addEvents(SdkEventProto.SdkEvent value) {
        copyOnWrite();
        instance.addEvents(value);
        return this;
      }
      public Builder addEvents(
          int index, SdkEventProto.SdkEvent value) {
        copyOnWrite();
        instance.addEvents(index, value);
        return this;
      }
      public Builder addEvents(
          SdkEventProto.SdkEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addEvents(builderForValue);
        return this;
      }
      public Builder addEvents(
          int index, SdkEventProto.SdkEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addEvents(index, builderForValue);
        return this;
      }
      public Builder addAllEvents(
          Iterable<? extends SdkEventProto.SdkEvent> values) {
        copyOnWrite();
        instance.addAllEvents(values);
        return this;
      }
      public Builder clearEvents() {
        copyOnWrite();
        instance.clearEvents();
        return this;
      }
      public Builder removeEvents(int index) {
        copyOnWrite();
        instance.removeEvents(index);
        return this;
      }

      
    }
    /**
     * The library calls this single dispatch method to create, merge, parse and freeze instances,
     * choosing the step through method. arg0 and arg1 are cast to the types each step expects.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Returns a fresh message with events_ set to the shared empty list, which the library
        // fills by merging.
        case NEW_MUTABLE_INSTANCE: {
          return new BatchRequest();
        }
        // Returns DEFAULT_INSTANCE whatever the fields hold, so the state of userInfo_ and events_
        // never changes this answer.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // For BatchRequest, freezing calls events_.makeImmutable(). PublishResponse has only an int field and
        // does nothing at this step.
        case MAKE_IMMUTABLE: {
          events_.makeImmutable();
          return null;
        }
        // Returns a new builder whose constructor wraps DEFAULT_INSTANCE until the first
        // copyOnWrite.
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          BatchRequest other = (BatchRequest) arg1;
          // Each field is combined by the visitor. bitField0_ is merged only when the visitor is
          // com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE.
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          events_= visitor.visitList(events_, other.events_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;

        }
        // Reads one tag at a time until readTag returns 0, which marks the end of input. Each tag
        // is routed to the field it encodes.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = 
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = 
              (com.google.protobuf.ExtensionRegistryLite)arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If a user info is
                // already present, the newly read one is merged over it, so two field-1 records on
                // the wire combine rather than the last one winning.
                case 10: {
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
                // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. Each record is
                // appended in wire order, after the list is copied if it is frozen.
                case 18: {
                  if (!events_.isModifiable()) {
                    events_ = 
                        mutableCopy(events_);
                  }
                  events_.add(input.readMessage(SdkEventProto.SdkEvent.parser(), extensionRegistry));
                  break;
                }
                // Any other tag is handed to input.skipField. A false result ends the loop just as tag 0
                // does.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Attaches this partly filled message to the exception before wrapping it. A plain
              // IOException is first turned into an InvalidProtocolBufferException carrying the
              // same message text.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls into
        // this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE; 
        }
        case GET_PARSER: {
          // Double-checked locking on the class. The volatile PARSER ensures that at most one
          // parser is stored and that other threads see it fully built.
          if (PARSER == null) {    synchronized (BatchRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<BatchRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: 
          // Any step not handled above is refused.
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Built and frozen once when the class loads, so its events_ is unmodifiable and every builder
     * and parser starts from it.
     */
    private static final BatchRequest DEFAULT_INSTANCE; static {
      DEFAULT_INSTANCE = new BatchRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static BatchRequest getDefaultInstance() { 
      return DEFAULT_INSTANCE; 
    }
    private static volatile Parser<BatchRequest> PARSER;
      /**
       * Returns the shared parser that the GET_PARSER case creates lazily.
       */
      public static Parser<BatchRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * The first call computes the size and stores it in memoizedSerializedSize, and later calls
     * return the stored value. The value -1 means the size has not been computed yet; an empty
     * message stores 0 and is not recomputed.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserInfo());        
      }
      // Each event adds its own tag, its length prefix and its body, so the order of events does
      // not change the total.
      for (int i = 0; i < events_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, events_.get(i));        
      }
      memoizedSerializedSize = size;
      return size;
    }
    /**
     * Emits field 1 only when it is set, then the events in list order, matching the fields that
     * getSerializedSize counts.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userInfo_ != null) {
        output.writeMessage(1, getUserInfo());        
      }
      for (int i = 0; i < events_.size(); i++) {
        output.writeMessage(2, events_.get(i));        
      }
    }
    
  }
  /**
   * Read-only view shared by PublishResponse and its Builder.
   */
  public interface PublishResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    int getBatchCount();
  }
  /**
   * Message with a single int32 field, number 1.
   */
  public static final class PublishResponse extends
      com.google.protobuf.GeneratedMessageLite<
        PublishResponse, PublishResponse.Builder> implements
      PublishResponseOrBuilder {
    private PublishResponse() {
    }
    public static final int BATCH_COUNT_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: it is neither written nor counted in the size.
     */
    private int batchCount_;
    
    public int getBatchCount() {
      return batchCount_;
    }
    /**
     * Accepts any int with no check, including 0 and negative values.
     */
    private void setBatchCount(int value) {
      
      batchCount_ = value;
    }
    /**
     * Resetting to 0 makes the field indistinguishable from one that was never set.
     */
    private void clearBatchCount() {
      
      batchCount_ = 0;
    }

    public static PublishResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PublishResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PublishResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PublishResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PublishResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PublishResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PublishResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PublishResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PublishResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PublishResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default, with a batch count of 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PublishResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PublishResponse, Builder> implements
        PublishResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public int getBatchCount() {
        return instance.getBatchCount();
      }
      /**
       * copyOnWrite() comes first, so a response already built by this builder keeps its old
       * count.
       */
      public Builder setBatchCount(int value) {
        copyOnWrite();
        instance.setBatchCount(value);
        return this;
        }
      public Builder clearBatchCount() {
        copyOnWrite();
        instance.clearBatchCount();
        return this;
      }

      
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PublishResponse();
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
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          PublishResponse other = (PublishResponse) arg1;
          // Passes whether each side is non-zero, because zero stands for unset for this field. A
          // merge therefore keeps the current value only when the other side is 0.
          batchCount_ = visitor.visitInt(batchCount_ != 0, batchCount_, other.batchCount_ != 0, other.batchCount_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;

        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = 
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = 
              (com.google.protobuf.ExtensionRegistryLite)arg1;
          boolean done = false;
          // Same loop as BatchRequest: it stops at tag 0 or when skipField returns false.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                
                // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8. A repeated
                // occurrence overwrites the earlier one, so the last value read wins.
                case 8: {
                  batchCount_ = input.readInt32();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the exception with this partly filled message attached, the same way
              // BatchRequest does.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Reached by fallthrough from MERGE_FROM_STREAM as well as when asked directly.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE; 
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PublishResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PublishResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: 
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Frozen once when the class loads, with a batch count of 0.
     */
    private static final PublishResponse DEFAULT_INSTANCE; static {
      DEFAULT_INSTANCE = new PublishResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static PublishResponse getDefaultInstance() { 
      return DEFAULT_INSTANCE; 
    }
    private static volatile Parser<PublishResponse> PARSER;
      public static Parser<PublishResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * For example, a batch count of 5 takes one tag byte plus one varint byte, 2 in total. A
     * negative count is encoded as a 10-byte varint, 11 bytes in total. A count of 0 gives 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (batchCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, batchCount_);        
      }
      memoizedSerializedSize = size;
      return size;
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Skips the field when the count is 0, the same condition getSerializedSize uses, so the
      // written length matches the computed size.
      if (batchCount_ != 0) {
        output.writeInt32(1, batchCount_);        
      }
    }
    
  }

}
