/*
 * Source of user auth info, delivered asynchronously.
 */
package com.here.mobility.sdk.core.auth;

import com.google.common.util.concurrent.ListenableFuture;

public interface HereSDKUserAuthInfoProvider {

    ListenableFuture<HereSdkUserAuthInfo> getUserAuthInfo();

}
