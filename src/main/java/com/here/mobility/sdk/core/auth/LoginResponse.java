/*
 * Immutable result of a login: a non-null token and how many seconds it stays valid.
 */
package com.here.mobility.sdk.core.auth;

import com.here.mobility.sdk.common.util.CodeConditions;

public class LoginResponse {

    private final String token;
    private final int validityDurationSeconds;

    public LoginResponse(String token, int validityDurationSeconds) {
        // Throws if the token is null. The duration is stored unchecked.
        this.token = CodeConditions.requireNonNull(token, "token");
        this.validityDurationSeconds = validityDurationSeconds;
    }

    public String getToken() {
        return token;
    }

    public int getValidityDurationSeconds() {
        return validityDurationSeconds;
    }
}
