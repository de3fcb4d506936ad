/*
 * Deletes a stored payment card through PayuRepository, scoped to the country code read from the
 * current app setting on every call.
 */
package cz.fenvinia.app.user.repository

import cz.fenvinia.app.user.payu.PayuRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard

class DeletePaymentCardUseCaseImpl(
    private val appSettingRepository: AppSettingRepository,
    private val payuRepository: PayuRepository
) : DeleteUserPaymentCard {

    override suspend fun delete(cardToken: String) =
        payuRepository.deletePaymentsCard(cardToken, appSettingRepository.getAppSetting().country.countryCode)

}
