package com.here.mobility.demand.v2.common;

/**
 * Read view shared by PassengerDetails and its Builder, so callers can read either one. In both,
 * the string getters return "" for an unset field, never null.
 */
public interface PassengerDetailsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Name of the passenger.
     *
     * <code>string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * Name of the passenger.
     *
     * <code>string name = 1;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * Phone number of the passenger.
     *
     * <code>string phone_number = 2;</code>
     */
    java.lang.String getPhoneNumber();
    /**
     * Phone number of the passenger.
     *
     * <code>string phone_number = 2;</code>
     */
    com.google.protobuf.ByteString
    getPhoneNumberBytes();

    /**
     * URL of the passenger's photo.
     *
     * <code>string photo_url = 3;</code>
     */
    java.lang.String getPhotoUrl();
    /**
     * URL of the passenger's photo.
     *
     * <code>string photo_url = 3;</code>
     */
    com.google.protobuf.ByteString
    getPhotoUrlBytes();

    /**
     * Email of the passenger.
     *
     * <code>string email = 4;</code>
     */
    java.lang.String getEmail();
    /**
     * Email of the passenger.
     *
     * <code>string email = 4;</code>
     */
    com.google.protobuf.ByteString
    getEmailBytes();
}
