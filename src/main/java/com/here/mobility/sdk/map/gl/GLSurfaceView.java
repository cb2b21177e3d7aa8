/*
 * Adapts the platform GL surface view to GLView: the inherited platform methods already meet the
 * interface, so only toView is added.
 */
package com.here.mobility.sdk.map.gl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A version of android.opengl.GLSurfaceView that implements {@link GLView}.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView implements GLView  {

    public GLSurfaceView(Context context) {
        super(context);
    }

    public GLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View toView() {
        // The Android view is this object itself.
        return this;
    }
}
