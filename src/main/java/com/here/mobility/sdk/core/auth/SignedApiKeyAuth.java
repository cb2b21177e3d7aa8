/*
 * Obtains an app-scoped token by sending the SDK's API key to the signing endpoint, then hands the
 * signed key to TokenAuth's storage and refresh logic. The token and its expiry are persisted in
 * the SDK preferences under their own keys, and the token is sent as an "appkey" authorization
 * header. Each retrieval creates a fresh SignedApiAuthClient and shuts it down once the call
 * completes, whether it succeeds or fails.
 */
package com.here.mobility.sdk.core.auth;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.PrefVar;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.Metadata;

/**
 * Uses a direct API key to perform authentication with the auth server.
 *
 * <p>This class exchanges the user API key with the auth server {@link SignedApiAuthClient} to get
 * an app scoped auth token.
 *
 */
public class SignedApiKeyAuth extends TokenAuth {

    /**
     * The stored expiry defaults to 0, so a fresh install has no current token; the first
     * authenticate call then finds no auth future and triggers a fetch.
     */
    public SignedApiKeyAuth() {
        super(
                Logs.taggedAndScoped(SignedApiKeyAuth.class, true),
                PrefVar.newString(
                        SdkInternal.getInstance().getPrefs(),
                        "api_key_auth_token_value",
                        null),
                PrefVar.newLong(SdkInternal.getInstance().getPrefs(), "api_key_auth_token_expiry", 0L));
    }

    public static SignedApiKeyAuth newInstance() {
        return new SignedApiKeyAuth();
    }

    @Override
    protected Metadata createAuthMetadata(String token) {
        final Metadata metaData = new Metadata();
        metaData.put(AUTHORIZATION_KEY, "appkey " + token);
        return metaData;
    }

    @Override
    protected ListenableFuture<TokenAuth.TokenAndExpiration> retrieveAuthTokenAndExpirationFuture() {
        final String apiKey = SdkInternal.getInstance().getApiKey();
        final SignedApiAuthClient authClient = SignedApiAuthClient.newInstance();
        final ResponseFuture<String> signedKeyFuture = authClient.signApiKey(apiKey);
        // The callback only logs and shuts down the client. The returned future is derived
        // separately by transform, so a failure still reaches the caller.
        Futures.addCallback(signedKeyFuture, new FutureCallback<String>() {
            @Override
            public void onFailure(Throwable t) {
                log.e("Auth failed: " + t.getMessage(), t);
                authClient.shutdown();
            }

            @Override
            public void onSuccess(String response) {
                log.d("Auth successful, received signed API key");
                authClient.shutdown();
            }
        });
        // The signed key is given an expiry of Long.MAX_VALUE, so getCurrentToken never treats it
        // as expired. It changes only when TokenAuth fetches again, for instance after
        // invalidateAndFetchToken or after a request fails with an auth error.
        return Futures.transform(
                signedKeyFuture,
                (Function<String, TokenAuth.TokenAndExpiration>) signedKey ->
                        new TokenAuth.TokenAndExpiration(CodeConditions.requireNonNull(signedKey), Long.MAX_VALUE));
    }
}
