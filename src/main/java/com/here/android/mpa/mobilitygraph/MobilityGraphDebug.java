package com.here.android.mpa.mobilitygraph;

import com.nokia.maps.MobilityGraphDebugImpl;
import com.nokia.maps.ImplFactory;

/**
 * The mobility graph debug interface.
 *
 * @see MobilityGraph#getDebug()
 */
public final class MobilityGraphDebug {

    /**
     * Stays null until the factory assigns it. The private constructor alone leaves an object
     * whose methods cannot work.
     */
    private MobilityGraphDebugImpl impl = null;

    private MobilityGraphDebug() { }

    static {
        // Only a factory is registered, no lookup, so instances come only from native objects.
        // There is no null check here, so a null nativeImpl still yields a wrapper with a null
        // impl.
        MobilityGraphDebugImpl.set(
                new ImplFactory() {
                    @Override public final Object create(final Object nativeImpl) {
                        final MobilityGraphDebugImpl impl = (MobilityGraphDebugImpl) nativeImpl;
                        final MobilityGraphDebug result = new MobilityGraphDebug();
                        result.impl = impl;
                        return result;
                }
                }
        );
    }

    /**
     * Exports Places, Commutes, Tracks and Visits to a text file in CSV format.
     * Can be used to inspect the contents of the mobility graph.
     * If the file already exists, exportDbToPlainText will replace the file.
     *
     * @param fileName The absolute path to the exported text file.
     *
     * The app using it at least needs the WRITE_EXTERNAL_STORAGE permission.
     */
    public final void exportDbToPlainText(String fileName) {
        // fileName is passed on unchecked. Write permission must be granted to the app, or the
        // export cannot succeed.
        impl.exportDbToPlainText(fileName);
    }

    /**
     * Imports Places, Commutes, Tracks and Visits from a text file in specific CSV format.
     * Can be used to seed the database of the mobility graph with custom data.
     *
     * @param fileName The absolute path to an offline text file with the Places,
     * Commutes, etc.
     *
     * Details about the text file format can be found in the SDK documentation.
     * In case of doubt, the exported text files can be studied.
     *
     * The app using it at least needs the READ_EXTERNAL_STORAGE permission.
     */
    public final void importFromPlainTextDb(String fileName) {
        impl.importFromPlainTextDb(fileName);
    }
}
