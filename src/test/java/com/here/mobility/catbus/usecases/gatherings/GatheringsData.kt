package com.here.mobility.catbus.usecases.gatherings

import android.os.Looper
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.User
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
import com.here.mobility.catbus.model.places.DeviceRecentsRepository
import com.here.mobility.catbus.model.places.OnlinePlacesRepository
import com.here.mobility.catbus.model.users.SmartProfileRepository
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.catbus.usecases.gatherings.create.CoverImageInteractor
import com.here.mobility.catbus.usecases.gatherings.create.CreateGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.EditGatheringActions
import com.here.mobility.catbus.usecases.gatherings.create.GatheringCreateInteractor
import com.here.mobility.catbus.usecases.profile.ProfileDetailsInteractor
import com.here.mobility.catbus.utils.FileUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

/**
 * The gathering screens' interactors built as the app's factories build them, on the data layer
 * against the REST stand-in, and the actions the screens report to, recorded.
 */
class GatheringsData(val data: DataLayer) {
    private val app = data.app.also { ContextString.init(it) }
    val schedulers = AndroidSchedulerProvider()
    val flags = DevFeatureFlagRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app),
        SharedPreferencePersistence(app.getSharedPreferences("flags", 0)))
    val remoteParams = RemoteParamsRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app))
    private val placesRepository = OnlinePlacesRepository(data.networkFactory)
    val places = PlaceInteractor(placesRepository,
        DeviceRecentsRepository(SharedPreferencePersistence(app.getSharedPreferences("recents", 0)), data.moshi))
    val calls = mutableListOf<String>()

    val profile = data.storeProvider.let { stores ->
        val api = stores.storeCacheInterceptor
        ProfileDetailsInteractor(SmartProfileRepository(api, stores.profileStore, stores.statsStore, remoteParams,
            DeviceInfoLocalRepository(), data.userStorage, FileUtils(app)), data.gatherings, data.rides,
            SmartGroupsRepository(api, stores.groupsStore), AppsflyerShareLinkRepository(app))
    }

    /** What the search screen hands back for a query: the first suggestion, kept in the places cache. */
    fun searchPlace(query: String) = SearchResult.Place(
        placesRepository.requestSuggestions(query, Location(52.52f, 13.40f)).blockingFirst().first().id)

    fun createInteractor() = GatheringCreateInteractor(data.gatherings, data.analytics)
    fun covers() = CoverImageInteractor(data.gatherings)

    /** A gathering made through the data layer, e.g. one that already started. */
    fun gathering(start: LocalDateTime): GatheringContent =
        data.gatherings.createGathering(GatheringContent.Info(title = "Lunch", startTime = start,
            endTime = start.plusHours(1), poi = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f),
                "Pariser Platz 1, 10117 Berlin"), visibility = GatheringVisibility.PRIVATE), emptyList(),
            null).blockingGet()

    val actions = Actions()

    inner class Actions : CreateGatheringActions, EditGatheringActions {
        override fun onGatheringCreated(gatheringId: String) { calls += "created $gatheringId" }
        override fun onGatheringEdit() { calls += "edited" }
        override fun onGatheringDeleted() { calls += "deleted" }
        override fun onRequestGatheringPlace(requestId: Int) { calls += "place $requestId" }
        override fun clearNotification(notificationId: Int) = Unit
        override fun onContactsSelected(result: ContactsResult, requestId: Int) = Unit
        override fun onPickContacts(preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGatheringContacts(gatheringId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickRideContacts(rideId: String, preselectedIds: List<User>, requestId: Int) = Unit
        override fun onPickGroupContacts(groupId: String, preselectedIds: List<User>, requestId: Int) = Unit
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
