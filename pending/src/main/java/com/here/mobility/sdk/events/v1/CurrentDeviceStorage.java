package com.here.mobility.sdk.events.v1;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with three available-byte counts: memory, internal and external. Each count
 * defaults to 0.
 */
public final class CurrentDeviceStorage extends w<CurrentDeviceStorage, CurrentDeviceStorage.Builder> implements CurrentDeviceStorageOrBuilder {
    public static final int MEMORY_AVAILABLE_BYTES_FIELD_NUMBER = 1;
    public static final int INTERNAL_AVAILABLE_BYTES_FIELD_NUMBER = 2;
    public static final int EXTERNAL_AVAILABLE_BYTES_FIELD_NUMBER = 3;
    private static final CurrentDeviceStorage DEFAULT_INSTANCE = new CurrentDeviceStorage();
    /**
     * volatile lets threads read the lazily built parser without taking the lock once it is set.
     */
    private static volatile aj<CurrentDeviceStorage> PARSER;
    private long memoryAvailableBytes_;
    private long internalAvailableBytes_;
    private long externalAvailableBytes_;

    private CurrentDeviceStorage() {
    }

    static {
        // This block must stay below the declaration of DEFAULT_INSTANCE. Java runs static
        // initializers in textual order, so moving it up would call makeImmutable on null.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void clearMemoryAvailableBytes() {
        this.memoryAvailableBytes_ = 0L;
    }

    /**
     * Any long is stored, including negatives. No range is checked here or in the other setters.
     */
    private void setMemoryAvailableBytes(long value) {
        this.memoryAvailableBytes_ = value;
    }

    @Override
    public long getMemoryAvailableBytes() {
        return this.memoryAvailableBytes_;
    }

    private void clearInternalAvailableBytes() {
        this.internalAvailableBytes_ = 0L;
    }

    private void setInternalAvailableBytes(long value) {
        this.internalAvailableBytes_ = value;
    }

    @Override
    public long getInternalAvailableBytes() {
        return this.internalAvailableBytes_;
    }

    private void clearExternalAvailableBytes() {
        this.externalAvailableBytes_ = 0L;
    }

    private void setExternalAvailableBytes(long value) {
        this.externalAvailableBytes_ = value;
    }

    @Override
    public long getExternalAvailableBytes() {
        return this.externalAvailableBytes_;
    }

    @Override
    public void writeTo(com.google.b.j output) throws IOException {
        // Zero counts are skipped, so a stored 0 and an unset count read back the same.
        if (this.memoryAvailableBytes_ != 0L) {
            output.b(1, this.memoryAvailableBytes_);
        }

        if (this.internalAvailableBytes_ != 0L) {
            output.b(2, this.internalAvailableBytes_);
        }

        if (this.externalAvailableBytes_ != 0L) {
            output.b(3, this.externalAvailableBytes_);
        }

    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached value is
        // returned, and a later field change would not update it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.memoryAvailableBytes_ != 0L) {
                size += com.google.b.j.e(1, this.memoryAvailableBytes_);
            }

            if (this.internalAvailableBytes_ != 0L) {
                size += com.google.b.j.e(2, this.internalAvailableBytes_);
            }

