/*
 * Places buffered log data in a subdirectory chosen per metadata value, and records the metadata
 * that subdirectory belongs to. The directory name is the decimal hashCode of a comparison object,
 * so comparison objects with equal hash codes share one directory. The serialized metadata is
 * written to metadata.dat only when the directory is first created.
 */
package com.here.mobility.sdk.core.log;

import android.util.Log;

import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.StreamOutput;
import com.here.mobility.sdk.common.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

class LogsUtils {
    private static final String LOG_TAG = LogsUtils.class.getSimpleName();

    public static final String META_DATA_FILE_NAME = "metadata.dat";

    static File getMetadataFile(final File directory) {
        return new File(directory, META_DATA_FILE_NAME);
    }

    static <T> File writeCurrentMetadata(final File baseDirectory, final T metadata, final ObjectCoder<T> coder)
            throws IOException {
        // Uses the metadata itself as both the written value and the hash key.
        return writeCurrentMetadata(baseDirectory, metadata, metadata, coder);
    }

    /**
     * For example, a comp whose hashCode is -42 maps to the subdirectory "-42" under
     * baseDirectory. The metadata is serialized before the directory check, so coder errors
     * surface even when the directory already exists.
     */
    static <MetaWrite, MetaComp> File writeCurrentMetadata(
            final File baseDirectory, final MetaWrite metadata,
            final MetaComp comp, final ObjectCoder<MetaWrite> coder)
            throws IOException {
        final ByteArrayOutputStream metadataStream = new ByteArrayOutputStream();
        StreamOutput.writeInto(metadataStream, metadata, coder);
        final byte[] serializedMetadata = metadataStream.toByteArray();
        final File expectedDirectory = new File(baseDirectory, Integer.toString(comp.hashCode()));
        Log.d(LOG_TAG, "Logs buffer directory: " + expectedDirectory);
        final File result;
        // An existing directory is reused as is; its metadata.dat is neither rewritten nor
        // compared.
        if (expectedDirectory.isDirectory()) {
            result = expectedDirectory;
        } else {
            // If mkdirs fails, an IOException is thrown and nothing is written.
            if (!expectedDirectory.mkdirs()) {
                throw new IOException("Unable to create logs directory: " + expectedDirectory);
            }
            result = expectedDirectory;
            final OutputStream metadataOut =
                    IoUtils.newBufferedFileOutputStream(getMetadataFile(result));
            // Closing in finally releases the file even when the write throws; the exception still
            // propagates to the caller.
            try {
                metadataOut.write(serializedMetadata);
            } finally {
                metadataOut.close();
            }
        }
        return result;
    }
}
