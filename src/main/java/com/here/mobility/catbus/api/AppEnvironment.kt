package com.here.mobility.catbus.api

import com.here.mobility.catbus.model.network.Environments
import com.here.mobility.catbus.model.network.MutableEnvironment

/**
 * App-wide environment, starting out as production.
 */
object AppEnvironment: MutableEnvironment(Environments.PRODUCTION)
