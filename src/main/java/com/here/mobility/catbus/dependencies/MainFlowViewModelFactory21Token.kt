/*
 * Fixes MainFlowViewModel as a Kodein type key that survives generic erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainFlowViewModelFactory21Token : TypeReference<MainFlowViewModel>()
