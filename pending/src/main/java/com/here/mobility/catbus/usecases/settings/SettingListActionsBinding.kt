package com.here.mobility.catbus.usecases.settings

import com.e.a.a.t

// Type token used to look up SettingListActions in the Kodein container
class SettingListActionsBinding : t<SettingListActions>()
