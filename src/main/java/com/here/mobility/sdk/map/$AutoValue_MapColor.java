/*
 * Holds a colour as four int channels (red, green, blue, alpha) in an immutable value whose
 * equality and hash cover all four. No range is enforced on any channel, so values outside 0–255
 * are stored as given.
 */
package com.here.mobility.sdk.map;

abstract class $AutoValue_MapColor extends MapColor {

    private final int redValue;

    private final int greenValue;

    private final int blueValue;

    private final int alphaValue;

    $AutoValue_MapColor(
            int redValue,
            int greenValue,
            int blueValue,
            int alphaValue) {
        this.redValue = redValue;
        this.greenValue = greenValue;
        this.blueValue = blueValue;
        this.alphaValue = alphaValue;
    }

    @Override
    public int getRedValue() {
        return redValue;
    }

    @Override
    public int getGreenValue() {
        return greenValue;
    }

    @Override
    public int getBlueValue() {
        return blueValue;
    }

    @Override
    public int getAlphaValue() {
        return alphaValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapColor) {
            MapColor that = (MapColor) o;
            return (this.redValue == that.getRedValue())
                 && (this.greenValue == that.getGreenValue())
                 && (this.blueValue == that.getBlueValue())
                 && (this.alphaValue == that.getAlphaValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For channels (255, 0, 0, 255) the hash starts at 1, becomes 1000003 after the multiply
        // and is XOR-ed with 255, and the same multiply-then-XOR repeats for each channel;
        // overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= redValue;
        h *= 1000003;
        h ^= greenValue;
        h *= 1000003;
        h ^= blueValue;
        h *= 1000003;
        h ^= alphaValue;
        return h;
    }

}
