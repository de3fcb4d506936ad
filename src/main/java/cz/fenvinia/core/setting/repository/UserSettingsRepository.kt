/*
 * Declares how stored user settings and login state are read and changed, either as one-shot
 * suspending reads or as flows that emit on each change.
 */
package cz.fenvinia.core.setting.repository

import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.core.setting.user.UserSetting
import kotlinx.coroutines.flow.Flow

interface UserSettingRepository {
    suspend fun getUserSettingOnce(): UserSetting

    fun getUserSettingFlow(): Flow<UserSetting>

    /**
     * Will emit new value when refreshToken is updated.
     */
    suspend fun isUserLoggedInFlow(): Flow<Boolean>

    suspend fun isUserLoggedIn(): Boolean

    /**
     * Every parameter defaults to null, which means leave unchanged, so callers name only the
     * fields they set.
     */
    suspend fun updateUserSetting(
        lastPaymentMethod: PaymentMethod? = null,
        lastPayuMethod: Int? = null,
        accessToken: String? = null,
        mapCookies: String? = null,
        isLanguageMigrationOk: Boolean? = null,
        consingCountry: String? = null,
        deliveryCountry: String? = null,
        prefHomeBranch: Int? = null,
        isInsurancePromoShown: Boolean? = null,
    )

    suspend fun logoutUser()
}
