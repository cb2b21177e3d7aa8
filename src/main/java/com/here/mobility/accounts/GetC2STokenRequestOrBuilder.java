/*
 * Declares the read-only accessors that GetC2STokenRequest and its Builder both implement. Code
 * that only reads the application key, user id, expiration and hash can therefore accept either a
 * finished message or a builder still being filled, without caring which one it holds.
 */
package com.here.mobility.accounts;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Each string field has a String getter and a Bytes getter; in both implementations the Bytes form
 * re-encodes the String as UTF-8 on each call. An unset string field reads as empty in both forms,
 * and an unset expiration reads as 0, so callers cannot tell an unset field from one explicitly
 * set to its default.
 */
public interface GetC2STokenRequestOrBuilder extends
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
                                                         * <code>string user_id = 3;</code>
                                                         */
                                                        String getUserId();

                                                        /**
                                                         * <code>string user_id = 3;</code>
                                                         */
                                                        ByteString
                                                        getUserIdBytes();

                                                        /**
                                                         * <code>int32 expiration = 4;</code>
                                                         */
                                                        int getExpiration();

                                                        /**
                                                         * <code>string hash = 2;</code>
                                                         */
                                                        String getHash();

                                                        /**
                                                         * <code>string hash = 2;</code>
                                                         */
                                                        ByteString
                                                        getHashBytes();
                                                    }
