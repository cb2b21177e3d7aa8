/*
 * Appends received fused location fixes to a disk-backed event buffer kept in a probes file under
 * the SDK files directory. The factory builds the buffer, and onDestroy closes it and drops the
 * reference. Each non-empty LocationResult is mapped to LocationEvent objects and appended in a
 * single call, with I/O errors logged.
 */
package com.here.mobility.sdk.core.probes;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.here.mobility.sdk.common.util.CollectionUtils;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkUtils;
import com.here.mobility.sdk.core.datalake.DlEventDiskBuffer;
import com.here.mobility.sdk.core.datalake.LocationEvent;
import com.here.mobility.sdk.core.log.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class ProbeRecorder {
    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(ProbeRecorder.class, true);

    private DlEventDiskBuffer eventBuffer;

    private ProbeRecorder(DlEventDiskBuffer eventBuffer) {
        this.eventBuffer = eventBuffer;
    }

    static ProbeRecorder newInstance(AppContext appContext) {
        File probesFile;
        try {
            probesFile = new File(SdkUtils.getSdkFilesDir(appContext.getContext()), "probes.dat");
        } catch (FileNotFoundException fnf) {
            probesFile = null;
            fnf.printStackTrace();
        }

        DlEventDiskBuffer afterEventBuffer = new DlEventDiskBuffer(
                "ProbeManager",
                probesFile,
                DlEventDiskBuffer.PROBE_COLLECTOR_FEATURE);
        return new ProbeRecorder(afterEventBuffer);
    }

    /* package-private */ synchronized DlEventDiskBuffer getEventBuffer() {
        return eventBuffer;
    }

    public void onDestroy() {
        if (eventBuffer != null) {
            eventBuffer.closeSafe();
        }

        // After this, onDestroy can be called again without closing the buffer twice, because the
        // null check skips the close.
        eventBuffer = null;
    }

    void onFusedLocationsReceived(LocationResult locationResult) {
        if (locationResult == null) {
            return;
        }
        List<Location> locations = locationResult.getLocations();
        LOG.v("Received " + locations.size() + " locations");
        // An empty result returns before the buffer is touched, so nothing is appended for it.
        if (locations.isEmpty()) {
            return;
        }
        try {
            getEventBuffer().appendAll(CollectionUtils.mapToList(locationResult.getLocations(), LocationEvent::new));
        } catch (IOException e) {
            LOG.e("Error storing locations", e);
        }
    }
}
