/*
 * Picks the token auth per call. The verified-user auth is used when the SDK reports the user as
 * verified, and the plain user auth otherwise. It delegates both authentication and request
 * sending to it.
 */
package com.here.mobility.sdk.core.auth;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.grpc.stub.AbstractStub;

public class BestAuth extends Auth {

    BestAuth() {}

    public static BestAuth newInstance() {
        return new BestAuth();
    }

    @Override
    public <S extends AbstractStub<S>> ListenableFuture<S> authenticate(S stub) {
        return getBestTokenAuth().authenticate(stub);
    }

    /**
     * Re-evaluated on every call, so a change in verification state takes effect on the next
     * request.
     */
    public TokenAuth getBestTokenAuth() {
        SdkInternal sdk = SdkInternal.getInstance();
        return sdk.isVerified() ? sdk.getUserVerifiedAuth() : sdk.getUserAuth();
    }

    @Override
    public <Stub extends AbstractStub<Stub>, ResponseMessage extends GeneratedMessageLite<?, ?>>
        ListenableFuture<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
            sendByStub) {
        return getBestTokenAuth().sendRequest(stub, sendByStub);
    }
}
