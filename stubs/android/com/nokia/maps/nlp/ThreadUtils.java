package com.nokia.maps.nlp;

/** Stand-in for the voice assistant's thread helper: starts a named thread at a priority. */
final class ThreadUtils {
    private ThreadUtils() {
    }

    static Thread startThread(Runnable task, String name, int priority) {
        Thread thread = name == null ? new Thread(task) : new Thread(task, name);
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        thread.start();
        return thread;
    }
}
