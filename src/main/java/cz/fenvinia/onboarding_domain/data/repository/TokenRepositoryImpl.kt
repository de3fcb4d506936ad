/*
 * Keeps the signed-in user's access token in user settings and refreshes it through the onboarding
 * backend once it is within five minutes of expiry. It also turns Firebase Messaging push-token
 * fetch and delete into suspending results. retrieveValidAccessToken parses the stored token's
 * expiry and, when it is close, calls tryToRefreshToken. That method runs refreshes one at a time
 * under a mutex held in the companion object, calls refreshToken with exponential backoff, and can
 * clear user settings and send a logout broadcast. refreshToken saves the new access token to user
 * settings and the new refresh token to crypto settings.
 */
package cz.fenvinia.onboarding_domain.data.repository

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.hasValidationError
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.CryptoSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.core.util.sendLogoutBroadcast
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenRequestModel
import cz.fenvinia.translations.R
import java.time.Duration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class TokenRepositoryImpl(
    private val context: Context,
    private val onboardingClient: OnboardingClient,
    private val userSettingRepository: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val cryptoSettingRepository: CryptoSettingRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val crashLogger: CrashLogger,
    private val jwtTokenUtil: JwtTokenUtil,
) : TokenRepository {

    override suspend fun fetchAccessToken(): String {
        return accessTokenFromSettings()
    }

    override suspend fun retrieveValidAccessToken(): String {
        val token = accessTokenFromSettings()
        val accessTokenMetadata = jwtTokenUtil.parseAccessToken(token)
        // If the token cannot be parsed, it counts as not expired and is returned unchanged. For
        // example, with expiresAt 10000 and now 9800, diffSeconds is 200 and 9800 >= 9700, so a
        // refresh is triggered.
        val tokenExpired = if (accessTokenMetadata != null) {
            val expiresAt = accessTokenMetadata.expiresIn
            val userId = accessTokenMetadata.mobileUserId
            val nowSeconds = System.currentTimeMillis() / 1000
            val diffSeconds = expiresAt - nowSeconds
            // Joined to "expire", this gives "expires in" for a future expiry and "expired before"
            // for a past one, where the Duration is negative.
            val expireForPrefix = if (diffSeconds >= 0) "s in" else "d before"
            val expireIn = Duration.ofSeconds(diffSeconds)
            Timber.v("Access token expire$expireForPrefix $expireIn")
            nowSeconds >= expiresAt - 5 * 60
        } else {
            Timber.w("Access token metadata is null")
            false
        }
        Timber.i("Should refresh token: $tokenExpired")
        return if (tokenExpired) {
            // Retries are enabled but a general failure does not log the user out. The re-read
            // value is therefore the new token on success and usually the old stored token on
            // failure.
            tryToRefreshToken(refreshTokenRetryEnabled = true, logoutUserOnFailedRefresh = false)
            accessTokenFromSettings()
        } else {
            token
        }
    }

    /**
     * suspendCoroutine bridges the Firebase Task listeners to a suspend call, so exactly one
     * listener resumes the continuation.
     */
    override suspend fun getPushToken(): Resource2<String, ErrorStatus> =
        suspendCoroutine { continuation ->
            firebaseMessaging.token
                .addOnSuccessListener { token ->
                    Timber.d("TokenRepositoryImpl.getPushToken: $token")
                    // A blank token is reported as the same Unknown failure as a Task error.
                    if (token.isNotBlank()) {
                        continuation.resume(Resource2.Success(data = token))
                    } else {
                        continuation.resume(
                            Resource2.Failure(
                                error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                                causeMessage = UiText.StringResource(R.string.error_unknown)
                            )
                        )
                    }
                }
                .addOnFailureListener { e ->
                    Timber.i("Fetching FCM registration token failed", e)
                    continuation.resume(
                        Resource2.Failure(
                            error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                            causeMessage = UiText.StringResource(R.string.error_unknown)
                        )
                    )
                }
        }

    /**
     * Maps the client's Resource2 to Result, and resolves the failure text with context into the
     * exception message.
     */
    override suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String,
    ): Result<Unit> = when (val result = onboardingClient.registerPushToken(request, accessToken)) {
        is Resource2.Success -> Result.success(Unit)
        is Resource2.Failure -> Result.failure(IllegalStateException(result.causeMessage.asString(context)))
    }

    /**
     * runCatching turns an exception thrown while writing settings into Result.failure instead of
     * propagating it.
     */
    override suspend fun clearAccessToken(): Result<Unit> = runCatching {
        userSettingRepository.updateUserSetting(accessToken = "")
    }

    override suspend fun unregisterPushToken(): Result<Unit> =
        suspendCoroutine { continuation ->
            firebaseMessaging.deleteToken()
                .addOnSuccessListener { continuation.resume(Result.success(Unit)) }
                .addOnFailureListener { e -> continuation.resume(Result.failure(e)) }
        }

    private suspend fun accessTokenFromSettings(): String {
        val userSetting = userSettingRepository.getUserSetting()
        return userSetting.accessToken
    }

    /**
     * Settings are cleared before the broadcast is sent, so any receiver acting on it runs after
     * the stored session is gone.
     */
    private suspend fun logoutUser() {
        userSettingRepository.clearUserSetting()

        Timber.i("${TokenRepositoryImpl::class.java.simpleName}: Send logout user broadcast")
        context.sendLogoutBroadcast()
    }

    /**
     * Success(true) means new tokens were stored. Success(false) means the response had no data
     * and nothing was stored. A Failure from the client is returned as is.
     */
    private suspend fun refreshToken(): Resource2<Boolean?, ErrorStatus> {
        val appSetting = appSettingRepository.getAppSetting()
        val refreshToken = cryptoSettingRepository.getRefreshToken()

        // The current access token is read fresh from settings, not taken from a caller.
        val request = RefreshPhoneNumberTokenRequestModel(
            deviceId = appSetting.deviceIdHexString,
            currentAuthToken = userSettingRepository.getUserSetting().accessToken,
            refreshToken = refreshToken
        )

        val result: Resource2<Boolean?, ErrorStatus> = when (val response =
            onboardingClient.refreshPhoneNumberToken(request = request)) {
            is Resource2.Success -> {
                val responseModel = response.data
                if (responseModel != null) {
                    val accessTokenMetadata = jwtTokenUtil.parseAccessToken(responseModel.authenticationToken)
                    // An unparseable new token only skips setting the crash-report user id; it is
                    // still stored below.
                    if (accessTokenMetadata == null) {
                        Timber.w("Access token metadata is null")
                    } else {
                        crashLogger.setUserId(userId = accessTokenMetadata.mobileUserId.toString())
                    }
                    userSettingRepository.updateUserSetting(
                        accessToken = responseModel.authenticationToken
                    )
                    cryptoSettingRepository.updateRefreshToken(newToken = responseModel.refreshToken)
                    Resource2.Success(data = true)
                } else {
                    Timber.w("Refresh token response data is null")
                    Resource2.Success(data = false)
                }
            }

            is Resource2.Failure -> {
                Timber.w("Refresh token error: ${response.causeMessage}")
                response
            }
        }

        return result
    }

    /**
     * Returns true only when a refresh stored new tokens or another caller already replaced the
     * token with a non-blank one. Every other outcome returns false.
     */
    suspend fun tryToRefreshToken(
        refreshTokenRetryEnabled: Boolean,
        logoutUserOnFailedRefresh: Boolean,
    ): Boolean {
        // Read before waiting on the lock so that a change seen after acquiring it shows that
        // another caller refreshed meanwhile.
        val tokenBeforeRefresh = accessTokenFromSettings()
        refreshMutex.withLock {
            // A signed-out user has no token to refresh, so the caller gets false.
            if (!userSettingRepository.isUserLoggedIn()) {
                return false
            }
            val tokenAfterMutexLock = accessTokenFromSettings()
            if (tokenBeforeRefresh != tokenAfterMutexLock) {
                // Some other thread already refreshed token
                return tokenAfterMutexLock.isNotBlank()
            }

            // With these values, retries allow up to four attempts. The waits after failures one
            // to three are 2000, 4000 and 8000 ms, each plus up to 999 ms of jitter. There is no
            // wait after the fourth failure.
            var failureCount = 0
            val initialRetryMs = 1_000
            val maxRetryCount = 4

            while (true) {
                Timber.d("Trying to refresh token (attempt ${failureCount + 1})")
                val resource = refreshToken()
                val error = (resource as? Resource2.Failure)?.error as? ErrorStatus.GQLError
                // Only a GQLError carrying a validation error counts here. It logs the user out at
                // once, whatever logoutUserOnFailedRefresh says and however many attempts remain.
                val isTokenValidationError = error?.hasValidationError() == true
                val isRefreshTokenInvalid =
                    !(resource is Resource2.Success && resource.data == true)
                if (isRefreshTokenInvalid) {
                    if (isTokenValidationError) {
                        Timber.d("Refresh failed with: $resource, logging out user")
                        logoutUser()
                        return false
                    }
                    failureCount++
                    if (refreshTokenRetryEnabled && failureCount < maxRetryCount) {
                        val exponentialDelay = (2f.pow(failureCount) * initialRetryMs).toLong()
                        val jitter = Random.nextLong(initialRetryMs.toLong())
                        val totalDelay = exponentialDelay + jitter
                        Timber.d("Refresh failed with general error, retrying in ${totalDelay / 1_000} seconds")
                        delay(totalDelay)
                    }
                } else {
                    Timber.d("Token refreshed successfully")
                    break
                }

                // With retry disabled, this exits after the single attempt.
                if (!refreshTokenRetryEnabled || failureCount >= maxRetryCount) {
                    val retryInfo =
                        if (refreshTokenRetryEnabled) " after ${maxRetryCount.dec()}" else " (retry disabled)"
                    Timber.d("Refresh failed $retryInfo, logging out user")
                    // Logout after exhausted or disabled retries depends on the caller's flag,
                    // unlike the validation-error path above.
                    if (logoutUserOnFailedRefresh) {
                        logoutUser()
                    }
                    return false
                }
            }

            return true
        }
    }

    companion object {
        /**
         * Held in the companion object, so every instance in the process shares one lock and only
         * one refresh runs at a time.
         */
        private val refreshMutex = Mutex()
    }
}
