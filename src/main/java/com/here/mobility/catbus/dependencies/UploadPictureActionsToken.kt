/*
 * Captures UploadPictureActions as a Kodein type key through a named TypeReference subclass.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.signup.UploadPictureActions

internal class UploadPictureActionsToken : TypeReference<UploadPictureActions>()
