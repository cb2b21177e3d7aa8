/*
 * Captures the nested UserStorage.Writer type as a generic key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.UserStorage

internal class ProfileUserStorageWriterType : TypeReference<UserStorage.Writer>()
