/*
 * Gives code outside the public API static entry points into SDK internals, grouped into nested
 * holder classes by area such as map, routing, search requests, place JSON, settings and
 * positioning. Most methods are one-line forwards to NativeBridge or to an internal helper or
 * singleton, so their behaviour, threading and error handling come from those targets. A few
 * methods hold real logic. JsonSerializer picks a per-type converter by exact class equality,
 * Routing and RequestCreator translate between their own nested enums and internal enums, and
 * Utils turns an expiry in seconds into a Date. The only state written directly here is
 * RenderSettings.backgroundClearColor.
 */
package com.here.android.mpa.internal;

import android.content.Context;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.ViewRect;
import com.here.android.mpa.guidance.AutoZoomFunction;
import com.here.android.mpa.guidance.MapMatcherMode;
import com.here.android.mpa.mapping.MapDetailLevel;
import com.here.android.mpa.mapping.TransitDatabase;
import com.here.android.mpa.mapping.ZoomLevelToTiltFunction;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.Router;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.ContactDetail;
import com.here.android.mpa.search.EditorialMedia;
import com.here.android.mpa.search.ExtendedAttribute;
import com.here.android.mpa.search.ImageMedia;
import com.here.android.mpa.search.JsonRequest;
import com.here.android.mpa.search.NavigationPosition;
import com.here.android.mpa.search.Place;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.PlaceRequest;
import com.here.android.mpa.search.Ratings;
import com.here.android.mpa.search.Request;
import com.here.android.mpa.search.ReviewMedia;
import com.nokia.maps.ApplicationContextImpl;
import com.nokia.maps.GeoBoundingBoxImpl;
import com.nokia.maps.GeoCoordinateImpl;
import com.nokia.maps.ImageImpl;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.MapImpl;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.NavigationManagerImpl;
import com.nokia.maps.NativeBridge;
import com.nokia.maps.LogControl;
import com.nokia.maps.NativeLibraries;
import com.nokia.maps.PlacesAddress;
import com.nokia.maps.PlacesAddressNative;
import com.nokia.maps.PlacesAttribute;
import com.nokia.maps.PlacesBaseRequest;
import com.nokia.maps.PlacesCategory;
import com.nokia.maps.PlacesConstants;
import com.nokia.maps.PlacesContactDetail;
import com.nokia.maps.PlacesDiscoveryResultPage;
import com.nokia.maps.PlacesLink;
import com.nokia.maps.PlacesLocation;
import com.nokia.maps.PlacesMediaCollectionPage;
import com.nokia.maps.PlacesPlace;
import com.nokia.maps.PlacesPlaceRequest;
import com.nokia.maps.PlacesRatings;
import com.nokia.maps.SSLCertManager;
import com.nokia.maps.VoiceCatalogImpl;
import com.nokia.maps.annotation.Internal;
import com.nokia.maps.EditorialMediaJson;
import com.nokia.maps.ImageMediaJson;
import com.nokia.maps.ReviewMediaJson;
import com.nokia.maps.Preconditions;
import com.nokia.maps.StreetLevelModelHelper;
import com.nokia.maps.UtcDates;
import com.nokia.maps.RenderSettings;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A class used for non-SDK access to critical extras (objects/structs) that are
 * required by other parts of the SDK in order to function
 */
@Internal
public final class Extras {

    /**
     * @see NativeBridge#getSearchJsonResult(Request)
     * @param _request the request
     * @return JSON result
     */
    public static String getSearchJsonResult(final Request<?> _request) {
        // Passes the request straight to NativeBridge, which produces the raw JSON text for it;
        // nothing is parsed or cached at this level.
        return NativeBridge.getSearchJsonResult(_request);
    }

    /**
     * A pre-defined set of creators.
     */
    static public class Creator {
        /**
         * @param _params object parameters
         * @return a GeoBoundingBox
         */
        public static GeoBoundingBox create(final GeoBoundingBoxImpl _params) {
            // Each create overload is chosen at compile time by the static type of the argument.
            // All four hand the internal object to the shared NativeBridge.creator, which wraps it
            // in its public type.
            return NativeBridge.creator.create(_params);
        }
        /**
         * @param _params object params
         * @return a GeoCoordinate
         */
        public static GeoCoordinate create(final GeoCoordinateImpl _params) {
            // Same route as the bounding-box overload: an internal GeoCoordinateImpl goes in and
            // the public GeoCoordinate comes out.
            return NativeBridge.creator.create(_params);
        }
        /**
         * @param _params object parameters
         * @return an Address object
         */
        public static Address create(final PlacesAddress _params) {
            // There are two Address overloads, one for PlacesAddress and one for
            // PlacesAddressNative, and the argument's declared type decides which runs.
            return NativeBridge.creator.create(_params);
        }
        /**
         * @param _params object parameters
         * @return an Address object
         */
        public static Address create(final PlacesAddressNative _params) {
            // A bare null literal would match all four create overloads and fail to compile as
            // ambiguous, so callers must cast it to pick one.
            return NativeBridge.creator.create(_params);
        }
    }

