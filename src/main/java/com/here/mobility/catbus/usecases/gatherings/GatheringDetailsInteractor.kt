/*
 * Supplies one gathering's content to the ResourceInteractor base, keyed by the constructor's
 * gatheringId. The repository stream serves ongoing updates and a Single serves an explicit
 * refresh, and the class also offers a scoped delete.
 */
package com.here.mobility.catbus.usecases.gatherings

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.domain.ResourceInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.gatherings.Scope

import io.reactivex.Observable
import io.reactivex.Single

class GatheringDetailsInteractor(private val gatheringId: String, private val gatheringsRepository: GatheringsRepository) :
    ResourceInteractor<GatheringContent>() {

    override fun getObservable(): Observable<GatheringContent> = gatheringsRepository.getGathering(gatheringId)

    override fun getRefreshSingle(): Single<GatheringContent> = gatheringsRepository.refreshGathering(gatheringId)

    /**
     * Deletes the gathering named by this argument, not the constructor's id. A true deleteAll
     * maps to Scope.ALL and false maps to Scope.ONE.
     */
    fun deleteGathering(gatheringId: String, deleteAll: Boolean): Single<Unit> {
        val scope = if (deleteAll) Scope.ALL else Scope.ONE
        return gatheringsRepository.deleteGathering(gatheringId, scope)
    }
}
