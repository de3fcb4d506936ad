/*
 * Cannot be instantiated and declares no members beyond an empty companion object.
 */
package cz.fenvinia.app

class NavGraphDirections private constructor() {
  companion object
}
