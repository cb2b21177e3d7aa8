/*
 * Describes how an image marker is placed and sized as an immutable value built through a Builder:
 * flatness, anchor, pixel offset, width and height in pixels, and the MarkerImage itself. Unlike a
 * plain builder, this one has package-private getters for width, height and image and ends in
 * autoBuild() rather than build(), so package code can read what was set before autoBuild() makes
 * the instance. toBuilder() copies a finished style back into a Builder.
 */
package com.here.mobility.sdk.map;

import android.graphics.Point;

abstract class $AutoValue_MapImageStyle extends MapImageStyle {

    private final boolean flat;

    private final Anchor anchor;

    private final Point offset;

    private final int widthPixels;

    private final int heightPixels;

    private final MarkerImage markerImage;

    $AutoValue_MapImageStyle(
            boolean flat,
            Anchor anchor,
            Point offset,
            int widthPixels,
            int heightPixels,
            MarkerImage markerImage) {
        // Width and height are stored without any range check; only the three reference fields are
        // null-checked, in parameter order.
        this.flat = flat;
        if (anchor == null) {
            throw new NullPointerException("Null anchor");
        }
        this.anchor = anchor;
        if (offset == null) {
            throw new NullPointerException("Null offset");
        }
        this.offset = offset;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        if (markerImage == null) {
            throw new NullPointerException("Null markerImage");
        }
        this.markerImage = markerImage;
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
    public int getWidthPixels() {
        return widthPixels;
    }

    @Override
    public int getHeightPixels() {
        return heightPixels;
    }

    @Override
    public MarkerImage getMarkerImage() {
        return markerImage;
    }

    @Override
    public String toString() {
        return "MapImageStyle{"
                + "flat=" + flat
                + ", anchor=" + anchor
                + ", offset=" + offset
                + ", widthPixels=" + widthPixels
                + ", heightPixels=" + heightPixels
                + ", markerImage=" + markerImage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapImageStyle) {
            MapImageStyle that = (MapImageStyle) o;
            // Image equality delegates to MarkerImage.equals, which compares bitmap and density,
            // so style equality depends on the bitmap's own equals.
            return ((this.flat == that.isFlat()))
                 && ((this.anchor.equals(that.getAnchor())))
                 && ((this.offset.equals(that.getOffset())))
                 && (this.widthPixels == that.getWidthPixels())
                 && (this.heightPixels == that.getHeightPixels())
                 && ((this.markerImage.equals(that.getMarkerImage())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the Boolean.hashCode constants for true and false.
        h ^= this.flat ? 1231 : 1237;
        h *= 1000003;
        h ^= anchor.hashCode();
        h *= 1000003;
        h ^= offset.hashCode();
        h *= 1000003;
        h ^= widthPixels;
        h *= 1000003;
        h ^= heightPixels;
        h *= 1000003;
        h ^= markerImage.hashCode();
        return h;
    }

    @Override
    public MapImageStyle.Builder toBuilder() {
        return new $AutoValue_MapImageStyle.Builder(this);
    }

    /**
     * Boxed fields stay null until set; that null is what both the getters below and autoBuild()
     * test for.
     */
    static final class Builder extends MapImageStyle.Builder {
        private Boolean flat;
        private Anchor anchor;
        private Point offset;
        private Integer widthPixels;
        private Integer heightPixels;
        private MarkerImage markerImage;
        Builder() {
        }
        /**
         * Copies all six properties, so the builder returned by toBuilder() passes every check in
         * autoBuild() straight away.
         */
        private Builder(MapImageStyle source) {
            flat = source.isFlat();
            anchor = source.getAnchor();
            offset = source.getOffset();
            widthPixels = source.getWidthPixels();
            heightPixels = source.getHeightPixels();
            markerImage = source.getMarkerImage();
        }
        @Override
        public MapImageStyle.Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }
        @Override
        public MapImageStyle.Builder setAnchor(Anchor anchor) {
            if (anchor == null) {
                throw new NullPointerException("Null anchor");
            }
            this.anchor = anchor;
            return this;
        }
        @Override
        public MapImageStyle.Builder setOffset(Point offset) {
            if (offset == null) {
                throw new NullPointerException("Null offset");
            }
            this.offset = offset;
            return this;
        }
        /**
         * Package-private, unlike setFlat and the other public setters, so only code in this
         * package can set the size directly.
         */
        @Override
        MapImageStyle.Builder setWidthPixels(int widthPixels) {
            this.widthPixels = widthPixels;
            return this;
        }
        /**
         * Throws IllegalStateException rather than returning a default when width was never set,
         * so callers must set it, or start from toBuilder(), before reading it; unboxing the null
         * would otherwise throw NullPointerException.
         */
        @Override
        int getWidthPixels() {
            if (widthPixels == null) {
                throw new IllegalStateException("Property \"widthPixels\" has not been set");
            }
            return widthPixels;
        }
        @Override
        MapImageStyle.Builder setHeightPixels(int heightPixels) {
            this.heightPixels = heightPixels;
            return this;
        }
        /**
         * Same rule as the width getter: reading before setHeightPixels throws
         * IllegalStateException.
         */
        @Override
        int getHeightPixels() {
            if (heightPixels == null) {
                throw new IllegalStateException("Property \"heightPixels\" has not been set");
            }
            return heightPixels;
        }
        @Override
        public MapImageStyle.Builder setMarkerImage(MarkerImage markerImage) {
            if (markerImage == null) {
                throw new NullPointerException("Null markerImage");
            }
            this.markerImage = markerImage;
            return this;
        }
        /**
         * Reading before setMarkerImage throws IllegalStateException rather than returning null.
         */
        @Override
        MarkerImage getMarkerImage() {
            if (markerImage == null) {
                throw new IllegalStateException("Property \"markerImage\" has not been set");
            }
            return markerImage;
        }
        /**
         * Reports all unset properties in one IllegalStateException, for example "Missing required
         * properties: widthPixels heightPixels" when only the size is missing, and then constructs
         * the instance, whose constructor repeats the null checks.
         */
        @Override
        MapImageStyle autoBuild() {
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
            if (widthPixels == null) {
                missing += " widthPixels";
            }
            if (heightPixels == null) {
                missing += " heightPixels";
            }
            if (markerImage == null) {
                missing += " markerImage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing width and height here cannot meet null because the missing-property check
            // has already thrown.
            return new AutoValue_MapImageStyle(
                this.flat,
                this.anchor,
                this.offset,
                this.widthPixels,
                this.heightPixels,
                this.markerImage);
        }
    }

}
