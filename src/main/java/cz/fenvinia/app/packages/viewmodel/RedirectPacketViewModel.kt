/*
 * Runs the packet redirection flow. A redirect click resets per-packet state, stores the packet,
 * and chooses between offering the user's home branch in a bottom sheet and opening a map of
 * selectable points. The choice depends on the home branch setting and a server check. Navigation
 * events and error texts go out through channels read as one-shot flows, while loading, point info
 * and screen state are StateFlows. InitializeScreen must set selectedBranchId before the confirm
 * button can send a redirect for selectedPacket.
 */
package cz.fenvinia.app.packages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.packets_domain.model.MapFilterParameter
import cz.fenvinia.packets_domain.model.MapFilterUiParameter
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel
import cz.fenvinia.packets_domain.model.RedirectPointInfo
import cz.fenvinia.packets_domain.use_case.packets_redirect.PacketRedirectUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RedirectPacketViewModel @Inject constructor(
	private val packetRedirectUseCases: PacketRedirectUseCases,
	private val userSettingRepository: UserSettingRepository,
) : ViewModel() {

	/**
	 * Coroutine of the latest startPacketRedirection. resetState cancels it, and the bottom-sheet
	 * callback compares against it by identity to drop results from a replaced run.
	 */
	private var redirectJob: Job? = null
	/**
	 * A default Channel has no buffer, so send suspends until a collector receives. receiveAsFlow
	 * hands each event to a single collector once.
	 */
	private val _navigationFlow = Channel<PacketRedirectionNavigationEvents>()
	val navigationFlow: Flow<PacketRedirectionNavigationEvents> = _navigationFlow.receiveAsFlow()

	private val _loadingFlow = MutableStateFlow(false)
	private val _pointInfoFlow = MutableStateFlow<RedirectPointInfo?>(null)
	private val _screenFlow = MutableStateFlow<RedirectPacketScreenState>(RedirectPacketScreenState.Initial())
	private val _errorFlow = Channel<UiText>()
	val errorFlow: Flow<UiText> = _errorFlow.receiveAsFlow()

	var selectedPacket: PackageModel? = null
		private set
	var selectedBranchId: String? = null
		private set
	val pointInfoFlow = _pointInfoFlow.asStateFlow()
	val loadingFlow = _loadingFlow.asStateFlow()
	val screenFlow: StateFlow<RedirectPacketScreenState> = _screenFlow.asStateFlow()

	/**
	 * Returns null when the parameter fetch failed; any error text was already sent by
	 * fetchPacketRedirectParameters.
	 */
	private suspend fun getPointSelectionEvent(packetModel: PackageModel): PacketRedirectionNavigationEvents.PointSelectionMap? {
		val packetRedirectionParamsModel = fetchPacketRedirectParameters(packetModel.packetId.toString())

		return if (packetRedirectionParamsModel != null) {
			val redirectParamsModel =
				addUserWeightParameter(packetModel.weight, packetRedirectionParamsModel)

			PacketRedirectionNavigationEvents.PointSelectionMap(packetModel.branch.location, redirectParamsModel)
		} else {
			Timber.w("packet redirection parameters are null")
			null
		}
	}

	/**
	 * Loading is set true here and back to false on both branches, so callers need not clear it.
	 */
	private suspend fun fetchPacketRedirectParameters(selectedPacketId: String): PacketsRedirectParametersModel? {
		_loadingFlow.value = true

		return when (val resource = packetRedirectUseCases.packetsRedirectParameters.fetchRedirectParameters(
			selectedPacketId
		)) {
			is Resource2.Success -> {
				_loadingFlow.value = false

				resource.data
			}
			is Resource2.Failure -> {
				// Only a General error of type Unknown is kept silent. Other error kinds make the
				// safe cast null, which is not Unknown, so their message is sent.
				if ((resource.error as? ErrorStatus.General)?.type != GeneralErrorType.Unknown) {
					_errorFlow.send(resource.causeMessage)
				}

				_loadingFlow.value = false

				null
			}
		}
	}

	/**
	 * Launches its own coroutine and returns at once. onSuccess runs inside it, and loading is
	 * cleared only after onSuccess returns, including any suspended send. On failure onSuccess is
	 * not called, and errors are filtered as in fetchPacketRedirectParameters.
	 */
	private fun fetchPointInfo(packetId: String, onSuccess: suspend (RedirectPointInfo?) -> Unit) {
		viewModelScope.launch {
			_loadingFlow.value = true

			when (val pointInfoResource =
				packetRedirectUseCases.pointsRedirectInfo.fetchRedirectInfo(packetId)) {
				is Resource2.Success -> onSuccess(pointInfoResource.data)
				is Resource2.Failure -> {
					if ((pointInfoResource.error as? ErrorStatus.General)?.type != GeneralErrorType.Unknown) {
						_errorFlow.send(pointInfoResource.causeMessage)
					}
				}
			}

			_loadingFlow.value = false
		}
	}

	/**
	 * Callers treat -1 as no home branch set.
	 */
	private suspend fun getUserHomeBranchId(): Int {
		return userSettingRepository.getUserSetting().prefHomeBranch
	}

	/**
	 * Needs selectedPacket from startPacketRedirection and selectedBranchId from InitializeScreen;
	 * if either is missing it only logs. Success with null data leaves the screen state unchanged,
	 * and data with success false gives Failure. Every Failure resource sends its message, with no
	 * Unknown filtering.
	 */
	private fun requestPacketRedirection() {
		val selectedPacketId = selectedPacket?.packetId
		// The local copy shadows the property, so the value checked for null is the one the
		// coroutine sends.
		val selectedBranchId = selectedBranchId

		Timber.d(RedirectPacketViewModel::class.java.name + ".requestPacketRedirection - selectedPacketId: " + selectedPacketId)
		Timber.d(RedirectPacketViewModel::class.java.name + ".requestPacketRedirection - selectedBranchId: " + selectedBranchId)

		if (selectedPacketId != null && selectedBranchId != null) {
			viewModelScope.launch {
				_loadingFlow.value = true

				when (val resource = packetRedirectUseCases.redirectPacket.redirectPacket(
					selectedPacketId.toString(),
					selectedBranchId
				)) {
					is Resource2.Success -> resource.data?.also {
						if (it.success) {
							_screenFlow.value =
								RedirectPacketScreenState.Success(selectedBranchId, it)
						} else {
							_screenFlow.value = RedirectPacketScreenState.Failure()
						}
					}
					is Resource2.Failure -> {
						_errorFlow.send(resource.causeMessage)
					}
				}

				_loadingFlow.value = false
			}
		} else {
			if (selectedPacketId == null) {
				Timber.e(IllegalStateException("selectedPacketId is null when requesting redirect"))
			}

			if (selectedBranchId == null) {
				Timber.e(IllegalStateException("selectedBranchId is null when requesting redirect"))
			}
		}
	}

	/**
	 * Clears all per-packet state so each redirect click starts from Initial with loading off.
	 */
	private fun resetState() {
		redirectJob?.cancel()
		redirectJob = null
		_pointInfoFlow.value = null
		selectedBranchId = null
		selectedPacket = null
		_loadingFlow.value = false
		_screenFlow.value = RedirectPacketScreenState.Initial()
	}

	/**
	 * Example: home branch 123 and packet branch "456" makes a server check with "123". If
	 * allowed, point info for 123 is fetched and the bottom sheet shown; otherwise the map opens.
	 * A home branch of -1, or one equal to the packet's branch, goes straight to the map.
	 */
	private fun startPacketRedirection(packetModel: PackageModel) {
		resetState()

		redirectJob = viewModelScope.launch {
			// Set inside the coroutine, after resetState has cleared it.
			selectedPacket = packetModel

			val homeBranchId = getUserHomeBranchId()
			val homeBranchIdString = homeBranchId.toString()
			val packetId = packetModel.packetId
			val packetBranchId = packetModel.branch.id

			// Compares as strings: home 123 becomes "123", which equals a branch id "123", so
			// offering the branch the packet already uses is skipped.
			if (homeBranchId == -1 || homeBranchIdString == packetBranchId) {
				getPointSelectionEvent(packetModel)?.also {
					_navigationFlow.send(it)
				}

				return@launch
			}

			val canPacketRedirectedToHomePoint =
				checkIfPacketCanBeRedirectedToBranch(
					packetId.toString(),
					homeBranchIdString
				)

			if (canPacketRedirectedToHomePoint) {
				// This coroutine is launched in viewModelScope, not as a child of redirectJob, so
				// cancelling redirectJob in resetState does not stop it. Its result is dropped once
				// a newer redirection has replaced redirectJob.
				val currentJob = coroutineContext[Job]
				fetchPointInfo(homeBranchIdString) {
					if (redirectJob !== currentJob) return@fetchPointInfo
					_pointInfoFlow.value = it
					_navigationFlow.send(PacketRedirectionNavigationEvents.PointSelectionBottomSheet)
				}
			} else {
				getPointSelectionEvent(packetModel)?.also {
					_navigationFlow.send(it)
				}
			}
		}
	}

	/**
	 * A failed call or null data yields false, which sends the flow to the map instead.
	 */
	private suspend fun checkIfPacketCanBeRedirectedToBranch(
		packetId: String,
		branchIdString: String
	): Boolean {
		_loadingFlow.value = true
		val resource = packetRedirectUseCases.canPacketBeRedirectedToHomePoint.canBeRedirectedToHomePoint(
			packetId,
			branchIdString
		)
		_loadingFlow.value = false

		return resource.data ?: false
	}

	/**
	 * Replaces any existing User_Weight parameter with the packet weight. A UI entry is added only
	 * for weights of 10 or more, keeping the server's info text if one existed, else the default
	 * hint. Example: 12.5 gives the parameter and a visible entry; 4 gives the parameter and
	 * removes any User_Weight UI entry.
	 */
	private fun addUserWeightParameter(
		packetWeight: Double,
		packetsRedirectParamsModel: PacketsRedirectParametersModel
	): PacketsRedirectParametersModel {
		val weightUiParam = packetsRedirectParamsModel.parametersUi.find {
			it.parameter.parameterName == "User_Weight"
		}

		val redirectWeightParam = MapFilterParameter.DoubleParameter(
			"User_Weight",
			packetWeight,
		)

		val addedParameters =
			packetsRedirectParamsModel.parameters.filter { it.parameterName != "User_Weight" }
				.toMutableList().apply {
					add(redirectWeightParam)
				}

		val addedParametersUi =
			packetsRedirectParamsModel.parametersUi.filter { it.parameter.parameterName != "User_Weight" }
				.toMutableList().apply {
					if (packetWeight >= 10) {
						add(
							MapFilterUiParameter(
								parameterUiState = true,
								parameter = redirectWeightParam,
								parameterInfo = weightUiParam?.parameterInfo
									?: UiText.StringResource(R.string.user_weight_hint)
							)
						)
					}
				}

		// Returns a copy with both lists replaced, leaving the other fields as received.
		return packetsRedirectParamsModel.copy(
			parameters = addedParameters,
			parametersUi = addedParametersUi
		)
	}

	fun onUiEvent(event: PacketRedirectionUiEvents) {
		Timber.i("onUiEvent: $event")

		when (event) {
			is PacketRedirectionUiEvents.PacketListScreen.PacketRedirectCtaButtonClicked -> startPacketRedirection(
				event.packetModel
			)
			PacketRedirectionUiEvents.PacketRedirectScreen.RedirectConfirmButtonClicked -> requestPacketRedirection()
			// Navigates only when a home branch is set; otherwise the click does nothing.
			PacketRedirectionUiEvents.PacketDialog.RedirectToHomePointClicked -> viewModelScope.launch {
				val homeBranchId = getUserHomeBranchId()
				if (homeBranchId != -1) {
					_navigationFlow.send(PacketRedirectionNavigationEvents.RedirectPacketScreen(homeBranchId.toString()))
				}
			}
			// Without a selected packet the click is ignored; otherwise it reopens the map for
			// that packet.
			PacketRedirectionUiEvents.PacketDialog.RedirectToOtherPlaceClicked -> viewModelScope.launch {
				(selectedPacket ?: return@launch).also {
					getPointSelectionEvent(it)?.also { navEvent ->
						_navigationFlow.send(navEvent)
					}
				}
			}
			is PacketRedirectionUiEvents.PacketRedirectScreen.InitializeScreen -> viewModelScope.launch {
				// Removes every "I_" in the id, for example "I_123" to "123". The stripped id is
				// stored, while screen state receives the original id.
				val selectedBranchIdWithoutType = event.selectedBranchId.replace("I_", "")

				// A repeated InitializeScreen for the same branch keeps the current screen state
				// and fetches nothing.
				if (selectedBranchIdWithoutType == selectedBranchId) {
					return@launch
				}

				selectedBranchId = selectedBranchIdWithoutType
				_screenFlow.value = RedirectPacketScreenState.Initial()

				if (selectedPacket == null) {
					Timber.e(IllegalStateException("RedirectPacketViewModel selected packet == null when initializing RedirectScreen"))

					return@launch
				}

				val pointInfo = _pointInfoFlow.value

				val homeBranchId = getUserHomeBranchId()

				// Reuses home point info cached by the bottom-sheet path. Otherwise it fetches,
				// and null info leaves the screen in plain Initial.
				if (homeBranchId.toString() == selectedBranchIdWithoutType && pointInfo != null) {
					_screenFlow.value =
						RedirectPacketScreenState.Initial(event.selectedBranchId, pointInfo)
				} else {
					fetchPointInfo(selectedBranchIdWithoutType) {
						if (it != null) {
							_screenFlow.value =
								RedirectPacketScreenState.Initial(event.selectedBranchId, it)
						}
					}
				}
			}
		}
	}
}
