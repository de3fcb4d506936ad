package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.getPropertyValueByClassifier
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.isGqlRequestSuccess
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation
import cz.fenvinia.profile_data.mapper.toDeleteInput
import cz.fenvinia.profile_data.mapper.toFavouritePointsUpdateInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.e
import kotlin.reflect.full.f

/**
 * One Apollo-backed object serves several profile data-source interfaces. Each mutation reports
 * its outcome as a Resource2 value instead of throwing.
 */
class ProfileRemoteDataSourceImpl constructor(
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

	//region #### Favorite place ####

	override suspend fun updateUserFavoritePlaces(
		input: ProfileFavoritePointsUpdateRequest
	): Resource2<Any?> {
		// Building the call does not send it. Execution happens inside the try below, so transport
		// failures become Failure results.
		val call = apolloClient.mutation(
			AccountsUpdatePhoneNumberProfileFavouritePointsMutation(
				input = input.toFavouritePointsUpdateInput()
			)
		)
		val exceptionLogLevel = ExceptionLogLevel.ALL

		return try {
			val response = call.execute()

			// A null data object falls through to the run block. That block covers a transport
			// exception or GraphQL errors returned without data.
			response.data?.let { data ->
				// The mutation result is held by the first property of the response data
				val rootValue = data.getPropertyValueByClassifier(data::class.e.o0()!!.returnType.classifier)
				// The root value is searched for both the success payload and the error fragment.
				// Whichever type is absent resolves to null.
				val accountsUpdateProfileFavouritePointsPayload =
					rootValue?.getPropertyValueByType<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload>()
				val errors =
					rootValue?.getPropertyValueByType<DataErrorV1PayloadFragment>()?.toGqlErrorResponse()

				if (isGqlRequestSuccess(errors, accountsUpdateProfileFavouritePointsPayload)) {
					// The success value is null when the payload is null, because of the safe
					// call.
					Resource2.Success(accountsUpdateProfileFavouritePointsPayload?.toSuccessModel())
				} else errors.toFailure()
			} ?: run {
				val exception = response.exception
				if (exception != null) {
					if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
						Timber.e(exception)
					}
					mapApolloException(exception)
				} else {
					// With neither data nor an exception, the response error message is used, or a
					// fixed text if there is none.
					val message = response.errors?.p0()?.message
						?: "Exception occurred when executing request"
					Resource2.Failure(
						ErrorStatus.General(GeneralErrorType.Unknown),
						UiText.DynamicString(message)
					)
				}
			}
		} catch (e: IOException) {
			// IOException is caught before the general Exception so that I/O failures map to
			// IOError rather than Unknown.
			Timber.e(e)
			Resource2.Failure(
				ErrorStatus.General(GeneralErrorType.IOError),
				UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
			)
		} catch (e: Exception) {
			// Any other exception becomes an Unknown failure, using its message or a fixed text.
			Timber.e(e)
			Resource2.Failure(
				ErrorStatus.General(GeneralErrorType.Unknown),
				UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
			)
		}
	}

	//endregion

	//region #### Bank account ####

	override suspend fun deleteProfilePhoneNumberBankAccount(
		input: ProfileBankAccountInput
	): Resource2<Any?> {
		val call = apolloClient.mutation(
			AccountsDeletePhoneNumberProfileBankAccountMutation(
				input = input.toDeleteInput()
			)
		)
		val exceptionLogLevel = ExceptionLogLevel.ALL

		return try {
			val response = call.execute()

			// Same result handling as the favourite-points update, applied to the bank-account
			// delete payload.
			response.data?.let { data ->
				// The mutation result is held by the first property of the response data
				val rootValue = data.getPropertyValueByClassifier(data::class.e.o0()!!.returnType.classifier)
				val accountsUpdateProfileBankAccountPayload =
					rootValue?.getPropertyValueByType<AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload>()
				val errors =
					rootValue?.getPropertyValueByType<DataErrorV1PayloadFragment>()?.toGqlErrorResponse()

				if (isGqlRequestSuccess(errors, accountsUpdateProfileBankAccountPayload)) {
					Resource2.Success(accountsUpdateProfileBankAccountPayload?.toSuccessModel())
				} else errors.toFailure()
			} ?: run {
				val exception = response.exception
				if (exception != null) {
					if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
						Timber.e(exception)
					}
					mapApolloException(exception)
				} else {
					val message = response.errors?.p0()?.message
						?: "Exception occurred when executing request"
					Resource2.Failure(
						ErrorStatus.General(GeneralErrorType.Unknown),
						UiText.DynamicString(message)
					)
				}
			}
		} catch (e: IOException) {
			Timber.e(e)
			Resource2.Failure(
				ErrorStatus.General(GeneralErrorType.IOError),
				UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
			)
		} catch (e: Exception) {
			Timber.e(e)
			Resource2.Failure(
				ErrorStatus.General(GeneralErrorType.Unknown),
				UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
			)
		}
	}

	//endregion

	// Returns the value of the first property of this object whose type is T, or null
	@Suppress("UNCHECKED_CAST")
	private inline fun <reified T : Any> Any.getPropertyValueByType(): T? {
		// Matching is on the exact classifier, so a property typed as a subtype or supertype of T
		// is skipped. Nullability is ignored.
		val property = this::class.f.firstOrNull { it.returnType.classifier == T::class }
			?: return null
		// The unchecked cast lets get be called on an Any receiver. The safe cast gives null
		// instead of throwing when the value is null or not a T.
		return (property as KProperty1<Any, *>).get(this) as? T
	}
}
