package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.api.Optional
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation
import cz.fenvinia.profile_data.ContactFormMenuItemQuery
import cz.fenvinia.profile_data.mapper.toContactFormMenuItems
import cz.fenvinia.profile_data.mapper.toUpdateAddressResponse
import cz.fenvinia.profile_data.mapper.toUpdateAddressV1Input
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import com.apollographql.apollo.ApolloClient
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * One Apollo client serves every profile data-source interface this class implements.
 */
class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository
) : ProfileBankAccountDataSource, ProfileUserAccountDataSource, ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource, ProfileCommonQuestionDataSource, ProfileNotificationSettingsDataSource,
    ProfileContactFormDataSource, ProfileFavoritePlacesDataSource {

    /**
     * Each reflected property is cast to KProperty1<Any, *> so it can be read from an operation
     * whose type is known only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUserContactFormMenuItems(): Resource2<Any?> {
        // Optional.absent() leaves the field out of the request, which differs from sending an
        // explicit null.
        val input = ContactFormMenuItemV1Input(
            context = Optional.absent()
        )
        val call = apolloClient.query(ContactFormMenuItemQuery(input))
        val mapper: (ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload) -> Any? = { it.toContactFormMenuItems() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { GqlErrorResponse(errors = it.errors) }
        val onFailure: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.Unknown
                ),
                message = UiText.DynamicString("Exception occurred when executing request")
            )
        }
        return try {
            val response = call.execute()

            // If data is null, the chain falls through to the transport exception, and if that is
            // null too, to the first GraphQL error message. The block always yields a Resource2,
            // so the fallbacks run only when data is absent.
            response.data?.run {
                // The operation's payload is the value of the first property of the data
                val operation = getPropertyValueByType(
                    this,
                    this::class.memberProperties.firstOrNull()!!.returnType.classifier
                )

                // This reads the same operation object as the error lookup below. Both lookups can
                // find a value, and the success check decides between them.
                val payload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull {
                            // The payload is picked by its declared type, not by name. If no
                            // property has this type, `as?` leaves it null.
                            it.returnType.classifier == ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload::class
                        }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload
                }

                val errorPayload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? DataErrorV1PayloadFragment
                }

                val errorResponse = errorPayload?.let(errorMapper)
                // A Success can wrap null when no payload property matched and the check still
                // passes.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.let(mapper))
                } else {
                    // The error response is passed in but not read, so every failure here gets the
                    // same Unknown status and fixed message.
                    onFailure(errorResponse)
                }
            }
                ?: response.exception?.apply {
                    if (ExceptionLogLevel.ALL != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(this)
                    }
                }?.run {
                    mapApolloException(this)
                }
                ?: Resource2.Failure(
                    errorStatus = ErrorStatus.General(
                        generalErrorType = GeneralErrorType.Unknown
                    ),
                    message = UiText.DynamicString(
                        response.errors?.firstOrNull()?.message
                            ?: "Exception occurred when executing request"
                    )
                )
        } catch (
            ioException: IOException
        ) {
            Timber.e(ioException)
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.IOError
                ),
                message = UiText.DynamicString(
                    ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (
            exception: Exception
        ) {
            Timber.e(exception)
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.Unknown
                ),
                message = UiText.DynamicString(
                    exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updatePhoneNumberProfileAddress(
        input: ProfileUserUpdateAddressInput
    ): Resource2<Any?> {
        // The device id is read on every call and goes into the mutation input.
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        val mutationInput = input.toUpdateAddressV1Input(deviceIdHexString)
        val call = apolloClient.mutation(AccountsUpdatePhoneNumberProfileAddressMutation(mutationInput))
        val mapper: (AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload) -> Any? =
            { it.toUpdateAddressResponse() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { GqlErrorResponse(errors = it.errors) }
        val onFailure: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.Unknown
                ),
                message = UiText.DynamicString("Exception occurred when executing request")
            )
        }
        return try {
            val response = call.execute()

            response.data?.run {
                // The operation's payload is the value of the first property of the data
                val operation = getPropertyValueByType(
                    this,
                    this::class.memberProperties.firstOrNull()!!.returnType.classifier
                )

                // This follows the same reflective lookup as the contact-form query, only with
                // this mutation's payload type.
                val payload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull {
                            // Only the first property declared with this payload type is read. A
                            // second property of the same type would be ignored.
                            it.returnType.classifier ==
                                AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload::class
                        }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload
                }

                val errorPayload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? DataErrorV1PayloadFragment
                }

                // A null errorResponse means no error fragment was found on the operation.
                val errorResponse = errorPayload?.let(errorMapper)
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.let(mapper))
                } else {
                    // The error details are dropped here as well, and the failure is always
                    // Unknown with the fixed message.
                    onFailure(errorResponse)
                }
            }
                ?: response.exception?.apply {
                    if (ExceptionLogLevel.ALL != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(this)
                    }
                }?.run {
                    mapApolloException(this)
                }
                ?: Resource2.Failure(
                    errorStatus = ErrorStatus.General(
                        generalErrorType = GeneralErrorType.Unknown
                    ),
                    message = UiText.DynamicString(
                        response.errors?.firstOrNull()?.message
                            ?: "Exception occurred when executing request"
                    )
                )
        } catch (
            ioException: IOException
        ) {
            // Logged before mapping so the exception is kept even though only its message reaches
            // the result.
            Timber.e(ioException)
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.IOError
                ),
                message = UiText.DynamicString(
                    ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (
            exception: Exception
        ) {
            Timber.e(exception)
            Resource2.Failure(
                errorStatus = ErrorStatus.General(
                    generalErrorType = GeneralErrorType.Unknown
                ),
                message = UiText.DynamicString(
                    exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

}
