package com.here.mobility.catbus.usecases.gatherings

import android.os.Looper
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.model.AppsflyerShareLinkRepository
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.model.DeviceInfoLocalRepository
import com.here.mobility.catbus.model.DevFeatureFlagRepository
import com.here.mobility.catbus.model.FireBaseFeatureFlagRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.groups.SmartGroupsRepository
import com.here.mobility.catbus.model.users.SmartProfileRepository
import com.here.mobility.catbus.usecases.profile.ProfileDetailsInteractor
import com.here.mobility.catbus.utils.FileUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The gathering details' interactors built as the app's factories build them, on the data layer
 * against the REST stand-in.
 */
class GatheringsData(val data: DataLayer) {
    private val app = data.app.also { ContextString.init(it) }
    val schedulers = AndroidSchedulerProvider()
    val flags = DevFeatureFlagRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app),
        SharedPreferencePersistence(app.getSharedPreferences("flags", 0)))
    val remoteParams = RemoteParamsRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app))

    val profile = data.storeProvider.let { stores ->
        val api = stores.storeCacheInterceptor
        ProfileDetailsInteractor(SmartProfileRepository(api, stores.profileStore, stores.statsStore, remoteParams,
            DeviceInfoLocalRepository(), data.userStorage, FileUtils(app)), data.gatherings, data.rides,
            SmartGroupsRepository(api, stores.groupsStore), AppsflyerShareLinkRepository(app))
    }

    /** Runs the main looper until the condition holds (network calls run on their own threads). */
    fun until(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
