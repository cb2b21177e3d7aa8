/*
 * Every call first asks signIn for a token, and the booking calls use the token's user id to own
 * rides. Taxi offers are kept in memory by id until booked; transit offers are never stored, so
 * they cannot be booked. A booking stores only timestamps, and each read rebuilds the ride's
 * status log from them and the current clock.
 */
package com.here.mobility.standin;

import com.here.mobility.demand.v2.c2s.C2SDemandApiGrpc;
import com.here.mobility.demand.v2.c2s.CancelRideRequest;
import com.here.mobility.demand.v2.c2s.CreateRideRequest;
import com.here.mobility.demand.v2.c2s.GetRideListRequest;
import com.here.mobility.demand.v2.c2s.GetRideLocationRequest;
import com.here.mobility.demand.v2.c2s.GetRideRequest;
import com.here.mobility.demand.v2.c2s.GetVerticalsCoverageRequest;
import com.here.mobility.demand.v2.c2s.RideOffersRequest;
import com.here.mobility.demand.v2.common.CancellationInfo;
import com.here.mobility.demand.v2.common.DriverDetails;
import com.here.mobility.demand.v2.common.Empty;
import com.here.mobility.demand.v2.common.Location;
import com.here.mobility.demand.v2.common.Point;
import com.here.mobility.demand.v2.common.Price;
import com.here.mobility.demand.v2.common.PriceEstimate;
import com.here.mobility.demand.v2.common.PublicTransportRouteLeg;
import com.here.mobility.demand.v2.common.Ride;
import com.here.mobility.demand.v2.common.RideLocation;
import com.here.mobility.demand.v2.common.RideOffer;
import com.here.mobility.demand.v2.common.RideOffersResponse;
import com.here.mobility.demand.v2.common.RideQuery;
import com.here.mobility.demand.v2.common.RideQueryResponse;
import com.here.mobility.demand.v2.common.RideStatusLog;
import com.here.mobility.demand.v2.common.RideStatusUpdate;
import com.here.mobility.demand.v2.common.Route;
import com.here.mobility.demand.v2.common.Supplier;
import com.here.mobility.demand.v2.common.Vehicle;
import com.here.mobility.demand.v2.common.VerticalsCoverageResponse;
import com.google.protobuf.UInt32Value;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the demand (taxi and transit) dispatcher. Offers are computed from the request's
 * points: a taxi offer per supplier (pickup in a few minutes, a ride at 30 km/h, a price from the
 * distance) and, when transit options are given, a walk-bus-walk transit offer. Booked rides
 * advance with {@link StandInClock} time (accepted 5 s after booking, driver assigned at 10 s, en
 * route at 15 s, at pickup at the offer's pickup time, on board a minute later, at drop-off after
 * the ride, completed 30 s later); the vehicle moves in a straight line towards the pickup and then
 * the destination. Service covers points within 50 km of a place in /places.csv.
 */
public class DemandStandIn extends C2SDemandApiGrpc.C2SDemandApiImplBase {

    private static final double COVERAGE_RADIUS_M = 50_000;
    private static final double TAXI_SPEED_MPS = 30 / 3.6;
    private static final double BUS_SPEED_MPS = 20 / 3.6;
    private static final double WALK_SPEED_MPS = 1.3;
    private static final long OFFER_LIFETIME_MS = TimeUnit.MINUTES.toMillis(10);
    private static final String CURRENCY = "EUR";

    /** A taxi company: how soon it can pick up and what it charges. */
    private static final class Company {
        final Supplier supplier;
        final long pickupDelayMs;
        final BigDecimal base;
        final BigDecimal perKm;

        Company(String id, String name, String phone, long pickupDelayMs, String base, String perKm) {
            this.supplier = Supplier.newBuilder().setSupplierId(id).setEnglishName(name)
                    .setPhoneNumber(phone).setAddress("127.0.0.1").build();
            this.pickupDelayMs = pickupDelayMs;
            this.base = new BigDecimal(base);
            this.perKm = new BigDecimal(perKm);
        }
    }

