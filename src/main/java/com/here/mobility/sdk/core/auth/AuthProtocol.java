/*
 * Stateless translators between SDK values and the accounts API protobuf messages: login, token
 * refresh, API-key signing and C2S token upgrade. The clients call them to build requests and
 * decode responses.
 */
package com.here.mobility.sdk.core.auth;

import com.here.mobility.accounts.GetC2STokenRequest;
import com.here.mobility.accounts.GetTokenResponse;
import com.here.mobility.accounts.RefreshTokenRequest;
import com.here.mobility.accounts.SignApplicationKeyRequest;
import com.here.mobility.accounts.SignApplicationKeyResponse;
import com.here.mobility.accounts.UpgradeC2STokenRequest;

public final class AuthProtocol {

    /**
     * Private constructor, because the class only holds static helpers.
     */
    private AuthProtocol() {
    }

    /**
     * Payloads
     */

    static GetC2STokenRequest encodeLoginRequest(
            String applicationKey, String hash, String userId, int expirationSec) {
        // expirationSec is sent unchanged as the request's expiration field.
        return GetC2STokenRequest.newBuilder()
                .setApplicationKey(applicationKey)
                .setHash(hash)
                .setUserId(userId)
                .setExpiration(expirationSec)
                .build();
    }

    /**
     * Copies the token and its expiry seconds into a LoginResponse. LoginResponse rejects a null
     * token.
     */
    static LoginResponse decodeLoginResponse(GetTokenResponse response) {
        return new LoginResponse(response.getToken(),
                response.getExpireInSeconds());
    }

    /**
     * Carries both the current access token and the refresh token.
     */
    static RefreshTokenRequest encodeRefreshTokenRequest(String accessToken, String refreshToken) {

        return RefreshTokenRequest.newBuilder()
                .setAccessToken(accessToken)
                .setRefreshToken(refreshToken)
                .build();
    }

    /**
     * Returns only the signed application key string from the response.
     */
    static String decodeSignApiKeyResponse(SignApplicationKeyResponse response) {
        return response.getApplicationKeySigned();
    }

    /**
     * Wraps the raw API key so the server can sign it.
     */
    static SignApplicationKeyRequest encodeSignApiKeyRequest(String apiKey) {
        return SignApplicationKeyRequest.newBuilder()
                .setApplicationKey(apiKey)
                .build();
    }

    /**
     * Pairs the phone number with the SMS code the user received.
     */
    static UpgradeC2STokenRequest encodeUpgradeC2STokenRequest(String phoneNumber, String code) {
        return UpgradeC2STokenRequest.newBuilder()
                .setCode(code)
                .setPhoneNumber(phoneNumber)
                .build();
    }
}
