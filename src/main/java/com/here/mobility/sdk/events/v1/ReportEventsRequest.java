/*
 * Holds a device report as a protocol-buffer lite message: one optional DeviceInfo plus an ordered
 * list of StatusAndApi entries, each with an optional DeviceStatus, an ordered list of ApiCall
 * messages and a user id string. Instances are changed only through their Builder, which calls
 * copyOnWrite() and then a private setter on its working instance. writeTo and getSerializedSize
 * emit fields in number order and must skip the same unset fields. dynamicMethod answers the
 * library's requests for new instances, freezing, merging, stream parsing and the parser. Each
 * message class keeps one frozen DEFAULT_INSTANCE and one lazily created PARSER.
 */
package com.here.mobility.sdk.events.v1;

/**
 * Top-level request: field 1 is info and field 2 is the repeated statusAndApi list. All mutators
 * are private, so anyone can read a message, but writes go through Builder.
 */
public final class ReportEventsRequest extends
    com.google.protobuf.GeneratedMessageLite<ReportEventsRequest, ReportEventsRequest.Builder> implements
    ReportEventsRequestOrBuilder {
  /**
   * Leaves info_ null, meaning absent, and starts statusAndApi_ as the library's empty list, which
   * is not modifiable; the first add copies it through ensureStatusAndApiIsMutable.
   */
  private ReportEventsRequest() {
    statusAndApi_ = emptyProtobufList();
  }
  /**
   * Read-only view implemented by both StatusAndApi and StatusAndApi.Builder, so code that only
   * reads can accept either.
   */
  public interface StatusAndApiOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The device status.
     * </pre>
     */
    boolean hasStatus();
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    DeviceStatus getStatus();

    /**
     * Changes to the list belong in the Builder's add, set and remove methods; the Builder's
     * version of this getter returns a read-only wrapper.
     */
    java.util.List<ApiCall> 
        getApiCallsList();
    ApiCall getApiCalls(int index);
    int getApiCallsCount();

    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    java.lang.String getUserId();
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    com.google.protobuf.ByteString getUserIdBytes();
  }
  /**
   * One entry in the request's statusAndApi list: field 1 is status, field 2 is the repeated
   * apiCalls list and field 3 is userId. It has the same layout as the outer class: private
   * mutators, a Builder that calls them, and its own dynamicMethod, DEFAULT_INSTANCE and PARSER.
   */
  public static final class StatusAndApi extends
      com.google.protobuf.GeneratedMessageLite<StatusAndApi, StatusAndApi.Builder> implements
      StatusAndApiOrBuilder {
    /**
     * Sets apiCalls_ and userId_ to non-null empty values so their getters never return null;
     * status_ stays null until it is set or parsed.
     */
    private StatusAndApi() {
      apiCalls_ = emptyProtobufList();
      userId_ = "";
    }
    /**
     * Presence is tracked by null and empty values instead of bits here; this field is only
     * changed by the OR in the VISIT branch of dynamicMethod.
     */
    private int bitField0_;
    /**
     * Field number used by writeTo and getSerializedSize; with wire type 2 it forms tag 10, which
     * MERGE_FROM_STREAM matches.
     */
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Null means no status is set; hasStatus, writeTo and getSerializedSize all test for null.
     */
    private DeviceStatus status_;
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    public boolean hasStatus() {
      // True after setStatus, after mergeStatus with a non-null value, or after parsing field 1;
      // clearStatus makes it false again.
      return status_ != null;
    }
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    public DeviceStatus getStatus() {
      // Never returns null: when unset it returns the shared DeviceStatus default, so use
      // hasStatus to tell an unset status from one that is set but empty.
      return status_ == null ? DeviceStatus.getDefaultInstance() : status_;
    }
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    private void setStatus(DeviceStatus value) {
      // Null is rejected; clearStatus is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      this.status_ = value;
      
      
    }
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    private void setStatus(
        DeviceStatus.Builder builderForValue) {
      // Stores the result of build() at call time, so later changes to builderForValue do not
      // reach this message; a null builder throws NullPointerException at build().
      this.status_ = builderForValue.build();
      
      
    }
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    private void mergeStatus(DeviceStatus value) {
      // Replaces only when nothing is set or the stored value is the DeviceStatus default
      // instance; otherwise merges value into a copy of the current status. Under protobuf merge
      // rules, fields set in value overwrite single fields and append to repeated ones, so a
      // current status with one field set and a value with another field set yields a status
      // holding both.
      if (status_ != null &&
          status_ != DeviceStatus.getDefaultInstance()) {
        // buildPartial skips the required-field check that build() would run, so the merge result
        // is kept even if incomplete.
        this.status_ =
            DeviceStatus.newBuilder(this.status_).mergeFrom(value).buildPartial();
      } else {
        this.status_ = value;
      }
      
      
    }
    /**
     * <pre>
     * The device status.
     * </pre>
     */
    private void clearStatus() {  status_ = null;
      
      
    }

    /**
     * Each ApiCall is written as its own field 2 record, tag 18, in list order.
     */
    public static final int API_CALLS_FIELD_NUMBER = 2;
    /**
     * May be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutator below
     * copies it first through ensureApiCallsIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<ApiCall> apiCalls_;
    @Override
    public java.util.List<ApiCall> getApiCallsList() {
      // Returns the stored list itself, not a copy, so the caller sees the same elements writeTo
      // will emit.
      return apiCalls_;
    }
    public java.util.List<? extends ApiCallOrBuilder> 
        getApiCallsOrBuilderList() {
      // Same list as getApiCallsList, typed for callers that accept either messages or builders.
      return apiCalls_;
    }
    @Override
    public int getApiCallsCount() {
      return apiCalls_.size();
    }
    @Override
    public ApiCall getApiCalls(int index) {
      // index must lie in 0 to getApiCallsCount() - 1; other values fail in the list's get.
      return apiCalls_.get(index);
    }
    public ApiCallOrBuilder getApiCallsOrBuilder(
        int index) {
      return apiCalls_.get(index);
    }
    /**
     * Every list mutator calls this first. When apiCalls_ fails the isModifiable() check, it is replaced by a
     * mutableCopy before it is changed.
     */
    private void ensureApiCallsIsMutable() {
      if (!apiCalls_.isModifiable()) {
        apiCalls_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(apiCalls_);
      }
    }
    /**
     * Builds builderForValue now and stores the result at index, which must already exist.
     */
    private void setApiCalls(
        int index, ApiCall.Builder builderForValue) {
      ensureApiCallsIsMutable();
      apiCalls_.set(index, builderForValue.build());
      
    }
    /**
     * The null check comes before ensureApiCallsIsMutable, so a rejected call leaves the list
     * uncopied.
     */
    private void setApiCalls(
        int index, ApiCall value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApiCallsIsMutable();
      apiCalls_.set(index, value);
    }
    /**
     * Appends the message built from builderForValue; a null builder throws NullPointerException
     * at build().
     */
    private void addApiCalls(ApiCall.Builder builderForValue) {
      ensureApiCallsIsMutable();
      apiCalls_.add(builderForValue.build());
    }
    /**
     * Inserts at index and shifts later entries right; index may equal the current count, which
     * appends.
     */
    private void addApiCalls(
        int index, ApiCall.Builder builderForValue) {
      ensureApiCallsIsMutable();
      apiCalls_.add(index, builderForValue.build());
      
    }
    private void addApiCalls(ApiCall value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApiCallsIsMutable();
      apiCalls_.add(value);
    }
    private void addApiCalls(
        int index, ApiCall value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApiCallsIsMutable();
      apiCalls_.add(index, value);
    }
    /**
     * Adds every element of values after the current ones, in iteration order, through the
     * library's addAll.
     */
    private void addAllApiCalls(
        Iterable<? extends ApiCall> values) {
      ensureApiCallsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, apiCalls_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so no copy is made now; the
     * next add copies it again.
     */
    private void clearApiCalls() {
      apiCalls_ = emptyProtobufList();
    }
    /**
     * Removes the entry at index and shifts later ones left, so indices held for later entries
     * drop by one.
     */
    private void removeApiCalls(int index) {
      ensureApiCallsIsMutable();
      apiCalls_.remove(index);
    }

    /**
     * Tag 26 on the wire: (3 << 3) | 2.
     */
    public static final int USER_ID_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets it to empty, the setters reject null, and parsing assigns a
     * string that was read.
     */
    private java.lang.String userId_;
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      // Encodes userId_ as UTF-8 into a new ByteString on each call; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    private void setUserId(
        java.lang.String value) {
      // Null is rejected; clearUserId or an empty string unsets the field.
      if (value == null) {
        throw new NullPointerException();
      }
      
      userId_ = value;
    }
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before decoding, so malformed input fails here
      // instead of being decoded with replacement characters.
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }
    /**
     * <pre>
     * Optional identifier for the current user.
     * </pre>
     */
    private void clearUserId() {
      
      // The default instance's userId is the empty string set by its constructor, so clearing
      // makes writeTo omit field 3.
      userId_ = getDefaultInstance().getUserId();
    }

    /**
     * Writes fields 1, 2 and 3 in that order, skipping a null status and an empty userId;
     * getSerializedSize must apply the same conditions or the computed size will not match the
     * bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (status_ != null) {
        output.writeMessage(1, getStatus());
      }
      for (int i = 0; i < apiCalls_.size(); i++) {
        output.writeMessage(2, apiCalls_.get(i));
      }
      // An empty userId is not written, so on the wire it looks the same as an unset one.
      if (!userId_.isEmpty()) {
        output.writeString(3, getUserId());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation; any other value is returned
      // without recomputing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (status_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStatus());
      }
      // Adds the size of each ApiCall including its tag and length prefix, so n entries add n such
      // terms.
      for (int i = 0; i < apiCalls_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, apiCalls_.get(i));
      }
      if (!userId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getUserId());
      }
      // Caches the total so later calls return at the check above.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE so the library knows which message type to
     * build; the bytes are then read by the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static StatusAndApi parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusAndApi parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusAndApi parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusAndApi parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusAndApi parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusAndApi parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static StatusAndApi parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusAndApi parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusAndApi parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusAndApi parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance: no status, no ApiCalls and an empty userId.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StatusAndApi prototype) {
      // Merges prototype into an empty builder, which copies its set fields; an unset status and
      // an empty userId stay unset.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter runs copyOnWrite() before calling the matching private method on instance, so a
     * message already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<StatusAndApi, Builder> implements
        StatusAndApiOrBuilder {
      // Construct using com.here.mobility.sdk.events.v1.ReportEventsRequest.StatusAndApi.newBuilder()
      private Builder() {
        // The library creates this builder's working instance from DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The device status.
       * </pre>
       */
      @Override
      public boolean hasStatus() {
        // Reads go straight to instance without copyOnWrite, since they change nothing.
        return instance.hasStatus();
      }
      /**
       * <pre>
       * The device status.
       * </pre>
       */
      @Override
      public DeviceStatus getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * The device status.
       * </pre>
       */
      public Builder setStatus(DeviceStatus value) {
        // copyOnWrite() must come first; calling instance.setStatus without it could change a
        // message that build() has already handed out.
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * The device status.
       * </pre>
       */
      public Builder setStatus(
          DeviceStatus.Builder builderForValue) {
        copyOnWrite();
        instance.setStatus(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The device status.
       * </pre>
       */
      public Builder mergeStatus(DeviceStatus value) {
        copyOnWrite();
        instance.mergeStatus(value);
        return this;
      }
      /**
       * <pre>
       * The device status.
       * </pre>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      @Override
      public java.util.List<ApiCall> getApiCallsList() {
        // Wraps the list so callers cannot change it around copyOnWrite; edits go through the
        // methods below.
        return java.util.Collections.unmodifiableList(
            instance.getApiCallsList());
      }
      @Override
      public int getApiCallsCount() {
        return instance.getApiCallsCount();
      }
      @Override
      public ApiCall getApiCalls(int index) {
        return instance.getApiCalls(index);
      }
      public Builder setApiCalls(
          int index, ApiCall value) {
        copyOnWrite();
        // The index check happens inside the list, after copyOnWrite has already run.
        instance.setApiCalls(index, value);
        return this;
      }
      public Builder setApiCalls(
          int index, ApiCall.Builder builderForValue) {
        copyOnWrite();
        instance.setApiCalls(index, builderForValue);
        return this;
      }
      public Builder addApiCalls(ApiCall value) {
        copyOnWrite();
        instance.addApiCalls(value);
        return this;
      }
      public Builder addApiCalls(
          int index, ApiCall value) {
        copyOnWrite();
        instance.addApiCalls(index, value);
        return this;
      }
      public Builder addApiCalls(
          ApiCall.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCalls(builderForValue);
        return this;
      }
      public Builder addApiCalls(
          int index, ApiCall.Builder builderForValue) {
        copyOnWrite();
        instance.addApiCalls(index, builderForValue);
        return this;
      }
      public Builder addAllApiCalls(
          Iterable<? extends ApiCall> values) {
        copyOnWrite();
        // Appends all values in iteration order after the existing ApiCalls.
        instance.addAllApiCalls(values);
        return this;
      }
      public Builder clearApiCalls() {
        copyOnWrite();
        instance.clearApiCalls();
        return this;
      }
      public Builder removeApiCalls(int index) {
        copyOnWrite();
        instance.removeApiCalls(index);
        return this;
      }

      /**
       * <pre>
       * Optional identifier for the current user.
       * </pre>
       */
      @Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * Optional identifier for the current user.
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       * Optional identifier for the current user.
       * </pre>
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        // A null value throws from instance.setUserId after copyOnWrite has run, leaving the user
        // id unchanged.
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       * Optional identifier for the current user.
       * </pre>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }
      /**
       * <pre>
       * Optional identifier for the current user.
       * </pre>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
    }
    /**
     * Single entry point the library uses for instance creation, freezing, merging, parsing and
     * the parser; each MethodToInvoke value selects one case.
     */
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance from the private constructor, with the same empty values
          // DEFAULT_INSTANCE had before it was frozen.
          return new StatusAndApi();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without checking any field, so every instance passes this
          // check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; the setters replace status_ and userId_ rather than
          // editing them in place.
          apiCalls_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          StatusAndApi other = (StatusAndApi) arg1;
          // The visitor decides how each pair of fields combines; when merging, the other
          // message's status is merged into this one's and the other list is appended after this
          // one.
          status_ = visitor.visitMessage(status_, other.status_);
          apiCalls_= visitor.visitList(apiCalls_, other.apiCalls_);
          // Presence for a string is taken as non-empty. Example: this userId "a" merged with an
          // other userId "" keeps "a", while an other userId "b" replaces it.
          userId_ = visitor.visitString(
              !userId_.isEmpty(), userId_,
              !other.userId_.isEmpty(), other.userId_);
          // Only the merge visitor combines bitField0_; other visitors leave it as it is.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads one tag per pass until input ends with tag 0 or skipField reports an end-group
          // tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Any tag not listed is passed to input.skipField(tag), and parsing stops when that
                // returns false.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2. When status_ is already set, the new message
                // is merged onto a builder of the old one, so two occurrences of field 1 combine
                // instead of the last replacing the first.
                case 10: {
                  DeviceStatus.Builder subBuilder = null;
                  if (status_ != null) {
                    subBuilder = status_.toBuilder();
                  }
                  status_ = input.readMessage(DeviceStatus.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(status_);
                    status_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each occurrence appends
                // one ApiCall, after copying the list when it fails the isModifiable() check.
                case 18: {
                  if (!apiCalls_.isModifiable()) {
                    apiCalls_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(apiCalls_);
                  }
                  apiCalls_.add(
                      input.readMessage(ApiCall.parser(), extensionRegistry));
                  break;
                }
                // Tag 26 is field 3 with wire type 2. readStringRequireUtf8 throws
                // InvalidProtocolBufferException on malformed UTF-8, which the catch below wraps;
                // a later occurrence overwrites an earlier one.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  userId_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Both failure kinds leave the loop as RuntimeException. An IOException is first
              // turned into an InvalidProtocolBufferException that carries its message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The MERGE_FROM_STREAM case has no break or return, so when its loop ends control
        // continues into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the outer test avoids the lock once PARSER exists, and the
          // inner test stops two threads from each creating one; PARSER is volatile so the
          // assignment is seen by other threads.
          if (PARSER == null) {    synchronized (StatusAndApi.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for MethodToInvoke values with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen, empty instance: the prototype for newBuilder and parseFrom and the value
     * returned for GET_DEFAULT_INSTANCE.
     */
    private static final StatusAndApi DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StatusAndApi();
      // Freezes the apiCalls list so the shared instance cannot gain elements through it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static StatusAndApi getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request; volatile for the double-checked locking in
     * dynamicMethod.
     */
    private static volatile com.google.protobuf.Parser<StatusAndApi> PARSER;

    public static com.google.protobuf.Parser<StatusAndApi> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod, so
      // every caller shares the one lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * As in StatusAndApi, this field is only changed by the OR in VISIT; info presence is tracked by
   * null.
   */
  private int bitField0_;
  /**
   * Forms tag 10 together with wire type 2.
   */
  public static final int INFO_FIELD_NUMBER = 1;
  /**
   * Null means no device info; hasInfo, writeTo and getSerializedSize test for null.
   */
  private DeviceInfo info_;
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  public boolean hasInfo() {
    return info_ != null;
  }
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  public DeviceInfo getInfo() {
    // Returns the shared DeviceInfo default when unset, never null; use hasInfo to detect absence.
    return info_ == null ? DeviceInfo.getDefaultInstance() : info_;
  }
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  private void setInfo(DeviceInfo value) {
    // Null is rejected; clearInfo unsets the field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.info_ = value;
    
    
  }
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  private void setInfo(
      DeviceInfo.Builder builderForValue) {
    // Stores the message built from builderForValue at this moment; a null builder throws
    // NullPointerException at build().
    this.info_ = builderForValue.build();
    
    
  }
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  private void mergeInfo(DeviceInfo value) {
    // Same rule as mergeStatus: takes value as it is when info_ is unset or is the DeviceInfo
    // default, otherwise merges value into a copy of info_ with buildPartial.
    if (info_ != null &&
        info_ != DeviceInfo.getDefaultInstance()) {
      this.info_ =
          DeviceInfo.newBuilder(this.info_).mergeFrom(value).buildPartial();
    } else {
      this.info_ = value;
    }
    
    
  }
  /**
   * <pre>
   * Information about the device/SDK
   * </pre>
   */
  private void clearInfo() {  info_ = null;
    
    
  }

  /**
   * Each StatusAndApi entry is written as a separate field 2 record, tag 18, in list order.
   */
  public static final int STATUS_AND_API_FIELD_NUMBER = 2;
  /**
   * Starts as the shared empty list and may later be frozen by MAKE_IMMUTABLE, so mutators copy it
   * first.
   */
  private com.google.protobuf.Internal.ProtobufList<StatusAndApi> statusAndApi_;
  @Override
  public java.util.List<StatusAndApi> getStatusAndApiList() {
    // Returns the stored list itself, not a copy.
    return statusAndApi_;
  }
  public java.util.List<? extends StatusAndApiOrBuilder> 
      getStatusAndApiOrBuilderList() {
    return statusAndApi_;
  }
  @Override
  public int getStatusAndApiCount() {
    return statusAndApi_.size();
  }
  @Override
  public StatusAndApi getStatusAndApi(int index) {
    // index must lie in 0 to getStatusAndApiCount() - 1.
    return statusAndApi_.get(index);
  }
  public StatusAndApiOrBuilder getStatusAndApiOrBuilder(
      int index) {
    return statusAndApi_.get(index);
  }
  /**
   * Every list mutator calls this first. When statusAndApi_ fails the isModifiable() check, it is replaced by
   * a mutableCopy before it is changed.
   */
  private void ensureStatusAndApiIsMutable() {
    if (!statusAndApi_.isModifiable()) {
      statusAndApi_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(statusAndApi_);
    }
  }
  /**
   * Replaces the entry at an existing index with a message built from builderForValue.
   */
  private void setStatusAndApi(
      int index, StatusAndApi.Builder builderForValue) {
    ensureStatusAndApiIsMutable();
    statusAndApi_.set(index, builderForValue.build());
    
  }
  /**
   * Checks for null before copying the list, so a rejected call changes nothing.
   */
  private void setStatusAndApi(
      int index, StatusAndApi value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStatusAndApiIsMutable();
    statusAndApi_.set(index, value);
  }
  /**
   * Appends the message built from builderForValue at the end of the list.
   */
  private void addStatusAndApi(StatusAndApi.Builder builderForValue) {
    ensureStatusAndApiIsMutable();
    statusAndApi_.add(builderForValue.build());
  }
  private void addStatusAndApi(
      int index, StatusAndApi.Builder builderForValue) {
    ensureStatusAndApiIsMutable();
    statusAndApi_.add(index, builderForValue.build());
    
  }
  private void addStatusAndApi(StatusAndApi value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStatusAndApiIsMutable();
    statusAndApi_.add(value);
  }
  private void addStatusAndApi(
      int index, StatusAndApi value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStatusAndApiIsMutable();
    statusAndApi_.add(index, value);
  }
  /**
   * Appends every element of values in iteration order after the existing entries.
   */
  private void addAllStatusAndApi(
      Iterable<? extends StatusAndApi> values) {
    ensureStatusAndApiIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, statusAndApi_);
  }
  /**
   * Installs the shared empty list rather than clearing in place; the next add copies it.
   */
  private void clearStatusAndApi() {
    statusAndApi_ = emptyProtobufList();
  }
  /**
   * Later entries shift left by one.
   */
  private void removeStatusAndApi(int index) {
    ensureStatusAndApiIsMutable();
    statusAndApi_.remove(index);
  }

  /**
   * Writes info as field 1 when set, then each StatusAndApi as field 2 in list order;
   * getSerializedSize must use the same conditions.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (info_ != null) {
      output.writeMessage(1, getInfo());
    }
    for (int i = 0; i < statusAndApi_.size(); i++) {
      output.writeMessage(2, statusAndApi_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; otherwise the cached value is returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (info_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getInfo());
    }
    // Each entry's term includes its tag and length prefix, so the total matches the bytes writeTo
    // produces.
    for (int i = 0; i < statusAndApi_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, statusAndApi_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the type to build.
   */
  public static ReportEventsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportEventsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportEventsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportEventsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportEventsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportEventsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then that many bytes, so requests can be read one after another
   * from one stream.
   */
  public static ReportEventsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportEventsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A new builder has no info and an empty statusAndApi list.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging into an empty builder copies the prototype's set fields.
   */
  public static Builder newBuilder(ReportEventsRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutators run copyOnWrite() and then the matching private method on instance; getters read
   * instance directly.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<ReportEventsRequest, Builder> implements
      ReportEventsRequestOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.ReportEventsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    @Override
    public boolean hasInfo() {
      return instance.hasInfo();
    }
    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    @Override
    public DeviceInfo getInfo() {
      return instance.getInfo();
    }
    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    public Builder setInfo(DeviceInfo value) {
      // copyOnWrite() must precede the write so a message returned earlier by build() keeps its
      // value.
      copyOnWrite();
      instance.setInfo(value);
      return this;
    }
    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    public Builder setInfo(
        DeviceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    public Builder mergeInfo(DeviceInfo value) {
      // Merges into the existing info under mergeInfo's rules.
      copyOnWrite();
      instance.mergeInfo(value);
      return this;
    }
    /**
     * <pre>
     * Information about the device/SDK
     * </pre>
     */
    public Builder clearInfo() {
      copyOnWrite();
      instance.clearInfo();
      return this;
    }

    @Override
    public java.util.List<StatusAndApi> getStatusAndApiList() {
      // Read-only wrapper; change entries with the methods below so copyOnWrite runs.
      return java.util.Collections.unmodifiableList(
          instance.getStatusAndApiList());
    }
    @Override
    public int getStatusAndApiCount() {
      return instance.getStatusAndApiCount();
    }
    @Override
    public StatusAndApi getStatusAndApi(int index) {
      return instance.getStatusAndApi(index);
    }
    public Builder setStatusAndApi(
        int index, StatusAndApi value) {
      // A null value throws after copyOnWrite, leaving the list unchanged.
      copyOnWrite();
      instance.setStatusAndApi(index, value);
      return this;
    }
    public Builder setStatusAndApi(
        int index, StatusAndApi.Builder builderForValue) {
      copyOnWrite();
      instance.setStatusAndApi(index, builderForValue);
      return this;
    }
    public Builder addStatusAndApi(StatusAndApi value) {
      copyOnWrite();
      instance.addStatusAndApi(value);
      return this;
    }
    public Builder addStatusAndApi(
        int index, StatusAndApi value) {
      copyOnWrite();
      instance.addStatusAndApi(index, value);
      return this;
    }
    public Builder addStatusAndApi(
        StatusAndApi.Builder builderForValue) {
      copyOnWrite();
      instance.addStatusAndApi(builderForValue);
      return this;
    }
    public Builder addStatusAndApi(
        int index, StatusAndApi.Builder builderForValue) {
      copyOnWrite();
      instance.addStatusAndApi(index, builderForValue);
      return this;
    }
    public Builder addAllStatusAndApi(
        Iterable<? extends StatusAndApi> values) {
      copyOnWrite();
      instance.addAllStatusAndApi(values);
      return this;
    }
    public Builder clearStatusAndApi() {
      copyOnWrite();
      // Resets to the shared empty list.
      instance.clearStatusAndApi();
      return this;
    }
    public Builder removeStatusAndApi(int index) {
      copyOnWrite();
      instance.removeStatusAndApi(index);
      return this;
    }
  }
  /**
   * Same dispatch as StatusAndApi.dynamicMethod, for the request's two fields.
   */
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable request from the private constructor: no info and an empty list.
        return new ReportEventsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the list; the setters replace info_ rather than editing it in place.
        statusAndApi_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ReportEventsRequest other = (ReportEventsRequest) arg1;
        // Under the merge visitor, the other request's info is merged into this one and its
        // entries are appended after these.
        info_ = visitor.visitMessage(info_, other.info_);
        statusAndApi_= visitor.visitList(statusAndApi_, other.statusAndApi_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until tag 0 at the end of input or until skipField returns false; unknown tags are
        // skipped.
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
              // Tag 10 = (1 << 3) | 2. A repeated field 1 is merged into the info_ already read
              // rather than replacing it.
              case 10: {
                DeviceInfo.Builder subBuilder = null;
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(DeviceInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 = (2 << 3) | 2. Each occurrence appends one StatusAndApi, read by
              // StatusAndApi's own parser, after copying a list that cannot be modified.
              case 18: {
                if (!statusAndApi_.isModifiable()) {
                  statusAndApi_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(statusAndApi_);
                }
                statusAndApi_.add(
                    input.readMessage(StatusAndApi.parser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Both failure kinds leave as RuntimeException carrying this partly filled request
            // through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Also reached after the MERGE_FROM_STREAM loop, which has no break or return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on ReportEventsRequest.class; PARSER is volatile so the finished
        // parser is visible to every thread.
        if (PARSER == null) {    synchronized (ReportEventsRequest.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Only for MethodToInvoke values without a case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared frozen empty request used as the prototype by newBuilder, the parseFrom methods and
   * GET_DEFAULT_INSTANCE.
   */
  private static final ReportEventsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReportEventsRequest();
    // Freezing the statusAndApi list keeps the shared instance empty.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportEventsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Set once, on the first GET_PARSER request.
   */
  private static volatile com.google.protobuf.Parser<ReportEventsRequest> PARSER;

  public static com.google.protobuf.Parser<ReportEventsRequest> parser() {
    // Reaches the GET_PARSER case through getParserForType, so every caller gets the same PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }

}
