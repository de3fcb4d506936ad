package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountV1Input
import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery
import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * One instance backs every profile remote data source interface listed, all sharing the same
 * Apollo client.
 */
class ProfileRemoteDataSourceImpl(
	private val apolloClient: ApolloClient,
	private val appSettingRepository: AppSettingRepository
) : ProfileBankAccountDataSource,
	ProfileUserAccountDataSource,
	ProfileConsentsAccountDataStore,
	ProfileDocumentsRemoteDataSource,
	ProfileCommonQuestionDataSource,
	ProfileNotificationSettingsDataSource,
	ProfileContactFormDataSource,
	ProfileFavoritePlacesDataSource {

	/**
	 * The unchecked casts turn reflected properties into KProperty1<Any, *> so they can be read
	 * from any payload instance.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun getUserFavoritePlaces(input: ProfileFavoritePlacesRequest): Resource2<*> {
		val variables = AccountsGetPhoneNumberProfileV1Input(
			getPhoneNumber = input.phoneNumber
		)

		val call = apolloClient.query(
			AccountsGetPhoneNumberFavoritePlacesProfileQuery(
				input = variables
			)
		)
		val successMapper = { payload: AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload ->
			GetUserFavoritePlacesSuccessMapper(payload)
		}
		val responseMapper = { fragment: DataErrorV1PayloadFragment ->
			GetUserFavoritePlacesResponseMapper(fragment)
		}
		val level = ExceptionLogLevel.ALL
		val errorResponseMapper = GetUserFavoritePlacesErrorMapper()
		val errorMessage = "Exception occurred when executing request"

		try {
			val response = call.execute()
			val data = response.data
			if (data != null) {
				// This assumes the response data holds its result in its first member property. If
				// there is none, the `!!` below throws and the generic catch turns it into an
				// Unknown failure.
				val payloadProperty = data::class.memberProperties.firstOrNull()
				val payloadData = getPropertyValueByType(data, payloadProperty!!.returnType.classifier)
				// The payload and the error fragment are found by the type of the property holding them
				val onPayload = payloadData?.let { value ->
					value::class.declaredMemberProperties
						.firstOrNull { it.returnType.classifier == AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload::class }
						?.let { (it as KProperty1<Any, *>).get(value) as? AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload }
				}
				// Both the payload and the error fragment may be null here. Either result, or
				// both, is passed to defaultIsGqlRequestSuccess to decide the outcome.
				val dataErrorV1Response = payloadData?.let { value ->
					value::class.declaredMemberProperties
						.firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
						?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
				}
				val requestError: GqlErrorResponse? = dataErrorV1Response?.let { responseMapper(it) }
				if (defaultIsGqlRequestSuccess(requestError, onPayload)) {
					// A successful check with no payload still yields Success, carrying null data.
					return Resource2.Success(data = onPayload?.let { successMapper(it) })
				} else {
					return errorResponseMapper(requestError)
				}
			} else {
				// When there is no data, an Apollo exception takes precedence over GraphQL errors.
				// The `return` inside the inline `let` exits the whole function. Because level is
				// ALL, the EXCEPT_APOLLO check always passes here.
				response.exception?.let { error: ApolloException ->
					if (level != ExceptionLogLevel.EXCEPT_APOLLO) {
						Timber.a.b(error)
					}
					return mapApolloException(error)
				}

				// This is reached with no data and no exception. It uses the first GraphQL error
				// message if present, otherwise a fixed text.
				return Resource2.Failure(
					error = ErrorStatus.General(type = GeneralErrorType.Unknown),
					uiException = UiText.DynamicString(response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request")
				)
			}
		} catch (ex: IOException) {
			Timber.a.b(ex)
			// This catch comes before the broader Exception catch, so network failures are
			// reported as IOError rather than Unknown.
			return Resource2.Failure(
				error = ErrorStatus.General(type = GeneralErrorType.IOError),
				uiException = UiText.DynamicString(ex.localizedMessage ?: "IOException occurred when executing request")
			)
		} catch (ex: Exception) {
			Timber.a.b(ex)
			// Every other exception lands here, including the `!!` failure above. It falls back to
			// errorMessage when the exception has no message.
			return Resource2.Failure(
				error = ErrorStatus.General(type = GeneralErrorType.Unknown),
				uiException = UiText.DynamicString(ex.localizedMessage ?: errorMessage)
			)
		}
	}

	/**
	 * Same response handling as getUserFavoritePlaces, but it resolves the delete-account payload
	 * type.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun deleteAccount(): Resource2<*> {
		// The request carries the device ID stored in the app settings, as a hex string.
		val variables = AccountsRequestDeleteAccountV1Input(
			deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
		)

		val call = apolloClient.mutation(
			AccountsRequestDeleteAccountMutation(
				input = variables
			)
		)
		val successMapper = { payload: AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload ->
			DeleteAccountSuccessMapper(payload)
		}
		val responseMapper = { fragment: DataErrorV1PayloadFragment ->
			DeleteAccountResponseMapper(fragment)
		}
		val level = ExceptionLogLevel.ALL
		val errorResponseMapper = DeleteAccountErrorMapper()
		val errorMessage = "Exception occurred when executing request"

		try {
			val response = call.execute()
			val data = response.data
			if (data != null) {
				// As above, the first member property of the data is taken as the payload holder.
				// If there is none, the request ends in an Unknown failure.
				val payloadProperty = data::class.memberProperties.firstOrNull()
				val payloadData = getPropertyValueByType(data, payloadProperty!!.returnType.classifier)
				// The payload and the error fragment are found by the type of the property holding them
				val onPayload = payloadData?.let { value ->
					value::class.declaredMemberProperties
						.firstOrNull { it.returnType.classifier == AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload::class }
						?.let { (it as KProperty1<Any, *>).get(value) as? AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload }
				}
				val dataErrorV1Response = payloadData?.let { value ->
					value::class.declaredMemberProperties
						.firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
						?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
				}
				val requestError: GqlErrorResponse? = dataErrorV1Response?.let { responseMapper(it) }
				if (defaultIsGqlRequestSuccess(requestError, onPayload)) {
					// Success may carry null data when the check passes without a payload.
					return Resource2.Success(data = onPayload?.let { successMapper(it) })
				} else {
					return errorResponseMapper(requestError)
				}
			} else {
				// An Apollo exception is mapped before any GraphQL error message is considered.
				response.exception?.let { error: ApolloException ->
					if (level != ExceptionLogLevel.EXCEPT_APOLLO) {
						Timber.a.b(error)
					}
					return mapApolloException(error)
				}

				return Resource2.Failure(
					error = ErrorStatus.General(type = GeneralErrorType.Unknown),
					uiException = UiText.DynamicString(response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request")
				)
			}
		} catch (ex: IOException) {
			Timber.a.b(ex)
			return Resource2.Failure(
				error = ErrorStatus.General(type = GeneralErrorType.IOError),
				uiException = UiText.DynamicString(ex.localizedMessage ?: "IOException occurred when executing request")
			)
		} catch (ex: Exception) {
			Timber.a.b(ex)
			return Resource2.Failure(
				error = ErrorStatus.General(type = GeneralErrorType.Unknown),
				uiException = UiText.DynamicString(ex.localizedMessage ?: errorMessage)
			)
		}
	}
}
