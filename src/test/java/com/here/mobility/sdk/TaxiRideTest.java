package com.here.mobility.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.here.mobility.catbus.AppDriver;
import com.here.mobility.sdk.core.geo.LatLng;
import com.here.mobility.sdk.demand.BookingConstraints;
import com.here.mobility.sdk.demand.CancellationInfo;
import com.here.mobility.sdk.demand.CreateRideRequest;
import com.here.mobility.sdk.demand.DemandClient;
import com.here.mobility.sdk.demand.PassengerDetails;
import com.here.mobility.sdk.demand.Ride;
import com.here.mobility.sdk.demand.RideLocation;
import com.here.mobility.sdk.demand.RideOffer;
import com.here.mobility.sdk.demand.RideOffersRequest;
import com.here.mobility.sdk.demand.RidePreferences;
import com.here.mobility.sdk.demand.RideStatusLog;
import com.here.mobility.sdk.demand.RideWaypoints;
import com.here.mobility.sdk.demand.TaxiRideOffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.here.mobility.stubs.server.StandIns;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The SDK's taxi calls for the app's signed-in user: a booked offer advances with time, then is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class TaxiRideTest {
    @Rule public final StandIns standIns = new StandIns();

    /** Runs the main looper (without moving its clock) for at most the time; whether the condition held. */
    private static boolean await(BooleanSupplier condition, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        // Real time bounds the loop, so 2000 ms means at most about a hundred idle passes, 20 ms
        // apart. The sleep lets the SDK's other threads post results between the passes.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the deadline, so one that turned true during
        // the last sleep still counts.
        return condition.getAsBoolean();
    }

    /** The value written to a Parcel and read back, as a saved fragment state is. */
    private static <T extends Parcelable> T parceled(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Rewinds to the start so the read sees what was just written.
        parcel.setDataPosition(0);
        // The loader resolves the class whose name writeParcelable stored ahead of the data.
        T back = parcel.readParcelable(TaxiRideTest.class.getClassLoader());
        parcel.recycle();
        return back;
    }

    @Test
    public void bookedTaxiAdvancesThenIsCancelled() throws Exception {
        new AppDriver(standIns).signUp(AppDriver.PHONE, AppDriver.NAME);
        DemandClient client = DemandClient.newInstance();
        List<RideOffer> offers = client.getRideOffers(RideOffersRequest.builder()
                .setRideWaypoints(RideWaypoints.create(LatLng.fromDegrees(52.516275, 13.377704),
                        LatLng.fromDegrees(52.521918, 13.413215)))
                .setConstraints(BookingConstraints.create(1, 0))
                .build()).get(10, TimeUnit.SECONDS);
        // Only the first offer is booked, and the cast throws ClassCastException if it is not a
        // taxi offer.
        TaxiRideOffer offer = (TaxiRideOffer) offers.get(0);

        Ride ride = client.createRide(CreateRideRequest.builder(offer.getOfferId(),
                PassengerDetails.builder().setName("Ada").setPhoneNumber(AppDriver.PHONE).build())
                .setRidePreferences(RidePreferences.create(true)).build()).get(10, TimeUnit.SECONDS);
        assertEquals(RideStatusLog.Status.PROCESSING, ride.getStatusLog().getCurrentStatus());

        // Copy-on-write, so the listener can add from whatever thread delivers updates while await
        // reads the list on the test thread.
        List<RideStatusLog.Status> updates = new CopyOnWriteArrayList<>();
        client.registerToRideUpdates(ride.getRideId(), new DemandClient.RideUpdateListener() {
            @Override public void onRideStatusChanged(Ride r, RideStatusLog log) {
                updates.add(log.getCurrentStatus());
            }
            // Location changes and errors are ignored, so a failed update shows up only as await
            // timing out below.
            @Override public void onRideLocationChanged(Ride r, RideLocation location) {}
            @Override public void onErrorOccurred(Throwable error) {}
        });
        await(() -> false, 2000);                           // the first poll only learns the rides
        // Moves only the server's clock, by twelve seconds; the SDK's timers on the main looper
        // stay where they were until the next line.
        standIns.mobility.clock.advance(TimeUnit.SECONDS.toMillis(12));
        // Runs the main-looper tasks due within the next five seconds of its clock, so the SDK's
        // next status poll fires.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // Waits up to 15 seconds of real time for the first change to arrive; assertEquals(true,
        // ...) fails if await gives false.
        assertEquals(true, await(() -> !updates.isEmpty(), 15_000));
        assertEquals(RideStatusLog.Status.DRIVER_ASSIGNED, updates.get(0));

        CancellationInfo cancellation = client.cancelRide(ride.getRideId(), "plans changed").get(10, TimeUnit.SECONDS);
        assertEquals(CancellationInfo.Status.ACCEPTED, cancellation.getStatus());
        Ride cancelled = client.getRide(ride.getRideId()).get(10, TimeUnit.SECONDS);
        assertEquals(RideStatusLog.Status.CANCELLED, cancelled.getStatusLog().getCurrentStatus());
        // Both are compared by toString, so the round trip must keep every field that toString
        // prints. The supplier goes first, so a loss there fails before the whole ride is
        // compared.
        assertEquals(cancelled.getSupplier().toString(), parceled(cancelled.getSupplier()).toString());
        assertEquals(cancelled.toString(), parceled(cancelled).toString());
        client.shutdown();
    }
}
