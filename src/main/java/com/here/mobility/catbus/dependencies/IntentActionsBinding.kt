/*
 * Assembles IntentActions from three container lookups: the Context tagged "applicationContext",
 * plus the untagged FileUtils and AppInfoCollector bindings. The lookups run in order before the
 * constructor, so each of these types must be registered for construction to succeed.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.utils.AppInfoCollector
import com.here.mobility.catbus.utils.FileUtils
import com.here.mobility.catbus.utils.IntentActions

internal object IntentActionsBinding : (KodeinBuilder) -> IntentActions {
    override fun invoke(kodein: KodeinBuilder): IntentActions {
        val context = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Context>() {}, "applicationContext")
        // A null tag selects the binding registered for this type without a tag.
        val fileUtils = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<FileUtils>() {}, null)
        val appInfoCollector = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<AppInfoCollector>() {}, null)
        return IntentActions(context, fileUtils, appInfoCollector)
    }
}
