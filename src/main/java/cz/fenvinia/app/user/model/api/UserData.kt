/*
 * Holds one user's profile in the shape it takes in JSON, with each property bound to its
 * snake_case key; UserDataJsonAdapter reads and writes it.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.app.notifications.model.api.NotificationSettingsData

/**
 * Only bankAccountList, street, city and zip have defaults, so only those keys may be absent. id
 * and isEmailVerified have neither a default nor a nullable type, so the adapter fails without
 * them. The other nullable properties become null when absent.
 */
@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "bank_accounts") val bankAccountList: List<BankAccountData> = emptyList(),
    @Json(name = "email") val email: String?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "id") val id: Long,
    @Json(name = "is_email_verified") val isEmailVerified: Boolean,
    @Json(name = "phone") val phone: String?,
    @Json(name = "street") var street: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "zip") var zip: String? = null,
    @Json(name = "notifications") val notifications: NotificationSettingsData?,
    @Json(name = "is_active_deleting_process") val isRemovalProcessActive: Boolean?,
    @Json(name = "planned_date_of_deleting") val scheduledRemovalDate: String?,
    @Json(name = "language") val language: String?,
    @Json(name = "preferred_country") val preferredCountry: String?,
    @Json(name = "default_branch") val defaultBranch: String?
)
