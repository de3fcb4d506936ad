/*
 * Runs the splash screen's startup work in two phases and reports the results to the UI. On
 * creation it loads the login state, runs the blocking tasks in parallel, sends
 * SplashBlockingCallsCompleted, and then runs the non-blocking tasks, whose set depends on whether
 * the user is logged in. Each task is one SplashEventAsync case, started by onEventAsync as a
 * Deferred in viewModelScope. Each phase waits for its whole list before moving on. Results reach
 * the UI as UiEvents on eventFlow, or as an event-bus app event for the terms screen.
 */
package cz.fenvinia.app.dashboard.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.dashboard.domain.splash.use_case.SplashUseCase
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.CheckAppVersion
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.CheckTermsState
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.MigrationToNewPerAppLanguage
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.RegisterPushToken
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SendCachedReview
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SendRemainingZBoxData
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SetDeviceIdToCrashLogger
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SetPayuLanguage
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SynchronizeAppCountryWithAPI
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.SynchronizeDocumentsWithLanguageAndCountry
import cz.fenvinia.app.dashboard.presentation.splash.SplashEventAsync.UpdateFeatureConfiguration
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.delegation.UserLogin
import cz.fenvinia.core.delegation.UserLoginImpl
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.currentLocale
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.SynchronizeDocumentsWithLanguageAndCountryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cz.fenvinia.core.di.IoDispatcher
import timber.log.Timber

