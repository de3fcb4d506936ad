/*
 * Holds a user's stored settings as one serializable value; any field missing from decoded data
 * takes its declared default.
 */
package cz.fenvinia.core.setting.user

import kotlinx.serialization.Serializable

/**
 * With default Json settings, kotlinx serialization leaves out fields still equal to their
 * defaults when encoding.
 */
@Serializable
data class UserSetting(
    val lastPaymentMethod: PaymentMethod = PaymentMethod.GOOGLE_PAY,
    val lastPayuMethod: Int = -1,
    val consingCountry: String = "",
    val deliveryCountry: String = "",
    val prefHomeBranch: Int = -1,
    val accessToken: String = "",
    val mapCookies: String = "",
    val isLanguageMigrationOk: Boolean = false,
    val insurancePromoShown: Boolean = false,
)
