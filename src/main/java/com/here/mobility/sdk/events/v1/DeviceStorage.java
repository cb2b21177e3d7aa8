/*
 * Holds three 64-bit byte counts (memory, internal and external totals) as a protobuf-lite
 * message. These scalars have no presence flag: 0 stands for both unset and zero, zero values are
 * neither written nor counted in the size, and a field missing from the input reads back as 0.
 * Builder copies the instance before calling the private setters and clears. The runtime reaches
 * parsing, merging and parser creation through dynamicMethod.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceStorage extends GeneratedMessageLite<DeviceStorage, DeviceStorage.Builder> implements DeviceStorageOrBuilder {
  /**
   * These numbers must match the literal tags 8, 16 and 24 in MERGE_FROM_STREAM and the numbers
   * passed in writeTo and getSerializedSize, none of which read these constants.
   */
  public static final int EXTERNAL_TOTAL_BYTES_FIELD_NUMBER = 3;
  public static final int INTERNAL_TOTAL_BYTES_FIELD_NUMBER = 2;
  public static final int MEMORY_TOTAL_BYTES_FIELD_NUMBER = 1;
  private static final DeviceStorage DEFAULT_INSTANCE = new DeviceStorage();
  private static volatile Parser<DeviceStorage> PARSER;
  /**
   * Stored as a signed long but encoded as uint64; a value of 0 counts as unset everywhere in this
   * class.
   */
  private long externalTotalBytes_;
  private long internalTotalBytes_;
  private long memoryTotalBytes_;

  /**
   * Every mutator calls copyOnWrite before delegating, so a message already returned by build()
   * keeps its values.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<DeviceStorage, Builder> implements DeviceStorageOrBuilder {
    private Builder() {
      super(DeviceStorage.DEFAULT_INSTANCE);
    }

    public Builder clearExternalTotalBytes() {
      copyOnWrite();
      ((DeviceStorage) this.instance).clearExternalTotalBytes();
      return this;
    }

    public Builder clearInternalTotalBytes() {
      copyOnWrite();
      ((DeviceStorage) this.instance).clearInternalTotalBytes();
      return this;
    }

    public Builder clearMemoryTotalBytes() {
      copyOnWrite();
      ((DeviceStorage) this.instance).clearMemoryTotalBytes();
      return this;
    }

    @Override
    public long getExternalTotalBytes() {
      return this.instance.getExternalTotalBytes();
    }

    @Override
    public long getInternalTotalBytes() {
      return this.instance.getInternalTotalBytes();
    }

    @Override
    public long getMemoryTotalBytes() {
      return this.instance.getMemoryTotalBytes();
    }

    /**
     * Any long is accepted, and setting 0 has the same effect as clearing. A negative value goes
     * out as a 10-byte uint64 varint.
     */
    public Builder setExternalTotalBytes(long value) {
      copyOnWrite();
      ((DeviceStorage) this.instance).setExternalTotalBytes(value);
      return this;
    }

    public Builder setInternalTotalBytes(long value) {
      copyOnWrite();
      ((DeviceStorage) this.instance).setInternalTotalBytes(value);
      return this;
    }

    public Builder setMemoryTotalBytes(long value) {
      copyOnWrite();
      ((DeviceStorage) this.instance).setMemoryTotalBytes(value);
      return this;
    }
  }

  static {
    // Freezes the shared default, so anything starting from it must copy before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private DeviceStorage() {
  }

  /**
   * Resetting to 0 drops the field from the encoded output.
   */
  private void clearExternalTotalBytes() {
    this.externalTotalBytes_ = 0;
  }

  private void clearInternalTotalBytes() {
    this.internalTotalBytes_ = 0;
  }

  private void clearMemoryTotalBytes() {
    this.memoryTotalBytes_ = 0;
  }

  public static DeviceStorage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from the empty default and merges prototype in; under the merge rules only its non-zero
   * counts carry over.
   */
  public static Builder newBuilder(DeviceStorage prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix and then that many bytes, so messages can be stacked on one
   * stream.
   */
  public static DeviceStorage parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStorage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Each parseFrom overload uses DEFAULT_INSTANCE as the prototype, and the runtime fills a new
   * instance through dynamicMethod.
   */
  public static DeviceStorage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceStorage parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceStorage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStorage parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceStorage parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeviceStorage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceStorage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceStorage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<DeviceStorage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setExternalTotalBytes(long value) {
    this.externalTotalBytes_ = value;
  }

  private void setInternalTotalBytes(long value) {
    this.internalTotalBytes_ = value;
  }

  private void setMemoryTotalBytes(long value) {
    this.memoryTotalBytes_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Lowered in VISIT when other's memory count is 0; no other case reads it.
    boolean otherHasMemory = true;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DeviceStorage();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      // The presence flag passed to the visitor for each field is its != 0 test, so a zero on
      // either side counts as absent. For example, memory 0 here and 4096 in other gives the
      // visitor (false, 0, true, 4096).
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        DeviceStorage other = (DeviceStorage) arg1;
        long memory = this.memoryTotalBytes_;
        boolean hasMemory = this.memoryTotalBytes_ != 0;
        long otherMemory = other.memoryTotalBytes_;
        if (other.memoryTotalBytes_ == 0) {
          otherHasMemory = false;
        }
        this.memoryTotalBytes_ = visitor.visitLong(hasMemory, memory, otherHasMemory, otherMemory);
        this.internalTotalBytes_ = visitor.visitLong(this.internalTotalBytes_ != 0, this.internalTotalBytes_, other.internalTotalBytes_ != 0, other.internalTotalBytes_);
        this.externalTotalBytes_ = visitor.visitLong(this.externalTotalBytes_ != 0, this.externalTotalBytes_, other.externalTotalBytes_ != 0, other.externalTotalBytes_);
        GeneratedMessageLite.MergeFromVisitor mergeInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Tags are the field number shifted left by three with wire type 0 (varint): 8 memory, 16
        // internal, 24 external. A field that repeats overwrites the earlier value, since scalars
        // are replaced, not merged.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 8) {
              // readUInt64 returns the raw 64 bits, so an encoded value above Long.MAX_VALUE
              // arrives here as a negative long.
              this.memoryTotalBytes_ = input.readUInt64();
            } else if (tag == 16) {
              this.internalTotalBytes_ = input.readUInt64();
            } else if (tag == 24) {
              this.externalTotalBytes_ = input.readUInt64();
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
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Double-checked creation: the volatile read avoids the lock once the parser is set, and
        // the inner test stops two threads from each creating one.
        if (PARSER == null) {
          synchronized (DeviceStorage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  @Override
  public long getExternalTotalBytes() {
    return this.externalTotalBytes_;
  }

  @Override
  public long getInternalTotalBytes() {
    return this.internalTotalBytes_;
  }

  @Override
  public long getMemoryTotalBytes() {
    return this.memoryTotalBytes_;
  }

  @Override
  public int getSerializedSize() {
    // -1 in memoizedSerializedSize means not yet computed; builders copy before writing, so a
    // cached size is not outdated by later changes.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: memoryTotalBytes_ = 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all; a
    // zero field adds nothing.
    if (this.memoryTotalBytes_ != 0) {
      size = 0 + com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.memoryTotalBytes_);
    }
    if (this.internalTotalBytes_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, this.internalTotalBytes_);
    }
    if (this.externalTotalBytes_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.externalTotalBytes_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Same order and zero tests as getSerializedSize, which must agree with what is written here.
    if (this.memoryTotalBytes_ != 0) {
      output.writeUInt64(1, this.memoryTotalBytes_);
    }
    if (this.internalTotalBytes_ != 0) {
      output.writeUInt64(2, this.internalTotalBytes_);
    }
    if (this.externalTotalBytes_ != 0) {
      output.writeUInt64(3, this.externalTotalBytes_);
    }
  }
}
