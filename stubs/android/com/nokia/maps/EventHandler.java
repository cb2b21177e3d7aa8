package com.nokia.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the map engine's event: listeners are called in the order they were added with the
 * sender and one or two arguments. Callback and Callback2 answer true when they handled the event;
 * CallbackO and CallbackO2 return a value, and onEventO returns the first non-null one. The UI
 * kinds run on the main thread.
 */
public class EventHandler {
    public interface Listener {
    }

    public interface Callback extends Listener {
        boolean callback(Object sender, Object data);
    }

    public interface Callback2 extends Listener {
        boolean callback(Object sender, Object data1, Object data2);
    }

    public interface CallbackO extends Listener {
        Object callback(Object sender, Object data);
    }

    public interface CallbackO2 extends Listener {
        Object callback(Object sender, Object data1, Object data2);
    }

    public interface UICallback extends Callback {
    }

    public interface UICallback2 extends Callback2 {
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onEvent(Object sender, Object data) {
        onEventO(sender, data, null);
    }

    public Object onEventO(Object sender, Object data) {
        return onEventO(sender, data, null);
    }

    public Object onEventO(final Object sender, final Object data1, final Object data2) {
        Object result = null;
        for (final Listener listener : listeners) {
            Object answer = null;
            if (listener instanceof UICallback) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        ((UICallback) listener).callback(sender, data1);
                    }
                });
            } else if (listener instanceof UICallback2) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        ((UICallback2) listener).callback(sender, data1, data2);
                    }
                });
            } else if (listener instanceof Callback) {
                ((Callback) listener).callback(sender, data1);
            } else if (listener instanceof Callback2) {
                ((Callback2) listener).callback(sender, data1, data2);
            } else if (listener instanceof CallbackO) {
                answer = ((CallbackO) listener).callback(sender, data1);
            } else if (listener instanceof CallbackO2) {
                answer = ((CallbackO2) listener).callback(sender, data1, data2);
            }
            if (result == null) {
                result = answer;
            }
        }
        return result;
    }
}
