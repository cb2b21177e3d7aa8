/*
 * Holds recent suggestions: getRecents streams the whole list, and getRecent looks one up by place
 * id and may yield null.
 */
package com.here.mobility.catbus.core.model.places

import com.here.mobility.catbus.core.data.Suggestion
import io.reactivex.Observable

interface RecentsRepository {
    fun getRecents(): Observable<List<Suggestion>>

    fun getRecent(placeId: String): Suggestion?

    fun addRecent(suggestion: Suggestion)

    fun clearRecents()
}
