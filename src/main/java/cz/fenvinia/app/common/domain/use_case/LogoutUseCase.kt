/*
 * Ends the user's session. When the user asked for it, the server is told first, using the device
 * id and access token. Then local session state, account data, packages, contacts, archive, stored
 * reviews and orders are handled one after another. Within one instance, a mutex lets only one run
 * proceed, and overlapping calls give up rather than queue.
 */
package cz.fenvinia.app.common.domain.use_case

import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.app.packages.repository.ContactsRepository
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.profile_domain.use_case.account.DeleteAccountFromLocalDatabaseUseCase
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class LogoutUseCase constructor(
    private val onboardingClient: OnboardingClient,
    private val deleteAccountFromLocalDatabaseUseCase: DeleteAccountFromLocalDatabaseUseCase,
    private val packageRepository: PackageRepository,
    private val contactsRepository: ContactsRepository,
    private val archiveRepository: ArchiveRepository,
    private val userSettingRepository: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val tokenRepository: TokenRepository,
    private val instantReviewUseCase: InstantReviewUseCase,
    private val orderRepository: OrderRepository
) {

    // Make sure that two logouts won't run at the same time.
    private val mutex = Mutex()

    suspend fun logout(isUserInitiated: Boolean) {
        // tryLock does not suspend, so a second call made while one is running returns at once,
        // before the first has finished.
        if (!mutex.tryLock()) {
            Timber.i("Logout is already in progress")
            return
        }
        try {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        if (isUserInitiated) {
            // The token is fetched before any of the local steps below run.
            val accessToken = tokenRepository.fetchAccessToken()
            onboardingClient.logout(deviceId = deviceId, accessToken = accessToken)
        }
        // Steps run strictly in order. If the server call or any step throws, the remaining steps
        // are skipped and the exception reaches the caller.
        userSettingRepository.logoutUser()
        deleteAccountFromLocalDatabaseUseCase.execute()
        packageRepository.clearPackagesAsync()
        contactsRepository.refreshContacts()
        archiveRepository.deleteArchive()
        instantReviewUseCase.clearStoredReviews()
        orderRepository.deleteOrders()
        } finally {
            // This is reached only after tryLock succeeded, so the unlock always releases a lock
            // this call holds, on success or failure.
            mutex.unlock()
        }
    }
}
