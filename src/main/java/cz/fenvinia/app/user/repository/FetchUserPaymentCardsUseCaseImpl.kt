/*
 * Loads the user's PayU cards for the app's current country and, if the user last paid by card,
 * marks one of them as preferred. Both the app setting and the user setting are read before the
 * network call, so a settings change made during the call is not seen. A Failure is returned
 * untouched.
 */
package cz.fenvinia.app.user.repository

import cz.fenvinia.app.user.payu.PayuRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.profile_domain.model.card.ProfileCardsAccountModel
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards

/**
 * Fetches PayU payment cards with preferred method set.
 *
 * When the last payment method was [PaymentMethod.CARD], the card matching the user's last PayU method
 * gets the `preferred` flag set. Otherwise the cards are returned unchanged.
 */
class FetchUserPaymentCardsUseCaseImpl(
    private val payuRepository: PayuRepository,
    private val appSettingRepository: AppSettingRepository,
    private val userSettingRepository: UserSettingRepository
) : FetchUserPaymentCards {

    override suspend fun fetchPaymentCards(): Resource2<ProfileCardsAccountModel, RestApiErrorStatus> {
        val appSetting = appSettingRepository.getAppSetting()
        val userSetting = userSettingRepository.getUserSetting()
        val response = payuRepository.getPaymentsCards(appSetting.country.countryCode)
        return when (response) {
            is Resource2.Failure -> response
            is Resource2.Success -> if (userSetting.lastPaymentMethod == PaymentMethod.CARD) {
                val lastPayuMethod = userSetting.lastPayuMethod
                val userCards = response.data?.userCards?.map {
                    // Cards are matched by the card object's hashCode against the stored integer.
                    // For example, if lastPayuMethod holds 42, the card whose hashCode() is 42 is
                    // copied with preferred = true and every other card is kept as is.
                    if (it.hashCode() == lastPayuMethod) it.copy(preferred = true) else it
                }
                Resource2.Success(
                    response.data!!.copy(
                        userCards = userCards!!
                    )
                )
            } else {
                response
            }
        }
    }
}
