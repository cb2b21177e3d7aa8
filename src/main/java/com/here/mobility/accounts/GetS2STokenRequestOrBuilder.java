/*
 * Declares the read accessors common to GetS2STokenRequest and its Builder, so reading code can
 * take either a finished message or a builder.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Each field has a String getter and a UTF-8 Bytes getter. An unset field reads as an empty string
 * in either form, the same as a field set to "".
 */
public interface GetS2STokenRequestOrBuilder extends
                                                     MessageLiteOrBuilder {

                                                        /**
                                                         * <code>string application_key = 1;</code>
                                                         */
                                                        String getApplicationKey();

                                                        /**
                                                         * <code>string application_key = 1;</code>
                                                         */
                                                        ByteString
                                                        getApplicationKeyBytes();

                                                        /**
                                                         * <code>string application_secret = 2;</code>
                                                         */
                                                        String getApplicationSecret();

                                                        /**
                                                         * <code>string application_secret = 2;</code>
                                                         */
                                                        ByteString
                                                        getApplicationSecretBytes();
                                                    }
