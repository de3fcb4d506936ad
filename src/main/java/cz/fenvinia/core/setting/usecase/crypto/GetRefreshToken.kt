/*
 * Keeps a CryptoSettingRepository reference and defines no members beyond it.
 */
package cz.fenvinia.core.setting.usecase.crypto

import cz.fenvinia.core.setting.repository.CryptoSettingRepository

class GetRefreshToken(
    private val repository: CryptoSettingRepository
)
