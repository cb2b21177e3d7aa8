/*
 * Kodein key for MobilitySdkUtils, created per lookup by MobilitySdkUtilsFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.utils.MobilitySdkUtils

internal class MobilitySdkUtilsBinding3 : TypeReference<MobilitySdkUtils>()
