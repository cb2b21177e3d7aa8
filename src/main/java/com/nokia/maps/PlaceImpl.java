/*
 * Wraps a native place record behind a Java object. The no-argument constructor asks native code
 * to create one, the private constructor adopts an existing handle, and every getter forwards
 * straight to a native method. Static lookup and factory objects, installed through set, translate
 * between the public Place type and this class, so set must run before toPlace or toPlaceImpl.
 * Equality, hashing and ordering all rest on the native identifier, and finalize releases the
 * native instance when a handle is held.
 */
package com.nokia.maps;

import android.location.Location;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mobilitygraph.Place;
import com.nokia.maps.annotation.Internal;
import com.nokia.maps.annotation.InternalNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal implementation of {@link Place}.
 */
@Internal
public class PlaceImpl extends BaseNativeObject implements Comparable<PlaceImpl>
{
    /**
     * Runs once, when the class is first initialized, so the Place type is registered with
     * MainThreadExecutor before any instance is used.
     */
    static
    {
        MainThreadExecutor.register(Place.class);
    }

    /**
     * Handle to the native counterpart; zero means no native instance is attached, which finalize
     * checks before destroying.
     */
    @InternalNative
    private long nativeptr;

    public PlaceImpl()
    {
        createPlaceNative();
    }

    @InternalNative
    private PlaceImpl(long nativeptr)
    {
        this.nativeptr = nativeptr;
    }

    /**
     * Both stay null until set is called; toPlace and toPlaceImpl dereference them and would throw
     * NullPointerException before that.
     */
    static private ImplFactory<Place, PlaceImpl> placeFactory;
    static private ImplLookup<Place, PlaceImpl> placeLookup;

    static public void set(ImplLookup<Place, PlaceImpl> placeLookup, ImplFactory<Place, PlaceImpl> placeFactory)
    {
        PlaceImpl.placeLookup = placeLookup;
        PlaceImpl.placeFactory = placeFactory;
    }

    static Place toPlace(PlaceImpl impl)
    {
        // Null maps to null without touching the factory; any other impl gets a new public wrapper
        // from the factory.
        return impl != null ? placeFactory.create(impl) : null;
    }

    static PlaceImpl toPlaceImpl(Place place)
    {
        // No null check here: the argument goes straight to the lookup.
        return placeLookup.get(place);
    }

    /**
     * Keeps order and size, so a null element becomes a null entry and an empty input yields an
     * empty list.
     */
    static List<Place> toPlaces(List<PlaceImpl> implList)
    {
        List<Place> placeList = new ArrayList<Place>();
        for (PlaceImpl impl : implList)
        {
            placeList.add(toPlace(impl));
        }
        return placeList;
    }

    /**
     * @see Place#areCoordinatesUserEdited()
     */
    public boolean areCoordinatesUserEdited()
    {
        return areCoordinatesUserEditedNative();
    }

    /**
     * Implementation of {@link Comparable#compareTo(Object)}.
     *
     * @param o to compare
     */
    @Override
    public int compareTo(PlaceImpl o)
    {
        // A null argument returns -1, placing this before null; otherwise the two identifiers,
        // each fetched from native code, decide the order.
        return o == null? -1 : IntComparator.compare(getIdentifier(), o.getIdentifier());
    }

    /**
     * Two places are equal when their identifiers match.
     *
     * @param o object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o)
    {
        // Only another PlaceImpl with the same native identifier is equal, which matches hashCode
        // so equal places hash alike.
        return (o instanceof PlaceImpl && getIdentifier() == ((PlaceImpl) o).getIdentifier());
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        // Skips destruction when no native instance is attached.
        if (nativeptr != 0)
            destroyPlaceNative();
    }

    /**
     * @see Place#getCoordinates()
     */
    public GeoCoordinate getCoordinates()
    {
        // Native code returns the internal coordinate type, which is converted to the public
        // GeoCoordinate.
        return GeoCoordinateImpl.create(getCoordinatesNative());
    }

    /**
     * @see Place#getCoordinatesEditTimestamp()
     */
    public long getCoordinatesEditTimestamp()
    {
        return getCoordinatesEditTimestampNative();
    }

    /**
     * @see Place#getCreatedTime()
     */
    public long getCreatedTime()
    {
        return getCreatedTimeNative();
    }

    /**
     * @see Place#getFavouriteId()
     */
    public String getFavouriteId()
    {
        return getFavouriteIdNative();
    }

    /**
     * @see Place#getIdentifier()
     */
    public int getIdentifier()
    {
        return getIdentifierNative();
    }

    /**
     * @see Place#getName()
     */
    public String getName()
    {
        return getNameNative();
    }

    /**
     * @see Place#getNameEditTimestamp()
     */
    public long getNameEditTimestamp()
    {
        return getNameEditTimestampNative();
    }

    /**
     * Hash code based on the place identifier.
     *
     * @return The identifier of the place
     */
    @Override
    public int hashCode()
    {
        return getIdentifier();
    }

    /**
     * @see Place#isNameUserEdited()
     */
    public boolean isNameUserEdited()
    {
        return isNameUserEditedNative();
    }

    /**
     * @see Place#isValid()
     */
    public boolean isValid()
    {
        return isValidNative();
    }

    /**
     * @see Place#match(Location)
     */
    public boolean match(Location location)
    {
        if (location != null)
        {
            // Accuracy is sent together with its hasAccuracy flag because Location reports 0.0
            // when none is set, so the flag lets native code tell a missing accuracy from a real
            // zero.
            return matchNative(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.hasAccuracy(), location.getAccuracy());
        }
        // A null location never matches and never reaches native code.
        return false;
    }

    /**
     * @see Place#areCoordinatesUserEdited()
     */
    private native boolean areCoordinatesUserEditedNative();

    /**
     * Creates a new native instance
     */
    private native void createPlaceNative();

    /**
     * Destroys native instance
     */
    private native void destroyPlaceNative();

    /**
     * @see Place#getCoordinates()
     */
    private native GeoCoordinateImpl getCoordinatesNative();

    /**
     * @see Place#getCoordinatesEditTimestamp()
     */
    private native long getCoordinatesEditTimestampNative();

    /**
     * @see Place#getCreatedTime()
     */
    private native long getCreatedTimeNative();

    /**
     * @see Place#getFavouriteId()
     */
    private native String getFavouriteIdNative();

    /**
     * @see Place#getIdentifier()
     */
    private native int getIdentifierNative();

    /**
     * @see Place#getName()
     */
    private native String getNameNative();

    /**
     * @see Place#getNameEditTimestamp()
     */
    private native long getNameEditTimestampNative();

    /**
     * @see Place#isNameUserEdited()
     */
    private native boolean isNameUserEditedNative();

    /**
     * @see Place#isValid()
     */
    private native boolean isValidNative();

    /**
     * @see Place#match(Location)
     */
    private native boolean matchNative(double latitude, double longitude, double altitude, boolean hasAccuracy, float accuracy);
}
