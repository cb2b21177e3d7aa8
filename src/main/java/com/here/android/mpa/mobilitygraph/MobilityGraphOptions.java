package com.here.android.mpa.mobilitygraph;

import com.nokia.maps.MobilityGraphOptionsImpl;
import com.nokia.maps.ImplLookup;

/**
 * The options interface for initialize the mobility graph.
 *
 */
public final class MobilityGraphOptions {
    /**
     * Created with each options object, so a fresh instance starts from impl's defaults. The
     * setters below document these as ERROR_LOG_LEVEL and UNIFIED_INSTANCE.
     */
    MobilityGraphOptionsImpl impl = new MobilityGraphOptionsImpl();

    static {
        // Registered at class load. It lets code that holds only the public object reach its impl.
        // The lookup casts, so only MobilityGraphOptions may be passed.
        MobilityGraphOptionsImpl.set(
                new ImplLookup() {
                    @Override public final Object get(final Object publicType) {
                        return ((MobilityGraphOptions) publicType).impl;
                    }
                }
        );
    }

    /**
     * Get the logging level defining the amount of logging information.
     *
     * @return LoggingLevel indicating the logging level that the engine is currently
     *         using.
     * @see MobilityGraph.LoggingLevel
     */
    public final MobilityGraph.LoggingLevel getLoggingLevel() {
        return impl.getLoggingLevel();
    }

    /**
     * Set the logging level for logging defining the amount of logging information.
     * The default logging level is set to <i>LoggingLevel.ERROR_LOG_LEVEL</i>.
     *
     * @param level LoggingLevel value to set.
     * @see MobilityGraph.LoggingLevel
     */
    public final void setLoggingLevel(MobilityGraph.LoggingLevel level) {
        impl.setLoggingLevel(level);
    }

    /**
     * Get the library instance type where the library was located during the
     * initialisation.
     *
     * @return LibraryInstanceType indicating where the library was located,
     *                             only meaningful after successful initialisation.
     *
     * @see MobilityGraph.LibraryInstanceType
     */
    public final MobilityGraph.LibraryInstanceType getInstanceType() {
        // Only meaningful after successful initialisation. Read it back afterwards rather than
        // using it as a check beforehand.
        return impl.getInstanceType();
    }

    /**
     * Set the (appropriate) library instance type where the library must be
     * initialized. If the <i>UNIFIED_INSTANCE</i> is selected, the instance
     * will be initialized in compatibility mode, otherwise, the layout of
     * the library folder is enforced to avoid a corruption of data used by
     * clients. The default is <i>UNIFIED_INSTANCE</i>, therefore no need to
     * call this interface.
     *
     * @param type LibraryInstanceType value to set.
     * @see MobilityGraph.LibraryInstanceType
     */
    public final void setInstanceType(MobilityGraph.LibraryInstanceType type) {
        // The type has to be chosen before these options are passed to initialize. Anything other
        // than UNIFIED_INSTANCE makes initialisation enforce the library folder layout.
        impl.setInstanceType(type);
    }

    /**
     * Get the encryption key (optional). This parameter is only used for
     * compatibility reasons, usage of parameter is now useless.
     *
     * @return encryption key
     */
    public final String getEncryptionKey() {
        return impl.getEncryptionKey();
    }

    /**
     * Set the encryption key (optional). This parameter is only used for
     * compatibility reasons, usage of parameter is now useless.
     *
     * @param key encryption key
     */
    public final void setEncryptionKey(String key) {
        // Kept only for compatibility. The note above says the value has no effect, so nothing
        // should depend on it.
        impl.setEncryptionKey(key);
    }
}
