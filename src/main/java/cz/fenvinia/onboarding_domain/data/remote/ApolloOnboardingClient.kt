/*
 * Sends onboarding and account requests to a GraphQL server through an injected ApolloClient:
 * phone login and token refresh, email and SMS verification, consents, push-token registration and
 * logout. Each public method converts its domain request to a GraphQL input with the imported
 * mappers, adds an X-Access-Token header when it takes a token, executes the call and passes the
 * response to the shared mapNonNullResponse helper. That helper finds the payload and auth error
 * by reflection and turns an auth error into a GqlErrorResponse. It then returns Success, a GQL
 * error failure, a mapped Apollo exception or an Unknown failure. Catch blocks around each call
 * turn an IOException into an IOError failure and any other exception into an Unknown failure,
 * logging both through Timber.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.onboarding_domain.data.mapper.toGqlErrorResponse
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsLogoutV1Input
import cz.fenvinia.onboarding_domain.data.mapper.toBasicConsentsModel
import cz.fenvinia.onboarding_domain.data.mapper.toGetBasicConsentsInput
import cz.fenvinia.onboarding_domain.data.mapper.toLoginToPhoneNumberInput
import cz.fenvinia.onboarding_domain.data.mapper.toLoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.data.mapper.toRefreshPhoneNumberTokenInput
import cz.fenvinia.onboarding_domain.data.mapper.toRefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.data.mapper.toRegisterPushTokenInput
import cz.fenvinia.onboarding_domain.data.mapper.toSendVerificationEmailInput
import cz.fenvinia.onboarding_domain.data.mapper.toSendVerificationSmsInput
import cz.fenvinia.onboarding_domain.data.mapper.toUpdateBasicConsentsInput
import cz.fenvinia.onboarding_domain.data.mapper.toVerifyEmailInput
import cz.fenvinia.onboarding_domain.data.mapper.toVerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.data.mapper.toVerifyPhoneNumberInput
import cz.fenvinia.onboarding_domain.data.mapper.toVerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.GetAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenRequestModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSResponseModel
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsGetBasicConsentsModel
import cz.fenvinia.onboarding_domain.graphql.AccountsLogoutMutation
import cz.fenvinia.onboarding_domain.graphql.AccountsUpdateBasicConsentsMutation
import cz.fenvinia.onboarding_domain.graphql.GetAccountBasicConsentQuery
import cz.fenvinia.onboarding_domain.graphql.LoginToPhoneNumberMutation
import cz.fenvinia.onboarding_domain.graphql.RefreshPhoneNumberTokenMutation
import cz.fenvinia.onboarding_domain.graphql.RegisterPushTokenMutation
import cz.fenvinia.onboarding_domain.graphql.SendVerificationEmailMutation
import cz.fenvinia.onboarding_domain.graphql.SendVerificationSmsMutation
import cz.fenvinia.onboarding_domain.graphql.VerifyEmailMutation
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Runs one GraphQL operation per method and returns every outcome as a Resource2. Exceptions
 * thrown during the call or the mapping, other than cancellation, come back as Failure values
 * instead of propagating.
 */
