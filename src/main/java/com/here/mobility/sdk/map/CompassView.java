package com.here.mobility.sdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stores the orientation and passes it to drawNeedle on every draw; subclasses do the actual
 * drawing.
 */
public abstract class CompassView extends ViewGroup {

  private float north;

  public CompassView(Context context) {
    super(context);
  }

  public CompassView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CompassView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * <p>Sets the current orientation at which to draw this view and redraws it.</p>
   *
   * @param north the new orientation.
   * @see #drawNeedle(android.graphics.Canvas, float)
   */
  public void setNorth(float north) {
    this.north = north;
    // onDraw reads north, so without invalidate the needle keeps its old angle until something
    // else redraws.
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    drawNeedle(canvas, north);
  }

  /**
   * <p>Draws the needle rotated by the specified orientation on the supplied canvas. Does nothing
   * by default.</p>
   *
   * @param canvas the canvas to draw the needle on
   * @param north the orientation of the needle
   * @see #onDraw(android.graphics.Canvas)
   */
  protected void drawNeedle(Canvas canvas, float north) {
  }

  /**
   * ViewGroup declares onLayout abstract, so it must be overridden even though it does nothing.
   */
  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // No children to lay out.
  }
}