    /**
     * A pre-defined set of accessors.
     */
    static public class Accessor {

        /**
         * @param _params object parameters
         * @return a GeoBoundingBoxImpl
         */
        public static GeoBoundingBoxImpl get(final GeoBoundingBox _params) {
            // Works in the reverse direction of Creator: given a public object,
            // NativeBridge.accessor returns the internal implementation behind it.
            return NativeBridge.accessor.get(_params);
        }

        /**
         * @param _params object parameters
         * @return a MapImpl
         */
        public static MapImpl get(final com.here.android.mpa.mapping.Map _params) {
            // The parameter is written fully qualified because Extras declares its own nested Map,
            // which would otherwise shadow the public map type inside this class.
            return NativeBridge.accessor.get(_params);
        }

        /**
         * @param _params object parameters
         * @return a GeoCoordinateImpl
         */
        public static GeoCoordinateImpl get(final GeoCoordinate _params) {
            // Returns the GeoCoordinateImpl that backs the given public coordinate.
            return NativeBridge.accessor.get(_params);
        }

        /**
         * @see ImageImpl#get(Image)
         * @param _params object parameters
         * @return an ImageImpl
         */
        public static ImageImpl get(final Image _params) {
            // Unlike the other accessors, this one does not go through NativeBridge.accessor; it
            // asks ImageImpl directly for the implementation behind the Image.
            return ImageImpl.get(_params);
        }

    }

    /**
     * Loads native libraries.
     */
    static public class LibraryLoader {

        /**
         * Forwards the Android context and library name to NativeLibraries.load. The result is a
         * boxed Boolean, so unboxing a null value into a boolean would throw NullPointerException.
         */
        public static Boolean load(final Context context, final String libraryName) {
            return NativeLibraries.load(context, libraryName);
        }
    }

    /**
     * A pre-defined set of Json serializers/deserializers.
     */
    @SuppressWarnings("unchecked")
    static public class JsonSerializer {
        /**
         * @param jsonString A JSON string of the object of type T
         * @param type The type of object to be derived from the deserialization.
         * @param <T> e.g. {@link com.here.android.mpa.search.Category},
         *            {@link com.here.android.mpa.search.ContactDetail},
         *            {@link com.here.android.mpa.search.ExtendedAttribute},
         *            {@link com.here.android.mpa.search.Location},
         *            {@link com.here.android.mpa.search.Ratings},
         *            {@link com.here.android.mpa.search.Address},
         *            {@link com.here.android.mpa.search.DiscoveryResultPage},
         *            {@link com.here.android.mpa.search.MediaCollectionPage},
         *            {@link com.here.android.mpa.search.Place},
         *            {@link com.here.android.mpa.search.PlaceLink},
         * {@link com.here.android.mpa.search.ImageMedia},
         * {@link com.here.android.mpa.search.EditorialMedia},
         * {@link com.here.android.mpa.search.ReviewMedia}
         * @return a Java object of the class provided.
         */
        public static <T> T fromJson(final String jsonString, final Class<T> type) {
            // Holds the converted value as Object because each branch yields a different type; the
            // single cast at the end turns it into T.
            Object result;
            // Class objects are compared with ==, so only the exact listed public classes match,
            // and a subclass falls through to the exception. For example, passing String.class
            // reaches the final else and throws "Deserialization of String is unsupported".
            if (Address.class == type) {
                result = PlacesAddress.fromJson(jsonString);
            } else if (com.here.android.mpa.search.Category.class == type) {
                // Category, DiscoveryResultPage, Location and MediaCollectionPage are named with
                // their package in these tests because Extras has nested classes with the same
                // simple names, and those would be picked otherwise.
                result = PlacesCategory.fromJson(jsonString);
            } else if (ContactDetail.class == type) {
                result = PlacesContactDetail.fromJson(jsonString);
            } else if (com.here.android.mpa.search.DiscoveryResultPage.class == type) {
                result = PlacesDiscoveryResultPage.fromJson(jsonString);
            } else if (EditorialMedia.class == type) {
                // EditorialMedia, ImageMedia and ReviewMedia use the ...MediaJson converters,
                // while every other supported type uses a Places-prefixed converter.
                result = EditorialMediaJson.fromJson(jsonString);
            } else if (ExtendedAttribute.class == type) {
                result = PlacesAttribute.fromJson(jsonString);
            } else if (ImageMedia.class == type) {
                result = ImageMediaJson.fromJson(jsonString);
            } else if (com.here.android.mpa.search.Location.class == type) {
                result = PlacesLocation.fromJson(jsonString);
            } else if (com.here.android.mpa.search.MediaCollectionPage.class == type) {
                result = PlacesMediaCollectionPage.fromJson(jsonString);
            } else if (Place.class == type) {
                result = PlacesPlace.fromJson(jsonString);
            } else if (PlaceLink.class == type) {
                result = PlacesLink.fromJson(jsonString);
            } else if (Ratings.class == type) {
                result = PlacesRatings.fromJson(jsonString);
            } else if (ReviewMedia.class == type) {
                result = ReviewMediaJson.fromJson(jsonString);
            } else {
                // Unsupported types fail at once with an IllegalArgumentException that names the
                // simple class name.
                throw new IllegalArgumentException("Deserialization of " + type
                        .getSimpleName() + " is unsupported");
            }
            // The cast is unchecked, so if a converter returned something other than T, this would
            // only show up as a ClassCastException where the caller stores the result.
            return (T) result;
        }

