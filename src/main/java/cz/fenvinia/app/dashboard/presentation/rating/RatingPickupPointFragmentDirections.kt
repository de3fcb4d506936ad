/*
 * Private constructor and empty companion hold no navigation actions and allow no instances.
 */
package cz.fenvinia.app.dashboard.presentation.rating

class RatingPickupPointFragmentDirections private constructor() {
  companion object
}
