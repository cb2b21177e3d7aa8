package com.here.android.mpa.common;

/** Stand-in for the map SDK's CopyrightLogoPosition. */
public enum CopyrightLogoPosition { TOP_CENTER, BOTTOM_LEFT }
