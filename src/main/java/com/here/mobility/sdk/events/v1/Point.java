/*
 * A message of three doubles, lat, lng and accuracy, which callers can only read, plus a Builder
 * that edits its own copy. newBuilder calls toBuilder on DEFAULT_INSTANCE, and each Builder setter
 * calls copyOnWrite before using the private setter of its instance. Parsing fills a fresh mutable
 * instance through dynamicMethod, the single entry point the lite runtime uses for creating,
 * merging, stream parsing and looking up the parser. getSerializedSize and writeTo encode only
 * fields that are not 0, so a field holding 0 is never written and reads back as 0.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.here.mobility.sdk.events.v1.Point}
 */
public final class Point extends GeneratedMessageLite<Point, Point.Builder> implements PointOrBuilder {

    /**
     * <code>double lat = 1;</code>
     */
    public static final int LAT_FIELD_NUMBER = 1;
    /**
     * <code>double lng = 2;</code>
     */
    public static final int LNG_FIELD_NUMBER = 2;
    /**
     * <code>double accuracy = 3;</code>
     */
    public static final int ACCURACY_FIELD_NUMBER = 3;
    /**
     * Shared all-zero template, frozen in the static block. Builders start from it and every
     * parseFrom overload passes it to the runtime.
     */
    private static final Point DEFAULT_INSTANCE;
    /**
     * Built lazily in the GET_PARSER branch under the class lock. It is volatile so that other
     * threads see the finished parser.
     */
    private static volatile Parser<Point> PARSER;

    static {
        DEFAULT_INSTANCE = new Point();
        // Freezes the template before any builder or parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * All three fields start at 0.0, which is also what a field that is absent from the encoded
     * bytes reads as.
     */
    private double lat_;
    private double lng_;
    private double accuracy_;
    private Point() {
    }

    public static Point getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The merge copies each field of prototype that is not 0 over the zeros of the fresh builder,
     * so the builder ends up equal to prototype.
     */
    public static Builder newBuilder(Point prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Point parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates with DEFAULT_INSTANCE as the template and throws
        // InvalidProtocolBufferException on malformed bytes.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Point parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Point parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Point parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Point parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Point parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Point parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, unlike parseFrom.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Point parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Point parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Point parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Point> parser() {
        // Reaches the GET_PARSER branch of dynamicMethod, which creates the shared parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>double lat = 1;</code>
     */
    @Override
    public double getLat() {
        return lat_;
    }

    /**
     * <code>double lat = 1;</code>
     */
    private void setLat(double value) {

        lat_ = value;
    }

    /**
     * <code>double lat = 1;</code>
     */
    private void clearLat() {

        // Setting 0 has the same effect on the wire as never setting the field.
        lat_ = 0D;
    }

    /**
     * <code>double lng = 2;</code>
     */
    @Override
    public double getLng() {
        return lng_;
    }

    /**
     * <code>double lng = 2;</code>
     */
    private void setLng(double value) {

        lng_ = value;
    }

    /**
     * <code>double lng = 2;</code>
     */
    private void clearLng() {

        lng_ = 0D;
    }

    /**
     * <code>double accuracy = 3;</code>
     */
    @Override
    public double getAccuracy() {
        return accuracy_;
    }

    /**
     * <code>double accuracy = 3;</code>
     */
    private void setAccuracy(double value) {

        accuracy_ = value;
    }

    /**
     * <code>double accuracy = 3;</code>
     */
    private void clearAccuracy() {

        accuracy_ = 0D;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // MethodToInvoke values without a case here throw UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Point();
            }
            // Returns a non-null value, which the runtime reads as initialized. The message has no
            // required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There is nothing to freeze, because every field is a primitive double.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // A field counts as present when it is not 0. Under a merge visitor, the other
            // message's value wins only when it is present. Example: lat 1.5 merged with other lat
            // 0 stays 1.5, while merged with other lat 2.0 it becomes 2.0.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Point other = (Point) arg1;
                lat_ = visitor.visitDouble(lat_ != 0D, lat_,
                        other.lat_ != 0D, other.lat_);
                lng_ = visitor.visitDouble(lng_ != 0D, lng_,
                        other.lng_ != 0D, other.lng_);
                accuracy_ = visitor.visitDouble(accuracy_ != 0D, accuracy_,
                        other.accuracy_ != 0D, other.accuracy_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until a tag of 0 marks the end of input, or until skipField returns
                // false. When a field number repeats, the later value overwrites the earlier one.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any other tag goes to input.skipField. A false result ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left by 3, OR'd with wire type 1
                            // for a 64-bit value, so lat is 9, lng is 17 and accuracy is 25. A lat
                            // sent with another wire type, such as tag 8, goes to the default
                            // branch and is skipped.
                            case 9: {
                                lat_ = input.readDouble();

                                break;
                            }
                            case 17: {
                                lng_ = input.readDouble();

                                break;
                            }
                            case 25: {
                                accuracy_ = input.readDouble();

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape wrapped in RuntimeException. I/O errors are first
                        // turned into InvalidProtocolBufferException carrying their message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation under the class lock, so concurrent callers end up with
                // a single parser.
                if (PARSER == null) {
                    synchronized (Point.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. Any other value is returned from the
        // cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each double that is not 0 costs one tag byte plus 8 data bytes. Example: lat and lng set
        // and accuracy 0 give 9 + 9 = 18. Because -0.0 compares equal to 0D, it is neither counted
        // nor written, and it reads back as 0.0.
        if (lat_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(1, lat_);
        }
        if (lng_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(2, lng_);
        }
        if (accuracy_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(3, accuracy_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes in field-number order under the same not-0 test as getSerializedSize, so the
        // bytes written match the computed size.
        if (lat_ != 0D) {
            output.writeDouble(1, lat_);
        }
        if (lng_ != 0D) {
            output.writeDouble(2, lng_);
        }
        if (accuracy_ != 0D) {
            output.writeDouble(3, accuracy_);
        }
    }

    /**
     * Protobuf type {@code com.here.mobility.sdk.events.v1.Point}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Point, Builder> implements PointOrBuilder {
        // Construct using com.here.mobility.sdk.events.v1.Point.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE. The builder's instance is replaced by a mutable copy
            // before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>double lat = 1;</code>
         */
        @Override
        public
        double getLat() {
            // Reads the current instance directly, with no copy.
            return instance.getLat();
        }

        /**
         * <code>double lat = 1;</code>
         */
        public Builder setLat(double value) {
            // copyOnWrite runs before the change, so the shared template and any message already
            // built from this builder are not altered.
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        /**
         * <code>double lat = 1;</code>
         */
        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <code>double lng = 2;</code>
         */
        @Override
        public
        double getLng() {
            return instance.getLng();
        }

        /**
         * <code>double lng = 2;</code>
         */
        public Builder setLng(double value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }

        /**
         * <code>double lng = 2;</code>
         */
        public Builder clearLng() {
            copyOnWrite();
            instance.clearLng();
            return this;
        }

        /**
         * <code>double accuracy = 3;</code>
         */
        @Override
        public
        double getAccuracy() {
            return instance.getAccuracy();
        }

        /**
         * <code>double accuracy = 3;</code>
         */
        public Builder setAccuracy(double value) {
            copyOnWrite();
            instance.setAccuracy(value);
            return this;
        }

        /**
         * <code>double accuracy = 3;</code>
         */
        public Builder clearAccuracy() {
            copyOnWrite();
            instance.clearAccuracy();
            return this;
        }
    }
}
