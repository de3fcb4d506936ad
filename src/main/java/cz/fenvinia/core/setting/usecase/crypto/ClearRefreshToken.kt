/*
 * Holds a CryptoSettingRepository reference and declares no methods of its own.
 */
package cz.fenvinia.core.setting.usecase.crypto

import cz.fenvinia.core.setting.repository.CryptoSettingRepository

class ClearRefreshToken(
    private val repository: CryptoSettingRepository
)
