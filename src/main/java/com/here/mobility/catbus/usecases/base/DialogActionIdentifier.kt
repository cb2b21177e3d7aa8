/*
 * Pairs an action id with the id of the dialog that action belongs to.
 */
package com.here.mobility.catbus.usecases.base

data class DialogActionIdentifier(val actionId: Int,
                                  val dialogId: Int)
