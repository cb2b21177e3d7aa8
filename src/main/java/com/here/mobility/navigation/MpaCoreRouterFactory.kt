/*
 * Returns a new MpaCoreRouter, with its own CoreRouter, on each create call.
 */
package com.here.mobility.navigation

class MpaCoreRouterFactory : RouterFactory {
    override fun create() = MpaCoreRouter()
}
