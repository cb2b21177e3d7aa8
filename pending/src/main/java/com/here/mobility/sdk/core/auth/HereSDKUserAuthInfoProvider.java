package com.here.mobility.sdk.core.auth;

import com.google.a.f.a.n;

/**
 * Supplies the user auth info asynchronously through the returned value.
 */
public interface HereSDKUserAuthInfoProvider {

    n<HereSdkUserAuthInfo> getUserAuthInfo();

}
