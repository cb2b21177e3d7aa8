/*
 * Holds a latitude and a longitude as two doubles in a protobuf-lite message that is written to
 * and read from the wire format. The nested Builder copies its wrapped instance on the first
 * change and passes each setter on to the private setters here. The frozen DEFAULT_INSTANCE, with
 * both values at 0.0, is where builders start and what parsing starts from. A zero value is
 * treated as unset: it is not written, and it does not overwrite a value during a merge. Parsing
 * runs through the MERGE_FROM_STREAM branch of dynamicMethod, which reads each coordinate as a
 * fixed 8-byte double.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * A latitude/longitude location on the earth.
 * </p>
 *
 * Protobuf type {@code com.here.mobility.demand.v2.common.Point}
 */
public final class Point extends
        GeneratedMessageLite<Point, Point.Builder> implements
        PointOrBuilder {
    /**
     * No body is needed: double fields start at 0.0, and 0.0 is also the value treated as unset
     * here.
     */
    private Point() {
    }
    public static final int LAT_FIELD_NUMBER = 1;
    private double lat_;
    /**
     * <code>optional double lat = 1;</code>
     */
    @Override
    public double getLat() {
        return lat_;
    }
    /**
     * <code>optional double lat = 1;</code>
     */
    private void setLat(double value) {

        // No range check is made. A latitude of 123.4 or NaN is stored exactly as given.
        lat_ = value;
    }
    /**
     * <code>optional double lat = 1;</code>
     */
    private void clearLat() {

        // 0D equals the default, so writeTo and getSerializedSize leave out a cleared latitude.
        lat_ = 0D;
    }

    public static final int LNG_FIELD_NUMBER = 2;
    private double lng_;
    /**
     * <code>optional double lng = 2;</code>
     */
    @Override
    public double getLng() {
        return lng_;
    }
    /**
     * <code>optional double lng = 2;</code>
     */
    private void setLng(double value) {

        lng_ = value;
    }
    /**
     * <code>optional double lng = 2;</code>
     */
    private void clearLng() {

        // As with the latitude, a cleared longitude is zero and is not written.
        lng_ = 0D;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {

        // The != 0D test is also false for -0.0, because -0.0 == 0.0 in Java, so a latitude of
        // -0.0 is not written and reads back as 0.0. NaN compares unequal to 0D and is written.
        if (lat_ != 0D) {
            output.writeDouble(1, lat_);
        }
        if (lng_ != 0D) {
            output.writeDouble(2, lng_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. Later calls return the cached total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (lat_ != 0D) {
            // computeDoubleSize gives 1 tag byte plus 8 fixed bytes. That is 9 for one coordinate,
            // and 18 when both are non-zero, as with lat 52.5 and lng 13.4.
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(1, lat_);
        }
        if (lng_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(2, lng_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Point parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // All overloads pass DEFAULT_INSTANCE so the library can create a new Point and fill it
        // through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Point parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Point parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses only that many bytes, so several
        // Point messages can share one stream.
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
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Point prototype) {
        // The merge skips zero values. A prototype with lat 0.0 and lng 13.4 copies only lng, so
        // the builder starts at lat 0.0, lng 13.4.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * A latitude/longitude location on the earth.
     * </p>
     *
     * Protobuf type {@code com.here.mobility.demand.v2.common.Point}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Point, Builder> implements
            PointOrBuilder {
        // Construct using com.here.mobility.demand.v2.common.Point.newBuilder()
        private Builder() {
            // Starts out wrapping the shared default. copyOnWrite in each setter makes a private
            // mutable copy before the first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional double lat = 1;</code>
         */
        @Override
        public double getLat() {
            return instance.getLat();
        }
        /**
         * <code>optional double lat = 1;</code>
         */
        public Builder setLat(double value) {
            // Copying first keeps the shared default and any Point already returned by build()
            // unchanged.
            copyOnWrite();
            instance.setLat(value);
            return this;
        }
        /**
         * <code>optional double lat = 1;</code>
         */
        public Builder clearLat() {
            // Clearing also copies first, then sets the latitude back to 0.0 on the copy.
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <code>optional double lng = 2;</code>
         */
        @Override
        public double getLng() {
            return instance.getLng();
        }
        /**
         * <code>optional double lng = 2;</code>
         */
        public Builder setLng(double value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }
        /**
         * <code>optional double lng = 2;</code>
         */
        public Builder clearLng() {
            copyOnWrite();
            instance.clearLng();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.here.mobility.demand.v2.common.Point)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        // The library uses this single entry point with a MethodToInvoke code. Codes not handled
        // below end in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Point();
            }
            case IS_INITIALIZED: {
                // A non-null answer counts as initialized. There are no required fields to verify.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields are primitives, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Point other = (Point) arg2;
                // Under the merge visitor, the other value wins only when it is non-zero. Merging
                // lat 0.0 into 48.1 keeps 48.1, while merging -33.9 replaces it.
                lat_ = visitor.visitDouble(
                        lat_ != 0D, lat_,
                        other.lat_ != 0D, other.lat_);
                lng_ = visitor.visitDouble(
                        lng_ != 0D, lng_,
                        other.lng_ != 0D, other.lng_);
                GeneratedMessageLite.MergeFromVisitor instance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                // Tag 9 is (1 << 3) | 1 and tag 17 is (2 << 3) | 1, where wire type 1 is a fixed
                // 64-bit value. The loop ends on tag 0 or when skipField returns false, and a
                // coordinate that appears twice keeps its last value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. An end-group tag makes
                                // skipField return false, which stops this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 9: {

                                // readDouble consumes exactly 8 little-endian bytes. Input that
                                // ends early throws inside the try.
                                lat_ = input.readDouble();
                                break;
                            }
                            case 17: {

                                lng_ = input.readDouble();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // in a RuntimeException. It carries the partly read Point.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException is first turned into an InvalidProtocolBufferException
                        // with the same message, so both kinds of failure leave in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Once the loop finishes, control falls through to here, and MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE. The coordinates were already stored in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read avoids the lock once PARSER exists,
                // and the inner check stops a second parser being created.
                if (PARSER == null) {
                    synchronized (Point.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.here.mobility.demand.v2.common.Point)
    private static final Point DEFAULT_INSTANCE;
    static {
        // makeImmutable freezes the shared zero-valued instance that builders, parsing and
        // getDefaultInstance all use.
        DEFAULT_INSTANCE = new Point();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Point getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Point> PARSER;

    public static Parser<Point> parser() {
        // Each call returns the same parser, which the GET_PARSER branch creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
