/*
 * Wraps the accounts gRPC future stub to exchange the application API key for a signed key.
 * newInstance builds a channel to the SDK endpoint from the app context held by SdkInternal and
 * pairs it with NoAuth.getInstance() as the Auth. signApiKey then encodes the key, calls
 * signApplicationKey on the stub, and decodes the reply into a string.
 */
package com.here.mobility.sdk.core.auth;

import android.content.Context;

import com.here.mobility.accounts.AccountsApiGrpc;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseFuture;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Authenticates to the auth server using an API key.
 *
 * <p>This client is only intended for initial authentication with the authentication server.
 */
public class SignedApiAuthClient extends NetworkClient<AccountsApiGrpc.AccountsApiFutureStub> {

    /**
     * Takes the channel builder, Auth and stub factory as separate arguments; newInstance supplies
     * the values used at runtime.
     */
    SignedApiAuthClient(
            ManagedChannelBuilder channel,
            Auth signedApiAuth,
            Functions.Function<ManagedChannel, AccountsApiGrpc.AccountsApiFutureStub> stubBuilderFunction) {
        super(true, channel, signedApiAuth, stubBuilderFunction);
    }

    public static SignedApiAuthClient newInstance() {
        final Context context = SdkInternal.getInstance().getAppContext().getContext();
        return new SignedApiAuthClient(
                getChannelFromAddress(context, EndPointsCore.getSdkEndPoint(context)),
                NoAuth.getInstance(),
                AccountsApiGrpc::newFutureStub);
    }


    /**
     * Returns a future that resolves to the decoded signed key; the request is sent through
     * signApplicationKey on the stub held by NetworkClient.
     */
    public ResponseFuture<String> signApiKey(String apiKey) {
        return new ResponseFutureInternal<>(
                futureStub,
                AuthProtocol.encodeSignApiKeyRequest(apiKey),
                AccountsApiGrpc.AccountsApiFutureStub::signApplicationKey,
                AuthProtocol::decodeSignApiKeyResponse,
                "SignedApiAuth.signAppId");
    }
}
