/*
 * Holds SVG rendering settings in a native object: arrow, outline, route and street styling, road
 * widths, output size and zoom. Each Java getter and setter forwards to a private native pair.
 * Colors pass through MapModelObject conversions on the way in and out, and sizes and road widths
 * are packed into int arrays for the native side. A static resolver, installed through set, maps a
 * public MapSvgBuilderConfig to this implementation so that a builder request can hand over the
 * native object.
 */
package com.nokia.maps;

import com.here.android.mpa.common.Size;
import com.here.android.mpa.internal.MapSvgBuilderConfig;
import com.here.android.mpa.mapping.MapModelObject;
import com.nokia.maps.annotation.Internal;

@Internal
public final class MapSvgBuilderConfigImpl
        extends BaseNativeObject {

    /** @exclude */
    @Override
    protected final void finalize() {
        // The native object is released only when nativeptr is nonzero, so finalizing an instance
        // whose native side was never set up makes no native call.
        if (nativeptr != 0) {
            destroyNative();
        }
    }

    /**
     * @exclude
     */
    public MapSvgBuilderConfigImpl() {
        // Allocates the native config at construction; every accessor below works on that native
        // object.
        createNative();
    }

    /**
     * Installed from outside through set; until then resolve returns null for any config.
     */
    private static ImplLookup<MapSvgBuilderConfig, MapSvgBuilderConfigImpl> resolver;

    /**
     * @exclude
     */
    public static void set(ImplLookup<MapSvgBuilderConfig,
            MapSvgBuilderConfigImpl> resolver) {
        MapSvgBuilderConfigImpl.resolver = resolver;
    }

    /**
     * @exclude
     */
    static MapSvgBuilderConfigImpl resolve(MapSvgBuilderConfig config) {
        // With no resolver installed this yields null instead of throwing; otherwise the result is
        // whatever resolver.get returns for the public config.
        return resolver != null ? resolver.get(config) : null;
    }
    
    /** @exclude */
    public final void setArrowColor(int value) {
        // The caller's ARGB int goes through ARGBToRGBA before storage, and getArrowColor applies
        // the paired RGBAToARGB, so the value comes back in the caller's format; outline, route
        // and street colors use the same pairing.
        setArrowColorNative(MapModelObject.ARGBToRGBA(value));
    }
    
    /** @exclude */
    public final int getArrowColor() {
        return MapModelObject.RGBAToARGB(getArrowColorNative());
    }
        
    /** @exclude */
    public final void setArrowHeadRadiusConstraint(int val) {
        setArrowHeadRadiusConstraintNative(val);
    }
    
    /** @exclude */
    public final int getArrowHeadRadiusConstraint() {
        return getArrowHeadRadiusConstraintNative();
    }
    
    /** @exclude */
    public final void setArrowLength(int val) {
        setArrowLengthNative(val);
    }
    
    /** @exclude */
    public final int getArrowLength() {
        return getArrowLengthNative();
    }

    /** @exclude */
    public final void setArrowSize(Size val) {
        // Packs the size as a two-element array with width at index 0 and height at index 1;
        // getArrowSize reads it back in the same order.
        setArrowSizeNative(new int[] { val.width, val.height });
    }
    
    /** @exclude */
    public final Size getArrowSize() {
        int[] tmp = getArrowSizeNative();
        return new Size(tmp[0], tmp[1]);
    }
    
    /** @exclude */
    public final void setOutlineColor(int color) {
        setOutlineColorNative(MapModelObject.ARGBToRGBA(color));
    }
    
    /** @exclude */
    public final int getOutlineColor() {
        return MapModelObject.RGBAToARGB(getOutlineColorNative());
    }
    
    /** @exclude */
    public final void setOutlineWidth(int val) {
        setOutlineWidthNative(val);
    }
    
    /** @exclude */
    public final int getOutlineWidth() {
        return getOutlineWidthNative();
    }
    
    /** @exclude */
    public final void setRadius(int val) {
        setRadiusNative(val);
    }
    
    /** @exclude */
    public final int getRadius() {
        return getRadiusNative();
    }
    
    /** @exclude */
    public final void setRoadWidth(MapSvgBuilderConfig.RoadClass roadClass, int value) {
        // Sends a pair whose first element is the road class's integer value and whose second is
        // the width, so one native setter serves every RoadClass.
        setRoadWidthNative(new int[] { roadClass.getValue(), value });
    }

    /** @exclude */
    public final int getRoadWidth(MapSvgBuilderConfig.RoadClass roadClass) {
        int[] tmp = getRoadWidthNative(roadClass.getValue());
        // The native call is keyed by the class value, and only index 1 of the returned pair is
        // used as the width.
        return tmp[1];
    }
    
    /** @exclude */
    public final void setRouteColor(int color) {
        setRouteColorNative(MapModelObject.ARGBToRGBA(color));
    }
    
    /** @exclude */
    public final int getRouteColor() {
        return MapModelObject.RGBAToARGB(getRouteColorNative());
    }
    
    /** @exclude */
    public final void setRouteLineWidth(int val) {
        setRouteLineWidthNative(val);
    }
    
    /** @exclude */
    public final int getRouteLineWidth() {
        return getRouteLineWidthNative();
    }
    
    /** @exclude */
    public final void setStreetColor(int color) {
        setStreetColorNative(MapModelObject.ARGBToRGBA(color));
    }
    
    /** @exclude */
    public final int getStreetColor() {
        return MapModelObject.RGBAToARGB(getStreetColorNative());
    }
    
    /** @exclude */
    public final void setSvgSize(Size val) {
        // Same width-then-height packing as setArrowSize, here for the output image size.
        setSvgSizeNative(new int[] { val.width, val.height });
    }
    
    /** @exclude */
    public final Size getSvgSize() {
        int[] tmp = getSvgSizeNative();
        return new Size(tmp[0], tmp[1]);
    }
    
    /** @exclude */
    public final void setZoomLevel(double val) {
        // Zoom stays a double end to end, unlike the other settings, which are ints.
        setZoomLevelNative(val);
    }
    
    /** @exclude */
    public final double getZoomLevel() {
        return getZoomLevelNative();
    }

    private native void setArrowColorNative(int color);
    private native int getArrowColorNative();
    
    private native void setArrowHeadRadiusConstraintNative(int value);
    private native int getArrowHeadRadiusConstraintNative();
    
    private native void setArrowLengthNative(int value);
    private native int getArrowLengthNative();
    
    private native void setArrowSizeNative(int[] value);
    private native int[] getArrowSizeNative();
    
    private native void setOutlineColorNative(int color);
    private native int getOutlineColorNative();
    
    private native void setOutlineWidthNative(int value);
    private native int getOutlineWidthNative();
    
    private native void setRadiusNative(int value);
    private native int getRadiusNative();
    
    private native void setRoadWidthNative(int[] value);
    private native int[] getRoadWidthNative(int roadClass);
    
    private native void setRouteColorNative(int color);
    private native int getRouteColorNative();
    
    private native void setRouteLineWidthNative(int value);
    private native int getRouteLineWidthNative();
    
    private native void setStreetColorNative(int color);
    private native int getStreetColorNative();
    
    private native void setSvgSizeNative(int[] value);
    private native int[] getSvgSizeNative();
    
    private native void setZoomLevelNative(double value);
    private native double getZoomLevelNative();
    
    /**
     * createNative and destroyNative bracket the native lifetime: the constructor calls the first
     * and finalize calls the second.
     */
    private native void createNative();
    private native void destroyNative();
}
