package com.here.mobility.sdk.coreinternalapi;

import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.UserAuthenticationException;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.net.ResponseFutureUtils;

/**
 * Internal methods related to auth for the SDK internal components.
 */
public class AuthInternal {

    /**
     * Get the Phone Verified user token synchronously. It will return null if the user hasn't been verified yet.
     *
     * @return The token, if the user has been verified - Otherwise NULL.
     */
    public static String getVerifiedToken() {
        SdkInternal sdkCore = SdkInternal.getInstance();

        // Verification is checked first, so an unverified user gets null and the verified auth
        // object is never touched.
        if (sdkCore.isVerified()) {
            return sdkCore.getUserVerifiedAuth().getCurrentToken();
        } else {
            return null;
        }
    }

    /**
     * Refresh the verified user token asynchronously. Calling this method while the user is not verified will result with a {@link
     * ResponseFuture} failed with an {@link UserAuthenticationException} with the code {@link UserAuthenticationException.Code#PHONE_NOT_VERIFIED}.
     *
     * @return A future for the updated token, if the user has been verified - Otherwise an immediate failure future with an {@link
     * UserAuthenticationException} with the code {@link UserAuthenticationException.Code#PHONE_NOT_VERIFIED}.
     */
    public static ResponseFuture<String> refreshVerifiedToken() {
        SdkInternal sdkCore = SdkInternal.getInstance();

        if (sdkCore.isVerified()) {
            return sdkCore.getUserVerifiedAuth().getRefreshTokenFuture();
        } else {
            // An unverified user gets a failed future instead of a thrown exception, so callers
            // handle it like any other failed refresh.
            return ResponseFutureUtils.immediateFailedResponseFuture(
                    new UserAuthenticationException(UserAuthenticationException.Code.PHONE_NOT_VERIFIED, "user is not verified"));
        }
    }

    /**
     * Reads the same verification state that gates both token methods above.
     */
    public boolean isVerified() {
        return SdkInternal.getInstance().isVerified();
    }
}
