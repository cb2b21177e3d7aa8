package com.here.mobility.sdk

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.sdk.core.net.ResponseException
import com.here.mobility.sdk.coreinternalapi.AuthInternal
import com.here.mobility.stubs.server.StandIns
import io.grpc.Status
import io.grpc.StatusRuntimeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's sign-in (OnlineAuthRepository over the SDK): a wrong PIN is refused, the right one verifies the phone. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    @Test
    fun wrongPinIsRefusedThenTheRightOneVerifies() {
        val auth = app.kodein.instance<AuthRepository>()
        val number = auth.signup(AppDriver.PHONE).blockingGet().normalizedPhone
        app.kodein.instance<MobilitySdkRepository>().setAuthInfo()
        auth.requestVerificationSms(number).blockingGet()
        val pin = app.pin(number)

        // Chooses a PIN that is certain to differ from the issued one: an issued 0000 gives the
        // guess 1111, and anything else gives 0000.
        val refused = auth.authenticate(number, if (pin == "0000") "1111" else "0000").blockingGet()
        // blockingGet on the Completable yields its error. The walk prefers a ResponseException's
        // rootCause to its cause and stops at the first gRPC status error; first() throws if there
        // is none, including when refused is null.
        val cause = generateSequence(refused) { (it as? ResponseException)?.rootCause ?: it.cause }.filterIsInstance<StatusRuntimeException>().first()
        assertEquals(Status.Code.INVALID_ARGUMENT, cause.status.code)
        assertFalse(auth.isLogged())
        assertNull(AuthInternal.getVerifiedToken())

        // blockingAwait rethrows the error, so a refused right PIN fails the test here.
        auth.authenticate(number, pin).blockingAwait()
        assertTrue(auth.isLogged())
        assertNotNull(AuthInternal.getVerifiedToken())
    }
}
