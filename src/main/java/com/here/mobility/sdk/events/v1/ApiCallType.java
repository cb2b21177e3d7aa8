package com.here.mobility.sdk.events.v1;

/**
 * <p>
 * Type of the API call
 * </p>
 *
 * Protobuf enum {@code com.here.mobility.sdk.events.v1.ApiCallType}
 */
public enum ApiCallType implements com.google.protobuf.Internal.EnumLite {
    /**
     * Unspecified API call
     *
     * <code>UNSPECIFIED_API_CALL = 0;</code>
     */
    UNSPECIFIED_API_CALL(0),
    /**
     * <code>GET_RIDE_OFFERS = 1;</code>
     */
    GET_RIDE_OFFERS(1),
    /**
     * <code>CREATE_RIDE = 2;</code>
     */
    CREATE_RIDE(2),
    /**
     * <code>GET_RIDE = 3;</code>
     */
    GET_RIDE(3),
    /**
     * <code>CANCEL_RIDE = 4;</code>
     */
    CANCEL_RIDE(4),
    /**
     * <code>GET_RIDES = 5;</code>
     */
    GET_RIDES(5),
    /**
     * <code>REGISTER_FOR_RIDES_UPDATES = 6;</code>
     */
    REGISTER_FOR_RIDES_UPDATES(6),
    /**
     * <code>UNREGISTER_FROM_RIDES_UPDATES = 7;</code>
     */
    UNREGISTER_FROM_RIDES_UPDATES(7),
    /**
     * SDK client initialization call
     *
     * <code>SDK_INIT = 8;</code>
     */
    SDK_INIT(8),
    /**
     * SDK client has set user effectively either by logging in or out
     *
     * <code>SET_USER = 9;</code>
     */
    SET_USER(9),
    /**
     * SDK client has logged out and will be no longer associated with the same user.
     *
     * <code>USER_LOGOUT = 10;</code>
     */
    USER_LOGOUT(10),
    /**
     * Crash in SDK client code. Crashes on some third party services like OS location service will not be reported.
     *
     * <code>SDK_CRASH = 11;</code>
     */
    SDK_CRASH(11),
    /**
     * UNRECOGNIZED is not a wire value. forNumber never returns it; ApiCall.getApiCall yields it
     * for stored numbers outside 0 to 11.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CANCEL_RIDE = 4;</code>
     */
    public static final int CANCEL_RIDE_VALUE = 4;
    /**
     * <code>CREATE_RIDE = 2;</code>
     */
    public static final int CREATE_RIDE_VALUE = 2;
    /**
     * <code>GET_RIDES = 5;</code>
     */
    public static final int GET_RIDES_VALUE = 5;
    /**
     * <code>GET_RIDE_OFFERS = 1;</code>
     */
    public static final int GET_RIDE_OFFERS_VALUE = 1;
    /**
     * <code>GET_RIDE = 3;</code>
     */
    public static final int GET_RIDE_VALUE = 3;
    /**
     * <code>REGISTER_FOR_RIDES_UPDATES = 6;</code>
     */
    public static final int REGISTER_FOR_RIDES_UPDATES_VALUE = 6;
    /**
     * Crash in SDK client code. Crashes on some third party services like OS location service will not be reported.
     *
     * <code>SDK_CRASH = 11;</code>
     */
    public static final int SDK_CRASH_VALUE = 11;
    /**
     * SDK client initialization call
     *
     * <code>SDK_INIT = 8;</code>
     */
    public static final int SDK_INIT_VALUE = 8;
    /**
     * SDK client has set user effectively either by logging in or out
     *
     * <code>SET_USER = 9;</code>
     */
    public static final int SET_USER_VALUE = 9;
    /**
     * <code>UNREGISTER_FROM_RIDES_UPDATES = 7;</code>
     */
    public static final int UNREGISTER_FROM_RIDES_UPDATES_VALUE = 7;
    /**
     * Unspecified API call
     *
     * <code>UNSPECIFIED_API_CALL = 0;</code>
     */
    public static final int UNSPECIFIED_API_CALL_VALUE = 0;
    /**
     * SDK client has logged out and will be no longer associated with the same user.
     *
     * <code>USER_LOGOUT = 10;</code>
     */
    public static final int USER_LOGOUT_VALUE = 10;

    /**
     * For UNRECOGNIZED this is -1, which forNumber maps to null rather than back to UNRECOGNIZED.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ApiCallType valueOf(int value) {
        // This behaves the same as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ApiCallType forNumber(int value) {
        // This returns null for any number without a constant, so callers must handle null. A new
        // constant needs its case here and its *_VALUE field as well as the entry above.
        switch (value) {
            case 0: return UNSPECIFIED_API_CALL;
            case 1: return GET_RIDE_OFFERS;
            case 2: return CREATE_RIDE;
            case 3: return GET_RIDE;
            case 4: return CANCEL_RIDE;
            case 5: return GET_RIDES;
            case 6: return REGISTER_FOR_RIDES_UPDATES;
            case 7: return UNREGISTER_FROM_RIDES_UPDATES;
            case 8: return SDK_INIT;
            case 9: return SET_USER;
            case 10: return USER_LOGOUT;
            case 11: return SDK_CRASH;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ApiCallType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The map delegates to forNumber, so it gives the same null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ApiCallType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ApiCallType>() {
                @Override
                public ApiCallType findValueByNumber(int number) {
                    return ApiCallType.forNumber(number);
                }
            };

    private final int value;

    private ApiCallType(int value) {
        this.value = value;
    }
}
