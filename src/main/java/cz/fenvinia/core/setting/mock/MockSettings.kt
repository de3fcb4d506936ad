/*
 * A serializable record of the mock settings. The clock value defaults to the current time and all
 * four mock flags default to off, so decoding data that lacks a field fills in these defaults.
 */
package cz.fenvinia.core.setting.mock

import kotlinx.serialization.Serializable

@Serializable
data class MockSettings(
    val mockSystemTime: Long = System.currentTimeMillis(),
    @JvmField val useMockedActivePackets: Boolean = false,
    @JvmField val useMockedInstantReview: Boolean = false,
    @JvmField val useMockedAppVersionCheck: Boolean = false,
    @JvmField val useMockedLegalConsents: Boolean = false
) {
    // Stored flags are ignored; mocked behaviour is always reported as off.
    private fun resolveFlag(flagValue: Boolean): Boolean = false

    fun getUseMockedActivePackets(): Boolean = resolveFlag(useMockedActivePackets)

    fun getUseMockedAppVersionCheck(): Boolean = resolveFlag(useMockedAppVersionCheck)

    fun getUseMockedInstantReview(): Boolean = resolveFlag(useMockedInstantReview)

    fun getUseMockedLegalConsents(): Boolean = resolveFlag(useMockedLegalConsents)
}
