/*
 * Drives the screen for adding a shared package by its id and password. Text changes update one
 * immutable screen state held in a StateFlow, and a click validates the fields, calls the
 * add-packet use case and reports the result. Results leave through two one-shot SharedFlows:
 * messages for errors, and successEvents carrying the parsed numeric id. Every state write
 * replaces the whole state with a copy, so helpers read state.value fresh instead of keeping their
 * own copy.
 */
package cz.fenvinia.app.packages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.common.utils.validateEmailFormat
import cz.fenvinia.app.common.utils.validateIdentifierFormat
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.packets_domain.use_case.shared_packet.AddPacketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AddSharedPackageViewModel @Inject constructor(
    private val addPacketUseCase: AddPacketUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private val mutableState = MutableStateFlow(AddPacketScreenState())
    val state = mutableState.asStateFlow()

    /**
     * Messages and success ids are one-off events, and a MutableSharedFlow with no replay drops an
     * emission when nothing is collecting, so the screen must be subscribed before it submits.
     */
    private val mutableMessages = MutableSharedFlow<Message>()
    val messages = mutableMessages.asSharedFlow()

    private val mutableSuccessEvents = MutableSharedFlow<Long>()
    val successEvents = mutableSuccessEvents.asSharedFlow()

    /**
     * Passed unchanged to the use case on each submission, and stays false unless
     * setDeepLinkOpened is called first.
     */
    private var deepLinkOpened = false

    fun setDeepLinkOpened(openedFromDeepLink: Boolean) {
        deepLinkOpened = openedFromDeepLink
    }

    fun onAddSharedPackageClicked() {
        viewModelScope.launch {
            // Taps are ignored while a submission runs, so a double tap cannot send the packet
            // twice.
            if (state.value.isLoading.not()) {
                // The button is disabled before validation and re-enabled after the attempt
                // whatever the outcome, including when validation fails and the field errors are
                // shown.
                applyButtonEnabled(isEnabled = false)
                applyLoading(isLoading = true)
                if (validateFields(
                        id = state.value.packetId,
                        password = state.value.password,
                        applyResultToState = true,
                    )
                ) {
                    submitPacket(
                        id = state.value.packetId,
                        password = state.value.password,
                    )
                }
                applyLoading(isLoading = false)
                applyButtonEnabled(isEnabled = true)
            }
        }
    }

    fun onPacketIdChanged(newValue: String) {
        // While typing, the field's error is cleared and only button enablement is recomputed;
        // errors are written back only on submit.
        mutableState.value = state.value.copy(
            packetIdInputError = null,
            isButtonEnabled = validateFields(
                id = newValue,
                password = state.value.password,
                applyResultToState = false,
            ),
            packetId = newValue
        )
    }

    fun onPasswordChanged(newValue: String) {
        mutableState.value = state.value.copy(
            passwordInputError = null,
            isButtonEnabled = validateFields(
                id = state.value.packetId,
                password = newValue,
                applyResultToState = false,
            ),
            password = newValue
        )
    }

    private suspend fun submitPacket(id: String, password: String) {
        val packetId = parseTrackingNumber(id)
        if (packetId != null) {
            val result = addPacketUseCase.addPacket(
                packetNumber = packetId,
                password = password,
                deepLinkOpened = deepLinkOpened,
            )
            // Success with true means the packet was added; success with false is shown as wrong
            // credentials; any other result emits nothing.
            if (result is Resource2.Success) {
                if (result.data == true) {
                    analyticsHelper.trackEvent(TrackedEventEnum.PACKAGE_ADD_SHARED_DONE)
                    mutableSuccessEvents.emit(packetId)
                } else {
                    mutableMessages.emit(
                        Message.Error(
                            UiText.StringResource(R.string.shared_packet_incorrect_credentials)
                        )
                    )
                }
            } else if (result is Resource2.Failure) {
                mutableMessages.emit(Message.Error(result.causeMessage))
            }
        } else {
            mutableMessages.emit(
                Message.Error(
                    UiText.DynamicString("Invalid tracking number")
                )
            )
        }
    }

    /**
     * Keeps only the digits, so " AB 123-45" becomes 12345; input with no digits leaves an empty
     * string, and a digit run too large for Long both throw, giving null.
     */
    private fun parseTrackingNumber(packetId: String): Long? {
        return try {
            packetId.filter { it.isDigit() }.toLong()
        } catch (error: NumberFormatException) {
            Timber.d(error)
            null
        }
    }

    /**
     * Returns true only when both checks return null; with applyResultToState false it has no side
     * effects, so the change handlers can call it inside their own copy.
     */
    private fun validateFields(
        id: String,
        password: String,
        applyResultToState: Boolean,
    ): Boolean {
        val packetIdError = validateIdentifierFormat(id)
        val passwordError = validateEmailFormat(password)

        if (applyResultToState) {
            mutableState.value = state.value.copy(
                packetIdInputError = packetIdError,
                passwordInputError = passwordError,
            )
        }

        return packetIdError == null && passwordError == null
    }

    private fun applyLoading(isLoading: Boolean) {
        mutableState.value = state.value.copy(
            isLoading = isLoading,
        )
    }

    private fun applyButtonEnabled(isEnabled: Boolean) {
        mutableState.value = state.value.copy(
            isButtonEnabled = isEnabled
        )
    }
}
