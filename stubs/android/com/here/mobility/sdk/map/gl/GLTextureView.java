package com.here.mobility.sdk.map.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.TextureView;
import android.view.View;

/**
 * Stand-in for the map renderer's TextureView-based GL view (the renderer is not part of the
 * repo): a plain TextureView that renders nothing; queued events run on the UI thread.
 */
public class GLTextureView extends TextureView implements GLView {

    public GLTextureView(Context context) {
        super(context);
    }

    @Override
    public View toView() {
        return this;
    }

    @Override
    public void queueEvent(Runnable runnable) {
        post(runnable);
    }

    @Override
    public void requestRender() {
    }

    @Override
    public void setEGLContextClientVersion(int version) {
    }

    @Override
    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser) {
    }

    @Override
    public void setRenderMode(int renderMode) {
    }

    @Override
    public void setRenderer(GLSurfaceView.Renderer renderer) {
    }

    @Override
    public void setPreserveEGLContextOnPause(boolean keepContext) {
    }
}
