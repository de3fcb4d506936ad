/*
 * Holds the phone-number screen's immutable UI state. The defaults give an empty phone list, a
 * blank token and email, and a Czech entry with an empty number selected.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.onboarding_presentation.select_phone_number.model.PhoneData

data class OnboardingSelectPhoneNumberState(
    val phoneList: List<PhoneData> = emptyList(),
    val token: String = "",
    val email: String = "",
    val selectedPhone: PhoneData = PhoneData(countryEnum = CountryEnum.CZECHIA, number = ""),
    val hasNotificationEnabled: Boolean = false,
    val isSendingLoginToPhoneNumberRequest: Boolean = false,
)
