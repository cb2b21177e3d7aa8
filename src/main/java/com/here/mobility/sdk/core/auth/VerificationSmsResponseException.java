/*
 * A ResponseException that carries a Code saying why phone verification did not complete: an
 * invalid number, an SMS provider error, or an internal error. Each constructor stores the code
 * alongside the message and optional cause.
 */
package com.here.mobility.sdk.core.auth;

import com.here.mobility.sdk.core.net.ResponseException;

/**
 * Indicates a verification was not completed and therefore can be sent to general error
 * listeners.
 *
 */
public final class VerificationSmsResponseException extends ResponseException {

    public enum Code {
        INVALID_PHONE_NUMBER,
        SMS_PROVIDER_ERROR,
        INTERNAL_ERROR
    }

    private final Code errorCode;

    public VerificationSmsResponseException(Code errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public VerificationSmsResponseException(Code errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
    }

    public Code getErrorCode() {
        return errorCode;
    }

}
