package com.here.mobility.catbus.usecases.settings

import com.github.salomonbrys.kodein.TypeReference

// Type token used to look up SettingListActions in the Kodein container
internal class SettingListActionsBinding : TypeReference<SettingListActions>()
