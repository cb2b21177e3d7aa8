/*
 * Stand-in for AppsFlyer's OneLink request (see AppsFlyerLib): only its result callback.
 */
package com.appsflyer;

public class CreateOneLinkHttpTask {
    public interface ResponseListener {
        void onResponse(String oneLinkUrl);

        void onResponseError(String message);
    }
}
