/*
 * Keeps the user's profile in step between the remote user API and the local user table, and
 * exposes it through LiveData or suspend calls. Reads go through getUserOrFetch and
 * getUserFromApi, which fetch the profile, store it through the DAO and copy the preferred country
 * into app settings. Profile writes either return LiveData wrapped in the app's resource type, or
 * suspend, call the API and then refetch or edit the cached row. Bank account changes touch the
 * local list only after the server answers 204. Token handling writes to the user, crypto and app
 * setting repositories.
 */
package cz.fenvinia.app.user.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.NetworkOnlyResource
import cz.fenvinia.app.common.api.NetworkPushTokenResource
import cz.fenvinia.app.common.extensions.parseResponseBody
import cz.fenvinia.app.common.extensions.requestLiveData
import cz.fenvinia.app.common.extensions.requestLiveDataSuspend
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.user.api.UserApi
import cz.fenvinia.app.user.dao.UserDao
import cz.fenvinia.app.user.model.toUserEntity
import cz.fenvinia.app.user.model.toUserModel
import cz.fenvinia.app.user.model.api.BankAccountData
import cz.fenvinia.app.user.model.api.DeleteHomeBranchRequest
import cz.fenvinia.app.user.model.api.GetUserResponse
import cz.fenvinia.app.user.model.api.PatchUserProfileAddress
import cz.fenvinia.app.user.model.api.PatchUserProfileBankAccountRequest
import cz.fenvinia.app.user.model.api.PatchUserProfileEmail
import cz.fenvinia.app.user.model.api.PatchUserProfileInfo
import cz.fenvinia.app.user.model.api.PatchUserProfileLanguageSettingsRequest
import cz.fenvinia.app.user.model.api.PatchUserProfileNameAndEmail
import cz.fenvinia.app.user.model.api.PostHashRequest
import cz.fenvinia.app.user.model.api.PostPushTokenRequest
import cz.fenvinia.app.user.model.api.PostRefreshTokenResponse
import cz.fenvinia.app.user.model.api.PostUserProfileBankAccountResponse
import cz.fenvinia.app.user.model.api.PostValidationEmailRequest
import cz.fenvinia.app.user.model.db.BankAccountEntity
import cz.fenvinia.app.user.model.db.UserEntity
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.CryptoSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.CountryEnum

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * ioDispatcher runs the push-setting update and the token writes. The disk executor from
 * appExecutors runs the DAO edits that are started from non-suspend methods.
 */
