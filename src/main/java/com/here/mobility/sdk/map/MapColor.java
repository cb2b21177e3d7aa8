/*
 * An immutable color made of red, green, blue and alpha channel ints. The ARGB and resource
 * factories both go through createFromRgba, which creates the AutoValue-generated implementation
 * that provides value-based equality. toString renders the channels as #AARRGGBB hex.
 */
package com.here.mobility.sdk.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.auto.value.AutoValue;

/**
 * Immutable color data containing RGBA components, generally corresponding 1:1 to ARGB
 */
@AutoValue
public abstract class MapColor implements Parcelable
{
    public static MapColor createFromArgb(int argb)
    {
        // Color.red, green, blue and alpha extract the bytes; for example, 0x80FF0000 gives red
        // 255, green 0, blue 0 and alpha 128.
        return MapColor.createFromRgba(Color.red(argb), Color.green(argb), Color.blue(argb),
                Color.alpha(argb));
    }

    public static MapColor createFromResource(@NonNull Context context, int colorResId)
    {
        return createFromResource(context, colorResId, null);
    }

    public static MapColor createFromResource(@NonNull Context context, int colorResId, @Nullable Resources.Theme theme)
    {
        // The theme may be null; the resolved ARGB int then goes through createFromArgb.
        return createFromArgb(ResourcesCompat.getColor(context.getResources(), colorResId,
                        theme));
    }

    public static MapColor createFromRgba(int red, int green, int blue, int alpha)
    {
        // Channel values are stored exactly as given, with no range check.
        return new AutoValue_MapColor(red, green, blue, alpha);
    }

    public abstract int getAlphaValue();

    public abstract int getBlueValue();

    public abstract int getGreenValue();

    public abstract int getRedValue();

    @Override
    public String toString()
    {
        // Alpha is printed first; red 255 with alpha 128 gives "#80FF0000".
        return String.format("#%02X%02X%02X%02X", getAlphaValue(), getRedValue(), getGreenValue(),
                getBlueValue());
    }
}
