package cz.fenvinia.core.setting.usecase.crypto

/**
 * use cases needed for crypto repository
 */
data class CryptoSettingsUseCase(
    private val getRefreshToken: GetRefreshToken,
    val updateRefreshToken: UpdateRefreshToken,
    private val clearRefreshToken: ClearRefreshToken
)
