/*
 * Converts notifications between three shapes: API data, database entities and view models.
 * toNotificationEntity turns API data into an entity, converting the nested package info and
 * parsing the creation time to epoch millis. toNotificationModel turns an entity into a view
 * model, formats the date and works out a display state from the type and the package info. The
 * settings mappers carry the same three flags across the same layers.
 */
package cz.fenvinia.app.notifications.model

import cz.fenvinia.app.notifications.model.api.NotificationData
import cz.fenvinia.app.notifications.model.api.NotificationPackageInfo
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.db.NotificationPackageInfoEntity
import cz.fenvinia.app.notifications.model.view.NotificationModel
import cz.fenvinia.app.notifications.model.view.NotificationState
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.packets_domain.model.PackageDirectionEnum

/**
 * The order of the branches matters, because the pickup check comes first and applies only to
 * incoming packages. For example, status "waiting_at_pickup" with an outgoing direction yields
 * PACKAGE_OUTGOING, and a direction that is neither incoming nor outgoing yields
 * PACKAGE_UNKNOWN_STATE.
 */
private fun resolvePackageState(packageInfoEntity: NotificationPackageInfoEntity): NotificationState {
    val isIncomingPackage =
        (packageInfoEntity.direction == PackageDirectionEnum.INCOMING.direction)
    val isOutgoingPackage =
        (packageInfoEntity.direction == PackageDirectionEnum.OUTGOING.direction)

    return when {
        // package + waiting_at_pickup -> ready to be picked up
        packageInfoEntity.statusType == "waiting_at_pickup" && isIncomingPackage -> NotificationState.PACKAGE_WAITING_AT_PICKUP
        // package + direction = incoming -> incoming package
        isIncomingPackage -> NotificationState.PACKAGE_INCOMING
        // package + direction = outgoing -> outgoing package
        isOutgoingPackage -> NotificationState.PACKAGE_OUTGOING
        // package + any other status + any direction -> simple package
        else -> NotificationState.PACKAGE_UNKNOWN_STATE
    }
}

/**
 * Transforms API response data to database entity
 */
fun NotificationData.toNotificationEntity(): NotificationEntity {
    // The arguments are positional, so their order must match the NotificationEntity constructor.
    // A null packageInfo stays null rather than producing an empty package entity.
    return NotificationEntity(
        this.id,
        this.type,
        this.title,
        this.message,
        this.read,
        DateTimeUtility.parseToEpochMillis(this.createdAt),
        this.deepLink,
        this.packageInfo?.toPackageInfoEntity()
    )
}

/**
 * Transforms database entity to view model
 */
fun NotificationEntity.toNotificationModel(): NotificationModel {
    // The state is recomputed on every conversion rather than stored. Of the package info, only
    // packageId reaches the view model, and it is null when the entity has no package.
    return NotificationModel(
        this.id,
        this.type,
        this.resolveNotificationState(),
        this.title,
        this.caption,
        this.isRead,
        DateTimeUtility.formatDate(this.createdAt),
        this.notificationPackageInfoEntity?.packageId,
        this.deeplink
    )
}

/**
 * Transforms nested API response package data to nested database package entity
 */
fun NotificationPackageInfo.toPackageInfoEntity(): NotificationPackageInfoEntity {
    // The nested status is flattened to its type string, which is what resolvePackageState
    // compares against "waiting_at_pickup".
    return NotificationPackageInfoEntity(this.packageId, this.direction, this.status.type)
}

/**
 * Type matching is exact and case-sensitive. A "transactions" notification without package info
 * yields PACKAGE_UNKNOWN_STATE, while any unrecognised type yields UNKNOWN.
 */
fun NotificationEntity.resolveNotificationState(): NotificationState =
    when (this.type) {
        "marketing" -> NotificationState.MARKETING
        "disorder" -> NotificationState.DISORDER
        "transactions" -> this.notificationPackageInfoEntity?.let {
            resolvePackageState(it)
        }
            ?: NotificationState.PACKAGE_UNKNOWN_STATE
        else -> NotificationState.UNKNOWN
    }

/**
 * The flags are passed positionally in the order transactions, marketing, disorder, so that order
 * must match the entity constructor.
 */
fun cz.fenvinia.app.notifications.model.api.NotificationSettingsData.toNotificationSettingsEntity() =
    cz.fenvinia.app.user.model.db.NotificationSettingsEntity(transactions, marketing, disorder)

fun cz.fenvinia.app.user.model.db.NotificationSettingsEntity.toNotificationSettingsModel() =
    cz.fenvinia.app.notifications.model.view.NotificationSettingsModel(transactions, marketing, disorder)