@HiltViewModel
public class SplashViewModel @Inject constructor(
    private val splashUseCase: SplashUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val userSettingsRepository: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val crashLogger: CrashLogger,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val synchronizeDocumentsWithLanguageAndCountryUseCase: SynchronizeDocumentsWithLanguageAndCountryUseCase,
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBusController: EventBusController,
    private val reloadPayuTranslations: ReloadPayuTranslations,
) : ViewModel(), UserLogin {

    /**
     * Holds the logged-in flag that loginState exposes. loadUserLogin must run before either phase
     * reads loginState.value, and init keeps that order.
     */
    private val userLoginDelegate = UserLoginImpl(
        ioDispatcher,
        userSettingsRepository
    )

    /**
     * Starts as true. In this class it changes only through setLoading; no startup task touches
     * it.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()
    override val loginState: StateFlow<Boolean> get() = userLoginDelegate.userLoggedIn

    /**
     * With a buffered channel, sends do not suspend until the buffer fills, and events sent before
     * the UI starts collecting wait there. Through receiveAsFlow, each event is delivered to just
     * one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    public fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override suspend fun loadUserLogin() {
        userLoginDelegate.checkIfUserIsLogin()
    }

    /**
     * The order matters: the login state is loaded first, so the phases branch on the real value.
     * SplashBlockingCallsCompleted is sent only after every blocking task ends. The non-blocking
     * phase starts only after that send.
     */
    init {
        Timber.d("Init started")
        viewModelScope.launch {
            loadUserLogin()
            initSplashBlockingEvents()
            eventChannel.send(UiEvent.SplashBlockingCallsCompleted)
            Timber.d("Splash blocking init events completed")
            initSplashNonBlockingEvents()
            Timber.d("All init events completed")
        }
    }

    /**
     * Both tasks start at once and run in parallel. The login check here only logs; it adds no
     * tasks. awaitAll rethrows the first task failure, and then the completion event is not sent.
     */
    private suspend fun initSplashBlockingEvents(){
        val asyncEvents = mutableListOf<Deferred<Unit>>()
        asyncEvents.add(onEventAsync(SetDeviceIdToCrashLogger))
        asyncEvents.add(onEventAsync(MigrationToNewPerAppLanguage))

        if (loginState.value) {
            Timber.i("User is loggeed in, run logged user splash events")
        } else {
            Timber.i("User is not logged, run unauthenticated user splash events")
        }

        asyncEvents.awaitAll()
    }

    /**
     * Example: a logged-out user gets one parallel task (SendRemainingZBoxData) and then the
     * version check. A logged-in user gets seven parallel tasks, then the terms check, then the
     * version check.
     */
    private suspend fun initSplashNonBlockingEvents(){
        val asyncEvents = mutableListOf<Deferred<Unit>>()
        asyncEvents.add(onEventAsync(SendRemainingZBoxData))
        if (loginState.value) {
            asyncEvents.add(onEventAsync(RegisterPushToken))
            asyncEvents.add(onEventAsync(UpdateFeatureConfiguration))
            asyncEvents.add(onEventAsync(SynchronizeAppCountryWithAPI))
            asyncEvents.add(onEventAsync(SendCachedReview))
            asyncEvents.add(onEventAsync(SynchronizeDocumentsWithLanguageAndCountry))
            asyncEvents.add(onEventAsync(SetPayuLanguage))
        }
        asyncEvents.awaitAll()

        // The terms check starts only after every parallel task above has finished. loginState is
        // read again at this point.
        if (loginState.value) {
            val deferredTermsState = onEventAsync(CheckTermsState)
            deferredTermsState.await()
        }

        // The version check always runs last, for both logged-in and logged-out users.
        val deferredCheckAppVersion = onEventAsync(CheckAppVersion)
        deferredCheckAppVersion.await()
    }

    //Event initiate job
    private fun onEventAsync(event: SplashEventAsync): Deferred<Unit> {
        return viewModelScope.async(Dispatchers.Default) {
            when (event) {
                CheckAppVersion -> {
                    val resourceAppOutdate = splashUseCase.getOutdated.check()
                    when (resourceAppOutdate) {
                        is Resource2.Success -> {
                            // NavigateTo is sent only when the result is a Success, its data is
                            // non-null, and outdated is true. Failures and other states are
                            // ignored.
                            if (resourceAppOutdate.data?.outdated == true) {
                                eventChannel.send(
                                    UiEvent.NavigateTo(
                                        resourceAppOutdate.data
                                    )
                                )
                                Timber.d("Event send to update new version")
                            }
                        }
                        else -> {}
                    }
                }
                SynchronizeAppCountryWithAPI -> {
                    withContext(ioDispatcher) {
                        val resourcePhoneNumberProfile = getPhoneNumberProfile.fetchPhoneNumberProfile(false)
                        // If the first fetch gives a country code, it is stored through
                        // CountryEnum.findByCountryCode. If it gives none, the fetch is repeated
                        // with true. If that also has no country, the setting is left as it was.
                        resourcePhoneNumberProfile.data?.country?.let { countryCode ->
                            appSettingRepository.updateAppSetting(country = CountryEnum.findByCountryCode(countryCode))
                        } ?: run {
                            val refreshedResourcePhoneNumberProfile = getPhoneNumberProfile.fetchPhoneNumberProfile(true)
                            refreshedResourcePhoneNumberProfile.data?.country?.let { countryCode ->
                                appSettingRepository.updateAppSetting(country = CountryEnum.findByCountryCode(countryCode))
                            }
                        }
                    }
                }
                SetDeviceIdToCrashLogger -> {
                    // This runs before the setting is read, so the crash logger gets the device id
                    // as it stands after this call.
                    appSettingRepository.fixNonUniqueDeviceId()
                    val appSetting = appSettingRepository.getAppSetting()
                    crashLogger.setDeviceId(appSetting.deviceIdHexString)
                }
                MigrationToNewPerAppLanguage -> {
                    val userSetting = userSettingsRepository.getUserSetting()
                    // The flag is set on the first run, so later launches skip this block. Apart
                    // from the flag, the block only logs the current locale's display name.
                    if (!userSetting.isLanguageMigrationOk) {
                        val currentLanguage = currentLocale().displayName
                        userSettingsRepository.updateUserSetting(isLanguageMigrationOk = true)
                        Timber.i("New language $currentLanguage")
                    }
                }
                RegisterPushToken -> {
                    splashUseCase.registerPushToken.registerPushToken()
                }
                SendRemainingZBoxData -> {
                    splashUseCase.sendRemainingZBox.sendRemainingZBoxes()
                }
                SendCachedReview -> {
                    withContext(ioDispatcher) {
                        splashUseCase.instantReviewUseCase.send()
                    }
                }
                CheckTermsState -> {
                    withContext(Dispatchers.Default) {
                        // There are three outcomes. A Failure stops the task. A Success with data
                        // true shows the terms screen and skips the consent update. Any other
                        // result, such as a Success with false or null data, falls through to
                        // apply the stored consents.
                        val termsState = onboardingUseCases.fetchAndStoreConsent()
                        if (termsState is Resource2.Failure) {
                            Timber.i("Failed to fetch and store consent")
                            return@withContext
                        }

                        if (termsState is Resource2.Success && termsState.data == true) {
                            Timber.d("Event send to show terms screen")
                            eventBusController.emitAppEvent(
                                EventBusController.AppEvent.ShowTermsScreen(
                                    OnboardingTermsScreenLaunchContext.SplashScreen
                                )
                            )
                            return@withContext
                        }

                        // If this result is not a Success, or its data is null, no consent is
                        // updated.
                        val legalConsents = onboardingUseCases.getLegalConsent()
                        if (legalConsents is Resource2.Success) {
                            // Each legal consent passes its analytics consent-mode names and its
                            // granted flag to updateConsents, in list order.
                            legalConsents.data?.forEach { legalConsentModel ->
                                onboardingUseCases.updateFirebaseConsent.updateConsents(
                                    analyticsConsents = legalConsentModel.analyticsConsentModeNames,
                                    isGranted = legalConsentModel.isGranted
                                )
                            }
                        }
                    }
                }
                // updateFeatureConfiguration runs on ioDispatcher, while the other branches run on
                // Dispatchers.Default.
                UpdateFeatureConfiguration -> {
                    withContext(ioDispatcher) {
                        splashUseCase.updateFeatureConfiguration()
                    }
                }
                SynchronizeDocumentsWithLanguageAndCountry -> {
                    synchronizeDocumentsWithLanguageAndCountryUseCase.synchronize()
                }
                // This runs only for logged-in users, in parallel with the other non-blocking
                // tasks. Nothing orders it relative to SynchronizeDocumentsWithLanguageAndCountry.
                SetPayuLanguage -> {
                    reloadPayuTranslations()
                }
            }
        }
    }
}
