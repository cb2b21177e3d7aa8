package com.here.mobility.sdk.core.auth;

import com.google.a.f.a.k;
import com.google.a.f.a.n;
import com.google.b.w;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.b.d.a_2;

public class NoAuth extends Auth {

    private static final Auth INSTANCE = new NoAuth();

    public static Auth getInstance() {
        return INSTANCE;
    }

    @Override
    public <S extends a_2<S>> n<S> authenticate(S stub) {
        // Returns the stub without adding any credentials.
        return k.a(stub);
    }

    @Override
    public <Stub extends a_2<Stub>, ResponseMessage extends w<?, ?>>
        n<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
        sendByStub) {
        // Sends directly, with no token step before the call.
        return sendByStub.apply(stub);
    }
}
