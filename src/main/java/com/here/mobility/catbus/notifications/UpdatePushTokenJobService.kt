/*
 * Runs as a scheduled Android job that reads a push token from the job's extras and sends it to
 * the server through AuthRepository. The injector is initialized in onCreate before the lazy
 * dependencies resolve, and the update subscription is stored in task. onStopJob disposes that
 * subscription and asks for a reschedule.
 */
package com.here.mobility.catbus.notifications

import android.app.job.JobParameters
import android.app.job.JobService
import com.github.salomonbrys.kodein.android.ServiceInjector
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.inBackground
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logE
import io.reactivex.disposables.Disposable

private const val UPDATE_PUSH_TOKEN_JOB_ID = 1643
/**
 * onStartJob reads the token from the extras under this key, so a job must be scheduled with the
 * same key for any update to start.
 */
private const val UPDATE_PUSH_TOKEN_EXTRA_TOKEN = "extra_token"

/** Job service that sends the push token from the job extras to the server. */
class UpdatePushTokenJobService : JobService(), ServiceInjector {
    override val injector: KodeinInjector = KodeinInjector()

    private var task: Disposable? = null

    private val authRepository: AuthRepository by lazy {
        injector.Instance(object : TypeReference<AuthRepository>() {}, null).value
    }

    private val schedulerProvider: SchedulerProvider by lazy {
        injector.Instance(object : TypeReference<SchedulerProvider>() {}, null).value
    }

    /** Initializes the injector before the service is created. */
    override fun onCreate() {
        initializeInjector()
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInjector()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // This is null when params, its extras or the token entry is absent, and then no request
        // starts.
        val token = params?.extras?.getString(UPDATE_PUSH_TOKEN_EXTRA_TOKEN)
        token?.let {
            task = authRepository.updateFcmTokenAndUserInfo(token)
                .subscribeFront(
                    onSuccess = { jobFinished(params, !it.isSuccessful()) },
                    onError = {
                        logE("Failed to update push token", throwable = it)
                        jobFinished(params, true)
                    },
                    schedulerProvider = schedulerProvider.inBackground()
                )
        }

        // Returning true keeps the job open until a callback calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        task?.dispose()
        task = null
        return true
    }
}
