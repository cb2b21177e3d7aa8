/*
 * Keeps data-lake events in an on-disk buffer and, when the base buffer hands over a batch, sends
 * that batch in one request tagged with the feature source given at construction. Events are
 * stored through a multi-type coder that knows only LocationEvent, under tag 1. Each upload opens
 * a new publisher and shuts it down afterwards.
 */
package com.here.mobility.sdk.core.datalake;

import com.here.mobility.sdk.common.serialization.MultiTypeCoder;
import com.here.mobility.sdk.common.serialization.ObjectCoder;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.core.utils.ObjectDiskBuffer;
import com.here.mobility.sdk.protos.common.MetaInfoProto;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Buffers objects on disk, until they are uploaded.
 */
@SuppressWarnings("WeakerAccess")
public class DlEventDiskBuffer extends ObjectDiskBuffer<DlEvent, Void> {

  /**
   * Feature source with no flag set, unlike PPOI_FEATURE below.
   */
  public static final MetaInfoProto.FeatureSource PROBE_COLLECTOR_FEATURE =
      MetaInfoProto.FeatureSource.newBuilder().build();

  public static final MetaInfoProto.FeatureSource PPOI_FEATURE =
      MetaInfoProto.FeatureSource.newBuilder().setPpoi(true).build();

  /** The coder for DL Events. */
  private static final ObjectCoder<DlEvent> EVENT_CODER =
      new MultiTypeCoder.Builder<DlEvent>()
          .withType((short) 1, LocationEvent.class, LocationEvent.CODER)
          .build();

  /**
   * Copied into the meta info of every event this buffer uploads.
   */
  private final MetaInfoProto.FeatureSource source;

  public DlEventDiskBuffer(String localPath, File file, MetaInfoProto.FeatureSource source) {
    super(localPath, file, EVENT_CODER);
    this.source = CodeConditions.requireNonNull(source, "source");
  }

  @Override
  protected boolean uploadImpl(List<DlEvent> items, Void param) throws IOException {
    // A new client per batch; the finally block shuts it down even when sending throws, and true
    // is returned only when the send completed without an exception.
    DlEventPublisher client = DlEventPublisher.newInstance();
    try {
      client.sendEvents(items, source);
    } finally {
      client.shutdown();
    }
    return true;
  }
}
