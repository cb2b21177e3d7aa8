package com.here.android.mpa.mapping;

/** Stand-in for the map SDK's OnMapRenderListener. */
public interface OnMapRenderListener {
    void onPreDraw();

    void onPostDraw(boolean invalidated, long renderTime);

    void onSizeChanged(int width, int height);

    void onGraphicsDetached();

    void onRenderBufferCreated();

    class OnMapRenderListenerAdapter implements OnMapRenderListener {
        @Override public void onPreDraw() {}

        @Override public void onPostDraw(boolean invalidated, long renderTime) {}

        @Override public void onSizeChanged(int width, int height) {}

        @Override public void onGraphicsDetached() {}

        @Override public void onRenderBufferCreated() {}
    }
}
