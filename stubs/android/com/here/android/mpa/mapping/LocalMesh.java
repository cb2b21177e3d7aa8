package com.here.android.mpa.mapping;

/** Stand-in for the map SDK's LocalMesh, here built from the path of a mesh file. */
public class LocalMesh {
    private final String path;

    public LocalMesh(String path) { this.path = path; }

    public String getPath() { return path; }
}
