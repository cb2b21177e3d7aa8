package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read access shared by LoginResponse and its Builder. The Builder answers from its current
 * instance.
 */
public interface LoginResponseOrBuilder extends
    ah {

  /**
   * <code>string token = 1;</code>
   */
  String getToken();
  /**
   * <code>string token = 1;</code>
   */
  h
      getTokenBytes();

  /**
   * <code>int32 expire_in_seconds = 2;</code>
   */
  int getExpireInSeconds();
}
