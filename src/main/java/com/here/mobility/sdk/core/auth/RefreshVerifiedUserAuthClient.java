/*
 * gRPC client for the accounts API that exchanges an access token and refresh token for a new
 * GetTokenResponse. It is built on NetworkClient over the auth endpoint. It sends without
 * credentials, since the tokens travel in the request body.
 */
package com.here.mobility.sdk.core.auth;

import android.content.Context;

import com.here.mobility.accounts.AccountsApiGrpc;
import com.here.mobility.accounts.AccountsApiGrpc.AccountsApiFutureStub;
import com.here.mobility.accounts.GetTokenResponse;
import com.here.mobility.accounts.RefreshTokenRequest;
import com.here.mobility.sdk.common.util.Functions.Function;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public class RefreshVerifiedUserAuthClient extends NetworkClient<AccountsApiFutureStub> {

    /**
     * Package-private, so other code uses newInstance or supplies its own channel and stub
     * factory.
     */
    RefreshVerifiedUserAuthClient(ManagedChannelBuilder channel, Auth auth,
                                  Function<ManagedChannel, AccountsApiFutureStub> stubGenerator) {
        super(false, channel, auth, stubGenerator);
    }

    /**
     * Reads the auth endpoint from the initialized SDK and uses NoAuth.
     */
    public static RefreshVerifiedUserAuthClient newInstance() {
        SdkInternal sdk = SdkInternal.getInstance();
        Context context = sdk.getAppContext().getContext();
        String authEndPoint = EndPointsCore.getAuthEndPoint(context);
        ManagedChannelBuilder channel = getChannelFromAddress(context, authEndPoint);
        return new RefreshVerifiedUserAuthClient(channel, NoAuth.getInstance(),
            AccountsApiGrpc::newFutureStub);
    }


    /**
     * The future yields the GetTokenResponse from the refreshToken RPC, not a LoginResponse.
     * Callers read the token fields themselves.
     */
    public ResponseFuture<GetTokenResponse>
    refreshToken(String accessToken, String refreshToken) {
        RefreshTokenRequest request = AuthProtocol.encodeRefreshTokenRequest(accessToken,
            refreshToken);
        // Runs refreshToken on the future stub with the encoded request. The label is
        // "upgradedUserAuth.refreshToken".
        return new ResponseFutureInternal<>(futureStub, request,
            AccountsApiFutureStub::refreshToken, identityResponseDecoder(),
            "upgradedUserAuth.refreshToken");
    }
}
