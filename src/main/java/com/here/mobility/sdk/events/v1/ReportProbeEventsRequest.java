package com.here.mobility.sdk.events.v1;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * The request message used to report probe events.
 * </pre>
 *
 * Protobuf type {@code com.here.mobility.sdk.events.v1.ReportProbeEventsRequest}
 */
public final class ReportProbeEventsRequest extends
    GeneratedMessageLite<
        ReportProbeEventsRequest, ReportProbeEventsRequest.Builder> implements
    ReportProbeEventsRequestOrBuilder {
  /**
   * Strings start as "" and the list starts empty, never null. The isEmpty checks in
   * getSerializedSize, writeTo and VISIT rely on that, and the setters below reject null to keep
   * it so.
   */
  private ReportProbeEventsRequest() {
    probeEvent_ = emptyProtobufList();
    deviceId_ = "";
    userId_ = "";
  }

  private int bitField0_;
  public static final int PROBE_EVENT_FIELD_NUMBER = 1;
  /**
   * Element order is kept on the wire: writeTo emits entries by index and parsing appends them in
   * the order read.
   */
  private Internal.ProtobufList<ProbeEvent> probeEvent_;

  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  public List<ProbeEvent> getProbeEventList() {
    // Returns the field itself, not a read-only wrapper. The Builder wraps its result with
    // Collections.unmodifiableList instead.
    return probeEvent_;
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  public List<? extends ProbeEventOrBuilder>
      getProbeEventOrBuilderList() {
    return probeEvent_;
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  public int getProbeEventCount() {
    return probeEvent_.size();
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  public ProbeEvent getProbeEvent(int index) {
    return probeEvent_.get(index);
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  public ProbeEventOrBuilder getProbeEventOrBuilder(
      int index) {
    return probeEvent_.get(index);
  }
  /**
   * Every in-place list change goes through here first. When probeEvent_.isModifiable() is false the list is
   * first replaced with GeneratedMessageLite.mutableCopy(probeEvent_), so the following set, add or remove acts on
   * the replacement.
   */
  private void ensureProbeEventIsMutable() {
    if (!probeEvent_.isModifiable()) {
      probeEvent_ = GeneratedMessageLite.mutableCopy(probeEvent_);
     }
  }

  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void setProbeEvent(
      int index, ProbeEvent value) {
    // Null elements are refused so the list never holds null, since writeTo and getSerializedSize
    // read each element without a check.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureProbeEventIsMutable();
    probeEvent_.set(index, value);
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void setProbeEvent(
      int index, ProbeEvent.Builder builderForValue) {
    // There is no explicit null check here. A null builder fails at build() with
    // NullPointerException before any element is stored.
    ensureProbeEventIsMutable();
    probeEvent_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void addProbeEvent(ProbeEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureProbeEventIsMutable();
    probeEvent_.add(value);
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void addProbeEvent(
      int index, ProbeEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureProbeEventIsMutable();
    // The index may equal the current size to append at the end. A negative index or one past the
    // size throws from the list.
    probeEvent_.add(index, value);
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void addProbeEvent(
      ProbeEvent.Builder builderForValue) {
    ensureProbeEventIsMutable();
    probeEvent_.add(builderForValue.build());
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void addProbeEvent(
      int index, ProbeEvent.Builder builderForValue) {
    ensureProbeEventIsMutable();
    probeEvent_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void addAllProbeEvent(
      Iterable<? extends ProbeEvent> values) {
    ensureProbeEventIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, probeEvent_);
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void clearProbeEvent() {
    // Swaps in a fresh empty list instead of clearing in place, so no mutable copy is needed
    // first.
    probeEvent_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of probe events to be reported.
   * </pre>
   *
   * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
   */
  private void removeProbeEvent(int index) {
    ensureProbeEventIsMutable();
    probeEvent_.remove(index);
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 2;
  private String deviceId_;
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  private void setDeviceId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    deviceId_ = value;
  }
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  private void clearDeviceId() {

    // The default instance holds "", so this equals storing an empty string, which writeTo then
    // leaves off the wire.
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <pre>
   * Device identifier.
   * </pre>
   *
   * <code>string device_id = 2;</code>
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Only bytes that pass checkByteStringIsUtf8 are converted and stored in the field.
    checkByteStringIsUtf8(value);

    deviceId_ = value.toStringUtf8();
  }

  public static final int USER_ID_FIELD_NUMBER = 3;
  private String userId_;
  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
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
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   * The identifier of the user to whom this device belong to (optional).
   * </pre>
   *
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

  public static ReportProbeEventsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // All parse entry points start from DEFAULT_INSTANCE. Input with no fields yields an empty
    // list and two empty strings.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportProbeEventsRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportProbeEventsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ReportProbeEventsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReportProbeEventsRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportProbeEventsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportProbeEventsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a length prefix before the message bytes, unlike parseFrom, which reads to the end
    // of the input.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportProbeEventsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReportProbeEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ReportProbeEventsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReportProbeEventsRequest prototype) {
    // Starts from the default instance and merges prototype into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * The request message used to report probe events.
   * </pre>
   *
   * Protobuf type {@code com.here.mobility.sdk.events.v1.ReportProbeEventsRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ReportProbeEventsRequest, Builder> implements
      ReportProbeEventsRequestOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.ReportProbeEventsRequest.newBuilder()
    private Builder() {
      // Every mutator below calls copyOnWrite before changing instance. New mutators must keep
      // that order.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public List<ProbeEvent> getProbeEventList() {
      // Callers get a read-only view, so the list can only be changed through this builder's
      // methods.
      return Collections.unmodifiableList(
          instance.getProbeEventList());
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public int getProbeEventCount() {
      return instance.getProbeEventCount();
    }/**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public ProbeEvent getProbeEvent(int index) {
      return instance.getProbeEvent(index);
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder setProbeEvent(
        int index, ProbeEvent value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setProbeEvent(index, value);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder setProbeEvent(
        int index, ProbeEvent.Builder builderForValue) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setProbeEvent(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder addProbeEvent(ProbeEvent value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).addProbeEvent(value);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder addProbeEvent(
        int index, ProbeEvent value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).addProbeEvent(index, value);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder addProbeEvent(
        ProbeEvent.Builder builderForValue) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).addProbeEvent(builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder addProbeEvent(
        int index, ProbeEvent.Builder builderForValue) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).addProbeEvent(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder addAllProbeEvent(
        Iterable<? extends ProbeEvent> values) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).addAllProbeEvent(values);
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder clearProbeEvent() {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).clearProbeEvent();
      return this;
    }
    /**
     * <pre>
     * List of probe events to be reported.
     * </pre>
     *
     * <code>repeated .com.here.mobility.sdk.events.v1.ProbeEvent probe_event = 1;</code>
     */
    public Builder removeProbeEvent(int index) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).removeProbeEvent(index);
      return this;
    }

    /**
     * <pre>
     * Device identifier.
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <pre>
     * Device identifier.
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <pre>
     * Device identifier.
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public Builder setDeviceId(
        String value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setDeviceId(value);
      return this;
    }
    /**
     * <pre>
     * Device identifier.
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).clearDeviceId();
      return this;
    }
    /**
     * <pre>
     * Device identifier.
     * </pre>
     *
     * <code>string device_id = 2;</code>
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setDeviceIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The identifier of the user to whom this device belong to (optional).
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public String getUserId() {
      return instance.getUserId();
    }
    /**
     * <pre>
     * The identifier of the user to whom this device belong to (optional).
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <pre>
     * The identifier of the user to whom this device belong to (optional).
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public Builder setUserId(
        String value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setUserId(value);
      return this;
    }
    /**
     * <pre>
     * The identifier of the user to whom this device belong to (optional).
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).clearUserId();
      return this;
    }
    /**
     * <pre>
     * The identifier of the user to whom this device belong to (optional).
     * </pre>
     *
     * <code>string user_id = 3;</code>
     */
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((ReportProbeEventsRequest) this.instance).setUserIdBytes(value);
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
        return new ReportProbeEventsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        probeEvent_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        ReportProbeEventsRequest other = (ReportProbeEventsRequest) arg1;
        probeEvent_= visitor.visitList(
            probeEvent_, other.probeEvent_);
        // A string counts as present only when non-empty, the same rule writeTo uses.
        deviceId_ = visitor.visitString(
            !deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        userId_ = visitor.visitString(
            !userId_.isEmpty(), userId_,
            !other.userId_.isEmpty(), other.userId_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          this.bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 ends the input. Every other tag is field number times 8 plus wire type, so 10,
            // 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited).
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
              case 10: {
                // Entries of field 1 may be spread across the input and each one is appended, so
                // the list must be mutable before the first add.
                if (!probeEvent_.isModifiable()) {
                  probeEvent_ =
                      GeneratedMessageLite.mutableCopy(probeEvent_);
                }
                probeEvent_.add(
                    input.readMessage(ProbeEvent.parser(), extensionRegistry));
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                // If field 2 or 3 appears more than once, the last value read wins.
                deviceId_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                userId_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave dynamicMethod as an unchecked RuntimeException. An IOException is
          // first wrapped in InvalidProtocolBufferException with its message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM falls through into this case once its loop ends, so a finished merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // the fully built parser. The lock keeps it to one instance.
        if (PARSER == null) {    synchronized (ReportProbeEventsRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ReportProbeEventsRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. Fields and
   * emptiness checks here must match writeTo exactly, or the cached size and the written bytes
   * disagree.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < probeEvent_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, probeEvent_.get(i));
    }
    if (!deviceId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getDeviceId());
    }
    if (!userId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getUserId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < probeEvent_.size(); i++) {
      output.writeMessage(1, probeEvent_.get(i));
    }
    // Empty strings are not written, so "" and an absent field read back the same.
    if (!deviceId_.isEmpty()) {
      output.writeString(2, getDeviceId());
    }
    if (!userId_.isEmpty()) {
      output.writeString(3, getUserId());
    }
  }

  private static final ReportProbeEventsRequest DEFAULT_INSTANCE;
  static {
    // The shared default is made immutable once, here. Parsing, builders and the clear methods all
    // start from it, so it must not change afterward.
    DEFAULT_INSTANCE = new ReportProbeEventsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReportProbeEventsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ReportProbeEventsRequest> PARSER;

  public static Parser<ReportProbeEventsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
