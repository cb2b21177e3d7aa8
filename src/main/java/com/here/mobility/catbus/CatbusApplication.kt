/*
 * Sets up the application process: a lazily built Kodein container and an ordered startup sequence
 * in onCreate. The container imports the flavour's dependency module and also binds the
 * application itself, both as Application and under the "applicationContext" tag. Crypto and the
 * logger are set up before super.onCreate, and Firebase and the mobility SDK right after it. In
 * the HERE agent process, startup stops at that point. Otherwise the remaining libraries,
 * lifecycle callbacks, feature flags and map settings follow, and the open methods let subclasses
 * replace single steps.
 */
package com.here.mobility.catbus

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.appboy.AppboyLifecycleCallbackListener
import com.jakewharton.threetenabp.AndroidThreeTen
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.lazy
import com.github.salomonbrys.kodein.provider
import com.google.firebase.FirebaseApp
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.analytics.AppBackgroundEvent
import com.here.mobility.catbus.analytics.AppForegroundEvent
import com.here.mobility.catbus.dependencies.InjectionStrategy
import com.here.mobility.catbus.framework.Logger
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.utils.CrashlyticsLogger
import com.here.mobility.catbus.utils.LifeCycleMonitor
import com.here.mobility.catbus.utils.SemLeakDetector
import com.here.mobility.catbus.utils.SimpleCryptoUtils
import com.here.mobility.navigation.NavigationFramework
import com.here.mobility.sdk.core.HereMobilitySdk
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

open class CatbusApplication : Application(), KodeinAware {

    override val kodein: Kodein by Kodein.lazy {
        import(InjectionStrategy.provideFlavourApplicationDependencies(), true)

        bind<Application>() with provider { this@CatbusApplication }
        // The tagged Context is the same Application instance bound above, so asking for
        // "applicationContext" yields the application itself.
        bind<Context>("applicationContext") with provider { instance<Application>() }
    }

    /**
     * Both repositories are resolved from the container on first use, so the Kodein graph is built
     * during onCreate and not when the object is constructed.
     */
    private val featureFlagRepository by lazy { instance<FeatureFlagRepository>() }
    private val mobilitySdkRepository by lazy { instance<MobilitySdkRepository>() }

    override fun onCreate() {
        // These two steps run ahead of super.onCreate, so the master password and the
        // Crashlytics-backed logger are in place before any other setup.
        setupSimpleCrypto()
        setupLogger()
        setPolicyMode()
        super.onCreate()

        setupFirebase()
        setupMobilitySdk()
        // In the agent process, only crypto, logging, Firebase and the mobility SDK are set up;
        // every step below is skipped.
        if (stopOtherInitializationAfterMobilitySDK()) {
            return
        }
        setupContextString()
        setupAndroidThreeTen()
        setupLeakCanary()
        setupNavigation()
        setupLifeCycleMonitor()
        setupBrazeSDK()
        SemLeakDetector.apply(this)
        // Flags are initialized before setupMap, because setupMap reads useMobilityMap.
        featureFlagRepository.initialize()
        setupMap()
    }

    private fun setPolicyMode() {
    }

    private fun setupNavigation() {
        val credentials = AppEnvironment.places.credentials
        // The service name is passed as given, and the credentials are converted from the places
        // credentials in AppEnvironment.
        NavigationFramework("com.here.mobility.somo.MapService.v3",
                credentials = credentials.toNavigationCredentials()).init(this)
    }

    /**
     * Override this method if you need to do custom configuration of Android Three Ten
     */
    open fun setupAndroidThreeTen() {
        AndroidThreeTen.init(this)
    }

    /**
     * Override this method if you need to do custom configuration of the Leak Canary
     */
    open fun setupLeakCanary() : RefWatcher {
        // In LeakCanary's analyzer process nothing is installed, and a disabled watcher is
        // returned instead.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return RefWatcher.DISABLED
        }
        return LeakCanary.install(this)
    }

    /**
     * Override this method if you need to do custom configuration of the lifecycle monitor
     */
    open fun setupLifeCycleMonitor() {
        registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
        registerActivityLifecycleCallbacks(object : LifeCycleMonitor() {
            // The analytics repository is resolved lazily, at the first background or foreground
            // event.
            val analyticsRepository by lazy { instance<AnalyticsRepository>() }

            override fun onBackground() {
                analyticsRepository.logEvent(AppBackgroundEvent())
            }

            override fun onForeground() {
                analyticsRepository.logEvent(AppForegroundEvent())
            }
        })
    }

    /**
     * Override this method if you need to do custom configuration of the mobility SDK
     */
    open fun setupMobilitySdk() {
        mobilitySdkRepository.init(this)
    }

    private fun setupSimpleCrypto() {
        SimpleCryptoUtils.initMasterPassword(this)
    }

    private fun setupMap() {
        DelegatedMapView.setAllowMobilityMap(featureFlagRepository.useMobilityMap())
        // The background colour is read from resources through ContextCompat, so the map uses the
        // app's colorBackground value.
        DelegatedMapView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground))
    }

    /**
     * Returns true when running in the HERE agent process, where the rest of the initialization is skipped.
     */
    open fun stopOtherInitializationAfterMobilitySDK(): Boolean =
            HereMobilitySdk.isHereAgentProcess(this)

    private fun setupContextString() {
        ContextString.init(this)
    }

    private fun setupLogger() {
        Logger.setInternalLogger(CrashlyticsLogger())
    }

    private fun setupFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun setupBrazeSDK() {
        registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener(true, true))
    }
}
