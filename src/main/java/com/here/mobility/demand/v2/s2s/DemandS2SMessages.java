/*
 * Holds a registerAllExtensions hook that adds nothing to the registry; the class cannot be
 * instantiated.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.ExtensionRegistryLite;

public final class DemandS2SMessages {
  private DemandS2SMessages() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
