package com.here.mobility.sdk.core.auth;

/**
 * Indicates user failed to be authenticated in HERE Mobility Backend.
 *
 * This is a checked exception the client needs to be aware of.
 *
 */
public final class UserAuthenticationException extends Exception {

    /**
     * Reason a user token could not be obtained. PHONE_NOT_VERIFIED comes from the verified-user
     * refresh path; the other codes come from UserTokenAuth.
     */
    public enum Code {
        INTERNAL_ERROR,
        MISSING_AUTH_INFO,
        AUTH_INFO_EXPIRED,
        PHONE_NOT_VERIFIED,
    }

    private final Code errorCode;

    public UserAuthenticationException(Code errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public UserAuthenticationException(Code errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public Code getErrorCode() {
        return errorCode;
    }
}
