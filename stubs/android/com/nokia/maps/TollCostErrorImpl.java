package com.nokia.maps;

import android.util.SparseArray;

import com.here.android.mpa.tce.TollCostError;

/**
 * Stand-in for the map engine's toll-cost error: a native error code (looked up in the table the
 * public ErrorCode constants fill) and a message.
 */
public class TollCostErrorImpl {
    public static final SparseArray<TollCostError.ErrorCode> errorCodes = new SparseArray<>();

    private static ImplLookup<Object, Object> lookup;
    private static ImplFactory<Object, Object> factory;

    private final int code;
    private final String message;

    TollCostErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    public static void setAccessors(ImplLookup lookup, ImplFactory factory) {
        TollCostErrorImpl.lookup = lookup;
        TollCostErrorImpl.factory = factory;
    }

    /** A public error for the native code, made through the factory TollCostError registers. */
    static TollCostError create(TollCostError.ErrorCode errorCode, String message) {
        MainThreadExecutor.ensureInitialized(TollCostError.class);
        return (TollCostError) factory.create(
                new TollCostErrorImpl(errorCodes.keyAt(errorCodes.indexOfValue(errorCode)), message));
    }

    public TollCostError.ErrorCode getErrorCode() {
        return errorCodes.get(code);
    }

    public String getErrorMessage() {
        return message;
    }
}
