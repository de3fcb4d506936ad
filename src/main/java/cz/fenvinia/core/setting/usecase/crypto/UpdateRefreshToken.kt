/*
 * Passes a new refresh token straight to CryptoSettingRepository.updateRefreshToken, suspending
 * until that call completes.
 */
package cz.fenvinia.core.setting.usecase.crypto

import cz.fenvinia.core.setting.repository.CryptoSettingRepository

class UpdateRefreshToken(
    private val repository: CryptoSettingRepository
) {
    suspend fun updateToken(newToken: String) = repository.updateRefreshToken(newToken)
}
