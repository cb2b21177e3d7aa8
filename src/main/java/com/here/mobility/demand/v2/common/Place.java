/*
 * Holds two UTF-8 strings, a name and a category, as a protobuf-lite message that is written to
 * and read from the protobuf wire format. Callers build instances through the nested Builder. Its
 * public setters call copyOnWrite and then the private setters here, so a message that has been
 * handed out does not change afterwards. The frozen DEFAULT_INSTANCE, with both strings empty, is
 * where builders start, where cleared values come from and what the parse methods start from.
 * Empty strings count as unset: writeTo, getSerializedSize and the VISIT merge all skip them.
 * Parsing fills the fields through the MERGE_FROM_STREAM branch of dynamicMethod.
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
 * A named place with a category.
 * </p>
 *
 * Protobuf type {@code com.here.mobility.demand.v2.common.Place}
 */
public final class Place extends
        GeneratedMessageLite<Place, Place.Builder> implements
        PlaceOrBuilder {
    /**
     * Both strings start as "" rather than null, and the isEmpty checks in writeTo,
     * getSerializedSize and VISIT rely on that. The same constructor makes DEFAULT_INSTANCE and
     * each new instance that NEW_MUTABLE_INSTANCE returns.
     */
    private Place() {
        name_ = "";
        category_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * This field is never null. The constructor sets "", both setters turn null away, and parsing
     * and merging only copy strings that are already non-null.
     */
    private String name_;
    /**
     * <code>optional string name = 1;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the stored string again on every call, so each call builds a new ByteString. A
        // name of "café" gives five bytes, because é takes two.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setName(
            String value) {
        // A null would later fail in the isEmpty checks during serialization, so it is refused
        // here with a NullPointerException and name_ keeps its old value.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {

        // Takes the empty string from DEFAULT_INSTANCE, so writeTo leaves out a cleared name just
        // as it leaves out one that was never set.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before anything is stored, so the old name
        // stays if the check fails.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int CATEGORY_FIELD_NUMBER = 2;
    private String category_;
    /**
     * <code>optional string category = 2;</code>
     */
    @Override
    public String getCategory() {
        return category_;
    }
    /**
     * <code>optional string category = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getCategoryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(category_);
    }
    /**
     * <code>optional string category = 2;</code>
     */
    private void setCategory(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        category_ = value;
    }
    /**
     * <code>optional string category = 2;</code>
     */
    private void clearCategory() {

        // Resets to the default's empty category, so writeTo will not emit field 2.
        category_ = getDefaultInstance().getCategory();
    }
    /**
     * <code>optional string category = 2;</code>
     */
    private void setCategoryBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // As with the name, invalid UTF-8 throws before category_ changes.
        checkByteStringIsUtf8(value);
        category_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {

        // Writes field 1 before field 2 and skips each empty string, so a Place with both fields
        // empty serializes to zero bytes.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!category_.isEmpty()) {
            output.writeString(2, getCategory());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. After the first computation the cached
        // total is returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            // computeStringSize counts the tag byte, the length prefix and the UTF-8 bytes. A name
            // "abc" costs 1 + 1 + 3 = 5 bytes, and adding a category "bar" brings the total to 10.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getName());
        }
        if (!category_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getCategory());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Place parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE to the library. The library makes a new
        // mutable Place from it and fills that Place through dynamicMethod's MERGE_FROM_STREAM
        // branch.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Place parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Place parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Place parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Place parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Place parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Place parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // Place messages can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Place parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Place parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Place parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a Builder that wraps the empty default until its first setter makes a private
        // copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Place prototype) {
        // mergeFrom follows the VISIT rules, so only the prototype's non-empty fields are taken. A
        // prototype with name "Home" and an empty category gives a builder with name "Home" and an
        // empty category.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * A named place with a category.
     * </p>
     *
     * Protobuf type {@code com.here.mobility.demand.v2.common.Place}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Place, Builder> implements
            PlaceOrBuilder {
        // Construct using com.here.mobility.demand.v2.common.Place.newBuilder()
        private Builder() {
            // The builder first points at the shared immutable default. copyOnWrite in each setter
            // swaps that for a mutable copy before any change is made.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string name = 1;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>optional string name = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>optional string name = 1;</code>
         */
        public Builder setName(
                String value) {
            // copyOnWrite must run first. Without it, the write would land in the shared default
            // or in a message that build() already returned.
            copyOnWrite();
            // Place.setName refuses null and throws before anything is stored, so a failed call
            // leaves the builder's earlier name in place.
            instance.setName(value);
            return this;
        }
        /**
         * <code>optional string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>optional string name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            // Copies the instance first, then validates the bytes as UTF-8 inside
            // Place.setNameBytes.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>optional string category = 2;</code>
         */
        @Override
        public String getCategory() {
            return instance.getCategory();
        }
        /**
         * <code>optional string category = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCategoryBytes() {
            return instance.getCategoryBytes();
        }
        /**
         * <code>optional string category = 2;</code>
         */
        public Builder setCategory(
                String value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }
        /**
         * <code>optional string category = 2;</code>
         */
        public Builder clearCategory() {
            // Clearing also copies first, so the reset to "" never touches a message that was
            // already built.
            copyOnWrite();
            instance.clearCategory();
            return this;
        }
        /**
         * <code>optional string category = 2;</code>
         */
        public Builder setCategoryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCategoryBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.here.mobility.demand.v2.common.Place)
    }
    /**
     * The library calls this one entry point with a MethodToInvoke code instead of separate
     * methods. Any code not handled below ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Place();
            }
            case IS_INITIALIZED: {
                // A non-null answer counts as initialized. This message has no required fields, so
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because both fields are Strings and Strings are
                // already immutable.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Place other = (Place) arg2;
                // Under the merge visitor, the other message's value replaces this one only where
                // the other's is non-empty. Merging name "" into "Cafe" keeps "Cafe", while
                // merging "Bar" gives "Bar".
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                category_ = visitor.visitString(
                        !category_.isEmpty(), category_,
                        !other.category_.isEmpty(), other.category_);
                GeneratedMessageLite.MergeFromVisitor instance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Runs until tag 0 or until input.skipField(tag) returns false. A tag packs the field
                // number and wire type: 10 is (1 << 3) | 2 and 18 is (2 << 3) | 2, where wire type
                // 2 is length-delimited. A field that appears twice is overwritten, so the last
                // value wins.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are read past and dropped. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8, and the catch below wraps that
                                // exception.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                category_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the failure leaves
                        // inside a RuntimeException. It carries this partly filled message as the
                        // unfinished result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException is first turned into an InvalidProtocolBufferException carrying the same message, so
                        // both kinds of failure leave in the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the parse loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns DEFAULT_INSTANCE. The parsed values were already written in place into this
            // object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (Place.class) {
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


    // @@protoc_insertion_point(class_scope:com.here.mobility.demand.v2.common.Place)
    private static final Place DEFAULT_INSTANCE;
    static {
        // makeImmutable freezes this single shared object right after it is built.
        // getDefaultInstance, the clear methods, newBuilder and every parse method depend on it.
        DEFAULT_INSTANCE = new Place();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Place getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Place> PARSER;

    public static Parser<Place> parser() {
        // getParserForType reaches the GET_PARSER branch, so each call returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
