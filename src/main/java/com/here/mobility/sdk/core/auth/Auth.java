/*
 * Abstract strategy for attaching credentials to gRPC stubs and for sending requests through them.
 * Both results come back as ListenableFutures.
 */
package com.here.mobility.sdk.core.auth;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.grpc.stub.AbstractStub;

public abstract class Auth {

    /**
     * Resolves to a stub ready for authenticated calls.
     */
    public abstract <S extends AbstractStub<S>> ListenableFuture<S> authenticate(S stub);

    /**
     * Runs sendByStub on the given stub under this auth scheme, and returns the response future.
     */
    public abstract <Stub extends AbstractStub<Stub>, ResponseMessage extends GeneratedMessageLite<?, ?>>
        ListenableFuture<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
                sendByStub);
}
