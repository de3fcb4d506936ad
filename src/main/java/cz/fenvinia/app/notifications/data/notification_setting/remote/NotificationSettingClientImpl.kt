/*
 * Implements NotificationSettingsClient by running a consents mutation or query through the
 * injected ApolloClient and turning the response into a Resource2. Both methods take the same
 * path: build the call, execute it, use Kotlin reflection to find the response's root object and,
 * inside it, the properties typed as the consents payload and the error fragment, then let
 * defaultIsGqlRequestSuccess choose between Success and Failure. Thrown exceptions are split into
 * cancellation, Apollo, IO and other, and each is mapped to its own ErrorStatus. Apart from the
 * client, no state is kept between calls.
 */
package cz.fenvinia.app.notifications.data.notification_setting.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import cz.fenvinia.app.core.data.mapper.toGqlErrorResponseModel
import cz.fenvinia.app.notifications.data.notification_setting.mapper.toAccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.graphql.NotificationSettingsClient
import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest
import cz.fenvinia.app.zbox.model.api.GetAccountsConsentsQuery
import cz.fenvinia.app.zbox.model.api.UpdateAccountsConsentsMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsConsentV1Input
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsV1Input
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.network.graphql.ExceptionLogLevel
import cz.fenvinia.core.network.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.core.network.graphql.getPropertyValueOfType
import cz.fenvinia.core.network.graphql.handleApolloException
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

/**
 * Sends consent reads and updates over Apollo GraphQL and maps every outcome to a Resource2, so
 * neither method lets an Exception other than coroutine cancellation escape.
 */
class NotificationSettingClientImpl(
    private val apolloClient: ApolloClient
) : NotificationSettingsClient {
    /**
     * The suppression covers the unchecked KProperty1<Any, *> casts that read the reflected
     * properties.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateAccountConsents(input: UpdateAccountConsentRequest): Resource2<AccountsConsents?, ErrorStatus> {
        // Each requested consent becomes one GraphQL input, in the same order, so two consents
        // give a two-element list and an empty request sends an empty list.
        val gqlUpdateConsent = input.consentsToUpdate.map {
            AccountsUpdateConsentsConsentV1Input(
                parentType = it.parentType,
                type = it.type,
                isGranted = it.isGranted
            )
        }
        // This only builds the call, and nothing goes over the network until execute() runs inside
        // the try.
        val call = apolloClient.mutation(
            mutation = UpdateAccountsConsentsMutation(
                AccountsUpdateConsentsV1Input(
                    gqlUpdateConsent
                )
            )
        )
        // The level is fixed to ALL here, so the check in the ApolloException branch always lets
        // the log run.
        val exceptionLogLevel = ExceptionLogLevel.ALL
        return try {
            // Any throw from execute() ends up in one of the catch branches below.
            val mutation = call.execute()
            // The root field's type is taken from the first member property of the response data.
            // A null data or classifier throws a NullPointerException, which the generic Exception
            // branch turns into an Unknown failure.
            val typeName = mutation.data!!::class.memberProperties.first().returnType.classifier!!
            val root = getPropertyValueOfType(mutation.data, typeName)
            // The root field holds either the payload or the error fragment; find each by its type.
            val payload = root?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == DataAccountsConsentsV1Payload::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataAccountsConsentsV1Payload
            // A root with no property of the error fragment's type, or a value that is not that
            // type, leaves error null.
            val error = root?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            // The error is converted only when a fragment was found, so with no error fragment
            // errorResponse stays null.
            val errorResponse = error?.toGqlErrorResponseModel()
            // When the check passes, a null payload gives Success(null) rather than a failure.
            if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                Resource2.Success(payload?.toAccountsConsents())
            } else {
                // The failure carries every GraphQL error, or none, and its message is the first
                // error's localizedMessage or else the fixed text.
                Resource2.Failure(
                    error = ErrorStatus.GQLError(
                        errorResponse?.errors.orEmpty()
                    ),
                    causeMessage = UiText.DynamicString(errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "Error updating account consents")
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this branch has to stay ahead of
            // the generic one, or cancellation would be turned into an Unknown failure.
            throw e
        } catch (e: ApolloException) {
            if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            // Whatever handleApolloException returns is passed back unchanged as the result.
            handleApolloException(e)
        } catch (e: IOException) {
            Timber.e(e)
            // I/O failures map to IOError, and the message falls back to the fixed text when the
            // exception has no message.
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // This catches anything the branches above miss, including the null assertions on the
            // response data.
            Timber.e(e)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAccountConsents(): Resource2<AccountsConsents?, ErrorStatus> {
        // The query has no arguments, and the call stays lazy until execute() runs.
        val call = apolloClient.query(
            query = GetAccountsConsentsQuery()
        )
        val exceptionLogLevel = ExceptionLogLevel.ALL
        return try {
            val query = call.execute()
            // The root is found the same way as in updateAccountConsents, so a null data or
            // classifier also ends as an Unknown failure.
            val typeName = query.data!!::class.memberProperties.first().returnType.classifier!!
            val root = getPropertyValueOfType(query.data, typeName)
            // The root field holds either the payload or the error fragment; find each by its type.
            val payload = root?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == DataAccountsConsentsV1Payload::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataAccountsConsentsV1Payload
            // A missing or differently typed error property leaves error null.
            val error = root?.let { value ->
                value::class.declaredMemberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            val errorResponse = error?.toGqlErrorResponseModel()
            // As with the mutation, a passing check with no payload returns Success(null).
            if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                Resource2.Success(payload?.toAccountsConsents())
            } else {
                // Only the fallback text differs from the update path.
                Resource2.Failure(
                    error = ErrorStatus.GQLError(
                        errorResponse?.errors.orEmpty()
                    ),
                    causeMessage = UiText.DynamicString(errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "Error getting account consents")
                )
            }
        } catch (e: CancellationException) {
            // Must precede the generic catch so coroutine cancellation still propagates.
            throw e
        } catch (e: ApolloException) {
            if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            // Logging happened above, and the handler's Resource2 is returned as is.
            handleApolloException(e)
        } catch (e: IOException) {
            Timber.e(e)
            // The fallback message is used when the IOException has no localized message.
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Covers the reflection and null-assertion failures of the root lookup as well as any
            // other exception.
            Timber.e(e)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }
}
