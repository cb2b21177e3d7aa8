/*
 * Defines the protocol-buffer message types for a geocoding exchange on top of the protobuf-lite
 * runtime: GeocodeRequest and GeocodeResponse carry a free-text lookup and its list of
 * GeocodeResult hits, AddressDataRequest and AddressDataResponse carry a lookup by address id, and
 * the ResultType enum tags both requests and results. Each message keeps one frozen
 * DEFAULT_INSTANCE, changes its fields only through private setters, and exposes a Builder that
 * copies its instance on write before calling those setters. The runtime reaches parsing, merging,
 * freezing and parser creation through each class's dynamicMethod switch. In every class, writeTo
 * and getSerializedSize walk the same fields in the same ascending order, and both skip empty
 * strings, zero enums and null nested messages, so the two must be changed together.
 */
package com.here.mobility.data.services;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the geocoding types; it has no state of its own, and every type inside is a static
 * nested class, interface or enum.
 */
public final class Geocoding {
  /**
   * Private and empty, so the holder is never instantiated; callers use only the nested types.
   */
  private Geocoding() {
  }
  /**
   * The body is empty, so any registry passed in is left untouched; none of the types in this
   * holder declares an extension to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Enum written on the wire as an int; the numbers 0, 1 and 2 map to named constants, and any
   * other number read from input is reported as UNRECOGNIZED while the raw int is kept alongside
   * it.
   */
  public enum ResultType
      implements Internal.EnumLite {
    /**
     * <code>RESULT_TYPE_UNKNOWN = 0;</code>
     */
    RESULT_TYPE_UNKNOWN(0),
    /**
     * <code>ADDRESS = 1;</code>
     */
    ADDRESS(1),
    /**
     * <code>PLACE = 2;</code>
     */
    PLACE(2),
    /**
     * Sentinel for numbers outside 0..2; forNumber never returns it, not even for -1, so it only
     * appears where a caller turns a null from forNumber into this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RESULT_TYPE_UNKNOWN = 0;</code>
     */
    public static final int RESULT_TYPE_UNKNOWN_VALUE = 0;
    /**
     * <code>ADDRESS = 1;</code>
     */
    public static final int ADDRESS_VALUE = 1;
    /**
     * <code>PLACE = 2;</code>
     */
    public static final int PLACE_VALUE = 2;


    /**
     * Returns the number passed to the constructor, which for UNRECOGNIZED is -1; a caller that
     * must keep an unknown number such as 7 should use the *Value setters, because going through
     * the enum would store -1 instead.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResultType valueOf(int value) {
      // Kept only for older callers; it behaves exactly like forNumber, including returning null
      // for unknown numbers.
      return forNumber(value);
    }

    /**
     * Exact-match lookup: forNumber(1) gives ADDRESS and forNumber(2) gives PLACE, while
     * forNumber(3) or forNumber(-1) fall to the default branch and give null, so callers must
     * handle null.
     */
    public static ResultType forNumber(int value) {
      switch (value) {
        case 0: return RESULT_TYPE_UNKNOWN;
        case 1: return ADDRESS;
        case 2: return PLACE;
        default: return null;
      }
    }

    /**
     * Hands out the shared number-to-constant map that the protobuf runtime can use to resolve
     * enum numbers for this type.
     */
    public static Internal.EnumLiteMap<ResultType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once per class load; it forwards to forNumber so that the map and direct lookups can
     * never disagree, and it returns null for unknown numbers just as forNumber does.
     */
    private static final Internal.EnumLiteMap<
        ResultType> internalValueMap =
          new Internal.EnumLiteMap<ResultType>() {
            public ResultType findValueByNumber(int number) {
              return ResultType.forNumber(number);
            }
          };


    /**
     * Wire number of the constant; fixed at construction and never changed.
     */
    private final int value;

    private ResultType(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by GeocodeRequest and its Builder, so code that only reads fields can
   * take either without caring whether the message is still being built.
   */
  public interface GeocodeRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string query = 1;</code>
     */
    String getQuery();
    /**
     * <code>optional string query = 1;</code>
     */
    com.google.protobuf.ByteString
        getQueryBytes();

    /**
     * <code>optional Point center = 2;</code>
     */
    boolean hasCenter();
    /**
     * <code>optional Point center = 2;</code>
     */
    GeometryOuterClass.Point getCenter();

    /**
     * <code>optional string country_code = 3;</code>
     */
    String getCountryCode();
    /**
     * <code>optional string country_code = 3;</code>
     */
    com.google.protobuf.ByteString
        getCountryCodeBytes();

    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    List<Geocoding.ResultType> getResultTypeList();
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    int getResultTypeCount();
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    Geocoding.ResultType getResultType(int index);

    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    List<Integer>
        getResultTypeValueList();
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    int getResultTypeValue(int index);

    /**
     * <code>optional string language = 5;</code>
     */
    String getLanguage();
    /**
     * <code>optional string language = 5;</code>
     */
    com.google.protobuf.ByteString
        getLanguageBytes();
  }
  /**
   * Lookup request holding a query string, an optional Point center, a country code, a list of
   * wanted result types and a language; once built, its fields change only through the private
   * setters, which the Builder or the parser reach.
   */
  public  static final class GeocodeRequest extends
      GeneratedMessageLite<
        GeocodeRequest, GeocodeRequest.Builder> implements
      GeocodeRequestOrBuilder {
    /**
     * Starts every string at "" and the list at the shared empty int list, so no getter ever
     * returns null; an empty string therefore doubles as "not set", which is why writeTo and VISIT
     * test isEmpty.
     */
    private GeocodeRequest() {
      query_ = "";
      countryCode_ = "";
      resultType_ = emptyIntList();
      language_ = "";
    }
    /**
     * Bit flags read only in VISIT, where a merge ORs the other message's bits into this one; no
     * setter shown here touches them.
     */
    private int bitField0_;
    public static final int QUERY_FIELD_NUMBER = 1;
    /**
     * Holds the query text; never null, because every path that assigns it either checks for null
     * or reads a non-null string.
     */
    private String query_;
    /**
     * <code>optional string query = 1;</code>
     */
    public String getQuery() {
      return query_;
    }
    /**
     * <code>optional string query = 1;</code>
     */
    public com.google.protobuf.ByteString
        getQueryBytes() {
      // Encodes the current string to UTF-8 on every call, so two calls produce two separate
      // ByteString objects with equal contents.
      return com.google.protobuf.ByteString.copyFromUtf8(query_);
    }
    /**
     * <code>optional string query = 1;</code>
     */
    private void setQuery(
        String value) {
      // Throwing before the assignment keeps query_ non-null, which writeTo and getSerializedSize
      // rely on when they call isEmpty.
      if (value == null) {
    throw new NullPointerException();
  }

      query_ = value;
    }
    /**
     * <code>optional string query = 1;</code>
     */
    private void clearQuery() {

      // Resets to the default instance's value, which its constructor set to "", so a cleared
      // query is not written on serialization.
      query_ = getDefaultInstance().getQuery();
    }
    /**
     * <code>optional string query = 1;</code>
     */
    private void setQueryBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8; because that happens before the assignment, a
  // rejected value leaves the old query in place.
  checkByteStringIsUtf8(value);

      query_ = value.toStringUtf8();
    }

    public static final int CENTER_FIELD_NUMBER = 2;
    /**
     * Null means the center was never set, which is different from a set but empty Point;
     * hasCenter and writeTo both test this reference.
     */
    private GeometryOuterClass.Point center_;
    /**
     * <code>optional Point center = 2;</code>
     */
    public boolean hasCenter() {
      // Presence comes only from the reference being non-null, so a center set to an empty Point
      // still reports true and is still written.
      return center_ != null;
    }
    /**
     * <code>optional Point center = 2;</code>
     */
    public GeometryOuterClass.Point getCenter() {
      // Falls back to the shared default Point when unset, so callers never see null but must use
      // hasCenter to tell the two cases apart.
      return center_ == null ? GeometryOuterClass.Point.getDefaultInstance() : center_;
    }
    /**
     * <code>optional Point center = 2;</code>
     */
    private void setCenter(GeometryOuterClass.Point value) {
      // Rejects null so that unsetting can happen only through clearCenter, keeping the
      // null-means-unset rule explicit.
      if (value == null) {
    throw new NullPointerException();
  }
  center_ = value;

    }
    /**
     * <code>optional Point center = 2;</code>
     */
    private void setCenter(
        GeometryOuterClass.Point.Builder builderForValue) {
      // No null check on the builder here; a null builder fails with a NullPointerException at the
      // build() call instead.
      center_ = builderForValue.build();

    }
    /**
     * <code>optional Point center = 2;</code>
     */
    private void mergeCenter(GeometryOuterClass.Point value) {
      // Chooses between replace and merge: when center_ is null or is the very default Point
      // object (a reference test), value is stored as is; otherwise a builder seeded with center_
      // merges value into it, so fields set in value override those in center_ and the rest are
      // kept.
      if (center_ != null &&
          center_ != GeometryOuterClass.Point.getDefaultInstance()) {
        center_ =
          GeometryOuterClass.Point.newBuilder(center_).mergeFrom(value).buildPartial();
      } else {
        center_ = value;
      }

    }
    /**
     * <code>optional Point center = 2;</code>
     */
    private void clearCenter() {  center_ = null;

    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    private String countryCode_;
    /**
     * <code>optional string country_code = 3;</code>
     */
    public String getCountryCode() {
      return countryCode_;
    }
    /**
     * <code>optional string country_code = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * <code>optional string country_code = 3;</code>
     */
    private void setCountryCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      countryCode_ = value;
    }
    /**
     * <code>optional string country_code = 3;</code>
     */
    private void clearCountryCode() {

      countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <code>optional string country_code = 3;</code>
     */
    private void setCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      countryCode_ = value.toStringUtf8();
    }

    public static final int RESULT_TYPE_FIELD_NUMBER = 4;
    /**
     * Stores raw enum numbers, including ones outside ResultType such as 7; the list object may be
     * the shared empty list or one frozen by MAKE_IMMUTABLE, so every writer goes through
     * ensureResultTypeIsMutable first.
     */
    private Internal.IntList resultType_;
    /**
     * Shared, stateless converter used by the list view and by getResultType to turn stored ints
     * into constants.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, ResultType> resultType_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, ResultType>() {
              public ResultType convert(Integer from) {
                ResultType result = ResultType.forNumber(from);
                // Maps unknown numbers to UNRECOGNIZED instead of null: a stored list [1, 7] reads
                // back as [ADDRESS, UNRECOGNIZED], while getResultTypeValueList still returns [1,
                // 7].
                return result == null ? ResultType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    public List<Geocoding.ResultType> getResultTypeList() {
      // Wraps resultType_ with the converter, so each element is converted as it is read rather
      // than all at once.
      return new Internal.ListAdapter<Integer, ResultType>(
          resultType_, resultType_converter_);
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    public int getResultTypeCount() {
      // Counts stored numbers, unknown ones included, so it always matches the size of both list
      // views.
      return resultType_.size();
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    public Geocoding.ResultType getResultType(int index) {
      // Converts one element; an index outside 0..size-1 fails inside getInt before any conversion
      // happens.
      return resultType_converter_.convert(resultType_.getInt(index));
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void setResultType(
        int index, Geocoding.ResultType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The list may be the immutable shared empty list, so a modifiable copy must exist before
  // setInt, or the write would fail.
  ensureResultTypeIsMutable();
      resultType_.setInt(index, (int) value.getNumber());
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void addResultType(Geocoding.ResultType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureResultTypeIsMutable();
      // Appends the constant's number; adding UNRECOGNIZED appends -1, since that is what
      // getNumber returns for it.
      resultType_.addInt(value.getNumber());
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void addAllResultType(
        Iterable<? extends ResultType> values) {
      // The copy is made once up front; a null element in values then throws a
      // NullPointerException at getNumber after the earlier elements were already added, leaving a
      // partial append.
      ensureResultTypeIsMutable();
      for (ResultType value : values) {
        resultType_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void clearResultType() {
      // Swaps in the shared empty list rather than clearing in place, so a list previously
      // returned by getResultTypeValueList keeps its old elements.
      resultType_ = emptyIntList();
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    public List<Integer>
        getResultTypeValueList() {
      // Returns the stored list itself, not a copy; the Builder wraps it as unmodifiable, and on a
      // built message it was frozen by MAKE_IMMUTABLE.
      return resultType_;
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    public int getResultTypeValue(int index) {
      // Returns the raw stored number, so unknown values such as 7 come back unchanged here,
      // unlike getResultType.
      return resultType_.getInt(index);
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void setResultTypeValue(
        int index, int value) {
      // Accepts any int without checking it against ResultType, which is how unknown numbers are
      // set deliberately.
      ensureResultTypeIsMutable();
      resultType_.setInt(index, value);
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void addResultTypeValue(int value) {
      // Same unchecked append as addResultType, but it takes the raw number, so no conversion to
      // -1 happens.
      ensureResultTypeIsMutable();
      resultType_.addInt(value);
    }
    /**
     * <code>repeated ResultType result_type = 4;</code>
     */
    private void addAllResultTypeValue(
        Iterable<Integer> values) {
      ensureResultTypeIsMutable();
      // Each Integer is unboxed as it is read, so a null element throws partway through the loop
      // and leaves the earlier values added.
      for (int value : values) {
        resultType_.addInt(value);
      }
    }
    /**
     * Copies only when the current list cannot be modified, so a run of writes pays for a single
     * copy and later writes reuse that mutable list.
     */
    private void ensureResultTypeIsMutable() {
      if (!resultType_.isModifiable()) {
        resultType_ = GeneratedMessageLite.mutableCopy(resultType_);
       }
    }

    public static final int LANGUAGE_FIELD_NUMBER = 5;
    private String language_;
    /**
     * <code>optional string language = 5;</code>
     */
    public String getLanguage() {
      return language_;
    }
    /**
     * <code>optional string language = 5;</code>
     */
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>optional string language = 5;</code>
     */
    private void setLanguage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      language_ = value;
    }
    /**
     * <code>optional string language = 5;</code>
     */
    private void clearLanguage() {

      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>optional string language = 5;</code>
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      language_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field-number order and skips empty strings and a null center, so
     * a request with only a query set produces just one field.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // The returned value is not used; the call only fills memoizedSerializedSize before any
      // bytes are written.
      getSerializedSize();
      if (!query_.isEmpty()) {
        output.writeString(1, getQuery());
      }
      if (center_ != null) {
        output.writeMessage(2, getCenter());
      }
      if (!countryCode_.isEmpty()) {
        output.writeString(3, getCountryCode());
      }
      // Each element is written with its own tag (unpacked form), which is why getSerializedSize
      // adds one tag byte per element.
      for (int i = 0; i < resultType_.size(); i++) {
        output.writeEnum(4, resultType_.getInt(i));
      }
      if (!language_.isEmpty()) {
        output.writeString(5, getLanguage());
      }
    }

