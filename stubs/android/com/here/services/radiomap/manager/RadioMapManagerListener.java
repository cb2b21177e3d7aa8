package com.here.services.radiomap.manager;

/** Stand-in for the radio-map manager's progress and completion listener. */
public interface RadioMapManagerListener {
    enum Status {
        Ok,
        Error
    }

    void onProgress(int progress);

    void onQueryCompleted(Status status, long bytesDownloaded);

    void onUpdateCompleted(Status status);
}
