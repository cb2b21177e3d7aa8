package com.here.mobility.sdk.map;

import androidx.annotation.Keep;

/**
 * A scene error, which is composed of the update that caused the error and the error that occurred.
 */
@Keep
class SceneError {

  private final SceneUpdate sceneUpdate;
  private final MapController.Error error;

  /**
   * Private, so only reflection or native code can create instances.
   */
  private SceneError(String componentPath, String componentValue, int errorIndex) {
    sceneUpdate = new SceneUpdate(componentPath, componentValue);
    // errorIndex is an ordinal of MapController.Error; a value outside that range throws
    // ArrayIndexOutOfBoundsException.
    error = MapController.Error.values()[errorIndex];
  }

  public MapController.Error getError() {
    return error;
  }

  public SceneUpdate getSceneUpdate() {
    return sceneUpdate;
  }

  @Override
  public String toString() {
    return "SceneError{" +
            "sceneUpdate=" + sceneUpdate +
            ", error=" + error +
            '}';
  }
}
