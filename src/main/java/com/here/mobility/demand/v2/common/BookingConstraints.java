/*
 * Holds two int counts, passengersNo and suitcasesNo, as a protobuf-lite message that encodes each
 * as an unsigned 32-bit varint and leaves it out when zero. Outside code reads through getters and
 * changes values only via the nested Builder, whose setters call copyOnWrite and then the
 * message's private setters. The immutable DEFAULT_INSTANCE from the static block is the prototype
 * for every parse and builder, and dynamicMethod answers the library's requests to create, merge,
 * read from a stream and get the parser. writeTo and the memoized getSerializedSize test the same
 * nonzero conditions, so they must change together.
 */
package com.here.mobility.demand.v2.common;

public final class BookingConstraints extends
    com.google.protobuf.GeneratedMessageLite<
      BookingConstraints, BookingConstraints.Builder>
    implements BookingConstraintsOrBuilder {
  /**
   * The NEW_MUTABLE_INSTANCE case and the static block are the only callers shown; both counts
   * start at 0, which writeTo encodes as zero bytes.
   */
  private BookingConstraints() {
    passengersNo_ = 0;
    suitcasesNo_ = 0;
  }
  public static final int PASSENGERS_NO_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset: writeTo skips it and VISIT treats it as absent. Negative ints are
   * accepted and go on the wire as their unsigned 32-bit form; readUInt32 gives the same int back.
   */
  private int passengersNo_;
  public int getPassengersNo() {
    return passengersNo_;
  }
  /**
   * Private, so only the Builder changes a message; no range check is made, and any int is stored
   * as given.
   */
  private void setPassengersNo(int value) {
    
    passengersNo_ = value;
  }
  private void clearPassengersNo() {
    
    passengersNo_ = 0;
  }

  public static final int SUITCASES_NO_FIELD_NUMBER = 2;
  private int suitcasesNo_;
  public int getSuitcasesNo() {
    return suitcasesNo_;
  }
  private void setSuitcasesNo(int value) {
    
    suitcasesNo_ = value;
  }
  private void clearSuitcasesNo() {
    
    suitcasesNo_ = 0;
  }

  /**
   * Example: passengersNo 2 and suitcasesNo 0 write only field 1, as tag byte 8 followed by varint
   * 2.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (passengersNo_ != 0) {
      output.writeUInt32(1, passengersNo_);
    }
    if (suitcasesNo_ != 0) {
      output.writeUInt32(2, suitcasesNo_);
    }
  }

  /**
   * A memoizedSerializedSize of -1 means not computed yet; the first call stores the sum. For
   * passengersNo 2 and suitcasesNo 0 the size is 2 (one tag byte, one value byte); a negative
   * count costs five value bytes because it is encoded as a large unsigned number.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (passengersNo_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, passengersNo_);
    }
    if (suitcasesNo_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, suitcasesNo_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype; the registry
   * overloads pass their ExtensionRegistryLite on.
   */
  public static BookingConstraints parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BookingConstraints parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookingConstraints parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BookingConstraints parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookingConstraints parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * share one stream.
   */
  public static BookingConstraints parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookingConstraints parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the all-zero DEFAULT_INSTANCE; the prototype overload then merges prototype's
   * fields into it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BookingConstraints prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance directly; each setter or clear calls copyOnWrite first, so a
   * message already returned by build is not changed afterwards.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BookingConstraints, Builder>
      implements BookingConstraintsOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.BookingConstraints.newBuilder()
    private Builder() {
      // Wraps the shared default until the first change, when copyOnWrite makes a mutable copy, so
      // the default is never written to.
      super(DEFAULT_INSTANCE);
    }


    public int getPassengersNo() {
      return instance.getPassengersNo();
    }
    public Builder setPassengersNo(int value) {
      copyOnWrite();
      instance.setPassengersNo(value);
      return this;
    }
    public Builder clearPassengersNo() {  copyOnWrite();
      instance.clearPassengersNo();
      return this;
    }

    public int getSuitcasesNo() {
      return instance.getSuitcasesNo();
    }
    public Builder setSuitcasesNo(int value) {
      copyOnWrite();
      instance.setSuitcasesNo(value);
      return this;
    }
    public Builder clearSuitcasesNo() {  copyOnWrite();
      instance.clearSuitcasesNo();
      return this;
    }

  }
  /**
   * The library base class calls this with a MethodToInvoke for type-specific behaviour; a method
   * with no case reaches the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BookingConstraints();
      }
      // No field is checked, so the answer does not depend on the counts.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Both fields are plain ints, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each count is marked as set only when nonzero, so under a merge visitor other's 0 leaves a
      // nonzero count here in place, while other's 3 replaces it.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        BookingConstraints other =
            (BookingConstraints) arg1;
        passengersNo_ = visitor.visitInt(passengersNo_ != 0,
            passengersNo_, other.passengersNo_ != 0, other.passengersNo_);
        suitcasesNo_ = visitor.visitInt(suitcasesNo_ != 0,
            suitcasesNo_, other.suitcasesNo_ != 0, other.suitcasesNo_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads tags until readTag returns 0 at the end of input; a count that appears twice keeps
      // the last value read.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unmatched tags end up here no matter where this branch sits in the switch. A
                // false result from input.skipField(tag) ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // field 1: passengersNo
              case 8: {
                passengersNo_ = input.readUInt32();

                break;
              }
              // field 2: suitcasesNo
              case 16: {
                suitcasesNo_ = input.readUInt32();

                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and falls into this case, returning
      // DEFAULT_INSTANCE; the fallthrough warning is suppressed on dynamicMethod for this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the class, so the volatile PARSER is created at most once even
      // under racing threads.
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (BookingConstraints.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final BookingConstraints DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BookingConstraints();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BookingConstraints getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BookingConstraints> PARSER;

  /**
   * Goes through getParserForType to the GET_PARSER case, so all callers share the one PARSER.
   */
  public static com.google.protobuf.Parser<BookingConstraints> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
