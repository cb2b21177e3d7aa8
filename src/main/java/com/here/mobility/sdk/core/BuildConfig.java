package com.here.mobility.sdk.core;

/**
 * Build constants of the SDK core, in the form of the other SDK modules' BuildConfig.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.here.mobility.sdk.core";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
