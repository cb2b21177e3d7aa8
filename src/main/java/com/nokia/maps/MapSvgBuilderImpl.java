/*
 * Issues asynchronous native requests that render a route maneuver as an SVG string, and delivers
 * each result to a listener on the main thread. A request the native side accepts starts a
 * background polling thread if none is running. That thread drives the native builder every 200 ms
 * while requests are pending and then exits. Native code reports each finished request through
 * onSvgResult, which maps the status to a result code.
 */
package com.nokia.maps;

import com.here.android.mpa.internal.MapSvgBuilder;
import com.here.android.mpa.internal.MapSvgBuilderConfig;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.nokia.maps.annotation.Internal;
import com.nokia.maps.annotation.InternalNative;

@Internal
public class MapSvgBuilderImpl extends BaseNativeObject {

    private MapSvgBuilder.Listener listener;
    private PollingThread pollThread;
    
    public MapSvgBuilderImpl() {
        BaseNativeObject.ensureInitialized();
        createNative();
    }
    
    public synchronized int requestSvg(Route route, Maneuver maneuver, MapSvgBuilderConfig config) {
        // If any argument is null, this returns -1 with no native call and no polling thread
        // started.
        if (route != null && maneuver != null && config != null) {
        
            int status = requestSvgNative(RouteImpl.resolve(route), ManeuverImpl.resolve(maneuver), MapSvgBuilderConfigImpl.resolve(config));
            // A negative status means the request was not queued, so polling is not started. A
            // nonnegative status starts a thread only when none exists or the previous one has
            // finished. This method and the thread's exit check lock the same object, so the
            // thread cannot null out pollThread between this check and start.
            if(status >= 0 && (pollThread == null || !pollThread.isAlive())) {
                pollThread = new PollingThread();
                pollThread.start();
            }
        
            return status;
        } else {
            return -1;
        }
    }
    
    
    private synchronized native int requestSvgNative(RouteImpl route, ManeuverImpl maneuver, MapSvgBuilderConfigImpl config);
    
    public int cancelRequest(int requestId) {
        return cancelRequestNative(requestId);
    }
    
    private synchronized native int cancelRequestNative(final int requestId);
    
    public int cancelAll() {
        return cancelAllNative();
    }
    
    private synchronized native int pollMapSvgBuilderNative();
    private synchronized native int requestsPendingNative();
    private synchronized native int cancelAllNative();
    
    public void setListener(MapSvgBuilder.Listener listener) {
        this.listener = listener;
    }
    
    private native void createNative();

    private native void destroyNative();
    
    @InternalNative
    private void onSvgResult(int resultCode, int requestId, String svgString) {
        // Copies the arguments into final locals so the Runnable can capture them.
        final int status = resultCode;
        final int request = requestId;
        final String svg = svgString;
        // Notify the client about the result in the UI thread:
        final MapSvgBuilderImpl builder = this;
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs on the main thread, not when the native
                // callback arrives; if it is null at that point, the result is dropped.
                if (builder.listener != null) {
                    MapSvgBuilder.Listener.ResultCode code;
                    // Status 0 maps to SUCCESS, 2 maps to CANCELLED, and any other value, such as
                    // 1, maps to ERROR.
                    if(status == 0) {
                        code = MapSvgBuilder.Listener.ResultCode.SUCCESS;
                    } else if (status == 2) {
                        code = MapSvgBuilder.Listener.ResultCode.CANCELLED;
                    } else {
                        code = MapSvgBuilder.Listener.ResultCode.ERROR;
                    }
                    builder.listener.onResult(code, request, svg);
                }
            }
        });
    }

    @Override
    protected void finalize() {
        if(this.nativeptr != 0) {
            destroyNative();
        }
    }
    
    @Internal
    private class PollingThread extends Thread {
        
        private MapSvgBuilderImpl owner;
    
        private PollingThread() {
            super();
            owner = MapSvgBuilderImpl.this;
        }

        @Override
        public void run() {
            while (true)
            {
                // The pending check and the clearing of pollThread happen under the owner's lock,
                // so a concurrent requestSvg either sees this thread still alive or sees null and
                // starts a fresh one.
                synchronized (owner) {
                    if (owner.requestsPendingNative() <= 0) {
                        owner.pollThread = null;
                        return;
                    }
                }
                try {
                    // update every 200 msec
                    owner.pollMapSvgBuilderNative();
                    // An interrupt only cuts the sleep short; the loop carries on and exits only
                    // when no requests are pending.
                    PollingThread.sleep(200);
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
