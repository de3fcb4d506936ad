/*
 * Typed holder for the finishPaymentLink navigation argument, built from a Bundle that must hold a
 * non-null string under that key.
 */
package cz.fenvinia.app.common.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import org.jetbrains.annotations.NotNull

data class FinishPaymentLinkFragmentArgs(
    val finishPaymentLink: String
) : NavArgs {

    companion object {
        @JvmStatic
        @NotNull
        fun fromBundle(@NotNull bundle: Bundle): FinishPaymentLinkFragmentArgs {
            // The class loader is set before reading. A missing key and a null value each raise
            // IllegalArgumentException, with different messages.
            bundle.classLoader = FinishPaymentLinkFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("finishPaymentLink")) {
                throw IllegalArgumentException("Required argument \"finishPaymentLink\" is missing and does not have an android:defaultValue")
            }

            val finishPaymentLink: String? = bundle.getString("finishPaymentLink")
            if (finishPaymentLink == null) {
                throw IllegalArgumentException("Argument \"finishPaymentLink\" is marked as non-null but was passed a null value.")
            } else {
                return FinishPaymentLinkFragmentArgs(finishPaymentLink)
            }
        }
    }
}
