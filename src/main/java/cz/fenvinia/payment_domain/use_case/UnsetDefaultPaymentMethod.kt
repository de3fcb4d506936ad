/*
 * Resets the stored preference by writing GOOGLE_PAY as the last payment method and -1 as the last
 * Payu method.
 */
package cz.fenvinia.payment_domain.use_case

import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod

class UnsetDefaultPaymentMethod(
    private val userSettingRepository: UserSettingRepository
) {

    suspend fun unset(){
        userSettingRepository.updateUserSetting(lastPaymentMethod = PaymentMethod.GOOGLE_PAY, lastPayuMethod = -1)
    }
}
