package com.here.android.mpa.odml;

/** Stand-in for the map SDK's MapPackage: a node of the offline map catalog. */
public class MapPackage {
    private final String title;

    MapPackage(String title) { this.title = title; }

    public String getTitle() { return title; }
}
