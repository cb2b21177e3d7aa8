package com.here.mobility.sdk.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

/**
 * Compass widget that draws a triangular needle.
 */
public class DefaultCompassView extends CompassView {

  private final Paint needlePaint;
  private final Path needlePath = new Path();

  /**
   * <p>Initialize a compass view with the default background.</p>
   *
   * @param context
   */
  public DefaultCompassView(Context context) {
    this(context, null);
  }

  /**
   * <p>Initialize a compass view with the default background.</p>
   *
   * @param context
   * @param attrs   the base attribute set
   */
  public DefaultCompassView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * <p>Initialize a compass view. If no background is set, the default one is used.</p>
   *
   * @param context
   * @param attrs   the attributes used to initialize a compass view
   */
  public DefaultCompassView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // A background given through attrs or a style is kept; compass_bg is used only when none is
    // set.
    if (getBackground() == null) {
      setBackgroundResource(R.drawable.compass_bg);
    }

    Resources resources = context.getResources();

    needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The needle color comes from the compass_needle color resource.
    needlePaint.setColor(ResourcesCompat.getColor(resources, R.color.compass_needle, null));
  }

  @Override protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);

    // For a 90x120 view, centerX is 45, padding 12 and needleSize 30, giving a triangle at
    // (45,12), (60,27) and (30,27).
    int centerX = width / 2;
    int padding = height / 10;
    int needleSize = Math.min(width, height) / 3;

    // rewind drops the previous triangle so a size change does not add a second one.
    needlePath.rewind();
    needlePath.moveTo(centerX, padding);
    needlePath.rLineTo(needleSize / 2, needleSize / 2);
    needlePath.rLineTo(-needleSize, 0);
    needlePath.close();
  }

  @Override protected void drawNeedle(Canvas canvas, float north) {
    canvas.save();
    // Rotates about the view center; save and restore keep the rotation out of later drawing.
    canvas.rotate(north, getWidth() / 2.0f, getHeight() / 2.0f);
    canvas.drawPath(needlePath, needlePaint);
    canvas.restore();
  }
}
