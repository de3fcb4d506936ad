package cz.fenvinia.core.setting.mock

/**
 * Process-wide state held only in memory, so every value returns to its default after a restart.
 */
object InMemoryMockSettings {

    private var useMockedInstantReview: Boolean = false

    private var useMockedAppVersionCheck: Boolean = false

    private var useMockedLegalConsents: Boolean = false

    private var useMockedActivePackets: Boolean = false

    /**
     * Set once, when the object is first accessed. Later reads return that same instant until
     * setMockSystemTime replaces it, so it does not advance with the clock.
     */
    private var mockSystemTime: Long = System.currentTimeMillis()

    fun getMockSystemTime(): Long = mockSystemTime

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
