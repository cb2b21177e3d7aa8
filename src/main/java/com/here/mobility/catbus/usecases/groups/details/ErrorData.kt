/*
 * Stateless singleton GroupDetailData case, used as the group detail error state.
 */
package com.here.mobility.catbus.usecases.groups.details

object ErrorData : GroupDetailData()
