package com.here.mobility.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Properties;

import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.netty.NettyServerBuilder;

/**
 * The mobility SDK's servers, stood in on 127.0.0.1: one gRPC server (accounts, demand and the
 * telemetry collectors) on the SDK's endpoint port and the passwordless SMS start over HTTP on the
 * auth0 host's port (res/values/sdk_endpoints.xml). Apps are registered by API key with the secret
 * their user hashes are signed with: the app's own, sdk.api_key and sdk.secret of
 * /environment.properties, unless given.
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
        // This context answers every HTTP method and every path that begins with
        // /passwordless/start, whereas Auth0 serves this endpoint for POST only.
        httpServer.createContext("/passwordless/start", signIn::handlePasswordlessStart);
        httpServer.start();
    }

    /** Starts the servers; stop them with {@link #stop()}. */
    public static MobilityStandIns start(int grpcPort, int smsPort, Map<String, String> secretsByAppKey)
            throws IOException {
        return new MobilityStandIns(grpcPort, smsPort, secretsByAppKey);
    }

    /** Starts the servers for the app of /environment.properties. */
    public static MobilityStandIns start(int grpcPort, int smsPort) throws IOException {
        return start(grpcPort, smsPort, Map.of(appSetting("sdk.api_key"), appSetting("sdk.secret")));
    }

    /** A value of the app's environment settings. */
    public static String appSetting(String key) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = MobilityStandIns.class.getResourceAsStream("/environment.properties")) {
            settings.load(in);
        }
        return settings.getProperty(key);
    }

    public void stop() {
        grpcServer.shutdownNow();
        httpServer.stop(0);
    }

    /** Runs until killed: {@code [<grpc port> <sms port>]}, by default those of sdk_endpoints.xml. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int grpcPort = args.length > 1 ? Integer.parseInt(args[0]) : 18600;
        int smsPort = args.length > 1 ? Integer.parseInt(args[1]) : 18601;
        MobilityStandIns standIns = start(grpcPort, smsPort);
        System.out.println("Mobility SDK stand-ins on 127.0.0.1:" + grpcPort + " (gRPC) and :" + smsPort + " (SMS)");
        standIns.grpcServer.awaitTermination();
    }
}
