/*
 * Offers an extension-registration hook for the service file that registers nothing.
 */
package com.here.mobility.sdk.core.log.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class LogsService {
  private LogsService() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
