/*
 * Auth with no credentials, used by clients that call endpoints needing no token. A single shared
 * instance is returned.
 */
package com.here.mobility.sdk.core.auth;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.grpc.stub.AbstractStub;

public class NoAuth extends Auth {

    /**
     * Holds no state, so one instance serves all callers.
     */
    private static final Auth INSTANCE = new NoAuth();

    public static Auth getInstance() {
        return INSTANCE;
    }

    @Override
    public <S extends AbstractStub<S>> ListenableFuture<S> authenticate(S stub) {
        // Returns the stub unchanged in an already-completed future.
        return Futures.immediateFuture(stub);
    }

    @Override
    public <Stub extends AbstractStub<Stub>, ResponseMessage extends GeneratedMessageLite<?, ?>>
        ListenableFuture<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
        sendByStub) {
        // Calls sendByStub directly, with no token handling around it.
        return sendByStub.apply(stub);
    }
}
