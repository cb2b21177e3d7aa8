package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read methods shared by LoginRequest and its Builder.
 */
public interface LoginRequestOrBuilder extends ah {
    String getEmail();

    h getEmailBytes();

    String getPassword();

    h getPasswordBytes();
}
