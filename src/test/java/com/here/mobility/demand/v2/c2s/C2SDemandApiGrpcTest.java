/*
 * Starts an in-process gRPC server with a hand-written C2SDemandApi service and calls it through
 * the generated client stubs. setUp gives each test a freshly named server and a channel to it,
 * both on a direct executor so that calls run on the calling thread, and tearDown shuts both down.
 * One test checks that a future-stub call returns the service's response; the other checks that a
 * method the service does not override answers UNIMPLEMENTED.
 */
package com.here.mobility.demand.v2.c2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.here.mobility.demand.v2.common.Point;
import com.here.mobility.demand.v2.common.RideOffer.TransitType;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Calls through the generated C2SDemandApi stubs into a server built on the generated ImplBase. */
public class C2SDemandApiGrpcTest {

  private Server server;
  private ManagedChannel channel;

  @Before
  public void setUp() throws Exception {
    // A unique name for each test keeps servers from different tests apart in the in-process
    // registry.
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new C2SDemandApiGrpc.C2SDemandApiImplBase() {
          @Override
          public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
              StreamObserver<VerticalsCoverageResponse> responseObserver) {
            // Taxis everywhere; public transport only where restrictions are not asked for.
            VerticalsCoverageResponse.Builder response =
                VerticalsCoverageResponse.newBuilder().addVerticals(TransitType.TAXI);
            // The request in futureStubReachesImplBase never sets this flag, so it reads false and
            // both verticals are added, TAXI first.
            if (!request.getFilterByRestrictions()) {
              response.addVerticals(TransitType.PUBLIC_TRANSPORT);
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
          }
        }.bindService())
        .build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @After
  public void tearDown() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void futureStubReachesImplBase() throws Exception {
    GetVerticalsCoverageRequest request = GetVerticalsCoverageRequest.newBuilder()
        .setPoint(Point.newBuilder().setLat(52.52).setLng(13.40))
        .build();
    VerticalsCoverageResponse response =
        C2SDemandApiGrpc.newFutureStub(channel).getVerticalsCoverage(request).get();
    // Order matters here: the lists are equal only as TAXI then PUBLIC_TRANSPORT, the order in
    // which the service adds them.
    assertEquals(Arrays.asList(TransitType.TAXI, TransitType.PUBLIC_TRANSPORT), response.getVerticalsList());
  }

  @Test
  public void methodNotOverriddenIsUnimplemented() {
    try {
      // getRide is not overridden, so the ImplBase default answers UNIMPLEMENTED and the blocking
      // stub throws that as StatusRuntimeException; fail() catches a call that returns normally
      // instead.
      C2SDemandApiGrpc.newBlockingStub(channel).getRide(GetRideRequest.getDefaultInstance());
      fail();
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }
  }
}
