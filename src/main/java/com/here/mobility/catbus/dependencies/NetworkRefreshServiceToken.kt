/*
 * Typed RefreshService key, resolved untagged as the last NetworkFactory constructor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.network.authentication.RefreshService

internal class NetworkRefreshServiceToken : TypeReference<RefreshService>()