class UserRepository(
    private val api: UserApi,
    private val dao: UserDao,
    private val appExecutors: AppExecutors,
    private val moshi: Moshi,
    private val userSetting: UserSettingRepository,
    private val appSettings: AppSettingRepository,
    private val cryptoSetting: CryptoSettingRepository,
    private val moshiAdapter: JsonAdapter<*>,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs on the disk executor and returns at once, so the delete may finish after the caller has
     * moved on.
     */
    fun clearUserData() = appExecutors.diskIO().execute { dao.deleteAll() }

    /**
     * The resource's shouldFetch returns true whatever row is cached. The response's data is
     * mapped and inserted, and the result is read back through dao.observeUser.
     */
    fun loadUserLiveData() = run {
        Timber.d("[%s]::[getUser]", TAG)

        object : NetworkBoundResource<UserEntity, GetUserResponse>(appExecutors) {
            override fun saveCallResult(item: GetUserResponse) {
                item.data.let { dao.insertUser(it.toUserEntity()) }
            }

            override fun shouldFetch(data: UserEntity?) = true

            override fun loadFromDb() = dao.observeUser()

            override fun createCall() = api.observeUser()
        }.asLiveData()
    }

    /**
     * A missing row or forceReload leads to a fetch. A cached row is returned only when its model
     * passes isValid; otherwise the user is fetched. Example: a valid cached row with forceReload
     * false is returned with no network call. The result is null when the fetch fails.
     */
    suspend fun getUserOrFetch(forceReload: Boolean = false): UserEntity? {
        val userEntity = getUserEntity()
        return when {
            userEntity == null || forceReload -> getUserFromApi()

            userEntity.toUserModel().isValid() -> userEntity

            else -> getUserFromApi()
        }
    }

    /**
     * Any exception but a cancellation, a missing body or missing data yields null, and then nothing is stored.
     */
    private suspend fun getUserFromApi(): UserEntity? = try {
        api.fetchUser().body()?.data?.toUserEntity()?.also { user ->
            dao.insertUser(user)
            // The preferred country is copied into app settings only when the API sends one. A
            // null country leaves the stored setting as it was.
            user.preferredCountry?.let { country ->
                Timber.d("Received user data from API and storing country: $country to AppSetting")
                val countryEnum = CountryEnum.fromCountryCode(country)
                appSettings.updateSettings(preferredCountry = countryEnum)
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops instead of getting a null
        // result.
        if (e is CancellationException) throw e
        Timber.e("getUserFromApi: $e")
        null
    }

    fun observeUser() = dao.observeUser()

    fun getUserPhone() = getUserEntity()?.phone

    /**
     * A plain, non-suspend DAO read that returns on the calling thread. It gives null when no user
     * row is stored.
     */
    fun getUserEntity(): UserEntity? = dao.getUser().also {
        Timber.d("getUserEntity $it")
    }

    /**
     * Network-only: no DAO write happens in this method.
     */
    fun postEmailVerify(userId: Long, email: String, hash: String): LiveData<BadlyNamedResource<Any>> {
        Timber.d("[%s]::[postEmailVerify]", TAG)

        return object : NetworkOnlyResource<Any>(appExecutors) {
            override fun createCall(): LiveData<BadlyNamedResource<Any>> {
                Timber.d("[%s]::[postEmailVerify]::[postEmailVerify]", TAG)

                return api.sendEmailVerification(PostValidationEmailRequest(userId, email, hash))
            }
        }.asLiveData()
    }

    /**
     * The phone number and the recaptcha answer travel together in one request body.
     * requestLiveData is given moshi.
     */
    fun postPhoneNumber(phoneNumber: String, gRecaptchaResponse: String) = requestLiveData(moshi) {
        api.validatePhone(PostHashRequest(phoneNumber, gRecaptchaResponse))
    }

    fun postPushToken(token: String): LiveData<BadlyNamedResource<Any>> {
        Timber.d("[%s]::[postPushToken]", TAG)
        val request = PostPushTokenRequest(token)

        return object : NetworkPushTokenResource<Any>(appExecutors) {
            override fun createCall(): LiveData<BadlyNamedResource<Any>> =
                api.registerPushToken(request)
        }.asLiveData().map {
            // Each emitted result is mapped. Status 204 sets pushEnabled to true, and any other
            // code, errors included, sets it to false. The result itself is passed on unchanged.
            val wasTokenAlreadyRegistered = 204 == it.code
            // The settings write is launched in a new scope and not awaited, so observers may see
            // the result before pushEnabled changes.
            CoroutineScope(ioDispatcher).launch {
                appSettings.updateSettings(pushEnabled = wasTokenAlreadyRegistered)
            }
            it
        }
    }

    /**
     * Both the empty default and "DELETE" go into the request body as given. The local bank
     * account list is not edited here.
     */
    fun changeBankAccount(bankAccount: String = "", countryCode: String): LiveData<BadlyNamedResource<Any>> {
        Timber.d("[%s]::[changeBankAccount]", TAG)

        return object : NetworkOnlyResource<Any>(appExecutors) {
            override fun createCall() = api.updateBankAccountLiveData(createBankAccountRequest(bankAccount, countryCode))
        }.asLiveData()
    }

    fun deleteBankAccount(countryCode: String) = changeBankAccount(bankAccount = "DELETE", countryCode = countryCode)

    private var pendingAction = ""
    private lateinit var bankAccountCountry: CountryEnum

    /**
     * Message and code come from the parsed body when present; otherwise they fall back to the raw
     * body text and the HTTP status. Example: an HTTP 204 with no body gives code 204, so an
     * ordinary account is appended locally and the third field is true.
     */
    suspend fun postUserProfileBankAccountNew(country: CountryEnum, bankAccount: String): PostUserProfileBankAccountResponse {
        Timber.d("suspendPostUserProfileBankAccount")
        pendingAction = bankAccount
        bankAccountCountry = country

        // The legacy country code, not the enum, goes into the request and into stored entities.
        // Local add and remove therefore match on the same value.
        val request: PatchUserProfileBankAccountRequest = createBankAccountRequest(bankAccount, country.legacyCountryCode)
        val response = api.updateBankAccount(request)

        Timber.d("response: $response")

        val bodyString: String = parseResponseBody(response, ioDispatcher, moshiAdapter)

        val message = response.body()?.message ?: bodyString
        val code = response.body()?.code ?: response.code()

        return if (code == 204) {
            // A bankAccount value of "DELETE" is sent to the API unchanged. On a 204 it removes
            // the local account for the country instead of adding one. The outcome is read from
            // this call's own arguments.
            if (bankAccount == "DELETE") {
                removeBankAccount(country)
                PostUserProfileBankAccountResponse(message, code, false)
            } else {
                addBankAccount(bankAccount, country)
                PostUserProfileBankAccountResponse(message, code, true)
            }
        } else {
            // Any other code, such as 200 or 400, leaves the local list untouched and reports
            // false.
            PostUserProfileBankAccountResponse(message, code, false)
        }
    }

    /**
     * Returns true only when the status is exactly 200 and data came back. Returned data is stored
     * even when the status is not 200.
     */
    suspend fun requestUserAccountRemoval(): Boolean {
        val response = api.deleteUser()
        val isSuccessful = response.code() == 200
        val data = response.body()?.data
        data?.let {
            dao.insertUser(it.toUserEntity())
        }
        return isSuccessful && data != null
    }

    /**
     * Runs later on the disk executor: it copies the stored list, appends one entry and reinserts
     * the user. A second call for the same country appends a second entry. Nothing happens when no
     * user row is stored.
     */
    fun addBankAccount(bankAccount: String, country: CountryEnum) {
        appExecutors.diskIO().execute {
            dao.getUser()?.let { userEntity ->
                val bankAccountList: MutableList<BankAccountEntity> = mutableListOf()
                bankAccountList.addAll(userEntity.bankAccountList)
                bankAccountList.add(BankAccountEntity(countryCode = country.legacyCountryCode, bankAccount))
                dao.insertUser(userEntity.copy(bankAccountList = bankAccountList))
            }
        }
    }

    /**
     * On success the refresh-token payload is read and the tokens are stored. The method then
     * returns either the push-token registration LiveData or a success LiveData carrying the
     * verification code. On failure it returns an error LiveData with the message and code.
     */
    suspend fun sendPhoneNumberAndPushToken(
        viewModelScope: CoroutineScope,
        phoneNumber: String,
        hash: String,
        code: String,
        pushToken: String?,
    ): LiveData<BadlyNamedResource<Any>> = verifyPhoneNumberLegacy(
        phoneNumber = phoneNumber,
        hash = hash,
        verificationCode = code,
    ).switchMap { response ->
        if (response.status.isSuccessful()) {
            (response.data as PostRefreshTokenResponse?)?.data?.let {
                // Tokens are stored synchronously before the push token is posted
                runBlocking(ioDispatcher) {
                    userSetting.updateSettings(accessToken = it.accessToken)
                    cryptoSetting.storeRefreshToken(it.refreshToken)
                }
                // When a push token is given, observers see the registration's status and code in
                // place of the verification result.
                if (pushToken != null) {
                    postPushToken(pushToken)
                } else {
                    response.code.createSuccessLiveData()
                }
            }
        } else {
            response.errorMessage.createErrorLiveData(response.code)
        }
    }

    private fun verifyPhoneNumberLegacy(
        phoneNumber: String,
        hash: String,
        verificationCode: String,
    ): LiveData<BadlyNamedResource<Any>> {
        TODO("Profile 2.0: Should be removed method is used in old onboarding which is no longer used")
    }

    suspend fun updateProfileLanguageSettings(
        language: String?,
        countryCode: String?,
        defaultBranch: Int,
    ) {
        // -1 means no home branch and is sent as null. Example: -1 gives null, while 42 is sent as
        // 42 and stored as "42".
        val homeBranch = if (defaultBranch == -1) null else defaultBranch

        withContext(Dispatchers.IO) {
            // The country code is upper-cased for the request only. A null language or country is
            // sent as null.
            val response = api.updateLanguageSettings(
                PatchUserProfileLanguageSettingsRequest(
                    language,
                    countryCode?.uppercase(),
                    homeBranch,
                ),
            )
            if (response.isSuccessful) {
                // After a successful patch, the cached user is taken, fetched if missing or
                // invalid. It is copied with the new values, keeping old ones where an argument is
                // null, and the copy is inserted. The stored country is the argument as passed,
                // not upper-cased.
                getUserOrFetch()?.apply {
                    copy(
                        language = language ?: this.language,
                        preferredCountry = countryCode ?: this.preferredCountry,
                        defaultBranch = homeBranch?.toString() ?: this.defaultBranch,
                    ).apply { dao.insertUser(this) }
                }
            }

            Timber.d("response: $response")
        }
    }

    suspend fun cancelUserAccountRemoval(): Boolean {
        val response = api.cancelAccountDeletion()
        // The user is refetched whatever the cancel call returned. The result reports only whether
        // that call answered 204.
        getUserFromApi()
        return response.code() == 204
    }

    suspend fun changeAddress(street: String, city: String, zip: String): UserEntity? {
        Timber.d("[%s]::[getUser]", TAG)

        val response = api.updateAddress(PatchUserProfileAddress(street, city, zip))

        // Returns the refetched user, or null if that fetch fails.
        return getUserFromApi()
    }

    /**
     * Both the request and requestLiveDataSuspend run on Dispatchers.IO.
     */
    suspend fun changeEmail(email: String) = withContext(Dispatchers.IO) {
        requestLiveDataSuspend(moshi) {
            api.updateEmail(PatchUserProfileEmail(email))
        }
    }

    fun changeNameAndEmail(name: String, email: String): LiveData<BadlyNamedResource<Any>> {
        Timber.d("[%s]::[changeProfileInfo]", TAG)

        // Network-only: no DAO write happens in this method.
        return object : NetworkOnlyResource<Any>(appExecutors) {
            override fun createCall() = api.updateNameAndEmail(PatchUserProfileNameAndEmail(name, email))
        }.asLiveData()
    }

    fun changeProfileInfo(name: String, email: String, street: String, city: String, zip: String): LiveData<BadlyNamedResource<Any>> {
        Timber.d("[%s]::[changeProfileInfo]", TAG)

        // Network-only: all five fields go in one request, and no DAO write happens here.
        return object : NetworkOnlyResource<Any>(appExecutors) {
            override fun createCall() = api.updateProfileInfo(PatchUserProfileInfo(name, email, street, city, zip))
        }.asLiveData()
    }

    suspend fun deleteHomeBranch() {
        val response = api.clearHomeBranch(DeleteHomeBranchRequest())
        if (response.isSuccessful) {
            // On success the cached user is copied with an empty defaultBranch and reinserted.
            // Locally, an empty string rather than null marks no home branch.
            getUserOrFetch()?.apply {
                copy(
                    defaultBranch = "",
                ).apply { dao.insertUser(this) }
            }
        }

        Timber.d("response: $response")
    }

    /**
     * Removes only the first entry whose legacy country code matches. Breaking right after
     * removeAt keeps the loop from going on over the list it just changed. With no match, the user
     * is reinserted unchanged.
     */
    fun removeBankAccount(country: CountryEnum) {
        appExecutors.diskIO().execute {
            dao.getUser()?.let { userEntity ->
                val bankAccountList: MutableList<BankAccountEntity> = mutableListOf()
                bankAccountList.addAll(userEntity.bankAccountList)
                for ((index, bankAccountEntity) in bankAccountList.withIndex()) {
                    if (bankAccountEntity.countryCode == country.legacyCountryCode) {
                        bankAccountList.removeAt(index)
                        break
                    }
                }
                dao.insertUser(userEntity.copy(bankAccountList = bankAccountList))
            }
        }
    }

    companion object {
        val TAG: String = UserRepository::class.java.simpleName
    }

    /**
     * Wraps a single account and country pair in a one-element list, the shape the bank account
     * patch takes.
     */
    private fun createBankAccountRequest(bankAccount: String, country: String): PatchUserProfileBankAccountRequest =
        PatchUserProfileBankAccountRequest(listOf(BankAccountData(bankAccount, country)))

    /**
     * Builds a LiveData whose value is already set, so switchMap has a source to return. setValue
     * is used, which needs the main thread.
     */
    private fun String?.createErrorLiveData(code: Int): LiveData<BadlyNamedResource<Any>> {
        val data = MutableLiveData<BadlyNamedResource<Any>>()
        data.value = BadlyNamedResource.error(this, code)
        return data
    }

    /**
     * Success LiveData that carries the verification response's status code.
     */
    private fun Int.createSuccessLiveData(): LiveData<BadlyNamedResource<Any>> {
        val data = MutableLiveData<BadlyNamedResource<Any>>()
        data.value = BadlyNamedResource.success(code = this)
        return data
    }
}
