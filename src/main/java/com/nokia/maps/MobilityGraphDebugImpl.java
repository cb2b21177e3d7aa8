/*
 * Runs debug import and export of a native database through text files, with each method passing
 * the given path straight to native code. The constructor is private, so other Java classes do not
 * create instances. toPublic wraps one in the public type through the factory installed by set.
 */
package com.nokia.maps;

import com.here.android.mpa.mobilitygraph.MobilityGraphDebug;
import com.nokia.maps.annotation.Internal;

@Internal
public class MobilityGraphDebugImpl extends BaseNativeObject {

    private static ImplFactory<MobilityGraphDebug, MobilityGraphDebugImpl> factory;

    /**
     * @exclude
     */
    static MobilityGraphDebug toPublic(MobilityGraphDebugImpl impl) {
        // Relies on set having installed the factory before any call.
        return factory.create(impl);
    }

    /**
     * @exclude
     */
    public static void set(ImplFactory<MobilityGraphDebug, MobilityGraphDebugImpl> factory) {
        MobilityGraphDebugImpl.factory = factory;
    }

    private MobilityGraphDebugImpl() {
    }

    /**
     * Imports the database from a plain text file.
     */
    public void importFromPlainTextDb(String textFileFullPath) {
        this.importFromPlainTextDbNative(textFileFullPath);
    }

    /**
     * Exports the database to a plain text file.
     */
    public void exportDbToPlainText(String textFileFullPath) {
        this.exportDbToPlainTextNative(textFileFullPath);
    }

    private native void importFromPlainTextDbNative(String fullpath);

    private native void exportDbToPlainTextNative(String fullpath);

}
