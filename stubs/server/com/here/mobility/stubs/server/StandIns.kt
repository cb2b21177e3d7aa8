package com.here.mobility.stubs.server

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.here.mobility.catbus.R
import com.here.mobility.standin.MobilityStandIns
import org.junit.rules.ExternalResource
import java.net.URI

/**
 * Every stand-in server the app talks to, on 127.0.0.1 where its settings point: the REST server and
 * the mobility SDK's sign-in, demand and telemetry servers. A JUnit rule for the tests that run the
 * whole app (up before each test, down after it); the start command keeps them up.
 */
class StandIns : ExternalResource() {
    lateinit var rest: RestServer
    lateinit var mobility: MobilityStandIns
    /** What the test's app leaves open, closed at the end before the servers go down. */
    val atEnd = mutableListOf<() -> Unit>()

    public override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        rest = RestServer().start()
        mobility = MobilityStandIns.start(context.resources.getInteger(R.integer.default_endpoint_port),
            URI(Settings["sms.url"]).port)
    }

    public override fun after() {
        atEnd.forEach { it() }
        mobility.stop()
        rest.stop()
    }
}