        /**
         * @param object A Java object to serialize.
         * @return JSON string representation of the object.
         */
        public static String toJson(Object object) {
            Preconditions.checkNotNull(object, "Object " + object.getClass()
                    .getSimpleName() + " is null");

            // The empty default is never returned: every branch below either assigns a converter
            // result or throws.
            String result = "";
            // Matching uses the exact runtime class, so an instance of a subclass of any listed
            // type is rejected rather than serialized as its parent. Only the first test reads
            // objectType; the later tests call object.getClass() again, which returns the same
            // Class.
            final Class objectType = object.getClass();
            if (Address.class == objectType) {
                // Each branch casts to the exact class it has just matched, so none of these casts
                // can throw.
                result = PlacesAddress.toJson((Address) object);
            } else if (com.here.android.mpa.search.Category.class == object.getClass()) {
                result = PlacesCategory.toJson((com.here.android.mpa.search.Category) object);
            } else if (ContactDetail.class == object.getClass()) {
                result = PlacesContactDetail.toJson((ContactDetail) object);
            } else if (com.here.android.mpa.search.DiscoveryResultPage.class == object.getClass()) {
                result = PlacesDiscoveryResultPage.toJson(
                        (com.here.android.mpa.search.DiscoveryResultPage) object);
            } else if (EditorialMedia.class == object.getClass()) {
                result = EditorialMediaJson.toJson((EditorialMedia) object);
            } else if (ExtendedAttribute.class == object.getClass()) {
                result = PlacesAttribute.toJson((ExtendedAttribute) object);
            } else if (ImageMedia.class == object.getClass()) {
                result = ImageMediaJson.toJson((ImageMedia) object);
            } else if (com.here.android.mpa.search.Location.class == object.getClass()) {
                result = PlacesLocation.toJson((com.here.android.mpa.search.Location) object);
            } else if (com.here.android.mpa.search.MediaCollectionPage.class == object.getClass()) {
                result = PlacesMediaCollectionPage.toJson(
                        (com.here.android.mpa.search.MediaCollectionPage) object);
            } else if (Place.class == object.getClass()) {
                result = PlacesPlace.toJson((Place) object);
            } else if (PlaceLink.class == object.getClass()) {
                result = PlacesLink.toJson((PlaceLink) object);
            } else if (Ratings.class == object.getClass()) {
                result = PlacesRatings.toJson((Ratings) object);
            } else if (ReviewMedia.class == object.getClass()) {
                result = ReviewMediaJson.toJson((ReviewMedia) object);
            } else {
                // Any other runtime class ends here. For example, a plain String produces
                // "Serialization of String is unsupported".
                throw new IllegalArgumentException("Serialization of " + object.getClass()
                        .getSimpleName() + " is unsupported");
            }
            return result;
        }
    }

    /**
     * A pre-defined MapEngine methods.
     */
    static public class MapEngine {

        /**
         * Deprecated, but it still forwards the permission string to ApplicationContextImpl.
         */
        @Deprecated
        public static void setPermissionString(String permissionString) {
            ApplicationContextImpl.setPermissionString(permissionString);
        }

        /**
         * Loads certificates through SSLCertManager using the context held by MapsEngine. Any
         * exception raised there is caught and discarded, so the call returns normally whether or
         * not loading worked.
         */
        public static void initSSLCertificates() {
            try {
                SSLCertManager.initCertificates(MapsEngine.getContext());
            } catch (Exception e) {
            }
        }

        /**
         * Hands the string to MapsEngine unchanged.
         */
        public static void addIMEICryptoString(String s) {
            MapsEngine.addIMEICryptoString(s);
        }

        /**
         * Sets the app id first and then the token, as two separate static calls on
         * ApplicationContextImpl; neither value is checked against the other here.
         */
        public static void setAppIdAppToken(String appId, String appToken) {
            ApplicationContextImpl.setAppId(appId);
            ApplicationContextImpl.setAppToken(appToken);
        }

        public static void setUseSSL(boolean useSSL) {
            // Switches SSL use through NativeBridge.
            NativeBridge.setUseSSL(useSSL);
        }

