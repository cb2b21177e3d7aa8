/*
 * Captures UserRepository as a Kodein type key for the contacts interactor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.UserRepository

internal class ContactsUserRepositoryToken : TypeReference<UserRepository>()
