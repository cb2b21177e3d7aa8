/*
 * Maps the wire integers of the MeasureType protobuf enum to Java constants and back. getNumber
 * returns the integer stored in each constant, forNumber turns an integer back into a constant,
 * and internalValueMap exposes forNumber to the protobuf runtime through the EnumLiteMap
 * interface.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.here.mobility.sdk.events.v1.MeasureType}
 */
public enum MeasureType implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_MEASURE = 0;</code>
     */
    UNSPECIFIED_MEASURE(0),
    /**
     * <code>NOT_ALLOWED = 1;</code>
     */
    NOT_ALLOWED(1),
    /**
     * <code>NOT_AVAILABLE = 2;</code>
     */
    NOT_AVAILABLE(2),
    /**
     * <code>GPS = 3;</code>
     */
    GPS(3),
    /**
     * <code>NETWORK = 4;</code>
     */
    NETWORK(4),
    /**
     * Holds -1 and stands for wire numbers that the enum does not list. forNumber never returns it
     * and there is no matching _VALUE constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSPECIFIED_MEASURE = 0;</code>
     */
    public static final int UNSPECIFIED_MEASURE_VALUE = 0;
    /**
     * <code>NOT_ALLOWED = 1;</code>
     */
    public static final int NOT_ALLOWED_VALUE = 1;
    /**
     * <code>NOT_AVAILABLE = 2;</code>
     */
    public static final int NOT_AVAILABLE_VALUE = 2;
    /**
     * <code>GPS = 3;</code>
     */
    public static final int GPS_VALUE = 3;
    /**
     * <code>NETWORK = 4;</code>
     */
    public static final int NETWORK_VALUE = 4;

    /**
     * Returns the integer stored in the constant, so UNRECOGNIZED gives -1.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MeasureType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(3) gives GPS, while forNumber(7) or forNumber(-1) gives null, so callers
     * must handle null.
     */
    public static MeasureType forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED_MEASURE;
            case 1:
                return NOT_ALLOWED;
            case 2:
                return NOT_AVAILABLE;
            case 3:
                return GPS;
            case 4:
                return NETWORK;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MeasureType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Delegates every lookup to forNumber, so an unknown number maps to null here too.
     */
    private static final Internal.EnumLiteMap<
            MeasureType> internalValueMap =
            new Internal.EnumLiteMap<MeasureType>() {
                public MeasureType findValueByNumber(int number) {
                    return MeasureType.forNumber(number);
                }
            };
    private final int value;

    private MeasureType(int value) {
        this.value = value;
    }
}
