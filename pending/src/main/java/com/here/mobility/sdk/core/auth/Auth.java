package com.here.mobility.sdk.core.auth;

import com.google.a.f.a.n;
import com.google.b.w;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.b.d.a_2;

/**
 * Decides how requests are authenticated. NoAuth passes them through, and BestAuth delegates to a
 * token auth.
 */
public abstract class Auth {

    public abstract <S extends a_2<S>> n<S> authenticate(S stub);

    public abstract <Stub extends a_2<Stub>, ResponseMessage extends w<?, ?>>
        n<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
                sendByStub);
}
