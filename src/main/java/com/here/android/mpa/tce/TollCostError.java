package com.here.android.mpa.tce;

import com.nokia.maps.ImplFactory;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.TollCostErrorImpl;
import com.nokia.maps.ImplLookup;

/**
 * Public wrapper around a TollCostErrorImpl; every call is passed straight on to it.
 */
@HybridPlus
public final class TollCostError {

    @HybridPlus
    public enum ErrorCode {
        /**
         * The response contains no error.
         */
        SUCCESS(0),
        /**
         * The user doesn't have permission to calculate the toll cost information.
         */
        NO_PERMISSION(1),
        /**
         * Another request is running.
         */
        ALREADY_RUNNING(2),
        /**
         * The request has been cancelled.
         */
        CANCELLED(3),
        /**
         * There is invalid or missing parameter in the request.
         */
        INVALID_PARAMETER(4),
        /**
         * There is no connection with the server.
         */
        NO_CONNECTION(5),
        /**
         * The server returned an error.
         */
        SERVER_ERROR(6),
        /**
         * Some unknown problem had occurred.
         */
        UNKNOWN(7);

        // Registers the native value of this constant for lookups in both directions.
        ErrorCode(int code) {
            // This code is the value exchanged with the native layer. Codes must stay unique,
            // because a second constant with the same code would be registered under the same key.
            TollCostErrorImpl.errorCodes.append(code, this);
        }
    }
    static {
        // Lets the implementation layer unwrap an error to its impl and wrap an impl in a new
        // error. A null impl gives null, not a wrapper around null.
        TollCostErrorImpl.setAccessors(new ImplLookup() {
            @Override
            public final Object get(Object obj) {
                return ((TollCostError) obj).errorImpl;
            }
        }, new ImplFactory() {
            @Override
            public final Object create(Object obj) {
                return (obj != null) ? new TollCostError((TollCostErrorImpl) obj) : null;
            }
        });
    }

    TollCostErrorImpl errorImpl;

    /**
     * Private, so instances come only from the factory registered above.
     */
    private TollCostError(TollCostErrorImpl errorImpl) {
        this.errorImpl = errorImpl;
    }

    /**
     * Describes the exact error that occurred.
     * 
     * The errors may be caused by:
     * 
     *         <li>User has no permission to calculate toll cost information.</li>
     *         <li>Already running calculation.</li>
     *         <li>Calculation cancelled.</li>
     *         <li>Invalid parameter.</li>
     *         <li>No connection with the server.</li>
     *         <li>Server error.</li>
     *         <li>Unknown error.</li>
     * 
     * 
     * @return The error code.
     */
    public final ErrorCode getErrorCode() {
        return errorImpl.getErrorCode();
    }

    /**
     * Describes the error. Used for debugging only.
     * 
     * @return An explanation of the error.
     */
    public final String getErrorMessage() {
        return errorImpl.getErrorMessage();
    }
}
