package com.here.mobility.demand.v2.common;

import com.google.b.ah;
import com.google.b.d_2;

/**
 * The read side shared by RidePreferences and its Builder.
 */
public interface RidePreferencesOrBuilder extends
    ah {

  /**
   * The only way to tell an unset field from d_2.b().
   */
  boolean hasSubscribeToMessages();
  d_2 getSubscribeToMessages();
}
