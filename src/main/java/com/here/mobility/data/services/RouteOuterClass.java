/*
 * Implements the protocol-buffer lite messages for a routing exchange. A RouteRequest carries a
 * travel profile, waypoints, an alternative flag, a measurement system and a language. A
 * RouteResponse carries Route entries, each Route holds Leg entries, and each Leg holds Maneuver
 * entries. Fields live in private members that change only through private setters, called by each
 * message's nested Builder after copyOnWrite, or through dynamicMethod's merge and parse cases.
 * Output goes through writeTo and getSerializedSize, which skip zero, false and empty values and
 * must stay in step. Input goes from the static parseFrom overloads, with the immutable
 * DEFAULT_INSTANCE as prototype, into the tag loop of MERGE_FROM_STREAM.
 */
package com.here.mobility.data.services;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message classes, their enums and their read-only interfaces; it has no
 * state of its own.
 */
public final class RouteOuterClass {
  /**
   * The private constructor means no instance of the holder can be created; everything is reached
   * through its static nested types.
   */
  private RouteOuterClass() {}
  /**
   * The body is empty because no extensions are declared here, so the registry passed in is left
   * exactly as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code RouteRequest}
   */
  public static final class RouteRequest extends
      GeneratedMessageLite<
        RouteRequest, RouteRequest.Builder> implements
      RouteRequestOrBuilder {
    /**
     * Lists start as the empty protobuf list and the language as an empty string, so getters never
     * return null; the enum ints and the boolean keep the Java defaults 0 and false.
     */
    private RouteRequest() {
      waypoint_ = emptyProtobufList();
      language_ = "";
    }
    /**
     * Only the VISIT case touches this, OR-ing in the other message's bits during a merge; no
     * setter here reads or writes it.
     */
    private int bitField0_;
    /**
     * Type of travelling.
     *
     * Protobuf enum {@code RouteRequest.Profile}
     */
    public enum Profile
        implements Internal.EnumLite {
      /**
       * <code>PROFILE_UNKNOWN = 0;</code>
       */
      PROFILE_UNKNOWN(0),
      /**
       * <code>CAR = 1;</code>
       */
      CAR(1),
      /**
       * UNRECOGNIZED is not produced by forNumber; getProfile hands it out when the stored number
       * has no named constant.
       */
      UNRECOGNIZED(-1);

      /**
       * <code>PROFILE_UNKNOWN = 0;</code>
       */
      public static final int PROFILE_UNKNOWN_VALUE = 0;
      /**
       * <code>CAR = 1;</code>
       */
      public static final int CAR_VALUE = 1;


      @Override
      public final int getNumber() {
        // The number returned is the one given to the constructor, so CAR gives 1 and UNRECOGNIZED
        // gives -1.
        return value;
      }

      @Deprecated
      public static Profile valueOf(int value) {
        // Same mapping as forNumber, null for unknown numbers included.
        return forNumber(value);
      }

      /**
       * Looks a wire number up to its constant: 0 gives PROFILE_UNKNOWN, 1 gives CAR, and any
       * other number, for example 5 or -1, gives null rather than UNRECOGNIZED.
       */
      public static Profile forNumber(int value) {
        switch (value) {
          case 0: return PROFILE_UNKNOWN;
          case 1: return CAR;
          default: return null;
        }
      }

      /**
       * Exposes the lookup as an EnumLiteMap object for code that needs one instead of the static
       * method.
       */
      public static Internal.EnumLiteMap<Profile>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A single shared map instance whose lookup is simply forNumber, so it shares forNumber's
       * null result for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          Profile> internalValueMap =
            new Internal.EnumLiteMap<Profile>() {
              @Override
              public Profile findValueByNumber(int number) {
                return Profile.forNumber(number);
              }
            };


      /**
       * Holds the wire number; final, so a constant's number cannot change after class loading.
       */
      private final int value;

      private Profile(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RouteRequest.MeasurementSystem}
     */
    public enum MeasurementSystem
        implements Internal.EnumLite {
      /**
       * <code>MEASUREMENT_SYSTEM_UNKNOWN = 0;</code>
       */
      MEASUREMENT_SYSTEM_UNKNOWN(0),
      /**
       * <code>METRIC = 1;</code>
       */
      METRIC(1),
      /**
       * <code>IMPERIAL = 2;</code>
       */
      IMPERIAL(2),
      /**
       * As with Profile, this constant is returned by getMeasurementSystem for stored numbers
       * without a named constant and is never produced by forNumber.
       */
      UNRECOGNIZED(-1);

      /**
       * <code>MEASUREMENT_SYSTEM_UNKNOWN = 0;</code>
       */
      public static final int MEASUREMENT_SYSTEM_UNKNOWN_VALUE = 0;
      /**
       * <code>METRIC = 1;</code>
       */
      public static final int METRIC_VALUE = 1;
      /**
       * <code>IMPERIAL = 2;</code>
       */
      public static final int IMPERIAL_VALUE = 2;


      @Override
      public final int getNumber() {
        // Returns the wire number passed to the constructor, for example 2 for IMPERIAL.
        return value;
      }

      @Deprecated
      public static MeasurementSystem valueOf(int value) {
        // Same mapping as forNumber, null for unknown numbers included.
        return forNumber(value);
      }

      /**
       * Maps 0, 1 and 2 to their constants; 3 or any other number gives null.
       */
      public static MeasurementSystem forNumber(int value) {
        switch (value) {
          case 0: return MEASUREMENT_SYSTEM_UNKNOWN;
          case 1: return METRIC;
          case 2: return IMPERIAL;
          default: return null;
        }
      }

      /**
       * Exposes the lookup below as an EnumLiteMap object.
       */
      public static Internal.EnumLiteMap<MeasurementSystem>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Shared map whose lookup is forNumber, so unknown numbers again give null.
       */
      private static final Internal.EnumLiteMap<
          MeasurementSystem> internalValueMap =
            new Internal.EnumLiteMap<MeasurementSystem>() {
              @Override
              public MeasurementSystem findValueByNumber(int number) {
                return MeasurementSystem.forNumber(number);
              }
            };


      /**
       * Wire number set once by the constructor.
       */
      private final int value;

      private MeasurementSystem(int value) {
        this.value = value;
      }
    }

    /**
     * The field numbers here are the same ones writeTo passes as the first argument and that
     * MERGE_FROM_STREAM's tags encode.
     */
    public static final int PROFILE_FIELD_NUMBER = 1;
    /**
     * Kept as a raw int, not as a Profile, so a number read from the wire with no matching
     * constant is held and written out again unchanged.
     */
    private int profile_;
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    @Override
    public int getProfileValue() {
      // Returns the raw stored number, including numbers that have no constant.
      return profile_;
    }
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    @Override
    public Profile getProfile() {
      // With profile_ 1 the result is CAR; with profile_ 7, forNumber returns null and the next
      // line turns that into UNRECOGNIZED while the raw 7 stays stored.
      Profile result = Profile.forNumber(profile_);
      return result == null ? Profile.UNRECOGNIZED : result;
    }
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    private void setProfileValue(int value) {
        // No range check: any int is stored, so 9 is later reported as UNRECOGNIZED by getProfile
        // yet written as 9 by writeTo.
        profile_ = value;
    }
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    private void setProfile(Profile value) {
      // A null constant is rejected with NullPointerException before anything is stored.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Only the constant's number is stored, so getProfileValue afterwards returns that number.
      profile_ = value.getNumber();
    }
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    private void clearProfile() {
      
      // 0 is PROFILE_UNKNOWN, the value writeTo leaves out, so a cleared profile produces no
      // bytes.
      profile_ = 0;
    }

    public static final int WAYPOINT_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list and is replaced with a modifiable copy on the first change.
     */
    private Internal.ProtobufList<GeometryOuterClass.Point> waypoint_;
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    @Override
    public List<GeometryOuterClass.Point> getWaypointList() {
      // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run on it, changes
      // through it are refused by the list.
      return waypoint_;
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    public List<? extends GeometryOuterClass.PointOrBuilder>
        getWaypointOrBuilderList() {
      // Same list object as getWaypointList, typed for callers that only need read access.
      return waypoint_;
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    @Override
    public int getWaypointCount() {
      // Counts the points currently held, 0 for a fresh message.
      return waypoint_.size();
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    @Override
    public GeometryOuterClass.Point getWaypoint(int index) {
      // Uses List.get, so an index below 0 or not below getWaypointCount throws
      // IndexOutOfBoundsException.
      return waypoint_.get(index);
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    public GeometryOuterClass.PointOrBuilder getWaypointOrBuilder(
        int index) {
      // Same element as getWaypoint, returned through the read-only interface type.
      return waypoint_.get(index);
    }
    /**
     * Every method that changes waypoint_ calls this first. When the check on the current list
     * fails, the field is replaced by the list GeneratedMessageLite.mutableCopy returns, and only that list is
     * changed afterwards.
     */
    private void ensureWaypointIsMutable() {
      if (!waypoint_.isModifiable()) {
        waypoint_ = 
            GeneratedMessageLite.mutableCopy(waypoint_);
       }
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void setWaypoint(
        int index, GeometryOuterClass.Point value) {
      // The null check comes before the list is made mutable, so a rejected value never causes a
      // copy of the list.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWaypointIsMutable();
      // Replaces the element in place; an index outside the current size throws and leaves the
      // list as it was.
      waypoint_.set(index, value);
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void setWaypoint(
        int index, GeometryOuterClass.Point.Builder builderForValue) {
      // The builder is built at this moment, so later changes to builderForValue do not reach the
      // stored point.
      ensureWaypointIsMutable();
      waypoint_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void addWaypoint(GeometryOuterClass.Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWaypointIsMutable();
      // Appends at the end, so points keep the order in which they were added and are written in
      // that order.
      waypoint_.add(value);
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void addWaypoint(
        int index, GeometryOuterClass.Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWaypointIsMutable();
      // Inserts before the element now at index and shifts later ones up; index may equal the
      // size, which appends.
      waypoint_.add(index, value);
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void addWaypoint(
        GeometryOuterClass.Point.Builder builderForValue) {
      ensureWaypointIsMutable();
      // Builds the point first, then appends the result.
      waypoint_.add(builderForValue.build());
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void addWaypoint(
        int index, GeometryOuterClass.Point.Builder builderForValue) {
      ensureWaypointIsMutable();
      // Builds the point, then inserts it at index, shifting later points up.
      waypoint_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void addAllWaypoint(
        Iterable<? extends GeometryOuterClass.Point> values) {
      // Makes the list mutable first because AbstractMessageLite.addAll appends straight into
      // waypoint_.
      ensureWaypointIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, waypoint_);
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void clearWaypoint() {
      // Swaps in a fresh empty list instead of clearing, so the previous list, which may be frozen
      // or shared, is left untouched and no copy is needed.
      waypoint_ = emptyProtobufList();
    }
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    private void removeWaypoint(int index) {
      ensureWaypointIsMutable();
      // Removes by position and shifts later points down by one.
      waypoint_.remove(index);
    }

    public static final int ALTERNATIVE_FIELD_NUMBER = 3;
    /**
     * False is the default and is the value writeTo omits.
     */
    private boolean alternative_;
    /**
     * <code>bool alternative = 3;</code>
     */
    @Override
    public boolean getAlternative() {
      return alternative_;
    }
    /**
     * <code>bool alternative = 3;</code>
     */
    private void setAlternative(boolean value) {
      
      // Setting false has the same wire effect as clearing, since writeTo writes this field only
      // when it is true.
      alternative_ = value;
    }
    /**
     * <code>bool alternative = 3;</code>
     */
    private void clearAlternative() {
      
      // Back to the default false, which produces no output.
      alternative_ = false;
    }

    public static final int MEASUREMENT_SYSTEM_FIELD_NUMBER = 4;
    /**
     * Raw int for the same reason as profile_: unknown numbers from the wire are kept.
     */
    private int measurementSystem_;
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    @Override
    public int getMeasurementSystemValue() {
      // Returns the raw number, for example 2 for IMPERIAL, or any unknown number as stored.
      return measurementSystem_;
    }
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    @Override
    public MeasurementSystem getMeasurementSystem() {
      // With measurementSystem_ 1 the result is METRIC; with 3, forNumber gives null and the next
      // line returns UNRECOGNIZED.
      MeasurementSystem result = MeasurementSystem.forNumber(measurementSystem_);
      return result == null ? MeasurementSystem.UNRECOGNIZED : result;
    }
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    private void setMeasurementSystemValue(int value) {
        // Stores any int without checking, so an unknown number is reported as UNRECOGNIZED but
        // still written as-is.
        measurementSystem_ = value;
    }
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    private void setMeasurementSystem(MeasurementSystem value) {
      // A null constant is rejected before the field changes.
      if (value == null) {
        throw new NullPointerException();
      }
      
      measurementSystem_ = value.getNumber();
    }
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    private void clearMeasurementSystem() {
      
      // 0 is MEASUREMENT_SYSTEM_UNKNOWN, which writeTo skips.
      measurementSystem_ = 0;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 5;
    /**
     * Never null: the constructor, clearLanguage and the setters all store a non-null string.
     */
    private String language_;
    /**
     * <code>string language = 5;</code>
     */
    @Override
    public String getLanguage() {
      // Returns the stored string directly; an empty string means the field is absent on the wire.
      return language_;
    }
    /**
     * <code>string language = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      // Encodes the string to UTF-8 on each call, so every call returns a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 5;</code>
     */
    private void setLanguage(
        String value) {
      // A null string is rejected, which keeps language_ non-null for writeTo and
      // getSerializedSize.
      if (value == null) {
    throw new NullPointerException();
  }
  
      language_ = value;
    }
    /**
     * <code>string language = 5;</code>
     */
    private void clearLanguage() {
      
      // Resets to the default instance's language, the empty string set by the constructor, which
      // writeTo omits.
      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>string language = 5;</code>
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      // Rejects null before the UTF-8 check.
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws here, before the assignment below, so the stored language is unchanged on
  // failure.
  checkByteStringIsUtf8(value);
      // Decodes the bytes as UTF-8 and stores the resulting string, so only the string form is
      // kept.
      language_ = value.toStringUtf8();
    }

    /**
     * Writes fields in field-number order and leaves out any field that holds its default, so a
     * fresh message writes nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // For example profile_ 1 is written as tag byte 8 followed by the varint 1, while profile_ 0
      // is skipped.
      if (profile_ != Profile.PROFILE_UNKNOWN.getNumber()) {
        output.writeEnum(1, profile_);
      }
      // Each waypoint is written as its own field-2 entry, length-prefixed, in list order.
      for (int i = 0; i < waypoint_.size(); i++) {
        output.writeMessage(2, waypoint_.get(i));
      }
      // Only true is written; false is the default and produces no bytes.
      if (alternative_) {
        output.writeBool(3, alternative_);
      }
      // Compared with the number of MEASUREMENT_SYSTEM_UNKNOWN, 0, so both METRIC and any unknown
      // raw number are written.
      if (measurementSystem_ != MeasurementSystem.MEASUREMENT_SYSTEM_UNKNOWN.getNumber()) {
        output.writeEnum(4, measurementSystem_);
      }
      // Empty language is skipped; "en" would give tag byte 42, length 2 and two bytes of text.
      if (!language_.isEmpty()) {
        output.writeString(5, getLanguage());
      }
    }

    /**
     * Must add up exactly the bytes writeTo produces, using the same skip conditions field by
     * field.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until a size has been computed; after that the stored
      // value is returned.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For profile_ 1, computeEnumSize gives 1 tag byte plus 1 varint byte, 2 in total.
      if (profile_ != Profile.PROFILE_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, profile_);
      }
      // Each point costs its tag byte, its length varint and its own serialized size.
      for (int i = 0; i < waypoint_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, waypoint_.get(i));
      }
      // A true flag costs 2 bytes: one tag byte and one value byte.
      if (alternative_) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, alternative_);
      }
      // Same test as writeTo, so an unknown raw number is counted just as it is written.
      if (measurementSystem_ != MeasurementSystem.MEASUREMENT_SYSTEM_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, measurementSystem_);
      }
      // For language "en" this adds 1 tag byte, 1 length byte and 2 text bytes, 4 in total.
      if (!language_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getLanguage());
      }
      // Stored so the next call returns at once from the early check.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse entry point delegates with DEFAULT_INSTANCE as the prototype. Byte-array and
     * byte-string input fail with InvalidProtocolBufferException, while stream input declares IOException.
     */
    public static RouteRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RouteRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouteRequest parseFrom(com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RouteRequest parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouteRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length first and then only that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static RouteRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds, so the caller controls where reading
     * starts.
     */
    public static RouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A new builder starts from the empty default instance; the cast is needed because toBuilder
      // is typed to the general builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RouteRequest prototype) {
      // Starts empty, then merges the prototype in: its non-default scalars and strings are taken
      // and its waypoints are appended.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RouteRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RouteRequest, Builder> implements
        RouteRequestOrBuilder {
      /**
       * Builders are created only through newBuilder or NEW_BUILDER; the default instance handed
       * to the superclass is the template for the builder's own message.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Type of travelling.
       *
       * <code>RouteRequest.Profile profile = 1;</code>
       */
      @Override
      public int getProfileValue() {
        // Getters read the builder's current message without copyOnWrite, since reading changes
        // nothing.
        return instance.getProfileValue();
      }
      /**
       * Type of travelling.
       *
       * <code>RouteRequest.Profile profile = 1;</code>
       */
      public Builder setProfileValue(int value) {
        // copyOnWrite runs before the private setter so that a message already returned by build
        // is not changed by later builder calls.
        copyOnWrite();
        instance.setProfileValue(value);
        return this;
      }
      /**
       * Type of travelling.
       *
       * <code>RouteRequest.Profile profile = 1;</code>
       */
      @Override
      public Profile getProfile() {
        // Same UNRECOGNIZED mapping as the message's getProfile.
        return instance.getProfile();
      }
      /**
       * Type of travelling.
       *
       * <code>RouteRequest.Profile profile = 1;</code>
       */
      public Builder setProfile(Profile value) {
        // A null value reaches the message's setter after copyOnWrite and throws
        // NullPointerException there.
        copyOnWrite();
        instance.setProfile(value);
        return this;
      }
      /**
       * Type of travelling.
       *
       * <code>RouteRequest.Profile profile = 1;</code>
       */
      public Builder clearProfile() {
        // Resets the builder's profile to 0, which build and writeTo then omit.
        copyOnWrite();
        instance.clearProfile();
        return this;
      }

      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      @Override
      public List<GeometryOuterClass.Point> getWaypointList() {
        // Wraps the list so callers cannot change the builder's waypoints except through the
        // builder's own methods.
        return Collections.unmodifiableList(
            instance.getWaypointList());
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      @Override
      public int getWaypointCount() {
        // Reflects the builder's current count, which changes as waypoints are added or removed.
        return instance.getWaypointCount();
      }/**
       * <code>repeated Point waypoint = 2;</code>
       */
      @Override
      public GeometryOuterClass.Point getWaypoint(int index) {
        return instance.getWaypoint(index);
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder setWaypoint(
          int index, GeometryOuterClass.Point value) {
        // An out-of-range index throws from the message's list after copyOnWrite has run.
        copyOnWrite();
        instance.setWaypoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder setWaypoint(
          int index, GeometryOuterClass.Point.Builder builderForValue) {
        copyOnWrite();
        instance.setWaypoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder addWaypoint(GeometryOuterClass.Point value) {
        // Appends to the builder's copy; the order of add calls is the order on the wire.
        copyOnWrite();
        instance.addWaypoint(value);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder addWaypoint(
          int index, GeometryOuterClass.Point value) {
        copyOnWrite();
        instance.addWaypoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder addWaypoint(
          GeometryOuterClass.Point.Builder builderForValue) {
        copyOnWrite();
        instance.addWaypoint(builderForValue);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder addWaypoint(
          int index, GeometryOuterClass.Point.Builder builderForValue) {
        copyOnWrite();
        instance.addWaypoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder addAllWaypoint(
          Iterable<? extends GeometryOuterClass.Point> values) {
        // All values are appended in iteration order after copyOnWrite.
        copyOnWrite();
        instance.addAllWaypoint(values);
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder clearWaypoint() {
        // Gives the builder's message a new empty list rather than changing the old one.
        copyOnWrite();
        instance.clearWaypoint();
        return this;
      }
      /**
       * <code>repeated Point waypoint = 2;</code>
       */
      public Builder removeWaypoint(int index) {
        // Removes by position from the builder's copy.
        copyOnWrite();
        instance.removeWaypoint(index);
        return this;
      }

      /**
       * <code>bool alternative = 3;</code>
       */
      @Override
      public boolean getAlternative() {
        return instance.getAlternative();
      }
      /**
       * <code>bool alternative = 3;</code>
       */
      public Builder setAlternative(boolean value) {
        // Only true changes the serialized output.
        copyOnWrite();
        instance.setAlternative(value);
        return this;
      }
      /**
       * <code>bool alternative = 3;</code>
       */
      public Builder clearAlternative() {
        copyOnWrite();
        instance.clearAlternative();
        return this;
      }

      /**
       * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
       */
      @Override
      public int getMeasurementSystemValue() {
        return instance.getMeasurementSystemValue();
      }
      /**
       * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
       */
      public Builder setMeasurementSystemValue(int value) {
        // Accepts raw numbers, including ones with no named constant.
        copyOnWrite();
        instance.setMeasurementSystemValue(value);
        return this;
      }
      /**
       * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
       */
      @Override
      public MeasurementSystem getMeasurementSystem() {
        return instance.getMeasurementSystem();
      }
      /**
       * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
       */
      public Builder setMeasurementSystem(MeasurementSystem value) {
        // Null is rejected by the message's setter.
        copyOnWrite();
        instance.setMeasurementSystem(value);
        return this;
      }
      /**
       * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
       */
      public Builder clearMeasurementSystem() {
        copyOnWrite();
        instance.clearMeasurementSystem();
        return this;
      }

      /**
       * <code>string language = 5;</code>
       */
      @Override
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>string language = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>string language = 5;</code>
       */
      public Builder setLanguage(
          String value) {
        // Null is rejected by the message's setter, so the builder keeps a non-null language.
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>string language = 5;</code>
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>string language = 5;</code>
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws from the message's setter and leaves the language unchanged.
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }
    }
    /**
     * GeneratedMessageLite calls this single method for instance creation, freezing, builders,
     * merging, parsing, the default instance and the parser, choosing by the method argument.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh, empty, mutable message, used as the target when parsing or building.
          return new RouteRequest();
        }
        case IS_INITIALIZED: {
          // Returns the shared default instance, a non-null result, for every message; no field
          // contents are checked.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the repeated field needs freezing; the other fields are plain values or strings
          // that cannot be changed in place.
          waypoint_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // A builder whose message starts from DEFAULT_INSTANCE.
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the message whose values are visited alongside this
          // one's; each field's result is assigned back into this message.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          RouteRequest other = (RouteRequest) arg1;
          // The presence flags are "differs from 0", so a profile of 0 in other never counts as
          // set and does not overwrite a non-zero value here.
          profile_ = visitor.visitInt(profile_ != 0, profile_,
              other.profile_ != 0, other.profile_);
          // The visitor decides how the two lists combine; the result replaces this message's list
          // reference.
          waypoint_= visitor.visitList(waypoint_, other.waypoint_);
          // The flag's own value is passed as its presence, so only true counts as set.
          alternative_ = visitor.visitBoolean(alternative_, alternative_,
              other.alternative_, other.alternative_);
          measurementSystem_ = visitor.visitInt(measurementSystem_ != 0, measurementSystem_,
              other.measurementSystem_ != 0, other.measurementSystem_);
          // An empty string counts as not set, matching what writeTo omits.
          language_ = visitor.visitString(!language_.isEmpty(), language_,
              !other.language_.isEmpty(), other.language_);
          // The bit field is merged only for the merge visitor and left alone for any other
          // visitor.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag from arg0 into this message; a field seen again overwrites a scalar
        // or string and appends to the list.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 when the input is exhausted, which the first case treats as the
              // end of the message.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags with no case of their own go to input.skipField. The loop stops when that call
                // returns false and otherwise goes on to the next tag.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0, varint, since 1 shifted left by 3 is 8.
                case 8: {
                  int rawValue = input.readEnum();

                  // The raw number is stored without passing through forNumber, so values outside
                  // the enum are kept.
                  profile_ = rawValue;
                  break;
                }
                // Tag 18 is field 2, shifted to 16, plus wire type 2 for length-delimited data.
                case 18: {
                  // A frozen or empty shared list is replaced by a modifiable copy before the
                  // first append.
                  if (!waypoint_.isModifiable()) {
                    waypoint_ = 
                        GeneratedMessageLite.mutableCopy(waypoint_);
                  }
                  // Parses one length-prefixed Point with the Point parser and the same extension
                  // registry, then appends it; each occurrence of field 2 adds one point.
                  waypoint_.add(input.readMessage(GeometryOuterClass.Point.parser(), extensionRegistry));
                  break;
                }
                // Tag 24 is field 3 with varint wire type.
                case 24: {

                  alternative_ = input.readBool();
                  break;
                }
                // Tag 32 is field 4 with varint wire type; the number is again stored raw.
                case 32: {
                  int rawValue = input.readEnum();

                  measurementSystem_ = rawValue;
                  break;
                }
                // Tag 42 is field 5, length-delimited; readStringRequireUtf8 rejects bytes that
                // are not valid UTF-8.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  language_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial message read so far is attached to the exception, then wrapped in an
              // unchecked exception because dynamicMethod declares no checked ones.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // The IOException is first turned into an InvalidProtocolBufferException that carries only its message, so both
              // catch branches pass on the same kind of cause. The IOException object itself is
              // not attached.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the tag loop ends, control falls through from the parse case into this one and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the unlocked check avoids the lock once the parser exists, and
          // the second check inside the lock stops two threads from both creating one.
          if (PARSER == null) {    synchronized (RouteRequest.class) {
              if (PARSER == null) {
                // The parser uses DEFAULT_INSTANCE as its prototype for new messages.
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      // Reached only for a method value with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * The single shared default message, the prototype for every builder and parser of this type.
     */
    private static final RouteRequest DEFAULT_INSTANCE;
    static {
      // The constructor leaves every field at its default, so this instance serializes to zero
      // bytes.
      DEFAULT_INSTANCE = new RouteRequest();
      // Freezing runs the MAKE_IMMUTABLE case, so the shared waypoint list cannot be changed
      // through the default instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RouteRequest getDefaultInstance() {
      // Returns the same frozen instance on every call.
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published by one thread visible to others without taking the lock.
     */
    private static volatile Parser<RouteRequest> PARSER;

    public static Parser<RouteRequest> parser() {
      // Goes through getParserForType, which arrives at the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view implemented by both RouteRequest and its Builder, so code can read either
   * without caring which it has.
   */
  public interface RouteRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    int getProfileValue();
    /**
     * Type of travelling.
     *
     * <code>RouteRequest.Profile profile = 1;</code>
     */
    RouteRequest.Profile getProfile();

    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    List<GeometryOuterClass.Point> getWaypointList();
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    GeometryOuterClass.Point getWaypoint(int index);
    /**
     * <code>repeated Point waypoint = 2;</code>
     */
    int getWaypointCount();

    /**
     * <code>bool alternative = 3;</code>
     */
    boolean getAlternative();

    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    int getMeasurementSystemValue();
    /**
     * <code>RouteRequest.MeasurementSystem measurement_system = 4;</code>
     */
    RouteRequest.MeasurementSystem getMeasurementSystem();

    /**
     * <code>string language = 5;</code>
     */
    String getLanguage();
    /**
     * <code>string language = 5;</code>
     */
    com.google.protobuf.ByteString
        getLanguageBytes();
  }
  /**
   * Protobuf type {@code RouteResponse}
   */
  public static final class RouteResponse extends
      GeneratedMessageLite<
        RouteResponse, RouteResponse.Builder> implements
      RouteResponseOrBuilder {
    /**
     * The route list starts as the shared empty list and language as an empty string, so neither
     * getter returns null.
     */
    private RouteResponse() {
      route_ = emptyProtobufList();
      language_ = "";
    }
    /**
     * Only written by the VISIT case when merging.
     */
    private int bitField0_;
    public static final int ROUTE_FIELD_NUMBER = 1;
    /**
     * Replaced with a modifiable copy on the first change after being empty or frozen.
     */
    private Internal.ProtobufList<Route> route_;
    /**
     * <code>repeated Route route = 1;</code>
     */
    @Override
    public List<Route> getRouteList() {
      // Returns the internal list, not a copy; a frozen list refuses changes.
      return route_;
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    public List<? extends RouteOrBuilder>
        getRouteOrBuilderList() {
      // Same list, typed as the read-only route interface.
      return route_;
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    @Override
    public int getRouteCount() {
      // 0 for a fresh response.
      return route_.size();
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    @Override
    public Route getRoute(int index) {
      // Out-of-range indexes throw IndexOutOfBoundsException from the list.
      return route_.get(index);
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    public RouteOrBuilder getRouteOrBuilder(
        int index) {
      return route_.get(index);
    }
    /**
     * Every method that changes route_ calls this first. When the check fails, route_ is replaced
     * by the list GeneratedMessageLite.mutableCopy returns, and only that list is changed.
     */
    private void ensureRouteIsMutable() {
      if (!route_.isModifiable()) {
        route_ = 
            GeneratedMessageLite.mutableCopy(route_);
       }
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void setRoute(
        int index, Route value) {
      // The null check runs before the list is copied, so a rejected value causes no copy.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRouteIsMutable();
      route_.set(index, value);
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void setRoute(
        int index, Route.Builder builderForValue) {
      ensureRouteIsMutable();
      // The builder is built now; later changes to it do not reach the stored route.
      route_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void addRoute(Route value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRouteIsMutable();
      // Appends, so routes keep the order they were added in and are written in that order.
      route_.add(value);
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void addRoute(
        int index, Route value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRouteIsMutable();
      // Inserts before the current element at index; an index equal to the size appends.
      route_.add(index, value);
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void addRoute(
        Route.Builder builderForValue) {
      ensureRouteIsMutable();
      // Builds the route, then appends it.
      route_.add(builderForValue.build());
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void addRoute(
        int index, Route.Builder builderForValue) {
      ensureRouteIsMutable();
      route_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void addAllRoute(
        Iterable<? extends Route> values) {
      ensureRouteIsMutable();
      // The list is made mutable first because addAll appends directly into route_.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, route_);
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void clearRoute() {
      // A new empty list is assigned, leaving the old list, which may be frozen, untouched.
      route_ = emptyProtobufList();
    }
    /**
     * <code>repeated Route route = 1;</code>
     */
    private void removeRoute(int index) {
      ensureRouteIsMutable();
      // Removes by position; later routes move down by one.
      route_.remove(index);
    }

    public static final int LANGUAGE_FIELD_NUMBER = 2;
    /**
     * Field number 2 here, unlike RouteRequest where language is field 5, so its tag byte differs.
     */
    private String language_;
    /**
     * <code>string language = 2;</code>
     */
    @Override
    public String getLanguage() {
      return language_;
    }
    /**
     * <code>string language = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      // Builds a new UTF-8 ByteString on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 2;</code>
     */
    private void setLanguage(
        String value) {
      // Null is rejected so the non-null language that writeTo depends on holds.
      if (value == null) {
    throw new NullPointerException();
  }
  
      language_ = value;
    }
    /**
     * <code>string language = 2;</code>
     */
    private void clearLanguage() {
      
      // Resets to the default instance's empty string, which writeTo omits.
      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>string language = 2;</code>
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the assignment, leaving language_ unchanged.
  checkByteStringIsUtf8(value);
      language_ = value.toStringUtf8();
    }

    /**
     * Routes first, then language, in field-number order; an empty response writes nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Each route becomes its own length-prefixed field-1 entry.
      for (int i = 0; i < route_.size(); i++) {
        output.writeMessage(1, route_.get(i));
      }
      // Language "en" gives tag byte 18, a length of 2 and the two bytes.
      if (!language_.isEmpty()) {
        output.writeString(2, getLanguage());
      }
    }

    /**
     * Must match writeTo byte for byte, using the same skip rules.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks a size not yet computed; any other value is returned as cached.
      if (size != -1) return size;

      size = 0;
      // Each route costs 1 tag byte, its length varint and its own size.
      for (int i = 0; i < route_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, route_.get(i));
      }
      // For "en": 1 tag byte, 1 length byte and 2 text bytes, 4 in total.
      if (!language_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getLanguage());
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole byte array with DEFAULT_INSTANCE as the prototype; malformed data throws
     * InvalidProtocolBufferException.
     */
    public static RouteResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RouteResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouteResponse parseFrom(com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RouteResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RouteResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several responses can be
     * read from one stream.
     */
    public static RouteResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RouteResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RouteResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A new builder starts from the empty default response.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RouteResponse prototype) {
      // Starts empty and merges the prototype in, appending its routes and taking its language
      // when not empty.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RouteResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RouteResponse, Builder> implements
        RouteResponseOrBuilder {
      /**
       * Builders are created only through newBuilder or NEW_BUILDER, with DEFAULT_INSTANCE as the
       * starting template.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Route route = 1;</code>
       */
      @Override
      public List<Route> getRouteList() {
        // The unmodifiable wrapper keeps callers from changing the builder's routes behind
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getRouteList());
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      @Override
      public int getRouteCount() {
        return instance.getRouteCount();
      }/**
       * <code>repeated Route route = 1;</code>
       */
      @Override
      public Route getRoute(int index) {
        return instance.getRoute(index);
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder setRoute(
          int index, Route value) {
        // copyOnWrite first, so a response already built is not changed by this call.
        copyOnWrite();
        instance.setRoute(index, value);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder setRoute(
          int index, Route.Builder builderForValue) {
        copyOnWrite();
        instance.setRoute(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder addRoute(Route value) {
        // Appends to the builder's own copy of the list.
        copyOnWrite();
        instance.addRoute(value);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder addRoute(
          int index, Route value) {
        copyOnWrite();
        instance.addRoute(index, value);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder addRoute(
          Route.Builder builderForValue) {
        copyOnWrite();
        instance.addRoute(builderForValue);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder addRoute(
          int index, Route.Builder builderForValue) {
        copyOnWrite();
        instance.addRoute(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder addAllRoute(
          Iterable<? extends Route> values) {
        copyOnWrite();
        instance.addAllRoute(values);
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder clearRoute() {
        // The builder's message gets a fresh empty list; routes already built elsewhere are
        // untouched.
        copyOnWrite();
        instance.clearRoute();
        return this;
      }
      /**
       * <code>repeated Route route = 1;</code>
       */
      public Builder removeRoute(int index) {
        copyOnWrite();
        instance.removeRoute(index);
        return this;
      }

      /**
       * <code>string language = 2;</code>
       */
      @Override
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>string language = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>string language = 2;</code>
       */
      public Builder setLanguage(
          String value) {
        // Null is rejected by the message's setter.
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>string language = 2;</code>
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>string language = 2;</code>
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws from the message's setter after copyOnWrite, leaving the language
        // unchanged.
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }
    }
    /**
     * Dispatches each library request for this type by the method argument.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh empty response, used as the parse and build target.
          return new RouteResponse();
        }
        case IS_INITIALIZED: {
          // The shared default instance is returned for every message, without looking at its
          // fields.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the route list needs freezing; language is an immutable string.
          route_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // arg1 is the other response; each field's visited value is assigned back to this one.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          RouteResponse other = (RouteResponse) arg1;
          // The visitor chooses how the two route lists combine.
          route_= visitor.visitList(route_, other.route_);
          // Empty strings count as unset, so an empty language in other never overwrites a
          // non-empty one here.
          language_ = visitor.visitString(!language_.isEmpty(), language_,
              !other.language_.isEmpty(), other.language_);
          // Bits are merged only when the merge visitor is used.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until input ends or an end-group tag; routes append and a repeated language
        // overwrites.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;
          while (!done) {
            try {
              // 0 signals the end of the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField consumes an unknown field so newer senders' extra fields do not
                  // break parsing; it returns false for an end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, shifted to 8, plus wire type 2 for length-delimited data.
                case 10: {
                  // A frozen or empty shared list is swapped for a modifiable copy before
                  // appending.
                  if (!route_.isModifiable()) {
                    route_ = 
                        GeneratedMessageLite.mutableCopy(route_);
                  }
                  // Reads one length-prefixed Route with Route's parser and the same registry and
                  // appends it, so each occurrence adds one route.
                  route_.add(input.readMessage(Route.parser(), extensionRegistry));
                  break;
                }
                // Tag 18 is field 2, length-delimited; invalid UTF-8 throws.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  language_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly read response travels with the exception, wrapped as unchecked because
              // dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Only the IOException's message is carried into the new InvalidProtocolBufferException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also the landing point when the parse loop ends and execution falls through.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking, so the parser is created at most once even with several
          // threads.
          if (PARSER == null) {    synchronized (RouteResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      // Reached only for a method value with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared frozen default response, prototype for builders and parsers.
     */
    private static final RouteResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RouteResponse();
      // Freezing runs MAKE_IMMUTABLE, so the default's empty route list refuses changes.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RouteResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that once one thread sets the parser, others see it without locking.
     */
    private static volatile Parser<RouteResponse> PARSER;

    public static Parser<RouteResponse> parser() {
      // Reaches GET_PARSER through the library's getParserForType.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by RouteResponse and its Builder.
   */
  public interface RouteResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Route route = 1;</code>
     */
    List<Route> getRouteList();
    /**
     * <code>repeated Route route = 1;</code>
     */
    Route getRoute(int index);
    /**
     * <code>repeated Route route = 1;</code>
     */
    int getRouteCount();

    /**
     * <code>string language = 2;</code>
     */
    String getLanguage();
    /**
     * <code>string language = 2;</code>
     */
    com.google.protobuf.ByteString
        getLanguageBytes();
  }
  /**
   * A route with scalar totals, an optional geometry and a list of legs; each leg lists maneuvers.
   */
  public static final class Route extends
      GeneratedMessageLite<
        Route, Route.Builder> implements
      RouteOrBuilder {
    /**
     * Only the list needs explicit initialisation; floats start at 0 and geometry_ at null,
     * meaning absent.
     */
    private Route() {
      leg_ = emptyProtobufList();
    }
    /**
     * Only touched when merging through VISIT.
     */
    private int bitField0_;
    /**
     * Read-only view shared by Leg and its Builder, including indexed maneuver access.
     */
    public interface LegOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>float distance = 1;</code>
       */
      float getDistance();

      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      float getTravelTime();

      /**
       * <code>int32 first_point_index = 3;</code>
       */
      int getFirstPointIndex();

      /**
       * <code>int32 last_point_index = 4;</code>
       */
      int getLastPointIndex();

      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      List<Leg.Maneuver> 
          getManeuverList();
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      Leg.Maneuver getManeuver(int index);
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      int getManeuverCount();
    }
    /**
     * Protobuf type {@code Route.Leg}
     */
    public static final class Leg extends
        GeneratedMessageLite<
          Leg, Leg.Builder> implements
        LegOrBuilder {
      /**
       * The maneuver list starts as the shared empty list; scalars start at 0.
       */
      private Leg() {
        maneuver_ = emptyProtobufList();
      }
      /**
       * Only written by the merge visitor branch.
       */
      private int bitField0_;
      /**
       * Read-only view shared by Maneuver and its Builder; each repeated string field is offered
       * as a list, a count, an element and element bytes.
       */
      public interface ManeuverOrBuilder extends
          MessageLiteOrBuilder {

        /**
         * <code>float distance = 1;</code>
         */
        float getDistance();

        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        float getTravelTime();

        /**
         * <code>int32 first_point_index = 3;</code>
         */
        int getFirstPointIndex();

        /**
         * <code>int32 last_point_index = 4;</code>
         */
        int getLastPointIndex();

        /**
         * <code>string instruction = 5;</code>
         */
        String getInstruction();
        /**
         * <code>string instruction = 5;</code>
         */
        com.google.protobuf.ByteString
            getInstructionBytes();

        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        int getActionValue();
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        Leg.Maneuver.Action getAction();

        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        int getDirectionValue();
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        Leg.Maneuver.Direction getDirection();

        /**
         * <code>int32 roundabout_exit_number = 8;</code>
         */
        int getRoundaboutExitNumber();

        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        String getRoadName();
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        com.google.protobuf.ByteString
            getRoadNameBytes();

        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        List<String>
            getRoadNumberList();
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        int getRoadNumberCount();
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        String getRoadNumber(int index);
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        com.google.protobuf.ByteString
            getRoadNumberBytes(int index);

        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        List<String>
            getSignInfoList();
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        int getSignInfoCount();
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        String getSignInfo(int index);
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        com.google.protobuf.ByteString
            getSignInfoBytes(int index);

        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        List<String>
            getExitInfoList();
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        int getExitInfoCount();
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        String getExitInfo(int index);
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        com.google.protobuf.ByteString
            getExitInfoBytes(int index);
      }
      /**
       * Protobuf type {@code Route.Leg.Maneuver}
       */
      public static final class Maneuver extends
          GeneratedMessageLite<
            Maneuver, Maneuver.Builder> implements
          ManeuverOrBuilder {
        /**
         * Strings start empty and lists start as the shared empty list, so no getter returns null;
         * scalars and enums start at 0.
         */
        private Maneuver() {
          instruction_ = "";
          roadName_ = "";
          roadNumber_ = emptyProtobufList();
          signInfo_ = emptyProtobufList();
          exitInfo_ = emptyProtobufList();
        }
        /**
         * Only written during a merge through VISIT.
         */
        private int bitField0_;
        /**
         * The major action that this maneuver represents.
         *
         * Protobuf enum {@code Route.Leg.Maneuver.Action}
         */
        public enum Action
            implements Internal.EnumLite {
          /**
           * <code>ACTION_UNKNOWN = 0;</code>
           */
          ACTION_UNKNOWN(0),
          /**
           * <code>DEPART = 1;</code>
           */
          DEPART(1),
          /**
           * <code>ARRIVE = 2;</code>
           */
          ARRIVE(2),
          /**
           * <code>TURN = 3;</code>
           */
          TURN(3),
          /**
           * <code>CONTINUE = 4;</code>
           */
          CONTINUE(4),
          /**
           * <code>EXIT = 5;</code>
           */
          EXIT(5),
          /**
           * <code>RAMP = 6;</code>
           */
          RAMP(6),
          /**
           * <code>FORK = 7;</code>
           */
          FORK(7),
          /**
           * <code>MERGE = 8;</code>
           */
          MERGE(8),
          /**
           * <code>NAME_CHANGE = 9;</code>
           */
          NAME_CHANGE(9),
          /**
           * This manoeuvre takes place at a traffic circle.
           *
           * <code>TRAFFIC_CIRCLE = 10;</code>
           */
          TRAFFIC_CIRCLE(10),
          /**
           * This manoeuvre takes place at a ferry.
           *
           * <code>FERRY = 11;</code>
           */
          FERRY(11),
          /**
           * This manoeuvre takes place at a roundabout.
           *
           * <code>ROUNDABOUT = 12;</code>
           */
          ROUNDABOUT(12),
          /**
           * Not produced by forNumber; getAction returns it when the stored number has no
           * constant.
           */
          UNRECOGNIZED(-1);

          /**
           * <code>ACTION_UNKNOWN = 0;</code>
           */
          public static final int ACTION_UNKNOWN_VALUE = 0;
          /**
           * <code>DEPART = 1;</code>
           */
          public static final int DEPART_VALUE = 1;
          /**
           * <code>ARRIVE = 2;</code>
           */
          public static final int ARRIVE_VALUE = 2;
          /**
           * <code>TURN = 3;</code>
           */
          public static final int TURN_VALUE = 3;
          /**
           * <code>CONTINUE = 4;</code>
           */
          public static final int CONTINUE_VALUE = 4;
          /**
           * <code>EXIT = 5;</code>
           */
          public static final int EXIT_VALUE = 5;
          /**
           * <code>RAMP = 6;</code>
           */
          public static final int RAMP_VALUE = 6;
          /**
           * <code>FORK = 7;</code>
           */
          public static final int FORK_VALUE = 7;
          /**
           * <code>MERGE = 8;</code>
           */
          public static final int MERGE_VALUE = 8;
          /**
           * <code>NAME_CHANGE = 9;</code>
           */
          public static final int NAME_CHANGE_VALUE = 9;
          /**
           * This manoeuvre takes place at a traffic circle.
           *
           * <code>TRAFFIC_CIRCLE = 10;</code>
           */
          public static final int TRAFFIC_CIRCLE_VALUE = 10;
          /**
           * This manoeuvre takes place at a ferry.
           *
           * <code>FERRY = 11;</code>
           */
          public static final int FERRY_VALUE = 11;
          /**
           * This manoeuvre takes place at a roundabout.
           *
           * <code>ROUNDABOUT = 12;</code>
           */
          public static final int ROUNDABOUT_VALUE = 12;


          @Override
          public final int getNumber() {
            // Returns the constructor's number, for example 12 for ROUNDABOUT.
            return value;
          }

          @Deprecated
          public static Action valueOf(int value) {
            // Same mapping as forNumber, null for unknown numbers included.
            return forNumber(value);
          }

          /**
           * Maps 0 through 12 to their constants; 13, any negative number or any other value gives
           * null.
           */
          public static Action forNumber(int value) {
            switch (value) {
              case 0: return ACTION_UNKNOWN;
              case 1: return DEPART;
              case 2: return ARRIVE;
              case 3: return TURN;
              case 4: return CONTINUE;
              case 5: return EXIT;
              case 6: return RAMP;
              case 7: return FORK;
              case 8: return MERGE;
              case 9: return NAME_CHANGE;
              case 10: return TRAFFIC_CIRCLE;
              case 11: return FERRY;
              case 12: return ROUNDABOUT;
              default: return null;
            }
          }

          /**
           * Exposes the lookup as an EnumLiteMap object.
           */
          public static Internal.EnumLiteMap<Action>
              internalGetValueMap() {
            return internalValueMap;
          }
          /**
           * Shared map whose lookup is forNumber, with the same null result for unknown numbers.
           */
          private static final Internal.EnumLiteMap<
              Action> internalValueMap =
                new Internal.EnumLiteMap<Action>() {
                  @Override
                  public Action findValueByNumber(int number) {
                    return Action.forNumber(number);
                  }
                };


          /**
           * Wire number fixed at construction.
           */
          private final int value;

          private Action(int value) {
            this.value = value;
          }
        }

        /**
         * The direction that this maneuver advances i.e. (left/right/straight, etc..)
         *
         * Protobuf enum {@code Route.Leg.Maneuver.Direction}
         */
        public enum Direction
            implements Internal.EnumLite {
          /**
           * <code>DIRECTION_UNKNOWN = 0;</code>
           */
          DIRECTION_UNKNOWN(0),
          /**
           * <code>STRAIGHT = 1;</code>
           */
          STRAIGHT(1),
          /**
           * <code>SLIGHT_RIGHT = 2;</code>
           */
          SLIGHT_RIGHT(2),
          /**
           * <code>RIGHT = 3;</code>
           */
          RIGHT(3),
          /**
           * <code>SHARP_RIGHT = 4;</code>
           */
          SHARP_RIGHT(4),
          /**
           * <code>SLIGHT_LEFT = 5;</code>
           */
          SLIGHT_LEFT(5),
          /**
           * <code>LEFT = 6;</code>
           */
          LEFT(6),
          /**
           * <code>SHARP_LEFT = 7;</code>
           */
          SHARP_LEFT(7),
          /**
           * <code>U_TURN = 8;</code>
           */
          U_TURN(8),
          /**
           * Returned by getDirection for stored numbers without a constant; never produced by
           * forNumber.
           */
          UNRECOGNIZED(-1);

          /**
           * <code>DIRECTION_UNKNOWN = 0;</code>
           */
          public static final int DIRECTION_UNKNOWN_VALUE = 0;
          /**
           * <code>STRAIGHT = 1;</code>
           */
          public static final int STRAIGHT_VALUE = 1;
          /**
           * <code>SLIGHT_RIGHT = 2;</code>
           */
          public static final int SLIGHT_RIGHT_VALUE = 2;
          /**
           * <code>RIGHT = 3;</code>
           */
          public static final int RIGHT_VALUE = 3;
          /**
           * <code>SHARP_RIGHT = 4;</code>
           */
          public static final int SHARP_RIGHT_VALUE = 4;
          /**
           * <code>SLIGHT_LEFT = 5;</code>
           */
          public static final int SLIGHT_LEFT_VALUE = 5;
          /**
           * <code>LEFT = 6;</code>
           */
          public static final int LEFT_VALUE = 6;
          /**
           * <code>SHARP_LEFT = 7;</code>
           */
          public static final int SHARP_LEFT_VALUE = 7;
          /**
           * <code>U_TURN = 8;</code>
           */
          public static final int U_TURN_VALUE = 8;


          @Override
          public final int getNumber() {
            // Returns the constructor's number, for example 8 for U_TURN.
            return value;
          }

          @Deprecated
          public static Direction valueOf(int value) {
            // Same mapping as forNumber.
            return forNumber(value);
          }

          /**
           * Maps 0 through 8 to their constants; 9 or any other number gives null.
           */
          public static Direction forNumber(int value) {
            switch (value) {
              case 0: return DIRECTION_UNKNOWN;
              case 1: return STRAIGHT;
              case 2: return SLIGHT_RIGHT;
              case 3: return RIGHT;
              case 4: return SHARP_RIGHT;
              case 5: return SLIGHT_LEFT;
              case 6: return LEFT;
              case 7: return SHARP_LEFT;
              case 8: return U_TURN;
              default: return null;
            }
          }

          /**
           * Exposes the lookup as an EnumLiteMap object.
           */
          public static Internal.EnumLiteMap<Direction>
              internalGetValueMap() {
            return internalValueMap;
          }
          /**
           * Shared map delegating to forNumber.
           */
          private static final Internal.EnumLiteMap<
              Direction> internalValueMap =
                new Internal.EnumLiteMap<Direction>() {
                  @Override
                  public Direction findValueByNumber(int number) {
                    return Direction.forNumber(number);
                  }
                };


          /**
           * Wire number fixed at construction.
           */
          private final int value;

          private Direction(int value) {
            this.value = value;
          }
        }

        public static final int DISTANCE_FIELD_NUMBER = 1;
        /**
         * 0F is the default, and writeTo omits it.
         */
        private float distance_;
        /**
         * <code>float distance = 1;</code>
         */
        @Override
        public float getDistance() {
          return distance_;
        }
        /**
         * <code>float distance = 1;</code>
         */
        private void setDistance(float value) {
          
          // Any float is stored, including negative values.
          distance_ = value;
        }
        /**
         * <code>float distance = 1;</code>
         */
        private void clearDistance() {
          
          // Back to 0F, which produces no output.
          distance_ = 0F;
        }

        public static final int TRAVEL_TIME_FIELD_NUMBER = 2;
        /**
         * Like distance_, omitted from the output when 0F.
         */
        private float travelTime_;
        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        @Override
        public float getTravelTime() {
          return travelTime_;
        }
        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        private void setTravelTime(float value) {
          
          // Stored as given, with no range check.
          travelTime_ = value;
        }
        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        private void clearTravelTime() {
          
          // Reset to 0F, the omitted default.
          travelTime_ = 0F;
        }

        public static final int FIRST_POINT_INDEX_FIELD_NUMBER = 3;
        /**
         * Written as an unsigned varint under field 3 when non-zero.
         */
        private int firstPointIndex_;
        /**
         * <code>int32 first_point_index = 3;</code>
         */
        @Override
        public int getFirstPointIndex() {
          return firstPointIndex_;
        }
        /**
         * <code>int32 first_point_index = 3;</code>
         */
        private void setFirstPointIndex(int value) {
          
          // Stored as given; 0 is indistinguishable from unset on the wire.
          firstPointIndex_ = value;
        }
        /**
         * <code>int32 first_point_index = 3;</code>
         */
        private void clearFirstPointIndex() {
          
          firstPointIndex_ = 0;
        }

        public static final int LAST_POINT_INDEX_FIELD_NUMBER = 4;
        /**
         * Written as an unsigned varint under field 4 when non-zero.
         */
        private int lastPointIndex_;
        /**
         * <code>int32 last_point_index = 4;</code>
         */
        @Override
        public int getLastPointIndex() {
          return lastPointIndex_;
        }
        /**
         * <code>int32 last_point_index = 4;</code>
         */
        private void setLastPointIndex(int value) {
          
          // Stored without comparing it to firstPointIndex_.
          lastPointIndex_ = value;
        }
        /**
         * <code>int32 last_point_index = 4;</code>
         */
        private void clearLastPointIndex() {
          
          lastPointIndex_ = 0;
        }

        public static final int INSTRUCTION_FIELD_NUMBER = 5;
        /**
         * Never null; empty means absent on the wire.
         */
        private String instruction_;
        /**
         * <code>string instruction = 5;</code>
         */
        @Override
        public String getInstruction() {
          return instruction_;
        }
        /**
         * <code>string instruction = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getInstructionBytes() {
          // A fresh UTF-8 ByteString on every call.
          return com.google.protobuf.ByteString.copyFromUtf8(instruction_);
        }
        /**
         * <code>string instruction = 5;</code>
         */
        private void setInstruction(
            String value) {
          // Null is rejected, which keeps instruction_ non-null for writeTo.
          if (value == null) {
    throw new NullPointerException();
  }
  
          instruction_ = value;
        }
        /**
         * <code>string instruction = 5;</code>
         */
        private void clearInstruction() {
          
          // Resets to the default's empty string, which writeTo skips.
          instruction_ = getDefaultInstance().getInstruction();
        }
        /**
         * <code>string instruction = 5;</code>
         */
        private void setInstructionBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws here, before the field is changed.
  checkByteStringIsUtf8(value);
          instruction_ = value.toStringUtf8();
        }

        public static final int ACTION_FIELD_NUMBER = 6;
        /**
         * Raw int, so action numbers with no constant survive parse and rewrite.
         */
        private int action_;
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        @Override
        public int getActionValue() {
          // The raw stored number, unknown ones included.
          return action_;
        }
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        @Override
        public Action getAction() {
          // With action_ 3 the result is TURN; with 20, forNumber gives null and the next line
          // returns UNRECOGNIZED.
          Action result = Action.forNumber(action_);
          return result == null ? Action.UNRECOGNIZED : result;
        }
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        private void setActionValue(int value) {
            // No range check; 20 would be stored and written back as 20.
            action_ = value;
        }
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        private void setAction(Action value) {
          // A null constant is rejected before the field changes.
          if (value == null) {
            throw new NullPointerException();
          }
          
          action_ = value.getNumber();
        }
        /**
         * <code>Route.Leg.Maneuver.Action action = 6;</code>
         */
        private void clearAction() {
          
          // 0 is ACTION_UNKNOWN, which writeTo skips.
          action_ = 0;
        }

        public static final int DIRECTION_FIELD_NUMBER = 7;
        /**
         * Raw int for the same reason as action_.
         */
        private int direction_;
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        @Override
        public int getDirectionValue() {
          return direction_;
        }
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        @Override
        public Direction getDirection() {
          // With direction_ 6 the result is LEFT; with 9, null turns into UNRECOGNIZED below.
          Direction result = Direction.forNumber(direction_);
          return result == null ? Direction.UNRECOGNIZED : result;
        }
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        private void setDirectionValue(int value) {
            // Stores any int, unknown numbers included.
            direction_ = value;
        }
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        private void setDirection(Direction value) {
          // A null constant is rejected before the field changes.
          if (value == null) {
            throw new NullPointerException();
          }
          
          direction_ = value.getNumber();
        }
        /**
         * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
         */
        private void clearDirection() {
          
          // 0 is DIRECTION_UNKNOWN, which writeTo skips.
          direction_ = 0;
        }

        public static final int ROUNDABOUT_EXIT_NUMBER_FIELD_NUMBER = 8;
        /**
         * Written as an unsigned varint under field 8 when non-zero.
         */
        private int roundaboutExitNumber_;
        /**
         * <code>int32 roundabout_exit_number = 8;</code>
         */
        @Override
        public int getRoundaboutExitNumber() {
          return roundaboutExitNumber_;
        }
        /**
         * <code>int32 roundabout_exit_number = 8;</code>
         */
        private void setRoundaboutExitNumber(int value) {
          
          // Stored as given, with no range check.
          roundaboutExitNumber_ = value;
        }
        /**
         * <code>int32 roundabout_exit_number = 8;</code>
         */
        private void clearRoundaboutExitNumber() {
          
          roundaboutExitNumber_ = 0;
        }

        public static final int ROAD_NAME_FIELD_NUMBER = 9;
        /**
         * Never null; empty means no road name is written.
         */
        private String roadName_;
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        @Override
        public String getRoadName() {
          return roadName_;
        }
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getRoadNameBytes() {
          // A fresh UTF-8 ByteString on every call.
          return com.google.protobuf.ByteString.copyFromUtf8(roadName_);
        }
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        private void setRoadName(
            String value) {
          // Null is rejected so roadName_ stays non-null.
          if (value == null) {
    throw new NullPointerException();
  }
  
          roadName_ = value;
        }
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        private void clearRoadName() {
          
          // Resets to the default's empty string.
          roadName_ = getDefaultInstance().getRoadName();
        }
        /**
         * A road name (if any for this maneuver).
         *
         * <code>string road_name = 9;</code>
         */
        private void setRoadNameBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the assignment, leaving the road name as it was.
  checkByteStringIsUtf8(value);
          roadName_ = value.toStringUtf8();
        }

        public static final int ROAD_NUMBER_FIELD_NUMBER = 10;
        /**
         * List of strings, one field-10 entry each on the wire; replaced by a modifiable copy on
         * first change.
         */
        private Internal.ProtobufList<String> roadNumber_;
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        @Override
        public List<String>
            getRoadNumberList() {
          // The internal list itself; frozen lists refuse changes.
          return roadNumber_;
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        @Override
        public int getRoadNumberCount() {
          // 0 for a fresh maneuver.
          return roadNumber_.size();
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        @Override
        public String getRoadNumber(int index) {
          // Out-of-range indexes throw from List.get.
          return roadNumber_.get(index);
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getRoadNumberBytes(int index) {
          // Encodes only the chosen element, producing a new ByteString each call.
          return com.google.protobuf.ByteString.copyFromUtf8(roadNumber_.get(index));
        }
        /**
         * Every method that changes roadNumber_ calls this first. When the check fails,
         * roadNumber_ is replaced by the list GeneratedMessageLite.mutableCopy returns, and only that list is
         * changed.
         */
        private void ensureRoadNumberIsMutable() {
          if (!roadNumber_.isModifiable()) {
            roadNumber_ = 
                GeneratedMessageLite.mutableCopy(roadNumber_);
           }
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        private void setRoadNumber(
            int index,
            String value) {
          // Null is rejected before the list is copied.
          if (value == null) {
    throw new NullPointerException();
  }
  ensureRoadNumberIsMutable();
          // Replaces the element at index; an index outside the list throws.
          roadNumber_.set(index, value);
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        private void addRoadNumber(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureRoadNumberIsMutable();
          // Appends, keeping insertion order, which is also the write order.
          roadNumber_.add(value);
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        private void addAllRoadNumber(
            Iterable<String> values) {
          ensureRoadNumberIsMutable();
          // Made mutable first because addAll appends directly into roadNumber_.
          com.google.protobuf.AbstractMessageLite.addAll(
              values, roadNumber_);
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        private void clearRoadNumber() {
          // A new empty list is assigned; the old, possibly frozen list is not touched.
          roadNumber_ = emptyProtobufList();
        }
        /**
         * List of road numbers (if any for this maneuver)
         *
         * <code>repeated string road_number = 10;</code>
         */
        private void addRoadNumberBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check comes before the mutable copy, so invalid bytes throw without copying or
  // changing the list.
  checkByteStringIsUtf8(value);
          ensureRoadNumberIsMutable();
          roadNumber_.add(value.toStringUtf8());
        }

        public static final int SIGN_INFO_FIELD_NUMBER = 11;
        /**
         * Same scheme as roadNumber_, with field number 11.
         */
        private Internal.ProtobufList<String> signInfo_;
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        @Override
        public List<String>
            getSignInfoList() {
          // The internal list itself, frozen on built messages.
          return signInfo_;
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        @Override
        public int getSignInfoCount() {
          // Number of sign strings held.
          return signInfo_.size();
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        @Override
        public String getSignInfo(int index) {
          // Out-of-range indexes throw.
          return signInfo_.get(index);
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getSignInfoBytes(int index) {
          // Encodes only the chosen element.
          return com.google.protobuf.ByteString.copyFromUtf8(signInfo_.get(index));
        }
        /**
         * Every method here that changes signInfo_ calls this first; a list that is frozen, or the
         * shared empty one, is replaced by a modifiable copy, and only that copy is changed.
         */
        private void ensureSignInfoIsMutable() {
          if (!signInfo_.isModifiable()) {
            signInfo_ = 
                GeneratedMessageLite.mutableCopy(signInfo_);
           }
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        private void setSignInfo(
            int index,
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Null was rejected above, so the copy happens only for a value that will be stored.
  ensureSignInfoIsMutable();
          signInfo_.set(index, value);
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        private void addSignInfo(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureSignInfoIsMutable();
          // Appends in call order, which is the write order.
          signInfo_.add(value);
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        private void addAllSignInfo(
            Iterable<String> values) {
          ensureSignInfoIsMutable();
          // Made mutable first because addAll appends straight into signInfo_.
          com.google.protobuf.AbstractMessageLite.addAll(
              values, signInfo_);
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        private void clearSignInfo() {
          // A fresh empty list is assigned, leaving the old list unchanged.
          signInfo_ = emptyProtobufList();
        }
        /**
         * List of sign information
         *
         * <code>repeated string sign_info = 11;</code>
         */
        private void addSignInfoBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the list is copied or changed.
  checkByteStringIsUtf8(value);
          ensureSignInfoIsMutable();
          signInfo_.add(value.toStringUtf8());
        }

        public static final int EXIT_INFO_FIELD_NUMBER = 12;
        /**
         * Same scheme again, field number 12.
         */
        private Internal.ProtobufList<String> exitInfo_;
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        @Override
        public List<String>
            getExitInfoList() {
          // The internal list; frozen on built messages.
          return exitInfo_;
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        @Override
        public int getExitInfoCount() {
          // Number of exit strings held.
          return exitInfo_.size();
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        @Override
        public String getExitInfo(int index) {
          // Out-of-range indexes throw.
          return exitInfo_.get(index);
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getExitInfoBytes(int index) {
          // Encodes only the requested element.
          return com.google.protobuf.ByteString.copyFromUtf8(exitInfo_.get(index));
        }
        /**
         * Every method here that changes exitInfo_ calls this first; a frozen or shared empty list
         * is replaced by a modifiable copy before any change.
         */
        private void ensureExitInfoIsMutable() {
          if (!exitInfo_.isModifiable()) {
            exitInfo_ = 
                GeneratedMessageLite.mutableCopy(exitInfo_);
           }
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        private void setExitInfo(
            int index,
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Copy only after the null check has passed.
  ensureExitInfoIsMutable();
          exitInfo_.set(index, value);
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        private void addExitInfo(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureExitInfoIsMutable();
          // Appends in call order.
          exitInfo_.add(value);
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        private void addAllExitInfo(
            Iterable<String> values) {
          ensureExitInfoIsMutable();
          // Made mutable first because addAll writes straight into exitInfo_.
          com.google.protobuf.AbstractMessageLite.addAll(
              values, exitInfo_);
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        private void clearExitInfo() {
          // A new empty list replaces the old one, which is left as it was.
          exitInfo_ = emptyProtobufList();
        }
        /**
         * List of exit information
         *
         * <code>repeated string exit_info = 12;</code>
         */
        private void addExitInfoBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before any copy or change.
  checkByteStringIsUtf8(value);
          ensureExitInfoIsMutable();
          exitInfo_.add(value.toStringUtf8());
        }

        /**
         * Writes all twelve fields in number order, skipping zeros, empty strings and empty lists;
         * a fresh maneuver writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws IOException {
          // 0F is skipped; any other float is written as tag byte 13 followed by 4 little-endian
          // bytes.
          if (distance_ != 0F) {
            output.writeFloat(1, distance_);
          }
          if (travelTime_ != 0F) {
            output.writeFloat(2, travelTime_);
          }
          // Written with the unsigned varint encoding, matching readUInt32 in the parse loop.
          if (firstPointIndex_ != 0) {
            output.writeUInt32(3, firstPointIndex_);
          }
          if (lastPointIndex_ != 0) {
            output.writeUInt32(4, lastPointIndex_);
          }
          if (!instruction_.isEmpty()) {
            output.writeString(5, getInstruction());
          }
          // Compared with ACTION_UNKNOWN's number, 0, so known and unknown non-zero raw values are
          // written alike.
          if (action_ != Action.ACTION_UNKNOWN.getNumber()) {
            output.writeEnum(6, action_);
          }
          // Zero, DIRECTION_UNKNOWN, is skipped; anything else goes out raw.
          if (direction_ != Direction.DIRECTION_UNKNOWN.getNumber()) {
            output.writeEnum(7, direction_);
          }
          // Unsigned varint under field 8, matching readUInt32 on input.
          if (roundaboutExitNumber_ != 0) {
            output.writeUInt32(8, roundaboutExitNumber_);
          }
          if (!roadName_.isEmpty()) {
            output.writeString(9, getRoadName());
          }
          // One field-10 entry per string, in list order; an empty list writes nothing.
          for (int i = 0; i < roadNumber_.size(); i++) {
            output.writeString(10, roadNumber_.get(i));
          }
          for (int i = 0; i < signInfo_.size(); i++) {
            output.writeString(11, signInfo_.get(i));
          }
          // Exit strings follow sign strings, keeping field-number order.
          for (int i = 0; i < exitInfo_.size(); i++) {
            output.writeString(12, exitInfo_.get(i));
          }
        }

        /**
         * Must equal the byte count writeTo produces, field by field, with the same skip tests.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          // -1 means not yet computed; otherwise the cached value is returned unchanged.
          if (size != -1) return size;

          size = 0;
          // A non-zero float always costs 5 bytes: 1 tag byte and 4 value bytes.
          if (distance_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
              .computeFloatSize(1, distance_);
          }
          if (travelTime_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
              .computeFloatSize(2, travelTime_);
          }
          // A small index such as 7 costs 2 bytes, tag plus a one-byte varint; 300 needs a
          // two-byte varint, so 3 bytes.
          if (firstPointIndex_ != 0) {
            size += com.google.protobuf.CodedOutputStream
              .computeUInt32Size(3, firstPointIndex_);
          }
          if (lastPointIndex_ != 0) {
            size += com.google.protobuf.CodedOutputStream
              .computeUInt32Size(4, lastPointIndex_);
          }
          // For instruction "Go" this adds 1 tag byte, 1 length byte and 2 text bytes.
          if (!instruction_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
              .computeStringSize(5, getInstruction());
          }
          // For action_ 3, 1 tag byte plus 1 varint byte, 2 in total.
          if (action_ != Action.ACTION_UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(6, action_);
          }
          if (direction_ != Direction.DIRECTION_UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(7, direction_);
          }
          if (roundaboutExitNumber_ != 0) {
            size += com.google.protobuf.CodedOutputStream
              .computeUInt32Size(8, roundaboutExitNumber_);
          }
          if (!roadName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
              .computeStringSize(9, getRoadName());
          }
          {
            // Repeated strings are counted in two parts: lengths plus contents without tags here,
            // then one tag byte per element below.
            int dataSize = 0;
            for (int i = 0; i < roadNumber_.size(); i++) {
              dataSize += com.google.protobuf.CodedOutputStream
                .computeStringSizeNoTag(roadNumber_.get(i));
            }
            size += dataSize;
            // Field 10's tag, 82, fits in one byte, hence 1 per element; for ["A1","B22"],
            // contents 3 + 4 = 7 plus 2 tag bytes give 9.
            size += 1 * getRoadNumberList().size();
          }
          {
            int dataSize = 0;
            for (int i = 0; i < signInfo_.size(); i++) {
              dataSize += com.google.protobuf.CodedOutputStream
                .computeStringSizeNoTag(signInfo_.get(i));
            }
            size += dataSize;
            // Field 11's tag, 90, also fits in one byte, so each sign string adds exactly one tag
            // byte.
            size += 1 * getSignInfoList().size();
          }
          {
            int dataSize = 0;
            for (int i = 0; i < exitInfo_.size(); i++) {
              dataSize += com.google.protobuf.CodedOutputStream
                .computeStringSizeNoTag(exitInfo_.get(i));
            }
            size += dataSize;
            // Field 12's tag, 98, fits in one byte as well.
            size += 1 * getExitInfoList().size();
          }
          // Cached for later calls.
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Parses a byte array using DEFAULT_INSTANCE as the prototype; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static Maneuver parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Maneuver parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Maneuver parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Maneuver parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Maneuver parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Maneuver parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first, then exactly that many bytes.
         */
        public static Maneuver parseDelimitedFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Maneuver parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Maneuver parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Maneuver parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          // A builder starting from the empty default maneuver.
          return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Maneuver prototype) {
          // Starts empty and merges the prototype: non-default scalars and strings are taken and
          // its three string lists are appended.
          return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Route.Leg.Maneuver}
         */
        public static final class Builder extends
            GeneratedMessageLite.Builder<
              Maneuver, Builder> implements
            ManeuverOrBuilder {
          private Builder() {
            // Builders exist only through newBuilder or NEW_BUILDER, starting from
            // DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
          }


          /**
           * <code>float distance = 1;</code>
           */
          @Override
          public float getDistance() {
            return instance.getDistance();
          }
          /**
           * <code>float distance = 1;</code>
           */
          public Builder setDistance(float value) {
            // copyOnWrite ensures a maneuver already built is not changed by this call.
            copyOnWrite();
            instance.setDistance(value);
            return this;
          }
          /**
           * <code>float distance = 1;</code>
           */
          public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
          }

          /**
           * Estimated travel time.
           *
           * <code>float travel_time = 2;</code>
           */
          @Override
          public float getTravelTime() {
            return instance.getTravelTime();
          }
          /**
           * Estimated travel time.
           *
           * <code>float travel_time = 2;</code>
           */
          public Builder setTravelTime(float value) {
            copyOnWrite();
            instance.setTravelTime(value);
            return this;
          }
          /**
           * Estimated travel time.
           *
           * <code>float travel_time = 2;</code>
           */
          public Builder clearTravelTime() {
            copyOnWrite();
            instance.clearTravelTime();
            return this;
          }

          /**
           * <code>int32 first_point_index = 3;</code>
           */
          @Override
          public int getFirstPointIndex() {
            return instance.getFirstPointIndex();
          }
          /**
           * <code>int32 first_point_index = 3;</code>
           */
          public Builder setFirstPointIndex(int value) {
            copyOnWrite();
            instance.setFirstPointIndex(value);
            return this;
          }
          /**
           * <code>int32 first_point_index = 3;</code>
           */
          public Builder clearFirstPointIndex() {
            copyOnWrite();
            instance.clearFirstPointIndex();
            return this;
          }

          /**
           * <code>int32 last_point_index = 4;</code>
           */
          @Override
          public int getLastPointIndex() {
            return instance.getLastPointIndex();
          }
          /**
           * <code>int32 last_point_index = 4;</code>
           */
          public Builder setLastPointIndex(int value) {
            copyOnWrite();
            instance.setLastPointIndex(value);
            return this;
          }
          /**
           * <code>int32 last_point_index = 4;</code>
           */
          public Builder clearLastPointIndex() {
            copyOnWrite();
            instance.clearLastPointIndex();
            return this;
          }

          /**
           * <code>string instruction = 5;</code>
           */
          @Override
          public String getInstruction() {
            return instance.getInstruction();
          }
          /**
           * <code>string instruction = 5;</code>
           */
          @Override
          public com.google.protobuf.ByteString
              getInstructionBytes() {
            return instance.getInstructionBytes();
          }
          /**
           * <code>string instruction = 5;</code>
           */
          public Builder setInstruction(
              String value) {
            copyOnWrite();
            instance.setInstruction(value);
            return this;
          }
          /**
           * <code>string instruction = 5;</code>
           */
          public Builder clearInstruction() {
            copyOnWrite();
            instance.clearInstruction();
            return this;
          }
          /**
           * <code>string instruction = 5;</code>
           */
          public Builder setInstructionBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInstructionBytes(value);
            return this;
          }

          /**
           * <code>Route.Leg.Maneuver.Action action = 6;</code>
           */
          @Override
          public int getActionValue() {
            return instance.getActionValue();
          }
          /**
           * <code>Route.Leg.Maneuver.Action action = 6;</code>
           */
          public Builder setActionValue(int value) {
            copyOnWrite();
            instance.setActionValue(value);
            return this;
          }
          /**
           * <code>Route.Leg.Maneuver.Action action = 6;</code>
           */
          @Override
          public Action getAction() {
            return instance.getAction();
          }
          /**
           * <code>Route.Leg.Maneuver.Action action = 6;</code>
           */
          public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
          }
          /**
           * <code>Route.Leg.Maneuver.Action action = 6;</code>
           */
          public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
          }

          /**
           * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
           */
          @Override
          public int getDirectionValue() {
            return instance.getDirectionValue();
          }
          /**
           * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
           */
          public Builder setDirectionValue(int value) {
            copyOnWrite();
            instance.setDirectionValue(value);
            return this;
          }
          /**
           * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
           */
          @Override
          public Direction getDirection() {
            return instance.getDirection();
          }
          /**
           * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
           */
          public Builder setDirection(Direction value) {
            copyOnWrite();
            instance.setDirection(value);
            return this;
          }
          /**
           * <code>Route.Leg.Maneuver.Direction direction = 7;</code>
           */
          public Builder clearDirection() {
            copyOnWrite();
            instance.clearDirection();
            return this;
          }

          /**
           * <code>int32 roundabout_exit_number = 8;</code>
           */
          @Override
          public int getRoundaboutExitNumber() {
            return instance.getRoundaboutExitNumber();
          }
          /**
           * <code>int32 roundabout_exit_number = 8;</code>
           */
          public Builder setRoundaboutExitNumber(int value) {
            copyOnWrite();
            instance.setRoundaboutExitNumber(value);
            return this;
          }
          /**
           * <code>int32 roundabout_exit_number = 8;</code>
           */
          public Builder clearRoundaboutExitNumber() {
            copyOnWrite();
            instance.clearRoundaboutExitNumber();
            return this;
          }

          /**
           * A road name (if any for this maneuver).
           *
           * <code>string road_name = 9;</code>
           */
          @Override
          public String getRoadName() {
            return instance.getRoadName();
          }
          /**
           * A road name (if any for this maneuver).
           *
           * <code>string road_name = 9;</code>
           */
          @Override
          public com.google.protobuf.ByteString
              getRoadNameBytes() {
            return instance.getRoadNameBytes();
          }
          /**
           * A road name (if any for this maneuver).
           *
           * <code>string road_name = 9;</code>
           */
          public Builder setRoadName(
              String value) {
            copyOnWrite();
            instance.setRoadName(value);
            return this;
          }
          /**
           * A road name (if any for this maneuver).
           *
           * <code>string road_name = 9;</code>
           */
          public Builder clearRoadName() {
            copyOnWrite();
            instance.clearRoadName();
            return this;
          }
          /**
           * A road name (if any for this maneuver).
           *
           * <code>string road_name = 9;</code>
           */
          public Builder setRoadNameBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRoadNameBytes(value);
            return this;
          }

          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          @Override
          public List<String>
              getRoadNumberList() {
            // Read-only wrapper, so callers change road numbers only through the builder's
            // methods.
            return Collections.unmodifiableList(
                instance.getRoadNumberList());
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          @Override
          public int getRoadNumberCount() {
            return instance.getRoadNumberCount();
          }/**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          @Override
          public String getRoadNumber(int index) {
            return instance.getRoadNumber(index);
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          @Override
          public com.google.protobuf.ByteString
              getRoadNumberBytes(int index) {
            return instance.getRoadNumberBytes(index);
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          public Builder setRoadNumber(
              int index,
              String value) {
            // copyOnWrite first; a null value or bad index then throws from the message's setter.
            copyOnWrite();
            instance.setRoadNumber(index, value);
            return this;
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          public Builder addRoadNumber(
              String value) {
            copyOnWrite();
            instance.addRoadNumber(value);
            return this;
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          public Builder addAllRoadNumber(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllRoadNumber(values);
            return this;
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          public Builder clearRoadNumber() {
            copyOnWrite();
            instance.clearRoadNumber();
            return this;
          }
          /**
           * List of road numbers (if any for this maneuver)
           *
           * <code>repeated string road_number = 10;</code>
           */
          public Builder addRoadNumberBytes(
              com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the message's setter after the copy, leaving the list
            // unchanged.
            copyOnWrite();
            instance.addRoadNumberBytes(value);
            return this;
          }

          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          @Override
          public List<String>
              getSignInfoList() {
            // Read-only wrapper for the sign strings.
            return Collections.unmodifiableList(
                instance.getSignInfoList());
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          @Override
          public int getSignInfoCount() {
            return instance.getSignInfoCount();
          }/**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          @Override
          public String getSignInfo(int index) {
            return instance.getSignInfo(index);
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          @Override
          public com.google.protobuf.ByteString
              getSignInfoBytes(int index) {
            return instance.getSignInfoBytes(index);
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          public Builder setSignInfo(
              int index,
              String value) {
            copyOnWrite();
            instance.setSignInfo(index, value);
            return this;
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          public Builder addSignInfo(
              String value) {
            copyOnWrite();
            instance.addSignInfo(value);
            return this;
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          public Builder addAllSignInfo(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllSignInfo(values);
            return this;
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          public Builder clearSignInfo() {
            copyOnWrite();
            instance.clearSignInfo();
            return this;
          }
          /**
           * List of sign information
           *
           * <code>repeated string sign_info = 11;</code>
           */
          public Builder addSignInfoBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSignInfoBytes(value);
            return this;
          }

          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          @Override
          public List<String>
              getExitInfoList() {
            // Read-only wrapper for the exit strings.
            return Collections.unmodifiableList(
                instance.getExitInfoList());
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          @Override
          public int getExitInfoCount() {
            return instance.getExitInfoCount();
          }/**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          @Override
          public String getExitInfo(int index) {
            return instance.getExitInfo(index);
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          @Override
          public com.google.protobuf.ByteString
              getExitInfoBytes(int index) {
            return instance.getExitInfoBytes(index);
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          public Builder setExitInfo(
              int index,
              String value) {
            copyOnWrite();
            instance.setExitInfo(index, value);
            return this;
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          public Builder addExitInfo(
              String value) {
            copyOnWrite();
            instance.addExitInfo(value);
            return this;
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          public Builder addAllExitInfo(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllExitInfo(values);
            return this;
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          public Builder clearExitInfo() {
            copyOnWrite();
            instance.clearExitInfo();
            return this;
          }
          /**
           * List of exit information
           *
           * <code>repeated string exit_info = 12;</code>
           */
          public Builder addExitInfoBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addExitInfoBytes(value);
            return this;
          }
        }
        /**
         * Dispatches library requests for Maneuver by the method argument.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              // A fresh empty maneuver, used as the parse and build target.
              return new Maneuver();
            }
            case IS_INITIALIZED: {
              // The shared default instance is returned for every maneuver, with no field checks.
              return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
              // All three string lists are frozen; the scalar and string fields cannot change in
              // place.
              roadNumber_.makeImmutable();
              signInfo_.makeImmutable();
              exitInfo_.makeImmutable();
              return null;
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            // Visits each of the twelve fields against arg1 and assigns the results back.
            case VISIT: {
              GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
              Maneuver other = (Maneuver) arg1;
              // Presence is "differs from 0F", so a zero distance in other never overwrites a
              // non-zero one here.
              distance_ = visitor.visitFloat(distance_ != 0F, distance_,
                  other.distance_ != 0F, other.distance_);
              travelTime_ = visitor.visitFloat(travelTime_ != 0F, travelTime_,
                  other.travelTime_ != 0F, other.travelTime_);
              firstPointIndex_ = visitor.visitInt(firstPointIndex_ != 0, firstPointIndex_,
                  other.firstPointIndex_ != 0, other.firstPointIndex_);
              lastPointIndex_ = visitor.visitInt(lastPointIndex_ != 0, lastPointIndex_,
                  other.lastPointIndex_ != 0, other.lastPointIndex_);
              instruction_ = visitor.visitString(!instruction_.isEmpty(), instruction_,
                  !other.instruction_.isEmpty(), other.instruction_);
              // Enum fields are visited as raw ints, so unknown numbers are merged like any other.
              action_ = visitor.visitInt(action_ != 0, action_,
                  other.action_ != 0, other.action_);
              direction_ = visitor.visitInt(direction_ != 0, direction_,
                  other.direction_ != 0, other.direction_);
              roundaboutExitNumber_ = visitor.visitInt(roundaboutExitNumber_ != 0, roundaboutExitNumber_,
                  other.roundaboutExitNumber_ != 0, other.roundaboutExitNumber_);
              roadName_ = visitor.visitString(!roadName_.isEmpty(), roadName_,
                  !other.roadName_.isEmpty(), other.roadName_);
              // The visitor decides how each pair of lists combines.
              roadNumber_= visitor.visitList(roadNumber_, other.roadNumber_);
              signInfo_= visitor.visitList(signInfo_, other.signInfo_);
              exitInfo_= visitor.visitList(exitInfo_, other.exitInfo_);
              // The bit field changes only under the merge visitor.
              if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0_ |= other.bitField0_;
              }
              return this;
            }
            // Reads tags until end of input; scalars and strings seen again overwrite, list
            // entries append.
            case MERGE_FROM_STREAM: {
              com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
              ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
              boolean done = false;
              while (!done) {
                try {
                  // 0 means the input is exhausted.
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    default: {
                      // Unknown fields are skipped, so extra fields from a newer sender do not
                      // break parsing; false from skipField ends the loop.
                      if (!input.skipField(tag)) {
                        done = true;
                      }
                      break;
                    }
                    // Tag 13 is field 1, shifted to 8, plus wire type 5, a fixed 4-byte value.
                    case 13: {

                      distance_ = input.readFloat();
                      break;
                    }
                    // Tag 21 is field 2 with the same fixed 4-byte wire type.
                    case 21: {

                      travelTime_ = input.readFloat();
                      break;
                    }
                    // Tag 24 is field 3 with varint wire type.
                    case 24: {

                      firstPointIndex_ = input.readUInt32();
                      break;
                    }
                    // Tag 32 is field 4 with varint wire type.
                    case 32: {

                      lastPointIndex_ = input.readUInt32();
                      break;
                    }
                    // Tag 42 is field 5, length-delimited; invalid UTF-8 throws.
                    case 42: {
                      String s = input.readStringRequireUtf8();

                      instruction_ = s;
                      break;
                    }
                    // Tag 48 is field 6, varint; the raw number is stored without a forNumber
                    // check.
                    case 48: {
                      int rawValue = input.readEnum();

                      action_ = rawValue;
                      break;
                    }
                    // Tag 56 is field 7, varint, stored raw.
                    case 56: {
                      int rawValue = input.readEnum();

                      direction_ = rawValue;
                      break;
                    }
                    // Tag 64 is field 8, varint.
                    case 64: {

                      roundaboutExitNumber_ = input.readUInt32();
                      break;
                    }
                    // Tag 74 is field 9, shifted to 72, plus wire type 2.
                    case 74: {
                      String s = input.readStringRequireUtf8();

                      roadName_ = s;
                      break;
                    }
                    // Tag 82 is field 10, length-delimited; each occurrence appends one string.
                    case 82: {
                      String s = input.readStringRequireUtf8();
                      // The string is read first, so invalid UTF-8 throws before the list is
                      // copied.
                      if (!roadNumber_.isModifiable()) {
                        roadNumber_ = 
                            GeneratedMessageLite.mutableCopy(roadNumber_);
                      }
                      roadNumber_.add(s);
                      break;
                    }
                    // Tag 90 is field 11; each occurrence appends one sign string.
                    case 90: {
                      String s = input.readStringRequireUtf8();
                      if (!signInfo_.isModifiable()) {
                        signInfo_ = 
                            GeneratedMessageLite.mutableCopy(signInfo_);
                      }
                      signInfo_.add(s);
                      break;
                    }
                    // Tag 98 is field 12; each occurrence appends one exit string.
                    case 98: {
                      String s = input.readStringRequireUtf8();
                      if (!exitInfo_.isModifiable()) {
                        exitInfo_ = 
                            GeneratedMessageLite.mutableCopy(exitInfo_);
                      }
                      exitInfo_.add(s);
                      break;
                    }
                  }
                } catch (InvalidProtocolBufferException e) {
                  // The partial maneuver is attached and wrapped as unchecked, since dynamicMethod
                  // declares no checked exceptions.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                  // Only the IOException's message is kept in the InvalidProtocolBufferException built here.
                  throw new RuntimeException(
                      new InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
                }
              }
            }
            // Also reached by falling through when the parse loop ends.
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked locking creates the parser at most once.
              if (PARSER == null) {    synchronized (Maneuver.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
        }
          // Reached only for a method value with no case above.
          throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default maneuver, prototype for builders and parsers.
         */
        private static final Maneuver DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new Maneuver();
          // MAKE_IMMUTABLE runs here, freezing the default's three empty lists.
          DEFAULT_INSTANCE.makeImmutable();
        }

        public static Maneuver getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        /**
         * volatile so a parser set by one thread is seen by others without the lock.
         */
        private static volatile Parser<Maneuver> PARSER;

        public static Parser<Maneuver> parser() {
          // Reaches GET_PARSER through getParserForType.
          return DEFAULT_INSTANCE.getParserForType();
        }
      }


      public static final int DISTANCE_FIELD_NUMBER = 1;
      /**
       * Leg's own distance, separate from the Maneuver and Route fields of the same name; 0F is
       * omitted.
       */
      private float distance_;
      /**
       * <code>float distance = 1;</code>
       */
      @Override
      public float getDistance() {
        return distance_;
      }
      /**
       * <code>float distance = 1;</code>
       */
      private void setDistance(float value) {
        
        distance_ = value;
      }
      /**
       * <code>float distance = 1;</code>
       */
      private void clearDistance() {
        
        distance_ = 0F;
      }

      public static final int TRAVEL_TIME_FIELD_NUMBER = 2;
      /**
       * Omitted from the output when 0F.
       */
      private float travelTime_;
      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      @Override
      public float getTravelTime() {
        return travelTime_;
      }
      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      private void setTravelTime(float value) {
        
        travelTime_ = value;
      }
      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      private void clearTravelTime() {
        
        travelTime_ = 0F;
      }

      public static final int FIRST_POINT_INDEX_FIELD_NUMBER = 3;
      /**
       * Unsigned varint under field 3 when non-zero.
       */
      private int firstPointIndex_;
      /**
       * <code>int32 first_point_index = 3;</code>
       */
      @Override
      public int getFirstPointIndex() {
        return firstPointIndex_;
      }
      /**
       * <code>int32 first_point_index = 3;</code>
       */
      private void setFirstPointIndex(int value) {
        
        firstPointIndex_ = value;
      }
      /**
       * <code>int32 first_point_index = 3;</code>
       */
      private void clearFirstPointIndex() {
        
        firstPointIndex_ = 0;
      }

      public static final int LAST_POINT_INDEX_FIELD_NUMBER = 4;
      /**
       * Unsigned varint under field 4 when non-zero.
       */
      private int lastPointIndex_;
      /**
       * <code>int32 last_point_index = 4;</code>
       */
      @Override
      public int getLastPointIndex() {
        return lastPointIndex_;
      }
      /**
       * <code>int32 last_point_index = 4;</code>
       */
      private void setLastPointIndex(int value) {
        
        lastPointIndex_ = value;
      }
      /**
       * <code>int32 last_point_index = 4;</code>
       */
      private void clearLastPointIndex() {
        
        lastPointIndex_ = 0;
      }

      public static final int MANEUVER_FIELD_NUMBER = 5;
      /**
       * Maneuvers are nested messages, each written as one field-5 entry; replaced with a
       * modifiable copy on first change.
       */
      private Internal.ProtobufList<Maneuver> maneuver_;
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      @Override
      public List<Maneuver> getManeuverList() {
        // The internal list itself; frozen on built legs.
        return maneuver_;
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      public List<? extends ManeuverOrBuilder>
          getManeuverOrBuilderList() {
        return maneuver_;
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      @Override
      public int getManeuverCount() {
        // 0 for a fresh leg.
        return maneuver_.size();
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      @Override
      public Maneuver getManeuver(int index) {
        // Out-of-range indexes throw from List.get.
        return maneuver_.get(index);
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      public ManeuverOrBuilder getManeuverOrBuilder(
          int index) {
        return maneuver_.get(index);
      }
      /**
       * Every method that changes maneuver_ calls this first. When the check fails, maneuver_ is
       * replaced by the list GeneratedMessageLite.mutableCopy returns, and only that list is changed.
       */
      private void ensureManeuverIsMutable() {
        if (!maneuver_.isModifiable()) {
          maneuver_ = 
              GeneratedMessageLite.mutableCopy(maneuver_);
         }
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void setManeuver(
          int index, Maneuver value) {
        // Null is rejected before any list copy.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureManeuverIsMutable();
        maneuver_.set(index, value);
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void setManeuver(
          int index, Maneuver.Builder builderForValue) {
        ensureManeuverIsMutable();
        // The builder is built now; later changes to it do not affect this leg.
        maneuver_.set(index, builderForValue.build());
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void addManeuver(Maneuver value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureManeuverIsMutable();
        // Appends in call order, which is also the write order.
        maneuver_.add(value);
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void addManeuver(
          int index, Maneuver value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureManeuverIsMutable();
        // Inserts before index; index equal to the size appends.
        maneuver_.add(index, value);
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void addManeuver(
          Maneuver.Builder builderForValue) {
        ensureManeuverIsMutable();
        // Builds, then appends.
        maneuver_.add(builderForValue.build());
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void addManeuver(
          int index, Maneuver.Builder builderForValue) {
        ensureManeuverIsMutable();
        maneuver_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void addAllManeuver(
          Iterable<? extends Maneuver> values) {
        ensureManeuverIsMutable();
        // The list is made mutable first because addAll appends straight into maneuver_.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, maneuver_);
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void clearManeuver() {
        // A fresh empty list replaces the old one, which is left untouched.
        maneuver_ = emptyProtobufList();
      }
      /**
       * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
       */
      private void removeManeuver(int index) {
        ensureManeuverIsMutable();
        // Removes by position, shifting later maneuvers down.
        maneuver_.remove(index);
      }

      /**
       * Scalars in field order, then each maneuver as a length-prefixed field-5 entry; a fresh leg
       * writes nothing.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        if (distance_ != 0F) {
          output.writeFloat(1, distance_);
        }
        if (travelTime_ != 0F) {
          output.writeFloat(2, travelTime_);
        }
        if (firstPointIndex_ != 0) {
          output.writeUInt32(3, firstPointIndex_);
        }
        if (lastPointIndex_ != 0) {
          output.writeUInt32(4, lastPointIndex_);
        }
        // Each maneuver is written with its own serialized bytes nested inside a length prefix.
        for (int i = 0; i < maneuver_.size(); i++) {
          output.writeMessage(5, maneuver_.get(i));
        }
      }

      /**
       * Must equal writeTo's output; the nested maneuvers' sizes are included through
       * computeMessageSize.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed.
        if (size != -1) return size;

        size = 0;
        if (distance_ != 0F) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(1, distance_);
        }
        if (travelTime_ != 0F) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(2, travelTime_);
        }
        if (firstPointIndex_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(3, firstPointIndex_);
        }
        if (lastPointIndex_ != 0) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(4, lastPointIndex_);
        }
        // Each maneuver adds 1 tag byte, its length varint and its own size, so a 10-byte maneuver
        // adds 12.
        for (int i = 0; i < maneuver_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, maneuver_.get(i));
        }
        // Cached for later calls.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Parses a byte array into a Leg, with DEFAULT_INSTANCE as the prototype.
       */
      public static Leg parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Leg parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Leg parseFrom(com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Leg parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Leg parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Leg parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Leg parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Leg parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Leg parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Leg parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // A builder starting from the empty default leg.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Leg prototype) {
        // Starts empty and merges the prototype in, appending its maneuvers.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code Route.Leg}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Leg, Builder> implements
          LegOrBuilder {
        private Builder() {
          // Builders are created only via newBuilder or NEW_BUILDER.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>float distance = 1;</code>
         */
        @Override
        public float getDistance() {
          return instance.getDistance();
        }
        /**
         * <code>float distance = 1;</code>
         */
        public Builder setDistance(float value) {
          // copyOnWrite keeps a leg already built from being changed.
          copyOnWrite();
          instance.setDistance(value);
          return this;
        }
        /**
         * <code>float distance = 1;</code>
         */
        public Builder clearDistance() {
          copyOnWrite();
          instance.clearDistance();
          return this;
        }

        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        @Override
        public float getTravelTime() {
          return instance.getTravelTime();
        }
        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        public Builder setTravelTime(float value) {
          copyOnWrite();
          instance.setTravelTime(value);
          return this;
        }
        /**
         * Estimated travel time.
         *
         * <code>float travel_time = 2;</code>
         */
        public Builder clearTravelTime() {
          copyOnWrite();
          instance.clearTravelTime();
          return this;
        }

        /**
         * <code>int32 first_point_index = 3;</code>
         */
        @Override
        public int getFirstPointIndex() {
          return instance.getFirstPointIndex();
        }
        /**
         * <code>int32 first_point_index = 3;</code>
         */
        public Builder setFirstPointIndex(int value) {
          copyOnWrite();
          instance.setFirstPointIndex(value);
          return this;
        }
        /**
         * <code>int32 first_point_index = 3;</code>
         */
        public Builder clearFirstPointIndex() {
          copyOnWrite();
          instance.clearFirstPointIndex();
          return this;
        }

        /**
         * <code>int32 last_point_index = 4;</code>
         */
        @Override
        public int getLastPointIndex() {
          return instance.getLastPointIndex();
        }
        /**
         * <code>int32 last_point_index = 4;</code>
         */
        public Builder setLastPointIndex(int value) {
          copyOnWrite();
          instance.setLastPointIndex(value);
          return this;
        }
        /**
         * <code>int32 last_point_index = 4;</code>
         */
        public Builder clearLastPointIndex() {
          copyOnWrite();
          instance.clearLastPointIndex();
          return this;
        }

        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        @Override
        public List<Maneuver> getManeuverList() {
          // Read-only wrapper over the builder's maneuver list.
          return Collections.unmodifiableList(
              instance.getManeuverList());
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        @Override
        public int getManeuverCount() {
          return instance.getManeuverCount();
        }/**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        @Override
        public Maneuver getManeuver(int index) {
          return instance.getManeuver(index);
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder setManeuver(
            int index, Maneuver value) {
          // copyOnWrite first; a null value or bad index throws from the message's setter.
          copyOnWrite();
          instance.setManeuver(index, value);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder setManeuver(
            int index, Maneuver.Builder builderForValue) {
          copyOnWrite();
          instance.setManeuver(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder addManeuver(Maneuver value) {
          copyOnWrite();
          instance.addManeuver(value);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder addManeuver(
            int index, Maneuver value) {
          copyOnWrite();
          instance.addManeuver(index, value);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder addManeuver(
            Maneuver.Builder builderForValue) {
          copyOnWrite();
          instance.addManeuver(builderForValue);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder addManeuver(
            int index, Maneuver.Builder builderForValue) {
          copyOnWrite();
          instance.addManeuver(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder addAllManeuver(
            Iterable<? extends Maneuver> values) {
          copyOnWrite();
          instance.addAllManeuver(values);
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder clearManeuver() {
          copyOnWrite();
          instance.clearManeuver();
          return this;
        }
        /**
         * <code>repeated Route.Leg.Maneuver maneuver = 5;</code>
         */
        public Builder removeManeuver(int index) {
          copyOnWrite();
          instance.removeManeuver(index);
          return this;
        }
      }
      /**
       * Dispatches library requests for Leg by the method argument.
       */
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // A fresh empty leg for parsing or building.
            return new Leg();
          }
          case IS_INITIALIZED: {
            // The shared default instance is returned for every leg, with no field checks.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Only the maneuver list needs freezing; the maneuvers inside are separate messages.
            maneuver_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // Visits each field against arg1 and assigns the results back to this leg.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Leg other = (Leg) arg1;
            // Presence is "non-zero", so a 0F distance in other does not overwrite this one.
            distance_ = visitor.visitFloat(distance_ != 0F, distance_,
                other.distance_ != 0F, other.distance_);
            travelTime_ = visitor.visitFloat(travelTime_ != 0F, travelTime_,
                other.travelTime_ != 0F, other.travelTime_);
            firstPointIndex_ = visitor.visitInt(firstPointIndex_ != 0, firstPointIndex_,
                other.firstPointIndex_ != 0, other.firstPointIndex_);
            lastPointIndex_ = visitor.visitInt(lastPointIndex_ != 0, lastPointIndex_,
                other.lastPointIndex_ != 0, other.lastPointIndex_);
            // The visitor decides how the two maneuver lists combine.
            maneuver_= visitor.visitList(maneuver_, other.maneuver_);
            // Bits are merged only under the merge visitor.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          // Reads tags until end of input; each field-5 entry appends a parsed maneuver.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped; a false return for an end-group tag stops the
                    // loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 13: field 1 with the fixed 4-byte wire type.
                  case 13: {

                    distance_ = input.readFloat();
                    break;
                  }
                  // Tag 21: field 2, fixed 4 bytes.
                  case 21: {

                    travelTime_ = input.readFloat();
                    break;
                  }
                  // Tag 24: field 3, varint.
                  case 24: {

                    firstPointIndex_ = input.readUInt32();
                    break;
                  }
                  // Tag 32: field 4, varint.
                  case 32: {

                    lastPointIndex_ = input.readUInt32();
                    break;
                  }
                  // Tag 42: field 5, length-delimited, the nested maneuver.
                  case 42: {
                    if (!maneuver_.isModifiable()) {
                      maneuver_ = 
                          GeneratedMessageLite.mutableCopy(maneuver_);
                    }
                    // Parses one nested Maneuver with its own parser and the same registry, then
                    // appends it.
                    maneuver_.add(input.readMessage(Maneuver.parser(), extensionRegistry));
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // The partial leg is attached and wrapped as unchecked.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // A new InvalidProtocolBufferException is built from the I/O error's message alone
                // and carries the partial leg.
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          // Also the landing point when the parse loop finishes and execution falls through.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking creates the parser at most once.
            if (PARSER == null) {    synchronized (Leg.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
      }
        // Reached only for a method value with no case above.
        throw new UnsupportedOperationException();
      }


      /**
       * Shared frozen default leg.
       */
      private static final Leg DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Leg();
        // Freezes the default's empty maneuver list.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Leg getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * volatile so the lazily set parser is visible across threads.
       */
      private static volatile Parser<Leg> PARSER;

      public static Parser<Leg> parser() {
        // Reaches GET_PARSER through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int DISTANCE_FIELD_NUMBER = 1;
    /**
     * The route's own distance, written under field 1 when non-zero.
     */
    private float distance_;
    /**
     * <code>float distance = 1;</code>
     */
    @Override
    public float getDistance() {
      return distance_;
    }
    /**
     * <code>float distance = 1;</code>
     */
    private void setDistance(float value) {
      
      distance_ = value;
    }
    /**
     * <code>float distance = 1;</code>
     */
    private void clearDistance() {
      
      distance_ = 0F;
    }

    public static final int TRAVEL_TIME_FIELD_NUMBER = 2;
    /**
     * Written under field 2 when non-zero.
     */
    private float travelTime_;
    /**
     * Estimated travel time.
     *
     * <code>float travel_time = 2;</code>
     */
    @Override
    public float getTravelTime() {
      return travelTime_;
    }
    /**
     * Estimated travel time.
     *
     * <code>float travel_time = 2;</code>
     */
    private void setTravelTime(float value) {
      
      travelTime_ = value;
    }
    /**
     * Estimated travel time.
     *
     * <code>float travel_time = 2;</code>
     */
    private void clearTravelTime() {
      
      travelTime_ = 0F;
    }

    public static final int GEOMETRY_FIELD_NUMBER = 3;
    /**
     * Null means the geometry is absent; unlike the scalar fields, presence is tracked separately
     * from the value.
     */
    private GeometryOuterClass.LineString geometry_;
    /**
     * <code>LineString geometry = 3;</code>
     */
    @Override
    public boolean hasGeometry() {
      // True only after a set, merge or parse has stored a message; a cleared geometry reports
      // false.
      return geometry_ != null;
    }
    /**
     * <code>LineString geometry = 3;</code>
     */
    @Override
    public GeometryOuterClass.LineString getGeometry() {
      // Never returns null: an absent geometry reads as LineString's default instance, so callers
      // can tell absence only through hasGeometry.
      return geometry_ == null ? GeometryOuterClass.LineString.getDefaultInstance() : geometry_;
    }
    /**
     * <code>LineString geometry = 3;</code>
     */
    private void setGeometry(GeometryOuterClass.LineString value) {
      // Null is rejected, so clearing must go through clearGeometry.
      if (value == null) {
        throw new NullPointerException();
      }
      geometry_ = value;
      
      }
    /**
     * <code>LineString geometry = 3;</code>
     */
    private void setGeometry(
        GeometryOuterClass.LineString.Builder builderForValue) {
      // Built at this moment; later changes to the builder do not reach the stored geometry.
      geometry_ = builderForValue.build();
      
    }
    /**
     * <code>LineString geometry = 3;</code>
     */
    private void mergeGeometry(GeometryOuterClass.LineString value) {
      // Merges field by field only when a real, non-default geometry is already held, producing a
      // new message through a LineString builder.
      if (geometry_ != null &&
          geometry_ != GeometryOuterClass.LineString.getDefaultInstance()) {
        geometry_ =
          GeometryOuterClass.LineString.newBuilder(geometry_).mergeFrom(value).buildPartial();
      } else {
        // With nothing held, or only the default instance, the given value is stored as-is.
        geometry_ = value;
      }
      
    }
    /**
     * <code>LineString geometry = 3;</code>
     */
    private void clearGeometry() {  
      // Back to null, so hasGeometry turns false and writeTo skips field 3.
      geometry_ = null;
      
    }

    public static final int LEG_FIELD_NUMBER = 4;
    /**
     * Legs are nested messages, one field-4 entry each; replaced with a modifiable copy on first
     * change.
     */
    private Internal.ProtobufList<Leg> leg_;
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    @Override
    public List<Leg> getLegList() {
      // The internal list itself; frozen on built routes.
      return leg_;
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    public List<? extends LegOrBuilder>
        getLegOrBuilderList() {
      return leg_;
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    @Override
    public int getLegCount() {
      // 0 for a fresh route.
      return leg_.size();
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    @Override
    public Leg getLeg(int index) {
      // Out-of-range indexes throw.
      return leg_.get(index);
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    public LegOrBuilder getLegOrBuilder(
        int index) {
      return leg_.get(index);
    }
    /**
     * Every method that changes leg_ calls this first. When the check fails, leg_ is replaced by
     * the list GeneratedMessageLite.mutableCopy returns, and only that list is changed.
     */
    private void ensureLegIsMutable() {
      if (!leg_.isModifiable()) {
        leg_ = 
            GeneratedMessageLite.mutableCopy(leg_);
       }
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void setLeg(
        int index, Leg value) {
      // Null is rejected before any copy.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLegIsMutable();
      leg_.set(index, value);
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void setLeg(
        int index, Leg.Builder builderForValue) {
      ensureLegIsMutable();
      // The builder is built now, so its later changes do not reach this route.
      leg_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void addLeg(Leg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLegIsMutable();
      // Appends in call order, which is the write order.
      leg_.add(value);
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void addLeg(
        int index, Leg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLegIsMutable();
      // Inserts before index; index equal to the size appends.
      leg_.add(index, value);
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void addLeg(
        Leg.Builder builderForValue) {
      ensureLegIsMutable();
      // Builds, then appends.
      leg_.add(builderForValue.build());
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void addLeg(
        int index, Leg.Builder builderForValue) {
      ensureLegIsMutable();
      leg_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void addAllLeg(
        Iterable<? extends Leg> values) {
      ensureLegIsMutable();
      // Made mutable first because addAll appends directly into leg_.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, leg_);
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void clearLeg() {
      // A new empty list replaces the old, which is left untouched.
      leg_ = emptyProtobufList();
    }
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    private void removeLeg(int index) {
      ensureLegIsMutable();
      // Removes by position, shifting later legs down.
      leg_.remove(index);
    }

    /**
     * Writes distance, travel time, geometry when present, then each leg, in field-number order.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (distance_ != 0F) {
        output.writeFloat(1, distance_);
      }
      if (travelTime_ != 0F) {
        output.writeFloat(2, travelTime_);
      }
      // Presence, not content, decides: a geometry set to an empty LineString is still written, as
      // a zero-length entry of 2 bytes.
      if (geometry_ != null) {
        output.writeMessage(3, getGeometry());
      }
      // Each leg becomes one length-prefixed field-4 entry.
      for (int i = 0; i < leg_.size(); i++) {
        output.writeMessage(4, leg_.get(i));
      }
    }

    /**
     * Must match writeTo exactly, geometry presence test included.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet.
      if (size != -1) return size;

      size = 0;
      // A non-zero distance costs 5 bytes: tag plus 4 float bytes.
      if (distance_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, distance_);
      }
      if (travelTime_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, travelTime_);
      }
      // An empty geometry still costs 2 bytes: tag and a zero length.
      if (geometry_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getGeometry());
      }
      // Each leg adds its tag byte, length varint and own size, nested maneuvers included.
      for (int i = 0; i < leg_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, leg_.get(i));
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a byte array into a Route with DEFAULT_INSTANCE as the prototype.
     */
    public static Route parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Route parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Route parseFrom(com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Route parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Route parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Route parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form: reads the varint length, then that many bytes.
     */
    public static Route parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Route parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Route parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Route parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A builder starting from the empty default route.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Route prototype) {
      // Starts empty and merges the prototype: non-zero scalars are taken, its geometry is merged
      // and its legs are appended.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Route}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Route, Builder> implements
        RouteOrBuilder {
      private Builder() {
        // Builders are created only through newBuilder or NEW_BUILDER.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float distance = 1;</code>
       */
      @Override
      public float getDistance() {
        return instance.getDistance();
      }
      /**
       * <code>float distance = 1;</code>
       */
      public Builder setDistance(float value) {
        // copyOnWrite keeps a route already built from changing.
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * <code>float distance = 1;</code>
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }

      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      @Override
      public float getTravelTime() {
        return instance.getTravelTime();
      }
      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      public Builder setTravelTime(float value) {
        copyOnWrite();
        instance.setTravelTime(value);
        return this;
      }
      /**
       * Estimated travel time.
       *
       * <code>float travel_time = 2;</code>
       */
      public Builder clearTravelTime() {
        copyOnWrite();
        instance.clearTravelTime();
        return this;
      }

      /**
       * <code>LineString geometry = 3;</code>
       */
      @Override
      public boolean hasGeometry() {
        // Reports the builder's message state, false until a geometry is set or merged.
        return instance.hasGeometry();
      }
      /**
       * <code>LineString geometry = 3;</code>
       */
      @Override
      public GeometryOuterClass.LineString getGeometry() {
        // Like the message getter, returns the default LineString rather than null when absent.
        return instance.getGeometry();
      }
      /**
       * <code>LineString geometry = 3;</code>
       */
      public Builder setGeometry(GeometryOuterClass.LineString value) {
        copyOnWrite();
        instance.setGeometry(value);
        return this;
      }
      /**
       * <code>LineString geometry = 3;</code>
       */
      public Builder setGeometry(
          GeometryOuterClass.LineString.Builder builderForValue) {
        copyOnWrite();
        instance.setGeometry(builderForValue);
        return this;
      }
      /**
       * <code>LineString geometry = 3;</code>
       */
      public Builder mergeGeometry(GeometryOuterClass.LineString value) {
        // Combines with the builder's current geometry by the rules of the message's
        // mergeGeometry.
        copyOnWrite();
        instance.mergeGeometry(value);
        return this;
      }
      /**
       * <code>LineString geometry = 3;</code>
       */
      public Builder clearGeometry() {
        // Makes the builder's geometry absent again.
        copyOnWrite();
        instance.clearGeometry();
        return this;
      }

      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      @Override
      public List<Leg> getLegList() {
        // Read-only wrapper over the builder's legs.
        return Collections.unmodifiableList(
            instance.getLegList());
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      @Override
      public int getLegCount() {
        return instance.getLegCount();
      }/**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      @Override
      public Leg getLeg(int index) {
        return instance.getLeg(index);
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder setLeg(
          int index, Leg value) {
        // copyOnWrite first; a null value or bad index throws from the message's setter.
        copyOnWrite();
        instance.setLeg(index, value);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder setLeg(
          int index, Leg.Builder builderForValue) {
        copyOnWrite();
        instance.setLeg(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder addLeg(Leg value) {
        copyOnWrite();
        instance.addLeg(value);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder addLeg(
          int index, Leg value) {
        copyOnWrite();
        instance.addLeg(index, value);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder addLeg(
          Leg.Builder builderForValue) {
        copyOnWrite();
        instance.addLeg(builderForValue);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder addLeg(
          int index, Leg.Builder builderForValue) {
        copyOnWrite();
        instance.addLeg(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder addAllLeg(
          Iterable<? extends Leg> values) {
        copyOnWrite();
        instance.addAllLeg(values);
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder clearLeg() {
        copyOnWrite();
        instance.clearLeg();
        return this;
      }
      /**
       * <code>repeated Route.Leg leg = 4;</code>
       */
      public Builder removeLeg(int index) {
        copyOnWrite();
        instance.removeLeg(index);
        return this;
      }
    }
    /**
     * Dispatches library requests for Route by the method argument.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh empty route for parsing or building.
          return new Route();
        }
        case IS_INITIALIZED: {
          // The shared default instance is returned for every route, with no field checks.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the leg list is frozen; geometry is a separate message reference.
          leg_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits each field against arg1 and writes the results back into this route.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Route other = (Route) arg1;
          // A zero distance in other counts as unset and does not overwrite this one.
          distance_ = visitor.visitFloat(distance_ != 0F, distance_,
              other.distance_ != 0F, other.distance_);
          travelTime_ = visitor.visitFloat(travelTime_ != 0F, travelTime_,
              other.travelTime_ != 0F, other.travelTime_);
          // Geometry is visited as a message, so the visitor sees both references, either of which
          // may be null.
          geometry_ = visitor.visitMessage(geometry_, other.geometry_);
          // The visitor decides how the two leg lists combine.
          leg_= visitor.visitList(leg_, other.leg_);
          // Bits merge only under the merge visitor.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until end of input; geometry entries merge, leg entries append, scalars
        // overwrite.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
          boolean done = false;
          while (!done) {
            try {
              // 0 means the input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped; false for an end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 13: field 1, fixed 4-byte float.
                case 13: {

                  distance_ = input.readFloat();
                  break;
                }
                // Tag 21: field 2, fixed 4-byte float.
                case 21: {

                  travelTime_ = input.readFloat();
                  break;
                }
                // Tag 26 is field 3, shifted to 24, plus wire type 2 for the nested geometry.
                case 26: {
                  GeometryOuterClass.LineString.Builder subBuilder = null;
                  // A geometry already held, for example from an earlier field-3 entry, is
                  // captured in a builder so the new entry is merged into it rather than replacing
                  // it.
                  if (geometry_ != null) {
                    subBuilder = geometry_.toBuilder();
                  }
                  // The newly read geometry is parsed on its own first, with the same extension
                  // registry.
                  geometry_ = input.readMessage(GeometryOuterClass.LineString.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The new geometry's fields are merged over the earlier one, and buildPartial
                    // gives the combined result.
                    subBuilder.mergeFrom(geometry_);
                    geometry_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 34 is field 4, length-delimited, one nested leg.
                case 34: {
                  // A frozen or shared empty list is swapped for a modifiable copy before
                  // appending.
                  if (!leg_.isModifiable()) {
                    leg_ = 
                        GeneratedMessageLite.mutableCopy(leg_);
                  }
                  // Parses one Leg, which in turn parses its maneuvers, then appends it.
                  leg_.add(input.readMessage(Leg.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial route is attached and wrapped as unchecked.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A new InvalidProtocolBufferException is built from the I/O error's message only
              // and carries the partial route.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also where execution lands after the parse loop ends and falls through.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser at most once.
          if (PARSER == null) {    synchronized (Route.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      // Reached only for a method value with no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared frozen default route; its geometry is null and its leg list empty.
     */
    private static final Route DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Route();
      // Freezes the default's empty leg list.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Route getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the lazily created parser is seen by all threads.
     */
    private static volatile Parser<Route> PARSER;

    public static Parser<Route> parser() {
      // Reaches GET_PARSER through getParserForType.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by Route and its Builder; hasGeometry is the only way to tell an absent
   * geometry from an empty one.
   */
  public interface RouteOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>float distance = 1;</code>
     */
    float getDistance();

    /**
     * Estimated travel time.
     *
     * <code>float travel_time = 2;</code>
     */
    float getTravelTime();

    /**
     * <code>LineString geometry = 3;</code>
     */
    boolean hasGeometry();
    /**
     * <code>LineString geometry = 3;</code>
     */
    GeometryOuterClass.LineString getGeometry();

    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    List<Route.Leg> 
        getLegList();
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    Route.Leg getLeg(int index);
    /**
     * <code>repeated Route.Leg leg = 4;</code>
     */
    int getLegCount();
  }
}
