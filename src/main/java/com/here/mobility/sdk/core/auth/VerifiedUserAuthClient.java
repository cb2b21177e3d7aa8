/*
 * Wraps the accounts gRPC future stub to upgrade the current user's token into a verified one by
 * submitting a phone number and its verification code. newInstance connects to the auth endpoint
 * rather than the SDK endpoint. It authenticates with the Auth returned by SdkInternal's
 * getUserAuth, so the upgrade request is sent with that user's credentials.
 */
package com.here.mobility.sdk.core.auth;

import android.content.Context;

import com.here.mobility.accounts.AccountsApiGrpc;
import com.here.mobility.accounts.UpgradeC2STokenResponse;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Get Authenticated C2S user access token
 *
 *
 */
public class VerifiedUserAuthClient extends NetworkClient<AccountsApiGrpc.AccountsApiFutureStub> {

    VerifiedUserAuthClient(
            ManagedChannelBuilder channel,
            Auth verifiedUserAuth,
            Functions.Function<ManagedChannel, AccountsApiGrpc.AccountsApiFutureStub> stubBuilderFunction) {
        super(false, channel, verifiedUserAuth, stubBuilderFunction);
    }

    public static VerifiedUserAuthClient newInstance() {
        final Context context = SdkInternal.getInstance().getAppContext().getContext();
        return new VerifiedUserAuthClient(
                getChannelFromAddress(context, EndPointsCore.getAuthEndPoint(context)),
                SdkInternal.getInstance().getUserAuth(),
                AccountsApiGrpc::newFutureStub);
    }


    /**
     * The response is passed through by identityResponseDecoder. The caller reads the token,
     * expiry and refresh token directly from UpgradeC2STokenResponse.
     */
    public ResponseFuture<UpgradeC2STokenResponse> getUpgradedToken(
            String phoneNumber, String verificationCode) {
        return new ResponseFutureInternal<>(
                futureStub,
                AuthProtocol.encodeUpgradeC2STokenRequest(phoneNumber, verificationCode),
                AccountsApiGrpc.AccountsApiFutureStub::upgradeC2SToken,
                identityResponseDecoder(),
                "upgradedUserAuth.getUpgradedToken");
    }
}