class ApolloOnboardingClient(
    private val apolloClient: ApolloClient
) : OnboardingClient {

    /**
     * Maps the response of an operation with a single root field. The payload of type [P] and the
     * auth error fragment are looked up by type among the properties of that root field's value.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified P : Any, R> ApolloResponse<*>.mapNonNullResponse(
        responseMapper: (P) -> R?,
        authErrorMapper: (AuthErrorV1PayloadFragment) -> GqlErrorResponse,
        errorHandler: (GqlErrorResponse?) -> Resource2<R, ErrorStatus> = { errorResponse ->
            Resource2.Failure(
                error = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                causeMessage = UiText.DynamicString(
                    errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        },
        exceptionLogLevel: ExceptionLogLevel = ExceptionLogLevel.ALL
    ): Resource2<R, ErrorStatus> {
        // Any non-null data is handled here and returns, even if the response also carries an
        // exception; the exception branch below runs only when data is null.
        val responseData = data
        if (responseData != null) {
            // Takes the first member property of the generated data class as the operation's root
            // field, so the lookup expects a single root field. With no properties at all, the !!
            // throws a NullPointerException, which the calling method's generic catch turns into
            // an Unknown failure.
            val rootProperty = responseData::class.memberProperties.firstOrNull()!!
            // Fetches the root field's value by its declared class. If that yields null, payload
            // and authError both stay null and the outcome rests on defaultIsGqlRequestSuccess
            // alone.
            val rootValue = getPropertyValueByType<Any>(responseData, rootProperty.returnType.classifier!!)
            // Scans only the properties declared on the root value's own class and keeps the first
            // whose declared type is exactly P; reified P makes P::class usable at runtime. A
            // property typed as a supertype or subtype of P does not match, and a null property
            // value gives a null payload.
            val payload = rootValue?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == P::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) as? P }
            }
            // Same lookup for the auth error fragment. Nothing here makes the two results
            // exclusive, so both can be found on one root value, and defaultIsGqlRequestSuccess
            // weighs them together.
            val authError = rootValue?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == AuthErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) as? AuthErrorV1PayloadFragment }
            }
            // authErrorMapper runs only when the fragment was found. Otherwise errorResponse is
            // null, and the default handler then builds a GQLError with an empty list and the
            // fixed fallback message.
            val errorResponse = authError?.let(authErrorMapper)
            // The success rule is delegated; this method only supplies the mapped auth error and
            // the raw payload.
            return if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                // Success holds the mapped payload, or null when no payload was found or
                // responseMapper returns null. The unchecked cast lets that null pass as R, so a
                // Success here can carry null even when R is non-null.
                Resource2.Success<R?, ErrorStatus>(payload?.let(responseMapper)) as Resource2<R, ErrorStatus>
            } else {
                // The default handler returns a GQLError failure with the server's errors and the
                // first one's message. None of the calls below pass another handler.
                errorHandler(errorResponse)
            }
        }
        // Reached only when data is null.
        val apolloException = exception
        if (apolloException != null) {
            // No caller in this class passes a level, so each keeps the default ALL and the
            // exception is logged before it is mapped.
            if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(apolloException)
            }
            // The unchecked cast adapts the shared mapper's result to this call's R;
            // mapApolloException decides which result is produced.
            return mapApolloException(apolloException) as Resource2<R, ErrorStatus>
        }
        // With neither data nor an exception, only the response's GraphQL errors remain. The first
        // error's message becomes the cause, and the fixed text is used when that list is null or
        // empty.
        return Resource2.Failure(
            error = ErrorStatus.General(GeneralErrorType.Unknown),
            causeMessage = UiText.DynamicString(
                errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
            )
        )
    }

    /**
     * Reads the basic consents with a query, the only non-mutation operation in this class. The
     * access token is sent in the X-Access-Token header unconditionally, even when it is empty.
     */
    override suspend fun getAccountBasicConsent(
        request: GetAccountBasicConsentRequest,
        accessToken: String
    ): Resource2<AccountsGetBasicConsentsModel, ErrorStatus> {
        try {
            val response = apolloClient.query(
                GetAccountBasicConsentQuery(request.toGetBasicConsentsInput())
            )
                .addHttpHeader("X-Access-Token", accessToken)
                .execute()
            // P must be named explicitly because the lambda parameters are untyped and P drives
            // the reflective payload lookup; naming a different generated class would leave
            // payload null.
            return response.mapNonNullResponse<GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload, AccountsGetBasicConsentsModel>(
                responseMapper = { payload ->
                    payload.toBasicConsentsModel()
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception subclass, so this clause must stay
            // before the generic catch. Rethrowing lets coroutine cancellation propagate instead
            // of turning it into a Failure.
            throw e
        } catch (e: IOException) {
            // IOException is caught before Exception, so network and stream errors get the IOError
            // type rather than Unknown.
            Timber.e(e)
            // When the exception has no localized message, the fixed text becomes the cause
            // instead.
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Anything else, including reflection or mapper exceptions thrown inside
            // mapNonNullResponse, is logged and reported as Unknown.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * This call takes no token, so no X-Access-Token header is set.
     */
    override suspend fun loginToPhoneNumber(
        request: LoginToPhoneNumberRequestModel,
    ): Resource2<LoginToPhoneNumberResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                LoginToPhoneNumberMutation(request.toLoginToPhoneNumberInput()),
            )
                .execute()

            // The login payload goes through its mapper to the domain model; an auth error
            // fragment in the same response becomes a GqlErrorResponse for the success decision.
            return response.mapNonNullResponse<LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload, LoginToPhoneNumberResponseModel>(
                responseMapper = { payload ->
                    payload.toLoginToPhoneNumberResponseModel()
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            // Rethrown before any logging, so a cancelled login leaves no Timber entry.
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Also covers a NullPointerException from the root-field lookup in mapNonNullResponse.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The device id goes straight into AccountsLogoutV1Input without a mapper, and the access
     * token is always sent as a header.
     */
    override suspend fun logout(
        deviceId: String,
        accessToken: String
    ): Resource2<Boolean, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                AccountsLogoutMutation(AccountsLogoutV1Input(deviceId)),
            )
                .addHttpHeader("X-Access-Token", accessToken)
                .execute()
            // The result is the payload's success flag. When no payload is found, the Success
            // holds null rather than false.
            return response.mapNonNullResponse<AccountsLogoutMutation.OnAccountsLogoutV1Payload, Boolean>(
                responseMapper = { payload ->
                    payload.success
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            // Same ordering rule as the other calls: this clause must precede the generic
            // Exception catch.
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // A logout that throws here is reported as failed with GeneralErrorType.Unknown,
            // whatever the server state.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Like the login call, this runs without any access-token header.
     */
    override suspend fun refreshPhoneNumberToken(
        request: RefreshPhoneNumberTokenRequestModel,
    ): Resource2<RefreshPhoneNumberTokenResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                RefreshPhoneNumberTokenMutation(request.toRefreshPhoneNumberTokenInput()),
            )
                .execute()

            // The refreshed-token payload is converted by its mapper only on the Success path; on
            // failure the mapper never runs.
            return response.mapNonNullResponse<RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload, RefreshPhoneNumberTokenResponseModel>(
                responseMapper = { payload ->
                    payload.toRefreshPhoneNumberTokenResponseModel()
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // The IOError failure carries the exception's own localized message when there is one.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Takes an access token but treats an empty one as absent.
     */
    override suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String
    ): Resource2<Unit, ErrorStatus> {
        try {
            // Here response is the call that has not run yet, not a response; execute() below
            // produces the actual response.
            val response = apolloClient.mutation(
                RegisterPushTokenMutation(request.toRegisterPushTokenInput()),
            )
            // An empty token skips the header, so the registration is still sent, just without
            // X-Access-Token. The other token-taking methods add the header even when it is empty.
            if (accessToken.isNotEmpty()) {
                response.addHttpHeader("X-Access-Token", accessToken)
            }
            val res = response.execute()
            // responseMapper ignores the payload, so a Success from this call always holds null in
            // place of Unit. The payload type still counts, because the payload found by it goes
            // to defaultIsGqlRequestSuccess.
            return res.mapNonNullResponse<RegisterPushTokenMutation.OnAccountsRegisterPushTokenV1Payload, Unit>(
                responseMapper = { null },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // A non-IO exception, including one from building the call before execute(), ends here
            // as Unknown.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * This call takes no token and sends no header.
     */
    override suspend fun sendVerificationEmail(
        request: SendVerificationEmailRequestModel,
    ): Resource2<SendVerificationEmailResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                SendVerificationEmailMutation(request.toSendVerificationEmailInput()),
            )
                .execute()

            // responseMapper returns null, so a Success always carries null instead of a
            // SendVerificationEmailResponseModel; only whether the result is Success or Failure
            // reports the outcome.
            return response.mapNonNullResponse<SendVerificationEmailMutation.OnAccountsSendVerificationEmailV1Payload, SendVerificationEmailResponseModel>(
                responseMapper = { null },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // The cause of the IOException is logged in full, while the returned Failure keeps
            // only its message.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The SMS counterpart of sendVerificationEmail, with the same input-mapper and no-token
     * pattern.
     */
    override suspend fun sendVerificationSMS(
        request: SendVerificationSMSRequestModel
    ): Resource2<SendVerificationSMSResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                SendVerificationSmsMutation(
                    request.toSendVerificationSmsInput()
                ),
            )
                .execute()

            // As with the email call, the payload is only looked up for the success decision and
            // never mapped, so a Success carries null.
            return response.mapNonNullResponse<SendVerificationSmsMutation.OnAccountsSendVerificationSmsV1Payload, SendVerificationSMSResponseModel>(
                responseMapper = { null },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // As in the other methods, the Failure holds only the exception's message; the
            // exception itself goes only to the Timber log.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The access token is added as a header unconditionally, as in getAccountBasicConsent and
     * logout.
     */
    override suspend fun updateAccountConsents(
        request: UpdateAccountBasicConsentRequest,
        accessToken: String,
    ): Resource2<Boolean, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                AccountsUpdateBasicConsentsMutation(request.toUpdateBasicConsentsInput())
            )
                .addHttpHeader("X-Access-Token", accessToken)
                .execute()
            // Returns the server's success flag; a Success may hold false when the server reports
            // that the update did not apply.
            return response.mapNonNullResponse<AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload, Boolean>(
                responseMapper = { payload ->
                    payload.success
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // Logged the same way in every method, so this log entry does not name the operation
            // that failed.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The email-verification mutation runs without an access token.
     */
    override suspend fun verifyEmail(
        request: VerifyEmailRequestModel
    ): Resource2<VerifyEmailResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                VerifyEmailMutation(
                    request.toVerifyEmailInput()
                ),
            )
                .execute()

            // The payload's mapper produces VerifyEmailResponseModel only when the payload was
            // found by its exact generated type.
            return response.mapNonNullResponse<VerifyEmailMutation.OnAccountsVerifyEmailV1Payload, VerifyEmailResponseModel>(
                responseMapper = { payload ->
                    payload.toVerifyEmailResponseModel()
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged, so callers see it as a coroutine cancellation,
            // never as a Resource2.
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The phone-verification mutation also runs without an access token.
     */
    override suspend fun verifyPhoneNumber(
        request: VerifyPhoneNumberRequestModel
    ): Resource2<VerifyPhoneNumberResponseModel, ErrorStatus> {
        try {
            val response = apolloClient.mutation(
                VerifyPhoneNumberMutation(
                    request.toVerifyPhoneNumberInput()
                ),
            )
                .execute()

            // An auth error fragment found next to the payload is mapped with toGqlErrorResponse
            // before the success decision.
            return response.mapNonNullResponse<VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload, VerifyPhoneNumberResponseModel>(
                responseMapper = { payload ->
                    payload.toVerifyPhoneNumberResponseModel()
                },
                authErrorMapper = { it.toGqlErrorResponse() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // Network failures of the verification request get the IOError type, as in every other
            // method here.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Last resort for this call: any other exception is logged and becomes an Unknown
            // failure with the exception's message or the fixed text.
            Timber.e(e)
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }
}
