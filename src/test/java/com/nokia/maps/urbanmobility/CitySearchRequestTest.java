/*
 * Runs a CitySearchRequestImpl with fixed arguments and a listener that queues only error codes.
 * It drains the main looper once, then reads the queue with a timeout.
 */
package com.nokia.maps.urbanmobility;

import android.os.Looper;

import com.here.android.mpa.internal.Extras;
import com.here.android.mpa.urbanmobility.CitySearchResult;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A transit city search: its feature is checked against the licence, then it asks the transit service. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchRequestTest {
    /**
     * Capacity four: add throws IllegalStateException if a fifth error arrives before any is
     * polled.
     */
    private final BlockingQueue<ErrorCode> errors = new ArrayBlockingQueue<>(4);

    private void search() {
        new CitySearchRequestImpl("cities", "v1", "token", "r1", new RequestManager.ResponseListener<CitySearchResult>() {
            // Successes are not recorded, so a search that succeeds leaves the queue empty and the
            // test fails on the null that poll returns.
            @Override
            public void onSuccess(CitySearchResult result) {
            }

            @Override
            public void onError(ErrorCode errorCode, String message) {
                errors.add(errorCode);
            }
        }).execute();
        // Runs only tasks already due on the main looper; an error delivered later from another
        // thread is still caught by the five-second poll.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchIsNotAllowedWithoutALicence() throws Exception {
        Extras.MapEngine.setPermissionString("licence");
        search();
        assertEquals(ErrorCode.OPERATION_NOT_ALLOWED, errors.poll(5, TimeUnit.SECONDS));
    }
}
