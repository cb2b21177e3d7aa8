package com.here.mobility.sdk.core.auth;

import com.google.a.f.a.n;
import com.google.b.w;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.utils.NonThrowingAsyncFunction;

import io.b.d.a_2;

public class BestAuth extends Auth {

    BestAuth() {}

    public static BestAuth newInstance() {
        return new BestAuth();
    }

    @Override
    public <S extends a_2<S>> n<S> authenticate(S stub) {
        return getBestTokenAuth().authenticate(stub);
    }

    /**
     * Chosen on every call, so once the user is verified, later calls switch to the verified auth
     * without a new BestAuth.
     */
    public TokenAuth getBestTokenAuth() {
        SdkInternal sdk = SdkInternal.getInstance();
        return sdk.isVerified() ? sdk.getUserVerifiedAuth() : sdk.getUserAuth();
    }

    @Override
    public <Stub extends a_2<Stub>, ResponseMessage extends w<?, ?>>
        n<ResponseMessage> sendRequest(Stub stub, NonThrowingAsyncFunction<Stub, ResponseMessage>
            sendByStub) {
        return getBestTokenAuth().sendRequest(stub, sendByStub);
    }
}
