package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.signup.SignupActions

/**
 * A named subclass keeps SignupActions in its superclass signature despite erasure.
 */
internal class SignupActionsToken : t<SignupActions>()
