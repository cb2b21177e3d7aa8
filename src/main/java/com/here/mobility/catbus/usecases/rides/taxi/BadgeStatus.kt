/*
 * Six badge states for a taxi ride, one of them UNEXPECTED_STATE.
 */
package com.here.mobility.catbus.usecases.rides.taxi

enum class BadgeStatus {
  APPROVED,
  CANCELED,
  REJECTED,
  COMPLETED,
  LIVE,
  UNEXPECTED_STATE
}
