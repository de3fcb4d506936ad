package cz.fenvinia.app.notifications.model.view

import androidx.annotation.DrawableRes
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.getDrawable

enum class NotificationState(@DrawableRes private val iconRes: Int) {
    PACKAGE_WAITING_AT_PICKUP(2131165523),
    PACKAGE_INCOMING(2131165521),
    PACKAGE_OUTGOING(2131165522),
    /**
     * These last four states share one icon resource.
     */
    PACKAGE_UNKNOWN_STATE(2131165519),
    MARKETING(2131165519),
    DISORDER(2131165519),
    UNKNOWN(2131165519);

    /**
     * The icon is resolved through the application context on every access.
     */
    val icon get() = iconRes.getDrawable(FenviniaApplication.appContext)
}
