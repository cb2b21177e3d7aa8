package com.here.mobility.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

/**
 * A command which can be represented by an Intent.
 */
abstract class IntentCommand(
    /**
     * The package name of the component the intent targets.
     */
    private val packageName: String,
    /**
     * The fully qualified class name of the component the intent targets.
     */
    private val className: String
) : Command<Intent> {
    /**
     * The bundle is created on the first addExtra or create call.
     */
    private val commandExtras by lazy { Bundle() }

    /**
     * Reusing a key replaces the earlier value, whatever its type.
     */
    fun addExtra(key: String, value: Int): Unit = commandExtras.putInt(key, value)

    fun addExtra(key: String, value: Parcelable) {
        commandExtras.putParcelable(key, value)
    }

    fun addExtra(key: String, value: String): Unit = commandExtras.putString(key, value)

    fun addExtra(key: String, value: Boolean): Unit = commandExtras.putBoolean(key, value)

    /**
     * Creates the intent with an explicit class name with extras.
     */
    override fun create(): Intent = Intent().apply {
        // An explicit component targets only that package's class. Extras are copied at creation,
        // so later additions need another create call.
        component = ComponentName(packageName, className)
        putExtras(commandExtras)
    }

    /**
     * Creates the intent and executes it with the given [Context].
     */
    abstract fun createAndExecute(executionContext: Context)
}
