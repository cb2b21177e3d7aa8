/*
 * Fetches icon bytes for a URL through a native icon store that is created in the constructor and
 * destroyed on finalization.
 */
package com.nokia.maps;

import com.here.android.mpa.search.IconStore;
import com.nokia.maps.annotation.Internal;

@Internal
public class PlacesIconStore extends BaseNativeObject
{
    public PlacesIconStore()
    {
        createNative();
    }

    @Override
    protected void finalize()
    {
        if (nativeptr != 0)
            destroyNative();
    }

    public byte[] getIcon(String url, IconStore.IconType type, int size)
    {
        // Null or empty URLs are rejected before any native call.
        Preconditions.checkNotNull(url, "Icon URL is null");
        Preconditions.checkArgument(!url.isEmpty(), "Icon URL is invalid (empty)");
        // Maps the icon type to a native code: SVG becomes 0, BMP32 stays 1, and anything else,
        // null included, becomes 2.
        int nativeType = 1;// BMP32
        if (type == IconStore.IconType.SVG)
        {
            nativeType = 0;
        }
        else if (type != IconStore.IconType.BMP32)
        {
            nativeType = 2; // any other type, including null
        }
        return getIconNative(url, nativeType, size);
    }

    private native void createNative();

    private native void destroyNative();

    private native byte[] getIconNative(String url, int type, int size);
}
