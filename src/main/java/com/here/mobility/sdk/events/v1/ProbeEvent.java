/*
 * Holds a protobuf lite message with two parts: a one-of event slot, whose only member is a GPS
 * message under field 1, and a repeated enum field 2 of recipients stored as raw int numbers.
 * Public getters read the message directly. All changes go through the Builder, which calls
 * copyOnWrite and then the message's private mutators. writeTo and getSerializedSize share a
 * memoized size. Parsing, merging, freezing and parser lookup are routed by the runtime through
 * dynamicMethod, with one frozen DEFAULT_INSTANCE as prototype.
 */
package com.here.mobility.sdk.events.v1;

/**
 * A probe event: a one-of event (currently GPS) together with the list of
 * recipients the event is meant for.
 */
public final class ProbeEvent extends
    com.google.protobuf.GeneratedMessageLite<ProbeEvent, ProbeEvent.Builder> implements
    ProbeEventOrBuilder {
  /**
   * Every new instance, DEFAULT_INSTANCE included, starts with an empty recipient list and an
   * unset one-of, because eventCase_ is 0 and event_ is null.
   */
  private ProbeEvent() {
    recipient_ = emptyIntList();
  }
  /**
   * Which member of the event one-of is set.
   */
  public enum EventCase
      implements com.google.protobuf.Internal.EnumLite {
    GPS(1),
    EVENT_NOT_SET(0);
    private final int value;
    private EventCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EventCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 1 or 0 gives null rather than an exception, so a caller passing an
     * arbitrary number must handle null.
     */
    public static EventCase forNumber(int value) {
      switch (value) {
        case 1: return GPS;
        case 0: return EVENT_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Presence bits; in this class only the merge branch of VISIT writes them, by ORing in the other
   * message's bits.
   */
  private int bitField0_;
  /**
   * 0 means nothing is set and 1 means event_ holds a GPS message; every mutator writes event_ and
   * eventCase_ together so the two stay in step.
   */
  private int eventCase_ = 0;
  private java.lang.Object event_;
  /**
   * Only 0 and 1 are ever stored in eventCase_, so the result here is always GPS or EVENT_NOT_SET,
   * never null.
   */
  public EventCase
      getEventCase() {
    return EventCase.forNumber(
        eventCase_);
  }

  /**
   * Clears whichever member is set, unlike clearGps, which acts only when GPS is the current case.
   */
  private void clearEvent() {
    eventCase_ = 0;
    event_ = null;
  }

  public static final int GPS_FIELD_NUMBER = 1;
  /**
   * Never returns null: with the one-of unset, the shared default GPS comes back, so use
   * getEventCase to tell an unset GPS from an empty one.
   */
  public com.here.mobility.sdk.events.v1.ProbeMessages.GPS getGps() {
    if (eventCase_ == 1) {
       return (com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_;
    }
    return com.here.mobility.sdk.events.v1.ProbeMessages.GPS.getDefaultInstance();
  }
  /**
   * A null value throws before either field changes, leaving the message as it was; otherwise any
   * current member is replaced.
   */
  private void setGps(com.here.mobility.sdk.events.v1.ProbeMessages.GPS value) {
    if (value == null) {
      throw new NullPointerException();
    }
    event_ = value;
    eventCase_ = 1;
  }
  /**
   * Merges field by field only when a GPS is already set and it is not the shared default
   * instance; otherwise, for example with the one-of unset, value is stored as it is. Either way
   * the case becomes GPS.
   */
  private void mergeGps(com.here.mobility.sdk.events.v1.ProbeMessages.GPS value) {
    if (eventCase_ == 1 &&
        event_ != com.here.mobility.sdk.events.v1.ProbeMessages.GPS.getDefaultInstance()) {
      event_ = com.here.mobility.sdk.events.v1.ProbeMessages.GPS.newBuilder((com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_)
          .mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    eventCase_ = 1;
  }
  /**
   * Stores the message built from the builder at the time of the call.
   */
  private void setGps(
      com.here.mobility.sdk.events.v1.ProbeMessages.GPS.Builder builderForValue) {
    event_ = builderForValue.build();
    eventCase_ = 1;
  }
  /**
   * Does nothing unless GPS is the current case, so it cannot wipe another member of the one-of.
   */
  private void clearGps() {
    if (eventCase_ == 1) {
      eventCase_ = 0;
      event_ = null;
    }
  }

  public static final int RECIPIENT_FIELD_NUMBER = 2;
  /**
   * Recipients as raw enum numbers, in insertion order and with duplicates allowed; the list may
   * be frozen, so every mutator first goes through ensureRecipientIsMutable.
   */
  private com.google.protobuf.Internal.IntList recipient_;
  // Unknown recipient numbers map to UNRECOGNIZED
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, com.here.mobility.sdk.events.v1.Recipient> recipient_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, com.here.mobility.sdk.events.v1.Recipient>() {
            public com.here.mobility.sdk.events.v1.Recipient convert(java.lang.Integer from) {
              com.here.mobility.sdk.events.v1.Recipient result = com.here.mobility.sdk.events.v1.Recipient.forNumber(from);
              return result == null ? com.here.mobility.sdk.events.v1.Recipient.UNRECOGNIZED : result;
            }
          };
  /**
   * Returns a view that converts each stored number on read, so a stored 7, which has no
   * Recipient, shows up as UNRECOGNIZED rather than being dropped.
   */
  public java.util.List<com.here.mobility.sdk.events.v1.Recipient> getRecipientList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, com.here.mobility.sdk.events.v1.Recipient>(recipient_, recipient_converter_);
  }
  public int getRecipientCount() {
    return recipient_.size();
  }
  public com.here.mobility.sdk.events.v1.Recipient getRecipient(int index) {
    return recipient_converter_.convert(recipient_.getInt(index));
  }
  /**
   * A null value throws before the list is copied or changed; otherwise value.getNumber() replaces
   * the number at index.
   */
  private void setRecipient(
      int index, com.here.mobility.sdk.events.v1.Recipient value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRecipientIsMutable();
    recipient_.setInt(index, value.getNumber());
  }
  private void addRecipient(com.here.mobility.sdk.events.v1.Recipient value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRecipientIsMutable();
    recipient_.addInt(value.getNumber());
  }
  /**
   * Numbers are added in iteration order; a null element throws when its getNumber is called,
   * after the elements before it have already been added.
   */
  private void addAllRecipient(
      Iterable<? extends com.here.mobility.sdk.events.v1.Recipient> values) {
    ensureRecipientIsMutable();
    for (com.here.mobility.sdk.events.v1.Recipient value : values) {
      recipient_.addInt(value.getNumber());
    }
  }
  /**
   * A new empty list is swapped in instead of clearing in place, so the old list, which may be
   * frozen, is left unchanged.
   */
  private void clearRecipient() {
    recipient_ = emptyIntList();
  }

  /**
   * Gives the raw numbers, unknown ones included, and hands out the internal list itself.
   */
  public java.util.List<java.lang.Integer>
  getRecipientValueList() {
    return recipient_;
  }
  public int getRecipientValue(int index) {
    return recipient_.getInt(index);
  }
  private void setRecipientValue(
      int index, int value) {
    ensureRecipientIsMutable();
    recipient_.setInt(index, value);
  }
  private void addRecipientValue(int value) {
    ensureRecipientIsMutable();
    recipient_.addInt(value);
  }
  /**
   * Each Integer is unboxed, so a null element throws NullPointerException after the earlier
   * elements were added.
   */
  private void addAllRecipientValue(
      Iterable<java.lang.Integer> values) {
    ensureRecipientIsMutable();
    for (int value : values) {
      recipient_.addInt(value);
    }
  }

  /**
   * MAKE_IMMUTABLE freezes recipient_, so without this copy the first add or set after that would
   * fail on an unmodifiable list.
   */
  private void ensureRecipientIsMutable() {
    if (!recipient_.isModifiable()) {
      recipient_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(recipient_);
    }
  }

  /**
   * Field 1 is written before field 2, and only when GPS is the current case.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the memoized size before any bytes go out; the returned value itself is not used here.
    getSerializedSize();
    if (eventCase_ == 1) {
      output.writeMessage(1, (com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_);
    }
    // Each recipient gets its own tag and varint rather than one packed block, which is what
    // getSerializedSize counts.
    for (int i = 0; i < recipient_.size(); i++) {
      output.writeEnum(2, recipient_.getInt(i));
    }
  }

  /**
   * memoizedSerializedSize holds -1 until the first computation; nothing here resets it after a
   * change.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (eventCase_ == 1) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < recipient_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(recipient_.getInt(i));
      }
      size += dataSize;
      // One tag byte per element: field 2 with the varint wire type encodes as tag 16, which fits
      // in one byte. For SENSORS and CO_RIDE, dataSize is 2, plus 2 tag bytes, 4 in all.
      size += 1 * recipient_.size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as prototype; the per-field
   * reading happens in MERGE_FROM_STREAM below.
   */
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix and then only that many bytes, so several messages can follow each other
   * in one stream.
   */
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.here.mobility.sdk.events.v1.ProbeEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges prototype into an empty builder: its GPS is copied in and its recipient numbers,
   * unknown ones included, are appended.
   */
  public static Builder newBuilder(com.here.mobility.sdk.events.v1.ProbeEvent prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link ProbeEvent}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.here.mobility.sdk.events.v1.ProbeEvent, Builder> implements
      com.here.mobility.sdk.events.v1.ProbeEventOrBuilder {
    // Construct using com.here.mobility.sdk.events.v1.ProbeEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public EventCase
        getEventCase() {
      return instance.getEventCase();
    }

    /**
     * Every Builder mutator calls copyOnWrite before touching instance, so a message already
     * returned from build() is not changed afterwards; new mutators must keep that order.
     */
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }


    public com.here.mobility.sdk.events.v1.ProbeMessages.GPS getGps() {
      return instance.getGps();
    }
    public Builder setGps(com.here.mobility.sdk.events.v1.ProbeMessages.GPS value) {
      copyOnWrite();
      instance.setGps(value);
      return this;
      }
    public Builder setGps(
        com.here.mobility.sdk.events.v1.ProbeMessages.GPS.Builder builderForValue) {
      copyOnWrite();
      instance.setGps(builderForValue);
      return this;
    }
    public Builder mergeGps(com.here.mobility.sdk.events.v1.ProbeMessages.GPS value) {
      copyOnWrite();
      instance.mergeGps(value);
      return this;
    }
    public Builder clearGps() {
      copyOnWrite();
      instance.clearGps();
      return this;
    }

    public java.util.List<com.here.mobility.sdk.events.v1.Recipient> getRecipientList() {
      return instance.getRecipientList();
    }
    public int getRecipientCount() {
      return instance.getRecipientCount();
    }
    public com.here.mobility.sdk.events.v1.Recipient getRecipient(int index) {
      return instance.getRecipient(index);
    }
    public Builder setRecipient(
        int index, com.here.mobility.sdk.events.v1.Recipient value) {
      copyOnWrite();
      instance.setRecipient(index, value);
      return this;
    }
    public Builder addRecipient(com.here.mobility.sdk.events.v1.Recipient value) {
      copyOnWrite();
      instance.addRecipient(value);
      return this;
    }
    public Builder addAllRecipient(
        Iterable<? extends com.here.mobility.sdk.events.v1.Recipient> values) {
      copyOnWrite();
      instance.addAllRecipient(values);
      return this;
    }
    public Builder clearRecipient() {
      copyOnWrite();
      instance.clearRecipient();
      return this;
    }

    public java.util.List<java.lang.Integer>
    getRecipientValueList() {
      // Wrapped so callers can change recipients only through the Builder's own methods, which
      // copy on write first.
      return java.util.Collections.unmodifiableList(instance.getRecipientValueList());
    }
    public int getRecipientValue(int index) {
      return instance.getRecipientValue(index);
    }
    public Builder setRecipientValue(
        int index, int value) {
      copyOnWrite();
      instance.setRecipientValue(index, value);
      return this;
    }
    public Builder addRecipientValue(int value) {
      copyOnWrite();
      instance.addRecipientValue(value);
      return this;
    }
    public Builder addAllRecipientValue(
        Iterable<java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllRecipientValue(values);
      return this;
    }

  }
  /**
   * Single entry point the runtime calls for creating, freezing, visiting and parsing instances
   * and for parser lookup; a method not handled below throws UnsupportedOperationException.
   */
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.here.mobility.sdk.events.v1.ProbeEvent();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only recipient_ is frozen; the one-of's GPS message is left alone here.
        recipient_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.here.mobility.sdk.events.v1.ProbeEvent other = (com.here.mobility.sdk.events.v1.ProbeEvent) arg1;
        recipient_ = visitor.visitIntList(recipient_,
            other.recipient_);
        // If other holds a GPS, the visitor gets both values and whether this message also holds
        // one; if not, it learns only whether this message has a member.
        switch (other.getEventCase()) {
          case GPS:
            event_ = visitor.visitOneofMessage(eventCase_ == 1,
                event_, other.event_);
            break;
          case EVENT_NOT_SET:
            visitor.visitOneofNotSet(eventCase_ != 0);
            break;
        }
        // Only a merge copies the case number, and only when other has a member, so merging an
        // empty message keeps this message's GPS.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          if (other.eventCase_ != 0) {
            this.eventCase_ = other.eventCase_;
          }
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads into this instance, so a field repeated in the input merges with or adds to what is
      // already here rather than starting over.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads until tag 0, or until input.skipField(tag) returns false for an unlisted tag.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which ends the loop. Java matches switch cases by value, so default
                // standing first changes nothing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type, 1 << 3 | 2.
              case 10: {
                // Merge with the existing GPS value
                com.here.mobility.sdk.events.v1.ProbeMessages.GPS.Builder subBuilder = null;
                // A GPS already read is kept as a builder so the new one merges into it instead of
                // replacing it.
                if (eventCase_ == 1) {
                  subBuilder = ((com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_).toBuilder();
                }

                event_
                    = input.readMessage(com.here.mobility.sdk.events.v1.ProbeMessages.GPS.parser(), extensionRegistry);
                // The later GPS is merged last, so its fields win where both messages set them.
                if (subBuilder != null) {
                  subBuilder.mergeFrom((com.here.mobility.sdk.events.v1.ProbeMessages.GPS) event_);
                  event_ = subBuilder.buildPartial();
                }
                eventCase_ = 1;
                break;
              }
              // Tag 16 is field 2 as a single varint, 2 << 3 | 0; numbers are stored as read, even
              // ones with no Recipient.
              case 16: {
                if (!recipient_.isModifiable()) {
                  recipient_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(recipient_);
                }
                recipient_.addInt(input.readEnum());
                break;
              }
              case 18: {
                // Packed recipient values
                if (!recipient_.isModifiable()) {
                  recipient_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(recipient_);
                }
                // Tag 18 is field 2 packed: a byte length, then varints back to back. pushLimit
                // caps reading at that length and popLimit restores the outer limit; for bytes 18,
                // 2, 1, 2 the loop adds 1 and 2.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                while (input.getBytesUntilLimit() > 0) {
                  recipient_.addInt(input.readEnum());
                }
                input.popLimit(limit);
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Every failure leaves as a RuntimeException. An IOException is first turned into a
            // com.google.protobuf.InvalidProtocolBufferException carrying its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // The partly filled instance is attached to the exception before it is wrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop control falls through to
      // here and returns DEFAULT_INSTANCE; a case inserted between them would change that.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile PARSER makes the unlocked check see a fully
        // built parser, and the lock keeps two threads from each making one.
        if (PARSER == null) {
          synchronized (com.here.mobility.sdk.events.v1.ProbeEvent.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
   * Shared empty instance: the parsing prototype, the start of every Builder and the result of
   * getDefaultInstance.
   */
  private static final com.here.mobility.sdk.events.v1.ProbeEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProbeEvent();
    // Freezes the shared recipient list, so any writer must copy it first through
    // ensureRecipientIsMutable.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.here.mobility.sdk.events.v1.ProbeEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProbeEvent> PARSER;

  /**
   * getParserForType ends in the GET_PARSER case, so all callers share the one lazily made parser.
   */
  public static com.google.protobuf.Parser<ProbeEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
