/*
 * Holds a price as two strings, an amount and a currency code, in a protobuf-lite message. The
 * amount is kept as text, not as a number, so no rounding or parsing happens here: "12.50" is
 * stored and sent exactly as given. Builder setters copy the wrapped instance on the first change
 * and call the private setters here. Those setters refuse null and, for byte input, bytes that are
 * not valid UTF-8. The frozen DEFAULT_INSTANCE, with both strings empty, is where builders start,
 * where cleared values come from and what parsing starts from. Empty strings are skipped when
 * writing, sizing and merging.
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
 * A price amount together with its currency code.
 * </p>
 *
 * Protobuf type {@code com.here.mobility.demand.v2.common.Price}
 */
public final class Price extends
        GeneratedMessageLite<Price, Price.Builder> implements
        PriceOrBuilder {
    /**
     * Both strings start as "", which the isEmpty checks in writeTo, getSerializedSize and VISIT
     * depend on. This constructor also makes DEFAULT_INSTANCE and each new parse target.
     */
    private Price() {
        amount_ = "";
        currencyCode_ = "";
    }
    public static final int AMOUNT_FIELD_NUMBER = 1;
    /**
     * This field is never null. The constructor sets "", the setters refuse null, and parsing and
     * merging only copy non-null strings.
     */
    private String amount_;
    /**
     * <code>optional string amount = 1;</code>
     */
    @Override
    public String getAmount() {
        return amount_;
    }
    /**
     * <code>optional string amount = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAmountBytes() {
        // Encodes the amount again on each call. An amount of "12.50" gives a new 5-byte
        // ByteString every time.
        return com.google.protobuf.ByteString.copyFromUtf8(amount_);
    }
    /**
     * <code>optional string amount = 1;</code>
     */
    private void setAmount(
            String value) {
        // Any text is accepted here, including "abc". Only null is refused, with a
        // NullPointerException, before amount_ changes.
        if (value == null) {
            throw new NullPointerException();
        }

        amount_ = value;
    }
    /**
     * <code>optional string amount = 1;</code>
     */
    private void clearAmount() {

        // Takes the empty amount from DEFAULT_INSTANCE, so writeTo leaves out a cleared amount.
        amount_ = getDefaultInstance().getAmount();
    }
    /**
     * <code>optional string amount = 1;</code>
     */
    private void setAmountBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 throw before amount_ is replaced, so the previous amount
        // stays.
        checkByteStringIsUtf8(value);
        amount_ = value.toStringUtf8();
    }

    public static final int CURRENCY_CODE_FIELD_NUMBER = 2;
    /**
     * The currency code is free text. Neither setter checks its length or its letters, so "usd"
     * and "EUR" are both stored as given.
     */
    private String currencyCode_;
    /**
     * <code>optional string currency_code = 2;</code>
     */
    @Override
    public String getCurrencyCode() {
        return currencyCode_;
    }
    /**
     * <code>optional string currency_code = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getCurrencyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currencyCode_);
    }
    /**
     * <code>optional string currency_code = 2;</code>
     */
    private void setCurrencyCode(
            String value) {
        // Null is refused before the assignment, so currencyCode_ keeps its earlier value when the
        // call fails.
        if (value == null) {
            throw new NullPointerException();
        }

        currencyCode_ = value;
    }
    /**
     * <code>optional string currency_code = 2;</code>
     */
    private void clearCurrencyCode() {

        // Resets to the default's empty code, so field 2 is not emitted afterwards.
        currencyCode_ = getDefaultInstance().getCurrencyCode();
    }
    /**
     * <code>optional string currency_code = 2;</code>
     */
    private void setCurrencyCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // As with the amount, invalid UTF-8 throws before anything is stored.
        checkByteStringIsUtf8(value);
        currencyCode_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {

        // Writes the amount (field 1) before the currency code (field 2) and skips empty strings,
        // so an empty Price serializes to zero bytes.
        if (!amount_.isEmpty()) {
            output.writeString(1, getAmount());
        }
        if (!currencyCode_.isEmpty()) {
            output.writeString(2, getCurrencyCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached total is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each string costs a tag byte, a length prefix and its UTF-8 bytes. Amount "12.50" takes
        // 1 + 1 + 5 = 7 bytes and code "EUR" takes 1 + 1 + 3 = 5, for a total of 12.
        if (!amount_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getAmount());
        }
        if (!currencyCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getCurrencyCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Price parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library. The library creates a
        // mutable Price from it and fills that Price through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Price parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Price parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Price parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Price parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Price parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Price parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then parses only that many bytes, so several Price
        // messages can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Price parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Price parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Price parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a Builder that wraps the empty default until the first setter makes a copy.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Price prototype) {
        // The merge takes only the prototype's non-empty strings. Amount "9.99" with an empty code
        // gives a builder with amount "9.99" and no currency code.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * A price amount together with its currency code.
     * </p>
     *
     * Protobuf type {@code com.here.mobility.demand.v2.common.Price}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Price, Builder> implements
            PriceOrBuilder {
        // Construct using com.here.mobility.demand.v2.common.Price.newBuilder()
        private Builder() {
            // Begins by pointing at the shared immutable default. copyOnWrite in each setter
            // replaces it with a mutable copy before any write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string amount = 1;</code>
         */
        @Override
        public String getAmount() {
            return instance.getAmount();
        }
        /**
         * <code>optional string amount = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAmountBytes() {
            return instance.getAmountBytes();
        }
        /**
         * <code>optional string amount = 1;</code>
         */
        public Builder setAmount(
                String value) {
            // Copying first keeps the shared default and any Price already returned by build()
            // unchanged.
            copyOnWrite();
            // Place-style null checking happens inside Price.setAmount, which throws before the
            // copy's amount changes.
            instance.setAmount(value);
            return this;
        }
        /**
         * <code>optional string amount = 1;</code>
         */
        public Builder clearAmount() {
            copyOnWrite();
            instance.clearAmount();
            return this;
        }
        /**
         * <code>optional string amount = 1;</code>
         */
        public Builder setAmountBytes(
                com.google.protobuf.ByteString value) {
            // Copies first, then lets Price.setAmountBytes validate the bytes as UTF-8.
            copyOnWrite();
            instance.setAmountBytes(value);
            return this;
        }

        /**
         * <code>optional string currency_code = 2;</code>
         */
        @Override
        public String getCurrencyCode() {
            return instance.getCurrencyCode();
        }
        /**
         * <code>optional string currency_code = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
            return instance.getCurrencyCodeBytes();
        }
        /**
         * <code>optional string currency_code = 2;</code>
         */
        public Builder setCurrencyCode(
                String value) {
            copyOnWrite();
            instance.setCurrencyCode(value);
            return this;
        }
        /**
         * <code>optional string currency_code = 2;</code>
         */
        public Builder clearCurrencyCode() {
            // Clearing also copies first, so resetting the code to "" never touches a built
            // message.
            copyOnWrite();
            instance.clearCurrencyCode();
            return this;
        }
        /**
         * <code>optional string currency_code = 2;</code>
         */
        public Builder setCurrencyCodeBytes(
                com.google.protobuf.ByteString value) {
            // Copies first, then lets Price.setCurrencyCodeBytes reject bytes that are not valid
            // UTF-8.
            copyOnWrite();
            instance.setCurrencyCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.here.mobility.demand.v2.common.Price)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        // The library calls this one method with a MethodToInvoke code. Any code without a case
        // below ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Price();
            }
            case IS_INITIALIZED: {
                // A non-null answer counts as initialized. With no required fields, there is
                // nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Both fields are Strings and already immutable, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                Price other = (Price) arg2;
                // The other message's amount replaces this one only if it is non-empty. Merging ""
                // into "12.50" keeps "12.50", while merging "15.00" gives "15.00".
                amount_ = visitor.visitString(
                        !amount_.isEmpty(), amount_,
                        !other.amount_.isEmpty(), other.amount_);
                // The code merges the same way: an empty code in the other message leaves "USD" in
                // place.
                currencyCode_ = visitor.visitString(
                        !currencyCode_.isEmpty(), currencyCode_,
                        !other.currencyCode_.isEmpty(), other.currencyCode_);
                GeneratedMessageLite.MergeFromVisitor instance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Runs until tag 0 or until input.skipField(tag) returns false. Tag 10 is (1 << 3) | 2 and
                // tag 18 is (2 << 3) | 2, both length-delimited. A repeated field overwrites, so
                // the last value wins.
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
                                // bytes that are not valid UTF-8, and the first catch below wraps
                                // that exception.
                                String s = input.readStringRequireUtf8();

                                amount_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                currencyCode_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error leaves inside
                        // a RuntimeException. It carries the partly filled Price as the unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException becomes an InvalidProtocolBufferException with the same message first, so both
                        // failures leave in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // After the loop, control falls through to here, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE. The parsed strings were already stored in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the inner null check keeps two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (Price.class) {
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


    // @@protoc_insertion_point(class_scope:com.here.mobility.demand.v2.common.Price)
    private static final Price DEFAULT_INSTANCE;
    static {
        // makeImmutable freezes the single shared empty Price that getDefaultInstance, the clear
        // methods, newBuilder and every parse method use.
        DEFAULT_INSTANCE = new Price();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Price getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Price> PARSER;

    public static Parser<Price> parser() {
        // getParserForType goes through the GET_PARSER branch, so every call returns the same
        // lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
