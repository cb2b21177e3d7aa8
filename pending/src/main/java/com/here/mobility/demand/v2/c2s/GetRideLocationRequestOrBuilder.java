package com.here.mobility.demand.v2.c2s;

import com.google.b.ah;
import com.google.b.h;

/**
 * Read-only view shared by the message and its Builder.
 */
public interface GetRideLocationRequestOrBuilder extends ah {
  String getRideId();

  h getRideIdBytes();
}
