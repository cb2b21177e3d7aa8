/*
 * Matches the stats reply, whose ProfileStats sit under the key count.
 */
package com.here.mobility.catbus.core.model.users

import com.here.mobility.catbus.core.data.ProfileStats

data class ProfileStatsResponse(
    val count: ProfileStats
)
