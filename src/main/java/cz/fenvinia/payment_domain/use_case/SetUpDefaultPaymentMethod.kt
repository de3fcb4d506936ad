/*
 * Maps a payment-domain method type onto the settings enum and stores it as the user's default
 * through the settings repository, together with the caller's numeric code.
 */
package cz.fenvinia.payment_domain.use_case

import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.payment_domain.model.PaymentMethodType

class SetUpDefaultPaymentMethod(
    private val userSettingRepository: UserSettingRepository,
) {

    private suspend fun saveDefaultPaymentMethod(
        paymentMethod: PaymentMethod,
        paymentMethodHasCode: Int,
    ) {
        userSettingRepository.updateUserSetting(paymentMethod, paymentMethodHasCode)
    }

    suspend fun setUp(paymentMethodType: PaymentMethodType, paymentMethodHasCode: Int) {
        // This when is used as an expression, so it must cover all three types; adding a
        // PaymentMethodType constant stops compilation until it gets a mapping.
        val paymentMethod = when (paymentMethodType) {
            PaymentMethodType.CARD -> {
                PaymentMethod.CARD
            }
            PaymentMethodType.GOOGLE_PAY -> {
                PaymentMethod.GOOGLE_PAY
            }
            PaymentMethodType.QR -> {
                PaymentMethod.QR
            }
        }
        saveDefaultPaymentMethod(paymentMethod, paymentMethodHasCode)
    }
}
