/*
 * Captures SignupActions as a Kodein type key through a TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.signup.SignupActions

internal class SignupActionsToken : TypeReference<SignupActions>()
