package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.isGqlRequestSuccess
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation
import cz.fenvinia.profile_data.mapper.toCountryConsentModel
import cz.fenvinia.profile_data.mapper.toGetConsentsInput
import cz.fenvinia.profile_data.mapper.toUpdateCountryResponse
import cz.fenvinia.profile_data.mapper.toUpdateCountryV1Input
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.consents.ProfileCountryConsentsModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository,
) : ProfileBankAccountDataSource,
    ProfileUserAccountDataSource,
    ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource,
    ProfileCommonQuestionDataSource,
    ProfileNotificationSettingsDataSource,
    ProfileContactFormDataSource,
    ProfileFavoritePlacesDataSource {

    /**
     * The unchecked casts widen each found KProperty1<out Any, *> to KProperty1<Any, *> so
     * get(value) can be called on the root value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updatePhoneNumberProfileCountry(input: ProfileUserUpdateCountryInput): Resource2<ProfileUserUpdateCountryResponse> {
        // The app setting supplies deviceIdHexString, which is sent as contactIdHash in the
        // mutation input.
        val appSetting = appSettingRepository.getAppSetting()
        val call = apolloClient.mutation(
            AccountsUpdatePhoneNumberProfileCountryMutation(
                input = input.toUpdateCountryV1Input(
                    contactIdHash = appSetting.deviceIdHexString,
                )
            )
        )
        return try {
            val response = call.execute()

            // Data comes first: only when it is null does the exception, then the first GraphQL
            // error message, then the generic text decide the failure.
            response.data?.let { data ->
                // The value of the operation's root field holds the typed payload and the error fragment
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                // Found by the type of a member property of the root value, not by name. With no
                // property of this type, or a null value, payload stays null.
                val payload = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload::class
                    } as KProperty1<Any, *>?)?.get(value) as? AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload
                }
                // Null when the root value has no DataErrorV1PayloadFragment member, so
                // gqlResponse below is null too.
                val errorFragment = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?)?.get(value) as? DataErrorV1PayloadFragment
                }
                val gqlResponse = errorFragment?.let { GqlErrorResponse(it.errors) }

                // A non-Success verdict always becomes an Unknown failure with a fixed message.
                // The errors held in gqlResponse are not passed on.
                if (gqlResponse.isGqlRequestSuccess(payload)) {
                    Resource2.Success(
                        data = payload?.toUpdateCountryResponse()
                    )
                } else {
                    Resource2.Failure(
                        status = ErrorStatus.General(GeneralErrorType.Unknown),
                        message = UiText.DynamicString(
                            value = "Exception occurred when executing request"
                        )
                    )
                }
            } ?: response.exception?.let { exception ->
                Timber.e(exception)
                // Reached only when data is null. Apollo reports transport failures in
                // response.exception rather than throwing them from execute.
                mapApolloException(exception)
            } ?: Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.Unknown),
                message = UiText.DynamicString(
                    value = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (ioException: IOException) {
            // This catch sits before the Exception catch so I/O failures keep the IOError status.
            // If the two were swapped, they would be reported as Unknown.
            Timber.e(ioException)
            Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.IOError),
                message = UiText.DynamicString(
                    value = ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (exception: Exception) {
            // This also catches the NullPointerException from !! when the data class declares no
            // member property, turning it into an Unknown failure.
            Timber.e(exception)
            Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.Unknown),
                message = UiText.DynamicString(
                    value = exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    /**
     * This follows the same reflective lookup and failure chain as
     * updatePhoneNumberProfileCountry, but uses the consents query payload and needs no app
     * setting.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCountryConsents(input: ProfileGetCountryConsentsInput): Resource2<ProfileCountryConsentsModel> {
        val call = apolloClient.query(
            AccountsGetPhoneNumberProfileCountryConsentsQuery(
                input = input.toGetConsentsInput()
            )
        )
        return try {
            val response = call.execute()

            // Data comes first: only when it is null does the exception, then the first GraphQL
            // error message, then the generic text decide the failure.
            response.data?.let { data ->
                // The value of the operation's root field holds the typed payload and the error fragment
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                // Found by the type of a member property of the root value. If no property has the
                // consents payload type, payload is null.
                val payload = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload::class
                    } as KProperty1<Any, *>?)?.get(value) as? AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload
                }
                val errorFragment = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?)?.get(value) as? DataErrorV1PayloadFragment
                }
                val gqlResponse = errorFragment?.let { GqlErrorResponse(it.errors) }
                // A non-Success verdict always becomes an Unknown failure with a fixed message.
                // The errors held in gqlResponse are not passed on.
                if (gqlResponse.isGqlRequestSuccess(payload)) {
                    Resource2.Success(
                        data = payload?.toCountryConsentModel()
                    )
                } else {
                    Resource2.Failure(
                        status = ErrorStatus.General(GeneralErrorType.Unknown),
                        message = UiText.DynamicString(
                            value = "Exception occurred when executing request"
                        )
                    )
                }
            } ?: response.exception?.let { exception ->
                Timber.e(exception)
                // Reached only when data is null. Apollo reports transport failures in
                // response.exception rather than throwing them from execute.
                mapApolloException(exception)
            } ?: Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.Unknown),
                message = UiText.DynamicString(
                    value = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (ioException: IOException) {
            // This catch sits before the Exception catch so I/O failures keep the IOError status
            // rather than being reported as Unknown.
            Timber.e(ioException)
            Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.IOError),
                message = UiText.DynamicString(
                    value = ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            Resource2.Failure(
                status = ErrorStatus.General(GeneralErrorType.Unknown),
                message = UiText.DynamicString(
                    value = exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

}
