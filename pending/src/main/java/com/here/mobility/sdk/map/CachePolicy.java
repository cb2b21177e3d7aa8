package com.here.mobility.sdk.map;

import d.d_2;
import d.t;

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
  d_2 apply(t request);
}
