/*
 * Holds one ride's tracking record as a protocol buffer lite message. It has a string id plus six
 * nested messages (status log, driver, vehicle, supplier, location with ETA, cancellation info),
 * which are written and read under field numbers 1 to 7. Built messages are not changed in place:
 * every change goes through the nested Builder, which copies its wrapped instance and then calls
 * the private setters, mergers and clearers on that copy. Output runs through writeTo and the
 * cached getSerializedSize. Parsing runs from the static parseFrom overloads into dynamicMethod's
 * MERGE_FROM_STREAM branch, with the shared DEFAULT_INSTANCE as the prototype; a null nested field
 * counts as unset, and its getter returns that type's default instance.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class RideTrackingDetails extends
    GeneratedMessageLite<RideTrackingDetails, RideTrackingDetails.Builder> implements
    RideTrackingDetailsOrBuilder {
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the Builder and parsing. The id starts
   * as an empty string so checks such as isEmpty in writeTo never see null.
   */
  private RideTrackingDetails() {
    rideTrackingId_ = "";
  }
  public static final int RIDE_TRACKING_ID_FIELD_NUMBER = 1;
  /**
   * Kept non-null by the constructor and by each setter; writeTo and getSerializedSize treat the
   * empty string as unset.
   */
  private java.lang.String rideTrackingId_;
  @java.lang.Override
  public java.lang.String getRideTrackingId() {
    return rideTrackingId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRideTrackingIdBytes() {
    // Encodes the String to UTF-8 on each call, so every call builds a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(rideTrackingId_);
  }
  private void setRideTrackingId(
      java.lang.String value) {
    // Null is rejected so rideTrackingId_ stays non-null; clearRideTrackingId is the way to reset
    // it.
    if (value == null) {
    throw new NullPointerException();
  }
  
    rideTrackingId_ = value;
  }
  private void clearRideTrackingId() {
    
    // Takes the default instance's id, which the private constructor set to the empty string, so
    // the field again drops out of writeTo.
    rideTrackingId_ = getDefaultInstance().getRideTrackingId();
  }
  private void setRideTrackingIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws before assignment on bytes that are not valid UTF-8, so the previous id stays in
    // place.
    checkByteStringIsUtf8(value);
    rideTrackingId_ = value.toStringUtf8();
  }

  public static final int STATUS_LOG_FIELD_NUMBER = 2;
  /**
   * Null means unset: hasStatusLog returns false and writeTo skips field 2. A non-null value is
   * written even when all of its content is default. The five message fields below follow the same
   * rule.
   */
  private RideStatusLog statusLog_;
  @java.lang.Override
  public boolean hasStatusLog() {
    return statusLog_ != null;
  }
  @java.lang.Override
  public RideStatusLog getStatusLog() {
    // Substitutes the default instance for null so callers never receive null; only hasStatusLog
    // tells unset from set-but-empty.
    return statusLog_ == null ? RideStatusLog.getDefaultInstance() : statusLog_;
  }
  private void setStatusLog(RideStatusLog value) {
    if (value == null) {
      throw new NullPointerException();
    }
    statusLog_ = value;
    
    }
  private void setStatusLog(
      RideStatusLog.Builder builderForValue) {
    // The builder is built at this point, so later changes to builderForValue are not seen by this
    // message.
    statusLog_ = builderForValue.build();
    
    }
  private void mergeStatusLog(RideStatusLog value) {
    // Merge rule shared by all six nested fields. If nothing is stored, or the stored value is the
    // default instance itself, value simply replaces it. Otherwise value is merged into a copy of
    // the stored message: fields set in value win and nested messages merge in turn. buildPartial
    // skips the initialization check.
    if (statusLog_ != null &&
        statusLog_ != RideStatusLog.getDefaultInstance()) {
      statusLog_ =
        RideStatusLog.newBuilder(statusLog_).mergeFrom(value).buildPartial();
    } else {
      statusLog_ = value;
    }
    
  }
  /**
   * Sets null rather than the default instance, so hasStatusLog turns false and field 2 is dropped
   * from output.
   */
  private void clearStatusLog() {  statusLog_ = null;
    
  }

  public static final int DRIVER_FIELD_NUMBER = 3;
  private DriverDetails driver_;
  @java.lang.Override
  public boolean hasDriver() {
    return driver_ != null;
  }
  @java.lang.Override
  public DriverDetails getDriver() {
    return driver_ == null ? DriverDetails.getDefaultInstance() : driver_;
  }
  private void setDriver(DriverDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    driver_ = value;
    
    }
  private void setDriver(
      DriverDetails.Builder builderForValue) {
    driver_ = builderForValue.build();
    
    }
  private void mergeDriver(DriverDetails value) {
    // Same replace-or-merge rule as mergeStatusLog. The default check compares identity, not
    // content, so a separate but empty DriverDetails already stored takes the merge path.
    if (driver_ != null &&
        driver_ != DriverDetails.getDefaultInstance()) {
      driver_ =
        DriverDetails.newBuilder(driver_).mergeFrom(value).buildPartial();
    } else {
      driver_ = value;
    }
    
  }
  /**
   * Back to null, so hasDriver is false and field 3 is not written.
   */
  private void clearDriver() {  driver_ = null;
    
  }

  public static final int VEHICLE_FIELD_NUMBER = 4;
  private Vehicle vehicle_;
  @java.lang.Override
  public boolean hasVehicle() {
    return vehicle_ != null;
  }
  @java.lang.Override
  public Vehicle getVehicle() {
    return vehicle_ == null ? Vehicle.getDefaultInstance() : vehicle_;
  }
  private void setVehicle(Vehicle value) {
    if (value == null) {
      throw new NullPointerException();
    }
    vehicle_ = value;
    
    }
  private void setVehicle(
      Vehicle.Builder builderForValue) {
    vehicle_ = builderForValue.build();
    
    }
  private void mergeVehicle(Vehicle value) {
    // Same rule as mergeStatusLog, for field 4.
    if (vehicle_ != null &&
        vehicle_ != Vehicle.getDefaultInstance()) {
      vehicle_ =
        Vehicle.newBuilder(vehicle_).mergeFrom(value).buildPartial();
    } else {
      vehicle_ = value;
    }
    
  }
  private void clearVehicle() {  vehicle_ = null;
    
  }

  public static final int SUPPLIER_FIELD_NUMBER = 5;
  private Supplier supplier_;
  @java.lang.Override
  public boolean hasSupplier() {
    return supplier_ != null;
  }
  @java.lang.Override
  public Supplier getSupplier() {
    return supplier_ == null ? Supplier.getDefaultInstance() : supplier_;
  }
  private void setSupplier(Supplier value) {
    if (value == null) {
      throw new NullPointerException();
    }
    supplier_ = value;
    
    }
  private void setSupplier(
      Supplier.Builder builderForValue) {
    supplier_ = builderForValue.build();
    
    }
  private void mergeSupplier(Supplier value) {
    // Same rule as mergeStatusLog, for field 5.
    if (supplier_ != null &&
        supplier_ != Supplier.getDefaultInstance()) {
      supplier_ =
        Supplier.newBuilder(supplier_).mergeFrom(value).buildPartial();
    } else {
      supplier_ = value;
    }
    
  }
  private void clearSupplier() {  supplier_ = null;
    
  }

  public static final int LOCATION_AND_ETA_FIELD_NUMBER = 6;
  private RideLocation locationAndEta_;
  @java.lang.Override
  public boolean hasLocationAndEta() {
    return locationAndEta_ != null;
  }
  @java.lang.Override
  public RideLocation getLocationAndEta() {
    return locationAndEta_ == null ? RideLocation.getDefaultInstance() : locationAndEta_;
  }
  private void setLocationAndEta(RideLocation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    locationAndEta_ = value;
    
    }
  private void setLocationAndEta(
      RideLocation.Builder builderForValue) {
    locationAndEta_ = builderForValue.build();
    
    }
  private void mergeLocationAndEta(RideLocation value) {
    // Same rule as mergeStatusLog, for field 6.
    if (locationAndEta_ != null &&
        locationAndEta_ != RideLocation.getDefaultInstance()) {
      locationAndEta_ =
        RideLocation.newBuilder(locationAndEta_).mergeFrom(value).buildPartial();
    } else {
      locationAndEta_ = value;
    }
    
  }
  private void clearLocationAndEta() {  locationAndEta_ = null;
    
  }

  public static final int CANCELLATION_INFO_FIELD_NUMBER = 7;
  private CancellationInfo cancellationInfo_;
  @java.lang.Override
  public boolean hasCancellationInfo() {
    return cancellationInfo_ != null;
  }
  @java.lang.Override
  public CancellationInfo getCancellationInfo() {
    return cancellationInfo_ == null ? CancellationInfo.getDefaultInstance() : cancellationInfo_;
  }
  private void setCancellationInfo(CancellationInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    cancellationInfo_ = value;
    
    }
  private void setCancellationInfo(
      CancellationInfo.Builder builderForValue) {
    cancellationInfo_ = builderForValue.build();
    
    }
  private void mergeCancellationInfo(CancellationInfo value) {
    // Same rule as mergeStatusLog, for field 7.
    if (cancellationInfo_ != null &&
        cancellationInfo_ != CancellationInfo.getDefaultInstance()) {
      cancellationInfo_ =
        CancellationInfo.newBuilder(cancellationInfo_).mergeFrom(value).buildPartial();
    } else {
      cancellationInfo_ = value;
    }
    
  }
  private void clearCancellationInfo() {  cancellationInfo_ = null;
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order. The string is skipped when empty, while
    // each message field is written whenever its reference is non-null.
    if (!rideTrackingId_.isEmpty()) {
      output.writeString(1, getRideTrackingId());
    }
    if (statusLog_ != null) {
      // writeMessage emits the tag, a length varint, then the nested bytes; the null check above
      // ensures getStatusLog returns the stored message here.
      output.writeMessage(2, getStatusLog());
    }
    if (driver_ != null) {
      output.writeMessage(3, getDriver());
    }
    if (vehicle_ != null) {
      output.writeMessage(4, getVehicle());
    }
    if (supplier_ != null) {
      output.writeMessage(5, getSupplier());
    }
    if (locationAndEta_ != null) {
      output.writeMessage(6, getLocationAndEta());
    }
    if (cancellationInfo_ != null) {
      output.writeMessage(7, getCancellationInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached value is
    // returned without walking the fields, so it is only correct while this instance is not
    // changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!rideTrackingId_.isEmpty()) {
      // Counts the tag, the length varint and the UTF-8 bytes. An id of 5 ASCII characters adds 1
      // + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getRideTrackingId());
    }
    if (statusLog_ != null) {
      // The nested size is computed by that message's own getSerializedSize, plus its tag and
      // length prefix, so the whole tree is covered.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getStatusLog());
    }
    if (driver_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getDriver());
    }
    if (vehicle_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getVehicle());
    }
    if (supplier_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getSupplier());
    }
    if (locationAndEta_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getLocationAndEta());
    }
    if (cancellationInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, getCancellationInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RideTrackingDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype. The base
    // class makes a fresh instance through NEW_MUTABLE_INSTANCE and fills it in MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideTrackingDetails parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry reaches the nested readMessage calls in MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideTrackingDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RideTrackingDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RideTrackingDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideTrackingDetails parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideTrackingDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in one stream. At end of stream it returns null.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RideTrackingDetails parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RideTrackingDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RideTrackingDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance goes through NEW_BUILDER, so each call yields a new, empty
    // Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RideTrackingDetails prototype) {
    // The builder begins with the fields set in prototype; prototype itself is not changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private RideTrackingDetails in the inherited instance field. Reads delegate to it, and
   * each mutator returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RideTrackingDetails, Builder> implements
      RideTrackingDetailsOrBuilder {
    private Builder() {
      // Starts from the shared default; the first mutator copies it before changing anything.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getRideTrackingId() {
      return instance.getRideTrackingId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRideTrackingIdBytes() {
      return instance.getRideTrackingIdBytes();
    }
    public Builder setRideTrackingId(
        java.lang.String value) {
      // copyOnWrite must come before the change: it swaps in a fresh mutable copy when the current
      // instance has been built, so messages already returned by build() keep their values.
      copyOnWrite();
      instance.setRideTrackingId(value);
      return this;
    }
    public Builder clearRideTrackingId() {
      copyOnWrite();
      instance.clearRideTrackingId();
      return this;
    }
    public Builder setRideTrackingIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRideTrackingIdBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasStatusLog() {
      return instance.hasStatusLog();
    }
    @java.lang.Override
    public RideStatusLog getStatusLog() {
      return instance.getStatusLog();
    }
    public Builder setStatusLog(RideStatusLog value) {
      copyOnWrite();
      instance.setStatusLog(value);
      return this;
      }
    public Builder setStatusLog(
        RideStatusLog.Builder builderForValue) {
      copyOnWrite();
      // Builds builderForValue right away, so later edits to that builder do not reach this field.
      instance.setStatusLog(builderForValue);
      return this;
    }
    public Builder mergeStatusLog(RideStatusLog value) {
      copyOnWrite();
      instance.mergeStatusLog(value);
      return this;
    }
    public Builder clearStatusLog() {  copyOnWrite();
      instance.clearStatusLog();
      return this;
    }

    @java.lang.Override
    public boolean hasDriver() {
      return instance.hasDriver();
    }
    @java.lang.Override
    public DriverDetails getDriver() {
      return instance.getDriver();
    }
    public Builder setDriver(DriverDetails value) {
      copyOnWrite();
      instance.setDriver(value);
      return this;
      }
    public Builder setDriver(
        DriverDetails.Builder builderForValue) {
      copyOnWrite();
      instance.setDriver(builderForValue);
      return this;
    }
    public Builder mergeDriver(DriverDetails value) {
      copyOnWrite();
      instance.mergeDriver(value);
      return this;
    }
    public Builder clearDriver() {  copyOnWrite();
      instance.clearDriver();
      return this;
    }

    @java.lang.Override
    public boolean hasVehicle() {
      return instance.hasVehicle();
    }
    @java.lang.Override
    public Vehicle getVehicle() {
      return instance.getVehicle();
    }
    public Builder setVehicle(Vehicle value) {
      copyOnWrite();
      instance.setVehicle(value);
      return this;
      }
    public Builder setVehicle(
        Vehicle.Builder builderForValue) {
      copyOnWrite();
      instance.setVehicle(builderForValue);
      return this;
    }
    public Builder mergeVehicle(Vehicle value) {
      copyOnWrite();
      instance.mergeVehicle(value);
      return this;
    }
    public Builder clearVehicle() {  copyOnWrite();
      instance.clearVehicle();
      return this;
    }

    @java.lang.Override
    public boolean hasSupplier() {
      return instance.hasSupplier();
    }
    @java.lang.Override
    public Supplier getSupplier() {
      return instance.getSupplier();
    }
    public Builder setSupplier(Supplier value) {
      copyOnWrite();
      instance.setSupplier(value);
      return this;
      }
    public Builder setSupplier(
        Supplier.Builder builderForValue) {
      copyOnWrite();
      instance.setSupplier(builderForValue);
      return this;
    }
    public Builder mergeSupplier(Supplier value) {
      copyOnWrite();
      instance.mergeSupplier(value);
      return this;
    }
    public Builder clearSupplier() {  copyOnWrite();
      instance.clearSupplier();
      return this;
    }

    @java.lang.Override
    public boolean hasLocationAndEta() {
      return instance.hasLocationAndEta();
    }
    @java.lang.Override
    public RideLocation getLocationAndEta() {
      return instance.getLocationAndEta();
    }
    public Builder setLocationAndEta(RideLocation value) {
      copyOnWrite();
      instance.setLocationAndEta(value);
      return this;
      }
    public Builder setLocationAndEta(
        RideLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationAndEta(builderForValue);
      return this;
    }
    public Builder mergeLocationAndEta(RideLocation value) {
      copyOnWrite();
      instance.mergeLocationAndEta(value);
      return this;
    }
    public Builder clearLocationAndEta() {  copyOnWrite();
      instance.clearLocationAndEta();
      return this;
    }

    @java.lang.Override
    public boolean hasCancellationInfo() {
      return instance.hasCancellationInfo();
    }
    @java.lang.Override
    public CancellationInfo getCancellationInfo() {
      return instance.getCancellationInfo();
    }
    public Builder setCancellationInfo(CancellationInfo value) {
      copyOnWrite();
      instance.setCancellationInfo(value);
      return this;
      }
    public Builder setCancellationInfo(
        CancellationInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCancellationInfo(builderForValue);
      return this;
    }
    public Builder mergeCancellationInfo(CancellationInfo value) {
      copyOnWrite();
      instance.mergeCancellationInfo(value);
      return this;
    }
    public Builder clearCancellationInfo() {  copyOnWrite();
      instance.clearCancellationInfo();
      return this;
    }

  }
  /**
   * Single entry point the base class calls for creation, builders, field visits, stream parsing
   * and parser lookup. Any other MethodToInvoke value throws.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Fresh mutable instance with an empty id and all message fields null; it is the target
        // for parsing and for builder copies.
        return new RideTrackingDetails();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without checking any field, so every instance counts as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Each field is a String or a message reference, so there is nothing to freeze here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message. Each field is replaced by the visitor's
        // result, so one walk serves merging as well as comparison.
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        RideTrackingDetails other = (RideTrackingDetails) arg1;
        // The has-flags are non-emptiness tests. During a merge, an empty id in other leaves this
        // id alone; with this id "" and other's id "ab", the result is "ab".
        rideTrackingId_ = visitor.visitString(
            !rideTrackingId_.isEmpty(), rideTrackingId_,
            !other.rideTrackingId_.isEmpty(), other.rideTrackingId_);
        // During a merge, a null in other keeps this field; two non-null messages are merged.
        statusLog_ = visitor.visitMessage(statusLog_, other.statusLog_);
        driver_ = visitor.visitMessage(driver_, other.driver_);
        vehicle_ = visitor.visitMessage(vehicle_, other.vehicle_);
        supplier_ = visitor.visitMessage(supplier_, other.supplier_);
        locationAndEta_ = visitor.visitMessage(locationAndEta_, other.locationAndEta_);
        cancellationInfo_ = visitor.visitMessage(cancellationInfo_, other.cancellationInfo_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // For this branch arg0 is the input stream and arg1 the extension registry.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag after tag into this instance until input ends or an end-group tag appears. A
        // repeated id is overwritten by the later value.
        while (!done) {
          try {
            // Each tag is (field number << 3) | wire type; 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The position of default among the labels has no effect, because Java matches the
              // exact case labels first.
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2: 1 << 3 | 2. The later labels follow the same
              // pattern, for example 58 = 7 << 3 | 2.
              case 10: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below
                // handles.
                java.lang.String s = input.readStringRequireUtf8();
                rideTrackingId_ = s;
                break;
              }
              case 18: {
                // If field 2 was read before, the new occurrence is merged into the old one, so
                // two occurrences combine instead of the last one winning.
                RideStatusLog.Builder subBuilder = null;
                if (statusLog_ != null) {
                  subBuilder = statusLog_.toBuilder();
                }
                statusLog_ = input.readMessage(RideStatusLog.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(statusLog_);
                  statusLog_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // Same merge-on-repeat handling as field 2, for the driver.
                DriverDetails.Builder subBuilder = null;
                if (driver_ != null) {
                  subBuilder = driver_.toBuilder();
                }
                driver_ = input.readMessage(DriverDetails.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(driver_);
                  driver_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Same merge-on-repeat handling, for the vehicle.
                Vehicle.Builder subBuilder = null;
                if (vehicle_ != null) {
                  subBuilder = vehicle_.toBuilder();
                }
                vehicle_ = input.readMessage(Vehicle.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(vehicle_);
                  vehicle_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                // Same merge-on-repeat handling, for the supplier.
                Supplier.Builder subBuilder = null;
                if (supplier_ != null) {
                  subBuilder = supplier_.toBuilder();
                }
                supplier_ = input.readMessage(Supplier.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(supplier_);
                  supplier_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // Same merge-on-repeat handling, for location and ETA.
                RideLocation.Builder subBuilder = null;
                if (locationAndEta_ != null) {
                  subBuilder = locationAndEta_.toBuilder();
                }
                locationAndEta_ = input.readMessage(RideLocation.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(locationAndEta_);
                  locationAndEta_ = subBuilder.buildPartial();
                }

                break;
              }
              case 58: {
                // Same merge-on-repeat handling, for cancellation info.
                CancellationInfo.Builder subBuilder = null;
                if (cancellationInfo_ != null) {
                  subBuilder = cancellationInfo_.toBuilder();
                }
                cancellationInfo_ = input.readMessage(CancellationInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(cancellationInfo_);
                  cancellationInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // This method declares no checked exceptions, so parse failures leave as
            // RuntimeException. An IOException is first wrapped as InvalidProtocolBufferException, carrying the same message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // setUnfinishedMessage attaches this partly filled instance, so a caller can inspect
            // the fields read before the failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The parsed data is already stored in this instance's fields; the value returned here
        // does not carry it.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets threads skip the lock once it is set,
        // and the second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (RideTrackingDetails.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                  RideTrackingDetails>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared prototype: getDefaultInstance returns it, every Builder and parse starts from it, and
   * the merge methods compare against default instances by identity.
   */
  private static final RideTrackingDetails DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RideTrackingDetails();
    // Frozen before first use, since every builder and parse begins from this one shared object.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RideTrackingDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RideTrackingDetails> PARSER;

  public static Parser<RideTrackingDetails> parser() {
    // Goes through the GET_PARSER branch, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