        public static void setChinaSIMCheck(boolean useChinaSIMCheck) {
            NativeBridge.setChinaSIMCheck(useChinaSIMCheck);
        }

        /**
         * All four tile URLs are passed together in a fixed order: map, traffic, street-level,
         * transit. Since all four are plain Strings, swapping two arguments compiles and quietly
         * points a layer at the wrong server.
         */
        public static void setServerUrls(String mapTileUrl, String trafficTileUrl,
                                         String streetLevelTileUrl, String transitTileUrl) {
            NativeBridge.setServerUrls(mapTileUrl, trafficTileUrl, streetLevelTileUrl,
                    transitTileUrl);
        }

        public static boolean shutdownService() {
            // Returns the boolean that NativeBridge reports for the shutdown request.
            return NativeBridge.shutdownService();
        }

        /**
         * The restart mode is a raw int passed through unchanged, with no range check at this
         * level.
         */
        public static void setServiceRestartMode(int mode) {
            NativeBridge.setServiceRestartMode(mode);
        }

        public static void setPositioningCustomerId(String positioningCustomerId) {
            // The positioning customer id goes to NativeBridge as given.
            NativeBridge.setPositioningCustomerId(positioningCustomerId);
        }

        public static void setPlacesUrl(String serviceUrl) {
            // Sets the places service URL through NativeBridge.
            NativeBridge.setPlacesUrl(serviceUrl);
        }

        public static void setPassPhrase(String passPhrase) {
            // The pass phrase is stored through MapsEngine, not NativeBridge.
            MapsEngine.setPassPhrase(passPhrase);
        }

    }

    /**
     * Log mode configuration.
     */
    @SuppressWarnings("unused")
    static public class Log {

        public enum LogMode {
            NONE,
            CONSOLE,
            FILE;
        }

        public static void setLogMode(final LogMode logMode, final File file) {
            // LogControl.prepare() is called before the mode is examined, so it runs for every
            // mode, including NONE.
            LogControl.prepare();
            // A null logMode throws NullPointerException here, after prepare() has already run.
            switch (logMode) {
                case NONE:
                    break;
                case CONSOLE:
                    break;
                case FILE:
                    break;
            }
        }
    }

    @SuppressWarnings("unused")
    static public class NavigationManager {

        public static void setAutoZoomFunction(final AutoZoomFunction autoZoomFunction) {
            // Installs the auto-zoom function on the instance returned by
            // NavigationManagerImpl.getInstance(); no navigation object is passed in.
            NavigationManagerImpl.getInstance().setAutoZoomFunction(autoZoomFunction);
        }
    }

    @SuppressWarnings("unused")
    static public class VoiceCatalog {

        public static void setUseStagingServer(final boolean useStagingServer) {
            // The staging-server flag is set on the instance returned by
            // VoiceCatalogImpl.getInstance().
            VoiceCatalogImpl.getInstance().setUseStagingServer(useStagingServer);
        }
    }

    static public class UTCDate {

        public static Date parseISO(final String date) throws ParseException {
            // Parsing is done by UtcDates.parseISO, and a malformed string surfaces as the checked
            // ParseException declared here.
            return UtcDates.parseISO(date);
        }
    }

    /**
     * A pre-defined set of MainThread Executor methods.
     *
     */
    @SuppressWarnings("unused")
    static public class Utils {

        /**
         * @see MainThreadExecutor#generateViewId()
         * @return A ID that can be used for displaying.
         */
        public static int generateViewId() {
            // Delegates to MainThreadExecutor to get a fresh view id.
            return MainThreadExecutor.generateViewId();
        }

        public static Date getSDKExpiryTime() {
            // The expiry is read as seconds, and it is converted with TimeUnit.SECONDS.toMillis
            // before being set on the Date.
            long expiry = MapsEngine.getPermissionStringTimeExpiry();
            Date result = null;
            // Zero or a negative value returns null instead of a Date, so callers must handle a
            // missing expiry. For example, an expiry of 86400 becomes setTime(86,400,000).
            if (expiry > 0) {
                // The current time from new Date() is replaced by setTime right away, so it never
                // reaches the result.
                result = new Date();
                result.setTime(TimeUnit.SECONDS.toMillis(expiry));
            }
            return result;
        }

        public static void setBackgroundClearColor(final int color) {
            // Writes the static field on RenderSettings directly; the int is stored as given, with
            // no check.
            RenderSettings.backgroundClearColor = color;
        }
    }

    /**
     * Routing connectivity helpers.
     */
    static public class Routing {

