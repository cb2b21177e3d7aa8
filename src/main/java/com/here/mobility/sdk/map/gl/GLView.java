package com.here.mobility.sdk.map.gl;

import android.content.Context;
import android.view.View;

/**
 * Gives access to the methods of {@link android.opengl.GLSurfaceView} that are used to
 * coordinate drawing and rendering, so an implementation need not inherit from
 * {@link android.opengl.GLSurfaceView}.
 */
public interface GLView {

  /**
   * Returns the View to add to a layout. Callers use the interface for rendering and this for view
   * handling.
   */
  View toView();

  /** Mirrors {@link android.opengl.GLSurfaceView#queueEvent(Runnable)} */
  void queueEvent(Runnable runnable);

  /** Mirrors {@link android.opengl.GLSurfaceView#requestRender()}*/
  void requestRender();

  /** Mirrors {@link android.opengl.GLSurfaceView#setEGLContextClientVersion(int)} */
  void setEGLContextClientVersion(int version);
  
  /** Mirrors {@link android.opengl.GLSurfaceView#setEGLConfigChooser(android.opengl.GLSurfaceView.EGLConfigChooser)} */
  void setEGLConfigChooser(android.opengl.GLSurfaceView.EGLConfigChooser configChooser);

  /** Mirrors {@link android.opengl.GLSurfaceView#setRenderMode(int)} */
  void setRenderMode(int renderMode) ;

  /** Mirrors {@link android.opengl.GLSurfaceView#setRenderer(android.opengl.GLSurfaceView.Renderer)} */
  void setRenderer(android.opengl.GLSurfaceView.Renderer renderer);

  /** Mirrors {@link android.opengl.GLSurfaceView#setPreserveEGLContextOnPause(boolean)} */
  void setPreserveEGLContextOnPause(boolean keepContext);
  
  /** Mirrors {@link View#getWidth()} */
  int getWidth();

  /** Mirrors {@link View#getHeight()} */
  int getHeight();

  /** Mirrors {@link View#getContext()} */
  Context getContext();

  /** Mirrors {@link View#setOnTouchListener(View.OnTouchListener)} */
  void setOnTouchListener(View.OnTouchListener touchListener);
}
