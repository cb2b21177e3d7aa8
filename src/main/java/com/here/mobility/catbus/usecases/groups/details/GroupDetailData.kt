/*
 * Open base type that DisplayData and ErrorData extend as group detail states.
 */
package com.here.mobility.catbus.usecases.groups.details

open class GroupDetailData
