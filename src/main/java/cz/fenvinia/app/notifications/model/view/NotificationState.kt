/*
 * Notification kinds, each bound to a drawable resource, with the unknown package state,
 * marketing, disorder and unknown kinds sharing the general icon.
 */
package cz.fenvinia.app.notifications.model.view

import androidx.annotation.DrawableRes
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.getDrawable

enum class NotificationState(@DrawableRes private val iconRes: Int) {
    PACKAGE_WAITING_AT_PICKUP(R.drawable.ic_notification_package_waiting),
    PACKAGE_INCOMING(R.drawable.ic_notification_package_incoming),
    PACKAGE_OUTGOING(R.drawable.ic_notification_package_outgoing),
    PACKAGE_UNKNOWN_STATE(R.drawable.ic_notification_general),
    MARKETING(R.drawable.ic_notification_general),
    DISORDER(R.drawable.ic_notification_general),
    UNKNOWN(R.drawable.ic_notification_general);

    /**
     * A getter, not a stored value, so each read passes iconRes and FenviniaApplication.appContext
     * to getDrawable again; the application context must already be available when icon is read.
     */
    val icon get() = iconRes.getDrawable(FenviniaApplication.appContext)
}
