/*
 * Defines a twelve-method remote ride service over gRPC and supplies both the client side and the
 * server side of it. It holds lazily built, cached MethodDescriptors that fix each call's full
 * name, unary type and protobuf-lite marshallers. An abstract server base exposes bindService,
 * which routes incoming calls through MethodHandlers to the subclass's overrides. Three client
 * stubs (callback, blocking and future style) send requests over a Channel. Every stub method,
 * server binding and the service descriptor fetch descriptors through the same private helpers, so
 * all of them share one instance per method. Each cache is filled under the class lock with
 * double-checked locking, so first use from any thread builds each descriptor once.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.common.util.concurrent.ListenableFuture;
import com.here.mobility.demand.v2.common.Empty;
import com.here.mobility.demand.v2.common.Ride;
import com.here.mobility.demand.v2.common.RideLocation;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQueryResponse;
import com.here.mobility.demand.v2.common.RideTrackingDetails;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.CallOptions;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;

/**
 * Holds no per-instance state: every cache is a static volatile field guarded by the class lock,
 * and callers reach everything through static methods and the nested types.
 */
public final class S2SDemandApiGrpc {

  /**
   * Private and empty, so no code outside this class can create an instance.
   */
  private S2SDemandApiGrpc() {}

  /**
   * Service part of every full method name, and getServiceDescriptor builds under it. Each helper
   * below repeats the same literal, so renaming the service means changing this constant and all
   * twelve literals together, because a ServiceDescriptor rejects methods whose service part
   * differs from its own name.
   */
  public static final String SERVICE_NAME = "demand.v2.s2s.S2SDemandApi";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use {@link #getGetRideOffersMethod()} instead. 
  public static final MethodDescriptor<RideOffersRequest,
      RideOffersResponse> METHOD_GET_RIDE_OFFERS = getGetRideOffersMethodHelper();

  /**
   * Lazily set cache; volatile, so a thread that sees it non-null also sees the fully built
   * descriptor. It must keep no initializer. The constant above is initialized first in text order
   * and already stores into this field, and an explicit "= null" here would run afterwards, wipe
   * that value, and make the next helper call build a second, different instance.
   */
  private static volatile MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod;

  /**
   * By the time any caller runs this, class initialization has already filled the cache through
   * the constant above, so the call normally takes the helper's lock-free fast path.
   */
  public static MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod() {
    return getGetRideOffersMethodHelper();
  }

  /**
   * Double-checked lazy init: it reads the volatile field once into a local, and only when that is
   * null takes the class lock, reads again and builds. The second read under the lock stops two
   * threads that both saw null from each building one. Returning a single shared instance matters
   * because ServerServiceDefinition requires a bound method to be the same object as the one in
   * the service descriptor.
   */
  private static MethodDescriptor<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethodHelper() {
    MethodDescriptor<RideOffersRequest, RideOffersResponse> getGetRideOffersMethod;
    if ((getGetRideOffersMethod = S2SDemandApiGrpc.getGetRideOffersMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideOffersMethod = S2SDemandApiGrpc.getGetRideOffersMethod) == null) {
          // The full name comes out as "demand.v2.s2s.S2SDemandApi/GetRideOffers", with service
          // and method joined by a slash. UNARY means exactly one request and one response. The
          // marshallers parse incoming bytes using the default instances as prototypes.
          S2SDemandApiGrpc.getGetRideOffersMethod = getGetRideOffersMethod = 
              MethodDescriptor.<RideOffersRequest, RideOffersResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRideOffers"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      RideOffersRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideOffersResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
    // Returns the local, which holds either the cached value or the one just built, so the fast
    // path needs no second volatile read.
    return getGetRideOffersMethod;
  }

  /**
   * Same class-init wiring as METHOD_GET_RIDE_OFFERS: the helper call both sets this constant and
   * fills getCreateRideMethod, which again must keep no initializer of its own.
   */
  @Deprecated // Use {@link #getCreateRideMethod()} instead. 
  public static final MethodDescriptor<CreateRideRequest,
      Ride> METHOD_CREATE_RIDE = getCreateRideMethodHelper();

  private static volatile MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethod;

  public static MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethod() {
    return getCreateRideMethodHelper();
  }

  /**
   * Double-checked like the offers helper. Ride is also the reply of GetRide, yet each method
   * keeps its own cache and descriptor, because the full names differ and a ServiceDescriptor
   * refuses two methods with one name.
   */
  private static MethodDescriptor<CreateRideRequest,
      Ride> getCreateRideMethodHelper() {
    MethodDescriptor<CreateRideRequest, Ride> getCreateRideMethod;
    if ((getCreateRideMethod = S2SDemandApiGrpc.getCreateRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCreateRideMethod = S2SDemandApiGrpc.getCreateRideMethod) == null) {
          // Full name becomes "demand.v2.s2s.S2SDemandApi/CreateRide". Request bytes are parsed
          // against CreateRideRequest's default instance and replies against Ride's.
          S2SDemandApiGrpc.getCreateRideMethod = getCreateRideMethod = 
              MethodDescriptor.<CreateRideRequest, Ride>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "CreateRide"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      CreateRideRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Ride.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getCreateRideMethod;
  }

  /**
   * Built at class init like the two above; callers and the stubs reach the same object through
   * getGetRideMethod() or the helper.
   */
  @Deprecated // Use {@link #getGetRideMethod()} instead. 
  public static final MethodDescriptor<GetRideRequest,
      Ride> METHOD_GET_RIDE = getGetRideMethodHelper();

  private static volatile MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethod;

  public static MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethod() {
    return getGetRideMethodHelper();
  }

  /**
   * The volatile field is read once outside the lock. If another thread set it in the meantime,
   * the second read under the lock sees that value and skips building.
   */
  private static MethodDescriptor<GetRideRequest,
      Ride> getGetRideMethodHelper() {
    MethodDescriptor<GetRideRequest, Ride> getGetRideMethod;
    if ((getGetRideMethod = S2SDemandApiGrpc.getGetRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideMethod = S2SDemandApiGrpc.getGetRideMethod) == null) {
          // Gives "demand.v2.s2s.S2SDemandApi/GetRide", with the same Ride response marshaller
          // type as CreateRide but a GetRideRequest request marshaller.
          S2SDemandApiGrpc.getGetRideMethod = getGetRideMethod = 
              MethodDescriptor.<GetRideRequest, Ride>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRide"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetRideRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Ride.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetRideMethod;
  }

  @Deprecated // Use {@link #getGetRidesByUserMethod()} instead. 
  public static final MethodDescriptor<GetRideListByUserRequest,
      RideQueryResponse> METHOD_GET_RIDES_BY_USER = getGetRidesByUserMethodHelper();

  private static volatile MethodDescriptor<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethod;

  public static MethodDescriptor<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethod() {
    return getGetRidesByUserMethodHelper();
  }

  /**
   * Same lazy build. RideQueryResponse is also the reply of GetRides; the two methods differ only
   * in request type and full name.
   */
  private static MethodDescriptor<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethodHelper() {
    MethodDescriptor<GetRideListByUserRequest, RideQueryResponse> getGetRidesByUserMethod;
    if ((getGetRidesByUserMethod = S2SDemandApiGrpc.getGetRidesByUserMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRidesByUserMethod = S2SDemandApiGrpc.getGetRidesByUserMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/GetRidesByUser". The method part is the
          // capitalized service-definition name, not the Java name getRidesByUser that the stubs
          // use.
          S2SDemandApiGrpc.getGetRidesByUserMethod = getGetRidesByUserMethod = 
              MethodDescriptor.<GetRideListByUserRequest, RideQueryResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRidesByUser"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetRideListByUserRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideQueryResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetRidesByUserMethod;
  }

  @Deprecated // Use {@link #getGetRidesMethod()} instead. 
  public static final MethodDescriptor<GetRideListRequest,
      RideQueryResponse> METHOD_GET_RIDES = getGetRidesMethodHelper();

  private static volatile MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod;

  public static MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod() {
    return getGetRidesMethodHelper();
  }

  /**
   * Double-checked build for GetRides. The class lock is shared with every other helper and with
   * getServiceDescriptor, so first-time builds of different descriptors wait for one another, but
   * only once each.
   */
  private static MethodDescriptor<GetRideListRequest,
      RideQueryResponse> getGetRidesMethodHelper() {
    MethodDescriptor<GetRideListRequest, RideQueryResponse> getGetRidesMethod;
    if ((getGetRidesMethod = S2SDemandApiGrpc.getGetRidesMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRidesMethod = S2SDemandApiGrpc.getGetRidesMethod) == null) {
          // Yields "demand.v2.s2s.S2SDemandApi/GetRides", which differs from GetRidesByUser only
          // in the method part after the slash.
          S2SDemandApiGrpc.getGetRidesMethod = getGetRidesMethod = 
              MethodDescriptor.<GetRideListRequest, RideQueryResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRides"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetRideListRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideQueryResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetRidesMethod;
  }

  @Deprecated // Use {@link #getCancelRideMethod()} instead. 
  public static final MethodDescriptor<CancelRideRequest,
      Empty> METHOD_CANCEL_RIDE = getCancelRideMethodHelper();

  private static volatile MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethod;

  public static MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethod() {
    return getCancelRideMethodHelper();
  }

  /**
   * The reply type is the shared Empty message from the common package, which
   * CreatePublicTransportRide and CancelTrackedRide also return.
   */
  private static MethodDescriptor<CancelRideRequest,
      Empty> getCancelRideMethodHelper() {
    MethodDescriptor<CancelRideRequest, Empty> getCancelRideMethod;
    if ((getCancelRideMethod = S2SDemandApiGrpc.getCancelRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCancelRideMethod = S2SDemandApiGrpc.getCancelRideMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/CancelRide". Being unary, the call still carries
          // exactly one reply, an Empty value parsed by its own marshaller.
          S2SDemandApiGrpc.getCancelRideMethod = getCancelRideMethod = 
              MethodDescriptor.<CancelRideRequest, Empty>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "CancelRide"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      CancelRideRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getCancelRideMethod;
  }

  @Deprecated // Use {@link #getGetRideLocationAndEtaMethod()} instead. 
  public static final MethodDescriptor<GetRideLocationRequest,
      RideLocation> METHOD_GET_RIDE_LOCATION_AND_ETA = getGetRideLocationAndEtaMethodHelper();

  private static volatile MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod;

  public static MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod() {
    return getGetRideLocationAndEtaMethodHelper();
  }

  /**
   * Same double-checked pattern, with its own cache field so that this descriptor is built
   * independently of the others.
   */
  private static MethodDescriptor<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethodHelper() {
    MethodDescriptor<GetRideLocationRequest, RideLocation> getGetRideLocationAndEtaMethod;
    if ((getGetRideLocationAndEtaMethod = S2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideLocationAndEtaMethod = S2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
          // Produces "demand.v2.s2s.S2SDemandApi/GetRideLocationAndEta". The request type is
          // GetRideLocationRequest, without the Eta part, and the reply is RideLocation.
          S2SDemandApiGrpc.getGetRideLocationAndEtaMethod = getGetRideLocationAndEtaMethod = 
              MethodDescriptor.<GetRideLocationRequest, RideLocation>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRideLocationAndEta"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetRideLocationRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideLocation.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetRideLocationAndEtaMethod;
  }

  @Deprecated // Use {@link #getCreatePublicTransportRideMethod()} instead. 
  public static final MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> METHOD_CREATE_PUBLIC_TRANSPORT_RIDE = getCreatePublicTransportRideMethodHelper();

  private static volatile MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod;

  public static MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod() {
    return getCreatePublicTransportRideMethodHelper();
  }

  /**
   * Same lazy, locked build as the others, filled at class init through
   * METHOD_CREATE_PUBLIC_TRANSPORT_RIDE.
   */
  private static MethodDescriptor<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethodHelper() {
    MethodDescriptor<CreatePublicTransportRideRequest, Empty> getCreatePublicTransportRideMethod;
    if ((getCreatePublicTransportRideMethod = S2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCreatePublicTransportRideMethod = S2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/CreatePublicTransportRide". Unlike CreateRide,
          // which answers with a Ride, this method answers with Empty.
          S2SDemandApiGrpc.getCreatePublicTransportRideMethod = getCreatePublicTransportRideMethod = 
              MethodDescriptor.<CreatePublicTransportRideRequest, Empty>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "CreatePublicTransportRide"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      CreatePublicTransportRideRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getCreatePublicTransportRideMethod;
  }

  @Deprecated // Use {@link #getGetRideTrackingDetailsMethod()} instead. 
  public static final MethodDescriptor<GetRideTrackingDetailsRequest,
      RideTrackingDetails> METHOD_GET_RIDE_TRACKING_DETAILS = getGetRideTrackingDetailsMethodHelper();

  private static volatile MethodDescriptor<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethod;

  public static MethodDescriptor<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethod() {
    return getGetRideTrackingDetailsMethodHelper();
  }

  /**
   * Double-checked build; the local copy keeps the fast path to a single volatile read.
   */
  private static MethodDescriptor<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethodHelper() {
    MethodDescriptor<GetRideTrackingDetailsRequest, RideTrackingDetails> getGetRideTrackingDetailsMethod;
    if ((getGetRideTrackingDetailsMethod = S2SDemandApiGrpc.getGetRideTrackingDetailsMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideTrackingDetailsMethod = S2SDemandApiGrpc.getGetRideTrackingDetailsMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/GetRideTrackingDetails"; the reply is parsed
          // into a RideTrackingDetails on the client side.
          S2SDemandApiGrpc.getGetRideTrackingDetailsMethod = getGetRideTrackingDetailsMethod = 
              MethodDescriptor.<GetRideTrackingDetailsRequest, RideTrackingDetails>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetRideTrackingDetails"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetRideTrackingDetailsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideTrackingDetails.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetRideTrackingDetailsMethod;
  }

  @Deprecated // Use {@link #getCancelTrackedRideMethod()} instead. 
  public static final MethodDescriptor<CancelTrackedRideRequest,
      Empty> METHOD_CANCEL_TRACKED_RIDE = getCancelTrackedRideMethodHelper();

  private static volatile MethodDescriptor<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethod;

  public static MethodDescriptor<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethod() {
    return getCancelTrackedRideMethodHelper();
  }

  /**
   * This cache is separate from CancelRide's even though both methods reply with Empty.
   */
  private static MethodDescriptor<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethodHelper() {
    MethodDescriptor<CancelTrackedRideRequest, Empty> getCancelTrackedRideMethod;
    if ((getCancelTrackedRideMethod = S2SDemandApiGrpc.getCancelTrackedRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCancelTrackedRideMethod = S2SDemandApiGrpc.getCancelTrackedRideMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/CancelTrackedRide", with a
          // CancelTrackedRideRequest request marshaller.
          S2SDemandApiGrpc.getCancelTrackedRideMethod = getCancelTrackedRideMethod = 
              MethodDescriptor.<CancelTrackedRideRequest, Empty>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "CancelTrackedRide"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      CancelTrackedRideRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getCancelTrackedRideMethod;
  }

  @Deprecated // Use {@link #getGetOfferTrackingDetailsMethod()} instead. 
  public static final MethodDescriptor<GetOfferTrackingDetailsRequest,
      RideOffer> METHOD_GET_OFFER_TRACKING_DETAILS = getGetOfferTrackingDetailsMethodHelper();

  private static volatile MethodDescriptor<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethod;

  public static MethodDescriptor<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethod() {
    return getGetOfferTrackingDetailsMethodHelper();
  }

  /**
   * Same double-checked build, keyed to GetOfferTrackingDetails.
   */
  private static MethodDescriptor<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethodHelper() {
    MethodDescriptor<GetOfferTrackingDetailsRequest, RideOffer> getGetOfferTrackingDetailsMethod;
    if ((getGetOfferTrackingDetailsMethod = S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetOfferTrackingDetailsMethod = S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/GetOfferTrackingDetails". Its reply is a single
          // RideOffer, not the RideOffersResponse of GetRideOffers.
          S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod = getGetOfferTrackingDetailsMethod = 
              MethodDescriptor.<GetOfferTrackingDetailsRequest, RideOffer>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetOfferTrackingDetails"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetOfferTrackingDetailsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      RideOffer.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetOfferTrackingDetailsMethod;
  }

  /**
   * Last class-init constant. Once class initialization ends, all twelve method caches hold their
   * descriptors, so later helper calls never take the lock; only the service descriptor is still
   * built on demand.
   */
  @Deprecated // Use {@link #getGetVerticalsCoverageMethod()} instead. 
  public static final MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> METHOD_GET_VERTICALS_COVERAGE = getGetVerticalsCoverageMethodHelper();

  private static volatile MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod;

  public static MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod() {
    return getGetVerticalsCoverageMethodHelper();
  }

  private static MethodDescriptor<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethodHelper() {
    MethodDescriptor<GetVerticalsCoverageRequest, VerticalsCoverageResponse> getGetVerticalsCoverageMethod;
    if ((getGetVerticalsCoverageMethod = S2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetVerticalsCoverageMethod = S2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
          // Full name "demand.v2.s2s.S2SDemandApi/GetVerticalsCoverage"; the request is
          // GetVerticalsCoverageRequest and the reply is VerticalsCoverageResponse.
          S2SDemandApiGrpc.getGetVerticalsCoverageMethod = getGetVerticalsCoverageMethod = 
              MethodDescriptor.<GetVerticalsCoverageRequest, VerticalsCoverageResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "demand.v2.s2s.S2SDemandApi", "GetVerticalsCoverage"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetVerticalsCoverageRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      VerticalsCoverageResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
    return getGetVerticalsCoverageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static S2SDemandApiStub newStub(Channel channel) {
    // The stub keeps the given channel and uses default CallOptions. It has no way to shut the
    // channel down, so that stays with the caller.
    return new S2SDemandApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static S2SDemandApiBlockingStub newBlockingStub(
      Channel channel) {
    // Each call on the returned stub ties up the calling thread until the reply or an error
    // arrives.
    return new S2SDemandApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static S2SDemandApiFutureStub newFutureStub(
      Channel channel) {
    // The returned stub starts calls without blocking and hands back one ListenableFuture per
    // call.
    return new S2SDemandApiFutureStub(channel);
  }

  /**
   * Server-side base. A service extends it, overrides the methods it supports, and registers the
   * result of bindService with a server. Any method left as is answers UNIMPLEMENTED through its
   * observer, so a partial implementation still serves the rest.
   */
  public static abstract class S2SDemandApiImplBase {

    /**
     * This default body runs for any call a subclass does not override. It hands this method's
     * descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall and does not use the request.
     */
    public void getRideOffers(RideOffersRequest request,
        StreamObserver<RideOffersResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideOffersMethodHelper(), responseObserver);
    }

    /**
     * As with getRideOffers, the default ignores the request. An override must end the call on
     * responseObserver, either with onNext followed by onCompleted, or with onError.
     */
    public void createRide(CreateRideRequest request,
        StreamObserver<Ride> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateRideMethodHelper(), responseObserver);
    }

    /**
     * An override that calls onCompleted without onNext leaves a unary client with no value, and
     * the client side treats that as an error.
     */
    public void getRide(GetRideRequest request,
        StreamObserver<Ride> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideMethodHelper(), responseObserver);
    }

    public void getRidesByUser(GetRideListByUserRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRidesByUserMethodHelper(), responseObserver);
    }

    public void getRides(GetRideListRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRidesMethodHelper(), responseObserver);
    }

    /**
     * The reply is Empty, but an override still has to send one Empty value before completing,
     * because the call is unary.
     */
    public void cancelRide(CancelRideRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCancelRideMethodHelper(), responseObserver);
    }

    /**
     * Default reports UNIMPLEMENTED; the descriptor passed identifies the GetRideLocationAndEta
     * method in that status.
     */
    public void getRideLocationAndEta(GetRideLocationRequest request,
        StreamObserver<RideLocation> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideLocationAndEtaMethodHelper(), responseObserver);
    }

    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreatePublicTransportRideMethodHelper(), responseObserver);
    }

    public void getRideTrackingDetails(GetRideTrackingDetailsRequest request,
        StreamObserver<RideTrackingDetails> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRideTrackingDetailsMethodHelper(), responseObserver);
    }

    public void cancelTrackedRide(CancelTrackedRideRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCancelTrackedRideMethodHelper(), responseObserver);
    }

    public void getOfferTrackingDetails(GetOfferTrackingDetailsRequest request,
        StreamObserver<RideOffer> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetOfferTrackingDetailsMethodHelper(), responseObserver);
    }

    /**
     * Last default body; each of the twelve defaults passes its own helper's descriptor, so the
     * error names the method that was actually called.
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        StreamObserver<VerticalsCoverageResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetVerticalsCoverageMethodHelper(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. It builds a definition for
     * getServiceDescriptor() and adds twelve entries, each pairing a descriptor with a
     * MethodHandlers that carries this object and the matching METHODID, adapted by
     * asyncUnaryCall. build() fails unless the entries match the service descriptor's methods one
     * to one and by instance. Pairing a descriptor with the wrong id would send requests to the
     * wrong override and fail on the casts in invoke.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(S2SDemandApiGrpc.getServiceDescriptor())
              .addMethod(
                getGetRideOffersMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<RideOffersRequest, RideOffersResponse>) new MethodHandlers<
                    RideOffersRequest,
                    RideOffersResponse>(
                      this, METHODID_GET_RIDE_OFFERS)))
              .addMethod(
                getCreateRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CreateRideRequest, Ride>) new MethodHandlers<
                    CreateRideRequest,
                    Ride>(
                      this, METHODID_CREATE_RIDE)))
              .addMethod(
                getGetRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideRequest, Ride>) new MethodHandlers<
                    GetRideRequest,
                    Ride>(
                      this, METHODID_GET_RIDE)))
              .addMethod(
                getGetRidesByUserMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideListByUserRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListByUserRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES_BY_USER)))
              .addMethod(
                getGetRidesMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideListRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES)))
              .addMethod(
                getCancelRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CancelRideRequest, Empty>) new MethodHandlers<
                    CancelRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_RIDE)))
              .addMethod(
                getGetRideLocationAndEtaMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideLocationRequest, RideLocation>) new MethodHandlers<
                    GetRideLocationRequest,
                    RideLocation>(
                      this, METHODID_GET_RIDE_LOCATION_AND_ETA)))
              .addMethod(
                getCreatePublicTransportRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CreatePublicTransportRideRequest, Empty>) new MethodHandlers<
                    CreatePublicTransportRideRequest,
                    Empty>(
                      this, METHODID_CREATE_PUBLIC_TRANSPORT_RIDE)))
              .addMethod(
                getGetRideTrackingDetailsMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetRideTrackingDetailsRequest, RideTrackingDetails>) new MethodHandlers<
                    GetRideTrackingDetailsRequest,
                    RideTrackingDetails>(
                      this, METHODID_GET_RIDE_TRACKING_DETAILS)))
              .addMethod(
                getCancelTrackedRideMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<CancelTrackedRideRequest, Empty>) new MethodHandlers<
                    CancelTrackedRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_TRACKED_RIDE)))
              .addMethod(
                getGetOfferTrackingDetailsMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetOfferTrackingDetailsRequest, RideOffer>) new MethodHandlers<
                    GetOfferTrackingDetailsRequest,
                    RideOffer>(
                      this, METHODID_GET_OFFER_TRACKING_DETAILS)))
              .addMethod(
                getGetVerticalsCoverageMethodHelper(),
                ServerCalls.asyncUnaryCall(
                  (ServerCalls.UnaryMethod<GetVerticalsCoverageRequest, VerticalsCoverageResponse>) new MethodHandlers<
                    GetVerticalsCoverageRequest,
                    VerticalsCoverageResponse>(
                      this, METHODID_GET_VERTICALS_COVERAGE))).build();
    }
  }

  /**
   * Callback-style client: each call returns at once and delivers its outcome to the given
   * observer. Changing options, such as adding a deadline, yields a new stub through build rather
   * than altering this one.
   */
  public static final class S2SDemandApiStub extends AbstractStub<S2SDemandApiStub> {
    /**
     * Private: only newStub creates a stub from scratch, with default call options.
     */
    private S2SDemandApiStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed CallOptions into the copy.
     */
    private S2SDemandApiStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when copying the stub with new options; returning the concrete type
     * keeps this class's call methods available on the copy.
     */
    @Override
    protected S2SDemandApiStub build(Channel channel,
        CallOptions callOptions) {
      return new S2SDemandApiStub(channel, callOptions);
    }

    /**
     * Opens a fresh ClientCall with the stub's current options on each invocation. The method
     * returns before the reply arrives, and responseObserver then receives onNext and onCompleted,
     * or onError with the failure status.
     */
    public void getRideOffers(RideOffersRequest request,
        StreamObserver<RideOffersResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideOffersMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns before the server answers; the created Ride, or the failure status through onError,
     * arrives on responseObserver.
     */
    public void createRide(CreateRideRequest request,
        StreamObserver<Ride> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRide(GetRideRequest request,
        StreamObserver<Ride> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRidesByUser(GetRideListByUserRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRidesByUserMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRides(GetRideListRequest request,
        StreamObserver<RideQueryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRidesMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * Success shows up as onNext with an Empty value followed by onCompleted; a failed cancel
     * shows up only as onError.
     */
    public void cancelRide(CancelRideRequest request,
        StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRideLocationAndEta(GetRideLocationRequest request,
        StreamObserver<RideLocation> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRideTrackingDetails(GetRideTrackingDetailsRequest request,
        StreamObserver<RideTrackingDetails> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRideTrackingDetailsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void cancelTrackedRide(CancelTrackedRideRequest request,
        StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelTrackedRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getOfferTrackingDetails(GetOfferTrackingDetailsRequest request,
        StreamObserver<RideOffer> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOfferTrackingDetailsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same path as the other methods. Each invocation gets its own ClientCall, so concurrent calls
     * on one stub share only the channel and the options.
     */
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        StreamObserver<VerticalsCoverageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method returns the reply directly. A copy made with a deadline, for
   * example through withDeadlineAfter, which calls build, limits how long the thread can wait.
   */
  public static final class S2SDemandApiBlockingStub extends AbstractStub<S2SDemandApiBlockingStub> {
    private S2SDemandApiBlockingStub(Channel channel) {
      // Private; newBlockingStub is the public way to get one with default options.
      super(channel);
    }

    private S2SDemandApiBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub produce option-changed copies that are still blocking stubs.
     */
    @Override
    protected S2SDemandApiBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new S2SDemandApiBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single reply arrives; a failed call surfaces as a
     * StatusRuntimeException rather than as a return value.
     */
    public RideOffersResponse getRideOffers(RideOffersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideOffersMethodHelper(), getCallOptions(), request);
    }

    public Ride createRide(CreateRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateRideMethodHelper(), getCallOptions(), request);
    }

    public Ride getRide(GetRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideMethodHelper(), getCallOptions(), request);
    }

    /**
     * Returns the whole RideQueryResponse at once; as a unary call, the rides are not delivered
     * one at a time.
     */
    public RideQueryResponse getRidesByUser(GetRideListByUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRidesByUserMethodHelper(), getCallOptions(), request);
    }

    public RideQueryResponse getRides(GetRideListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRidesMethodHelper(), getCallOptions(), request);
    }

    /**
     * The Empty return carries no data; returning normally is itself the sign that the server
     * completed the call.
     */
    public Empty cancelRide(CancelRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCancelRideMethodHelper(), getCallOptions(), request);
    }

    public RideLocation getRideLocationAndEta(GetRideLocationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideLocationAndEtaMethodHelper(), getCallOptions(), request);
    }

    public Empty createPublicTransportRide(CreatePublicTransportRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreatePublicTransportRideMethodHelper(), getCallOptions(), request);
    }

    public RideTrackingDetails getRideTrackingDetails(GetRideTrackingDetailsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRideTrackingDetailsMethodHelper(), getCallOptions(), request);
    }

    public Empty cancelTrackedRide(CancelTrackedRideRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCancelTrackedRideMethodHelper(), getCallOptions(), request);
    }

    public RideOffer getOfferTrackingDetails(GetOfferTrackingDetailsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOfferTrackingDetailsMethodHelper(), getCallOptions(), request);
    }

    /**
     * Same blocking path as the others; the call uses whatever deadline or other options this stub
     * copy carries.
     */
    public VerticalsCoverageResponse getVerticalsCoverage(GetVerticalsCoverageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVerticalsCoverageMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Each method takes only the request, with no observer. The return type ListenableFuture is parameterized with
   * the method's response type.
   */
  public static final class S2SDemandApiFutureStub extends AbstractStub<S2SDemandApiFutureStub> {
    /**
     * Private, like the other stubs; newFutureStub is the public way in.
     */
    private S2SDemandApiFutureStub(Channel channel) {
      super(channel);
    }

    private S2SDemandApiFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub build option-changed copies of the future stub.
     */
    @Override
    protected S2SDemandApiFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new S2SDemandApiFutureStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once. The future completes with the response or fails with
     * the call's status, and cancelling the future cancels the call.
     */
    public ListenableFuture<RideOffersResponse> getRideOffers(
        RideOffersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideOffersMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<Ride> createRide(
        CreateRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateRideMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<Ride> getRide(
        GetRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<RideQueryResponse> getRidesByUser(
        GetRideListByUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRidesByUserMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<RideQueryResponse> getRides(
        GetRideListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRidesMethodHelper(), getCallOptions()), request);
    }

    /**
     * The future's Empty value has no content; the future succeeding is the signal that the server
     * completed the call normally.
     */
    public ListenableFuture<Empty> cancelRide(
        CancelRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCancelRideMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<RideLocation> getRideLocationAndEta(
        GetRideLocationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> createPublicTransportRide(
        CreatePublicTransportRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<RideTrackingDetails> getRideTrackingDetails(
        GetRideTrackingDetailsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRideTrackingDetailsMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<Empty> cancelTrackedRide(
        CancelTrackedRideRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCancelTrackedRideMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<RideOffer> getOfferTrackingDetails(
        GetOfferTrackingDetailsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOfferTrackingDetailsMethodHelper(), getCallOptions()), request);
    }

    public ListenableFuture<VerticalsCoverageResponse> getVerticalsCoverage(
        GetVerticalsCoverageRequest request) {
      // Each invocation opens its own ClientCall, so the returned futures for separate calls
      // complete independently.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys for MethodHandlers: each constant ties one entry in bindService to one case in
   * invoke, and they are used only inside this class. They must stay distinct, since duplicate
   * case labels do not compile.
   */
  private static final int METHODID_GET_RIDE_OFFERS = 0;
  private static final int METHODID_CREATE_RIDE = 1;
  private static final int METHODID_GET_RIDE = 2;
  private static final int METHODID_GET_RIDES_BY_USER = 3;
  private static final int METHODID_GET_RIDES = 4;
  private static final int METHODID_CANCEL_RIDE = 5;
  private static final int METHODID_GET_RIDE_LOCATION_AND_ETA = 6;
  private static final int METHODID_CREATE_PUBLIC_TRANSPORT_RIDE = 7;
  private static final int METHODID_GET_RIDE_TRACKING_DETAILS = 8;
  private static final int METHODID_CANCEL_TRACKED_RIDE = 9;
  private static final int METHODID_GET_OFFER_TRACKING_DETAILS = 10;
  /**
   * Highest id, 11, for the twelfth method. Another method would take 12 and need a case in
   * invoke, a binding in bindService and an entry in getServiceDescriptor.
   */
  private static final int METHODID_GET_VERTICALS_COVERAGE = 11;

  /**
   * One instance per bound method: it remembers the service object and an id, and its two-argument
   * invoke switches on the id to call the matching override, with the request and observer cast to
   * that method's types. It also implements the streaming interfaces, but bindService wraps every
   * instance with asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.BidiStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The object bindService was called on; calls reach its overrides or the UNIMPLEMENTED
     * defaults.
     */
    private final S2SDemandApiImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction.
     */
    private final int methodId;

    MethodHandlers(S2SDemandApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs once per incoming unary call. The unchecked casts hold because bindService created this
     * handler with the types of the method its id names. For example, id 5 was bound with the
     * CancelRide descriptor, so the request is a CancelRideRequest and the observer takes Empty.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // Each case ends in break, so exactly one override runs per call.
        case METHODID_GET_RIDE_OFFERS:
          serviceImpl.getRideOffers((RideOffersRequest) request,
              (StreamObserver<RideOffersResponse>) responseObserver);
          break;
        case METHODID_CREATE_RIDE:
          serviceImpl.createRide((CreateRideRequest) request,
              (StreamObserver<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDE:
          serviceImpl.getRide((GetRideRequest) request,
              (StreamObserver<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDES_BY_USER:
          serviceImpl.getRidesByUser((GetRideListByUserRequest) request,
              (StreamObserver<RideQueryResponse>) responseObserver);
          break;
        case METHODID_GET_RIDES:
          serviceImpl.getRides((GetRideListRequest) request,
              (StreamObserver<RideQueryResponse>) responseObserver);
          break;
        case METHODID_CANCEL_RIDE:
          serviceImpl.cancelRide((CancelRideRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_LOCATION_AND_ETA:
          serviceImpl.getRideLocationAndEta((GetRideLocationRequest) request,
              (StreamObserver<RideLocation>) responseObserver);
          break;
        case METHODID_CREATE_PUBLIC_TRANSPORT_RIDE:
          serviceImpl.createPublicTransportRide((CreatePublicTransportRideRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_TRACKING_DETAILS:
          serviceImpl.getRideTrackingDetails((GetRideTrackingDetailsRequest) request,
              (StreamObserver<RideTrackingDetails>) responseObserver);
          break;
        case METHODID_CANCEL_TRACKED_RIDE:
          serviceImpl.cancelTrackedRide((CancelTrackedRideRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_OFFER_TRACKING_DETAILS:
          serviceImpl.getOfferTrackingDetails((GetOfferTrackingDetailsRequest) request,
              (StreamObserver<RideOffer>) responseObserver);
          break;
        case METHODID_GET_VERTICALS_COVERAGE:
          serviceImpl.getVerticalsCoverage((GetVerticalsCoverageRequest) request,
              (StreamObserver<VerticalsCoverageResponse>) responseObserver);
          break;
        // An id outside 0 to 11 can only come from a bad pairing at construction, so it fails
        // loudly with AssertionError instead of dropping the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client- and bidi-streaming calls. The switch has only a default, so it
     * throws AssertionError for every id, in line with all twelve methods being bound as unary.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily and cached like the method descriptors; volatile for the same publication reason.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the method helpers. The builder takes its descriptors from the
   * helpers, so it holds the very instances that the stubs and bindService use, and that identity
   * is what lets ServerServiceDefinition accept the bindings. The order of addMethod calls here
   * need not match bindService, because entries are matched by full name.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (S2SDemandApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetRideOffersMethodHelper())
              .addMethod(getCreateRideMethodHelper())
              .addMethod(getGetRideMethodHelper())
              .addMethod(getGetRidesByUserMethodHelper())
              .addMethod(getGetRidesMethodHelper())
              .addMethod(getCancelRideMethodHelper())
              .addMethod(getGetRideLocationAndEtaMethodHelper())
              .addMethod(getCreatePublicTransportRideMethodHelper())
              .addMethod(getGetRideTrackingDetailsMethodHelper())
              .addMethod(getCancelTrackedRideMethodHelper())
              .addMethod(getGetOfferTrackingDetailsMethodHelper())
              .addMethod(getGetVerticalsCoverageMethodHelper())
              .build();
        }
      }
    }
    // result is either the cached descriptor or the one just built under the lock.
    return result;
  }
}
