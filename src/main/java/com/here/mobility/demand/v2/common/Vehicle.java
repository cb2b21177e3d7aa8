/*
 * Holds one vehicle record as a protobuf-lite message with five fields: plate number, vehicle
 * type, make, model and colour. Outside code cannot change an instance, because its setters are
 * private; changes go through the nested Builder, which copies its shared instance before the
 * first write and then calls those private setters. Reading bytes, merging and parser creation all
 * go through dynamicMethod, which the GeneratedMessageLite base calls with a method code. Strings
 * set to "" and a type of 0 count as unset, so getSerializedSize and writeTo skip them. Every
 * static parse entry point uses DEFAULT_INSTANCE as its template, and the static block must create
 * that instance before any parsing happens.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Describes the vehicle
 */
public final class Vehicle extends
    com.google.protobuf.GeneratedMessageLite<Vehicle, Vehicle.Builder> implements
    VehicleOrBuilder {
  /**
   * Starting each string at "" means no field is ever null, which the isEmpty checks in VISIT,
   * getSerializedSize and writeTo depend on.
   */
  private Vehicle() {
    licensePlateNumber_ = "";
    make_ = "";
    model_ = "";
    color_ = "";
  }
  public static final int LICENSE_PLATE_NUMBER_FIELD_NUMBER = 1;
  /**
   * Stays non-null because both setters reject null; "" means the field is unset and is not
   * written out.
   */
  private String licensePlateNumber_;
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  public String getLicensePlateNumber() {
    return licensePlateNumber_;
  }
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  public com.google.protobuf.ByteString
      getLicensePlateNumberBytes() {
    // Encodes the string to UTF-8 again on every call, so each call builds a new ByteString rather
    // than reusing a cached one.
    return com.google.protobuf.ByteString.copyFromUtf8(licensePlateNumber_);
  }
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  private void setLicensePlateNumber(
      String value) {
    // Null is rejected here rather than stored, which keeps the field's non-null rule; clearing
    // the field is done with clearLicensePlateNumber instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    licensePlateNumber_ = value;
  }
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  private void clearLicensePlateNumber() {
    
    // Resets to the default instance's value, which the private constructor set to "", so a
    // cleared field is left out of serialization.
    licensePlateNumber_ = getDefaultInstance().getLicensePlateNumber();
  }
  /**
   * <code>optional string license_plate_number = 1;</code>
   */
  private void setLicensePlateNumberBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 by throwing, so the field always holds text that
  // readStringRequireUtf8 would accept on the way back in.
  checkByteStringIsUtf8(value);
    
    licensePlateNumber_ = value.toStringUtf8();
  }

  public static final int VEHICLE_TYPE_FIELD_NUMBER = 2;
  /**
   * Holds the raw wire number rather than the enum, so a number this enum does not list is kept
   * and written out again unchanged.
   */
  private int vehicleType_;
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  public int getVehicleTypeValue() {
    return vehicleType_;
  }
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  public VehicleType getVehicleType() {
    VehicleType result = VehicleType.forNumber(vehicleType_);
    // Maps numbers the enum does not know to UNRECOGNIZED, never to null; for example a stored 9
    // makes forNumber return null, and the caller gets UNRECOGNIZED while getVehicleTypeValue
    // still returns 9.
    return result == null ? VehicleType.UNRECOGNIZED : result;
  }
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  private void setVehicleTypeValue(int value) {
      // Takes any int with no range check, which is how an unlisted number such as 9 can be
      // stored.
      vehicleType_ = value;
  }
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  private void setVehicleType(VehicleType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    // Stores the enum's number, so a later getVehicleTypeValue returns exactly value.getNumber().
    vehicleType_ = value.getNumber();
  }
  /**
   * <code>optional VehicleType vehicle_type = 2;</code>
   */
  private void clearVehicleType() {
    
    // 0 is UNKNOWN, the value getSerializedSize and writeTo treat as unset.
    vehicleType_ = 0;
  }

  public static final int MAKE_FIELD_NUMBER = 3;
  /**
   * Same rules as the plate field: never null, "" means unset, and the bytes setter accepts only
   * valid UTF-8.
   */
  private String make_;
  /**
   * <code>optional string make = 3;</code>
   */
  public String getMake() {
    return make_;
  }
  /**
   * <code>optional string make = 3;</code>
   */
  public com.google.protobuf.ByteString
      getMakeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(make_);
  }
  /**
   * <code>optional string make = 3;</code>
   */
  private void setMake(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    make_ = value;
  }
  /**
   * <code>optional string make = 3;</code>
   */
  private void clearMake() {
    
    make_ = getDefaultInstance().getMake();
  }
  /**
   * <code>optional string make = 3;</code>
   */
  private void setMakeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    make_ = value.toStringUtf8();
  }

  public static final int MODEL_FIELD_NUMBER = 4;
  private String model_;
  /**
   * <code>optional string model = 4;</code>
   */
  public String getModel() {
    return model_;
  }
  /**
   * <code>optional string model = 4;</code>
   */
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <code>optional string model = 4;</code>
   */
  private void setModel(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    model_ = value;
  }
  /**
   * <code>optional string model = 4;</code>
   */
  private void clearModel() {
    
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <code>optional string model = 4;</code>
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    model_ = value.toStringUtf8();
  }

  public static final int COLOR_FIELD_NUMBER = 5;
  private String color_;
  /**
   * <code>optional string color = 5;</code>
   */
  public String getColor() {
    return color_;
  }
  /**
   * <code>optional string color = 5;</code>
   */
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void setColor(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    color_ = value;
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>optional string color = 5;</code>
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    color_ = value.toStringUtf8();
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template, and the library
   * then fills a new mutable copy through the MERGE_FROM_STREAM branch.
   */
  public static Vehicle parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vehicle parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Vehicle parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vehicle parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static Vehicle parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder returns the base builder type; NEW_BUILDER in
    // dynamicMethod makes it this Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Vehicle prototype) {
    // Merges onto a builder of the default instance, so each field of the prototype that is
    // non-empty or non-zero is carried over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Describes the vehicle
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Vehicle, Builder> implements
      VehicleOrBuilder {
    // Construct using com.here.mobility.demand.v2.common.Vehicle.newBuilder()
    private Builder() {
      // The builder begins by sharing the immutable default instance; copyOnWrite replaces it with
      // a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string license_plate_number = 1;</code>
     */
    public String getLicensePlateNumber() {
      return instance.getLicensePlateNumber();
    }
    /**
     * <code>optional string license_plate_number = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLicensePlateNumberBytes() {
      return instance.getLicensePlateNumberBytes();
    }
    /**
     * <code>optional string license_plate_number = 1;</code>
     */
    public Builder setLicensePlateNumber(
        String value) {
      // Makes sure the builder's instance is its own copy, so messages already built from this
      // builder are not changed by this write.
      copyOnWrite();
      // The nested class can reach the message's private setter, so the null check there applies
      // to builder calls too.
      instance.setLicensePlateNumber(value);

      return this;
    }
    /**
     * <code>optional string license_plate_number = 1;</code>
     */
    public Builder clearLicensePlateNumber() {
      copyOnWrite();
      instance.clearLicensePlateNumber();

      return this;
    }
    /**
     * <code>optional string license_plate_number = 1;</code>
     */
    public Builder setLicensePlateNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLicensePlateNumberBytes(value);

      return this;
    }

    /**
     * <code>optional VehicleType vehicle_type = 2;</code>
     */
    public int getVehicleTypeValue() {
      return instance.getVehicleTypeValue();
    }
    /**
     * <code>optional VehicleType vehicle_type = 2;</code>
     */
    public Builder setVehicleTypeValue(int value) {
      copyOnWrite();
      // Passes any int through unchecked, so a number outside the listed values can be set here
      // and later reads as UNRECOGNIZED.
      instance.setVehicleTypeValue(value);

      return this;
    }
    /**
     * <code>optional VehicleType vehicle_type = 2;</code>
     */
    public VehicleType getVehicleType() {
      return instance.getVehicleType();
    }
    /**
     * <code>optional VehicleType vehicle_type = 2;</code>
     */
    public Builder setVehicleType(VehicleType value) {
      copyOnWrite();
      instance.setVehicleType(value);

      return this;
    }
    /**
     * <code>optional VehicleType vehicle_type = 2;</code>
     */
    public Builder clearVehicleType() {
      copyOnWrite();
      instance.clearVehicleType();

      return this;
    }

    /**
     * <code>optional string make = 3;</code>
     */
    public String getMake() {
      return instance.getMake();
    }
    /**
     * <code>optional string make = 3;</code>
     */
    public com.google.protobuf.ByteString
        getMakeBytes() {
      return instance.getMakeBytes();
    }
    /**
     * <code>optional string make = 3;</code>
     */
    public Builder setMake(
        String value) {
      copyOnWrite();
      instance.setMake(value);

      return this;
    }
    /**
     * <code>optional string make = 3;</code>
     */
    public Builder clearMake() {
      copyOnWrite();
      instance.clearMake();

      return this;
    }
    /**
     * <code>optional string make = 3;</code>
     */
    public Builder setMakeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMakeBytes(value);

      return this;
    }

    /**
     * <code>optional string model = 4;</code>
     */
    public String getModel() {
      return instance.getModel();
    }
    /**
     * <code>optional string model = 4;</code>
     */
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <code>optional string model = 4;</code>
     */
    public Builder setModel(
        String value) {
      copyOnWrite();
      instance.setModel(value);

      return this;
    }
    /**
     * <code>optional string model = 4;</code>
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();

      return this;
    }
    /**
     * <code>optional string model = 4;</code>
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);

      return this;
    }

    /**
     * <code>optional string color = 5;</code>
     */
    public String getColor() {
      return instance.getColor();
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder setColor(
        String value) {
      copyOnWrite();
      instance.setColor(value);

      return this;
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();

      return this;
    }
    /**
     * <code>optional string color = 5;</code>
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);

      return this;
    }
  }
  /**
   * The library calls this with a method code; each case returns what that operation needs, and
   * any code not handled falls to the exception at the end.
   */
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a fresh instance with all fields at "" or 0, which the library fills while parsing
        // or building.
        return new Vehicle();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Two strings and an int need nothing frozen, so this step has no work.
        return null;
      }
      case NEW_BUILDER: {
        // Lets toBuilder and newBuilder obtain this class's Builder without reflection.
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor deciding each field's result and arg1 is the other message, for
        // example during a merge.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Vehicle other = (Vehicle) arg1;
        // Each call passes whether each side holds a non-default value, so a merge can keep this
        // side's value where the other side is empty or zero.
        licensePlateNumber_ = visitor.visitString(
            !licensePlateNumber_.isEmpty(), licensePlateNumber_,
            !other.licensePlateNumber_.isEmpty(), other.licensePlateNumber_);
        vehicleType_ = visitor.visitInt(vehicleType_ != 0, vehicleType_,
            other.vehicleType_ != 0, other.vehicleType_);
        make_ = visitor.visitString(
            !make_.isEmpty(), make_,
            !other.make_.isEmpty(), other.make_);
        model_ = visitor.visitString(
            !model_.isEmpty(), model_,
            !other.model_.isEmpty(), other.model_);
        color_ = visitor.visitString(
            !color_.isEmpty(), color_,
            !other.color_.isEmpty(), other.color_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the byte source; the extension registry is cast but never read, since this
        // message declares no extensions.
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs the field number and wire type as (field << 3) | type, and 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField passes over fields with unknown numbers and returns false at an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
              case 10: {
                // Throws on invalid UTF-8 instead of storing broken text; the catch below reports
                // it.
                String s = input.readStringRequireUtf8();

                // If a field appears twice in the input, the later value overwrites the earlier
                // one.
                licensePlateNumber_ = s;
                break;
              }
              // 16 is field 2 with wire type 0 (varint): 2 << 3 | 0 = 16; the number is stored
              // raw, even if the enum does not list it.
              case 16: {
                int rawValue = input.readEnum();

                vehicleType_ = rawValue;
                break;
              }
              // 26, 34 and 42 are fields 3, 4 and 5, each with wire type 2, handled the same way
              // as tag 10.
              case 26: {
                String s = input.readStringRequireUtf8();

                make_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                model_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                color_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the error and wraps it, because this method
            // cannot declare checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are turned into the protobuf exception type, keeping the message
            // text, so callers get one kind of error.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reads the volatile field once into a local so the common case, a parser already built,
        // costs a single read.
        com.google.protobuf.Parser<Vehicle> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: the second read inside the lock stops two threads from each
          // creating a parser.
          synchronized (Vehicle.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Vehicle>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Reached only for method codes that none of the cases handle.
    throw new UnsupportedOperationException();
  }


  /**
   * The shared empty message used as parse template, builder start point and clear source; it is
   * set once, in the static block below.
   */
  private static final Vehicle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Vehicle();
    // Frozen before any use, so code that shares it, such as builders before their first copy,
    // never sees it changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Vehicle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser published inside the lock in GET_PARSER is seen fully built by threads
   * that read it without locking.
   */
  private static volatile com.google.protobuf.Parser<Vehicle> PARSER;

  public int getSerializedSize() {
    // -1 marks a size not yet computed; once computed, the stored value is returned without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Empty strings are skipped; for example a make of "abc" alone costs 1 tag byte + 1 length
    // byte + 3 = 5 bytes.
    if (!licensePlateNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLicensePlateNumber());
    }
    // Type 0 (UNKNOWN) adds nothing; a type of 3 would add 1 tag byte + 1 varint byte = 2 bytes.
    if (vehicleType_ != VehicleType.UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, vehicleType_);
    }
    if (!make_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMake());
    }
    if (!model_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getModel());
    }
    if (!color_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getColor());
    }
    // Cached so repeated calls, such as those made while writing a length prefix, skip the
    // recount.
    memoizedSerializedSize = size;
    return size;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    // Uses the same skip rules and field order as getSerializedSize, so the number of bytes
    // written matches the size it reports.
    if (!licensePlateNumber_.isEmpty()) {
      output.writeString(1, getLicensePlateNumber());
    }
    if (vehicleType_ != VehicleType.UNKNOWN.getNumber()) {
      output.writeEnum(2, vehicleType_);
    }
    if (!make_.isEmpty()) {
      output.writeString(3, getMake());
    }
    if (!model_.isEmpty()) {
      output.writeString(4, getModel());
    }
    if (!color_.isEmpty()) {
      output.writeString(5, getColor());
    }
  }

  public static com.google.protobuf.Parser<Vehicle> parser() {
    // Goes through the GET_PARSER branch, so it returns the same lazily created parser every time.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Protobuf enum {@code Vehicle.VehicleType}
   */
  public enum VehicleType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>STANDARD = 1;</code>
     */
    STANDARD(1),
    /**
     * <code>LIMO = 2;</code>
     */
    LIMO(2),
    /**
     * <code>VAN = 3;</code>
     */
    VAN(3),
    /**
     * <code>OTHER = 4;</code>
     */
    OTHER(4),
    /**
     * <code>NOT_SUPPLIED = 5;</code>
     */
    NOT_SUPPLIED(5),
    /**
     * Stands for numbers not listed here; forNumber never returns it, and only getVehicleType uses
     * it as a fallback.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>STANDARD = 1;</code>
     */
    public static final int STANDARD_VALUE = 1;
    /**
     * <code>LIMO = 2;</code>
     */
    public static final int LIMO_VALUE = 2;
    /**
     * <code>VAN = 3;</code>
     */
    public static final int VAN_VALUE = 3;
    /**
     * <code>OTHER = 4;</code>
     */
    public static final int OTHER_VALUE = 4;
    /**
     * <code>NOT_SUPPLIED = 5;</code>
     */
    public static final int NOT_SUPPLIED_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static VehicleType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number not listed, such as -1 or 6, so callers must handle null, as
     * getVehicleType does.
     */
    public static VehicleType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return STANDARD;
        case 2: return LIMO;
        case 3: return VAN;
        case 4: return OTHER;
        case 5: return NOT_SUPPLIED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VehicleType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets library code map wire numbers to constants through the same forNumber rules, including
     * null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        VehicleType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VehicleType>() {
            public VehicleType findValueByNumber(int number) {
              return VehicleType.forNumber(number);
            }
          };

    /**
     * The wire number of each constant, returned by getNumber; for UNRECOGNIZED it is -1.
     */
    private final int value;

    private VehicleType(int value) {
      this.value = value;
    }
  }


}
