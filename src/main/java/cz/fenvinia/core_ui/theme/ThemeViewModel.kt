/*
 * Keeps the app's night mode in step with the stored setting. Events either reapply the saved mode
 * through AppCompatDelegate, or store a new yes/no choice and then reapply it, or record a
 * dark-mode flag in the exposed state.
 */
package cz.fenvinia.core_ui.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core_ui.extension.sanitizeMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class ThemeViewModel @Inject constructor(
    private val appSettingRepository: AppSettingRepository
) : ViewModel() {

    private val _state = kotlinx.coroutines.flow.MutableStateFlow(ThemeState())
    val state: kotlinx.coroutines.flow.StateFlow<ThemeState> = _state

    fun onEvent(event: ThemeEvent) {
        when (event) {
            is ThemeEvent.SetUpNightMode -> {
                // The setting is read inside viewModelScope, so the night mode changes only after
                // the read completes, and the job is cancelled if the ViewModel is cleared first.
                viewModelScope.launch {
                    val appSetting = appSettingRepository.getAppSetting()
                    val nightMode = appSetting.darkModeOn.sanitizeMode()
                    AppCompatDelegate.setDefaultNightMode(nightMode)
                }
            }

            is ThemeEvent.SetUpDarkMode -> _state.value = _state.value.withDarkMode(event.isNightMode)

            is ThemeEvent.StoreNewNightModeSetting -> {
                viewModelScope.launch {
                    appSettingRepository.updateAppSetting(
                        darkModeOn = if (event.isInNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    )
                    // This runs only after updateAppSetting has returned in the same coroutine, so
                    // the reapply step reads back the value just stored.
                    onEvent(ThemeEvent.SetUpNightMode)
                }
            }
        }
    }
}

