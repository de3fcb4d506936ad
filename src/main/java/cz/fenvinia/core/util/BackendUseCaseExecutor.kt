package cz.fenvinia.core.util

import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.hasAuthenticationError

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executor for backend calls that checks certain conditions before the calls and
 * does several post processing checks for the result of the call itself (e.g. authentication check).
 */
@Singleton
class BackendUseCaseExecutor @Inject constructor(
    private val tokenRepository: TokenRepository,
) {

    /**
     * Ensures that all conditions to call given backend call will be met.
     * If conditions are not met, an error is returned.
     * If meets conditions, process continues.
     */
    private suspend fun meetCallConditions(): Resource2<Unit, ErrorStatus> =
        withContext(Dispatchers.IO) {
            meetUserAuthorizedCallConditions()
        }

    private suspend fun meetUserAuthorizedCallConditions(): Resource2<Unit, ErrorStatus> {
        // Only a non-blank token counts as logged in; a blank one yields a NotLoggedIn failure and
        // the call is never run.
        val token = tokenRepository.retrieveValidAccessToken()

        return if (token.isNotBlank()) {
            Resource2.Success(Unit)
        } else {
            val message = "Got empty access token, user is not logged in."
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.NotLoggedIn),
                causeMessage = UiText.DynamicString(message),
            )
        }
    }

    /**
     * Checks if result have error and tries to recover the error.
     * @return A [Resource2] response, either a success or failure
     */
    private suspend fun processErrorsOrRecoverAndTryAgain(
        response: Resource2<*, *>,
        call: suspend () -> Resource2<*, *>,
    ): Resource2<*, *> {
        if (response !is Resource2.Failure) {
            return response
        }

        // Only GraphQL errors are candidates for recovery; any other failure is returned
        // unchanged.
        val gqlError = response.error as? ErrorStatus.GQLError ?: return response

        if (!gqlError.hasAuthenticationError()) {
            return response
        }

        // The token is checked again before retrying; if it is now blank, the NotLoggedIn failure
        // replaces the original error.
        val conditionResource = withContext(Dispatchers.IO) {
            meetUserAuthorizedCallConditions()
        }
        if (conditionResource is Resource2.Failure) {
            return conditionResource
        }

        // The call is retried at most once, and the retry's result is returned as-is even if it
        // fails again.
        return call()
    }

    /**
     * Checks the call conditions, runs the call and processes its result.
     */
    @Suppress("ReturnCount")
    suspend fun executeCall(call: suspend () -> Resource2<*, *>): Resource2<*, *> {

        // Conditions are checked first so a logged-out user never reaches the backend.
        val resource = meetCallConditions()

        if (resource is Resource2.Failure) {
            return resource
        }

        val result = call()

        return processErrorsOrRecoverAndTryAgain(result, call)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T, S> execute(call: suspend () -> Resource2<T, S>) = executeCall(call) as Resource2<T, S>
}
