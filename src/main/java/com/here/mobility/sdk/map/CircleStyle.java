package com.here.mobility.sdk.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * An immutable, value class that represents a circle's style.
 *
 * The radius of the circle is in pixels.
 */
@AutoValue
public abstract class CircleStyle extends MapObjectStyle implements Parcelable {
  /**
   * Color and size come after the base style's properties, and the radius carries a px suffix, so
   * 15 becomes "15px".
   */
  @Override StyleStringBuilder addPropertiesToBuilder(StyleStringBuilder builder) {
    return super.addPropertiesToBuilder(builder)
        .addString("color", getColor().toString())
        .addString("size", getRadiusPixels() + "px");
  }

  /** Gets the fill color for the circle. */
  public abstract MapColor getColor();

  /** Gets the radius of the circle in pixels. */
  public abstract int getRadiusPixels();

  /** The default fill color for a circle. */
  private static final MapColor DEFAULT_COLOR = MapColor.createFromArgb(Color.WHITE);

  /**
   * Creates a builder for a circle style. New circles will have the following values by default:
   * color white; radius 15px.
   */
  public static Builder builder() {
    // Every circle property gets a value here, so build() succeeds without any setter; calling a
    // setter afterwards replaces the default.
    return new $AutoValue_CircleStyle.Builder()
        .applyDefaultBuilderOptions()
        .setColor(DEFAULT_COLOR)
        .setRadiusPixels(DEFAULT_RADIUS_PIXELS);
  }

  /** The default radius of a circle in pixels. */
  public static final int DEFAULT_RADIUS_PIXELS = 15;

  /** See {@link CircleStyle}. */
  @AutoValue.Builder
  public abstract static class Builder extends MapObjectStyle.Builder<Builder> {
    /**
     * Sets the fill color for the circle. See {@link CircleStyle#getColor}.
     */
    public abstract Builder setColor(MapColor argbColor);

    /**
     * Sets the fill color from an Android's color resource. See {@link #setColor(MapColor)}.
     */
    public Builder setColor(Context context, int colorResource) {
      // The resource is resolved to a MapColor at this call, not when the style is built.
      return setColor(MapColor.createFromResource(context, colorResource));
    }

    /** Sets the radius of the circle in pixels. See {@link CircleStyle#getRadiusPixels}. */
    public abstract Builder setRadiusPixels(int pixels);

    /** Creates the configured circle style. */
    public abstract CircleStyle build();
  }

  /** Gets a builder for a modified copy of the circle style. */
  public abstract Builder toBuilder();
}
