/*
 * Holds a device snapshot as a protobuf-lite message with three optional submessages: storage
 * (field 1), network (field 2) and battery (field 3). Each is kept as a reference that is null
 * when absent, so the has methods test for null and the getters substitute the submessage's
 * default instance. Outside code changes values through Builder, whose mutators copy the instance
 * before calling the private methods of the same name here. The protobuf runtime drives parsing,
 * merging and parser creation through dynamicMethod. writeTo and getSerializedSize apply the same
 * null tests, in field order 1, 2, 3.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceStatus extends GeneratedMessageLite<DeviceStatus, DeviceStatus.Builder> implements DeviceStatusOrBuilder {
  /**
   * These numbers must stay in step with the literal tags 10, 18 and 26 in MERGE_FROM_STREAM and
   * the numbers passed in writeTo and getSerializedSize, since none of those read these constants.
   */
  public static final int BATTERY_FIELD_NUMBER = 3;
  public static final int CURRENT_STORAGE_FIELD_NUMBER = 1;
  /**
   * Shared empty message that seeds every Builder and the parser; it is declared before the static
   * block so that it already exists when makeImmutable runs.
   */
  private static final DeviceStatus DEFAULT_INSTANCE = new DeviceStatus();
  public static final int NETWORK_FIELD_NUMBER = 2;
  /**
   * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to other
   * threads.
   */
  private static volatile Parser<DeviceStatus> PARSER;
  /**
   * Null means the field is absent; hasBattery and getBattery both rely on that.
   */
  private BatteryStatus battery_;
  private CurrentDeviceStorage currentStorage_;
  private DeviceNetwork network_;

  /**
   * Every mutator calls copyOnWrite first, so a message already returned by build() is not
   * altered, and then delegates to the private instance method of the same name; the getters read
   * the current instance without copying.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<DeviceStatus, Builder> implements DeviceStatusOrBuilder {
    /**
     * Starts out sharing the immutable default instance; the first mutator call makes the private
     * copy.
     */
    private Builder() {
      super(DeviceStatus.DEFAULT_INSTANCE);
    }

    public Builder clearBattery() {
      copyOnWrite();
      ((DeviceStatus) this.instance).clearBattery();
      return this;
    }

    public Builder clearCurrentStorage() {
      copyOnWrite();
      ((DeviceStatus) this.instance).clearCurrentStorage();
      return this;
    }

    public Builder clearNetwork() {
      copyOnWrite();
      ((DeviceStatus) this.instance).clearNetwork();
      return this;
    }

    @Override
    public BatteryStatus getBattery() {
      return this.instance.getBattery();
    }

    @Override
    public CurrentDeviceStorage getCurrentStorage() {
      return this.instance.getCurrentStorage();
    }

    @Override
    public DeviceNetwork getNetwork() {
      return this.instance.getNetwork();
    }

    @Override
    public boolean hasBattery() {
      return this.instance.hasBattery();
    }

    @Override
    public boolean hasCurrentStorage() {
      return this.instance.hasCurrentStorage();
    }

    @Override
    public boolean hasNetwork() {
      return this.instance.hasNetwork();
    }

    /**
     * Combines value into any battery already set instead of replacing it; the private
     * mergeBattery below holds the rule.
     */
    public Builder mergeBattery(BatteryStatus value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).mergeBattery(value);
      return this;
    }

    public Builder mergeCurrentStorage(CurrentDeviceStorage value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).mergeCurrentStorage(value);
      return this;
    }

    public Builder mergeNetwork(DeviceNetwork value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).mergeNetwork(value);
      return this;
    }

    /**
     * Stores the message built from builderForValue, not the builder itself.
     */
    public Builder setBattery(BatteryStatus.Builder builderForValue) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setBattery(builderForValue);
      return this;
    }

    public Builder setBattery(BatteryStatus value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setBattery(value);
      return this;
    }

    public Builder setCurrentStorage(CurrentDeviceStorage.Builder builderForValue) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setCurrentStorage(builderForValue);
      return this;
    }

    public Builder setCurrentStorage(CurrentDeviceStorage value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setCurrentStorage(value);
      return this;
    }

    public Builder setNetwork(DeviceNetwork.Builder builderForValue) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setNetwork(builderForValue);
      return this;
    }

    public Builder setNetwork(DeviceNetwork value) {
      copyOnWrite();
      ((DeviceStatus) this.instance).setNetwork(value);
      return this;
    }
  }

  static {
    // Freezes the shared default, so builders and parsers that start from it must copy before they
    // write.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private DeviceStatus() {
  }

  private void clearBattery() {
    this.battery_ = null;
  }

  private void clearCurrentStorage() {
    this.currentStorage_ = null;
  }

  private void clearNetwork() {
    this.network_ = null;
  }

  public static DeviceStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Value is stored as given when no battery is set or when the current one is the very default
   * object (identity, not equality). Otherwise the two are combined through a builder, and
   * buildPartial keeps the result without an initialization check.
   */
  private void mergeBattery(BatteryStatus value) {
    if (this.battery_ == null || this.battery_ == BatteryStatus.getDefaultInstance()) {
      this.battery_ = value;
    } else {
      this.battery_ = BatteryStatus.newBuilder(this.battery_).mergeFrom(value).buildPartial();
    }
  }

  /**
   * Same rule as mergeBattery, applied to the storage field.
   */
  private void mergeCurrentStorage(CurrentDeviceStorage value) {
    if (this.currentStorage_ == null || this.currentStorage_ == CurrentDeviceStorage.getDefaultInstance()) {
      this.currentStorage_ = value;
    } else {
      this.currentStorage_ = CurrentDeviceStorage.newBuilder(this.currentStorage_).mergeFrom(value).buildPartial();
    }
  }

  /**
   * Same rule as mergeBattery, applied to the network field.
   */
  private void mergeNetwork(DeviceNetwork value) {
    if (this.network_ == null || this.network_ == DeviceNetwork.getDefaultInstance()) {
      this.network_ = value;
    } else {
      this.network_ = DeviceNetwork.newBuilder(this.network_).mergeFrom(value).buildPartial();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Begins from the empty default and merges prototype in, so the builder starts with prototype's
   * present submessages.
   */
  public static Builder newBuilder(DeviceStatus prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Reads a varint length first and then exactly that many bytes as one message, so several
   * messages can sit back to back on one stream.
   */
  public static DeviceStatus parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime parses into a
   * new instance through dynamicMethod.
   */
  public static DeviceStatus parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceStatus parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceStatus parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStatus parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceStatus parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the same lazily created object that GET_PARSER hands out.
   */
  public static Parser<DeviceStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * No null check here; a null builder fails on the build call.
   */
  private void setBattery(BatteryStatus.Builder builderForValue) {
    this.battery_ = builderForValue.build();
  }

  /**
   * Null is rejected so that only clearBattery can make the field absent; a null stored here would
   * silently act as a clear.
   */
  private void setBattery(BatteryStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.battery_ = value;
  }

  private void setCurrentStorage(CurrentDeviceStorage.Builder builderForValue) {
    this.currentStorage_ = builderForValue.build();
  }

  /**
   * Rejects null for the same reason as setBattery.
   */
  private void setCurrentStorage(CurrentDeviceStorage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.currentStorage_ = value;
  }

  private void setNetwork(DeviceNetwork.Builder builderForValue) {
    this.network_ = builderForValue.build();
  }

  /**
   * Rejects null for the same reason as setBattery.
   */
  private void setNetwork(DeviceNetwork value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.network_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DeviceStatus();
      // The runtime treats a non-null result as initialized, and this case returns one
      // unconditionally because no field is required.
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      // There are no repeated or map fields to freeze, so nothing is done.
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      // Pairs each field of this message with the same field of arg1 through the visitor the
      // runtime supplies and writes each result back into this instance; what combining means
      // depends on that visitor.
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        this.currentStorage_ = visitor.visitMessage(this.currentStorage_, ((DeviceStatus) arg1).currentStorage_);
        this.network_ = visitor.visitMessage(this.network_, ((DeviceStatus) arg1).network_);
        this.battery_ = visitor.visitMessage(this.battery_, ((DeviceStatus) arg1).battery_);
        GeneratedMessageLite.MergeFromVisitor mergeInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until tag 0 (end of input) or until skipField refuses a tag. A tag is the field
        // number shifted left by three, plus the wire type: 10 = 1<<3|2 is storage, 18 is network
        // and 26 is battery, all length-delimited.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              // If storage already appeared earlier in the stream, the new occurrence is merged
              // into it rather than replacing it, as protobuf prescribes for a submessage field
              // that is seen twice.
              CurrentDeviceStorage.Builder subBuilder = null;
              if (this.currentStorage_ != null) {
                subBuilder = this.currentStorage_.toBuilder();
              }
              this.currentStorage_ = input.readMessage(CurrentDeviceStorage.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.currentStorage_);
                this.currentStorage_ = subBuilder.buildPartial();
              }
            } else if (tag == 18) {
              // Same merge-on-repeat handling as for storage.
              DeviceNetwork.Builder subBuilder2 = null;
              if (this.network_ != null) {
                subBuilder2 = this.network_.toBuilder();
              }
              this.network_ = input.readMessage(DeviceNetwork.parser(), extensionRegistry);
              if (subBuilder2 != null) {
                subBuilder2.mergeFrom(this.network_);
                this.network_ = subBuilder2.buildPartial();
              }
            } else if (tag == 26) {
              // Same merge-on-repeat handling as for storage.
              BatteryStatus.Builder subBuilder3 = null;
              if (this.battery_ != null) {
                subBuilder3 = this.battery_.toBuilder();
              }
              this.battery_ = input.readMessage(BatteryStatus.parser(), extensionRegistry);
              if (subBuilder3 != null) {
                subBuilder3.mergeFrom(this.battery_);
                this.battery_ = subBuilder3.buildPartial();
              }
            } else if (!input.skipField(tag)) {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as unchecked exceptions. An IOException is first wrapped in
            // InvalidProtocolBufferException, which carries its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e2) {
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      // Reaches the shared return of DEFAULT_INSTANCE after the switch, as MERGE_FROM_STREAM does
      // after its loop.
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // The outer check skips the lock once the parser exists, and the inner check stops two
        // racing threads from each installing their own parser.
        if (PARSER == null) {
          synchronized (DeviceStatus.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        // Any operation not handled above is rejected.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  @Override
  public BatteryStatus getBattery() {
    // An absent battery reads as BatteryStatus's default instance rather than null; use hasBattery
    // to tell absent from present but empty.
    return this.battery_ == null ? BatteryStatus.getDefaultInstance() : this.battery_;
  }

  @Override
  public CurrentDeviceStorage getCurrentStorage() {
    return this.currentStorage_ == null ? CurrentDeviceStorage.getDefaultInstance() : this.currentStorage_;
  }

  @Override
  public DeviceNetwork getNetwork() {
    return this.network_ == null ? DeviceNetwork.getDefaultInstance() : this.network_;
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSerializedSize, where -1 means not yet computed; the cache stays valid
    // because builders copy before any write.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Presence is decided by null, not by content. A set but empty submessage still costs a tag
    // byte plus a zero-length byte, e.g. 1 + 1 = 2 bytes for an empty storage.
    if (this.currentStorage_ != null) {
      size = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, getCurrentStorage());
    }
    if (this.network_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getNetwork());
    }
    if (this.battery_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getBattery());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public boolean hasBattery() {
    return this.battery_ != null;
  }

  @Override
  public boolean hasCurrentStorage() {
    return this.currentStorage_ != null;
  }

  @Override
  public boolean hasNetwork() {
    return this.network_ != null;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Uses the same order and null tests as getSerializedSize, which supplies the sizes that
    // writeMessage length-prefixes, so the two must change together.
    if (this.currentStorage_ != null) {
      output.writeMessage(1, getCurrentStorage());
    }
    if (this.network_ != null) {
      output.writeMessage(2, getNetwork());
    }
    if (this.battery_ != null) {
      output.writeMessage(3, getBattery());
    }
  }
}
