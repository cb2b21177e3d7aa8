/*
 * Its registerAllExtensions method has an empty body, adding nothing to registries.
 */
package com.here.mobility.sdk.events.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class ServiceMessages {
  private ServiceMessages() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
