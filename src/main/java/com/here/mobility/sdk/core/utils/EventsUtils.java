/*
 * Finds the events directory under the SDK files directory and lists its subdirectories.
 */
package com.here.mobility.sdk.core.utils;

import android.content.Context;

import com.here.mobility.sdk.core.SdkUtils;
import com.here.mobility.sdk.core.log.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EventsUtils {

    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(EventsUtils.class, true);

    public static List<File> getAllMetadataDirectories(Context context) throws FileNotFoundException {
        File eventsParent = getEventsParentDir(context);
        // A missing directory yields an empty list instead of an error.
        if (!eventsParent.exists()) {
            LOG.w("Events directory not exists");
            return Collections.emptyList();
        }

        // Arrays.asList gives a fixed-size list, so callers cannot add to it, and listFiles
        // guarantees no order.
        return Arrays.asList(eventsParent.listFiles(File::isDirectory));
    }

    public static File getEventsParentDir(Context context) throws FileNotFoundException {
        return new File(SdkUtils.getSdkFilesDir(context), "events");
    }

    private EventsUtils() {}

}
