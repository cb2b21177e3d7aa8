/*
 * Describes how to build one ViewModel class from an argument and an injection.
 */
package com.here.mobility.catbus.utils

import androidx.lifecycle.ViewModel

interface ViewModelFactory<out VM : ViewModel, in P : Any?> {
    val type: Class<out VM>
    fun createViewModel(arg: P, injection: Injection): VM
}
