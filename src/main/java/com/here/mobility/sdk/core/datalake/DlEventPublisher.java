/*
 * Turns buffered data-lake events into one batched gRPC publish call. createUploadRequest builds a
 * single user-info block from SDK state and converts each event through a visitor, EventEncoder,
 * that reuses its protobuf builders. sendEvents then authenticates the blocking stub and publishes
 * the batch, wrapping any failure in ResponseException. Each request gets its own encoder, so
 * encoders are never shared between calls.
 */
package com.here.mobility.sdk.core.datalake;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.CollectionUtils;
import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.EndPointsCore;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.auth.Auth;
import com.here.mobility.sdk.core.auth.NoAuth;
import com.here.mobility.sdk.core.net.NetworkClient;
import com.here.mobility.sdk.core.net.ResponseException;
import com.here.mobility.sdk.protos.common.LatLonProto;
import com.here.mobility.sdk.protos.common.LocationProto;
import com.here.mobility.sdk.protos.common.MetaInfoProto;
import com.here.mobility.sdk.protos.common.UserInfoProto;
import com.here.mobility.sdk.protos.events.LocationEventProto;
import com.here.mobility.sdk.protos.events.SdkEventProto;
import com.here.mobility.sdk.protos.services.SdkPublishServiceGrpc;
import com.here.mobility.sdk.protos.services.SdkPublishServiceProto;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.Collection;
import java.util.List;

/** A network client to send data-lake events to the data-lake service. */
@SuppressWarnings("WeakerAccess")
class DlEventPublisher
    extends NetworkClient<SdkPublishServiceGrpc.SdkPublishServiceBlockingStub> {

  /** Creates a new instance for standard usage.  */
  public static DlEventPublisher newInstance() {
    // The channel targets the endpoint resolved from the app context, and the base client is given
    // NoAuth; real credentials are applied per call in sendEvents.
    Context context = SdkInternal.getInstance().getAppContext().getContext();
    return new DlEventPublisher(
        NetworkClient.getChannelFromAddress(context, EndPointsCore.getMpEndPoint(context)),
        NoAuth.getInstance(), SdkPublishServiceGrpc::newBlockingStub);
  }

  /** Creates a new instance. */
  DlEventPublisher(
      ManagedChannelBuilder channel,
      Auth auth,
      Functions.Function<ManagedChannel, SdkPublishServiceGrpc.SdkPublishServiceBlockingStub> stubFactory) {
    super(true, channel, auth, stubFactory);
  }

  /** Sends a list of events to the data-lake service. */
  public void sendEvents(Collection<? extends DlEvent> receivedEvents,
      MetaInfoProto.FeatureSource source)
      throws ResponseException {
    try {
      SdkPublishServiceProto.BatchRequest request = createUploadRequest(receivedEvents, source);
      // The authenticated stub comes from a future, and get() blocks until authentication
      // completes; the blocking stub then waits for the publish reply on this thread.
      SdkInternal.getInstance().getBestAuth().authenticate(futureStub).get().publishEvents(request);
    } catch (Exception ex) {
      // Every failure is rethrown as one type: request building, authentication, interruption or
      // the RPC itself.
      throw new ResponseException(ex);
    }
  }

  /** Create the gRPC request for the given events. */
  public static SdkPublishServiceProto.BatchRequest createUploadRequest(
      Collection<? extends DlEvent> receivedEvents,
      MetaInfoProto.FeatureSource source) {
    UserInfoProto.UserInfo userInfo =
        UserInfoProto.UserInfo.newBuilder()
            .setUserId(SdkInternal.getInstance().getUserId())
            .setAppId(SdkInternal.getInstance().getPackageName())
            .setDeviceType(UserInfoProto.DeviceType.ANDROID)
            .setDeviceId(SdkInternal.getInstance().getLoggingId())
            .build();
    // One MetaInfo is built per batch and shared by every event in it, so all events in a request
    // carry the same feature source.
    MetaInfoProto.MetaInfo metaInfo = MetaInfoProto.MetaInfo.newBuilder().setFeature(source).build();
    EventEncoder encoder = new EventEncoder(metaInfo);
    // Events keep the collection's iteration order. An empty collection gives a request with user
    // info and no events.
    List<SdkEventProto.SdkEvent> gprcEvents =
        CollectionUtils.mapToList(receivedEvents, event -> event.accept(encoder));
    return SdkPublishServiceProto.BatchRequest.newBuilder()
        .setUserInfo(userInfo)
        .addAllEvents(gprcEvents)
        .build();
  }

  /**
   * Encodes a data lake event into a gRPC request object.
   *
   * Contains large and reusable builder object to reduce memory allocations.
   */
  private static class EventEncoder implements DlEvent.Visitor<SdkEventProto.SdkEvent> {

    /** Just a reusable memory object. Not checked thread-safety. */
    private final LatLonProto.LatLon.Builder latLonBuilder = LatLonProto.LatLon.newBuilder();
    /** Just a reusable memory object. Not checked thread-safety. */
    private final LocationProto.Location.Builder locationBuilder =
        LocationProto.Location.newBuilder();
    /** Just a reusable memory object. Not checked thread-safety. */
    private final LocationEventProto.LocationEvent.Builder locationEventBuilder =
        LocationEventProto.LocationEvent.newBuilder();
    /** Just a reusable memory object. Not checked thread-safety. */
    private final SdkEventProto.SdkEvent.Builder sdkEventBuilder =
        SdkEventProto.SdkEvent.newBuilder();

    /**
     * Attached unchanged to every LocationEvent proto this encoder produces.
     */
    private final MetaInfoProto.MetaInfo metaInfo;

    public EventEncoder(MetaInfoProto.MetaInfo metaInfo) {
      this.metaInfo = CodeConditions.requireNonNull(metaInfo, "metaInfo");
    }

    @Override
    public SdkEventProto.SdkEvent visit(LocationEvent event) {
      Location location = event.getLocation();
      // Each builder is cleared before use so no field from the previous event survives. build()
      // returns an immutable message, so reusing the builder does not alter results already
      // returned.
      LatLonProto.LatLon latLon =
          latLonBuilder.clear().setLat(location.getLatitude()).setLon(location.getLongitude())
              .build();
      locationBuilder.clear()
          .setGeo(latLon)
          .setAlt(location.getAltitude())
          .setBearing(location.getBearing())
          .setSpeed(location.getSpeed())
          .setHorizontalAccuracy(location.getAccuracy());
      // Below API 26 the three accuracy fields stay unset, because clear() above removed any
      // values from the previous event.
      if (Build.VERSION.SDK_INT >= 26) {
        // These functions are only introduced in API level 26
        locationBuilder
            .setBearingAccuracy(location.getBearingAccuracyDegrees())
            .setVerticalAccuracy(location.getVerticalAccuracyMeters())
            .setSpeedAccuracy(location.getSpeedAccuracyMetersPerSecond());
      }
      // The timestamp is the fix time reported by the Location, not the time of encoding or
      // upload.
      LocationEventProto.LocationEvent protoEvent =
          locationEventBuilder.clear()
              .setMeta(metaInfo)
              .setEventTimestamp(location.getTime())
              .setLocation(locationBuilder.build())
              .build();
      // Wraps the location event in the generic SdkEvent that the batch request holds.
      return sdkEventBuilder.clear().setLocationEvent(protoEvent).build();
    }
  }
}
