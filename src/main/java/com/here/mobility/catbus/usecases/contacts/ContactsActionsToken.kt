/*
 * Kodein type token for looking up the ContactsActions dependency by generic type.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference

internal class ContactsActionsToken : TypeReference<ContactsActions>()
