package com.here.android.mpa.odml;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map SDK's MapLoader. The stand-in router needs no map data, so the catalog is a
 * single root package, reported to the listeners on the main thread.
 */
public class MapLoader {
    public enum ResultCode { OPERATION_SUCCESSFUL, OPERATION_BUSY }

    public interface Listener {
        void onGetMapPackagesComplete(MapPackage rootMapPackage, ResultCode resultCode);

        abstract class Adapter implements Listener {
            @Override
            public void onGetMapPackagesComplete(MapPackage rootMapPackage, ResultCode resultCode) {}
        }
    }

    private static final MapLoader INSTANCE = new MapLoader();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static MapLoader getInstance() { return INSTANCE; }

    public void addListener(Listener listener) { listeners.add(listener); }

    public void removeListener(Listener listener) { listeners.remove(listener); }

    public boolean getMapPackages() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MapPackage root = new MapPackage("World");
                for (Listener l : listeners) l.onGetMapPackagesComplete(root, ResultCode.OPERATION_SUCCESSFUL);
            }
        });
        return true;
    }
}
