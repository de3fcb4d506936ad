/*
 * Maps user data across three layers: network objects go to Room entities, and entities go to view
 * models. Missing network values become empty strings or defaults, so the stored entity holds
 * fewer nulls than the response.
 */
package cz.fenvinia.app.user.model

import cz.fenvinia.app.notifications.model.toNotificationSettingsEntity
import cz.fenvinia.app.notifications.model.toNotificationSettingsModel
import cz.fenvinia.app.user.model.api.BankAccountData
import cz.fenvinia.app.user.model.api.UserData
import cz.fenvinia.app.user.model.db.BankAccountEntity
import cz.fenvinia.app.user.model.db.NotificationSettingsEntity
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.app.user.model.view.BankAccountModel
import cz.fenvinia.app.user.model.view.UserModel
import cz.fenvinia.core.util.CountryEnum
import java.util.Date

/**
 * Passes the values by position, so their order must match the BankAccountEntity constructor:
 * country first, then account number.
 */
internal fun BankAccountData.toBankAccountEntity(): BankAccountEntity {
    return BankAccountEntity(
        country,
        bankAccount
    )
}

/**
 * The stored country code becomes a CountryEnum through CountryEnum.fromCountryCode.
 */
fun BankAccountEntity.toBankAccountModel(): BankAccountModel =
    BankAccountModel(
        country = CountryEnum.fromCountryCode(countryCode),
        bankAccount = bankAccount
    )

/**
 * Every call stamps lastUpdateTimestamp with the current time. Missing notification settings
 * default to all three flags on. Null text fields become empty strings, while language and
 * preferredCountry are passed on unchanged.
 */
fun UserData.toUserEntity(): UserEntity {
    return UserEntity(
        id = id,
        phone = phone ?: "",
        email = email ?: "",
        fullName = fullName ?: "",
        street = street ?: "",
        city = city ?: "",
        zip = zip ?: "",
        isEmailVerified = isEmailVerified,
        bankAccountList = bankAccountList.map { it.toBankAccountEntity() },
        lastUpdateTimestamp = Date().time,
        notificationSettings = notifications?.toNotificationSettingsEntity()
            ?: NotificationSettingsEntity(true, true, true),
        isRemovalProcessActive = isRemovalProcessActive ?: false,
        scheduledRemovalDate = scheduledRemovalDate ?: "",
        language = language,
        preferredCountry = preferredCountry,
        defaultBranch = defaultBranch ?: ""
    )
}

/**
 * Street, city and zip are not copied into the model. A null language or preferredCountry becomes
 * an empty string here.
 */
fun UserEntity.toUserModel(): UserModel {
    return UserModel(
        id = id,
        phone = phone,
        email = email,
        fullName = fullName,
        isEmailVerified = isEmailVerified,
        bankAccountList = bankAccountList.map { it.toBankAccountModel() },
        notifications = notificationSettings.toNotificationSettingsModel(),
        isRemovalProcessActive = isRemovalProcessActive,
        scheduledRemovalDate = scheduledRemovalDate,
        language = language ?: "",
        preferredCountry = preferredCountry ?: "",
        defaultBranch = defaultBranch ?: ""
    )
}
