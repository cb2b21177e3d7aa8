package com.here.mobility.sdk.common.util;

import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.serialization.StreamOutput;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * This class contains utility methods for doing I/O, mainly using dependencies from java.io.
 */
public class IoUtils {

  /**
   * Appends contents of first file to second.
   */
  public static void append(File in, File out) throws IOException {
    FileInputStream input = null;
    FileOutputStream output = null;
    try {
      input = new FileInputStream(in);
      final FileChannel ic = input.getChannel();
      output = new FileOutputStream(out, true);
      final FileChannel oc = output.getChannel();
      // The stream already opens in append mode. Positioning at the end makes the transfer land
      // after the existing bytes of out.
      oc.position(oc.size());
      // Copies in from its start, up to its size as measured at this point.
      ic.transferTo(0, ic.size(), oc);
    } finally {
      // Closing in finally releases streams that were opened before a failure in the transfer.
      if (input != null) {
        input.close();
      }
      if (output != null) {
        output.close();
      }
    }
  }

  /**
   * Closes the given input stream, if possible, ignoring any resulting IOException.
   */
  public static void close(InputStream input) {
    // Null is ignored, so this can run in cleanup paths where the stream was never opened.
    if (input != null) {
      try {
        input.close();
      } catch (IOException e) {
      }
    }
  }

  /**
   * Closes the given output stream, if possible, ignoring any resulting IOException.
   */
  public static void close(OutputStream output) {
    if (output != null) {
      try {
        output.close();
      } catch (IOException e) {
      }
    }
  }

  /**
   * Copies in file to out file.
   */
  public static void copy(File in, File out) throws IOException {
    FileInputStream input = null;
    FileOutputStream output = null;
    try {
      input = new FileInputStream(in);
      final FileChannel ic = input.getChannel();
      // Opening without append truncates any existing content of out.
      output = new FileOutputStream(out);
      final FileChannel oc = output.getChannel();
      ic.transferTo(0, ic.size(), oc);
    } finally {
      if (input != null) {
        input.close();
      }
      if (output != null) {
        output.close();
      }
    }
  }

  /**
   * Ensures the parent directory of a {@code file} exists, including creating missing parent
   * directories if necessary.
   *
   * @return {@code true} if the parent directory exists or was created successfully; {@code false}
   *     otherwise
   */
  public static boolean createParentIfNeeded(File file) {
    final File parent = file.getParentFile();
    // A path without a parent component, such as a bare relative name, reports false.
    if (parent == null) {
      return false;
    }
    // An existing directory counts as success. mkdirs also creates any missing ancestors.
    return parent.isDirectory() || parent.mkdirs();
  }

  /**
   * Returns a new append buffered file output stream.
   */
  public static BufferedOutputStream newAppendBufferedFileOutputStream(File file)
      throws FileNotFoundException {
    return new BufferedOutputStream(new FileOutputStream(file, true));
  }

  /**
   * Returns a new buffered file input stream.
   */
  public static BufferedInputStream newBufferedFileInputStream(File file)
      throws FileNotFoundException {
    return new BufferedInputStream(new FileInputStream(file));
  }

  /**
   * Returns a new buffered file output stream.
   */
  public static BufferedOutputStream newBufferedFileOutputStream(File file)
      throws FileNotFoundException {
    return new BufferedOutputStream(new FileOutputStream(file, false));
  }

  /**
   * Reads all input stream contents as a String using the specified charset.
   */
  public static String readAsString(InputStream in, Charset charset) throws IOException {
    final InputStreamReader reader = new InputStreamReader(in, charset);
    final StringBuilder buffer = new StringBuilder();
    // Reads in chunks of 4096 chars until end of stream. The stream is left open for the caller to
    // close.
    final char[] chars = new char[1024 * 4];
    while (true) {
      final int count = reader.read(chars);
      if (count == -1) {
        break;
      }
      buffer.append(chars, 0, count);
    }
    return buffer.toString();
  }

  /**
   * Removes all files in the given directory.
   *
   * @param dir the directory to clear
   * @throws IllegalArgumentException if file argument points to a non-directory.
   */
  public static boolean removeAllFiles(File dir) {
    // A missing directory counts as already cleared.
    if (!dir.exists()) {
      return true;
    }
    if (!dir.isDirectory()) {
      throw new IllegalArgumentException(dir.getAbsolutePath() + " is not a directory");
    }

    // Stops at the first failed deletion and returns false, leaving earlier deletions in place.
    for (File file : dir.listFiles()) {
      if (file.isDirectory()) {
        if (!removeDirRecursively(file)) {
          return false;
        }
      } else if (!file.delete()) {
        return false;
      }
    }

    return true;
  }

  /**
   * Deletes a directory and its contents.
   *
   * @param dir the directory to delete
   * @return whether the directory and its contents were successfully deleted
   * @throws IllegalArgumentException if file argument points to a non-directory.
   */
  public static boolean removeDirRecursively(File dir) {
    // Contents go first because File.delete fails on a non-empty directory. The && skips deleting
    // dir when clearing it fails.
    return removeAllFiles(dir) && dir.delete();
  }

  /**
   * Writes a {@code value} into the {@code file}.
   *
   * @param file a file to write {@code value} into
   * @param value a value to write into {@code file}
   * @param coder an object coder to use
   * @param <T> a type of {@code value}
   */
  public static <T> void writeObjectToFile(File file, T value, ObjectCoder<T> coder)
      throws IOException {
    // Any existing content of file is overwritten, not appended to.
    final OutputStream output = newBufferedFileOutputStream(file);
    StreamOutput.writeInto(output, value, coder);
    output.close();
  }
}
