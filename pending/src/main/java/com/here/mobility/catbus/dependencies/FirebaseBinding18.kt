package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.google.firebase.e.a_2

/**
 * Declares nothing beyond fixing the type argument to the imported a_2.
 */
class FirebaseBinding18 : t<a_2>()
