package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.UserStorage

/**
 * Fixes the nested UserStorage.Writer type, not UserStorage itself.
 */
internal class ProfileUserStorageWriterType : t<UserStorage.Writer>()
