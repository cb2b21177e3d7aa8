package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read methods shared by GetTokenResponse and its Builder.
 */
public interface GetTokenResponseOrBuilder extends ah {
    int getExpireInSeconds();

    String getToken();

    h getTokenBytes();
}
