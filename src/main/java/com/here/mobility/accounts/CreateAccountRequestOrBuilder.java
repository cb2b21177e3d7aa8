/*
 * Read-only view shared by CreateAccountRequest and its Builder, so code can read all six fields,
 * as text or UTF-8 bytes, from either one.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Each Bytes method returns the UTF-8 encoding of the matching String getter.
 */
public interface CreateAccountRequestOrBuilder extends MessageLiteOrBuilder {
    String getCompany();

    ByteString getCompanyBytes();

    String getCountry();

    ByteString getCountryBytes();

    String getEmail();

    ByteString getEmailBytes();

    String getName();

    ByteString getNameBytes();

    String getPassword();

    ByteString getPasswordBytes();

    String getPhoneNumber();

    ByteString getPhoneNumberBytes();
}
