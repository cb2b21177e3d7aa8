package com.here.mobility.sdk.map;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Class holding styling information of polylines.
 */
@AutoValue
public abstract class PolylineStyle implements Parcelable {

  private static final int DEFAULT_MITER_LIMIT = 3;
  private static final float DEFAULT_WIDTH = 5f;
  private static final MapColor DEFAULT_COLOR = MapColor.createFromRgba(0, 0, 0, 255);
  private static final CapStyle DEFAULT_CAP_STYLE = CapStyle.BUTT;
  private static final WidthUnits DEFAULT_WIDTH_UNITS = WidthUnits.POINTS;
  private static final JoinStyle DEFAULT_JOIN_STYLE = JoinStyle.MITER;

  public abstract MapColor getColor();

  public abstract int getMiterLimit();

  public abstract WidthUnits getWidthUnits();

  public abstract float getWidth();

  /**
   * Default is {@link PolylineStyle.CapStyle#BUTT}.
   */
  public abstract PolylineStyle.CapStyle getCapStyle();

  public abstract PolylineStyle.JoinStyle getJoinStyle();

  /**
   * Returns a {@link PolylineStyle.Builder} that has its fields initialized to the default values.
   */
  public static Builder builder() {
    // Presets every property, so build() succeeds even if the caller sets none: opaque black,
    // width 5 in points, butt caps, miter joins and miter limit 3.
    return new $AutoValue_PolylineStyle.Builder()
              .setColor(DEFAULT_COLOR)
              .setWidth(DEFAULT_WIDTH)
              .setCapStyle(DEFAULT_CAP_STYLE)
              .setWidthUnits(DEFAULT_WIDTH_UNITS)
              .setJoinStyle(DEFAULT_JOIN_STYLE)
              .setMiterLimit(DEFAULT_MITER_LIMIT);
  }

  /**
   * Each CapStyle constant needs a case here; an unmatched constant yields null.
   */
  private String getCapStyleString() {
      switch (getCapStyle()) {
          case BUTT:
              return "butt";
          case SQUARE:
              return "square";
          case ROUND:
              return "round";
          default:
              return null;
      }
  }

  /**
   * Each JoinStyle constant needs a case here; an unmatched constant yields null.
   */
  private String getJoinStyleString() {
    switch (getJoinStyle()) {
      case MITER:
        return "miter";
      case BEVEL:
        return "bevel";
      case ROUND:
        return "round";
      default:
        return null;
    }
  }

  /**
   * Returns a format pattern rather than finished text; the unit suffix follows the number.
   */
  private String getWidthUnitsStringFormat() {
      switch (getWidthUnits()) {
          case POINTS:
              return "%fpx";
          case METERS:
              return "%fm";
          default:
              return null;
      }
  }

  /**
   * Builds a new map with five string entries: color, width, cap, join and miter_limit. With the
   * defaults, width is "5.000000px", cap "butt", join "miter" and miter_limit "3".
   */
  Map<String, String> getStylingProperties() {
    Map<String, String> stylingProperties = new HashMap<String, String>();
    stylingProperties.put("color", getColor().toString());
    // Locale.ROOT keeps the decimal point a dot whatever the device locale. %f always prints six
    // decimals, so a width of 2.5 in meters gives "2.500000m".
    stylingProperties.put("width", String.format(Locale.ROOT, getWidthUnitsStringFormat(), getWidth()));
    stylingProperties.put("cap", getCapStyleString());
    stylingProperties.put("join", getJoinStyleString());
    // Plain decimal integer text, e.g. "3".
    stylingProperties.put("miter_limit", getMiterLimit() + "");
    return stylingProperties;
  }

  /**
   * Determines the shape of each end of a polyline.
   */
  public enum CapStyle {
    /**
     * For open paths, ends perpendicular to edge of polyline cross geometry of path and have no
     * additional decoration.
     */
    BUTT,

    /**
     * For open paths, ends in a square.
     */
    SQUARE,

    /**
     * For open paths, ends in a half-circle.
     */
    ROUND
  }

  /**
   * How to interpret the value of the width field in a {@link PolylineStyle} instance.
   */
  public enum WidthUnits {
    /**
     * The width is measured out from the center of the polyline in the xy-plane.
     */
    POINTS,

    /**
     * The width is measured out from the center of the polyline in world units (e.g. meters).
     */
    METERS
  }

  /** The shape of each join point of a polyline.
   */
  public enum JoinStyle {
    MITER,
    /**
     * For joins, edges of polyline cross geometry on sides of the path and the joining ends are connected via a triangular area.
     */
    BEVEL,
    /**
     *  For joins, edges of polyline cross geometry on sides of the path and the joining ends are connected via an arc.
     */
    ROUND
  }

  /**
   * Builder for {@link PolylineStyle}.
   *
   * <p>Use {@link #build()} only after all desired properties have been set.</p>
   */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setColor(MapColor color);

    public abstract Builder setMiterLimit(int miterLimit);

    public abstract Builder setWidthUnits(WidthUnits widthUnits);

    public abstract Builder setWidth(float width);

    public abstract Builder setCapStyle(CapStyle capStyle);

    public abstract Builder setJoinStyle(JoinStyle joinStyle);

    public abstract PolylineStyle build();
  }

}
