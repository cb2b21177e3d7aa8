/*
 * Installs a voice asynchronously, emitting Unit when done; force defaults to false.
 */
package com.here.mobility.navigation

import io.reactivex.Single

interface VoiceSkinRepository {

  fun installVoice(voice: Voice, force: Boolean = false): Single<Unit>

}
