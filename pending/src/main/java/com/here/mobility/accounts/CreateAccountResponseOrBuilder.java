package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Shared by the message and its Builder for reading the account id.
 */
public interface CreateAccountResponseOrBuilder extends ah {
    String getAccountId();

    h getAccountIdBytes();
}
