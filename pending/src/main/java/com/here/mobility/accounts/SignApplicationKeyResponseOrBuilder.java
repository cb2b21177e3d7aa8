package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Implemented by both the response and its Builder, so read-only code can accept either.
 */
public interface SignApplicationKeyResponseOrBuilder extends
    ah {

  /**
   * <code>string application_key_signed = 1;</code>
   */
  String getApplicationKeySigned();
  /**
   * <code>string application_key_signed = 1;</code>
   */
  h
      getApplicationKeySignedBytes();
}
