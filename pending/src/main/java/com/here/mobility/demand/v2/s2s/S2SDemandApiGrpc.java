package com.here.mobility.demand.v2.s2s;

import com.google.a.f.a.n;
import com.here.mobility.demand.v2.common.Empty;
import com.here.mobility.demand.v2.common.Ride;
import com.here.mobility.demand.v2.common.RideLocation;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQueryResponse;
import com.here.mobility.demand.v2.common.RideTrackingDetails;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;

import io.b.af;
import io.b.an;
import io.b.ap;
import io.b.c.a.b_2;
import io.b.c_2;
import io.b.d.a_2;
import io.b.d.g;
import io.b.d.h;
import io.b.d_2;

public final class S2SDemandApiGrpc {

  /**
   * The constructor is private, so this class is never instantiated and holds only static members
   * and nested types.
   */
  private S2SDemandApiGrpc() {}

  /**
   * Each method builder repeats this string as a literal instead of using the constant. It must
   * stay equal to this value, since getServiceDescriptor builds from SERVICE_NAME and then adds
   * those methods.
   */
  public static final String SERVICE_NAME = "demand.v2.s2s.S2SDemandApi";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use {@link #getGetRideOffersMethod()} instead. 
  public static final af<RideOffersRequest,
      RideOffersResponse> METHOD_GET_RIDE_OFFERS = getGetRideOffersMethodHelper();

  /**
   * This field has no initializer, so class initialization does not reset it.
   * METHOD_GET_RIDE_OFFERS above is built first, and its helper stores the instance here. Adding
   * an explicit "= null" would clear the field after that, and the next getter call would build a
   * second descriptor. The deprecated constant and the getter would then return different objects.
   */
  private static volatile af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod;

  public static af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethod() {
    return getGetRideOffersMethodHelper();
  }

  private static af<RideOffersRequest,
      RideOffersResponse> getGetRideOffersMethodHelper() {
    af<RideOffersRequest, RideOffersResponse> getGetRideOffersMethod;
    // The volatile field is read once into the local. After initialization this path returns
    // without taking the lock.
    if ((getGetRideOffersMethod = S2SDemandApiGrpc.getGetRideOffersMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        // The field is checked again under the class lock, so two threads that both passed the
        // first check still build only one instance.
        if ((getGetRideOffersMethod = S2SDemandApiGrpc.getGetRideOffersMethod) == null) {
          // Both the field and the local are assigned, so the return below needs no second
          // volatile read. The request type's default instance goes to .a and the response type's
          // to .b, matching the order of the type arguments.
          S2SDemandApiGrpc.getGetRideOffersMethod = getGetRideOffersMethod = 
              af.<RideOffersRequest, RideOffersResponse>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRideOffers"))
                  .a(true)
                  .a(b_2.a(
                      RideOffersRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideOffersResponse.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRideOffersMethod;
  }

  /**
   * Same arrangement as GetRideOffers. The deprecated constant is filled during class
   * initialization through the same helper as the getter, so both always return one shared
   * instance. The same holds for every METHOD_ constant below, each paired with a volatile field
   * that has no initializer.
   */
  @Deprecated // Use {@link #getCreateRideMethod()} instead. 
  public static final af<CreateRideRequest,
      Ride> METHOD_CREATE_RIDE = getCreateRideMethodHelper();

  private static volatile af<CreateRideRequest,
      Ride> getCreateRideMethod;

  public static af<CreateRideRequest,
      Ride> getCreateRideMethod() {
    return getCreateRideMethodHelper();
  }

  private static af<CreateRideRequest,
      Ride> getCreateRideMethodHelper() {
    af<CreateRideRequest, Ride> getCreateRideMethod;
    if ((getCreateRideMethod = S2SDemandApiGrpc.getCreateRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCreateRideMethod = S2SDemandApiGrpc.getCreateRideMethod) == null) {
          S2SDemandApiGrpc.getCreateRideMethod = getCreateRideMethod = 
              af.<CreateRideRequest, Ride>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "CreateRide"))
                  .a(true)
                  .a(b_2.a(
                      CreateRideRequest.getDefaultInstance()))
                  .b(b_2.a(
                      Ride.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getCreateRideMethod;
  }

  @Deprecated // Use {@link #getGetRideMethod()} instead. 
  public static final af<GetRideRequest,
      Ride> METHOD_GET_RIDE = getGetRideMethodHelper();

  private static volatile af<GetRideRequest,
      Ride> getGetRideMethod;

  public static af<GetRideRequest,
      Ride> getGetRideMethod() {
    return getGetRideMethodHelper();
  }

  private static af<GetRideRequest,
      Ride> getGetRideMethodHelper() {
    af<GetRideRequest, Ride> getGetRideMethod;
    if ((getGetRideMethod = S2SDemandApiGrpc.getGetRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideMethod = S2SDemandApiGrpc.getGetRideMethod) == null) {
          S2SDemandApiGrpc.getGetRideMethod = getGetRideMethod = 
              af.<GetRideRequest, Ride>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRide"))
                  .a(true)
                  .a(b_2.a(
                      GetRideRequest.getDefaultInstance()))
                  .b(b_2.a(
                      Ride.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRideMethod;
  }

  @Deprecated // Use {@link #getGetRidesByUserMethod()} instead. 
  public static final af<GetRideListByUserRequest,
      RideQueryResponse> METHOD_GET_RIDES_BY_USER = getGetRidesByUserMethodHelper();

  private static volatile af<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethod;

  public static af<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethod() {
    return getGetRidesByUserMethodHelper();
  }

  private static af<GetRideListByUserRequest,
      RideQueryResponse> getGetRidesByUserMethodHelper() {
    af<GetRideListByUserRequest, RideQueryResponse> getGetRidesByUserMethod;
    if ((getGetRidesByUserMethod = S2SDemandApiGrpc.getGetRidesByUserMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRidesByUserMethod = S2SDemandApiGrpc.getGetRidesByUserMethod) == null) {
          S2SDemandApiGrpc.getGetRidesByUserMethod = getGetRidesByUserMethod = 
              af.<GetRideListByUserRequest, RideQueryResponse>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRidesByUser"))
                  .a(true)
                  .a(b_2.a(
                      GetRideListByUserRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideQueryResponse.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRidesByUserMethod;
  }

  @Deprecated // Use {@link #getGetRidesMethod()} instead. 
  public static final af<GetRideListRequest,
      RideQueryResponse> METHOD_GET_RIDES = getGetRidesMethodHelper();

  private static volatile af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod;

  public static af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethod() {
    return getGetRidesMethodHelper();
  }

  private static af<GetRideListRequest,
      RideQueryResponse> getGetRidesMethodHelper() {
    af<GetRideListRequest, RideQueryResponse> getGetRidesMethod;
    if ((getGetRidesMethod = S2SDemandApiGrpc.getGetRidesMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRidesMethod = S2SDemandApiGrpc.getGetRidesMethod) == null) {
          S2SDemandApiGrpc.getGetRidesMethod = getGetRidesMethod = 
              af.<GetRideListRequest, RideQueryResponse>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRides"))
                  .a(true)
                  .a(b_2.a(
                      GetRideListRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideQueryResponse.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRidesMethod;
  }

  @Deprecated // Use {@link #getCancelRideMethod()} instead. 
  public static final af<CancelRideRequest,
      Empty> METHOD_CANCEL_RIDE = getCancelRideMethodHelper();

  private static volatile af<CancelRideRequest,
      Empty> getCancelRideMethod;

  public static af<CancelRideRequest,
      Empty> getCancelRideMethod() {
    return getCancelRideMethodHelper();
  }

  private static af<CancelRideRequest,
      Empty> getCancelRideMethodHelper() {
    af<CancelRideRequest, Empty> getCancelRideMethod;
    if ((getCancelRideMethod = S2SDemandApiGrpc.getCancelRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCancelRideMethod = S2SDemandApiGrpc.getCancelRideMethod) == null) {
          S2SDemandApiGrpc.getCancelRideMethod = getCancelRideMethod = 
              af.<CancelRideRequest, Empty>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "CancelRide"))
                  .a(true)
                  .a(b_2.a(
                      CancelRideRequest.getDefaultInstance()))
                  .b(b_2.a(
                      Empty.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getCancelRideMethod;
  }

  @Deprecated // Use {@link #getGetRideLocationAndEtaMethod()} instead. 
  public static final af<GetRideLocationRequest,
      RideLocation> METHOD_GET_RIDE_LOCATION_AND_ETA = getGetRideLocationAndEtaMethodHelper();

  private static volatile af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod;

  public static af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethod() {
    return getGetRideLocationAndEtaMethodHelper();
  }

  private static af<GetRideLocationRequest,
      RideLocation> getGetRideLocationAndEtaMethodHelper() {
    af<GetRideLocationRequest, RideLocation> getGetRideLocationAndEtaMethod;
    if ((getGetRideLocationAndEtaMethod = S2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideLocationAndEtaMethod = S2SDemandApiGrpc.getGetRideLocationAndEtaMethod) == null) {
          S2SDemandApiGrpc.getGetRideLocationAndEtaMethod = getGetRideLocationAndEtaMethod = 
              af.<GetRideLocationRequest, RideLocation>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRideLocationAndEta"))
                  .a(true)
                  .a(b_2.a(
                      GetRideLocationRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideLocation.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRideLocationAndEtaMethod;
  }

  @Deprecated // Use {@link #getCreatePublicTransportRideMethod()} instead. 
  public static final af<CreatePublicTransportRideRequest,
      Empty> METHOD_CREATE_PUBLIC_TRANSPORT_RIDE = getCreatePublicTransportRideMethodHelper();

  private static volatile af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod;

  public static af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethod() {
    return getCreatePublicTransportRideMethodHelper();
  }

  private static af<CreatePublicTransportRideRequest,
      Empty> getCreatePublicTransportRideMethodHelper() {
    af<CreatePublicTransportRideRequest, Empty> getCreatePublicTransportRideMethod;
    if ((getCreatePublicTransportRideMethod = S2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCreatePublicTransportRideMethod = S2SDemandApiGrpc.getCreatePublicTransportRideMethod) == null) {
          S2SDemandApiGrpc.getCreatePublicTransportRideMethod = getCreatePublicTransportRideMethod = 
              af.<CreatePublicTransportRideRequest, Empty>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "CreatePublicTransportRide"))
                  .a(true)
                  .a(b_2.a(
                      CreatePublicTransportRideRequest.getDefaultInstance()))
                  .b(b_2.a(
                      Empty.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getCreatePublicTransportRideMethod;
  }

  @Deprecated // Use {@link #getGetRideTrackingDetailsMethod()} instead. 
  public static final af<GetRideTrackingDetailsRequest,
      RideTrackingDetails> METHOD_GET_RIDE_TRACKING_DETAILS = getGetRideTrackingDetailsMethodHelper();

  private static volatile af<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethod;

  public static af<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethod() {
    return getGetRideTrackingDetailsMethodHelper();
  }

  private static af<GetRideTrackingDetailsRequest,
      RideTrackingDetails> getGetRideTrackingDetailsMethodHelper() {
    af<GetRideTrackingDetailsRequest, RideTrackingDetails> getGetRideTrackingDetailsMethod;
    if ((getGetRideTrackingDetailsMethod = S2SDemandApiGrpc.getGetRideTrackingDetailsMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetRideTrackingDetailsMethod = S2SDemandApiGrpc.getGetRideTrackingDetailsMethod) == null) {
          S2SDemandApiGrpc.getGetRideTrackingDetailsMethod = getGetRideTrackingDetailsMethod = 
              af.<GetRideTrackingDetailsRequest, RideTrackingDetails>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetRideTrackingDetails"))
                  .a(true)
                  .a(b_2.a(
                      GetRideTrackingDetailsRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideTrackingDetails.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetRideTrackingDetailsMethod;
  }

  @Deprecated // Use {@link #getCancelTrackedRideMethod()} instead. 
  public static final af<CancelTrackedRideRequest,
      Empty> METHOD_CANCEL_TRACKED_RIDE = getCancelTrackedRideMethodHelper();

  private static volatile af<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethod;

  public static af<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethod() {
    return getCancelTrackedRideMethodHelper();
  }

  private static af<CancelTrackedRideRequest,
      Empty> getCancelTrackedRideMethodHelper() {
    af<CancelTrackedRideRequest, Empty> getCancelTrackedRideMethod;
    if ((getCancelTrackedRideMethod = S2SDemandApiGrpc.getCancelTrackedRideMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getCancelTrackedRideMethod = S2SDemandApiGrpc.getCancelTrackedRideMethod) == null) {
          S2SDemandApiGrpc.getCancelTrackedRideMethod = getCancelTrackedRideMethod = 
              af.<CancelTrackedRideRequest, Empty>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "CancelTrackedRide"))
                  .a(true)
                  .a(b_2.a(
                      CancelTrackedRideRequest.getDefaultInstance()))
                  .b(b_2.a(
                      Empty.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getCancelTrackedRideMethod;
  }

  @Deprecated // Use {@link #getGetOfferTrackingDetailsMethod()} instead. 
  public static final af<GetOfferTrackingDetailsRequest,
      RideOffer> METHOD_GET_OFFER_TRACKING_DETAILS = getGetOfferTrackingDetailsMethodHelper();

  private static volatile af<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethod;

  public static af<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethod() {
    return getGetOfferTrackingDetailsMethodHelper();
  }

  private static af<GetOfferTrackingDetailsRequest,
      RideOffer> getGetOfferTrackingDetailsMethodHelper() {
    af<GetOfferTrackingDetailsRequest, RideOffer> getGetOfferTrackingDetailsMethod;
    if ((getGetOfferTrackingDetailsMethod = S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetOfferTrackingDetailsMethod = S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod) == null) {
          S2SDemandApiGrpc.getGetOfferTrackingDetailsMethod = getGetOfferTrackingDetailsMethod = 
              af.<GetOfferTrackingDetailsRequest, RideOffer>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetOfferTrackingDetails"))
                  .a(true)
                  .a(b_2.a(
                      GetOfferTrackingDetailsRequest.getDefaultInstance()))
                  .b(b_2.a(
                      RideOffer.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetOfferTrackingDetailsMethod;
  }

  @Deprecated // Use {@link #getGetVerticalsCoverageMethod()} instead. 
  public static final af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> METHOD_GET_VERTICALS_COVERAGE = getGetVerticalsCoverageMethodHelper();

  private static volatile af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod;

  public static af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethod() {
    return getGetVerticalsCoverageMethodHelper();
  }

  private static af<GetVerticalsCoverageRequest,
      VerticalsCoverageResponse> getGetVerticalsCoverageMethodHelper() {
    af<GetVerticalsCoverageRequest, VerticalsCoverageResponse> getGetVerticalsCoverageMethod;
    if ((getGetVerticalsCoverageMethod = S2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
      synchronized (S2SDemandApiGrpc.class) {
        if ((getGetVerticalsCoverageMethod = S2SDemandApiGrpc.getGetVerticalsCoverageMethod) == null) {
          S2SDemandApiGrpc.getGetVerticalsCoverageMethod = getGetVerticalsCoverageMethod = 
              af.<GetVerticalsCoverageRequest, VerticalsCoverageResponse>e()
                  .a(af.c_2.UNARY)
                  .a(af.a(
                      "demand.v2.s2s.S2SDemandApi", "GetVerticalsCoverage"))
                  .a(true)
                  .a(b_2.a(
                      GetVerticalsCoverageRequest.getDefaultInstance()))
                  .b(b_2.a(
                      VerticalsCoverageResponse.getDefaultInstance()))
                  .a();
          }
        }
     }
    return getGetVerticalsCoverageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static S2SDemandApiStub newStub(d_2 channel) {
    return new S2SDemandApiStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static S2SDemandApiBlockingStub newBlockingStub(
      d_2 channel) {
    return new S2SDemandApiBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static S2SDemandApiFutureStub newFutureStub(
      d_2 channel) {
    return new S2SDemandApiFutureStub(channel);
  }

  /**
   * The class is abstract but has no abstract methods. A subclass overrides only the calls it
   * serves, while bindService, being final, always registers all twelve.
   */
  public static abstract class S2SDemandApiImplBase {

    /**
     * This default body runs for any call a subclass does not override. It hands this method's
     * descriptor and the observer to g.a and does not use the request.
     */
    public void getRideOffers(RideOffersRequest request,
        h<RideOffersResponse> responseObserver) {
      g.a(getGetRideOffersMethodHelper(), responseObserver);
    }

    public void createRide(CreateRideRequest request,
        h<Ride> responseObserver) {
      g.a(getCreateRideMethodHelper(), responseObserver);
    }

    public void getRide(GetRideRequest request,
        h<Ride> responseObserver) {
      g.a(getGetRideMethodHelper(), responseObserver);
    }

    public void getRidesByUser(GetRideListByUserRequest request,
        h<RideQueryResponse> responseObserver) {
      g.a(getGetRidesByUserMethodHelper(), responseObserver);
    }

    public void getRides(GetRideListRequest request,
        h<RideQueryResponse> responseObserver) {
      g.a(getGetRidesMethodHelper(), responseObserver);
    }

    public void cancelRide(CancelRideRequest request,
        h<Empty> responseObserver) {
      g.a(getCancelRideMethodHelper(), responseObserver);
    }

    public void getRideLocationAndEta(GetRideLocationRequest request,
        h<RideLocation> responseObserver) {
      g.a(getGetRideLocationAndEtaMethodHelper(), responseObserver);
    }

    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        h<Empty> responseObserver) {
      g.a(getCreatePublicTransportRideMethodHelper(), responseObserver);
    }

    public void getRideTrackingDetails(GetRideTrackingDetailsRequest request,
        h<RideTrackingDetails> responseObserver) {
      g.a(getGetRideTrackingDetailsMethodHelper(), responseObserver);
    }

    public void cancelTrackedRide(CancelTrackedRideRequest request,
        h<Empty> responseObserver) {
      g.a(getCancelTrackedRideMethodHelper(), responseObserver);
    }

    public void getOfferTrackingDetails(GetOfferTrackingDetailsRequest request,
        h<RideOffer> responseObserver) {
      g.a(getGetOfferTrackingDetailsMethodHelper(), responseObserver);
    }

    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        h<VerticalsCoverageResponse> responseObserver) {
      g.a(getGetVerticalsCoverageMethodHelper(), responseObserver);
    }

    /**
     * This method is final, so every subclass registers the same twelve methods with the same ids.
     */
    public final an bindService() {
      // Each descriptor is paired with a MethodHandlers carrying its METHODID. The pair must
      // match, because invoke picks the service method by id and casts the request and observer to
      // that method's types. A mismatched id would call the wrong method or fail with a
      // ClassCastException on the cast.
      return an.a(S2SDemandApiGrpc.getServiceDescriptor())
              .a(
                getGetRideOffersMethodHelper(),
                g.a(
                  (g.g_2<RideOffersRequest, RideOffersResponse>) new MethodHandlers<
                    RideOffersRequest,
                    RideOffersResponse>(
                      this, METHODID_GET_RIDE_OFFERS)))
              .a(
                getCreateRideMethodHelper(),
                g.a(
                  (g.g_2<CreateRideRequest, Ride>) new MethodHandlers<
                    CreateRideRequest,
                    Ride>(
                      this, METHODID_CREATE_RIDE)))
              .a(
                getGetRideMethodHelper(),
                g.a(
                  (g.g_2<GetRideRequest, Ride>) new MethodHandlers<
                    GetRideRequest,
                    Ride>(
                      this, METHODID_GET_RIDE)))
              .a(
                getGetRidesByUserMethodHelper(),
                g.a(
                  (g.g_2<GetRideListByUserRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListByUserRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES_BY_USER)))
              .a(
                getGetRidesMethodHelper(),
                g.a(
                  (g.g_2<GetRideListRequest, RideQueryResponse>) new MethodHandlers<
                    GetRideListRequest,
                    RideQueryResponse>(
                      this, METHODID_GET_RIDES)))
              .a(
                getCancelRideMethodHelper(),
                g.a(
                  (g.g_2<CancelRideRequest, Empty>) new MethodHandlers<
                    CancelRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_RIDE)))
              .a(
                getGetRideLocationAndEtaMethodHelper(),
                g.a(
                  (g.g_2<GetRideLocationRequest, RideLocation>) new MethodHandlers<
                    GetRideLocationRequest,
                    RideLocation>(
                      this, METHODID_GET_RIDE_LOCATION_AND_ETA)))
              .a(
                getCreatePublicTransportRideMethodHelper(),
                g.a(
                  (g.g_2<CreatePublicTransportRideRequest, Empty>) new MethodHandlers<
                    CreatePublicTransportRideRequest,
                    Empty>(
                      this, METHODID_CREATE_PUBLIC_TRANSPORT_RIDE)))
              .a(
                getGetRideTrackingDetailsMethodHelper(),
                g.a(
                  (g.g_2<GetRideTrackingDetailsRequest, RideTrackingDetails>) new MethodHandlers<
                    GetRideTrackingDetailsRequest,
                    RideTrackingDetails>(
                      this, METHODID_GET_RIDE_TRACKING_DETAILS)))
              .a(
                getCancelTrackedRideMethodHelper(),
                g.a(
                  (g.g_2<CancelTrackedRideRequest, Empty>) new MethodHandlers<
                    CancelTrackedRideRequest,
                    Empty>(
                      this, METHODID_CANCEL_TRACKED_RIDE)))
              .a(
                getGetOfferTrackingDetailsMethodHelper(),
                g.a(
                  (g.g_2<GetOfferTrackingDetailsRequest, RideOffer>) new MethodHandlers<
                    GetOfferTrackingDetailsRequest,
                    RideOffer>(
                      this, METHODID_GET_OFFER_TRACKING_DETAILS)))
              .a(
                getGetVerticalsCoverageMethodHelper(),
                g.a(
                  (g.g_2<GetVerticalsCoverageRequest, VerticalsCoverageResponse>) new MethodHandlers<
                    GetVerticalsCoverageRequest,
                    VerticalsCoverageResponse>(
                      this, METHODID_GET_VERTICALS_COVERAGE))).a();
    }
  }

  public static final class S2SDemandApiStub extends a_2<S2SDemandApiStub> {
    /**
     * The constructors are private, so stubs come only from newStub or from build.
     */
    private S2SDemandApiStub(d_2 channel) {
      super(channel);
    }

    private S2SDemandApiStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Each stub overrides build to return its own type. That way a copy made with other call
     * options keeps this class's methods.
     */
    @Override
    protected S2SDemandApiStub build(d_2 channel,
        c_2 callOptions) {
      return new S2SDemandApiStub(channel, callOptions);
    }

    public void getRideOffers(RideOffersRequest request,
        h<RideOffersResponse> responseObserver) {
      // getCallOptions() is read on every call rather than cached, so each call uses the options
      // of the stub it was made through.
      io.b.d.d_2.a(
          getChannel().a(getGetRideOffersMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void createRide(CreateRideRequest request,
        h<Ride> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCreateRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRide(GetRideRequest request,
        h<Ride> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRidesByUser(GetRideListByUserRequest request,
        h<RideQueryResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRidesByUserMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRides(GetRideListRequest request,
        h<RideQueryResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRidesMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void cancelRide(CancelRideRequest request,
        h<Empty> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCancelRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRideLocationAndEta(GetRideLocationRequest request,
        h<RideLocation> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void createPublicTransportRide(CreatePublicTransportRideRequest request,
        h<Empty> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getRideTrackingDetails(GetRideTrackingDetailsRequest request,
        h<RideTrackingDetails> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetRideTrackingDetailsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void cancelTrackedRide(CancelTrackedRideRequest request,
        h<Empty> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getCancelTrackedRideMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getOfferTrackingDetails(GetOfferTrackingDetailsRequest request,
        h<RideOffer> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetOfferTrackingDetailsMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
        h<VerticalsCoverageResponse> responseObserver) {
      io.b.d.d_2.a(
          getChannel().a(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Unlike the other two stubs, each method here passes the channel, descriptor, options and
   * request to one call in a single step, and returns the response type directly.
   */
  public static final class S2SDemandApiBlockingStub extends a_2<S2SDemandApiBlockingStub> {
    private S2SDemandApiBlockingStub(d_2 channel) {
      super(channel);
    }

    private S2SDemandApiBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected S2SDemandApiBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new S2SDemandApiBlockingStub(channel, callOptions);
    }

    public RideOffersResponse getRideOffers(RideOffersRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideOffersMethodHelper(), getCallOptions(), request);
    }

    public Ride createRide(CreateRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCreateRideMethodHelper(), getCallOptions(), request);
    }

    public Ride getRide(GetRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideMethodHelper(), getCallOptions(), request);
    }

    public RideQueryResponse getRidesByUser(GetRideListByUserRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRidesByUserMethodHelper(), getCallOptions(), request);
    }

    public RideQueryResponse getRides(GetRideListRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRidesMethodHelper(), getCallOptions(), request);
    }

    public Empty cancelRide(CancelRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCancelRideMethodHelper(), getCallOptions(), request);
    }

    public RideLocation getRideLocationAndEta(GetRideLocationRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideLocationAndEtaMethodHelper(), getCallOptions(), request);
    }

    public Empty createPublicTransportRide(CreatePublicTransportRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCreatePublicTransportRideMethodHelper(), getCallOptions(), request);
    }

    public RideTrackingDetails getRideTrackingDetails(GetRideTrackingDetailsRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetRideTrackingDetailsMethodHelper(), getCallOptions(), request);
    }

    public Empty cancelTrackedRide(CancelTrackedRideRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getCancelTrackedRideMethodHelper(), getCallOptions(), request);
    }

    public RideOffer getOfferTrackingDetails(GetOfferTrackingDetailsRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetOfferTrackingDetailsMethodHelper(), getCallOptions(), request);
    }

    public VerticalsCoverageResponse getVerticalsCoverage(GetVerticalsCoverageRequest request) {
      return io.b.d.d_2.a(
          getChannel(), getGetVerticalsCoverageMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Each method takes only the request, with no observer. The return type n is parameterized with
   * the method's response type.
   */
  public static final class S2SDemandApiFutureStub extends a_2<S2SDemandApiFutureStub> {
    private S2SDemandApiFutureStub(d_2 channel) {
      super(channel);
    }

    private S2SDemandApiFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected S2SDemandApiFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new S2SDemandApiFutureStub(channel, callOptions);
    }

    public n<RideOffersResponse> getRideOffers(
        RideOffersRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideOffersMethodHelper(), getCallOptions()), request);
    }

    public n<Ride> createRide(
        CreateRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCreateRideMethodHelper(), getCallOptions()), request);
    }

    public n<Ride> getRide(
        GetRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideMethodHelper(), getCallOptions()), request);
    }

    public n<RideQueryResponse> getRidesByUser(
        GetRideListByUserRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRidesByUserMethodHelper(), getCallOptions()), request);
    }

    public n<RideQueryResponse> getRides(
        GetRideListRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRidesMethodHelper(), getCallOptions()), request);
    }

    public n<Empty> cancelRide(
        CancelRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCancelRideMethodHelper(), getCallOptions()), request);
    }

    public n<RideLocation> getRideLocationAndEta(
        GetRideLocationRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideLocationAndEtaMethodHelper(), getCallOptions()), request);
    }

    public n<Empty> createPublicTransportRide(
        CreatePublicTransportRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCreatePublicTransportRideMethodHelper(), getCallOptions()), request);
    }

    public n<RideTrackingDetails> getRideTrackingDetails(
        GetRideTrackingDetailsRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetRideTrackingDetailsMethodHelper(), getCallOptions()), request);
    }

    public n<Empty> cancelTrackedRide(
        CancelTrackedRideRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getCancelTrackedRideMethodHelper(), getCallOptions()), request);
    }

    public n<RideOffer> getOfferTrackingDetails(
        GetOfferTrackingDetailsRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetOfferTrackingDetailsMethodHelper(), getCallOptions()), request);
    }

    public n<VerticalsCoverageResponse> getVerticalsCoverage(
        GetVerticalsCoverageRequest request) {
      return io.b.d.d_2.a(
          getChannel().a(getGetVerticalsCoverageMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * These are the dispatch keys shared by bindService and MethodHandlers.invoke. They must stay
   * distinct, and each one needs a matching case in invoke, or the call ends in the default branch
   * and throws AssertionError. Adding a method takes a new id, a case, a bindService entry and an
   * entry in getServiceDescriptor.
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
  private static final int METHODID_GET_VERTICALS_COVERAGE = 11;

  /**
   * One class routes calls for all twelve methods, choosing the target by methodId. bindService
   * creates one instance per method, and all of them share the same serviceImpl.
   */
  private static final class MethodHandlers<Req, Resp> implements
      g.a_2<Req, Resp>,
      g.b_2<Req, Resp>,
      g.d_2<Req, Resp>,
      g.g_2<Req, Resp> {
    private final S2SDemandApiImplBase serviceImpl;
    private final int methodId;

    /**
     * Stores only the target and the id, and neither is ever reassigned.
     */
    MethodHandlers(S2SDemandApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked for the generic observer types. They hold only if the id matches the
     * descriptor it was bound with in bindService.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, h<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_RIDE_OFFERS:
          serviceImpl.getRideOffers((RideOffersRequest) request,
              (h<RideOffersResponse>) responseObserver);
          break;
        case METHODID_CREATE_RIDE:
          serviceImpl.createRide((CreateRideRequest) request,
              (h<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDE:
          serviceImpl.getRide((GetRideRequest) request,
              (h<Ride>) responseObserver);
          break;
        case METHODID_GET_RIDES_BY_USER:
          serviceImpl.getRidesByUser((GetRideListByUserRequest) request,
              (h<RideQueryResponse>) responseObserver);
          break;
        case METHODID_GET_RIDES:
          serviceImpl.getRides((GetRideListRequest) request,
              (h<RideQueryResponse>) responseObserver);
          break;
        case METHODID_CANCEL_RIDE:
          serviceImpl.cancelRide((CancelRideRequest) request,
              (h<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_LOCATION_AND_ETA:
          serviceImpl.getRideLocationAndEta((GetRideLocationRequest) request,
              (h<RideLocation>) responseObserver);
          break;
        case METHODID_CREATE_PUBLIC_TRANSPORT_RIDE:
          serviceImpl.createPublicTransportRide((CreatePublicTransportRideRequest) request,
              (h<Empty>) responseObserver);
          break;
        case METHODID_GET_RIDE_TRACKING_DETAILS:
          serviceImpl.getRideTrackingDetails((GetRideTrackingDetailsRequest) request,
              (h<RideTrackingDetails>) responseObserver);
          break;
        case METHODID_CANCEL_TRACKED_RIDE:
          serviceImpl.cancelTrackedRide((CancelTrackedRideRequest) request,
              (h<Empty>) responseObserver);
          break;
        case METHODID_GET_OFFER_TRACKING_DETAILS:
          serviceImpl.getOfferTrackingDetails((GetOfferTrackingDetailsRequest) request,
              (h<RideOffer>) responseObserver);
          break;
        case METHODID_GET_VERTICALS_COVERAGE:
          serviceImpl.getVerticalsCoverage((GetVerticalsCoverageRequest) request,
              (h<VerticalsCoverageResponse>) responseObserver);
          break;
        // Reached only with an id outside 0 to 11. The constructor does not check the id, so a bad
        // one shows up only when a call arrives.
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public h<Req> invoke(
        h<Resp> responseObserver) {
      // This form has no cases. All twelve methods are built with the UNARY type and are
      // dispatched by the single-request invoke above. Any id that reaches this form throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This is built on the first call to getServiceDescriptor and reused afterwards. Because it is
   * volatile, a thread that sees it non-null also sees the finished object.
   */
  private static volatile ap serviceDescriptor;

  /**
   * This uses the same double-checked pattern as the method helpers. It reads the field into
   * result so the common path does a single volatile read.
   */
  public static ap getServiceDescriptor() {
    ap result = serviceDescriptor;
    if (result == null) {
      synchronized (S2SDemandApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // This runs while holding the class lock, and each helper may take the same lock again.
          // Java locks are reentrant for the thread that holds them, so this cannot deadlock on
          // itself. Each of the twelve methods appears once. A method missing here would also be
          // missing from what bindService registers, since bindService starts from this
          // descriptor.
          serviceDescriptor = result = ap.a(SERVICE_NAME)
              .a(getGetRideOffersMethodHelper())
              .a(getCreateRideMethodHelper())
              .a(getGetRideMethodHelper())
              .a(getGetRidesByUserMethodHelper())
              .a(getGetRidesMethodHelper())
              .a(getCancelRideMethodHelper())
              .a(getGetRideLocationAndEtaMethodHelper())
              .a(getCreatePublicTransportRideMethodHelper())
              .a(getGetRideTrackingDetailsMethodHelper())
              .a(getCancelTrackedRideMethodHelper())
              .a(getGetOfferTrackingDetailsMethodHelper())
              .a(getGetVerticalsCoverageMethodHelper())
              .a();
        }
      }
    }
    return result;
  }
}
