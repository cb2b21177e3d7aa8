/*
 * Fetches a shareable link for one gathering by delegating to
 * GatheringsRepository.createGatheringLink.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.domain.ResourceInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository

import io.reactivex.Observable
import io.reactivex.Single

class GatheringLinkInteractor(private val gatheringId: String,
                              private val gatheringsRepository: GatheringsRepository) :
        ResourceInteractor<String>() {
  /**
   * Converts the refresh single, so subscribers get one link string and completion, or its error.
   */
  override fun getObservable(): Observable<String> = getRefreshSingle().toObservable()

  override fun getRefreshSingle(): Single<String> = gatheringsRepository.createGatheringLink(gatheringId)
}
