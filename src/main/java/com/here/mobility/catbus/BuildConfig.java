package com.here.mobility.catbus;

/**
 * Build constants of the app, as the Android build generates them: the production flavour, the
 * one the app's other files were built with.
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";
}
