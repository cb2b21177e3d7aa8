package com.here.mobility.sdk.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Compass widget that draws a drawable as its needle.
 */
public class DrawableCompassView extends CompassView {

  private Drawable needle = null;
  private Picture needlePicture = null;

  private final DrawFilter filterBitmapDrawFilter =
      new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);

  /**
   * Initialize a compass view with a drawable needle.
   *
   * @param context
   * @param attrs   the base attribute set
   */
  public DrawableCompassView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * <p>Initialize a compass view.</p>
   *
   * <p>The following attributes are recognized:</p>
   * <ul>
   * <li>{@code needle}: the drawable to use as a needle</li>
   * </ul>
   *
   * @param context
   * @param attrs   the attributes used to initialize a compass view
   */
  public DrawableCompassView(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    final TypedArray compassViewAttributes =
        context.obtainStyledAttributes(
            attrs, R.styleable.DrawableCompassView, defStyle, 0);
    try {
      int resId =
          compassViewAttributes.getResourceId(
              R.styleable.DrawableCompassView_needle, 0);
      // Zero means the needle attribute is absent; then no needle is set and nothing is drawn.
      if (resId > 0) {
        setNeedle(ContextCompat.getDrawable(context, resId));
      }
    } finally {
      // Recycled in finally so the TypedArray is released even if loading the drawable throws.
      compassViewAttributes.recycle();
    }

    // Use a software layer on versions before M.
    if (Build.VERSION.SDK_INT < 23 /* Build.VERSION_CODES.M*/) {
      // Drawing a Picture on a hardware-accelerated canvas is supported only from API 23, so older
      // versions render this view in software.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  /**
   * Draws the needle drawable, fitted into the padded area, into a {@link Picture}. Returns null
   * if there is no needle or no space.
   */
  private Picture drawNeedleToPicture() {
    if (null == needle) {
      return null;
    }

    int width = getWidth();
    int height = getHeight();

    int availableWidth = width - getPaddingRight() - getPaddingLeft();
    int availableHeight = height - getPaddingTop() - getPaddingBottom();

    if (availableWidth <= 0 || availableHeight <= 0) {
      // we cannot do anything unless we get some space
      return null;
    }

    int drawableWidth = needle.getIntrinsicWidth();
    int drawableHeight = needle.getIntrinsicHeight();
    if (drawableWidth <= 0 || drawableHeight <= 0) {
      // No intrinsic size, so the drawable fills the whole area.
      drawableWidth = availableWidth;
      drawableHeight = availableHeight;
    }

    // Fit the drawable into the area inside the padding
    if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
      // The drawable is relatively wider than the area, so it spans the full width at its
      // proportionally scaled height, centered vertically. A 200x50 drawable in a 100x100 area
      // gets bounds (0,37,100,62).
      int scaledHeight = drawableHeight * availableWidth / drawableWidth;
      needle.setBounds(
          0,
          (availableHeight - scaledHeight) / 2,
          availableWidth,
          (availableHeight + scaledHeight) / 2);
    } else {
      // Otherwise it spans the full height at its proportionally scaled width, centered
      // horizontally.
      int scaledWidth = drawableWidth * availableHeight / drawableHeight;
      needle.setBounds(
          (availableWidth - scaledWidth) / 2,
          0,
          (availableWidth + scaledWidth) / 2,
          availableHeight);
    }

    Picture needlePic = new Picture();
    // Recorded without padding offsets; drawNeedle translates by the left and top padding.
    Canvas canvas = needlePic.beginRecording(availableWidth, availableHeight);
    needle.draw(canvas);
    needlePic.endRecording();

    return needlePic;
  }

  @Override protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The picture depends on the view size, so it is recorded again on every size change.
    needlePicture = drawNeedleToPicture();
  }

  @Override protected void drawNeedle(Canvas canvas, float north) {
    if (needlePicture == null) {
      return;
    }
    canvas.save();
    // Bitmap filtering smooths the needle when it is drawn rotated.
    canvas.setDrawFilter(filterBitmapDrawFilter);
    canvas.translate(getPaddingLeft(), getPaddingTop());
    // Rotates about the picture's center, which after the translate is the center of the padded
    // area.
    canvas.rotate(north, needlePicture.getWidth() / 2.0f, needlePicture.getHeight() / 2.0f);
    needlePicture.draw(canvas);
    canvas.restore();
  }

  @Override protected void onMeasure(int wSpec, int hSpec) {
    // The minimum size, set from the needle in setNeedle, plus padding; resolveSize then applies
    // the parent's constraints.
    int w =
        getSuggestedMinimumWidth()
            + getPaddingLeft()
            + getPaddingRight();
    int h =
        getSuggestedMinimumHeight()
            + getPaddingTop()
            + getPaddingBottom();

    setMeasuredDimension(
        resolveSize(w, wSpec),
        resolveSize(h, hSpec));
  }

  /**
   * <p>Sets the drawable to be used as a compass needle</p>
   *
   * @param needle a drawable for the needle
   */
  public void setNeedle(Drawable needle) {
    this.needle = needle;
    // Before the first layout width and height are 0, so this yields null and onSizeChanged
    // records the picture later.
    this.needlePicture = drawNeedleToPicture();
    invalidate();
    // The larger intrinsic side becomes both minimum dimensions, so the view asks for a square.
    int needleSize =
        Math.max(needle.getIntrinsicWidth(), needle.getIntrinsicHeight());
    setMinimumWidth(needleSize);
    setMinimumHeight(needleSize);
  }
}
