/*
 * Kodein type key for ProfileRepository, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileRepository

internal class ProfileRepositoryKey46 : TypeReference<ProfileRepository>()
