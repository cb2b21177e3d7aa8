/*
 * Kodein key for UserStorage, created per lookup by UserStorageWriterFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.UserStorage

internal class UserStorageBinding41 : TypeReference<UserStorage>()
