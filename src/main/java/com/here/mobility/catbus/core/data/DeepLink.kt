package com.here.mobility.catbus.core.data

/**
 * Representation of the deep link sent to the app.
 */
sealed class DeepLink {
  // Method to validate the deep link.
  abstract fun isValid() : Boolean

  /**
   * Valid only when the id is non-empty.
   */
  data class DeepLinkRide constructor(val rideId: String) : DeepLink() {
    override fun isValid() = rideId.isNotEmpty()
  }
  /**
   * Only gatheringId is checked; direction never affects validity.
   */
  data class DeepLinkGathering constructor(val gatheringId: String,
      val direction: RideDirection) : DeepLink() {
    override fun isValid() = gatheringId.isNotEmpty()
  }
  data class DeepLinkGroups constructor(val groupId: String) : DeepLink() {
    override fun isValid() = groupId.isNotEmpty()
  }
  /**
   * Carries no id, so it is always valid.
   */
  class DeepLinkMyRides: DeepLink() {
    override fun isValid() = true
  }
  class DeepLinkGatherings : DeepLink() {
    override fun isValid() = true
  }
  /**
   * Deep link to the bookings screen.
   */
  data class DeepLinkBookings constructor(val rideId: String) : DeepLink() {
    override fun isValid() = rideId.isNotEmpty()
  }

  /**
   * The only subtype that is never valid.
   */
  class DeepLinkEmpty : DeepLink() {
    override fun isValid() = false
  }
}
