/*
 * Maps two payment modes to the wire numbers 0 and 1, with UNRECOGNIZED(-1) set aside for numbers
 * outside that list; forNumber and the internal value map turn numbers back into constants.
 */
package com.here.mobility.demand.v2.common;

/**
 * Describes how customers make payments.
 */
public enum PaymentFlow
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OFFLINE_PAYMENT = 0;</code>
     */
    OFFLINE_PAYMENT(0),
    /**
     * <code>ONLINE_PAYMENT = 1;</code>
     */
    ONLINE_PAYMENT(1),
    /**
     * forNumber never returns this constant, not even for -1, so callers must handle its null
     * result themselves.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OFFLINE_PAYMENT = 0;</code>
     */
    public static final int OFFLINE_PAYMENT_VALUE = 0;
    /**
     * <code>ONLINE_PAYMENT = 1;</code>
     */
    public static final int ONLINE_PAYMENT_VALUE = 1;


    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PaymentFlow valueOf(int value) {
        return forNumber(value);
    }

    public static PaymentFlow forNumber(int value) {
        switch (value) {
            case 0: return OFFLINE_PAYMENT;
            case 1: return ONLINE_PAYMENT;
            // Unknown numbers, -1 included, give null rather than UNRECOGNIZED; for example,
            // forNumber(2) is null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PaymentFlow>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so lookups through the map and through forNumber always agree.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            PaymentFlow> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PaymentFlow>() {
                public PaymentFlow findValueByNumber(int number) {
                    return PaymentFlow.forNumber(number);
                }
            };



    private final int value;

    private PaymentFlow(int value) {
        this.value = value;
    }
}
