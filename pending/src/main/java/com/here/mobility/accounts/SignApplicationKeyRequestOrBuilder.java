package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Implemented by both the message and its Builder, so code that only reads can accept either.
 */
public interface SignApplicationKeyRequestOrBuilder extends
    ah {

  /**
   * <code>string application_key = 1;</code>
   */
  String getApplicationKey();
  /**
   * <code>string application_key = 1;</code>
   */
  h
      getApplicationKeyBytes();
}
