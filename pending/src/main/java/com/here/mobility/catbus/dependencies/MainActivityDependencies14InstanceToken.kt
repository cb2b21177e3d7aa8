package com.here.mobility.catbus.dependencies

import com.e.a.a.t as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * MainFlowViewModel token, constructed afresh on each MainActivityDependencies14Lambda call.
 */
class MainActivityDependencies14InstanceToken : TypeToken<MainFlowViewModel>()
