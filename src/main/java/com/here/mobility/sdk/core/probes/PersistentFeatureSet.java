/*
 * Keeps the set of active SDK features and mirrors the subset marked persistent to a file, so that
 * subset is reloaded when a new instance is built on the same file. On construction the file is
 * read into the persistent set, which also seeds the full set. Each add or remove that changes the
 * persistent set rewrites the whole file, while iteration and emptiness checks use the full set.
 * With a null file nothing is loaded or saved, and read or write errors are logged rather than
 * thrown.
 */
package com.here.mobility.sdk.core.probes;

import com.here.mobility.sdk.common.serialization.StreamInput;
import com.here.mobility.sdk.common.serialization.StreamOutput;
import com.here.mobility.sdk.common.util.IoUtils;
import com.here.mobility.sdk.core.log.Logs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Simple class to store only the subset of {@link SdkFeature}s that were added as persistent.
 * This is useful to keep information across process restarts.
 */
class PersistentFeatureSet implements Iterable<SdkFeature> {
    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(PersistentFeatureSet.class, true);
    private final File file;

    /** Only features that were added as persistent. Saves to file upon modification. */
    private final Set<SdkFeature> persistentFeatures;

    /** All active features, regardless of whether they were added as persistent */
    private final Set<SdkFeature> allFeatures;

    public PersistentFeatureSet(File file) {
        this.file = file;
        if (file != null) {
            IoUtils.createParentIfNeeded(file);
        }
        // The full set is copied from the loaded persistent set, so reloaded features count as
        // active from the start; this is why loading must run first.
        persistentFeatures = loadPersistentFeatures();
        allFeatures = new HashSet<>(persistentFeatures);
    }

    private Set<SdkFeature> loadPersistentFeatures() {
        BufferedInputStream inputStream = null;
        try {
            // A null or not-yet-created file is the normal first-run case and yields an empty set.
            // A read error also yields an empty set rather than failing construction.
            if (file == null || !file.exists()) {
                LOG.v("Features file is null or doesn't exist; Starting from scratch");
                return new HashSet<>();
            }
            inputStream = IoUtils.newBufferedFileInputStream(file);
            StreamInput input = new StreamInput(inputStream);
            return readFeatures(input);
        } catch (IOException e) {
            LOG.e("Unable to load features; Starting from scratch", e);
            return new HashSet<>();
        } finally {
            IoUtils.close(inputStream);
        }
    }

    /**
     * Overwrites the file with the current persistent set. It returns false without throwing when
     * there is no file, when the parent directory can't be created, or when writing fails. Callers
     * ignore the result, so the in-memory sets can be ahead of the file.
     */
    private boolean persist() {
        if (file == null) {
            return false;
        }
        if (!IoUtils.createParentIfNeeded(file)) {
            LOG.e("Unable to create parent dir to persist features: " + file);
            return false;
        }
        BufferedOutputStream outputStream = null;
        try {
            outputStream = IoUtils.newBufferedFileOutputStream(file);
            StreamOutput output = new StreamOutput(outputStream);
            writeFeatures(persistentFeatures, output);
            return true;
        } catch (IOException e) {
            LOG.e("Unable to persist features", e);
            return false;
        } finally {
            IoUtils.close(outputStream);
        }
    }

    private Set<SdkFeature> readFeatures(StreamInput input) throws IOException {
        // The layout is an int count followed by that many features, each encoded with
        // SdkFeature.CODER; this matches what writeFeatures produces.
        final int numFeatures = input.readInt();
        final Set<SdkFeature> features = new HashSet<>();
        for (int i = 0; i < numFeatures; ++i) {
            features.add(input.readNonNullObject(SdkFeature.CODER));
        }
        return features;
    }

    private static void writeFeatures(Set<SdkFeature> features, StreamOutput output) throws IOException {
        output.writeInt(features.size());
        for (SdkFeature feature : features) {
            output.writeNonNullObject(feature, SdkFeature.CODER);
        }
    }

    public boolean add(SdkFeature feature, boolean isPersistent) {
        // Only a feature that is not already active is recorded. Adding an existing feature again
        // returns false and does not mark it persistent, even when isPersistent is true.
        if (allFeatures.add(feature)) {
            if (isPersistent) {
                persistentFeatures.add(feature);
                persist();
            }
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return allFeatures.isEmpty();
    }

    @Override
    public Iterator<SdkFeature> iterator() {
        return allFeatures.iterator();
    }

    public boolean remove(SdkFeature feature) {
        if (allFeatures.remove(feature)) {
            // The file is rewritten only when the removed feature was in the persistent subset.
            if (persistentFeatures.remove(feature)) {
                persist();
            }
            return true;
        }
        return false;
    }

}
