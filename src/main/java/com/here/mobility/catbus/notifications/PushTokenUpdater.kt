/*
 * Sends a new push token and user info through AuthRepository. If that call fails, it hands the
 * token to a JobScheduler job run by UpdatePushTokenJobService. The immediate attempt is
 * subscribed with the background variant of the scheduler provider, and its success is only
 * logged.
 */
package com.here.mobility.catbus.notifications

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.PersistableBundle
import com.here.mobility.catbus.core.model.users.AuthRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.inBackground
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logE

class PushTokenUpdater(
    private val application: Application,
    private val jobScheduler: JobScheduler,
    private val authRepository: AuthRepository,
    private val schedulerProvider: SchedulerProvider
) {

    fun updateToken(token: String) {
        logD(this, "Attempting to update push token immediately")
        authRepository.updateFcmTokenAndUserInfo(token).subscribeFront(
                onSuccess = { logD(this, "push token updated immediately") },
                onError = {
                    logE(this, "Failed to update push token immediately, using jobScheduler instead", it)
                    val newExtra = PersistableBundle().also { extras -> extras.putString("extra_token", token) }
                    jobScheduler.cancel(1643)
                    val jobInfo = JobInfo.Builder(
                        1643,
                        ComponentName(application, UpdatePushTokenJobService::class.java)
                    )
                        .setExtras(newExtra)
                        .setPersisted(true)
                        .setBackoffCriteria(100, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build()
                    jobScheduler.schedule(jobInfo)
                },
                schedulerProvider = schedulerProvider.inBackground()
            )
    }
}
