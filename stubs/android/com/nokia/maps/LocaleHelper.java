package com.nokia.maps;

import java.util.Locale;

/** Stand-in for the map engine's locale helper: the device's locale. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
