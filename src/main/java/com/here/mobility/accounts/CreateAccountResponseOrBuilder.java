/*
 * Lets code read the account id from either a CreateAccountResponse or its Builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface CreateAccountResponseOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();
}
