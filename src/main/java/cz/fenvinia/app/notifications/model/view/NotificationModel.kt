/*
 * Parcelable notification data for the view, holding its texts, read flag, creation time as a
 * string and an optional package id and deeplink.
 */
package cz.fenvinia.app.notifications.model.view

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class NotificationModel(
    val id: String,
    val type: String,
    val state: NotificationState,
    val title: String,
    val caption: String,
    val isRead: Boolean,
    val createdAt: String,
    val packageId: Long?,
    val deeplink: String?
) : Parcelable
