package com.here.mobility.demand.v2.common;

/**
 * Passenger and suitcase counts. Zero is the default and is never written, so zero and unset look
 * the same.
 */
public final class BookingConstraints extends
    com.google.b.w<
      BookingConstraints, BookingConstraints.Builder>
    implements BookingConstraintsOrBuilder {
  /**
   * Both counts start at 0, which serializes to nothing.
   */
  private BookingConstraints() {
    passengersNo_ = 0;
    suitcasesNo_ = 0;
  }
  public static final int PASSENGERS_NO_FIELD_NUMBER = 1;
  private int passengersNo_;
  public int getPassengersNo() {
    return passengersNo_;
  }
  /**
   * No range check: negative or zero values are stored as given, and 0 behaves the same as
   * clearPassengersNo.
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

  @Override
  public void writeTo(com.google.b.j output)
                      throws java.io.IOException {
    // The nonzero tests must match getSerializedSize, or the cached size goes stale.
    if (passengersNo_ != 0) {
      output.b(1, passengersNo_);
    }
    if (suitcasesNo_ != 0) {
      output.b(2, suitcasesNo_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Later calls reuse the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (passengersNo_ != 0) {
      size += com.google.b.j.g(1, passengersNo_);
    }
    if (suitcasesNo_ != 0) {
      size += com.google.b.j.g(2, suitcasesNo_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static BookingConstraints parseFrom(
      com.google.b.h data)
      throws com.google.b.ab {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BookingConstraints parseFrom(
      com.google.b.h data,
      com.google.b.r extensionRegistry)
      throws com.google.b.ab {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookingConstraints parseFrom(byte[] data)
      throws com.google.b.ab {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BookingConstraints parseFrom(
      byte[] data,
      com.google.b.r extensionRegistry)
      throws com.google.b.ab {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookingConstraints parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseFrom(
      java.io.InputStream input,
      com.google.b.r extensionRegistry)
      throws java.io.IOException {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookingConstraints parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseDelimitedFrom(
      java.io.InputStream input,
      com.google.b.r extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookingConstraints parseFrom(
      com.google.b.i input)
      throws java.io.IOException {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BookingConstraints parseFrom(
      com.google.b.i input,
      com.google.b.r extensionRegistry)
      throws java.io.IOException {
    return com.google.b.w.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BookingConstraints prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter runs copyOnWrite before changing instance; keep that order when adding fields.
   */
  public static final class Builder extends
      com.google.b.w.a_2<
        BookingConstraints, Builder>
      implements BookingConstraintsOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.BookingConstraints.newBuilder()
    private Builder() {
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
   * Dispatch for creation, merge, parse and parser lookup. Checked exceptions cannot pass through,
   * so parse errors are rethrown as RuntimeException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.b.w.j method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BookingConstraints();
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
        com.google.b.w.k visitor =
            (com.google.b.w.k) arg0;
        BookingConstraints other =
            (BookingConstraints) arg1;
        // An int counts as present only when it is nonzero, on both this side and the other side.
        passengersNo_ = visitor.a(passengersNo_ != 0,
            passengersNo_, other.passengersNo_ != 0, other.passengersNo_);
        suitcasesNo_ = visitor.a(suitcasesNo_ != 0,
            suitcasesNo_, other.suitcasesNo_ != 0, other.suitcasesNo_);
        com.google.b.w.i unused = com.google.b.w.i.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.b.i input =
            (com.google.b.i) arg0;
        com.google.b.r extensionRegistry =
            (com.google.b.r) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unmatched tags end up here no matter where this branch sits in the switch. A
                // false result from input.b(tag) ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // field 1: passengersNo
              case 8: {
                // Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated field keeps the last value
                // read.
                passengersNo_ = input.m();

                break;
              }
              // field 2: suitcasesNo
              case 16: {
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                suitcasesNo_ = input.m();

                break;
              }
            }
          } catch (com.google.b.ab e) {
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.b.ab(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // Reached both directly and by falling out of MERGE_FROM_STREAM once its loop finishes.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation of the shared parser. PARSER is volatile so the second check
        // sees a fully built object.
        if (PARSER == null) {
          synchronized (BookingConstraints.class) {
            if (PARSER == null) {
              PARSER = new com.google.b.w.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Immutable prototype used for parsing, new builders and getDefaultInstance.
   */
  private static final BookingConstraints DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BookingConstraints();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BookingConstraints getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.b.aj<BookingConstraints> PARSER;

  public static com.google.b.aj<BookingConstraints> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
