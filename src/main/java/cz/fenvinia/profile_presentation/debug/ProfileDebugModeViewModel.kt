/*
 * Backs a debug screen. It exposes stored mock settings as StateFlows and turns each
 * ProfileDebugModeEvent into a repository write or a navigation or snackbar message on the shared
 * EventBusController. Each flow is derived from the same observeSettings stream, so a single
 * settings change updates every field that reads it. The date and time handlers both read the
 * stored mock time and write it back. The four mock toggles end the process right after their
 * write, so those flags apply only from the next launch.
 */
package cz.fenvinia.profile_presentation.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.setting.mock.MockSettingsRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.CryptoSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.DeleteTokens
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.InvalidateAccessToken
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.InvalidateRefreshToken
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.OnDateSelected
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.OnTimeSelected
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.OpenZboxLayout
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.ShowLogsDebugScreen
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.ShowNotificationsDebugScreen
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.UseMockedAppVersionCheck
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.UseMockedInstantReview
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.UseMockedLegalConsents
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeEvent.UseMockedPackets
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileDebugModeViewModel @Inject constructor(
    private val userDataStore: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val cryptoSettingRepository: CryptoSettingRepository,
    private val eventBus: EventBusController,
    private val mockSettingsRepository: MockSettingsRepository
) : ViewModel() {

    /**
     * Each emitted mockSystemTime is wrapped in a new Calendar. Until the first emission arrives,
     * the value is the current device time. Eagerly starts collecting at construction and keeps
     * collecting for as long as viewModelScope lives.
     */
    val mockedDate = mockSettingsRepository.observeSettings.map {
        Calendar.getInstance().apply { timeInMillis = it.mockSystemTime }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Calendar.getInstance())

    /**
     * Reads false until the settings stream first emits. The same holds for the three toggle flows
     * below.
     */
    val mockedPackets: StateFlow<Boolean> =
        mockSettingsRepository.observeSettings.map {
            it.useMockedActivePackets
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val mockedInstantReview: StateFlow<Boolean> =
        mockSettingsRepository.observeSettings.map {
            it.useMockedInstantReview
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val mockedAppVersionCheck: StateFlow<Boolean> =
        mockSettingsRepository.observeSettings.map {
            it.useMockedAppVersionCheck
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val mockedLegalConsents: StateFlow<Boolean> =
        mockSettingsRepository.observeSettings.map {
            it.useMockedLegalConsents
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val eventChannel = Channel<UiEvent>()
    private val events = eventChannel.receiveAsFlow()

    /**
     * Every branch launches its own coroutine in viewModelScope, so this returns at once. Two
     * quick events, such as a date pick followed by a time pick, are not ordered against each
     * other. Each one reads the stored time and writes it back, so one write can overwrite the
     * other.
     */
    fun onEvent(event: ProfileDebugModeEvent) {
        Timber.d("onEvent: $event")
        when (event) {
            // The snackbar is sent only after logoutUser returns, so a failure there skips the
            // success message.
            DeleteTokens -> viewModelScope.launch {
                userDataStore.logoutUser()
                eventBus.sendSnackBar(
                    Message.Success(
                        UiText.DynamicString("Tokens have been deleted.")
                    )
                )
            }

            is OnDateSelected -> viewModelScope.launch {
                val calendar = Calendar.getInstance()
                // Starting from the stored mock time keeps the hour, minute and second already
                // chosen, and only the date fields are replaced. Calendar.MONTH is zero-based, so
                // event.selectedMonth must be too (0 is January).
                calendar.timeInMillis = mockSettingsRepository.loadSettings().mockSystemTime
                calendar.set(Calendar.YEAR, event.selectedYear)
                calendar.set(Calendar.MONTH, event.selectedMonth)
                calendar.set(Calendar.DAY_OF_MONTH, event.selectedDayOfMonth)

                // Only the date is replaced here. For example, stored 2020-03-01 14:30:15 with
                // year 2021, month 5 and day 9 becomes 2021-06-09 14:30:15.
                mockSettingsRepository.updateMockSystemTime(calendar.timeInMillis)
            }

            is OnTimeSelected -> viewModelScope.launch {
                // Here the date is kept and only the hour and minute change. HOUR_OF_DAY takes 0
                // to 23, and seconds and milliseconds carry over from the stored value. For
                // example, stored 10:15:42 with a pick of 8:05 gives 08:05:42.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = mockSettingsRepository.loadSettings().mockSystemTime
                calendar.set(Calendar.HOUR_OF_DAY, event.selectedHour)
                calendar.set(Calendar.MINUTE, event.selectedMinute)

                mockSettingsRepository.updateMockSystemTime(calendar.timeInMillis)
            }

            is UseMockedPackets -> viewModelScope.launch {
                // exitProcess runs only after the suspending update has returned, so the flag is
                // written before the process ends. Because the process ends, this screen never
                // shows the new value; it takes effect on the next start.
                mockSettingsRepository.updateUseMockedActivePackets(event.enabled).also {
                    exitProcess(0)
                }

            }

            is UseMockedInstantReview -> viewModelScope.launch {
                // Same write-then-exit sequence as the packets toggle, applied to the instant
                // review flag.
                mockSettingsRepository.updateUseMockedInstantReview(event.enabled).also {
                    exitProcess(0)
                }

            }

            is UseMockedAppVersionCheck -> viewModelScope.launch {
                // Same write-then-exit sequence, applied to the app version check flag.
                mockSettingsRepository.updateUseMockedAppVersionCheck(event.enabled).also {
                    exitProcess(0)
                }

            }

            is UseMockedLegalConsents -> viewModelScope.launch {
                // Same write-then-exit sequence, applied to the legal consents flag.
                mockSettingsRepository.updateUseMockedLegalConsents(event.enabled).also {
                    exitProcess(0)
                }

            }

            // Wraps the direction in AppEvent.SendUiEvent and UiEvent.Navigation directly, where
            // the other navigation branches go through the sendNavigateDirection helper.
            OpenZboxLayout -> viewModelScope.launch {
                eventBus.emitAppEvent(
                    AppEvent.SendUiEvent(
                        UiEvent.Navigation(
                            type = NavigationType.NavigateDirection(
                                ProfileDebugModeFragmentDirections.openZboxLayout()
                            )
                        )
                    )
                )
            }

            is ShowLogsDebugScreen -> viewModelScope.launch {
                // The logs screen direction is built with a null argument.
                eventBus.sendNavigateDirection(
                    navDirection = ProfileDebugModeFragmentDirections.openProfileDebugModeLogsScreen(null)
                )
            }

            ShowNotificationsDebugScreen -> viewModelScope.launch {
                eventBus.sendNavigateDirection(
                    navDirection = ProfileDebugModeFragmentDirections.openNotificationsDebugScreen()
                )
            }

            // Appends a suffix to the stored access token. The result keeps the old value as a
            // prefix but is a different string, for example "abc" becomes "abc_INVALID". Each
            // further tap adds the suffix again, giving "abc_INVALID_INVALID".
            InvalidateAccessToken -> viewModelScope.launch {
                val token = userDataStore.getUserSetting()
                userDataStore.updateUserSetting(accessToken = token.accessToken + "_INVALID")
            }

            // Does the same to the refresh token, which is read from and written back to the
            // crypto settings repository instead of the user settings.
            InvalidateRefreshToken -> viewModelScope.launch {
                val token = cryptoSettingRepository.getRefreshToken()
                cryptoSettingRepository.updateRefreshToken(newToken = token + "_INVALID")
            }
        }
    }
}
