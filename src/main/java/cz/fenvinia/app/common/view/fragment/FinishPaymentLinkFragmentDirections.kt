/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package cz.fenvinia.app.common.view.fragment

class FinishPaymentLinkFragmentDirections private constructor() {
  companion object
}