        public static OnlineMode getOnlineMode(final Router<?, ?> router) {
            // A router that is not a CoreRouter is treated as CoreRouter.Connectivity.DEFAULT, so
            // getOnlineMode reports AUTO for it.
            CoreRouter.Connectivity connectivity = router instanceof CoreRouter
                    ? ((CoreRouter) router).getConnectivity()
                    : CoreRouter.Connectivity.DEFAULT;
            OnlineMode mode;
            // OFFLINE and ONLINE map one to one; DEFAULT, and any other connectivity value, falls
            // to default and becomes AUTO.
            switch (connectivity) {
                case OFFLINE:
                    mode = OnlineMode.OFFLINE;
                    break;
                case ONLINE:
                    mode = OnlineMode.ONLINE;
                    break;
                default:
                    mode = OnlineMode.AUTO;
                    break;
            }
            return mode;
        }

        /**
         * This is the inverse mapping of getOnlineMode: AUTO, and anything else that reaches
         * default, becomes CoreRouter.Connectivity.DEFAULT.
         */
        public static void setOnlineMode(final OnlineMode mode, final Router<?, ?> router) {
            CoreRouter.Connectivity connectivity;
            // A null mode throws NullPointerException at this switch, before NativeBridge is
            // reached.
            switch (mode) {
                case OFFLINE:
                    connectivity = CoreRouter.Connectivity.OFFLINE;
                    break;
                case ONLINE:
                    connectivity = CoreRouter.Connectivity.ONLINE;
                    break;
                default:
                    connectivity = CoreRouter.Connectivity.DEFAULT;
                    break;
            }
            // The router is passed on whatever its type; unlike getOnlineMode, there is no
            // CoreRouter check on this side.
            NativeBridge.setRouterConnectivity(connectivity, router);
        }

        /**
         * The deprecated public face of router connectivity; AUTO corresponds to
         * CoreRouter.Connectivity.DEFAULT in both directions.
         */
        @Deprecated
        public enum OnlineMode {
            AUTO,
            ONLINE,
            OFFLINE
        }
    }

    /**
     * Additional map functions.
     */
    public static final class Map {

        /**
         * Sets the map's detail level.
         *
         * @param instance com.here.android.mpa.mapping.Map.
         * @param detailLevel the detail level
         */
        public static void setDetailLevel(final com.here.android.mpa.mapping.Map instance,
                final MapDetailLevel detailLevel) {
            // Every method in this Map holder forwards to NativeBridge, passing the map instance
            // first where one is taken; the public map type is always fully qualified to avoid
            // this class's own name.
            NativeBridge.setDetailLevel(instance, detailLevel);
        }

        /**
         * @param instance com.here.android.mpa.mapping.Map.
         * @return The map's detail level
         */
        public static MapDetailLevel getDetailLevel(final com.here.android.mpa.mapping.Map instance) {
            return NativeBridge.getDetailLevel(instance);
        }


        /**
         * @param instance com.here.android.mpa.mapping.Map.
         *
         * @param enabled If <code>enabled</code>, fading transition animations on map
         * content reloads.
         */
        public static void setFadingAnimations(final com.here.android.mpa.mapping.Map instance,
                boolean enabled) {
            NativeBridge.setFadingAnimations(instance, enabled);
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}.
         * @return <code>true</code> if fading transition animations on map content reloads are
         * enabled
         */
        public static boolean getFadingAnimations(final com.here.android.mpa.mapping.Map instance) {
            return NativeBridge.getFadingAnimations(instance);
        }

        public static void setCenterAsync(com.here.android.mpa.mapping.Map instance,
                final GeoCoordinate coordinate, final com.here.android.mpa.mapping.Map.Animation
                animation, final double zoomLevel, final float orientation, final float tilt) {

            // The arguments reach NativeBridge in the same order. zoomLevel is a double while
            // orientation and tilt are floats, so mixing them up changes the types and may fail to
            // compile.
            NativeBridge.setCenterAsync(instance, coordinate, animation, zoomLevel, orientation,
                    tilt);
        }

