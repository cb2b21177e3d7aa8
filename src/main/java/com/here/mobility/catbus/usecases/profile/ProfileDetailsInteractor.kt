/*
 * Keeps a cached ProfileData snapshot that observe() refreshes and get() returns. Each retry
 * signal starts a pipeline: whenever gatherings, rides, groups or profile and stats change, it
 * refetches stats and profile. It emits a Loading value holding the last known data first, stores
 * every result (failures become Error) and ends on error. updateFullName changes the cached name
 * before the server call and restores it if the call fails. The other methods delegate to the
 * repositories.
 */
package com.here.mobility.catbus.usecases.profile

import com.here.mobility.catbus.core.data.ImageSource
import com.here.mobility.catbus.core.data.ProfileData
import com.here.mobility.catbus.core.data.ProfileStats
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.ShareLinkRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.groups.GroupsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.model.users.ProfileRepository
import com.here.mobility.catbus.core.model.users.UploadImageResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class ProfileDetailsInteractor(
    private val profileRepository: ProfileRepository,
    private val gatheringRepository: GatheringsRepository,
    private val rideRepository: RidesRepository,
    private val groupsRepository: GroupsRepository,
    private val shareLinkRepository: ShareLinkRepository
) : ProfileInteractor {

    /**
     * Starts as Loading with no profile or stats, and is replaced by each value observe() emits
     * and by updateLocalProfile.
     */
    private var profileData: ProfileData = ProfileData.Loading()

    // Each emission restarts the profile stream in observe()
    private val retryObservable = BehaviorSubject.create<Unit>()

    /**
     * Built once on first use; debounce turns a burst of changes within 100 ms into one signal,
     * and map discards the payload.
     */
    private val changesObservable by lazy<Observable<Unit>> {
        Observable.merge(
            listOf(
                gatheringRepository.observeGatherings(),
                rideRepository.observeRides(),
                groupsRepository.getGroups(),
                Observable.combineLatest<User, ProfileStats, ProfileData>(profileRepository.getProfile(), profileRepository.getStats(), BiFunction { profile, stats -> ProfileData.Completed(profile, stats) })
            )
        ).debounce(100, TimeUnit.MILLISECONDS).map { }
    }

    /**
     * BehaviorSubject replays its latest value, so this seed lets the first observe() subscriber
     * start without calling retry().
     */
    init {
        retryObservable.onNext(Unit)
    }

    /**
     * zip pairs stats and profile by emission order; startWith carries the previous profile and
     * stats so stale data stays visible while reloading.
     */
    private fun requestProfileData(): Observable<ProfileData> = Observable.zip(
        profileRepository.getStats(),
        profileRepository.getProfile(),
        BiFunction<ProfileStats, User, ProfileData> { stats, profile -> ProfileData.Completed(profile, stats) }).startWith(ProfileData.Loading(profileData.profile, profileData.stats))

    /**
     * Keeps the current state kind and swaps only the profile.
     */
    private fun updateLocalProfile(user: User) {
        profileData = when (profileData) {
            is ProfileData.Loading -> (profileData as ProfileData.Loading).copy(profile = user)
            is ProfileData.Completed -> (profileData as ProfileData.Completed).copy(profile = user)
            is ProfileData.Error -> (profileData as ProfileData.Error).copy(profile = user)
        }
    }

    override fun createShareAppLink(): Single<String> {
        return shareLinkRepository.createShareAppLink(getUserId())
    }

    override fun get(): ProfileData {
        return profileData
    }

    override fun getUserId(): String {
        return profileRepository.getUserId()
    }

    override fun getUserName(): String {
        return profileRepository.getUserName()
    }

    override fun isMe(userId: String): Boolean {
        return profileRepository.isMe(userId)
    }

    override fun observe(): Observable<ProfileData> {
        return retryObservable.flatMap {
            changesObservable.flatMap { requestProfileData() }
                .onErrorReturn { throwable -> ProfileData.Error(throwable) }
                .doOnNext(Consumer { profileData = it })
        }
    }

    override fun retry(): Single<ProfileData> {
        // Wrapping in flatMap delays the retry signal until subscription. The first value received
        // is the Loading placeholder, emitted once changesObservable first signals.
        return Single.just(Unit).flatMap {
            retryObservable.onNext(Unit)
            observe().firstOrError()
        }
    }

    override fun updateFullName(fullName: String): Single<User> {
        // Captured before the optimistic update so it can be restored on failure; with no profile
        // loaded yet, nothing is changed locally.
        val currentProfile = profileData.profile
        if (currentProfile != null) {
            updateLocalProfile(currentProfile.copy(fullName = fullName))
        }

        return profileRepository.updateProfile(fullName)
            .doOnError(Consumer {
                if (currentProfile != null) {
                    updateLocalProfile(currentProfile)
                }
            })
    }

    override fun updateLocale(): Single<Unit> {
        // Resends the current name and avatar unchanged, using only the first profile emission.
        return profileRepository.getProfile().firstOrError().flatMap {
            profileRepository.updateProfile(it.name, it.avatarId).map { Unit }
        }
    }

    override fun updateProfileImage(imageSource: ImageSource, size: Int): Single<UploadImageResponse> {
        return profileRepository.uploadProfileImage(imageSource, size)
    }

}
