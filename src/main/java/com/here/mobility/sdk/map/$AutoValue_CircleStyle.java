/*
 * Describes how a circle is drawn as an immutable value with a mutable builder: flatness, anchor,
 * pixel offset, colour and radius in pixels. Callers fill the Builder through setters and call
 * build(), which reports every unset property at once. toBuilder() copies an existing style into a
 * fresh Builder, so one field can be changed without touching the original. Reference fields are
 * null-checked both in the setters and in the constructor, so a finished style never holds null.
 */
package com.here.mobility.sdk.map;

import android.graphics.Point;

abstract class $AutoValue_CircleStyle extends CircleStyle {

    private final boolean flat;

    private final Anchor anchor;

    private final Point offset;

    private final MapColor color;

    private final int radiusPixels;

    $AutoValue_CircleStyle(
            boolean flat,
            Anchor anchor,
            Point offset,
            MapColor color,
            int radiusPixels) {
        // flat is a primitive and needs no null check; the three reference fields are checked in
        // parameter order, so a null anchor is reported before a null offset.
        this.flat = flat;
        if (anchor == null) {
            throw new NullPointerException("Null anchor");
        }
        this.anchor = anchor;
        if (offset == null) {
            throw new NullPointerException("Null offset");
        }
        this.offset = offset;
        if (color == null) {
            throw new NullPointerException("Null color");
        }
        this.color = color;
        // radiusPixels is stored as given, so zero or negative values are accepted.
        this.radiusPixels = radiusPixels;
    }

    @Override
    public boolean isFlat() {
        return flat;
    }

    @Override
    public Anchor getAnchor() {
        return anchor;
    }

    @Override
    public Point getOffset() {
        return offset;
    }

    @Override
    public MapColor getColor() {
        return color;
    }

    @Override
    public int getRadiusPixels() {
        return radiusPixels;
    }

    @Override
    public String toString() {
        return "CircleStyle{"
                + "flat=" + flat
                + ", anchor=" + anchor
                + ", offset=" + offset
                + ", color=" + color
                + ", radiusPixels=" + radiusPixels
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CircleStyle) {
            CircleStyle that = (CircleStyle) o;
            return ((this.flat == that.isFlat()))
                 && ((this.anchor.equals(that.getAnchor())))
                 && ((this.offset.equals(that.getOffset())))
                 && ((this.color.equals(that.getColor())))
                 && (this.radiusPixels == that.getRadiusPixels());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Booleans contribute 1231 or 1237, the same constants Boolean.hashCode uses.
        h ^= this.flat ? 1231 : 1237;
        h *= 1000003;
        h ^= anchor.hashCode();
        h *= 1000003;
        // android.graphics.Point has value-based equals and hashCode, so two offsets with the same
        // x and y match.
        h ^= offset.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= radiusPixels;
        return h;
    }

    @Override
    public CircleStyle.Builder toBuilder() {
        return new $AutoValue_CircleStyle.Builder(this);
    }

    /**
     * Boxed fields stay null until set, which is how build() tells an unset value apart from false
     * or 0.
     */
    static final class Builder extends CircleStyle.Builder {
        private Boolean flat;
        private Anchor anchor;
        private Point offset;
        private MapColor color;
        private Integer radiusPixels;
        Builder() {
        }
        /**
         * Copies every property from the source, so a builder from toBuilder() can build()
         * straight away without any setter calls.
         */
        private Builder(CircleStyle source) {
            flat = source.isFlat();
            anchor = source.getAnchor();
            offset = source.getOffset();
            color = source.getColor();
            radiusPixels = source.getRadiusPixels();
        }
        @Override
        public CircleStyle.Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }
        @Override
        public CircleStyle.Builder setAnchor(Anchor anchor) {
            if (anchor == null) {
                throw new NullPointerException("Null anchor");
            }
            this.anchor = anchor;
            return this;
        }
        @Override
        public CircleStyle.Builder setOffset(Point offset) {
            if (offset == null) {
                throw new NullPointerException("Null offset");
            }
            this.offset = offset;
            return this;
        }
        @Override
        public CircleStyle.Builder setColor(MapColor color) {
            if (color == null) {
                throw new NullPointerException("Null color");
            }
            this.color = color;
            return this;
        }
        @Override
        public CircleStyle.Builder setRadiusPixels(int radiusPixels) {
            this.radiusPixels = radiusPixels;
            return this;
        }
        @Override
        public CircleStyle build() {
            // Collects the names of all unset properties into one message; for example, with only
            // flat and color set, it throws "Missing required properties: anchor offset
            // radiusPixels".
            String missing = "";
            if (flat == null) {
                missing += " flat";
            }
            if (anchor == null) {
                missing += " anchor";
            }
            if (offset == null) {
                missing += " offset";
            }
            if (color == null) {
                missing += " color";
            }
            if (radiusPixels == null) {
                missing += " radiusPixels";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // flat and radiusPixels are unboxed here, which cannot hit null because the check
            // above has already thrown for any unset property.
            return new AutoValue_CircleStyle(
                this.flat,
                this.anchor,
                this.offset,
                this.color,
                this.radiusPixels);
        }
    }

}