        public static void moveToAsync(com.here.android.mpa.mapping.Map map, final float startX,
                final float startY, final float endX, final float endY, final float endSize,
                final float endTilt) {

            // All six position and size values are floats, so the compiler cannot catch a swapped
            // argument; they reach NativeBridge in exactly this order.
            NativeBridge.moveToAsync(map, startX, startY, endX, endY, endSize, endTilt);
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @return returns the clip rectangle for the map instance.
         */
        public static ViewRect getClipRect(com.here.android.mpa.mapping.Map instance) {
            // Returns the clip rectangle as NativeBridge computes it for this map.
            return NativeBridge.getClipRect(instance);
        }

        /**
         * Enables / disables internal statistics overlaid over the {@link com.here.android.mpa.mapping.Map}
         *
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @param enabled if true enables statistics, false disables them
         */
        public static void showStatistics(com.here.android.mpa.mapping.Map instance, boolean enabled) {
            // Turns the statistics overlay on or off for the given map only.
            NativeBridge.showStatistics(instance, enabled);
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @return The pixel density of the map
         */
        public static int getPixelDensity(com.here.android.mpa.mapping.Map instance) {
            return NativeBridge.getPixelDensity(instance);
        }

        /**
         * @param fps the desired maximal render frame rate in frame per seconds
         * @see NativeBridge#setMaximumFps(int fps)
         */
        public static void setMaximumFps(final int fps) {
            // Unlike most methods here, the frame-rate cap takes no map instance; it is set
            // through a single NativeBridge call.
            NativeBridge.setMaximumFps(fps);
        }

        /**
         * @return the current maximum rendering frames per second.
         * @see NativeBridge#getMaximumFps()
         */
        public static int getMaximumFps() {
            return NativeBridge.getMaximumFps();
        }

        /**
         * @param enabled the maximal fps limit is enabled
         * @see NativeBridge#enableMaximumFpsLimit(boolean)
         */
        public static void enableMaximumFpsLimit(final boolean enabled) {
            // Turns the fps limit on or off as a separate call from setMaximumFps, so setting a
            // value and enabling the limit are two steps.
            NativeBridge.enableMaximumFpsLimit(enabled);
        }

        /**
         * @return true if maximum framerate is limited, false if not
         * @see NativeBridge#isMaximumFpsLimited()
         */
        public static boolean isMaximumFpsLimited() {
            return NativeBridge.isMaximumFpsLimited();
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @param zoomScale double
         * @return zoom level
         */
        public static float getZoomScaleToZoomLevel(final com.here.android.mpa.mapping.Map instance,
                final double zoomScale) {
            // Converts a zoom scale to a zoom level for this map, returning a float;
            // getZoomLevelToZoomScale goes the other way and returns a double.
            return NativeBridge.getZoomScaleToZoomLevel(instance, zoomScale);
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @param zoomLevel float
         * @return zoom scale
         */
        public static double getZoomLevelToZoomScale(
                final com.here.android.mpa.mapping.Map instance, final float zoomLevel) {
            return NativeBridge.getZoomLevelToZoomScale(instance, zoomLevel);
        }

        /**
         * Forces the map to redraw its content.
         *
         * @param instance {@link com.here.android.mpa.mapping.Map}
         */
        public static void redraw(final com.here.android.mpa.mapping.Map instance) {
            // Requests a redraw through NativeBridge; it returns nothing.
            NativeBridge.redraw(instance);
        }

        /**
         * @param instance {@link com.here.android.mpa.mapping.Map}
         * @param function {@link ZoomLevelToTiltFunction}
         * @see NativeBridge#setMaximumTiltFunction(com.here.android.mpa.mapping.Map,
         * ZoomLevelToTiltFunction)
         */
        public static void setMaximumTiltFunction(final com.here.android.mpa.mapping.Map instance,
                final ZoomLevelToTiltFunction function) {
            // The tilt function is handed to NativeBridge together with the map it applies to.
            NativeBridge.setMaximumTiltFunction(instance, function);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class Identifier {

        public static com.here.android.mpa.common.Identifier createSingleIdentifier(String value) {
            // The three identifier factories differ only in which NativeBridge method they call;
            // each takes the raw string value.
            return NativeBridge.createSingleIdentifier(value);
        }

        public static com.here.android.mpa.common.Identifier createPairIdentifier(String value) {
            return NativeBridge.createPairIdentifier(value);
        }

        public static com.here.android.mpa.common.Identifier createStringIdentifier(String value) {
            return NativeBridge.createStringIdentifier(value);
        }
    }


    static public class Transit {

        public static TransitDatabase createHighPerformanceDB() {
            // The no-argument overload passes a thread count of 1 to the same NativeBridge call.
            return NativeBridge.createHighPerformanceDB(1);
        }

        public static TransitDatabase createHighPerformanceDB(final long threads) {
            // The thread count is a long passed through without a range check.
            return NativeBridge.createHighPerformanceDB(threads);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class MapSettings {

        /**
         * A constant folder name that getDiskCacheFolder returns; nothing in this class builds a
         * path from it.
         */
        private final static String DISK_CACHE_FOLDER = "diskcache-v5";

        public static boolean setDiskCacheRootPath(Context context, String folder) {
            // The two setDiskCacheRootPath overloads take different routes: this one goes through
            // NativeBridge with a Context, while the single-argument one goes to
            // com.nokia.maps.MapSettings.
            return NativeBridge.setDiskCacheRootPath(context, folder);
        }

        public static boolean setIsolatedDiskCacheRootPath(Context context, String folder, String tag) {
            // The isolated variant passes an extra tag along with the folder to NativeBridge.
            return NativeBridge.setIsolatedDiskCacheRootPath(context, folder, tag);
        }

        public static String getDiskCacheFolder() {
            return DISK_CACHE_FOLDER;
        }

        public static String getDiskCachePath() {
            // The internal class is named with its package because this nested class is also
            // called MapSettings and would shadow it.
            return com.nokia.maps.MapSettings.getDiskCachePath();
        }

        public static String getMapDataCachePath() {
            return com.nokia.maps.MapSettings.getMapDataCachePath();
        }

        public static String getVoiceCachePath() {
            return com.nokia.maps.MapSettings.getVoiceCachePath();
        }

        public static boolean isNativeGestureEngineEnabled() {
            return com.nokia.maps.MapSettings.isNativeGestureEngineEnabled();
        }

        public static void setNativeGestureEngineEnabled(boolean enabled) {
            // The gesture-engine flag is written to the internal MapSettings;
            // isNativeGestureEngineEnabled reads it back from the same class.
            com.nokia.maps.MapSettings.setNativeGestureEngineEnabled(enabled);
        }

        public static void setEglAntiAliasing(boolean state) {
            // The anti-aliasing state is passed to the internal MapSettings unchanged.
            com.nokia.maps.MapSettings.setEglAntiAliasing(state);
        }

        public static boolean setDiskCacheRootPath(String path) {
            // Returns the boolean result of the internal MapSettings path change.
            return com.nokia.maps.MapSettings.setDiskCacheRootPath(path);
        }
    }


    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class LocalMesh {

        public static com.here.android.mpa.mapping.LocalMesh loadObjFile(String fileName) {
            // Loads a LocalMesh from the named file through NativeBridge.
            return NativeBridge.loadObjFile(fileName);
        }
    }

    /**
     * Helper class for accessing critical SDK internals.CryptUtils
     */
    @SuppressWarnings("unused")
    static public class CryptUtils {

        public static byte[] PKCS5_PBKDF2_HMAC_SHA1(byte[] passpharse, byte[] token, int iter, int len) {
            // Forwards to the CryptUtils singleton, which is named with its package because this
            // nested class shares its name. As in PBKDF2, iter is the iteration count and len the
            // requested output length; both are passed through unchecked.
            return com.nokia.maps.CryptUtils.getInstance().PKCS5_PBKDF2_HMAC_SHA1(passpharse, token, iter, len);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class PositioningManager {

        public static GeoPosition getDevicePosition() {
            // Returns the device position as NativeBridge reports it.
            return NativeBridge.getDevicePosition();
        }

        public static GeoPosition getMapMatchedPosition() {
            // Returns the map-matched position, read through a separate NativeBridge call from the
            // device position.
            return NativeBridge.getMapMatchedPosition();
        }

        public static MapMatcherMode getMapMatcherMode() {
            return NativeBridge.getMapMatcherMode();
        }

        public static void setMapMatcherMode(MapMatcherMode mode) {
            // Sets the matcher mode through NativeBridge, and getMapMatcherMode reads it back the
            // same way.
            NativeBridge.setMapMatcherMode(mode);
        }
    }
    
    /**
     * A pre-defined set of StreetLevelModel setters and getters.
     */
    @SuppressWarnings("unused")
    public static class StreetLevelModel {
        
        /**
         * @param model model object
         * @return duration
         */
        public static int getTransitionDuration (final com.here.android.mpa.streetlevel.StreetLevelModel model) {
            // Each StreetLevelModel method forwards the model to StreetLevelModelHelper, and this
            // class adds no checks of its own.
            return StreetLevelModelHelper.getTransitionDuration(model);            
        }

        /**
         * @param model model object
         * @param duration duration
         */
        public static void setTransitionDuration (final com.here.android.mpa.streetlevel.StreetLevelModel model, int duration) {
            // The duration int is stored as given, with no range check.
            StreetLevelModelHelper.setTransitionDuration(model, duration);
        }        
        
        /**
         * @param model model object
         * @return boolean value
         */
        public static boolean isTransitionPreviewEnabled (final com.here.android.mpa.streetlevel.StreetLevelModel model) {
            return StreetLevelModelHelper.isTransitionPreviewEnabled(model);
        }

        /**
         * @param model model object
         * @param enabledFlag boolean value
         */
        public static void setTransitionPreview (final com.here.android.mpa.streetlevel.StreetLevelModel model, final boolean enabledFlag) {
            // Turns transition preview on or off for the given model.
            StreetLevelModelHelper.setTransitionPreview(model, enabledFlag);
        }

        /**
         * @param model model object
         * @return float distance
         */
        public static float getTransitionPreviewDistance (final com.here.android.mpa.streetlevel.StreetLevelModel model) {
            return StreetLevelModelHelper.getTransitionPreviewDistance(model);
        }

        /**
         * @param model model object
         * @param distance distance value
         */
        public static void setTransitionPreviewDistance (final com.here.android.mpa.streetlevel.StreetLevelModel model, float distance) {
            // The preview distance float goes to the helper unchanged.
            StreetLevelModelHelper.setTransitionPreviewDistance(model, distance);
        }

    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class RequestCreator {

        public static com.here.android.mpa.search.Category fetchCategory(final String href) {
            // Builds a Category from an href through NativeBridge.
            return NativeBridge.fetchCategory(href);
        }

        public static PlaceRequest createPlaceRequestFromPlacesPlaceRequest(
                final PlacesPlaceRequest request) {
            // Turns an internal PlacesPlaceRequest into the public PlaceRequest type.
            return NativeBridge.createPlaceRequestFromPlacesPlaceRequest(request);
        }


        public static PlaceRequest createPlaceRequestByHref(final String href) {
            // Creates a place request from an href through NativeBridge.
            return NativeBridge.createPlaceRequestByHref(href);
        }

        public static PlaceRequest createPlaceBySharingId(final String id) {
            // Creates a place request from a sharing id through NativeBridge.
            return NativeBridge.createPlaceBySharingId(id);
        }

        public static void addRequestCustomHeader(final Request<?> request, final String key, final String value) {
            // Unlike the other helpers here, this calls the request's own addCustomHeader directly
            // instead of going through NativeBridge.
            request.addCustomHeader(key, value);
        }

        public static ConnectivityMode getRequestConnectivityMode(final Request<?> request) {
            // Converts the public request to its PlacesBaseRequest form so its connectivity can be
            // read.
            PlacesBaseRequest basereq = PlacesBaseRequest.fromRequest(request);
            ConnectivityMode connectivity;
            // Only OFFLINE maps to OFFLINE; every other connectivity value is reported as ONLINE.
            switch (basereq.getConnectivity()) {
            case OFFLINE:
                connectivity = ConnectivityMode.OFFLINE;
                break;
            default:
                connectivity = ConnectivityMode.ONLINE;
                break;
            }
            return connectivity;
        }

        public static PlaceRequest createVenuesRequest(final VenuesType type, final String uri) {
            PlacesConstants.VenuesType actualType;
            // VENUE shares the default branch, so any value other than CONTENT becomes
            // PlacesConstants.VenuesType.VENUE; a null type still throws NullPointerException at
            // the switch.
            switch (type) {
                case CONTENT:
                    actualType = PlacesConstants.VenuesType.CONTENT;
                    break;
                case VENUE:
                default:
                    actualType = PlacesConstants.VenuesType.VENUE;
                    break;

            }
            // Sends the translated type and the uri to NativeBridge.
            return NativeBridge.createVenuesRequest(actualType, uri);
        }

        /**
         * The public mirror of PlacesConstants.VenuesType; in this class it is used only as input
         * to createVenuesRequest.
         */
        public enum VenuesType {
            VENUE,
            CONTENT
        }

        public static JsonRequest createJsonRequest(final String url) {
            // Creates a JsonRequest for the given URL through NativeBridge.
            return NativeBridge.createJsonRequest(url);
        }


        /**
         * Has only two values because getRequestConnectivityMode folds every connectivity other
         * than offline into ONLINE.
         */
        public enum ConnectivityMode {
            OFFLINE,
            ONLINE
        }

    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class Location {

        public static void setId(com.here.android.mpa.search.Location location, String id) {
            // Each Location setter writes one field into the public Location through NativeBridge
            // and returns nothing.
            NativeBridge.setId(location, id);
        }

        public static void setAddress(com.here.android.mpa.search.Location location, Address address) {
            NativeBridge.setAddress(location, address);
        }

        public static void setBoundingBox(com.here.android.mpa.search.Location location,
                GeoBoundingBox boundingBox) {
            NativeBridge.setBoundingBox(location, boundingBox);
        }

        public static void setCoordinate(com.here.android.mpa.search.Location location,
                GeoCoordinate coordinate) {
            NativeBridge.setCoordinate(location, coordinate);
        }

        public static void setAccessPoints(
                com.here.android.mpa.search.Location location, List<NavigationPosition> navigationPositions) {
            // The list of navigation positions is passed to NativeBridge as the location's access
            // points.
            NativeBridge.setAccessPoints(location, navigationPositions);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class Category {

        public static void setId(com.here.android.mpa.search.Category category, String id) {
            // Sets the category id through the same NativeBridge.setId name used for Location,
            // resolved by argument type.
            NativeBridge.setId(category, id);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class MediaCollectionPage {

        public static String getCreateUrl(
                com.here.android.mpa.search.MediaCollectionPage<?> mediaCollectionPage) {
            // Reads the create URL of the media page through NativeBridge.
            return NativeBridge.getCreateUrl(mediaCollectionPage);
        }
    }

    /**
     * Helper class for accessing SDK constructors/initializers.
     */
    @SuppressWarnings("unused")
    static public class DiscoveryResultPage {

        public static String getNextPageHref(final com.here.android.mpa.search.DiscoveryResultPage page) {
            // The next-page and previous-page hrefs are read through separate NativeBridge calls.
            return NativeBridge.getNextPageHref(page);
        }

        public static String getPreviousPageHref(final com.here.android.mpa.search.DiscoveryResultPage page) {
            return NativeBridge.getPreviousPageHref(page);
        }
    }

}
