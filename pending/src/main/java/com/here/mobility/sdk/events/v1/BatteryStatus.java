package com.here.mobility.sdk.events.v1;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message holding a battery percentage and status text. Changes go through Builder,
 * which reaches the private setters below.
 */
public final class BatteryStatus extends
        w<BatteryStatus, BatteryStatus.Builder> implements
        BatteryStatusOrBuilder {
    public static final int PERCENTAGE_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final BatteryStatus DEFAULT_INSTANCE;
    /**
     * volatile lets threads read the parser built lazily in dynamicMethod without taking the lock
     * once it is set.
     */
    private static volatile aj<BatteryStatus> PARSER;
    private int percentage_;
    private String status_;

    /**
     * status_ starts as "" rather than null so writeTo and getSerializedSize can call isEmpty on
     * it.
     */
    private BatteryStatus() {
        status_ = "";
    }

    static {
        // Every parse and builder call starts from DEFAULT_INSTANCE, so it must exist before
        // makeImmutable runs.
        DEFAULT_INSTANCE = new BatteryStatus();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private void clearPercentage() {
        this.percentage_ = 0;
    }

    /**
     * No range check is made: any int, including negatives or values above 100, is stored.
     */
    private void setPercentage(int value) {
        this.percentage_ = value;
    }

    @Override
    public int getPercentage() {
        return this.percentage_;
    }

    private void clearStatus() {
        // Resets to the default instance's status, which its constructor sets to "".
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatus(String value) {
        // Null is rejected so status_ stays non-null for the isEmpty calls in writeTo and
        // getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.status_ = value;
        }
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public com.google.b.h getStatusBytes() {
        return com.google.b.h.a(this.status_);
    }

    private void setStatusBytes(com.google.b.h value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // The check runs before the assignment, so if it throws, status_ keeps its old value.
            checkByteStringIsUtf8(value);
            this.status_ = value.c();
        }
    }

    @Override
    public void writeTo(com.google.b.j output) throws IOException {
        // Zero is never written, so a reader cannot tell a percentage of 0 from an absent one. An
        // empty status is likewise skipped.
        if (this.percentage_ != 0) {
            output.b(1, this.percentage_);
        }

        if (!this.status_.isEmpty()) {
            output.a(2, getStatus());
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet. After the first call the cached value is
        // returned, and a later field change would not update it.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.percentage_ != 0) {
                size += com.google.b.j.g(1, this.percentage_);
            }

            if (!this.status_.isEmpty()) {
                size += com.google.b.j.b(2, getStatus());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static BatteryStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static aj<BatteryStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BatteryStatus parseFrom(com.google.b.h data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryStatus parseFrom(com.google.b.h data, r extensionRegistry)
            throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(byte[] data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryStatus parseFrom(byte[] data, r extensionRegistry)
            throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(InputStream input)
            throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseFrom(InputStream input, r extensionRegistry)
            throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static BatteryStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseDelimitedFrom(InputStream input,
            r extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static BatteryStatus parseFrom(com.google.b.i input) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryStatus parseFrom(com.google.b.i input, r extensionRegistry)
            throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static BatteryStatus.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BatteryStatus.Builder newBuilder(BatteryStatus prototype) {
        // Starts from the default instance's builder and merges the fields of prototype into it.
        return ((BatteryStatus.Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(w.j method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryStatus();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new BatteryStatus.Builder();
            case VISIT:
                w.k visitor = (w.k) arg0;
                BatteryStatus other = (BatteryStatus) arg1;
                // Each call passes whether this and other hold a non-default value, so 0 and ""
                // count as unset when merging.
                this.percentage_ = visitor.a(this.percentage_ != 0,
                        this.percentage_, other.percentage_ != 0,
                        other.percentage_);
                this.status_ = visitor.a(!this.status_.isEmpty(),
                        this.status_, !other.status_.isEmpty(), other.status_);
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
                            // Each tag is the field number shifted left three bits, joined with
                            // the wire type. Tag 8 is (1 << 3) | 0 for percentage, and tag 18 is
                            // (2 << 3) | 2 for status.
                            if (t == 8) {
                                this.percentage_ = input.m();
                                continue;
                            }

                            if (t == 18) {
                                this.status_ = input.k();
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
                        throw new RuntimeException((new ab(e
                                .getMessage())).a(this));
                    }
                }
            // When the loop ends, MERGE_FROM_STREAM falls through here and the method returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // PARSER is checked again under the class lock so two racing threads build only
                // one parser.
                if (PARSER == null) {
                    synchronized (BatteryStatus.class) {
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
    public static final class Builder extends
        w.a_2<BatteryStatus, BatteryStatus.Builder> implements
        BatteryStatusOrBuilder {

    private Builder() {
        super(BatteryStatus.DEFAULT_INSTANCE);
    }

    public BatteryStatus.Builder clearPercentage() {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).clearPercentage();
        return this;
    }

    @Override
    public int getPercentage() {
        return this.instance.getPercentage();
    }

    public BatteryStatus.Builder setPercentage(int value) {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).setPercentage(value);
        return this;
    }

    public BatteryStatus.Builder clearStatus() {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).clearStatus();
        return this;
    }

    @Override
    public String getStatus() {
        return this.instance.getStatus();
    }

    @Override
    public com.google.b.h getStatusBytes() {
        return this.instance.getStatusBytes();
    }

    public BatteryStatus.Builder setStatus(String value) {
        this.copyOnWrite();
        ((BatteryStatus) this.instance).setStatus(value);
        return this;
    }

    public BatteryStatus.Builder setStatusBytes(com.google.b.h value) {
       this.copyOnWrite();
        ((BatteryStatus) this.instance).setStatusBytes(value);
        return this;
    }
    }

}
