package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.UserStorage

/**
 * Fixes the nested UserStorage.Writer type, not UserStorage itself.
 */
class ProfileUserStorageWriterType : t<UserStorage.Writer>()