    private static final List<Company> COMPANIES = List.of(
            new Company("loopback-cabs", "Loopback Cabs", "+4930000001", TimeUnit.MINUTES.toMillis(4), "3.50", "1.80"),
            new Company("localhost-taxi", "Localhost Taxi", "+4930000002", TimeUnit.MINUTES.toMillis(7), "3.00", "1.60"));

    /** A booked ride and its timeline. */
    private static final class Booking {
        Ride ride;                 // as booked; status, vehicle and cancellation are added per request
        String userId;
        long createdMs;
        long pickupMs;
        long rideDurationMs;
        CancellationInfo cancellation;
        long cancelledMs;
    }

    private final StandInClock clock;
    private final SignInStandIn signIn;
    /**
     * Read once per instance; without /places.csv the list is empty, so no point is covered and no
     * offers are made. The first non-comment line is the header, and the lat and lon columns are
     * found by name.
     */
    private final List<double[]> places = readPlaces();
    private final Map<String, RideOffer> offers = new ConcurrentHashMap<>();
    /** The pickup time the offer's request asked for, 0 for now. */
    private final Map<String, Long> prebookByOffer = new ConcurrentHashMap<>();
    private final Map<String, Booking> bookings = new ConcurrentHashMap<>();

    DemandStandIn(StandInClock clock, SignInStandIn signIn) {
        this.clock = clock;
        this.signIn = signIn;
    }

