/*
 * Kodein type key for MainFlowViewModel, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainFlowViewModelKey40 : TypeReference<MainFlowViewModel>()
