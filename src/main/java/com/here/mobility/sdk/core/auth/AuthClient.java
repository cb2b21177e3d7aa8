/*
 * gRPC client for the accounts API that exchanges an application key, user hash, id and expiration
 * for a login token. It is built on NetworkClient over the auth endpoint. It sends without
 * credentials because obtaining a token is what it is for.
 */
package com.here.mobility.sdk.core.auth;

import android.content.Context;

import com.here.mobility.accounts.AccountsApiGrpc;
import com.here.mobility.accounts.AccountsApiGrpc.AccountsApiFutureStub;
import com.here.mobility.accounts.GetC2STokenRequest;
import com.here.mobility.sdk.common.util.Functions.Function;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

public final class AuthClient extends NetworkClient<AccountsApiFutureStub> {

    /**
     * Package-private, so other code goes through newInstance or passes its own channel and stub
     * factory.
     */
    AuthClient(ManagedChannelBuilder channel, Auth auth,
               Function<ManagedChannel, AccountsApiFutureStub> stubGenerator) {
        super(false, channel, auth, stubGenerator);
    }

    /**
     * Reads the auth endpoint from the initialized SDK and uses NoAuth.
     */
    public static AuthClient newInstance() {
        SdkInternal sdk = SdkInternal.getInstance();
        Context context = sdk.getAppContext().getContext();
        String authEndPoint = EndPointsCore.getAuthEndPoint(context);
        ManagedChannelBuilder channel = getChannelFromAddress(context, authEndPoint);
        return new AuthClient(channel, NoAuth.getInstance(), AccountsApiGrpc::newFutureStub);
    }

    /**
     * Encodes the request, calls getC2SToken on the future stub, and decodes the reply into a
     * LoginResponse. The label is "Auth.login".
     */
    public ResponseFuture<LoginResponse> login(
            String externalApplicationKey, String hash, String userId, int expirationSec) {
        GetC2STokenRequest c2sTokenRequest =
                AuthProtocol.encodeLoginRequest(externalApplicationKey, hash, userId,
                        expirationSec);
        return new ResponseFutureInternal<>(futureStub, c2sTokenRequest,
                AccountsApiFutureStub::getC2SToken, AuthProtocol::decodeLoginResponse,
                "Auth.login");
    }
}
