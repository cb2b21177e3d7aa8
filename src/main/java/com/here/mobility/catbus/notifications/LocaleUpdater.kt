/*
 * Schedules UpdateLocaleJobService as one persisted JobScheduler job that waits for any network.
 * It retries with exponential backoff starting at 100 ms.
 */
package com.here.mobility.catbus.notifications

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import com.here.mobility.catbus.framework.logD

private const val UPDATE_LOCALE_JOB_ID = 1978

class LocaleUpdater(
    private val application: Application,
    private val jobScheduler: JobScheduler
) {

    fun updateLocale() {
        logD(this,"LocaleUpdater - Updating Locale")
        // Cancelling the fixed ID first leaves at most one pending job, so repeated locale changes
        // replace it rather than stacking up.
        jobScheduler.cancel(UPDATE_LOCALE_JOB_ID)
        val jobInfo = JobInfo.Builder(
            UPDATE_LOCALE_JOB_ID,
            ComponentName(application, UpdateLocaleJobService::class.java)
        )
            .setPersisted(true)
            .setBackoffCriteria(100L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()

        jobScheduler.schedule(jobInfo)
    }
}
