package com.here.mobility.sdk.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * An immutable style object that provides custom image styling for {@link Marker}s.
 * See {@link MapObjectStyle} for more details about map object styling.
 *
 * <p><b>Tip:</b> on instances of this class, create modified copies of this instance with {@link
 * #toBuilder()}.</p>
 *
 * @see Marker
 */
@AutoValue
public abstract class MapImageStyle extends MapObjectStyle implements Parcelable {

    public abstract Builder toBuilder();

    /** Returns the marker image to put on the map. */
    public abstract MarkerImage getMarkerImage();

    /**
     * Returns the requested marker image width in pixels
     */
    public abstract int getWidthPixels();

    /**
     * Returns the requested marker image height in pixels
     */
    public abstract int getHeightPixels();

    /**
     * Returns a new builder with the 'MapImageStyle' options set.
     * @param context used to retrieve the android screen density to be able to draw image in
     *     accordance with other screen-size dependent object visual properties
     * @param markerImageId the android drawable resource which will be set as an image
     */
    public static Builder builder(Context context, int markerImageId) {
        return builder(MarkerImage.create(context, markerImageId));
    }

    /**
     * Returns a new builder with the 'MapImageStyle' options set.
     * @param context used to retrieve the android screen density to be able to draw image in
     *     accordance with other screen-size dependent object visual properties
     */
    public static Builder builder(Context context, Drawable drawable) {
        return builder(MarkerImage.create(context, drawable));
    }

    /**
     * Returns a new builder with the 'MapImageStyle' options set.
     */
    public static Builder builder(MarkerImage image) {
        // -1 means "size not set"; build() replaces it with the bitmap's size in
        // density-independent pixels, so the -1 never reaches the style string.
        return new $AutoValue_MapImageStyle.Builder()
                .applyDefaultBuilderOptions()
                .setMarkerImage(image)
                .setHeightPixels(-1)
                .setWidthPixels(-1);
    }

    /**
     * Passes the marker image bitmap to the native map.
     */
    private void setMarkerImage(Marker marker) {
        // The native map receives the bitmap's real pixel size plus the red/blue-swapped,
        // vertically flipped pixels from getAbgrBitmap.
        marker.getMap()
                .setMarkerBitmap(
                        marker.getMarkerId(),
                        getMarkerImage().getBitmap().getWidth(),
                        getMarkerImage().getBitmap().getHeight(),
                        getMarkerImage().getAbgrBitmap());
    }

    @Override
    StyleStringBuilder addPropertiesToBuilder(StyleStringBuilder builder) {
        // Appends to the common properties. For a 48 by 24 size this adds size values "48px" and
        // "24px"; the color is always "white".
        return super.addPropertiesToBuilder(builder)
                .addString("color", "white")
                .addValuesArray("size", getWidthPixels() + "px", getHeightPixels() + "px");
    }

    @Override
    public void applyTo(Marker marker) {
        // The style string is sent to the native map before the marker bitmap.
        super.applyTo(marker);
        setMarkerImage(marker);
    }

    @AutoValue.Builder
    public abstract static class Builder extends MapObjectStyle.Builder<Builder> {

        /**
         * Specify the marker image (a bitmap to be used when placing a marker on the map).
         */
        public abstract Builder setMarkerImage(MarkerImage image);

        abstract MarkerImage getMarkerImage();

        abstract Builder setWidthPixels(int widthPixels);

        abstract int getWidthPixels();

        abstract Builder setHeightPixels(int heightPixels);

        abstract int getHeightPixels();

        /**
         * Specify the requested marker image size in pixels, specified by the following parameters:
         *  @param width - how wide the image should appear on the screen in pixels
         *  @param height - how high the image should appear on the screen in pixels
         */
        public Builder setSizePixels(int width, int height) {
            // A negative width or height here makes build() recompute both from the bitmap.
            return setWidthPixels(width).setHeightPixels(height);
        }

        abstract MapImageStyle autoBuild();

        public MapImageStyle build() {
            // If either dimension is unset, compute screen pixels from unscaled bitmap
            if (getWidthPixels() < 0 || getHeightPixels() < 0) {
                // Example: a 96x48 bitmap at density 2.0 gives 48x24; Math.round on a float yields
                // an int.
                setWidthPixels(Math.round(getMarkerImage().getBitmap().getWidth() / getMarkerImage().getScreenDensity()));
                setHeightPixels(Math.round(getMarkerImage().getBitmap().getHeight() / getMarkerImage().getScreenDensity()));
            }
            return autoBuild();
        }
    }
}
