/*
 * Sets up the shared Firebase Remote Config instance and fetches remote values for a feature-flag
 * repository. Subclasses provide the config instance. initialize fetches, and only on success
 * activates the fetched values and then calls onRemoteParamInitalized.
 */
package com.here.mobility.catbus.model

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import java.util.concurrent.TimeUnit

abstract class FireBaseFeatureFlagRepository : FeatureFlagRepository {

    companion object {
        /**
         * Configures and returns the process-wide FirebaseRemoteConfig singleton, so these
         * settings and defaults apply to every caller of getInstance.
         */
        fun createFireBaseConfig(context: Context): FirebaseRemoteConfig {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled("production" == "development")
                .build()

            return FirebaseRemoteConfig.getInstance().apply {
                setConfigSettings(configSettings)
                setDefaults(R.xml.remote_config_default)
            }
        }
    }

    protected abstract val firebaseRemoteConfig: FirebaseRemoteConfig

    override fun initialize() {
        // With developer mode off, the cache expiration is 15 minutes, which is 900 seconds; with
        // it on, the value 0 fetches on every call.
        val cacheExpiration: Long = if (firebaseRemoteConfig.info.configSettings.isDeveloperModeEnabled) {
            0L
        } else {
            TimeUnit.MINUTES.toSeconds(15L)
        }

        firebaseRemoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener(object : OnCompleteListener<Void> {
                override fun onComplete(it: Task<Void>) {
                    // A failed fetch does nothing, so onRemoteParamInitalized is not called and
                    // the defaults stay active.
                    if (it.isSuccessful) {
                        firebaseRemoteConfig.activateFetched()
                        onRemoteParamInitalized()
                    }
                }
            })
    }
}
