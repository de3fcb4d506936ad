/*
 * Declares no navigation actions, since its companion object is empty.
 */
package cz.fenvinia.app.user.view.fragment

public class ProfilePaymentMethodNewFragmentDirections private constructor() {
  public companion object {

  }
}
