package com.here.mobility.accounts;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read access shared by RefreshTokenRequest and its Builder. Both tokens read as "" when they were
 * never set.
 */
public interface RefreshTokenRequestOrBuilder extends
    ah {

  /**
   * <code>string access_token = 1;</code>
   */
  String getAccessToken();
  /**
   * <code>string access_token = 1;</code>
   */
  h
      getAccessTokenBytes();

  /**
   * <code>string refresh_token = 2;</code>
   */
  String getRefreshToken();
  /**
   * <code>string refresh_token = 2;</code>
   */
  h
      getRefreshTokenBytes();
}