    private static List<double[]> readPlaces() {
        List<double[]> out = new ArrayList<>();
        InputStream in = DemandStandIn.class.getResourceAsStream("/places.csv");
        if (in == null) {
            return out;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String[] header = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#") || line.isEmpty()) {
                    continue;
                }
                String[] cells = line.split(",");
                if (header == null) {
                    header = cells;
                    continue;
                }
                out.add(new double[] {Double.parseDouble(cells[List.of(header).indexOf("lat")]),
                        Double.parseDouble(cells[List.of(header).indexOf("lon")])});
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    static double distanceMeters(Point a, Point b) {
        double dLat = Math.toRadians(b.getLat() - a.getLat());
        double dLng = Math.toRadians(b.getLng() - a.getLng());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLat()))
                * Math.cos(Math.toRadians(b.getLat())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine distance on a 6,371,000 m sphere; for example 0.009 degrees of latitude gives
        // 0.009 × π/180 × 6,371,000 ≈ 1,001 m, the offset vehiclePosition uses.
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private boolean covered(Point p) {
        for (double[] place : places) {
            if (distanceMeters(p, Point.newBuilder().setLat(place[0]).setLng(place[1]).build()) <= COVERAGE_RADIUS_M) {
                return true;
            }
        }
        return false;
    }

    private static Point between(Point a, Point b, double fraction) {
        // Clamping keeps the point on the segment, so times before or after a leg pin the vehicle
        // to its ends.
        double f = Math.max(0, Math.min(1, fraction));
        return Point.newBuilder().setLat(a.getLat() + (b.getLat() - a.getLat()) * f)
                .setLng(a.getLng() + (b.getLng() - a.getLng()) * f).build();
    }

    private static Price price(BigDecimal amount) {
        return Price.newBuilder().setAmount(amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
                .setCurrencyCode(CURRENCY).build();
    }

    private static UInt32Value seconds(long ms) {
        // Times already past give 0 rather than a negative count.
        return UInt32Value.newBuilder().setValue((int) Math.max(0, TimeUnit.MILLISECONDS.toSeconds(ms))).build();
    }

    // Offers and coverage

    @Override
    public void getVerticalsCoverage(GetVerticalsCoverageRequest request,
                                     StreamObserver<VerticalsCoverageResponse> responseObserver) {
        try {
            signIn.requireToken(false);
            VerticalsCoverageResponse.Builder response = VerticalsCoverageResponse.newBuilder();
            if (covered(request.getPoint())) {
                response.addVerticals(RideOffer.TransitType.TAXI).addVerticals(RideOffer.TransitType.PUBLIC_TRANSPORT);
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getRideOffers(RideOffersRequest request, StreamObserver<RideOffersResponse> responseObserver) {
        try {
            signIn.requireToken(false);
            Route route = request.getRoute();
            Point from = route.getPickup().getPoint();
            Point to = route.getDestination().getPoint();
            List<RideOffer> list = new ArrayList<>();
            if (covered(from) && covered(to)) {
                long now = clock.now();
                // A prebook time of 0 or in the past means leaving now.
                long departure = Math.max(now, request.getPrebookPickupTimeMs());
                double meters = distanceMeters(from, to);
                for (Company company : COMPANIES) {
                    RideOffer offer = taxiOffer(company, route, now, departure, meters);
                    prebookByOffer.put(offer.getOfferId(), request.getPrebookPickupTimeMs());
                    list.add(offer);
                }
                if (request.hasTransitOptions()) {
                    list.add(transitOffer(route, now, departure, meters));
                }
            }
            // Price order parses the fixed amount string; any other sort type orders by pickup
            // time.
            Comparator<RideOffer> order = request.getSortType() == RideOffer.SortType.BY_PRICE
                    ? Comparator.comparing(o -> new BigDecimal(o.getPriceEstimation().getFixed().getAmount()))
                    : Comparator.comparingLong(RideOffer::getEstimatedPickupTimeMs);
            list.sort(order);
            responseObserver.onNext(RideOffersResponse.newBuilder().addAllOffers(list).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    private RideOffer taxiOffer(Company company, Route route, long now, long departure, double meters) {
        // For 10 km with Loopback Cabs: pickup now + 4 min unless prebooked later, duration 10,000
        // / 8.33 m/s = 1,200 s, price 3.50 + 1.80 × 10 = 21.50.
        long pickup = Math.max(departure, now + company.pickupDelayMs);
        long duration = (long) (meters / TAXI_SPEED_MPS * 1000);
        BigDecimal amount = company.base.add(company.perKm.multiply(BigDecimal.valueOf(meters / 1000)));
        RideOffer offer = RideOffer.newBuilder()
                .setOfferId(UUID.randomUUID().toString())
                .setTransitType(RideOffer.TransitType.TAXI)
                .setRoute(route)
                .setEstimatedPickupTimeMs(pickup)
                .setEstimatedDropoffTimeMs(pickup + duration)
                .setDurationMs(duration)
                .setEstimatedPickupTimeSeconds(seconds(pickup - now))
                .setEstimatedRideDurationSeconds(seconds(duration))
                .setPriceEstimation(PriceEstimate.newBuilder().setFixed(price(amount)))
                .setSupplier(company.supplier)
                .setOfferExpirationTimeMs(now + OFFER_LIFETIME_MS)
                .setCancellationPolicy(RideOffer.CancellationPolicy.ALLOWED)
                .build();
        offers.put(offer.getOfferId(), offer);
        return offer;
    }

    /** Walk to a stop a tenth of the way, bus to a stop nine tenths of the way, walk on. */
    private RideOffer transitOffer(Route route, long now, long departure, double meters) {
        Location from = route.getPickup();
        Location to = route.getDestination();
        Location stopA = Location.newBuilder().setPoint(between(from.getPoint(), to.getPoint(), 0.1))
                .setFreeText("Stop A").build();
        Location stopB = Location.newBuilder().setPoint(between(from.getPoint(), to.getPoint(), 0.9))
                .setFreeText("Stop B").build();
        // For 10 km: each walk 1,000 / 1.3 ≈ 769 s, the bus 8,000 / 5.56 ≈ 1,440 s after a
        // 3-minute wait, arriving about 3,158 s after departure.
        long walkMs = (long) (meters * 0.1 / WALK_SPEED_MPS * 1000);
        long busMs = (long) (meters * 0.8 / BUS_SPEED_MPS * 1000);
        long busDeparture = departure + walkMs + TimeUnit.MINUTES.toMillis(3);
        List<PublicTransportRouteLeg> legs = List.of(
                leg(PublicTransportRouteLeg.PublicTransportMode.WALK, from, departure, stopA, departure + walkMs, meters * 0.1, null),
                leg(PublicTransportRouteLeg.PublicTransportMode.BUS, stopA, busDeparture, stopB, busDeparture + busMs, meters * 0.8, "100"),
                leg(PublicTransportRouteLeg.PublicTransportMode.WALK, stopB, busDeparture + busMs, to,
                        busDeparture + busMs + walkMs, meters * 0.1, null));
        long arrival = busDeparture + busMs + walkMs;
        return RideOffer.newBuilder()
                .setOfferId(UUID.randomUUID().toString())
                .setTransitType(RideOffer.TransitType.PUBLIC_TRANSPORT)
                .setRoute(route)
                .setEstimatedPickupTimeMs(departure)
                .setEstimatedDropoffTimeMs(arrival)
                .setDurationMs(arrival - departure)
                .setEstimatedPickupTimeSeconds(seconds(departure - now))
                .setEstimatedRideDurationSeconds(seconds(arrival - departure))
                .setPriceEstimation(PriceEstimate.newBuilder().setFixed(price(new BigDecimal("2.90"))))
                .setTransfers(0)
                .addAllLegs(legs)
                .build();
    }

    private static PublicTransportRouteLeg leg(PublicTransportRouteLeg.PublicTransportMode mode, Location origin,
                                               long departure, Location destination, long arrival,
                                               double meters, String line) {
        PublicTransportRouteLeg.Builder leg = PublicTransportRouteLeg.newBuilder().setMode(mode)
                .setOrigin(origin).setDepartureTimeMs(departure).setDestination(destination)
                .setArrivalTimeMs(arrival).setDurationMs(arrival - departure).setDistanceMeters((int) meters);
        if (line != null) {
            leg.setLine(line).setOperator("Loopback Transit");
        }
        return leg.build();
    }

    // Rides

    @Override
    public void createRide(CreateRideRequest request, StreamObserver<Ride> responseObserver) {
        try {
            SignInStandIn.Token token = signIn.requireToken(true);
            RideOffer offer = offers.get(request.getOfferId());
            if (offer == null || offer.getTransitType() != RideOffer.TransitType.TAXI) {
                throw Status.NOT_FOUND.withDescription("no such taxi offer").asRuntimeException();
            }
            long now = clock.now();
            if (offer.getOfferExpirationTimeMs() < now) {
                throw Status.FAILED_PRECONDITION.withDescription("offer expired").asRuntimeException();
            }
            // Removing the offer makes a second booking of it fail with NOT_FOUND.
            offers.remove(request.getOfferId());
            Booking booking = new Booking();
            booking.userId = token.userId;
            booking.createdMs = now;
            // At least 20 s ahead keeps arrival at pickup after the driver-en-route step at 15 s.
            booking.pickupMs = Math.max(offer.getEstimatedPickupTimeMs(), now + TimeUnit.SECONDS.toMillis(20));
            booking.rideDurationMs = offer.getDurationMs();
            booking.ride = Ride.newBuilder()
                    .setRideId(UUID.randomUUID().toString())
                    .setUserId(token.userId)
                    .setRoute(offer.getRoute())
                    .setPrebookPickupTimeMs(prebookByOffer.remove(request.getOfferId()))
                    .setBookingEstimatedPrice(offer.getPriceEstimation())
                    .setSupplier(offer.getSupplier())
                    .setPassenger(request.getPassenger())
                    .setCancellationPolicy(offer.getCancellationPolicy())
                    .build();
            bookings.put(booking.ride.getRideId(), booking);
            responseObserver.onNext(rideNow(booking, now));
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    private Booking userBooking(String rideId) {
        SignInStandIn.Token token = signIn.requireToken(true);
        Booking booking = bookings.get(rideId);
        // A ride of another user is reported as missing, not forbidden.
        if (booking == null || !booking.userId.equals(token.userId)) {
            throw Status.NOT_FOUND.withDescription("no such ride").asRuntimeException();
        }
        return booking;
    }

    @Override
    public void getRide(GetRideRequest request, StreamObserver<Ride> responseObserver) {
        try {
            Booking booking = userBooking(request.getRideId());
            responseObserver.onNext(rideNow(booking, clock.now()));
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getRides(GetRideListRequest request, StreamObserver<RideQueryResponse> responseObserver) {
        try {
            SignInStandIn.Token token = signIn.requireToken(true);
            RideQuery query = request.getQuery();
            long now = clock.now();
            RideQueryResponse.Builder response = RideQueryResponse.newBuilder()
                    .setFromTimeMs(query.getFromTimeMs()).setToTimeMs(now);
            for (Booking booking : bookings.values()) {
                Ride ride = rideNow(booking, now);
                RideStatusLog log = ride.getStatusLog();
                boolean closed = log.getClosedTimeMs() != 0;
                // Started means driver en route or later; other filter values match every ride,
                // and rides not updated since fromTimeMs are left out.
                boolean started = log.getCurrentStatus().getNumber() >= RideStatusUpdate.Status.DRIVER_EN_ROUTE.getNumber();
                boolean matches;
                switch (query.getStatusFilter()) {
                    case PAST:
                        matches = closed;
                        break;
                    case FUTURE:
                        matches = !closed && !started;
                        break;
                    case ONGOING:
                        matches = !closed && started;
                        break;
                    default:
                        matches = true;
                }
                if (booking.userId.equals(token.userId) && matches && log.getLastUpdateTimeMs() >= query.getFromTimeMs()) {
                    response.addRides(ride);
                }
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void cancelRide(CancelRideRequest request, StreamObserver<Empty> responseObserver) {
        try {
            Booking booking = userBooking(request.getRideId());
            long now = clock.now();
            // Only the first cancel request is recorded; it is rejected once the passenger is on
            // board, and a rejected one leaves cancelledMs at 0 so the ride runs on.
            synchronized (booking) {
                if (booking.cancellation == null) {
                    RideStatusUpdate.Status status = rideNow(booking, now).getStatusLog().getCurrentStatus();
                    boolean allowed = status.getNumber() < RideStatusUpdate.Status.PASSENGER_ON_BOARD.getNumber();
                    booking.cancellation = CancellationInfo.newBuilder()
                            .setCancellingParty(CancellationInfo.Party.DEMANDER)
                            .setCancelReason(request.getCancelReason())
                            .setRequestTimeMs(now)
                            .setStatus(allowed ? CancellationInfo.Status.ACCEPTED : CancellationInfo.Status.REJECTED)
                            .setCancelReasonCategory(CancellationInfo.CancelReasonCategory.PASSENGER_REQUESTED_TO_CANCEL)
                            .build();
                    booking.cancelledMs = allowed ? now : 0;
                }
            }
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getRideLocationAndEta(GetRideLocationRequest request, StreamObserver<RideLocation> responseObserver) {
        try {
            Booking booking = userBooking(request.getRideId());
            long now = clock.now();
            RideStatusLog log = rideNow(booking, now).getStatusLog();
            RideLocation.Builder location = RideLocation.newBuilder().setRideId(booking.ride.getRideId())
                    .setLastUpdateTimeMs(now);
            if (log.getIsRideLocationAvailable()) {
                long dropoffMs = booking.pickupMs + TimeUnit.MINUTES.toMillis(1) + booking.rideDurationMs;
                location.setVehicleLocation(vehiclePosition(booking, now))
                        .setEstimatedPickupTimeMs(booking.pickupMs)
                        .setEstimatedDropoffTimeMs(dropoffMs)
                        .setEstimatedPickupTimeSeconds(seconds(booking.pickupMs - now))
                        .setEstimatedDropoffTimeSeconds(seconds(dropoffMs - now));
            }
            responseObserver.onNext(location.build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    /** Statuses in order with the time each is reached. */
    private static long[][] timeline(Booking b) {
        long onBoard = b.pickupMs + TimeUnit.MINUTES.toMillis(1);
        long atDropoff = onBoard + b.rideDurationMs;
        return new long[][] {
                {RideStatusUpdate.Status.PROCESSING_VALUE, b.createdMs},
                {RideStatusUpdate.Status.ACCEPTED_VALUE, b.createdMs + TimeUnit.SECONDS.toMillis(5)},
                {RideStatusUpdate.Status.DRIVER_ASSIGNED_VALUE, b.createdMs + TimeUnit.SECONDS.toMillis(10)},
                {RideStatusUpdate.Status.DRIVER_EN_ROUTE_VALUE, b.createdMs + TimeUnit.SECONDS.toMillis(15)},
                {RideStatusUpdate.Status.AT_PICKUP_VALUE, b.pickupMs},
                {RideStatusUpdate.Status.PASSENGER_ON_BOARD_VALUE, onBoard},
                {RideStatusUpdate.Status.AT_DROPOFF_VALUE, atDropoff},
                {RideStatusUpdate.Status.COMPLETED_VALUE, atDropoff + TimeUnit.SECONDS.toMillis(30)},
        };
    }

    /** The ride as it stands at the given time. */
    private Ride rideNow(Booking booking, long now) {
        List<RideStatusUpdate> reached = new ArrayList<>();
        // An accepted cancel cuts the timeline: steps after cancelledMs are never reached and
        // CANCELLED is appended.
        long end = booking.cancelledMs != 0 ? Math.min(now, booking.cancelledMs) : now;
        for (long[] step : timeline(booking)) {
            if (step[1] <= end) {
                reached.add(RideStatusUpdate.newBuilder()
                        .setStatus(RideStatusUpdate.Status.forNumber((int) step[0])).setTimestampMs(step[1]).build());
            }
        }
        if (booking.cancelledMs != 0 && booking.cancelledMs <= now) {
            reached.add(RideStatusUpdate.newBuilder().setStatus(RideStatusUpdate.Status.CANCELLED)
                    .setTimestampMs(booking.cancelledMs).build());
        }
        RideStatusUpdate current = reached.get(reached.size() - 1);
        int status = current.getStatus().getNumber();
        boolean closed = status == RideStatusUpdate.Status.COMPLETED_VALUE || status == RideStatusUpdate.Status.CANCELLED_VALUE;
        // A rejected cancellation still counts as an update at its request time.
        long lastUpdate = booking.cancellation != null ? Math.max(current.getTimestampMs(), booking.cancellation.getRequestTimeMs())
                : current.getTimestampMs();
        Ride.Builder ride = booking.ride.toBuilder().setStatusLog(RideStatusLog.newBuilder()
                .setCreateTimeMs(booking.createdMs)
                .setLastUpdateTimeMs(lastUpdate)
                .setClosedTimeMs(closed ? current.getTimestampMs() : 0)
                .setCurrentStatus(current.getStatus())
                .addAllPrevStatuses(reached.subList(0, reached.size() - 1))
                .setIsRideLocationAvailable(!closed && status >= RideStatusUpdate.Status.DRIVER_EN_ROUTE_VALUE));
        if (status >= RideStatusUpdate.Status.DRIVER_ASSIGNED_VALUE) {
            ride.setDriver(DriverDetails.newBuilder().setName("Lo Opback").setPhoneNumber("+4930000099"))
                    .setVehicle(Vehicle.newBuilder().setLicensePlateNumber("B-LO 127").setMake("Plain")
                            .setModel("Sedan").setColor("white").setVehicleType(Vehicle.VehicleType.STANDARD));
        }
        if (booking.cancellation != null) {
            ride.setCancellationInfo(booking.cancellation);
        }
        return ride.build();
    }

    /** From 1 km north of the pickup to the pickup while en route, then along the ride. */
    private static Point vehiclePosition(Booking b, long now) {
        Point pickup = b.ride.getRoute().getPickup().getPoint();
        Point destination = b.ride.getRoute().getDestination().getPoint();
        long enRoute = b.createdMs + TimeUnit.SECONDS.toMillis(15);
        long onBoard = b.pickupMs + TimeUnit.MINUTES.toMillis(1);
        if (now < b.pickupMs) {
            Point start = Point.newBuilder().setLat(pickup.getLat() + 0.009).setLng(pickup.getLng()).build();
            return between(start, pickup, (double) (now - enRoute) / Math.max(1, b.pickupMs - enRoute));
        }
        // Between pickup and boarding the fraction is negative and clamps to the pickup; max(1,
        // ...) guards a zero ride duration.
        return between(pickup, destination, (double) (now - onBoard) / Math.max(1, b.rideDurationMs));
    }
}
