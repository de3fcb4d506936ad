/*
 * Stores mock settings in a DataStore and copies some of their fields into InMemoryMockSettings so
 * that code which cannot suspend can read them. The constructor blocks on the IO dispatcher to
 * copy the stored system time and active-packets flag. Each update method writes to the DataStore
 * first, then reads the stored value back and copies that one field into InMemoryMockSettings.
 */
package cz.fenvinia.core.setting.mock

import androidx.datastore.core.DataStore
import cz.fenvinia.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MockSettingsRepository @Inject constructor(
    private val mockSettings: DataStore<MockSettings>,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) {

    /**
     * runBlocking holds the constructing thread until both reads finish, and each first() waits
     * for the DataStore's current value.
     */
    init {
        // Seed the in-memory values from the persisted settings before the repository is used
        runBlocking(ioDispatcher) {
            InMemoryMockSettings.mockSystemTime = mockSettings.data.first().mockSystemTime
            InMemoryMockSettings.useMockedActivePackets = mockSettings.data.first().useMockedActivePackets
        }
    }

    suspend fun loadSettings(): MockSettings {
        return mockSettings.data.first()
    }

    /**
     * Emits the stored settings and then every later change, whereas loadSettings returns only the
     * first value.
     */
    val observeSettings: Flow<MockSettings>
        get() = mockSettings.data

    suspend fun updateMockSystemTime(mockSystemTime: Long) {
        mockSettings.updateData {
            it.copy(mockSystemTime = mockSystemTime)
        }
        // Reading back after updateData makes the in-memory copy hold what was persisted, not just
        // the argument.
        InMemoryMockSettings.mockSystemTime = mockSettings.data.first().mockSystemTime
    }

    suspend fun updateUseMockedActivePackets(enabled: Boolean) {
        mockSettings.updateData {
            it.copy(useMockedActivePackets = enabled)
        }
        InMemoryMockSettings.useMockedActivePackets = mockSettings.data.first().useMockedActivePackets
    }

    suspend fun updateUseMockedAppVersionCheck(enabled: Boolean) {
        mockSettings.updateData {
            it.copy(useMockedAppVersionCheck = enabled)
        }
        InMemoryMockSettings.useMockedAppVersionCheck = mockSettings.data.first().useMockedAppVersionCheck
    }

    suspend fun updateUseMockedInstantReview(enabled: Boolean) {
        mockSettings.updateData {
            it.copy(useMockedInstantReview = enabled)
        }
        InMemoryMockSettings.useMockedInstantReview = mockSettings.data.first().useMockedInstantReview
    }

    suspend fun updateUseMockedLegalConsents(enabled: Boolean) {
        mockSettings.updateData {
            it.copy(useMockedLegalConsents = enabled)
        }
        InMemoryMockSettings.useMockedLegalConsents = mockSettings.data.first().useMockedLegalConsents
    }
}
