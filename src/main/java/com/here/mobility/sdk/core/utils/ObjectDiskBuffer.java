package com.here.mobility.sdk.core.utils;

import com.here.mobility.sdk.common.serialization.Input;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.Output;
import com.here.mobility.sdk.common.serialization.StreamInput;
import com.here.mobility.sdk.common.serialization.StreamOutput;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.common.util.IoUtils;
import com.here.mobility.sdk.core.log.Logs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Buffers a list of objects on disk.
 * <p>
 * This buffer supports appending objects to the end of the list, reading all appended objects,
 * clearing the entire list or some sublist based on some predicate,
 * and uploading all items in the buffer.
 */
abstract public class ObjectDiskBuffer<T, E> {

    private interface Reader<T> {
        T read(Input input) throws IOException;
    }

    private interface Writer {
        void write(Output output) throws IOException;
    }

    /**
     * A null input means the file does not exist and yields emptyResult(). Otherwise items are
     * folded into the result until the stream ends.
     */
    private abstract class ItemReader<R> implements Reader<R> {

        protected abstract R onItemRead(T item, R accumulatedResult) throws IOException;

        protected abstract R initialResult();

        protected abstract R emptyResult();

        @Override
        public R read(Input input) throws IOException {
            if (input == null) {
                return emptyResult();
            }

            R result = initialResult();
            while (true) {
                try {
                    T item = input.readObject(coder);
                    result = onItemRead(item, result);
                } catch (EOFException e) {
                    break;
                }
            }

            return result;
        }
    }

    private class ItemListReader extends ItemReader<List<T>> {

        @Override
        protected List<T> onItemRead(T item, List<T> accumulatedResult) {
            accumulatedResult.add(item);
            return accumulatedResult;
        }

        @Override
        protected List<T> initialResult() {
            return new ArrayList<>();
        }

        @Override
        protected List<T> emptyResult() {
            // Immutable, unlike initialResult(), which must accept add() calls.
            return Collections.emptyList();
        }
    }

    private abstract class ItemConsumer extends ItemReader<Void> {

        protected abstract void onItemRead(T item)
                throws IOException;

        @Override
        protected Void onItemRead(T item, Void accumulatedResult) throws IOException {
            onItemRead(item);
            return null;
        }

        @Override
        protected Void initialResult() {
            return null;
        }

        @Override
        protected Void emptyResult() {
            return null;
        }
    }

    private final Logs.Tagged log;
    private final File file;
    private final ObjectCoder<T> coder;
    private final Reader<List<T>> itemListReader;

    // Flush every time
    private Output output = null;

    /**
     * Once set, it is never cleared, and every public operation except appendAll and the two
     * append methods checks it first.
     */
    private boolean closed = false;

    public ObjectDiskBuffer(String name, File file, ObjectCoder<T> coder) {
        this.log = Logs.tagged(ObjectDiskBuffer.class.getSimpleName() + "[" + CodeConditions.requireNonNull(name, "name") + "]");
        this.file = CodeConditions.requireNonNull(file, "file");
        this.coder = CodeConditions.requireNonNull(coder, "coder");
        this.itemListReader = new ItemListReader();
    }

    private synchronized void checkClosed() {
        if (closed) {
            throw new IllegalStateException("Can't use a closed buffer");
        }
    }

    /**
     * Static and unlocked. upload() calls it directly on the renamed file, so appends to a new
     * file can continue while the old items are read.
     */
    private static <T> T readFromFile(File file, Reader<T> reader) throws IOException {
        if (!file.exists()) {
            return reader.read(null);
        }

        FileInputStream fileStream = new FileInputStream(file);
        StreamInput input = new StreamInput(new BufferedInputStream(fileStream));

        try {
            return reader.read(input);
        } finally {
            input.close();
        }
    }

    private synchronized <R> R readFromStorage(Reader<R> reader) throws IOException {
        checkClosed();
        return readFromFile(file, reader);
    }

    private synchronized File renameFile() throws IOException {
        File fileToDelete = new File(file.getParentFile(), file.getName() + ".tmp");
        if (!file.renameTo(fileToDelete)) {
            throw new IOException("Unable to rename " + file + " to " + fileToDelete);
        }

        // The open stream still points at the renamed file, so it must be closed. The next write
        // then creates a fresh file at the original path.
        resetOutput();

        return fileToDelete;
    }

    private synchronized void resetOutput() throws IOException {
        if (output != null) {
            try {
                output.close();
            } finally {
                output = null;
            }
        }
    }

    /**
     * Items written during a failed upload are merged with the renamed file before it takes back
     * the original name. If the merge fails, both files are left as they are.
     */
    private synchronized void undoFileRenaming(File fileToDelete) {
        if (file.exists()) {
            // New data because old data file was renamed
            try {
                IoUtils.append(file, fileToDelete);
            } catch (IOException e) {
                log.e("Error appending new data to old data file", e);
                return;
            }
        }

        if (!fileToDelete.renameTo(file)) {
            log.e("Unable to rename " + fileToDelete + " to " + file + " to undo the renaming");
        }

        try {
            // The stream may point at the file just replaced, so it is dropped and the next write
            // reopens the restored file.
            resetOutput();
        } catch (IOException e) {
            log.e("Error resetting output", e);
        }
    }

    private synchronized void writeToStorage(Writer writer) throws IOException {
        checkClosed();

        if (output == null) {
            if (!IoUtils.createParentIfNeeded(file)) {
                log.e("Unable to create parent directory of " + file);
                throw new FileNotFoundException("Unable to create parent directory of " + file);
            }

            // Append mode keeps items already on disk, including those left from an earlier run.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            output = new StreamOutput(new BufferedOutputStream(fileOutputStream));
        }

        writer.write(output);
        // Flushed after every write, so a reader opening the file sees all appended items.
        output.flush();
    }

