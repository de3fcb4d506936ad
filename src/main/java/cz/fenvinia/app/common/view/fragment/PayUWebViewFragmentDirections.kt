/*
 * Provides the single navigation action to the payment-link loading screen, with the link as its
 * only argument, through a companion factory that returns NavDirections.
 */
package cz.fenvinia.app.common.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.app.R

class PayUWebViewFragmentDirections private constructor() {
  private class OpenFinishPaymentLinkLoading(
    public val finishPaymentLink: String,
  ) : NavDirections {
    /**
     * The action id differs from the package-send variant, but the argument key is the same.
     */
    public override val actionId: Int = R.id.openFinishPaymentLinkLoading

    /**
     * Built fresh on each access under the key FinishPaymentLinkFragmentArgs.fromBundle requires,
     * so the loading screen can read the link.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("finishPaymentLink", this.finishPaymentLink)
        return result
      }

    /**
     * Equality and the hash depend only on the link.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenFinishPaymentLinkLoading) {
        return false
      }
      if (this.finishPaymentLink != other.finishPaymentLink) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return finishPaymentLink.hashCode()
    }

    public override fun toString(): String {
      return "OpenFinishPaymentLinkLoading(finishPaymentLink=${finishPaymentLink})"
    }
  }

  companion object {
    fun openFinishPaymentLinkLoading(finishPaymentLink: String): NavDirections =
        OpenFinishPaymentLinkLoading(finishPaymentLink)
  }
}
