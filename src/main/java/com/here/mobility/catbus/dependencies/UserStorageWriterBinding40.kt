/*
 * Captures the nested UserStorage.Writer as a Kodein key, created per lookup by
 * LocalUserStorageFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.UserStorage

internal class UserStorageWriterBinding40 : TypeReference<UserStorage.Writer>()
