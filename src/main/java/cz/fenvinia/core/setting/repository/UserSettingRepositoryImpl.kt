/*
 * Keeps user preferences in a DataStore of UserSetting and works out login state from the refresh
 * token held by CryptoSettingRepository. Partial updates go through a single updateData copy, so
 * fields the caller leaves out keep their stored values. Logout first blanks the access token in
 * the DataStore, then blanks the refresh token, which makes isUserLoggedInFlow emit false. Reads
 * come either as a one-shot snapshot or as the live data flow.
 */
package cz.fenvinia.core.setting.repository

import androidx.datastore.core.DataStore
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.core.setting.user.UserSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserSettingRepositoryImpl(
    private val dataStore: DataStore<UserSetting>,
    private val cryptoSetting: CryptoSettingRepository,
) : UserSettingRepository {

    override suspend fun isUserLoggedInFlow(): Flow<Boolean> = cryptoSetting
        .getRefreshTokenFlow()
        .map { refreshToken -> isTokenPresent(refreshToken) }

    override suspend fun isUserLoggedIn(): Boolean = isTokenPresent(cryptoSetting.getRefreshToken())

    /**
     * logoutUser writes an empty string, which this check reads as logged out.
     */
    private fun isTokenPresent(refreshToken: String?): Boolean = refreshToken != ""

    override suspend fun updateUserSetting(
        lastPaymentMethod: PaymentMethod?,
        lastPayuMethod: Int?,
        accessToken: String?,
        mapCookies: String?,
        isLanguageMigrationOk: Boolean?,
        consingCountry: String?,
        deliveryCountry: String?,
        prefHomeBranch: Int?,
        isInsurancePromoShown: Boolean?,
    ) {
        // updateData runs the read-modify-write as one transaction, so concurrent calls don't
        // overwrite each other's fields. A null argument keeps the stored value, so no field can
        // be reset to null through this method.
        dataStore.updateData {
            it.copy(
                lastPaymentMethod = lastPaymentMethod ?: it.lastPaymentMethod,
                lastPayuMethod = lastPayuMethod ?: it.lastPayuMethod,
                consingCountry = consingCountry ?: it.consingCountry,
                deliveryCountry = deliveryCountry ?: it.deliveryCountry,
                prefHomeBranch = prefHomeBranch ?: it.prefHomeBranch,
                accessToken = accessToken ?: it.accessToken,
                mapCookies = mapCookies ?: it.mapCookies,
                isLanguageMigrationOk = isLanguageMigrationOk ?: it.isLanguageMigrationOk,
                insurancePromoShown = isInsurancePromoShown ?: it.insurancePromoShown,
            )
        }
    }

    override suspend fun logoutUser() {
        // clear access token
        updateUserSetting(accessToken = "")

        // clear refresh token
        cryptoSetting.updateRefreshToken("")
    }

    /**
     * Suspends until the DataStore delivers its current value, then stops collecting.
     */
    override suspend fun getUserSettingOnce(): UserSetting = dataStore.data.first()
    override fun getUserSettingFlow(): Flow<UserSetting> = dataStore.data

    override suspend fun getUserSetting(): UserSetting = getUserSettingOnce()

    /**
     * Passes a transform that ignores the current data, leaving a default UserSetting.
     */
    override suspend fun clearUserSetting() {
        dataStore.updateData(ClearUserSettingTransform())
    }

    override suspend fun resetUserSetting() = clearUserSetting()

    override suspend fun logoutUserSetting() = logoutUser()
}
