/*
 * Holds a protocol buffer lite query with four scalar fields: a start time in milliseconds, a
 * result limit, a ride status filter and a sort order. The two enum fields are stored as raw
 * numbers. Callers change values only through the nested Builder, whose setters call copyOnWrite
 * before using the message's private mutators. The protobuf runtime drives parsing, merging and
 * parser creation by calling dynamicMethod with an operation code. getSerializedSize and writeTo
 * skip every field equal to zero, so a query with all fields at their defaults serializes to zero
 * bytes.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Basis for querying a generic ride.
 * </pre>
 */
public  final class RideQuery extends
    GeneratedMessageLite<RideQuery, RideQuery.Builder> implements
    RideQueryOrBuilder {
  /**
   * Instances come only from NEW_MUTABLE_INSTANCE and the static DEFAULT_INSTANCE, and every field
   * starts at zero.
   */
  private RideQuery() {
  }
  public static final int FROM_TIME_MS_FIELD_NUMBER = 1;
  /**
   * Sent as uint64 field 1, and zero counts as unset and is not written. A negative long is still
   * accepted and travels as a ten-byte varint.
   */
  private long fromTimeMs_;
  @Override
  public long getFromTimeMs() {
    return fromTimeMs_;
  }
  private void setFromTimeMs(long value) {
    
    fromTimeMs_ = value;
  }
  private void clearFromTimeMs() {
    
    fromTimeMs_ = 0L;
  }

  public static final int LIMIT_FIELD_NUMBER = 2;
  /**
   * Sent as uint32 field 2. A negative int is written as its unsigned 32-bit pattern, and
   * readUInt32 turns it back into the same int.
   */
  private int limit_;
  @Override
  public int getLimit() {
    return limit_;
  }
  private void setLimit(int value) {
    
    limit_ = value;
  }
  private void clearLimit() {
    
    limit_ = 0;
  }

  public static final int STATUS_FILTER_FIELD_NUMBER = 3;
  /**
   * Keeps the raw enum number rather than the enum constant, so a number this schema does not know
   * survives a parse and a later write.
   */
  private int statusFilter_;
  @Override
  public int getStatusFilterValue() {
    return statusFilter_;
  }
  @Override
  public RideStatusFilter getStatusFilter() {
    // forNumber returns null outside 0 to 4. For example, a stored 7 gives UNRECOGNIZED here,
    // while getStatusFilterValue still returns 7.
    RideStatusFilter result = RideStatusFilter.forNumber(statusFilter_);
    return result == null ? RideStatusFilter.UNRECOGNIZED : result;
  }
  /**
   * Stores any int unchecked, including numbers that have no constant.
   */
  private void setStatusFilterValue(int value) {
      statusFilter_ = value;
  }
  private void setStatusFilter(RideStatusFilter value) {
    // Passing UNRECOGNIZED is not rejected: its getNumber returns -1, and that value is stored.
    if (value == null) {
    throw new NullPointerException();
  }
  
    statusFilter_ = value.getNumber();
  }
  private void clearStatusFilter() {
    
    statusFilter_ = 0;
  }

  public static final int SORT_BY_FIELD_NUMBER = 4;
  private int sortBy_;
  @Override
  public int getSortByValue() {
    return sortBy_;
  }
  @Override
  public SortType getSortBy() {
    // Works like getStatusFilter: a number with no SortType constant reads back as UNRECOGNIZED.
    SortType result = SortType.forNumber(sortBy_);
    return result == null ? SortType.UNRECOGNIZED : result;
  }
  private void setSortByValue(int value) {
      sortBy_ = value;
  }
  private void setSortBy(SortType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sortBy_ = value.getNumber();
  }
  private void clearSortBy() {
    
    sortBy_ = 0;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
   * creates a fresh instance from it and fills it through the MERGE_FROM_STREAM branch of
   * dynamicMethod.
   */
  public static RideQuery parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideQuery parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideQuery parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideQuery parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideQuery parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQuery parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages written
   * back to back in one stream can be read one by one.
   */
  public static RideQuery parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQuery parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideQuery parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideQuery parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance reaches the NEW_BUILDER branch of dynamicMethod.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideQuery prototype) {
    // Copies the prototype's nonzero fields onto an empty builder through the merge visitor in the
    // VISIT branch.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Basis for querying a generic ride.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideQuery, Builder> implements
      RideQueryOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.RideQuery.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared immutable default. copyOnWrite swaps in a
      // mutable copy before the first write, so the default is never changed.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public long getFromTimeMs() {
      // Reads go straight to the wrapped instance with no copy.
      return instance.getFromTimeMs();
    }
    public Builder setFromTimeMs(long value) {
      // Without this call, a setter used after build() would change a message that has already
      // been handed out.
      copyOnWrite();
      instance.setFromTimeMs(value);
      return this;
    }
    public Builder clearFromTimeMs() {
      copyOnWrite();
      instance.clearFromTimeMs();
      return this;
    }

    @Override
    public int getLimit() {
      return instance.getLimit();
    }
    public Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
    public Builder clearLimit() {
      copyOnWrite();
      instance.clearLimit();
      return this;
    }

    @Override
    public int getStatusFilterValue() {
      return instance.getStatusFilterValue();
    }
    /**
     * Accepts numbers outside 0 to 4. getStatusFilter then reports UNRECOGNIZED while the raw
     * value is kept.
     */
    public Builder setStatusFilterValue(int value) {
      copyOnWrite();
      instance.setStatusFilterValue(value);
      return this;
    }
    @Override
    public RideStatusFilter getStatusFilter() {
      return instance.getStatusFilter();
    }
    public Builder setStatusFilter(RideStatusFilter value) {
      copyOnWrite();
      instance.setStatusFilter(value);
      return this;
    }
    public Builder clearStatusFilter() {
      copyOnWrite();
      instance.clearStatusFilter();
      return this;
    }

    @Override
    public int getSortByValue() {
      return instance.getSortByValue();
    }
    public Builder setSortByValue(int value) {
      copyOnWrite();
      instance.setSortByValue(value);
      return this;
    }
    @Override
    public SortType getSortBy() {
      return instance.getSortBy();
    }
    public Builder setSortBy(SortType value) {
      copyOnWrite();
      instance.setSortBy(value);
      return this;
    }
    public Builder clearSortBy() {
      copyOnWrite();
      instance.clearSortBy();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The runtime calls this with one operation code per task. Codes not handled here reach the
    // throw at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RideQuery();
      }
      case IS_INITIALIZED: {
        // No field is required, so any non-null result is read by the runtime as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Every field is a scalar, so there is nothing nested to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RideQuery other = (RideQuery) arg1;
        // Each field is passed together with a flag saying whether it is nonzero. With the merge
        // visitor, the other value wins only when it is nonzero. For example, a limit of 10 merged
        // with an other limit of 0 stays 10, but merged with 5 it becomes 5.
        fromTimeMs_ = visitor.visitLong(
            fromTimeMs_ != 0L, fromTimeMs_,
            other.fromTimeMs_ != 0L, other.fromTimeMs_);
        limit_ = visitor.visitInt(
            limit_ != 0, limit_,
            other.limit_ != 0, other.limit_);
        statusFilter_ = visitor.visitInt(
            statusFilter_ != 0, statusFilter_,
            other.statusFilter_ != 0, other.statusFilter_);
        sortBy_ = visitor.visitInt(
            sortBy_ != 0, sortBy_,
            other.sortBy_ != 0, other.sortBy_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // Only scalar fields here; nothing more to merge.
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
            // readTag returns 0 at the end of input. A tag is the field number shifted left by
            // three, ORed with the wire type. Field 3 as a varint gives (3 << 3) | 0 = 24, which
            // matches the cases below.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Any tag not listed here, including tags from newer schema fields, is handed to
              // input.skipField. A false result stops reading.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // The unsigned 64-bit wire value goes into a signed long. Values above
                // Long.MAX_VALUE come out negative.
                fromTimeMs_ = input.readUInt64();
                break;
              }
              case 16: {

                limit_ = input.readUInt32();
                break;
              }
              case 24: {
                // The enum number is stored without checking its range, so unknown values are kept
                // as they are.
                int rawValue = input.readEnum();

                statusFilter_ = rawValue;
                break;
              }
              case 32: {
                int rawValue = input.readEnum();

                sortBy_ = rawValue;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failure kinds leave as unchecked exceptions. An IOException is first wrapped in
          // an InvalidProtocolBufferException carrying its message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own. After its loop it falls through to here and
      // returns DEFAULT_INSTANCE, with the parsed fields already written into this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates only one parser, even when several
        // threads ask for it at the same time.
        if (PARSER == null) {
          synchronized (RideQuery.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<RideQuery>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call. After that, the cached total is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Zero fields add nothing to the size. For example, with only limit 20 set, field 2 needs one
    // tag byte and one varint byte, so the total is 2.
    if (fromTimeMs_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, fromTimeMs_);
    }
    if (limit_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, limit_);
    }
    // Both UNKNOWN constants have the number 0, so this is the same zero test as above. A stored
    // -1 costs one tag byte plus a ten-byte varint, eleven bytes in all.
    if (statusFilter_ != RideStatusFilter.UNKNOWN_RIDE_STATUS_FILTER.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, statusFilter_);
    }
    if (sortBy_ != SortType.UNKNOWN_SORT_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, sortBy_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Each field must be written under exactly the same condition getSerializedSize uses, or the
    // computed size and the bytes written would disagree. Fields go out in field-number order.
    if (fromTimeMs_ != 0L) {
      output.writeUInt64(1, fromTimeMs_);
    }
    if (limit_ != 0) {
      output.writeUInt32(2, limit_);
    }
    if (statusFilter_ != RideStatusFilter.UNKNOWN_RIDE_STATUS_FILTER.getNumber()) {
      output.writeEnum(3, statusFilter_);
    }
    if (sortBy_ != SortType.UNKNOWN_SORT_TYPE.getNumber()) {
      output.writeEnum(4, sortBy_);
    }
  }

  /**
   * This is the prototype for parsing and builders, and the value getDefaultInstance returns. It
   * is frozen in the static block before any caller can reach it.
   */
  private static final RideQuery DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RideQuery();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RideQuery> PARSER;

  public static Parser<RideQuery> parser() {
    // Reaches the lazily created PARSER through the GET_PARSER branch of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * Specifies sort-method for ride query.
   * </pre>
   */
  public enum SortType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_SORT_TYPE = 0;</code>
     */
    UNKNOWN_SORT_TYPE(0),
    /**
     * <code>UPDATE_TIME_ASC = 1;</code>
     */
    UPDATE_TIME_ASC(1),
    /**
     * <code>UPDATE_TIME_DESC = 2;</code>
     */
    UPDATE_TIME_DESC(2),
    /**
     * <code>CREATE_TIME_ASC = 3;</code>
     */
    CREATE_TIME_ASC(3),
    /**
     * <code>CREATE_TIME_DESC = 4;</code>
     */
    CREATE_TIME_DESC(4),
    /**
     * forNumber never returns this constant. Getters use it to stand for any stored number outside
     * 0 to 4.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SORT_TYPE = 0;</code>
     */
    public static final int UNKNOWN_SORT_TYPE_VALUE = 0;
    /**
     * <code>UPDATE_TIME_ASC = 1;</code>
     */
    public static final int UPDATE_TIME_ASC_VALUE = 1;
    /**
     * <code>UPDATE_TIME_DESC = 2;</code>
     */
    public static final int UPDATE_TIME_DESC_VALUE = 2;
    /**
     * <code>CREATE_TIME_ASC = 3;</code>
     */
    public static final int CREATE_TIME_ASC_VALUE = 3;
    /**
     * <code>CREATE_TIME_DESC = 4;</code>
     */
    public static final int CREATE_TIME_DESC_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SortType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number that has no constant. For example, 5 and -1
     * both give null.
     */
    public static SortType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SORT_TYPE;
        case 1: return UPDATE_TIME_ASC;
        case 2: return UPDATE_TIME_DESC;
        case 3: return CREATE_TIME_ASC;
        case 4: return CREATE_TIME_DESC;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SortType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The runtime uses this map to look up enum numbers, and it gives the same null results as
     * forNumber.
     */
    private static final Internal.EnumLiteMap<
        SortType> internalValueMap =
          new Internal.EnumLiteMap<SortType>() {
            @Override
            public SortType findValueByNumber(int number) {
              return SortType.forNumber(number);
            }
          };


    private final int value;

    private SortType(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * Specifies the status the ride equals (filter) when querying.
   * </pre>
   */
  public enum RideStatusFilter
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_RIDE_STATUS_FILTER = 0;</code>
     */
    UNKNOWN_RIDE_STATUS_FILTER(0),
    /**
     * <code>PAST = 1;</code>
     */
    PAST(1),
    /**
     * <code>FUTURE = 2;</code>
     */
    FUTURE(2),
    /**
     * <code>ONGOING = 3;</code>
     */
    ONGOING(3),
    /**
     * <code>ALL = 4;</code>
     */
    ALL(4),
    /**
     * Like SortType.UNRECOGNIZED, getStatusFilter returns this for a stored number that has no
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_RIDE_STATUS_FILTER = 0;</code>
     */
    public static final int UNKNOWN_RIDE_STATUS_FILTER_VALUE = 0;
    /**
     * <code>PAST = 1;</code>
     */
    public static final int PAST_VALUE = 1;
    /**
     * <code>FUTURE = 2;</code>
     */
    public static final int FUTURE_VALUE = 2;
    /**
     * <code>ONGOING = 3;</code>
     */
    public static final int ONGOING_VALUE = 3;
    /**
     * <code>ALL = 4;</code>
     */
    public static final int ALL_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RideStatusFilter valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 4, and getStatusFilter turns that null into
     * UNRECOGNIZED.
     */
    public static RideStatusFilter forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_RIDE_STATUS_FILTER;
        case 1: return PAST;
        case 2: return FUTURE;
        case 3: return ONGOING;
        case 4: return ALL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RideStatusFilter>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        RideStatusFilter> internalValueMap =
          new Internal.EnumLiteMap<RideStatusFilter>() {
            @Override
            public RideStatusFilter findValueByNumber(int number) {
              return RideStatusFilter.forNumber(number);
            }
          };


    private final int value;

    private RideStatusFilter(int value) {
      this.value = value;
    }
  }

}
