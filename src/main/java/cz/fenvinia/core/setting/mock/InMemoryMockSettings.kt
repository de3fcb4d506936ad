/*
 * Holds process-wide mock switches and a mock clock value in a singleton. Each value is exposed to
 * Java both as a public field and through getter and setter functions. Nothing here is persisted,
 * so every value is back at its initial value in a new process.
 */
package cz.fenvinia.core.setting.mock

object InMemoryMockSettings {

    @JvmField var useMockedInstantReview: Boolean = false

    @JvmField var useMockedAppVersionCheck: Boolean = false

    @JvmField var useMockedLegalConsents: Boolean = false

    @JvmField var useMockedActivePackets: Boolean = false

    @JvmField var hungarianFeaturesEnabled: Boolean = false

    fun hungarianFeaturesEnabled(): Boolean = hungarianFeaturesEnabled

    /**
     * Captured once, when the object is first initialised. It does not advance afterwards unless
     * setMockSystemTime assigns a new value.
     */
    @JvmField var mockSystemTime: Long = System.currentTimeMillis()

    fun getMockSystemTime(): Long = mockSystemTime

    // The mocked system time stands in for the clock while the mocked active packets are on, as
    // DateTimeUtility.daysUntilPickup reads it.
    @get:JvmName("timeMocked")
    val isTimeMocked: Boolean get() = useMockedActivePackets

    /**
     * Reads the same flag as isTimeMocked. Switching useMockedActivePackets on therefore also
     * switches time mocking on.
     */
    fun isTimeMocked(): Boolean = useMockedActivePackets

    fun setMockSystemTime(value: Long) {
        mockSystemTime = value
    }

    fun getUseMockedActivePackets(): Boolean = useMockedActivePackets

    fun setUseMockedInstantReview(value: Boolean) {
        useMockedInstantReview = value
    }

    fun setUseMockedAppVersionCheck(value: Boolean) {
        useMockedAppVersionCheck = value
    }

    fun setUseMockedLegalConsents(value: Boolean) {
        useMockedLegalConsents = value
    }

    fun setUseMockedActivePackets(value: Boolean) {
        useMockedActivePackets = value
    }
}
