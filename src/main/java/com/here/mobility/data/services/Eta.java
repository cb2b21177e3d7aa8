/*
 * Defines two immutable protocol-buffer messages: a request carrying two optional geometry points
 * (fields 1 and 2) and a response carrying one int32 duration (field 1). Each message is built
 * through its nested Builder, which copies the instance on first write and then calls the
 * message's private setters. writeTo and getSerializedSize encode a built message. The static
 * parseFrom overloads pass the shared DEFAULT_INSTANCE to GeneratedMessageLite, which then calls
 * dynamicMethod with MERGE_FROM_STREAM to decode the tags. Each class shares one immutable
 * DEFAULT_INSTANCE and creates its PARSER lazily.
 */
package com.here.mobility.data.services;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class Eta {
    private Eta() {}
    /**
     * The body is empty, so calling this leaves extensionRegistry exactly as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite extensionRegistry) {
    }
    /**
     * Implemented by both the message and its Builder, so read access looks the same whether the
     * value is built or still under construction.
     */
    public interface ETARequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * hasFrom is the only way to tell an unset point from one equal to the default, because
         * getFrom never returns null.
         */
        boolean hasFrom();
        GeometryOuterClass.Point getFrom();

        boolean hasTo();
        GeometryOuterClass.Point getTo();
    }
    /**
     * <pre>
     *
     * ETA
     * </pre>
     */
    public  static final class ETARequest extends
            GeneratedMessageLite<
                    ETARequest, ETARequest.Builder> implements
            ETARequestOrBuilder {
        /**
         * Instances come only from the static DEFAULT_INSTANCE and from NEW_MUTABLE_INSTANCE in
         * dynamicMethod, never from callers directly.
         */
        private ETARequest() {
        }
        /**
         * Must agree with the 1 passed to writeMessage and computeMessageSize and with tag 10 in
         * the parse loop.
         */
        public static final int FROM_FIELD_NUMBER = 1;
        /**
         * Null means unset, and hasFrom reports exactly that.
         */
        private GeometryOuterClass.Point from_;
        public boolean hasFrom() {
            return from_ != null;
        }
        public GeometryOuterClass.Point getFrom() {
            // Falls back to the shared default Point, so callers can read coordinates without a
            // null check.
            return from_ == null ? GeometryOuterClass.Point.getDefaultInstance() : from_;
        }
        /**
         * The private setters mutate in place; only the Builder calls them, and always after
         * copyOnWrite, so messages already built are not changed.
         */
        private void setFrom(GeometryOuterClass.Point value) {
            if (value == null) {
                throw new NullPointerException();
            }
            from_ = value;

        }
        /**
         * Takes a snapshot by calling build() now, so later edits to builderForValue do not reach
         * from_.
         */
        private void setFrom(
                GeometryOuterClass.Point.Builder builderForValue) {
            from_ = builderForValue.build();

        }
        /**
         * Fields set in value overwrite those in from_, and fields unset in value keep their
         * current values. When from_ is unset or is the shared default, value simply replaces it
         * and no copy is made.
         */
        private void mergeFrom(GeometryOuterClass.Point value) {
            if (from_ != null &&
                    from_ != GeometryOuterClass.Point.getDefaultInstance()) {
                // buildPartial produces the merged Point without checking that it is initialized.
                from_ =
                        GeometryOuterClass.Point.newBuilder(from_).mergeFrom(value).buildPartial();
            } else {
                from_ = value;
            }

        }
        /**
         * Back to null, so hasFrom turns false and getFrom returns the default Point again.
         */
        private void clearFrom() {  from_ = null;

        }

        /**
         * Must agree with the 2 used in writeTo, in getSerializedSize and in tag 18 of the parse
         * loop.
         */
        public static final int TO_FIELD_NUMBER = 2;
        private GeometryOuterClass.Point to_;
        public boolean hasTo() {
            return to_ != null;
        }
        public GeometryOuterClass.Point getTo() {
            return to_ == null ? GeometryOuterClass.Point.getDefaultInstance() : to_;
        }
        private void setTo(GeometryOuterClass.Point value) {
            if (value == null) {
                throw new NullPointerException();
            }
            to_ = value;

        }
        private void setTo(
                GeometryOuterClass.Point.Builder builderForValue) {
            to_ = builderForValue.build();

        }
        /**
         * Same merge rule as mergeFrom: fields set in value win, and an unset or default to_ is
         * replaced outright.
         */
        private void mergeTo(GeometryOuterClass.Point value) {
            if (to_ != null &&
                    to_ != GeometryOuterClass.Point.getDefaultInstance()) {
                to_ =
                        GeometryOuterClass.Point.newBuilder(to_).mergeFrom(value).buildPartial();
            } else {
                to_ = value;
            }

        }
        private void clearTo() {  to_ = null;

        }

        /**
         * Writes fields in field-number order and skips unset ones, so a request with neither
         * point writes zero bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (from_ != null) {
                output.writeMessage(1, getFrom());
            }
            if (to_ != null) {
                output.writeMessage(2, getTo());
            }
        }

        /**
         * memoizedSerializedSize holds -1 until first computed; caching works because a built
         * message is not mutated afterward.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (from_ != null) {
                // Counts the tag byte, the length prefix and the Point's own bytes; for example, a
                // Point encoding to 18 bytes adds 1 + 1 + 18 = 20.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getFrom());
            }
            if (to_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getTo());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype; a fresh
         * mutable instance is then filled by the MERGE_FROM_STREAM case below.
         */
        public static ETARequest parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ETARequest parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ETARequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ETARequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ETARequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ETARequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ETARequest parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ETARequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can sit back to back in one stream.
         */
        public static ETARequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ETARequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts out sharing the empty default and gets its own copy on the first
         * write.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the fields set in prototype onto an empty instance by merging, so prototype
         * itself is not changed.
         */
        public static Builder newBuilder(ETARequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         *
         * ETA
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ETARequest, Builder>
                implements
                ETARequestOrBuilder {
            // Construct using com.here.mobility.data.services.Eta.ETARequest.newBuilder()
            private Builder() {
                // Starts from the immutable default; copyOnWrite in each mutator replaces it with
                // a private mutable copy.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads go straight to the current instance and do not copy it.
             */
            public boolean hasFrom() {
                return instance.hasFrom();
            }
            public GeometryOuterClass.Point getFrom() {
                return instance.getFrom();
            }
            public Builder setFrom(GeometryOuterClass.Point value) {
                // copyOnWrite gives this builder its own instance before the change, so messages
                // returned by earlier build() calls keep their values.
                copyOnWrite();
                instance.setFrom(value);
                return this;
            }
            public Builder setFrom(
                    GeometryOuterClass.Point.Builder builderForValue) {
                copyOnWrite();
                instance.setFrom(builderForValue);
                return this;
            }
            /**
             * Uses the message's merge rule: set fields in value overwrite, and an unset or
             * default point is replaced whole.
             */
            public Builder mergeFrom(GeometryOuterClass.Point value) {
                copyOnWrite();
                instance.mergeFrom(value);
                return this;
            }
            /**
             * Clearing also copies first, so an earlier built message still reports hasFrom as it
             * did.
             */
            public Builder clearFrom() {  copyOnWrite();
                instance.clearFrom();
                return this;
            }

            public boolean hasTo() {
                return instance.hasTo();
            }
            public GeometryOuterClass.Point getTo() {
                return instance.getTo();
            }
            public Builder setTo(GeometryOuterClass.Point value) {
                // Same copy-then-mutate order as setFrom; the null check inside the message's
                // setTo still applies.
                copyOnWrite();
                instance.setTo(value);
                return this;
            }
            public Builder setTo(
                    GeometryOuterClass.Point.Builder builderForValue) {
                copyOnWrite();
                instance.setTo(builderForValue);
                return this;
            }
            /**
             * Uses the same merge rule as mergeFrom, applied to the to point.
             */
            public Builder mergeTo(GeometryOuterClass.Point value) {
                copyOnWrite();
                instance.mergeTo(value);
                return this;
            }
            public Builder clearTo() {  copyOnWrite();
                instance.clearTo();
                return this;
            }

        }
        /**
         * The single dispatch point GeneratedMessageLite uses for instance creation, merging,
         * stream parsing and parser lookup; any operation not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Empty mutable instance used as the copy target by builders and by parsing.
                    return new ETARequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No field here needs extra freezing work, so nothing is done.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Applies the visitor to each point of this and other; visitMessage receives
                    // both references, nulls included.
                    Visitor visitor = (Visitor) arg1;
                    ETARequest other = (ETARequest) arg2;
                    from_ = visitor.visitMessage(from_, other.from_);
                    to_ = visitor.visitMessage(to_, other.to_);
                    GeneratedMessageLite.MergeFromVisitor merger = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg2;
                    // Loops until readTag returns 0 at end of input or skipField returns false for
                    // an end-group tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are consumed and not stored, so re-encoding
                                    // this message leaves them out.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (field 1 << 3) | wire type 2, the length-delimited type
                                // used for embedded messages.
                                case 10: {
                                    GeometryOuterClass.Point.Builder subBuilder = null;
                                    // When field 1 appears more than once, the later Point is
                                    // merged onto the earlier one instead of replacing it.
                                    if (from_ != null) {
                                        subBuilder = from_.toBuilder();
                                    }
                                    from_ = input.readMessage(GeometryOuterClass.Point.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(from_);
                                        from_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // 18 = (field 2 << 3) | wire type 2, the embedded to point.
                                case 18: {
                                    GeometryOuterClass.Point.Builder subBuilder = null;
                                    if (to_ != null) {
                                        subBuilder = to_.toBuilder();
                                    }
                                    to_ = input.readMessage(GeometryOuterClass.Point.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(to_);
                                        to_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped in an unchecked exception, with this partly filled message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors are first turned into
                            // InvalidProtocolBufferException, so callers see one exception type
                            // with the partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one is kept per class.
                    if (PARSER == null) {    synchronized (ETARequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ETARequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared, immutable and empty; it serves as the prototype for parsing and builders and as
         * the source of parser().
         */
        private static final ETARequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ETARequest();
            // Frozen before getDefaultInstance can hand it out, so no caller can mutate it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ETARequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request creates it.
         */
        private static volatile Parser<ETARequest> PARSER;

        /**
         * getParserForType goes through the GET_PARSER case, so the parser is created on first
         * use.
         */
        public static Parser<ETARequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ETAResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * time in seconds
         * </pre>
         */
        int getTimeSeconds();
    }
    public  static final class ETAResponse extends
            GeneratedMessageLite<
                    ETAResponse, ETAResponse.Builder> implements
            ETAResponseOrBuilder {
        private ETAResponse() {
        }
        public static final int TIME_SECONDS_FIELD_NUMBER = 1;
        /**
         * Defaults to 0, and there is no has-method, so a response of 0 seconds cannot be told
         * apart from an unset one.
         */
        private int timeSeconds_;
        /**
         * <pre>
         * time in seconds
         * </pre>
         */
        public int getTimeSeconds() {
            return timeSeconds_;
        }
        /**
         * <pre>
         * time in seconds
         * </pre>
         */
        private void setTimeSeconds(int value) {

            // Accepts any int, including negatives; no range check is made.
            timeSeconds_ = value;
        }
        /**
         * <pre>
         * time in seconds
         * </pre>
         */
        private void clearTimeSeconds() {

            timeSeconds_ = 0;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Zero is skipped, so an all-default response encodes to zero bytes and decodes back
            // to 0.
            if (timeSeconds_ != 0) {
                output.writeInt32(1, timeSeconds_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (timeSeconds_ != 0) {
                // One tag byte plus a varint: 90 gives 1 + 1 = 2 bytes, 300 gives 1 + 2 = 3, and a
                // negative value is sign-extended to 64 bits and gives 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, timeSeconds_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Like the request overloads, each passes DEFAULT_INSTANCE as the prototype; decoding
         * happens in MERGE_FROM_STREAM below.
         */
        public static ETAResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ETAResponse parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ETAResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ETAResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ETAResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ETAResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ETAResponse parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ETAResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so responses can be streamed back
         * to back.
         */
        public static ETAResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ETAResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's value onto an empty instance by merging, so prototype itself is not
         * changed.
         */
        public static Builder newBuilder(ETAResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ETAResponse, Builder>
                implements
                ETAResponseOrBuilder {
            // Construct using com.here.mobility.data.services.Eta.ETAResponse.newBuilder()
            private Builder() {
                // Starts from the immutable default and copies it on the first setter call.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * time in seconds
             * </pre>
             */
            public int getTimeSeconds() {
                return instance.getTimeSeconds();
            }
            /**
             * <pre>
             * time in seconds
             * </pre>
             */
            public Builder setTimeSeconds(int value) {
                // Copies before mutating, so previously built responses keep their old value.
                copyOnWrite();
                instance.setTimeSeconds(value);
                return this;
            }
            /**
             * <pre>
             * time in seconds
             * </pre>
             */
            public Builder clearTimeSeconds() {  copyOnWrite();
                instance.clearTimeSeconds();
                return this;
            }

        }
        /**
         * Same dispatch scheme as in the request; only VISIT and the parse loop differ, because
         * this message has one integer field.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ETAResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg1;
                    ETAResponse other = (ETAResponse) arg2;
                    // The presence flags are nonzero checks, so a zero in other counts as unset.
                    timeSeconds_ = visitor.visitInt(timeSeconds_ != 0, timeSeconds_,
                            other.timeSeconds_ != 0,
                            other.timeSeconds_);
                    GeneratedMessageLite.MergeFromVisitor merger = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at end of input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields, including a field 1 sent with a wire type
                                    // other than varint, are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (field 1 << 3) | wire type 0 (varint); when the field is
                                // repeated, the last value read wins.
                                case 8: {

                                    // Reads a varint and keeps its low 32 bits, so a sign-extended
                                    // 10-byte negative value comes back as the original int.
                                    timeSeconds_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot throw checked exceptions; the
                            // partly decoded response is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as in the request, guarded by the volatile
                    // PARSER and the class lock.
                    if (PARSER == null) {    synchronized (ETAResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ETAResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared immutable empty response; getTimeSeconds on it returns 0.
         */
        private static final ETAResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ETAResponse();
            // Frozen inside the static initializer, before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ETAResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ETAResponse> PARSER;

        /**
         * Goes through GET_PARSER, so the parser is created on first call.
         */
        public static Parser<ETAResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
