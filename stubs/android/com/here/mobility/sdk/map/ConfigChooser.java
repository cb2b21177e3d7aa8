package com.here.mobility.sdk.map;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Stand-in for the map renderer's EGL config chooser (the renderer is not part of the repo): picks
 * the first config with at least the given depth and stencil sizes and exactly the given color
 * sizes, else the first config offered.
 */
class ConfigChooser implements GLSurfaceView.EGLConfigChooser {

    private final int[] sizes;

    ConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        sizes = new int[] {red, green, blue, alpha, depth, stencil};
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] count = new int[1];
        int[] attribs = {EGL10.EGL_RENDERABLE_TYPE, 4 /* EGL_OPENGL_ES2_BIT */, EGL10.EGL_NONE};
        egl.eglChooseConfig(display, attribs, null, 0, count);
        EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, attribs, configs, configs.length, count);
        int[] keys = {EGL10.EGL_RED_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_BLUE_SIZE,
                EGL10.EGL_ALPHA_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE};
        int[] value = new int[1];
        for (EGLConfig config : configs) {
            boolean match = true;
            for (int i = 0; i < keys.length && match; i++) {
                egl.eglGetConfigAttrib(display, config, keys[i], value);
                match = i < 4 ? value[0] == sizes[i] : value[0] >= sizes[i];
            }
            if (match) {
                return config;
            }
        }
        return configs.length > 0 ? configs[0] : null;
    }
}
