package com.here.mobility.sdk.map;

/**
 * Scene update data. It has a `path`, which is a dot separated
 * value with a location in the scene, ex: a camera name: 'cameras.default.type'. And a value for
 * this `path,` ex: 'isometric' for camera.
 */
class SceneUpdate {

  private final String componentPath;
  private final String componentValue;

  public SceneUpdate(String componentPath, String componentValue) {
    this.componentPath = componentPath;
    this.componentValue = componentValue;
  }

  public String getPath() {
    return componentPath;
  }

  public String getValue() {
    return componentValue;
  }

  @Override
  public String toString() {
    // Joins path and value with one space, e.g. "cameras.default.type isometric"; a null field
    // prints as "null".
    return componentPath + " " + componentValue;
  }
}
