/*
 * Type token that keeps the ApiFactory type, generics included, so Kodein lookups can request that
 * binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.network.ApiFactory

internal class ApiFactoryReference : TypeReference<ApiFactory>()
