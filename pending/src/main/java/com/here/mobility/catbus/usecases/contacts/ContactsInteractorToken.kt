package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t

/**
 * Token key used by ContactsFragment.createViewModel to resolve ContactsInteractor.
 */
class ContactsInteractorToken : t<ContactsInteractor>()
