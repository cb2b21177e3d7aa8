package com.here.mobility.sdk.common.util;

/**
 *  Represents a request that can be canceled. 
 */
public interface Cancelable {
  /**
   * Cancels this request if it has not already completed or been canceled.
   *
   * @return true if the request has been canceled
   *
   */
  boolean cancel();
}
