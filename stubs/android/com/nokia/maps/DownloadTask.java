package com.nokia.maps;

import com.here.android.mpa.search.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Stand-in for the map engine's download task: fetches a URL over HTTP on an executor, hands the
 * body to parseBytes and its result to handleResult, or an error code to handleError (no
 * connection, HTTP failure, unreadable data, cancelled).
 */
public abstract class DownloadTask {
    private final boolean retry;
    private volatile boolean cancelled;

    protected DownloadTask(boolean retry) {
        this.retry = retry;
    }

    protected abstract Object parseBytes(byte[] bytes) throws InvalidDataException;

    protected abstract void handleResult(Object result);

    protected abstract void handleError(ErrorCode error);

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        return true;
    }

    public void executeOnExecutor(Executor executor, final String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        });
    }

    private void download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (cancelled) {
                handleError(ErrorCode.CANCELLED);
                return;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                handleError(status == HttpURLConnection.HTTP_NOT_FOUND ? ErrorCode.NOT_FOUND
                        : status == HttpURLConnection.HTTP_UNAUTHORIZED ? ErrorCode.UNAUTHORIZED
                        : status == HttpURLConnection.HTTP_FORBIDDEN ? ErrorCode.FORBIDDEN
                        : ErrorCode.HTTP);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            handleResult(parseBytes(body.toByteArray()));
        } catch (InvalidDataException e) {
            handleError(ErrorCode.NO_CONTENT);
        } catch (IOException e) {
            handleError(ErrorCode.NETWORK_COMMUNICATION);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