    /**
     * Returns the cached size when it is not -1; otherwise it sums the same fields that writeTo
     * emits, under the same skip conditions, and caches the total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!query_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getQuery());
      }
      if (center_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getCenter());
      }
      if (!countryCode_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getCountryCode());
      }
      {
        // Worked example: for the list [1, 2] each number takes one varint byte, so dataSize is 2,
        // the loop below adds 2 tag bytes, and the field contributes 4 bytes; a negative number
        // such as -1 would take 10 bytes as a varint.
        int dataSize = 0;
        for (int i = 0; i < resultType_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(resultType_.getInt(i));
        }
        // Adds the element bytes first; the tag bytes are added separately on the next line
        // because each element carries its own one-byte tag for field 4.
        size += dataSize;
        // one tag byte per element
        size += 1 * resultType_.size();
      }
      if (!language_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getLanguage());
      }
      // Later calls return this cached value without walking the fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype, and the actual decoding of fields is done by the MERGE_FROM_STREAM case below.
     */
    public static GeocodeRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeRequest parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * requests can be read one after another from a single stream.
     */
    public static GeocodeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeocodeRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance; its first write copies that instance, so
     * DEFAULT_INSTANCE itself is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into an empty builder, so only the prototype's non-empty strings, set
     * center and list entries carry over.
     */
    public static Builder newBuilder(GeocodeRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working instance; reads go straight to it, and every write first calls copyOnWrite
     * so that a message already handed out by build() is not changed by later edits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GeocodeRequest, Builder> implements
        GeocodeRequestOrBuilder {
      private Builder() {
        // Seeds the builder with the frozen default, so the first mutating call has to copy it
        // before any setter runs.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string query = 1;</code>
       */
      public String getQuery() {
        return instance.getQuery();
      }
      /**
       * <code>optional string query = 1;</code>
       */
      public com.google.protobuf.ByteString
          getQueryBytes() {
        return instance.getQueryBytes();
      }
      /**
       * <code>optional string query = 1;</code>
       */
      public Builder setQuery(
          String value) {
        // Copying happens before the null check inside setQuery, so a rejected null still leaves
        // the builder on a fresh copy with its old value.
        copyOnWrite();
        instance.setQuery(value);
        return this;
      }
      /**
       * <code>optional string query = 1;</code>
       */
      public Builder clearQuery() {
        copyOnWrite();
        instance.clearQuery();
        return this;
      }
      /**
       * <code>optional string query = 1;</code>
       */
      public Builder setQueryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQueryBytes(value);
        return this;
      }

      /**
       * <code>optional Point center = 2;</code>
       */
      public boolean hasCenter() {
        return instance.hasCenter();
      }
      /**
       * <code>optional Point center = 2;</code>
       */
      public GeometryOuterClass.Point getCenter() {
        return instance.getCenter();
      }
      /**
       * <code>optional Point center = 2;</code>
       */
      public Builder setCenter(GeometryOuterClass.Point value) {
        // Goes through copyOnWrite, then the instance setter, which rejects null; clearCenter is
        // the only way to unset the center.
        copyOnWrite();
        instance.setCenter(value);
        return this;
      }
      /**
       * <code>optional Point center = 2;</code>
       */
      public Builder setCenter(
          GeometryOuterClass.Point.Builder builderForValue) {
        copyOnWrite();
        instance.setCenter(builderForValue);
        return this;
      }
      /**
       * <code>optional Point center = 2;</code>
       */
      public Builder mergeCenter(GeometryOuterClass.Point value) {
        // Applies the replace-or-merge rule of the instance's mergeCenter, on a copied instance.
        copyOnWrite();
        instance.mergeCenter(value);
        return this;
      }
      /**
       * <code>optional Point center = 2;</code>
       */
      public Builder clearCenter() {  copyOnWrite();
        instance.clearCenter();
        return this;
      }

      /**
       * <code>optional string country_code = 3;</code>
       */
      public String getCountryCode() {
        return instance.getCountryCode();
      }
      /**
       * <code>optional string country_code = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      /**
       * <code>optional string country_code = 3;</code>
       */
      public Builder setCountryCode(
          String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
      }
      /**
       * <code>optional string country_code = 3;</code>
       */
      public Builder clearCountryCode() {
        copyOnWrite();
        instance.clearCountryCode();
        return this;
      }
      /**
       * <code>optional string country_code = 3;</code>
       */
      public Builder setCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryCodeBytes(value);
        return this;
      }

      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public List<Geocoding.ResultType> getResultTypeList() {
        // Returns the converting view over the instance's list, so reading it does not need
        // copyOnWrite.
        return instance.getResultTypeList();
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public int getResultTypeCount() {
        return instance.getResultTypeCount();
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Geocoding.ResultType getResultType(int index) {
        return instance.getResultType(index);
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder setResultType(
          int index, Geocoding.ResultType value) {
        // The index must already exist; setResultType replaces an element and cannot extend the
        // list.
        copyOnWrite();
        instance.setResultType(index, value);
        return this;
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder addResultType(Geocoding.ResultType value) {
        copyOnWrite();
        instance.addResultType(value);
        return this;
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder addAllResultType(
          Iterable<? extends ResultType> values) {
        // Copies first, then appends; a null element partway through leaves the earlier elements
        // added to the builder.
        copyOnWrite();
        instance.addAllResultType(values);
        return this;
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder clearResultType() {
        copyOnWrite();
        instance.clearResultType();
        return this;
      }

      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public List<Integer>
          getResultTypeValueList() {
        // Wraps the live list as unmodifiable so callers cannot change the builder's data without
        // going through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getResultTypeValueList());
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public int getResultTypeValue(int index) {
        return instance.getResultTypeValue(index);
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder setResultTypeValue(
          int index, int value) {
        // Stores the raw int without checking it, so this is the way to keep a number that
        // ResultType does not name.
        copyOnWrite();
        instance.setResultTypeValue(index, value);
        return this;
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder addResultTypeValue(int value) {
        copyOnWrite();
        instance.addResultTypeValue(value);
        return this;
      }
      /**
       * <code>repeated ResultType result_type = 4;</code>
       */
      public Builder addAllResultTypeValue(
          Iterable<Integer> values) {
        copyOnWrite();
        instance.addAllResultTypeValue(values);
        return this;
      }

      /**
       * <code>optional string language = 5;</code>
       */
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>optional string language = 5;</code>
       */
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>optional string language = 5;</code>
       */
      public Builder setLanguage(
          String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>optional string language = 5;</code>
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>optional string language = 5;</code>
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }
    }
    /**
     * Single dispatch point the protobuf-lite runtime calls for creating, freezing, merging,
     * parsing and parser lookup; each case returns its result, except MERGE_FROM_STREAM, which
     * falls into the next case.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives a fresh, empty, mutable request; the runtime uses it whenever it needs a new
          // instance to fill, for example when copying on write or parsing.
          return new GeocodeRequest();
        }
        case IS_INITIALIZED: {
          // Returns a non-null object without checking any field; no field of this message is
          // checked for presence here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the int list so that later writes must copy it; the other fields are strings
          // or a message reference, which need no freezing.
          resultType_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits each field pair with a visitor supplied by the runtime; all visitors share this
        // code, and only the merge visitor also combines bitField0_.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          GeocodeRequest other = (GeocodeRequest) arg1;
          // The isEmpty tests act as presence flags, so in a merge a non-empty query from other
          // replaces this one and an empty one leaves this one unchanged.
          query_ = visitor.visitString(
              !query_.isEmpty(), query_,
              !other.query_.isEmpty(), other.query_);
          center_ = visitor.visitMessage(center_, other.center_);
          countryCode_ = visitor.visitString(
              !countryCode_.isEmpty(), countryCode_,
              !other.countryCode_.isEmpty(), other.countryCode_);
          // Hands both int lists to the visitor; for a merge, other's numbers are appended after
          // this message's own.
          resultType_= visitor.visitIntList(
              resultType_, other.resultType_);
          language_ = visitor.visitString(
              !language_.isEmpty(), language_,
              !other.language_.isEmpty(), other.language_);
          // The identity check limits the OR of flags to merges, so other visitors that pass
          // through this code leave bitField0_ as it was.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag-value pairs until the input ends or a group-end tag stops skipField; a
        // repeated string field keeps its last value, while a repeated center is merged into the
        // one already read.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag of 0 means there is no more input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Skips fields this message does not define; skipField returns false on a
                  // group-end tag, which also ends the loop. The skipped bytes are not kept
                  // anywhere.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                case 10: {
                  // Rejects invalid UTF-8 by throwing, which reaches the catch below.
                  String s = input.readStringRequireUtf8();

                  query_ = s;
                  break;
                }
                // Tag 18 is field 2, length-delimited; when a center was already read, the new one
                // is merged into it rather than replacing it.
                case 18: {
                  GeometryOuterClass.Point.Builder subBuilder = null;
                  if (center_ != null) {
                    subBuilder = center_.toBuilder();
                  }
                  center_ = input.readMessage(GeometryOuterClass.Point.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(center_);
                    center_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  countryCode_ = s;
                  break;
                }
                // Tag 32 is field 4 as a single varint, (4 << 3) | 0; the number is stored as
                // read, without checking it against ResultType.
                case 32: {
                  if (!resultType_.isModifiable()) {
                    resultType_ = GeneratedMessageLite.mutableCopy(resultType_);
                  }
                  resultType_.addInt(input.readEnum());
                  break;
                }
                // Tag 34 is field 4 in packed form, (4 << 3) | 2: a byte length followed by
                // back-to-back varints; both forms append to the same list, so a mixed input still
                // collects every value.
                case 34: {
                  if (!resultType_.isModifiable()) {
                    resultType_ =
                  GeneratedMessageLite.mutableCopy(resultType_);
                  }
                  int length = input.readRawVarint32();
                  // Limits reads to the packed block, so that getBytesUntilLimit reaches 0 exactly
                  // at its end; for example, length 2 with the bytes for 1 and 2 appends two
                  // numbers.
                  int oldLimit = input.pushLimit(length);
                  while(input.getBytesUntilLimit() > 0) {
                    resultType_.addInt(input.readEnum());
                  }
                  // Restores the outer limit; without this, the rest of the message would look as
                  // if it were already finished.
                  input.popLimit(oldLimit);

                  break;
                }
                // Tag 42 is field 5, length-delimited: (5 << 3) | 2 = 42.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  language_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The checked exception leaves as the cause of a RuntimeException, with this partly
            // filled instance attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Turns any other I/O failure into an InvalidProtocolBufferException with the same
            // message, so both failure kinds reach the caller the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM once the loop ends, so a
        // completed parse returns DEFAULT_INSTANCE from this case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read without the lock first, and the
          // second check under the class lock lets only one thread create it.
          if (PARSER == null) {    synchronized (GeocodeRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GeocodeRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any method kind not handled above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared frozen empty request, used by getDefaultInstance, as the seed of every Builder and as
     * the prototype for parsing.
     */
    private static final GeocodeRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GeocodeRequest();
      // Freezes the shared empty list held by the default, so no caller can add to it through this
      // instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GeocodeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser created by one thread is fully visible to threads that read it
     * without taking the lock.
     */
    private static volatile Parser<GeocodeRequest> PARSER;

    public static Parser<GeocodeRequest> parser() {
      // Goes through the runtime, which asks dynamicMethod for GET_PARSER and so returns the
      // lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the response's result list, shared by the message and its Builder.
   */
  public interface GeocodeResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    List<Geocoding.GeocodeResult> getResultList();
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    Geocoding.GeocodeResult getResult(int index);
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    int getResultCount();
  }
  /**
   * Response carrying an ordered list of GeocodeResult entries; order is preserved by writing,
   * parsing and merging.
   */
  public  static final class GeocodeResponse extends
      GeneratedMessageLite<
        GeocodeResponse, GeocodeResponse.Builder> implements
      GeocodeResponseOrBuilder {
    private GeocodeResponse() {
      // Starts with the shared empty list, so getResultCount is 0 and nothing is written until
      // results are added.
      result_ = emptyProtobufList();
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list, a frozen list, or a modifiable copy made by
     * ensureResultIsMutable.
     */
    private Internal.ProtobufList<GeocodeResult> result_;
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    public List<Geocoding.GeocodeResult> getResultList() {
      // Returns the stored list itself; the Builder wraps it as unmodifiable, and a built
      // message's list was frozen by MAKE_IMMUTABLE.
      return result_;
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    public List<? extends Geocoding.GeocodeResultOrBuilder>
        getResultOrBuilderList() {
      // Returns the same list under a wider element type, for callers that accept either a result
      // or its builder view.
      return result_;
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    public int getResultCount() {
      return result_.size();
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    public Geocoding.GeocodeResult getResult(int index) {
      // An index outside 0..size-1 throws from the list's get.
      return result_.get(index);
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    public Geocoding.GeocodeResultOrBuilder getResultOrBuilder(
        int index) {
      return result_.get(index);
    }
    /**
     * Replaces a frozen or shared list with a modifiable copy; later writes reuse that copy.
     */
    private void ensureResultIsMutable() {
      if (!result_.isModifiable()) {
        result_ = GeneratedMessageLite.mutableCopy(result_);
       }
    }

    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void setResult(
        int index, Geocoding.GeocodeResult value) {
      // Checking for null before making the copy means a rejected null does not swap in a new
      // list.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureResultIsMutable();
      result_.set(index, value);
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void setResult(
        int index, Geocoding.GeocodeResult.Builder builderForValue) {
      // No null check on the builder; build() is called before the copied list is changed.
      ensureResultIsMutable();
      result_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void addResult(Geocoding.GeocodeResult value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureResultIsMutable();
      // Appends at the end, which is the order writeTo later emits.
      result_.add(value);
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void addResult(
        int index, Geocoding.GeocodeResult value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureResultIsMutable();
      // Inserts at index and shifts later results one place right; an index above the current size
      // throws.
      result_.add(index, value);
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void addResult(
        Geocoding.GeocodeResult.Builder builderForValue) {
      ensureResultIsMutable();
      result_.add(builderForValue.build());
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void addResult(
        int index, Geocoding.GeocodeResult.Builder builderForValue) {
      ensureResultIsMutable();
      result_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void addAllResult(
        Iterable<? extends GeocodeResult> values) {
      ensureResultIsMutable();
      // Appends every element of values to result_ in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, result_);
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void clearResult() {
      // Drops the list by swapping in the shared empty one, so a list obtained earlier from
      // getResultList keeps its entries.
      result_ = emptyProtobufList();
    }
    /**
     * <code>repeated GeocodeResult result = 1;</code>
     */
    private void removeResult(int index) {
      ensureResultIsMutable();
      // Removes one entry and shifts the later ones left; an index outside the list throws.
      result_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each result as its own length-delimited field 1 in list order, so a reader rebuilds
      // the same order.
      for (int i = 0; i < result_.size(); i++) {
        output.writeMessage(1, result_.get(i));
      }
    }

    /**
     * Adds tag, length prefix and body size for each result; with no results the size is 0 and the
     * serialized response is empty.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < result_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, result_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GeocodeResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeocodeResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeocodeResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GeocodeResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GeocodeResponse, Builder> implements
        GeocodeResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public List<Geocoding.GeocodeResult> getResultList() {
        // Unmodifiable wrapper, so a caller cannot add results without going through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getResultList());
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public int getResultCount() {
        return instance.getResultCount();
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Geocoding.GeocodeResult getResult(int index) {
        return instance.getResult(index);
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder setResult(
          int index, Geocoding.GeocodeResult value) {
        // Copies the working instance before replacing the entry at index, leaving any message
        // already built unchanged.
        copyOnWrite();
        instance.setResult(index, value);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder setResult(
          int index, Geocoding.GeocodeResult.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder addResult(Geocoding.GeocodeResult value) {
        copyOnWrite();
        instance.addResult(value);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder addResult(
          int index, Geocoding.GeocodeResult value) {
        copyOnWrite();
        instance.addResult(index, value);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder addResult(
          Geocoding.GeocodeResult.Builder builderForValue) {
        copyOnWrite();
        instance.addResult(builderForValue);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder addResult(
          int index, Geocoding.GeocodeResult.Builder builderForValue) {
        copyOnWrite();
        instance.addResult(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder addAllResult(
          Iterable<? extends GeocodeResult> values) {
        // Copies the instance, then appends in the order values yields its elements.
        copyOnWrite();
        instance.addAllResult(values);
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }
      /**
       * <code>repeated GeocodeResult result = 1;</code>
       */
      public Builder removeResult(int index) {
        // Copies first, then removes, so earlier built responses keep their full list.
        copyOnWrite();
        instance.removeResult(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GeocodeResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the result list, so any later write must copy it first.
          result_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          GeocodeResponse other = (GeocodeResponse) arg1;
          // For a merge, other's results are appended after this response's own results.
          result_= visitor.visitList(
              result_, other.result_);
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
                // Tag 10 is field 1, length-delimited; each occurrence parses one GeocodeResult
                // and appends it, so repeated tags add entries instead of merging into one.
                case 10: {
                  if (!result_.isModifiable()) {
                    result_ = GeneratedMessageLite.mutableCopy(result_);
                  }
                  result_.add(
                      input.readMessage(GeocodeResult.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Keeps the partly filled response on the exception, so results read before the
            // failure stay attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also the landing point after a completed parse, through fall-through from
        // MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in GeocodeRequest, here locking on
          // GeocodeResponse.class.
          if (PARSER == null) {    synchronized (GeocodeResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GeocodeResponse>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final GeocodeResponse DEFAULT_INSTANCE;
    static {
      // The frozen empty response shared by getDefaultInstance, every Builder and every parse.
      DEFAULT_INSTANCE = new GeocodeResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GeocodeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GeocodeResponse> PARSER;

    public static Parser<GeocodeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of one geocoding hit, shared by the message and its Builder.
   */
  public interface GeocodeResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string id = 1;</code>
     */
    String getId();
    /**
     * <code>optional string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>optional string title = 2;</code>
     */
    String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string address = 3;</code>
     */
    String getAddress();
    /**
     * <code>optional string address = 3;</code>
     */
    com.google.protobuf.ByteString
        getAddressBytes();

    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    int getResultTypeValue();
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    Geocoding.ResultType getResultType();

    /**
     * <code>optional string address_id = 5;</code>
     */
    String getAddressId();
    /**
     * <code>optional string address_id = 5;</code>
     */
    com.google.protobuf.ByteString
        getAddressIdBytes();

    /**
     * <code>optional Point center = 6;</code>
     */
    boolean hasCenter();
    /**
     * <code>optional Point center = 6;</code>
     */
    GeometryOuterClass.Point getCenter();

    /**
     * <code>optional Address address_fields = 7;</code>
     */
    boolean hasAddressFields();
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    Common.Address getAddressFields();

    /**
     * True only when a distance message has been set, even if its value is zero.
     */
    boolean hasDistance();
    /**
     * Never null; an unset distance reads as the shared default DoubleValue.
     */
    DoubleValue getDistance();
  }
  /**
   * One hit: id, title, address and address id strings, a ResultType number, an optional center
   * Point, optional Address fields and an optional distance wrapped in a DoubleValue.
   */
  public  static final class GeocodeResult extends
      GeneratedMessageLite<
        GeocodeResult, GeocodeResult.Builder> implements
      GeocodeResultOrBuilder {
    /**
     * Strings start as "" and resultType_ as 0, which is RESULT_TYPE_UNKNOWN; the three message
     * fields stay null, meaning unset.
     */
    private GeocodeResult() {
      id_ = "";
      title_ = "";
      address_ = "";
      resultType_ = 0;
      addressId_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Never null; an empty id is treated as unset and is not written.
     */
    private String id_;
    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      return id_;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes the id to UTF-8 on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void setId(
        String value) {
      // Keeps id_ non-null for the isEmpty calls in writeTo, getSerializedSize and VISIT.
      if (value == null) {
    throw new NullPointerException();
  }

      id_ = value;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void clearId() {

      // Resets to the default's id, which is "".
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on invalid UTF-8 before the assignment, so a rejected value leaves the old id.
  checkByteStringIsUtf8(value);

      id_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * Same rules as id_: never null, and empty means not written.
     */
    private String title_;
    /**
     * <code>optional string title = 2;</code>
     */
    public String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitle(
        String value) {
      // Rejects null so title_ stays usable by isEmpty.
      if (value == null) {
    throw new NullPointerException();
  }

      title_ = value;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // A failing UTF-8 check leaves title_ unchanged.
  checkByteStringIsUtf8(value);

      title_ = value.toStringUtf8();
    }

    public static final int ADDRESS_FIELD_NUMBER = 3;
    /**
     * Free-text address string, separate from the structured addressFields_ message.
     */
    private String address_;
    /**
     * <code>optional string address = 3;</code>
     */
    public String getAddress() {
      return address_;
    }
    /**
     * <code>optional string address = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }
    /**
     * <code>optional string address = 3;</code>
     */
    private void setAddress(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      address_ = value;
    }
    /**
     * <code>optional string address = 3;</code>
     */
    private void clearAddress() {

      address_ = getDefaultInstance().getAddress();
    }
    /**
     * <code>optional string address = 3;</code>
     */
    private void setAddressBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before the field changes.
  checkByteStringIsUtf8(value);

      address_ = value.toStringUtf8();
    }

    public static final int RESULT_TYPE_FIELD_NUMBER = 4;
    /**
     * Raw enum number, kept even when it is not a known ResultType value.
     */
    private int resultType_;
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    public int getResultTypeValue() {
      // Returns the stored int as is, for example 5 when the input carried 5.
      return resultType_;
    }
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    public Geocoding.ResultType getResultType() {
      // forNumber gives null for unknown numbers, and the next line turns that into UNRECOGNIZED:
      // a stored 5 reads as UNRECOGNIZED, while a stored 1 reads as ADDRESS.
      Geocoding.ResultType result = Geocoding.ResultType.forNumber(resultType_);
      return result == null ? Geocoding.ResultType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    private void setResultTypeValue(int value) {
        // Stores any int without checking it; 0 makes the field read as RESULT_TYPE_UNKNOWN, and
        // writeTo then skips it.
        resultType_ = value;
    }
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    private void setResultType(Geocoding.ResultType value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the constant's number; passing UNRECOGNIZED stores -1.
      resultType_ = value.getNumber();
    }
    /**
     * <code>optional ResultType result_type = 4;</code>
     */
    private void clearResultType() {

      // Resets to 0, the RESULT_TYPE_UNKNOWN number, which writeTo and getSerializedSize leave
      // out.
      resultType_ = 0;
    }

    public static final int ADDRESS_ID_FIELD_NUMBER = 5;
    /**
     * Address id string, which can be sent back in an AddressDataRequest to fetch the structured
     * address.
     */
    private String addressId_;
    /**
     * <code>optional string address_id = 5;</code>
     */
    public String getAddressId() {
      return addressId_;
    }
    /**
     * <code>optional string address_id = 5;</code>
     */
    public com.google.protobuf.ByteString
        getAddressIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(addressId_);
    }
    /**
     * <code>optional string address_id = 5;</code>
     */
    private void setAddressId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      addressId_ = value;
    }
    /**
     * <code>optional string address_id = 5;</code>
     */
    private void clearAddressId() {

      addressId_ = getDefaultInstance().getAddressId();
    }
    /**
     * <code>optional string address_id = 5;</code>
     */
    private void setAddressIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      addressId_ = value.toStringUtf8();
    }

    public static final int CENTER_FIELD_NUMBER = 6;
    /**
     * Null means unset; writeTo emits field 6 only when this is non-null.
     */
    private GeometryOuterClass.Point center_;
    /**
     * <code>optional Point center = 6;</code>
     */
    public boolean hasCenter() {
      return center_ != null;
    }
    /**
     * <code>optional Point center = 6;</code>
     */
    public GeometryOuterClass.Point getCenter() {
      // Returns the shared default Point when unset, so only hasCenter tells unset apart from an
      // empty Point.
      return center_ == null ? GeometryOuterClass.Point.getDefaultInstance() : center_;
    }
    /**
     * <code>optional Point center = 6;</code>
     */
    private void setCenter(GeometryOuterClass.Point value) {
      if (value == null) {
    throw new NullPointerException();
  }
  center_ = value;

    }
    /**
     * <code>optional Point center = 6;</code>
     */
    private void setCenter(
        GeometryOuterClass.Point.Builder builderForValue) {
      // No null check on the builder; build() fails first if it is null.
      center_ = builderForValue.build();

    }
    /**
     * <code>optional Point center = 6;</code>
     */
    private void mergeCenter(GeometryOuterClass.Point value) {
      // Replace-or-merge rule as in GeocodeRequest: null or the exact default object is replaced
      // by value; any other existing Point is merged with value's fields taking precedence.
      if (center_ != null &&
          center_ != GeometryOuterClass.Point.getDefaultInstance()) {
        center_ =
          GeometryOuterClass.Point.newBuilder(center_).mergeFrom(value).buildPartial();
      } else {
        center_ = value;
      }

    }
    /**
     * <code>optional Point center = 6;</code>
     */
    private void clearCenter() {  center_ = null;

    }

    public static final int ADDRESS_FIELDS_FIELD_NUMBER = 7;
    /**
     * Structured address; null means unset and suppresses field 7 on write.
     */
    private Common.Address addressFields_;
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    public boolean hasAddressFields() {
      return addressFields_ != null;
    }
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    public Common.Address getAddressFields() {
      // Falls back to the shared default Address, so a caller must use hasAddressFields to learn
      // whether one was sent.
      return addressFields_ == null ? Common.Address.getDefaultInstance() : addressFields_;
    }
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    private void setAddressFields(Common.Address value) {
      // Null is refused; clearAddressFields is the way to unset.
      if (value == null) {
    throw new NullPointerException();
  }
  addressFields_ = value;

    }
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    private void setAddressFields(
        Common.Address.Builder builderForValue) {
      addressFields_ = builderForValue.build();

    }
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    private void mergeAddressFields(Common.Address value) {
      // When an Address is already present and is not the shared default object, value is merged
      // into a copy of it via a builder; otherwise value is stored directly.
      if (addressFields_ != null &&
          addressFields_ != Common.Address.getDefaultInstance()) {
        addressFields_ =
          Common.Address.newBuilder(addressFields_).mergeFrom(value).buildPartial();
      } else {
        addressFields_ = value;
      }

    }
    /**
     * <code>optional Address address_fields = 7;</code>
     */
    private void clearAddressFields() {  addressFields_ = null;

    }

    public static final int DISTANCE_FIELD_NUMBER = 8;
    /**
     * Wrapped rather than a plain double, so a distance of 0.0 can be sent and told apart from no
     * distance: a non-null DoubleValue is always written, whatever its value.
     */
    private DoubleValue distance_;
    /**
     * Unset is null. getDistance never returns null and falls back to DoubleValue.getDefaultInstance(), so only hasDistance
     * separates unset from a set value equal to that fallback.
     */
    public boolean hasDistance() {
      return distance_ != null;
    }
    public DoubleValue getDistance() {
      return distance_ == null ? DoubleValue.getDefaultInstance() : distance_;
    }
    /**
     * Null is refused, as for the other message fields, so unsetting goes only through
     * clearDistance.
     */
    private void setDistance(DoubleValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  distance_ = value;

    }
    private void setDistance(
        DoubleValue.Builder builderForValue) {
      // No null check on the builder; a null builder fails inside build().
      distance_ = builderForValue.build();

    }
    /**
     * Same rule as mergeCenter. The reference comparison to DoubleValue.getDefaultInstance() decides whether value replaces
     * the field or is merged into it.
     */
    private void mergeDistance(DoubleValue value) {
      if (distance_ != null &&
          distance_ != DoubleValue.getDefaultInstance()) {
        distance_ =
          DoubleValue.newBuilder(distance_).mergeFrom(value).buildPartial();
      } else {
        distance_ = value;
      }

    }
    /**
     * Setting null is the unset state, after which hasDistance is false and field 8 is not
     * written.
     */
    private void clearDistance() {  distance_ = null;

    }

    /**
     * Emits the fields in ascending order; unlike GeocodeRequest.writeTo it does not compute the
     * size first.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!id_.isEmpty()) {
        output.writeString(1, getId());
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
      if (!address_.isEmpty()) {
        output.writeString(3, getAddress());
      }
      // Leaves out 0 only; an unknown stored number such as 5 is written back unchanged, so it
      // survives a round trip.
      if (resultType_ != Geocoding.ResultType.RESULT_TYPE_UNKNOWN.getNumber()) {
        output.writeEnum(4, resultType_);
      }
      if (!addressId_.isEmpty()) {
        output.writeString(5, getAddressId());
      }
      if (center_ != null) {
        output.writeMessage(6, getCenter());
      }
      if (addressFields_ != null) {
        output.writeMessage(7, getAddressFields());
      }
      // Written whenever distance_ is set: a DoubleValue holding 0.0 serializes as an empty nested
      // message, 1 tag byte (66) plus a 1-byte length of 0, so 2 bytes in all.
      if (distance_ != null) {
        output.writeMessage(8, getDistance());
      }
    }

    /**
     * Mirrors writeTo field for field; the result is cached in memoizedSerializedSize after the
     * first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getId());
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getTitle());
      }
      if (!address_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getAddress());
      }
      if (resultType_ != Geocoding.ResultType.RESULT_TYPE_UNKNOWN.getNumber()) {
        // Counts the tag and the varint of the number; for 1 that is 2 bytes, and a negative
        // number takes 10 bytes for its value.
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, resultType_);
      }
      if (!addressId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getAddressId());
      }
      if (center_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getCenter());
      }
      if (addressFields_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getAddressFields());
      }
      if (distance_ != null) {
        // Includes the nested message's own size plus its tag and length prefix, so an empty
        // distance adds 2.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getDistance());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Decoding goes through GeneratedMessageLite with the default instance as prototype and ends
     * in MERGE_FROM_STREAM.
     */
    public static GeocodeResult parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeResult parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GeocodeResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GeocodeResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then one GeocodeResult of exactly that length.
     */
    public static GeocodeResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GeocodeResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GeocodeResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder by merging into the empty
     * default.
     */
    public static Builder newBuilder(GeocodeResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads forward to the working instance; each write copies it first and then calls the
     * matching private setter.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GeocodeResult, Builder> implements
        GeocodeResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string id = 1;</code>
       */
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setId(
          String value) {
        // Copies the instance before the setter runs, so an id set now does not show up in
        // messages built earlier.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>optional string title = 2;</code>
       */
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string address = 3;</code>
       */
      public String getAddress() {
        return instance.getAddress();
      }
      /**
       * <code>optional string address = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAddressBytes() {
        return instance.getAddressBytes();
      }
      /**
       * <code>optional string address = 3;</code>
       */
      public Builder setAddress(
          String value) {
        copyOnWrite();
        instance.setAddress(value);
        return this;
      }
      /**
       * <code>optional string address = 3;</code>
       */
      public Builder clearAddress() {
        copyOnWrite();
        instance.clearAddress();
        return this;
      }
      /**
       * <code>optional string address = 3;</code>
       */
      public Builder setAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAddressBytes(value);
        return this;
      }

      /**
       * <code>optional ResultType result_type = 4;</code>
       */
      public int getResultTypeValue() {
        return instance.getResultTypeValue();
      }
      /**
       * <code>optional ResultType result_type = 4;</code>
       */
      public Builder setResultTypeValue(int value) {
        // The Builder side of the raw setter: it copies, then stores the int without checking it
        // against ResultType.
        copyOnWrite();
        instance.setResultTypeValue(value);
        return this;
      }
      /**
       * <code>optional ResultType result_type = 4;</code>
       */
      public Geocoding.ResultType getResultType() {
        return instance.getResultType();
      }
      /**
       * <code>optional ResultType result_type = 4;</code>
       */
      public Builder setResultType(Geocoding.ResultType value) {
        // Copies the instance, then stores value.getNumber(); a null value throws after the copy
        // has been made.
        copyOnWrite();
        instance.setResultType(value);
        return this;
      }
      /**
       * <code>optional ResultType result_type = 4;</code>
       */
      public Builder clearResultType() {
        copyOnWrite();
        instance.clearResultType();
        return this;
      }

      /**
       * <code>optional string address_id = 5;</code>
       */
      public String getAddressId() {
        return instance.getAddressId();
      }
      /**
       * <code>optional string address_id = 5;</code>
       */
      public com.google.protobuf.ByteString
          getAddressIdBytes() {
        return instance.getAddressIdBytes();
      }
      /**
       * <code>optional string address_id = 5;</code>
       */
      public Builder setAddressId(
          String value) {
        copyOnWrite();
        instance.setAddressId(value);
        return this;
      }
      /**
       * <code>optional string address_id = 5;</code>
       */
      public Builder clearAddressId() {
        copyOnWrite();
        instance.clearAddressId();
        return this;
      }
      /**
       * <code>optional string address_id = 5;</code>
       */
      public Builder setAddressIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAddressIdBytes(value);
        return this;
      }

      /**
       * <code>optional Point center = 6;</code>
       */
      public boolean hasCenter() {
        return instance.hasCenter();
      }
      /**
       * <code>optional Point center = 6;</code>
       */
      public GeometryOuterClass.Point getCenter() {
        return instance.getCenter();
      }
      /**
       * <code>optional Point center = 6;</code>
       */
      public Builder setCenter(GeometryOuterClass.Point value) {
        copyOnWrite();
        instance.setCenter(value);
        return this;
      }
      /**
       * <code>optional Point center = 6;</code>
       */
      public Builder setCenter(
          GeometryOuterClass.Point.Builder builderForValue) {
        copyOnWrite();
        instance.setCenter(builderForValue);
        return this;
      }
      /**
       * <code>optional Point center = 6;</code>
       */
      public Builder mergeCenter(GeometryOuterClass.Point value) {
        // Copies the instance, then applies the instance's replace-or-merge rule for the center.
        copyOnWrite();
        instance.mergeCenter(value);
        return this;
      }
      /**
       * <code>optional Point center = 6;</code>
       */
      public Builder clearCenter() {  copyOnWrite();
        instance.clearCenter();
        return this;
      }

      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public boolean hasAddressFields() {
        return instance.hasAddressFields();
      }
      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public Common.Address getAddressFields() {
        return instance.getAddressFields();
      }
      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public Builder setAddressFields(Common.Address value) {
        copyOnWrite();
        instance.setAddressFields(value);
        return this;
      }
      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public Builder setAddressFields(
          Common.Address.Builder builderForValue) {
        copyOnWrite();
        instance.setAddressFields(builderForValue);
        return this;
      }
      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public Builder mergeAddressFields(Common.Address value) {
        // Copies the instance, then merges or replaces the Address following the reference test
        // against the shared default.
        copyOnWrite();
        instance.mergeAddressFields(value);
        return this;
      }
      /**
       * <code>optional Address address_fields = 7;</code>
       */
      public Builder clearAddressFields() {  copyOnWrite();
        instance.clearAddressFields();
        return this;
      }

      /**
       * Reads the working instance directly; no copy is needed for reads.
       */
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      public DoubleValue getDistance() {
        return instance.getDistance();
      }
      /**
       * Copies before setting, and the instance rejects null.
       */
      public Builder setDistance(DoubleValue value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      public Builder setDistance(
          DoubleValue.Builder builderForValue) {
        copyOnWrite();
        instance.setDistance(builderForValue);
        return this;
      }
      /**
       * Copies before merging; a distance already set merges with value, and an unset one is
       * replaced by it.
       */
      public Builder mergeDistance(DoubleValue value) {
        copyOnWrite();
        instance.mergeDistance(value);
        return this;
      }
      /**
       * Copies, then sets distance_ back to null so it is neither reported nor written.
       */
      public Builder clearDistance() {  copyOnWrite();
        instance.clearDistance();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GeocodeResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Returns without freezing anything, since this message has no list fields; its strings
          // and message references need no freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          GeocodeResult other = (GeocodeResult) arg1;
          // The non-empty tests act as presence flags; in a merge, other's non-empty id replaces
          // this one.
          id_ = visitor.visitString(
              !id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          title_ = visitor.visitString(
              !title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          address_ = visitor.visitString(
              !address_.isEmpty(), address_,
              !other.address_.isEmpty(), other.address_);
          // A number other than 0 counts as present, so merging in a result whose type is 0 keeps
          // this one's type.
          resultType_ = visitor.visitInt(
              resultType_ != 0, resultType_,
              other.resultType_ != 0, other.resultType_);
          addressId_ = visitor.visitString(
              !addressId_.isEmpty(), addressId_,
              !other.addressId_.isEmpty(), other.addressId_);
          // Each nested message is handed to the visitor as a pair, letting a merge combine the
          // two rather than pick one.
          center_ = visitor.visitMessage(center_, other.center_);
          addressFields_ = visitor.visitMessage(addressFields_, other.addressFields_);
          distance_ = visitor.visitMessage(distance_, other.distance_);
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
                // Tag 10 is field 1, length-delimited; a later occurrence of the same tag
                // overwrites the earlier id.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  address_ = s;
                  break;
                }
                // Tag 32 is field 4 as a varint; the number is kept raw, so 5 is stored as 5 and
                // reads back as UNRECOGNIZED.
                case 32: {
                  int rawValue = input.readEnum();

                  resultType_ = rawValue;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  addressId_ = s;
                  break;
                }
                // Tag 50 is field 6, length-delimited: (6 << 3) | 2; a second occurrence merges
                // into the center already read.
                case 50: {
                  GeometryOuterClass.Point.Builder subBuilder = null;
                  if (center_ != null) {
                    subBuilder = center_.toBuilder();
                  }
                  center_ = input.readMessage(GeometryOuterClass.Point.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(center_);
                    center_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 58 is field 7; a repeated Address is merged into the one already read, not
                // replaced.
                case 58: {
                  Common.Address.Builder subBuilder = null;
                  if (addressFields_ != null) {
                    subBuilder = addressFields_.toBuilder();
                  }
                  addressFields_ = input.readMessage(Common.Address.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(addressFields_);
                    addressFields_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 66 is field 8, (8 << 3) | 2; a repeated distance merges with the earlier
                // one, and the value read last wins for the double it wraps.
                case 66: {
                  DoubleValue.Builder subBuilder = null;
                  if (distance_ != null) {
                    subBuilder = distance_.toBuilder();
                  }
                  distance_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(distance_);
                    distance_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed result, so fields read before the failure remain visible
            // on the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also returned after a finished parse, through fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the parser once under the class lock; the volatile field lets later
          // readers skip the lock.
          if (PARSER == null) {    synchronized (GeocodeResult.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GeocodeResult>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final GeocodeResult DEFAULT_INSTANCE;
    static {
      // Frozen empty result: strings "", type 0 and all message fields null.
      DEFAULT_INSTANCE = new GeocodeResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GeocodeResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GeocodeResult> PARSER;

    public static Parser<GeocodeResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of an address lookup: an address id plus a language.
   */
  public interface AddressDataRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string address_id = 1;</code>
     */
    String getAddressId();
    /**
     * <code>optional string address_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getAddressIdBytes();

    /**
     * <code>optional string language = 2;</code>
     */
    String getLanguage();
    /**
     * <code>optional string language = 2;</code>
     */
    com.google.protobuf.ByteString
        getLanguageBytes();
  }
  /**
   * Asks for the structured address behind an address id, in a given language; it holds two
   * strings and nothing else.
   */
  public  static final class AddressDataRequest extends
      GeneratedMessageLite<
        AddressDataRequest, AddressDataRequest.Builder> implements
      AddressDataRequestOrBuilder {
    /**
     * Both strings start as "", so an empty request serializes to zero bytes.
     */
    private AddressDataRequest() {
      addressId_ = "";
      language_ = "";
    }
    public static final int ADDRESS_ID_FIELD_NUMBER = 1;
    private String addressId_;
    /**
     * <code>optional string address_id = 1;</code>
     */
    public String getAddressId() {
      return addressId_;
    }
    /**
     * <code>optional string address_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAddressIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(addressId_);
    }
    /**
     * <code>optional string address_id = 1;</code>
     */
    private void setAddressId(
        String value) {
      // Keeps addressId_ non-null for the isEmpty tests used by writeTo and VISIT.
      if (value == null) {
    throw new NullPointerException();
  }

      addressId_ = value;
    }
    /**
     * <code>optional string address_id = 1;</code>
     */
    private void setAddressIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on invalid UTF-8 before the assignment, leaving the previous id in place.
  checkByteStringIsUtf8(value);

      addressId_ = value.toStringUtf8();
    }
    /**
     * <code>optional string address_id = 1;</code>
     */
    private void clearAddressId() {

      // Resets to the default's "", so the id is no longer written.
      addressId_ = getDefaultInstance().getAddressId();
    }

    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private String language_;
    /**
     * <code>optional string language = 2;</code>
     */
    public String getLanguage() {
      return language_;
    }
    /**
     * <code>optional string language = 2;</code>
     */
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>optional string language = 2;</code>
     */
    private void setLanguage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the language string as given; it is not checked against any list of known
      // languages.
      language_ = value;
    }
    /**
     * <code>optional string language = 2;</code>
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      language_ = value.toStringUtf8();
    }
    /**
     * <code>optional string language = 2;</code>
     */
    private void clearLanguage() {

      // Resets to "", which drops field 2 from the output.
      language_ = getDefaultInstance().getLanguage();
    }

    /**
     * Writes field 1 and then field 2, skipping either when empty.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!addressId_.isEmpty()) {
        output.writeString(1, getAddressId());
      }
      if (!language_.isEmpty()) {
        output.writeString(2, getLanguage());
      }
    }

    /**
     * Worked example: an address id of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so
     * computeStringSize gives 4; an empty language adds nothing.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!addressId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getAddressId());
      }
      if (!language_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getLanguage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Decodes by delegating to GeneratedMessageLite, which runs MERGE_FROM_STREAM on a fresh
     * instance.
     */
    public static AddressDataRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressDataRequest parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDataRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressDataRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDataRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDataRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-empty strings into a new builder.
     */
    public static Builder newBuilder(AddressDataRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads forward to the working instance; each write copies it first through copyOnWrite.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AddressDataRequest, Builder> implements
        AddressDataRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string address_id = 1;</code>
       */
      public String getAddressId() {
        return instance.getAddressId();
      }
      /**
       * <code>optional string address_id = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAddressIdBytes() {
        return instance.getAddressIdBytes();
      }
      /**
       * <code>optional string address_id = 1;</code>
       */
      public Builder setAddressId(
          String value) {
        // Copies first, then sets; a null value throws after the copy has been made, leaving the
        // old id in the copy.
        copyOnWrite();
        instance.setAddressId(value);
        return this;
      }
      /**
       * <code>optional string address_id = 1;</code>
       */
      public Builder setAddressIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAddressIdBytes(value);
        return this;
      }
      /**
       * <code>optional string address_id = 1;</code>
       */
      public Builder clearAddressId() {  copyOnWrite();
        instance.clearAddressId();
        return this;
      }

      /**
       * <code>optional string language = 2;</code>
       */
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder setLanguage(
          String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }
      /**
       * <code>optional string language = 2;</code>
       */
      public Builder clearLanguage() {  copyOnWrite();
        instance.clearLanguage();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AddressDataRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Returns without freezing anything, since the two strings need no freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          AddressDataRequest other = (AddressDataRequest) arg1;
          // In a merge, a non-empty id or language from other replaces this one, while empty
          // values leave this one as it is.
          addressId_ = visitor.visitString(
              !addressId_.isEmpty(), addressId_,
              !other.addressId_.isEmpty(), other.addressId_);
          language_ = visitor.visitString(
              !language_.isEmpty(), language_,
              !other.language_.isEmpty(), other.language_);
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
                // Tag 10 carries the address id and tag 18 the language; in both cases a repeated
                // tag overwrites the earlier value.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  addressId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  language_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Carries the partly parsed request on the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, locked, one-time parser creation as the other messages, using
          // AddressDataRequest.class as the lock.
          if (PARSER == null) {    synchronized (AddressDataRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AddressDataRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final AddressDataRequest DEFAULT_INSTANCE;
    static {
      // Frozen empty request used as the builder seed and as the parse prototype.
      DEFAULT_INSTANCE = new AddressDataRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddressDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddressDataRequest> PARSER;

    public static Parser<AddressDataRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a single optional structured address.
   */
  public interface AddressDataResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional Address address_fields = 1;</code>
     */
    boolean hasAddressFields();
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    Common.Address getAddressFields();
  }
  /**
   * Answer to an AddressDataRequest, holding at most one Address message.
   */
  public  static final class AddressDataResponse extends
      GeneratedMessageLite<
        AddressDataResponse, AddressDataResponse.Builder> implements
      AddressDataResponseOrBuilder {
    /**
     * Leaves addressFields_ null, so a new response reports no address and serializes to zero
     * bytes.
     */
    private AddressDataResponse() {
    }
    public static final int ADDRESS_FIELDS_FIELD_NUMBER = 1;
    private Common.Address addressFields_;
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    public boolean hasAddressFields() {
      // Presence is the reference being non-null, so an empty Address that was set still counts as
      // present.
      return addressFields_ != null;
    }
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    public Common.Address getAddressFields() {
      // Returns the shared default Address when none is set; hasAddressFields is the only way to
      // tell.
      return addressFields_ == null ? Common.Address.getDefaultInstance() : addressFields_;
    }
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    private void setAddressFields(Common.Address value) {
      // Null is refused, so unsetting goes through clearAddressFields only.
      if (value == null) {
    throw new NullPointerException();
  }
  addressFields_ = value;

    }
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    private void setAddressFields(
        Common.Address.Builder builderForValue) {
      addressFields_ = builderForValue.build();

    }
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    private void mergeAddressFields(Common.Address value) {
      // Merges into the existing Address unless it is null or the exact shared default object, in
      // which case value replaces it.
      if (addressFields_ != null &&
          addressFields_ != Common.Address.getDefaultInstance()) {
        addressFields_ =
          Common.Address.newBuilder(addressFields_).mergeFrom(value).buildPartial();
      } else {
        addressFields_ = value;
      }

    }
    /**
     * <code>optional Address address_fields = 1;</code>
     */
    private void clearAddressFields() {  addressFields_ = null;

    }

    /**
     * Emits field 1 only when an Address is set; otherwise nothing at all is written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (addressFields_ != null) {
        output.writeMessage(1, getAddressFields());
      }
    }

    /**
     * Gives 0 for an unset address; when one is set, it adds the tag, the length prefix and the
     * nested size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (addressFields_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getAddressFields());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static AddressDataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressDataResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDataResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddressDataResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressDataResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDataResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddressDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the empty default and merges prototype in, carrying over its Address only if it
     * was set.
     */
    public static Builder newBuilder(AddressDataResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the instance; each write calls copyOnWrite before delegating.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AddressDataResponse, Builder> implements
        AddressDataResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public boolean hasAddressFields() {
        return instance.hasAddressFields();
      }
      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public Common.Address getAddressFields() {
        return instance.getAddressFields();
      }
      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public Builder setAddressFields(Common.Address value) {
        copyOnWrite();
        instance.setAddressFields(value);
        return this;
      }
      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public Builder setAddressFields(
          Common.Address.Builder builderForValue) {
        copyOnWrite();
        instance.setAddressFields(builderForValue);
        return this;
      }
      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public Builder mergeAddressFields(Common.Address value) {
        // Copies, then merges value into any Address already held, following the instance's
        // replace-or-merge rule.
        copyOnWrite();
        instance.mergeAddressFields(value);
        return this;
      }
      /**
       * <code>optional Address address_fields = 1;</code>
       */
      public Builder clearAddressFields() {  copyOnWrite();
        instance.clearAddressFields();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AddressDataResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Returns without freezing anything, since there is no list field.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          AddressDataResponse other = (AddressDataResponse) arg1;
          // The visitor receives both Address references, so a merge can combine them instead of
          // simply taking one.
          addressFields_ = visitor.visitMessage(addressFields_, other.addressFields_);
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
                // Tag 10 is field 1, length-delimited; a second Address in the input is merged
                // into the first through a builder.
                case 10: {
                  Common.Address.Builder subBuilder = null;
                  if (addressFields_ != null) {
                    subBuilder = addressFields_.toBuilder();
                  }
                  addressFields_ = input.readMessage(Common.Address.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(addressFields_);
                    addressFields_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed response to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also returned after a completed parse, through fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One-time parser creation guarded by the class lock and the volatile PARSER field.
          if (PARSER == null) {    synchronized (AddressDataResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AddressDataResponse>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final AddressDataResponse DEFAULT_INSTANCE;
    static {
      // Builds the shared empty response and freezes it; it backs getDefaultInstance, newBuilder
      // and parsing.
      DEFAULT_INSTANCE = new AddressDataResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddressDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddressDataResponse> PARSER;

    /**
     * Returns the cached parser, which is created on first use through GET_PARSER.
     */
    public static Parser<AddressDataResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
