/*
 * Carries the return data for a package and builds the text of the return message from string
 * resources.
 */
package cz.fenvinia.app.packages.model.view

import android.content.Context
import android.os.Parcelable
import cz.fenvinia.app.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnPackageModel(
    val eshop: String,
    val consignPassword: String,
    val packageId: Long,
): Parcelable {
    fun buildMessage(context: Context): String {
        // Highlight markers are removed from the first part; the consign password and the eshop
        // value each follow their label on a new line.
        return context.getString(R.string.packagesList_return_modalMessagePart1)
            .replace("{highlight}", "")
            .replace("{/highlight}", "") +
                "\n" + context.getString(R.string.return_consignPassword) + " $consignPassword" +
                "\n" + context.getString(R.string.return_refNumber) + " $eshop"
    }
}
