/*
 * Type token for MpaVoiceManagement, used wherever Kodein needs that type as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.voice.MpaVoiceManagement

internal class DependenciesKtApplicationDependencies1_Singleton58 : TypeReference<MpaVoiceManagement>()
