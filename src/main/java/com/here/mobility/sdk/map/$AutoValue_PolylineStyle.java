/*
 * Describes how a polyline is drawn as an immutable value filled through a Builder: colour, width
 * with its units, cap and join styles, and a miter limit. Callers set each property and call
 * build(), which lists every unset one in a single IllegalStateException. The setters and the
 * constructor both reject null references, so a built style never holds null.
 */
package com.here.mobility.sdk.map;

abstract class $AutoValue_PolylineStyle extends PolylineStyle {

    private final MapColor color;

    private final float width;

    private final CapStyle capStyle;

    private final WidthUnits widthUnits;

    private final JoinStyle joinStyle;

    private final int miterLimit;

    $AutoValue_PolylineStyle(
            MapColor color,
            float width,
            CapStyle capStyle,
            WidthUnits widthUnits,
            JoinStyle joinStyle,
            int miterLimit) {
        // width and miterLimit are primitives stored without a range check; the four references
        // are null-checked in parameter order, so the first null among them names the exception.
        if (color == null) {
            throw new NullPointerException("Null color");
        }
        this.color = color;
        this.width = width;
        if (capStyle == null) {
            throw new NullPointerException("Null capStyle");
        }
        this.capStyle = capStyle;
        if (widthUnits == null) {
            throw new NullPointerException("Null widthUnits");
        }
        this.widthUnits = widthUnits;
        if (joinStyle == null) {
            throw new NullPointerException("Null joinStyle");
        }
        this.joinStyle = joinStyle;
        this.miterLimit = miterLimit;
    }

    @Override
    public MapColor getColor() {
        return color;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public CapStyle getCapStyle() {
        return capStyle;
    }

    @Override
    public WidthUnits getWidthUnits() {
        return widthUnits;
    }

    @Override
    public JoinStyle getJoinStyle() {
        return joinStyle;
    }

    @Override
    public int getMiterLimit() {
        return miterLimit;
    }

    @Override
    public String toString() {
        return "PolylineStyle{"
                + "color=" + color
                + ", width=" + width
                + ", capStyle=" + capStyle
                + ", widthUnits=" + widthUnits
                + ", joinStyle=" + joinStyle
                + ", miterLimit=" + miterLimit
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolylineStyle) {
            PolylineStyle that = (PolylineStyle) o;
            // Width is matched by float bits, so NaN widths are equal and 0.0f differs from -0.0f,
            // consistent with hashCode.
            return ((this.color.equals(that.getColor())))
                 && (Float.floatToIntBits(this.width) == Float.floatToIntBits(that.getWidth()))
                 && ((this.capStyle.equals(that.getCapStyle())))
                 && ((this.widthUnits.equals(that.getWidthUnits())))
                 && ((this.joinStyle.equals(that.getJoinStyle())))
                 && (this.miterLimit == that.getMiterLimit());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, each by a multiply by 1000003 followed
        // by an XOR, so equal styles hash alike; overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= color.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(width);
        h *= 1000003;
        h ^= capStyle.hashCode();
        h *= 1000003;
        h ^= widthUnits.hashCode();
        h *= 1000003;
        h ^= joinStyle.hashCode();
        h *= 1000003;
        h ^= miterLimit;
        return h;
    }

    /**
     * Every builder starts empty; boxed fields stay null until their setter runs, so build() can
     * tell an unset width or miterLimit from one set to 0.
     */
    static final class Builder extends PolylineStyle.Builder {
        private MapColor color;
        private Float width;
        private CapStyle capStyle;
        private WidthUnits widthUnits;
        private JoinStyle joinStyle;
        private Integer miterLimit;
        Builder() {
        }
        /**
         * Setters return this so calls can chain; each reference setter throws
         * NullPointerException at once, naming the property, rather than leaving the error to
         * build().
         */
        @Override
        public PolylineStyle.Builder setColor(MapColor color) {
            if (color == null) {
                throw new NullPointerException("Null color");
            }
            this.color = color;
            return this;
        }
        /**
         * Any float is accepted and boxed, including NaN or a negative value.
         */
        @Override
        public PolylineStyle.Builder setWidth(float width) {
            this.width = width;
            return this;
        }
        @Override
        public PolylineStyle.Builder setCapStyle(CapStyle capStyle) {
            if (capStyle == null) {
                throw new NullPointerException("Null capStyle");
            }
            this.capStyle = capStyle;
            return this;
        }
        @Override
        public PolylineStyle.Builder setWidthUnits(WidthUnits widthUnits) {
            if (widthUnits == null) {
                throw new NullPointerException("Null widthUnits");
            }
            this.widthUnits = widthUnits;
            return this;
        }
        @Override
        public PolylineStyle.Builder setJoinStyle(JoinStyle joinStyle) {
            if (joinStyle == null) {
                throw new NullPointerException("Null joinStyle");
            }
            this.joinStyle = joinStyle;
            return this;
        }
        /**
         * Any int is accepted, including zero or negative limits.
         */
        @Override
        public PolylineStyle.Builder setMiterLimit(int miterLimit) {
            this.miterLimit = miterLimit;
            return this;
        }
        @Override
        public PolylineStyle build() {
            // For example, after only setColor and setWidth, this throws "Missing required
            // properties: capStyle widthUnits joinStyle miterLimit".
            String missing = "";
            if (color == null) {
                missing += " color";
            }
            if (width == null) {
                missing += " width";
            }
            if (capStyle == null) {
                missing += " capStyle";
            }
            if (widthUnits == null) {
                missing += " widthUnits";
            }
            if (joinStyle == null) {
                missing += " joinStyle";
            }
            if (miterLimit == null) {
                missing += " miterLimit";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // width and miterLimit are unboxed here; the check above means neither is null, and
            // the constructor runs its own null checks again.
            return new AutoValue_PolylineStyle(
                this.color,
                this.width,
                this.capStyle,
                this.widthUnits,
                this.joinStyle,
                this.miterLimit);
        }
    }

}
