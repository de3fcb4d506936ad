/*
 * Provides the one navigation action from the package-send payment screen to the payment-link
 * loading screen, with the link as its only argument. Callers get a NavDirections from the
 * companion factory, and the implementing class stays private.
 */
package cz.fenvinia.app.common.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.app.R

class PackageSendPayUWebViewFragmentDirections private constructor() {
  private class OpenPackageFinishPaymentLinkLoading(
    public val finishPaymentLink: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openPackageFinishPaymentLinkLoading

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key matches the one FinishPaymentLinkFragmentArgs.fromBundle reads, and a new Bundle
        // is built on every access.
        result.putString("finishPaymentLink", this.finishPaymentLink)
        return result
      }

    /**
     * Two directions are equal exactly when their links are equal, which matches hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenPackageFinishPaymentLinkLoading) {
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
      return "OpenPackageFinishPaymentLinkLoading(finishPaymentLink=${finishPaymentLink})"
    }
  }

  companion object {
    fun openPackageFinishPaymentLinkLoading(finishPaymentLink: String): NavDirections =
        OpenPackageFinishPaymentLinkLoading(finishPaymentLink)
  }
}
