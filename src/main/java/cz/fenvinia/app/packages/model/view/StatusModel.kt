/*
 * Parcelable package status note and type; any type except exactly "delivered" counts as not
 * delivered.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusModel(
    val note: String,
    val type: String,
) : Parcelable {
    val isNotDelivered: Boolean
        get() = type != "delivered"
}
