/*
 * Read access to email and password for both the message and its Builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface LoginRequestOrBuilder extends MessageLiteOrBuilder {
    String getEmail();

    ByteString getEmailBytes();

    String getPassword();

    ByteString getPasswordBytes();
}
