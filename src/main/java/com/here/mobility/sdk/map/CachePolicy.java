package com.here.mobility.sdk.map;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;

/**
 * Decides how a request gets answered.
 */
interface CachePolicy {

  /**
   * Answers a request.
   *
   * @param request the request to answer
   * @return the answer to the request
   */
  CacheControl apply(HttpUrl request);
}
