/*
 * Holds two independent flags, offline payment and online payment, as an immutable protocol buffer
 * lite message; both, one or neither may be true. A nested Builder changes them through
 * copyOnWrite and the message's private setters, while writeTo and getSerializedSize emit only the
 * flags that are true, so a false flag takes no bytes. Parsing goes through the library's static
 * helpers, which fill a new instance in the MERGE_FROM_STREAM case of dynamicMethod.
 * DEFAULT_INSTANCE, with both flags false, seeds builders and parsers.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Set of payment flows<br>
 */
public final class PaymentFlowSet extends
        com.google.protobuf.GeneratedMessageLite<
                PaymentFlowSet, PaymentFlowSet.Builder> implements
        PaymentFlowSetOrBuilder {
    /**
     * No setup is needed: Java starts both boolean fields at false, the default that the
     * serializer leaves out.
     */
    private PaymentFlowSet() {
    }
    /**
     * Field 1 with wire type 0 (varint) gives the tag read in MERGE_FROM_STREAM: 1 << 3 | 0 = 8.
     */
    public static final int OFFLINE_PAYMENT_FIELD_NUMBER = 1;
    private boolean offlinePayment_;
    /**
     * Offline mode of payment<br>
     *
     * <code>bool offline_payment = 1;</code>
     *
     * @return The offlinePayment.
     */
    @Override
    public boolean getOfflinePayment() {
        return offlinePayment_;
    }
    /**
     * Offline mode of payment<br>
     *
     * <code>bool offline_payment = 1;</code>
     *
     * @param value The offlinePayment to set.
     */
    private void setOfflinePayment(boolean value) {

        offlinePayment_ = value;
    }
    /**
     * Offline mode of payment<br>
     *
     * <code>bool offline_payment = 1;</code>
     */
    private void clearOfflinePayment() {

        // Same effect as setOfflinePayment(false); afterwards the field is no longer written.
        offlinePayment_ = false;
    }

    /**
     * Field 2 with wire type 0 gives the tag 2 << 3 | 0 = 16.
     */
    public static final int ONLINE_PAYMENT_FIELD_NUMBER = 2;
    private boolean onlinePayment_;
    /**
     * Online mode of payment<br>
     *
     * <code>bool online_payment = 2;</code>
     *
     * @return The onlinePayment.
     */
    @Override
    public boolean getOnlinePayment() {
        return onlinePayment_;
    }
    /**
     * Online mode of payment<br>
     *
     * <code>bool online_payment = 2;</code>
     *
     * @param value The onlinePayment to set.
     */
    private void setOnlinePayment(boolean value) {

        onlinePayment_ = value;
    }
    /**
     * Online mode of payment<br>
     *
     * <code>bool online_payment = 2;</code>
     */
    private void clearOnlinePayment() {

        onlinePayment_ = false;
    }

    /**
     * Only true flags are written, in field order; a parser reading the output finds no entry for
     * a missing flag and keeps its false default, so the round trip gives the same values.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (offlinePayment_) {
            output.writeBool(1, offlinePayment_);
        }
        if (onlinePayment_) {
            output.writeBool(2, onlinePayment_);
        }
    }

    /**
     * Mirrors writeTo: each true flag costs one tag byte plus one value byte (computeBoolSize
     * gives 2), so the result is 0, 2 or 4, and it is cached after the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (offlinePayment_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, offlinePayment_);
        }
        if (onlinePayment_) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, onlinePayment_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library helper, which creates the
     * instance to fill through dynamicMethod.
     */
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so one stream can carry several
     * messages back to back.
     */
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.here.mobility.demand.v2.common.PaymentFlowSet parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with both flags false, taken from DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype is merged through the VISIT case, where only true flags are taken; the fresh
     * builder starts with both flags false, so the result matches the prototype.
     */
    public static Builder newBuilder(com.here.mobility.demand.v2.common.PaymentFlowSet prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Set of payment flows<br>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.here.mobility.demand.v2.common.PaymentFlowSet, Builder> implements
            com.here.mobility.demand.v2.common.PaymentFlowSetOrBuilder {
        /**
         * The base class makes its working instance from DEFAULT_INSTANCE through the
         * NEW_MUTABLE_INSTANCE case, so the shared default is not written to.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Offline mode of payment<br>
         *
         * <code>bool offline_payment = 1;</code>
         *
         * @return The offlinePayment.
         */
        @Override
        public boolean getOfflinePayment() {
            return instance.getOfflinePayment();
        }
        /**
         * Offline mode of payment<br>
         *
         * <code>bool offline_payment = 1;</code>
         *
         * @param value The offlinePayment to set.
         * @return This builder for chaining.
         */
        public Builder setOfflinePayment(boolean value) {
            // copyOnWrite comes first, so a message already handed out by build() keeps its value
            // when this builder is changed again.
            copyOnWrite();
            instance.setOfflinePayment(value);
            return this;
        }
        /**
         * Offline mode of payment<br>
         *
         * <code>bool offline_payment = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOfflinePayment() {
            // Returns the flag to false, which drops it from the serialized form.
            copyOnWrite();
            instance.clearOfflinePayment();
            return this;
        }

        /**
         * Online mode of payment<br>
         *
         * <code>bool online_payment = 2;</code>
         *
         * @return The onlinePayment.
         */
        @Override
        public boolean getOnlinePayment() {
            return instance.getOnlinePayment();
        }
        /**
         * Online mode of payment<br>
         *
         * <code>bool online_payment = 2;</code>
         *
         * @param value The onlinePayment to set.
         * @return This builder for chaining.
         */
        public Builder setOnlinePayment(boolean value) {
            copyOnWrite();
            instance.setOnlinePayment(value);
            return this;
        }
        /**
         * Online mode of payment<br>
         *
         * <code>bool online_payment = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOnlinePayment() {
            copyOnWrite();
            instance.clearOnlinePayment();
            return this;
        }
    }

    /**
     * Dispatches the library's requests by MethodToInvoke; cases that end in break go on to the
     * closing return of DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentFlowSet();
            }
            // A non-null result means initialized, and with no required fields every instance
            // qualifies.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Both fields are primitives, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PaymentFlowSet other = (PaymentFlowSet) arg1;
                // Each flag is passed as its own presence marker, so with the merge visitor a true
                // flag on other sets this one, but a false flag on other never clears a true one;
                // for example, this offline flag true merged with other's false stays true.
                offlinePayment_ = visitor.visitBoolean(offlinePayment_,
                        offlinePayment_, other.offlinePayment_, other.offlinePayment_);
                onlinePayment_ = visitor.visitBoolean(onlinePayment_,
                        onlinePayment_, other.onlinePayment_, other.onlinePayment_);
                GeneratedMessageLite.MergeFromVisitor mergeFromInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }

            // Reads tags until the input ends; a field that appears twice overwrites the earlier
            // value, so the last one wins.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which case 0 handles.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Labels match by value, so this covers every tag except 0, 8 and 16;
                            // such fields are skipped and dropped, and a false return from
                            // skipField (an end-group tag) stops the loop.
                            default:
                            {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // readBool reads a varint and treats any nonzero value as true.
                                boolean b = input.readBool();

                                offlinePayment_ = b;
                                break;
                            }
                            case 16: {
                                boolean b = input.readBool();

                                onlinePayment_ = b;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Both failure kinds leave as RuntimeException; an IOException is first
                    // wrapped in InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // The volatile PARSER plus a second check inside the lock give a single parser even
            // when threads race here.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (PaymentFlowSet.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PaymentFlowSet>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after the MERGE_FROM_STREAM case finishes without error.
        return DEFAULT_INSTANCE;
    }


    /**
     * Frozen in the static block right after construction, before any builder or parser can use
     * it.
     */
    private static final PaymentFlowSet DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PaymentFlowSet();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PaymentFlowSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set once, lazily, in GET_PARSER; volatile so that readers see a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<PaymentFlowSet> PARSER;

    /**
     * Returns the parser built in the GET_PARSER case of dynamicMethod, reached through
     * getParserForType.
     */
    public static com.google.protobuf.Parser<PaymentFlowSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
