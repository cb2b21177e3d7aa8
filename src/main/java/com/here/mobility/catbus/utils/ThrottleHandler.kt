/*
 * Runs a job at once and drops any further job until the delay, 300 ms by default, has passed.
 */
package com.here.mobility.catbus.utils

import android.os.Handler
import android.os.Looper

class ThrottleHandler(private val delay: Long = 300) {
    private val handler = Handler(Looper.getMainLooper())
    private var jobRunning = false

    fun postJob(job: () -> Unit) {
        if (!jobRunning) {
            jobRunning = true
            job()
            handler.postDelayed(
                    {
                        jobRunning = false
                    },
                    delay
            )
        }
    }
}
