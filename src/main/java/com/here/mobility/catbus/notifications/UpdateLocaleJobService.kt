/*
 * Runs as a scheduled Android job that sends the user's current locale to the profile through
 * ProfileInteractor, but only while someone is logged in. The injector is set up in onCreate, the
 * lazy dependencies resolve from it on first use in onStartJob, and the running subscription is
 * kept in task so onStopJob can dispose it. A failed update finishes the job and asks for a
 * reschedule, while success or a logged-out user finishes it without one.
 */
package com.here.mobility.catbus.notifications

import android.app.job.JobParameters
import android.app.job.JobService
import com.github.salomonbrys.kodein.android.ServiceInjector
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.inBackground
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE
import io.reactivex.disposables.Disposable

/** Job service that updates the user's locale when the user is logged in. */
class UpdateLocaleJobService : JobService(), ServiceInjector {
    override val injector: KodeinInjector = KodeinInjector()

    /**
     * Holds the update subscription between onStartJob and onStopJob; it is null before any update
     * starts and after onStopJob.
     */
    private var task: Disposable? = null

    private val profileInteractor: ProfileInteractor by lazy {
        injector.Instance(object : TypeReference<ProfileInteractor>() {}, null).value
    }
    private val authRepository: AuthRepository by lazy {
        injector.Instance(object : TypeReference<AuthRepository>() {}, null).value
    }
    private val schedulerProvider: SchedulerProvider by lazy {
        injector.Instance(object : TypeReference<SchedulerProvider>() {}, null).value
    }

    /** Initializes the injector before the service is created. */
    override fun onCreate() {
        // Must come before super.onCreate so the lazy dependencies can be resolved once the
        // framework calls into the service.
        initializeInjector()
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInjector()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        if (authRepository.isLogged()) {
            task = profileInteractor
                .updateLocale()
                .subscribeFront(
                    onSuccess = {
                        logD("LocaleUpdater - Updated successfully")
                        jobFinished(params, false)
                    },
                    onError = {
                        logE("LocaleUpdater - Update failed", throwable = it)
                        jobFinished(params, true)
                    },
                    schedulerProvider = schedulerProvider.inBackground()
                )
        } else {
            logD("LocaleUpdater - Update ignored (Not logged in)")
            jobFinished(params, false)
        }
        // Returning true tells the scheduler the work may still be running, so each branch ends it
        // through jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the scheduler to reschedule the job after the update is disposed.
        task?.dispose()
        task = null
        return true
    }
}
