/*
 * Captures RouteInteractor as a Kodein key, created per lookup by RouteInteractorFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.rides.details.RouteInteractor

internal class RouteInteractorBinding34 : TypeReference<RouteInteractor>()
