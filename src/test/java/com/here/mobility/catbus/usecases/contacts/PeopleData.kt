package com.here.mobility.catbus.usecases.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider
import com.here.mobility.catbus.model.CompatPermissionChecker
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.model.DevFeatureFlagRepository
import com.here.mobility.catbus.model.FireBaseFeatureFlagRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.groups.SmartGroupsRepository
import com.here.mobility.catbus.model.invites.SmartInvitesRepository
import com.here.mobility.catbus.model.users.DeviceLocalContactRepository
import com.here.mobility.catbus.model.users.SmartUserRepository
import com.here.mobility.catbus.usecases.base.DialogPermissionViewModel
import com.here.mobility.catbus.usecases.groups.GroupsInteractor
import com.here.mobility.catbus.usecases.invitees.InviteesInteractor
import com.here.mobility.catbus.usecases.invitees.TrackedInviteesInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The people screens' repositories and interactors built as the app's factories build them, on the
 * data layer against the REST stand-in, with the app's permission view model and the device's
 * contacts provider.
 */
class PeopleData(val data: DataLayer) {
    private val app = data.app
    private val stores = data.storeProvider
    private val api = stores.storeCacheInterceptor
    val invites = SmartInvitesRepository(api, api, api, stores.invitesStore, stores.trackedInviteesStore)
    val groups = SmartGroupsRepository(api, stores.groupsStore)
    val flags = DevFeatureFlagRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app),
        SharedPreferencePersistence(app.getSharedPreferences("flags", 0)))
    val permissions = DialogPermissionViewModel(CompatPermissionChecker(app))
    val schedulers = AndroidSchedulerProvider()

    fun groupsInteractor() = GroupsInteractor(groups, invites)

    fun inviteesInteractor(query: InvitesQuery) = InviteesInteractor(query, invites, TrackedInviteesInteractor(invites, flags), flags)

    fun contactsInteractor() = ContactsInteractor(
        PermissionInteractor(DeviceLocalContactRepository(app.contentResolver), CompatPermissionChecker(app), AndroidSchedulers.mainThread()),
        SmartUserRepository(stores.usersStore), permissions)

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

/** The device's address book: one row per phone number, as the contacts provider answers. */
class DeviceContacts : ContentProvider() {
    companion object {
        val rows = mutableListOf<Array<Any?>>()

        fun add(id: Long, name: String, phone: String) {
            rows += arrayOf(name, null, phone, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, id)
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
