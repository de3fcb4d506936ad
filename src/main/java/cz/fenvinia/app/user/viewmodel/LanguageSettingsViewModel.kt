/*
 * Manages the user's country and home pickup branch. The country is read from app settings through
 * countryCodeFlow; changeCountryCode saves it, updates the profile when the user is logged in,
 * sets it on orders and refreshes the documents. loadHomeBranch caches and posts a found branch
 * and hands it to setNewHomeBranch. That method clears stored branch details and, on the IO
 * dispatcher, saves the branch's numeric id in user settings and sends it to the profile, or
 * resets both when the branch is null. Login state and session refresh are delegated to a
 * UserLoginImpl, and the session is refreshed once on creation.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.common.extensions.withLiveData
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.common.utils.toCompatibleBranchId
import cz.fenvinia.app.common.utils.toPickupPointId
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.user.model.view.UserModel
import cz.fenvinia.app.user.model.toUserModel
import cz.fenvinia.app.user.model.view.HomeBranchModel
import cz.fenvinia.app.user.repository.DocumentRepository
import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.delegation.UserLogin
import cz.fenvinia.core.delegation.UserLoginImpl
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.core.util.currentLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@HiltViewModel
class LanguageSettingsViewModel @Inject constructor(
    private val ppsRepository: PpsRepository,
    private val documentRepository: DocumentRepository,
    private val outdatedCheckRepository: OutdatedCheckRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val userSettingRepository: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), UserLogin {
    /**
     * Target of the UserLogin delegation: loginState and refreshUserSession both forward to it.
     */
    private val userLogin = UserLoginImpl(ioDispatcher, userSettingRepository)

    /**
     * Upstream is collected only while something subscribes; until the first subscriber, value
     * stays CZECHIA, which getCountryCode and the country-selected check then read.
     */
    val countryCodeFlow: StateFlow<CountryEnum> =
        appSettingRepository.observeAppSetting().map { appSetting -> appSetting.country }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CountryEnum.CZECHIA)

    /**
     * Set by loadHomeBranch and setNewHomeBranch; getUserProfile compares it with the profile's
     * default branch to skip a reload.
     */
    private var homeBranch: HomeBranchModel? = null
    private val homeBranchLiveData = MutableLiveData<HomeBranchModel>()
    private val userProfileLiveData = MutableLiveData<SingleEvent<UserModel>>()
    private val resultLiveData: MutableLiveData<Unit> = MutableLiveData()

    init {
        viewModelScope.launch {
            refreshUserSession()
        }
    }

    private fun clearBranchDetailDatabase() {
        // Runs in its own scope, so it is not cancelled with the view model and nothing waits for
        // it to finish.
        CoroutineScope(Dispatchers.IO).launch {
            ppsRepository.clearBranches()
        }
    }

    private suspend fun loadHomeBranch(branchId: String) {
        val pickupPointId = branchId.toPickupPointId()
        Timber.d("pickupPointId: $pickupPointId")
        // When no model is found for the id, nothing is cached, posted or saved.
        ppsRepository.getHomeBranchModel(pickupPointId)?.let { model ->
            homeBranch = model
            homeBranchLiveData.postValue(model)
            setNewHomeBranch(homeBranch)
        }
    }

    private suspend fun refreshDocuments(languageCode: String, countryCode: String) =
        withContext(Dispatchers.IO) {
            Timber.d("refreshDocuments languageCode: $languageCode, countryCode: $countryCode")
            // Cached documents are invalidated before the outdated check runs for the new language
            // and country.
            documentRepository.invalidateDocuments()
            outdatedCheckRepository.checkOutdated(languageCode, countryCode)
            Timber.d("refreshDocuments languageCode: $languageCode, countryCode: $countryCode done")
        }

    suspend fun loadUserData(
        language: String? = null,
        preferredCountry: String? = null,
        branchId: Int = -1
    ) {
        userRepository.updateProfileLanguageSettings(language, preferredCountry, branchId)
    }

    /**
     * Emissions closer than 400 ms apart collapse to the latest one.
     */
    fun observePickupPoints() = ppsRepository.observePickupPoints().debounce(400)

    fun getHomeBranchLiveData(): LiveData<HomeBranchModel> = homeBranchLiveData

    fun getHomeBranch(): HomeBranchModel? = homeBranch

    fun getCountryCode(): CountryEnum = countryCodeFlow.value

    fun getUserProfileLiveData(): LiveData<SingleEvent<UserModel>> = userProfileLiveData

    fun getUserProfile() {
        CoroutineScope(Dispatchers.IO).launch {
            resultLiveData.withLiveData {
                val cachedBranchId = (homeBranch?.branchId ?: "").toPickupPointId()
                Timber.d("cachedBranchId: $cachedBranchId")
                userRepository.getUserOrFetch()?.let { user ->
                    userProfileLiveData.postValue(SingleEvent(user.toUserModel()))

                    user.defaultBranch?.let { branch ->
                        val servicePointId = branch.toPickupPointId()
                        // The branch is loaded only when the profile's default branch differs from
                        // the cached one, so repeat calls with no change do no branch work.
                        if (cachedBranchId != servicePointId) {
                            loadHomeBranch(servicePointId)
                        }
                    }
                }
                Timber.d("get user from db, download branch detail")
            }
        }
    }

    override val loginState: StateFlow<Boolean>
        get() = userLogin.loginState

    fun onEvent(event: LanguageSettingsEvent) {
        when (event) {
            is LanguageSettingsEvent.UpdateCountryCode -> {
                viewModelScope.launch {
                    Timber.d("UpdatingUserSettingsCountryWith: ${event.countryCode}")
                    appSettingRepository.updateAppSetting(
                        country = CountryEnum.fromCountryCode(event.countryCode)
                    )
                }
            }

            is LanguageSettingsEvent.OnCountrySelected -> {
                viewModelScope.launch {
                    val selectedCountryCode = CountryEnum.fromPosition(event.position)
                    val savedCountryCode = getCountryCode()
                    Timber.d("Received show terms event: SavedCountryCode: $savedCountryCode | SelectedCountryCode: $selectedCountryCode ")
                    // The terms dialog opens only for a country other than the saved one; it
                    // receives the current locale's language and the selected country's code.
                    if (savedCountryCode != selectedCountryCode) {
                        val currentLanguageCode = currentLocale().language
                        event.openShowTermDialog.invoke(
                            currentLanguageCode,
                            selectedCountryCode.countryCode
                        )
                    }
                }
            }
        }
    }

    fun setNewHomeBranch(model: HomeBranchModel?) {
        // The cache is updated at once, before the settings work below starts in the background.
        homeBranch = model
        clearBranchDetailDatabase()
        viewModelScope.launch(ioDispatcher) {
            val savedBranchId = userSettingRepository.getUserSetting().prefHomeBranch
                .toCompatibleBranchId()
            val newBranchId = (model?.branchId ?: "").toPickupPointId()

            if (model == null) {
                Timber.d("home branch reset")
                userSettingRepository.updateSetting(
                    homeBranchId = -1
                )
                resultLiveData.withLiveData {
                    userRepository.deleteHomeBranch()
                }
            } else {
                // Re-selecting the saved branch stops here, so no setting or profile update is
                // sent, although the branch detail database has already been cleared.
                if (savedBranchId == newBranchId) return@launch
                // For example, "I_4521" becomes 4521. A remainder that is not a number throws
                // NumberFormatException, which is logged and leaves the setting and the profile
                // unchanged.
                try {
                    // strip the "I_" prefix to get the numeric id
                    val mobileApiCompatibleId = newBranchId.replace("I_", "").toInt()
                    userSettingRepository.updateSetting(
                        homeBranchId = mobileApiCompatibleId
                    )
                    Timber.d("mobileApiCompatibleId: $mobileApiCompatibleId")
                    resultLiveData.withLiveData {
                        loadUserData(branchId = mobileApiCompatibleId)
                    }
                } catch (nfe: NumberFormatException) {
                    Timber.d(nfe)
                }
            }
        }
    }

    fun setUpNewBranchHome(branchId: String) {
        viewModelScope.launch {
            loadHomeBranch(branchId)
        }
    }

    fun changeCountryCode(countryCode: String) {
        viewModelScope.launch {
            // onEvent starts its own coroutine, so saving the app setting runs alongside the block
            // below rather than strictly before it.
            onEvent(LanguageSettingsEvent.UpdateCountryCode(countryCode))
            resultLiveData.withLiveData {
                // The profile's preferred country is updated only for a logged-in user; orders and
                // documents are updated either way.
                if (loginState.value) {
                    loadUserData(preferredCountry = countryCode)
                }
                orderRepository.setCountry(CountryEnum.fromCountryCode(countryCode))
                refreshDocuments(LanguageEnum.current().languageCode, countryCode)
            }
        }
    }

    override suspend fun refreshUserSession() = userLogin.refreshUserSession()
}
