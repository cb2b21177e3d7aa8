package com.here.mobility.sdk.map;

import android.graphics.Point;
import android.os.Parcelable;

import com.here.mobility.sdk.common.util.CodeConditions;

/**
 * An object that holds a style for map objects. Style dictates how this object looks like when
 * drawn by native side. Style is applied using {@link #applyTo(Marker)}.
 *
 * <p>Common style properties include:
 *
 * <ul>
 *   <li>Anchor {@link Builder#setAnchor(Anchor)} - which point of this object is used as its
 *       anchor.
 *   <li>Offset {@link Builder#setOffset(Point)} - offset from original object position
 *   <li>Flat / billboard {@link Builder#setFlat(boolean)} - if flat, the object is positioned in
 *       the map plane.
 * </ul>
 *
 * @see com.here.mobility.sdk.map.Marker
 * @see com.here.mobility.sdk.map.MapImageStyle
 */
public abstract class MapObjectStyle implements Parcelable {

    /**
     * Common map object builder implementation.
     *
     * This class is generic so it can provide default styling options for derived style
     * builders such as {@link MapImageStyle.Builder}.
     *
     * @param <StyleClass> Corresponds to the actual style (derivative) builder class.
     */
    public abstract static class Builder<StyleClass extends Builder> {

        /**
         * Applies the default options: non-flat, top anchor and zero offset.
         */
        protected StyleClass applyDefaultBuilderOptions() {
            // Sets non-flat, top anchor and a (0, 0) offset. Derived builders call this before
            // their own setters, so those setters can override these defaults.
            setFlat(false);
            setAnchor(Anchor.TOP);
            // Returning setOffset's result keeps the derived builder type for chaining.
            return setOffset(new Point(0, 0));
        }

        /**
         * Sets whether the style objects are positioned in the map plane (flat) or camera-faced
         * billboard (non-flat)
         */
        public abstract StyleClass setFlat(boolean flat);

        /**
         * Sets {@link Anchor} of a marker image.
         */
        public abstract StyleClass setAnchor(Anchor anchor);

        /** Sets offset around the anchor, in pixels */
        public abstract StyleClass setOffset(Point offset);
    }

    public abstract boolean isFlat();

    public abstract Anchor getAnchor();

    public abstract Point getOffset();

    /**
     * Subclasses call this first and then append their own properties. An offset of Point(3, -2)
     * becomes "3px", "-2px". Collision is always disabled.
     */
    StyleStringBuilder addPropertiesToBuilder(StyleStringBuilder builder) {
        return builder
                .addString("style", "_hmsdk_custom_point_style")
                .addBoolean("flat", isFlat())
                .addString("anchor", getAnchor().styleName)
                .addValuesArray("offset", getOffset().x + "px", getOffset().y + "px")
                .addBoolean("collide", false);
    }

    /**
     * Applies this style to the {@link Marker} instance by building a style string and passing it
     * to the native map.
     */
    public void applyTo(Marker marker) {
        // Checked up front so a null marker fails here rather than inside the style building.
        CodeConditions.requireNonNull(marker);
        StyleStringBuilder styleBuilder = new StyleStringBuilder();
        addPropertiesToBuilder(styleBuilder);
        marker.getMap().setMarkerStylingFromString(marker.getMarkerId(), styleBuilder.build());
    }
}
