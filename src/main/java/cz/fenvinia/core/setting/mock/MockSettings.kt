package cz.fenvinia.core.setting.mock

import kotlinx.serialization.Serializable

/**
 * The default time is taken whenever an instance is built without one, including when decoding
 * data that omits the field. The flags are only readable through the getters.
 */
@Serializable
data class MockSettings(
    val mockSystemTime: Long = System.currentTimeMillis(),
    private val useMockedActivePackets: Boolean = false,
    private val useMockedInstantReview: Boolean = false,
    private val useMockedAppVersionCheck: Boolean = false,
    private val useMockedLegalConsents: Boolean = false
) {
    // Stored flags are ignored; mocked behaviour is always reported as off.
    private fun resolveFlag(flagValue: Boolean): Boolean = false

    fun getUseMockedActivePackets(): Boolean = resolveFlag(useMockedActivePackets)

    fun getUseMockedAppVersionCheck(): Boolean = resolveFlag(useMockedAppVersionCheck)

    fun getUseMockedInstantReview(): Boolean = resolveFlag(useMockedInstantReview)

    fun getUseMockedLegalConsents(): Boolean = resolveFlag(useMockedLegalConsents)
}
