package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Implemented by both DriverDetails and its Builder, so read-only code can take either. Each field
 * has a String getter and a bytes getter.
 */
public interface DriverDetailsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * <pre>
   **
   &#42; The driver's name.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  String getPhoneNumber();
  /**
   * <pre>
   **
   &#42; The driver's phone number.
   * </pre>
   *
   * <code>string phone_number = 2;</code>
   */
  ByteString
      getPhoneNumberBytes();

  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  String getPhotoUrl();
  /**
   * <pre>
   **
   &#42; The URL or location for the driver's photo.
   * </pre>
   *
   * <code>string photo_url = 3;</code>
   */
  ByteString
      getPhotoUrlBytes();

  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  String getDrivingLicenseId();
  /**
   * <pre>
   **
   &#42; The driver's driving license id number.
   * </pre>
   *
   * <code>string driving_license_id = 4;</code>
   */
  ByteString
      getDrivingLicenseIdBytes();
}
