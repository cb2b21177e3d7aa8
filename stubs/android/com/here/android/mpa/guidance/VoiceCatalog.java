package com.here.android.mpa.guidance;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the map SDK's VoiceCatalog. Its voices are text-to-speech voices of the device's
 * language (full tag and language alone); a download installs the voice. Results come on the
 * main thread.
 */
public class VoiceCatalog {
    public enum Error { NONE, UNKNOWN }

    public interface OnDownloadDoneListener {
        void onDownloadDone(Error error);
    }

    private static final VoiceCatalog INSTANCE = new VoiceCatalog();

    private final List<VoicePackage> catalog = new ArrayList<>();
    private final Map<Long, VoiceSkin> installed = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static VoiceCatalog getInstance() { return INSTANCE; }

    /**
     * Nothing is fetched here: the list is rebuilt from the default locale and the listener always
     * gets NONE, whereas the map SDK downloads the catalog over the network.
     */
    public boolean downloadCatalog(final OnDownloadDoneListener listener) {
        Locale locale = Locale.getDefault();
        synchronized (this) {
            catalog.clear();
            catalog.add(new VoicePackage(1, locale.toLanguageTag(), true));
            catalog.add(new VoicePackage(2, locale.getLanguage(), true));
        }
        post(listener, Error.NONE);
        return true;
    }

    public boolean downloadVoice(long id, OnDownloadDoneListener listener) {
        VoicePackage found = null;
        synchronized (this) {
            for (VoicePackage p : catalog) if (p.getId() == id) found = p;
            if (found != null) installed.put(id, new VoiceSkin(found));
        }
        post(listener, found != null ? Error.NONE : Error.UNKNOWN);
        return true;
    }

    public synchronized List<VoicePackage> getCatalogList() { return new ArrayList<>(catalog); }

    public synchronized boolean isLocalVoiceSkin(long id) { return installed.containsKey(id); }

    public synchronized VoiceSkin getLocalVoiceSkin(long id) { return installed.get(id); }

    private void post(final OnDownloadDoneListener listener, final Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() { listener.onDownloadDone(error); }
        });
    }
}
