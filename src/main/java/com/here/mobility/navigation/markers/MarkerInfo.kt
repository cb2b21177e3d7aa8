package com.here.mobility.navigation.markers

import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.LocalMesh

/**
 * The 3D marker asset, including 3D mesh, its texture and recommended scale
 *
 * @property mesh is the mesh of 3D object
 * @property texture is the texture of 3d object
 * @property scale is the recommended scale value to use
 */
class MarkerInfo internal constructor(
    val mesh: LocalMesh,
    val texture: Image,
    var scale: Float,
    val withLight: Boolean
)
