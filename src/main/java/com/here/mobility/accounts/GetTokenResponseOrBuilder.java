/*
 * Read access to the token and expiry, shared by the message and its Builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface GetTokenResponseOrBuilder extends MessageLiteOrBuilder {
    int getExpireInSeconds();

    String getToken();

    ByteString getTokenBytes();
}