    /**
     * Appends an object to the end of the list stored in this buffer.
     *
     * @param object the object to be appended to the buffer
     * @throws IOException if the object could not be written to storage
     */
    public void append(final T object) throws IOException {
        writeToStorage(output -> output.writeObject(object, coder));
    }

    /**
     * Appends several objects to the end of the list stored in this buffer.
     *
     * @param objects the objects to be appended to the buffer
     * @throws IOException if an object could not be written to storage
     */
    synchronized public void appendAll(final Collection<? extends T> objects) throws IOException {
        writeToStorage(output -> {
            for (T t : objects) {
                output.writeObject(t, coder);
            }
        });
    }

    /**
     * Remove items from this buffer matching the given {@code predicate}.
     *
     * @param predicate if true, the item will be removed from the buffer.
     * @throws IOException if the buffer could not be read or a kept item could not be written to disk
     */
    synchronized public void clear(final Functions.Function<T, Boolean> predicate) throws IOException {
        // A predicate returning true removes the item. When the file is missing, an empty file is
        // renamed into place, so the buffer file then exists but is empty.
        File tempFile = new File(file.getParent(), file.getName() + ".filtered");
        FileOutputStream fos = new FileOutputStream(tempFile);
        final StreamOutput output = new StreamOutput(new BufferedOutputStream(fos));

        // Filter out all junk objects
        readFromStorage(new ItemConsumer() {
            @Override
            protected void onItemRead(T item)
                    throws IOException {
                if (!predicate.apply(item)) {
                    output.writeObject(item, coder);
                }
            }
        });

        // Closed before renaming, so all buffered bytes are in the temporary file.
        output.close();

        // Replace the old file with the temporary and close the now outdated output
        if (!tempFile.renameTo(file)) {
            throw new IOException("Unable to rename temporary file to " + file);
        }

        // The stream pointed at the file that was just replaced.
        resetOutput();
    }

    /**
     * Destroys all data stored in this buffer.
     *
     * @return True if all data were destroyed
     */
    synchronized public boolean clear() throws IOException {
        checkClosed();

        // Dropped before deleting, so no stream keeps writing to a removed file.
        resetOutput();

        boolean cleared;
        // A missing file counts as already cleared.
        if (file.exists()) {
            if (!file.delete()) {
                log.e("Error deleting file: " + file);
                cleared = false;
            } else {
                cleared = true;
            }
        } else {
            cleared = true;
        }

        return cleared;
    }

    /**
     * Closes the buffer.
     *
     * @throws IOException if there was an issue with the output stream
     */
    synchronized public void close() throws IOException {
        // A second close throws IllegalStateException. closeSafe does not catch that, because it
        // only catches IOException.
        checkClosed();
        resetOutput();
        closed = true;
    }

    /**
     * Closes the buffer, but doesn't throw any {@link IOException}.
     */
    @SuppressWarnings("WeakerAccess")
    public void closeSafe() {
        try {
            close();
        } catch (IOException e) {
            log.w("Failed to close ObjectDiskBuffer", e);
        }
    }

    /**
     * @return True if there are no objects stored in this buffer
     * @throws IOException if there was an error reading the buffer to check if it's empty
     */
    synchronized public boolean isEmpty() throws IOException {
        // Reads at most one object. Returns true when the file is missing or holds no objects.
        return readFromStorage((Reader<Boolean>) input -> {
            if (input == null) {
                return true;
            }

            try {
                input.readObject(coder);
            } catch (EOFException e) {
                return true;
            }

            return false;
        });
    }

    /**
     * Reads the entire buffer and returns it as a {@link List} of objects
     *
     * @return list of objects in the buffer
     * @throws IOException if an object could not be read
     */
    synchronized public List<T> readAll() throws IOException {
        checkClosed();
        return readFromStorage(itemListReader);
    }

    /**
     * Uploads all items in this buffer.
     */
    public boolean upload(final E endpoint) {
        checkClosed();

        // A missing file means there is nothing to upload, which counts as success.
        if (!file.exists()) {
            log.w("Trying to upload file that doesn't exist (" + file + ")");
            return true;
        }

        File fileToDelete;
        try {
            fileToDelete = renameFile();
        } catch (IOException e) {
            log.e("Error renaming data file", e);
            return false;
        }

        // Continue writing to disk buffer as new file while uploading old file
        log.v("Uploading items to server");

        List<T> items;
        try {
            items = readFromFile(fileToDelete, itemListReader);
        } catch (IOException e) {
            log.e("Error reading items from disk", e);
            // A file that could not be opened is put back for a later upload. One whose content
            // cannot be decoded is left to be replaced, as it would fail every later read.
            if (e instanceof FileNotFoundException) {
                undoFileRenaming(fileToDelete);
            }
            return false;
        }

        boolean uploaded;
        try {
            uploaded = uploadImpl(items, endpoint);
        } catch (IOException e) {
            log.e("Error uploading items", e);
            uploaded = false;
        }

        // Both a false result and an exception from uploadImpl restore the items, so they are
        // retried on a later upload.
        if (!uploaded) {
            // Restore items from the renamed file
            undoFileRenaming(fileToDelete);
            return false;
        }

        // Delete renamed file
        if (!fileToDelete.delete()) {
            log.e("Error deleting temporary storage file " + fileToDelete);
        }

        log.v("Successfully uploaded " + items.size() + " items");

        return true;
    }

    protected abstract boolean uploadImpl(List<T> objects, E endpoint)
            throws IOException;

}
