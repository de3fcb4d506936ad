/*
 * Guards a backend call by first checking that the token repository holds a non-blank access
 * token, failing with NotLoggedIn if it does not, and then running the call. If the call fails
 * with a recoverable GQL error, the token check runs again and the call is retried once. Any other
 * result is returned unchanged.
 */
package cz.fenvinia.onboarding_domain.domain.helpers

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.isRecoverable
import cz.fenvinia.onboarding_domain.domain.repository.TokenRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper executor that is meant to be used as a life cycle guard for backend calls that might require authorized user or valid token.
 */
@Singleton
class BackendUseCaseExecutor @Inject constructor(
    private val tokenRepository: TokenRepository
) {

    private suspend fun meetCallConditions(): Resource2<*, ErrorStatus> {
        // The token read runs on the IO dispatcher, both here and before the retry.
        return withContext(Dispatchers.IO) {
            meetUserAuthorizedCallConditions()
        }
    }

    private suspend fun meetUserAuthorizedCallConditions(): Resource2<*, ErrorStatus> {
        val accessToken = tokenRepository.getAccessToken()

        // isBlank also treats a whitespace-only token as missing.
        if (accessToken.isBlank()) {
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.NotLoggedIn),
                UiText.DynamicString("Got empty access token, user is not logged in.")
            )
        }

        return Resource2.Success(Unit)
    }

    private suspend fun processErrorsOrRecoverAndTryAgain(
        response: Resource2<*, ErrorStatus>,
        call: suspend () -> Resource2<*, ErrorStatus>,
    ): Resource2<*, ErrorStatus> {
        if (response !is Resource2.Failure) {
            return response
        }

        val error = response.error

        // Only a GQLError that isRecoverable accepts leads to a retry. Every other failure type
        // passes straight back to the caller.
        if (error !is ErrorStatus.GQLError || !error.isRecoverable()) {
            return response
        }

        val callConditionsResource = withContext(Dispatchers.IO) {
            meetUserAuthorizedCallConditions()
        }

        if (callConditionsResource is Resource2.Failure) {
            return callConditionsResource
        }

        // There is a single retry, and its result is returned without inspection, so a second
        // recoverable failure reaches the caller.
        return call()
    }

    suspend fun executeCall(call: suspend () -> Resource2<*, ErrorStatus>): Resource2<*, ErrorStatus> {
        val callConditionsResponse = meetCallConditions()

        if (callConditionsResponse is Resource2.Failure) {
            return callConditionsResponse
        }

        val response = call()

        return processErrorsOrRecoverAndTryAgain(response) { call() }
    }
}
