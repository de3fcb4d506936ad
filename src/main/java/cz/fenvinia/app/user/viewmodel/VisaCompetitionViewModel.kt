/*
 * Fetches competition text for a payment method and exposes it as observable UI state. onEvent
 * launches a coroutine in viewModelScope that asks the repository for the message and writes the
 * result into a private MutableStateFlow, which the UI reads through the read-only state. An error
 * resets the state to empty text with UNKNOWN type. A success copies the message and its type,
 * falling back to those same values when data or its fields are null.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.user.model.view.PaymentCompetitionMessageType
import cz.fenvinia.app.user.repository.PaymentCompetitionRepositoryImpl
import cz.fenvinia.core_ui.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VisaCompetitionViewModel @Inject constructor(
    private val visaCompetitionRepository: PaymentCompetitionRepositoryImpl
) : ViewModel() {

    private val _state = MutableStateFlow(VisaCompetitionState())
    val state: StateFlow<VisaCompetitionState> = _state.asStateFlow()

    fun onEvent(event: VisaCompetitionEvent) {
        when (event) {
            is VisaCompetitionEvent.GetCompetitionText -> {
                // Each event starts its own coroutine, so when requests overlap, the one that
                // finishes last sets the state, no matter which was sent first.
                viewModelScope.launch {
                    when (val resource = visaCompetitionRepository.getVisaCompetitionMessage(
                        event.syralinId,
                        event.paymentMethod
                    )) {
                        is Resource.Error -> {
                            // The error is only logged; the UI gets no error flag, just cleared
                            // text and UNKNOWN type.
                            Timber.e("VisaCompetitionViewModel: ${resource.message}")
                            _state.update {
                                it.copyWith(
                                    competitionText = "",
                                    competitionTextType = PaymentCompetitionMessageType.UNKNOWN
                                )
                            }
                        }

                        is Resource.Success -> {
                            _state.update {
                                it.copyWith(
                                    competitionText = resource.data?.message ?: "",
                                    competitionTextType = resource.data?.messageType
                                        ?: PaymentCompetitionMessageType.UNKNOWN
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
