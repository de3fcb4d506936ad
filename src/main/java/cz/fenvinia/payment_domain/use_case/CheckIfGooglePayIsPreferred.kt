/*
 * Reports whether the stored user setting names Google Pay as the last payment method; any other
 * stored method yields false.
 */
package cz.fenvinia.payment_domain.use_case

import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod

class CheckIfGooglePayIsPreferred(
    private val userSettingRepository: UserSettingRepository
) {

    suspend fun isGooglePayPreferred(): Boolean{
        val userSetting = userSettingRepository.getUserSetting()
        return userSetting.lastPaymentMethod==PaymentMethod.GOOGLE_PAY
    }
}
