package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public interface CreateAccountRequestOrBuilder extends ah {
    String getCompany();

    h getCompanyBytes();

    String getCountry();

    h getCountryBytes();

    String getEmail();

    h getEmailBytes();

    String getName();

    h getNameBytes();

    String getPassword();

    h getPasswordBytes();

    String getPhoneNumber();

    h getPhoneNumberBytes();
}
