/*
 * A sealed set of two singleton cases: own profile or own stats.
 */
package com.here.mobility.catbus.core.model.users

sealed class ProfileQuery {
    object MyProfile : ProfileQuery()
    object MyStats : ProfileQuery()
}
