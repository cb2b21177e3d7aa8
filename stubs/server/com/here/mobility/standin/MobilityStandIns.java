package com.here.mobility.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.netty.NettyServerBuilder;

/**
 * The mobility SDK's servers, stood in on 127.0.0.1: one gRPC server (accounts, demand and the
 * telemetry collectors) on the SDK's endpoint port and the passwordless SMS start over HTTP on the
 * auth0 host's port. Apps are registered by API key with the secret their user hashes are signed
 * with.
 */
public class MobilityStandIns {

    public final StandInClock clock = new StandInClock();
    public final SignInStandIn signIn;
    public final DemandStandIn demand;
    public final TelemetryStandIn telemetry;

    private final Server grpcServer;
    private final HttpServer httpServer;

    private MobilityStandIns(int grpcPort, int smsPort, Map<String, String> secretsByAppKey) throws IOException {
        signIn = new SignInStandIn(clock, secretsByAppKey);
        demand = new DemandStandIn(clock, signIn);
        telemetry = new TelemetryStandIn(signIn);
        grpcServer = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", grpcPort))
                .addService(ServerInterceptors.intercept(signIn.bindService(), signIn.interceptor()))
                .addService(ServerInterceptors.intercept(demand.bindService(), signIn.interceptor()))
                .addService(ServerInterceptors.intercept(telemetry.eventsCollector.bindService(), signIn.interceptor()))
                .addService(ServerInterceptors.intercept(telemetry.loggingApi.bindService(), signIn.interceptor()))
                .addService(ServerInterceptors.intercept(telemetry.publishService.bindService(), signIn.interceptor()))
                .build()
                .start();
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", smsPort), 0);
        httpServer.createContext("/passwordless/start", signIn::handlePasswordlessStart);
        httpServer.start();
    }

    /** Starts the servers; stop them with {@link #stop()}. */
    public static MobilityStandIns start(int grpcPort, int smsPort, Map<String, String> secretsByAppKey)
            throws IOException {
        return new MobilityStandIns(grpcPort, smsPort, secretsByAppKey);
    }

    public void stop() {
        grpcServer.shutdownNow();
        httpServer.stop(0);
    }

    /** Runs until killed: {@code <grpc port> <sms port> <api key> <secret>}. */
    public static void main(String[] args) throws IOException, InterruptedException {
        MobilityStandIns standIns = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Map.of(args[2], args[3]));
        System.out.println("Mobility SDK stand-ins on 127.0.0.1:" + args[0] + " (gRPC) and :" + args[1] + " (SMS)");
        standIns.grpcServer.awaitTermination();
    }
}
