package com.here.android.mpa.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/** Stand-in for the map SDK's Image: a bitmap, or a drawable resource decoded to one. */
public class Image {
    private Bitmap bitmap;

    /** True when a bitmap was given. */
    public boolean setBitmap(Bitmap bitmap) { this.bitmap = bitmap; return bitmap != null; }

    public Bitmap getBitmap() { return bitmap; }

    public void setImageResource(int resourceId) throws IOException {
        Context context = MapEngine.context();
        if (context == null) throw new IOException("map engine not initialized");
        bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap != null) return;
        Drawable drawable = context.getResources().getDrawable(resourceId, context.getTheme());
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IOException("resource " + resourceId + " has no image size");
        }
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
    }

    public long getWidth() { return bitmap == null ? 0 : bitmap.getWidth(); }

    public long getHeight() { return bitmap == null ? 0 : bitmap.getHeight(); }
}
