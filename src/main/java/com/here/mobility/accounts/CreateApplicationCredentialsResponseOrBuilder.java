/*
 * Read-only view shared by the response message and its Builder, giving each string field as a
 * String or as UTF-8 bytes.
 */
package com.here.mobility.accounts;

public interface CreateApplicationCredentialsResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    String getApplicationKey();

    com.google.protobuf.ByteString getApplicationKeyBytes();

    String getApplicationSecret();

    com.google.protobuf.ByteString getApplicationSecretBytes();
}