            if (this.externalAvailableBytes_ != 0L) {
                size += com.google.b.j.e(3, this.externalAvailableBytes_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static CurrentDeviceStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static aj<CurrentDeviceStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CurrentDeviceStorage parseFrom(com.google.b.h data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentDeviceStorage parseFrom(com.google.b.h data, r extensionRegistry) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(byte[] data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentDeviceStorage parseFrom(byte[] data, r extensionRegistry) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(InputStream input) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentDeviceStorage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentDeviceStorage parseFrom(com.google.b.i input) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentDeviceStorage parseFrom(com.google.b.i input, r extensionRegistry) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentDeviceStorage.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CurrentDeviceStorage.Builder newBuilder(CurrentDeviceStorage prototype) {
        // Starts from the default instance's builder and merges the fields of prototype into it.
        return ((CurrentDeviceStorage.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(w.j method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentDeviceStorage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CurrentDeviceStorage.Builder();
            case VISIT:
                w.k visitor = (w.k) arg0;
                CurrentDeviceStorage other = (CurrentDeviceStorage) arg1;
                // Each call gets whether each side is non-zero, so 0 counts as unset when merging.
                this.memoryAvailableBytes_ = visitor.a(this.memoryAvailableBytes_ != 0L, this.memoryAvailableBytes_, other.memoryAvailableBytes_ != 0L, other.memoryAvailableBytes_);
                this.internalAvailableBytes_ = visitor.a(this.internalAvailableBytes_ != 0L, this.internalAvailableBytes_, other.internalAvailableBytes_ != 0L, other.internalAvailableBytes_);
                this.externalAvailableBytes_ = visitor.a(this.externalAvailableBytes_ != 0L, this.externalAvailableBytes_, other.externalAvailableBytes_ != 0L, other.externalAvailableBytes_);
                w.i mergeState = w.i.a;
                return this;
            case MERGE_FROM_STREAM:
                com.google.b.i input = (com.google.b.i) arg0;
                r extensionRegistry = (r) arg1;

                while (!done) {
                    try {
                        int t = input.a();
                        // A tag of 0 ends the loop, and so does input.b(t) returning false.
                        if (t != 0) {
                            // Each tag is the field number shifted left three bits with wire type
                            // 0. That gives 8, 16 and 24 for fields 1, 2 and 3.
                            if (t == 8) {
                                this.memoryAvailableBytes_ = input.e();
                                continue;
                            }

                            if (t == 16) {
                                this.internalAvailableBytes_ = input.e();
                                continue;
                            }

                            if (t == 24) {
                                this.externalAvailableBytes_ = input.e();
                                continue;
                            }

                            if (input.b(t)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (ab e) {
                        // Both kinds of failure are rethrown unchecked. An IOException is first
                        // wrapped in ab with its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new ab(e.getMessage())).a(this));
                    }
                }
            // When the loop ends, MERGE_FROM_STREAM falls through here and the method returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    // PARSER is checked again under the class lock so two racing threads build
                    // only one parser.
                    synchronized (CurrentDeviceStorage.class) {
                        if (PARSER == null) {
                            PARSER = new w.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite before the private setter and returns this for chaining.
     */
    public static final class Builder extends w.a_2<CurrentDeviceStorage, CurrentDeviceStorage.Builder> implements CurrentDeviceStorageOrBuilder {
        private Builder() {
            super(CurrentDeviceStorage.DEFAULT_INSTANCE);
        }

        public CurrentDeviceStorage.Builder clearMemoryAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearMemoryAvailableBytes();
            return this;
        }

        @Override
        public long getMemoryAvailableBytes() {
            return this.instance.getMemoryAvailableBytes();
        }

        public CurrentDeviceStorage.Builder setMemoryAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setMemoryAvailableBytes(value);
            return this;
        }

        public CurrentDeviceStorage.Builder clearInternalAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearInternalAvailableBytes();
            return this;
        }

        @Override
        public long getInternalAvailableBytes() {
            return this.instance.getInternalAvailableBytes();
        }

        public CurrentDeviceStorage.Builder setInternalAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setInternalAvailableBytes(value);
            return this;
        }

        public CurrentDeviceStorage.Builder clearExternalAvailableBytes() {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).clearExternalAvailableBytes();
            return this;
        }

        @Override
        public long getExternalAvailableBytes() {
            return this.instance.getExternalAvailableBytes();
        }

        public CurrentDeviceStorage.Builder setExternalAvailableBytes(long value) {
            this.copyOnWrite();
            ((CurrentDeviceStorage) this.instance).setExternalAvailableBytes(value);
            return this;
        }
    }
}
