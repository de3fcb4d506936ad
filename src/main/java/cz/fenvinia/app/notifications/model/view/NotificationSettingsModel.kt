/*
 * Holds three parcelable notification toggles, each true by default and mutable in place.
 */
package cz.fenvinia.app.notifications.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsModel(
    var transactions: Boolean = true,
    var marketing: Boolean = true,
    var disorder: Boolean = true
) : Parcelable
