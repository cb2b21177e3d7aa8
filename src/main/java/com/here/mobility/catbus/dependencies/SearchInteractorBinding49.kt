/*
 * Captures SearchInteractor as a Kodein key, created per lookup by SearchInteractorBinding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.search.SearchInteractor

internal class SearchInteractorBinding49 : TypeReference<SearchInteractor>()
