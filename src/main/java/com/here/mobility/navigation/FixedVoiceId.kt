/*
 * Voice variant identified by a fixed numeric id; equality compares that id.
 */
package com.here.mobility.navigation

data class FixedVoiceId(val voiceId: Long) : Voice()
