/*
 * Runs the pickup of a package from a Bluetooth parcel locker as a state machine published through
 * flowState. startFlow loads the package and publishes its title, slot data and coordinates.
 * restartFlow then checks data, token and Bluetooth or location preconditions, discovers nearby
 * boxes, connects to the one whose name matches the slot and queries its state. openZBox sends the
 * slot token, maps the reply to a state and saves the door's open-end time, from which
 * countdownText and countdownProgress are derived through packageIdData. Every transition goes
 * through changeState, and startFlow fills packageEntity, which later steps read.
 */
package cz.fenvinia.app.zbox.viewmodel

import android.bluetooth.BluetoothManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import com.syralin.zetbox.sdk.api.ZetboxDiscoveryEvent
import com.syralin.zetbox.sdk.api.ZetboxError
import com.syralin.zetbox.sdk.message.StatusCode
import com.welie.blessed.BluetoothPeripheral
import com.welie.blessed.HciStatus
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.isLocationEnabled
import cz.fenvinia.app.common.extensions.withErrorHandling
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.map.PermissionHelper
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.isLockerNonoperable
import cz.fenvinia.app.zbox.isPickupOpened
import cz.fenvinia.app.zbox.isPickupOpenedOrUnloaded
import cz.fenvinia.app.zbox.isPickupUnloaded
import cz.fenvinia.app.zbox.isReadyOrPickupUnclosed
import cz.fenvinia.app.zbox.isShipmentInvalid
import cz.fenvinia.app.zbox.isStockDispatchedOrPickup
import cz.fenvinia.app.zbox.isTokenInvalid
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates.ZBoxFlowType
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.mock.InMemoryMockSettings
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.io.IOException
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Registers connectionListener with the repository at construction and removes it in onCleared, so
 * Bluetooth-off events reach changeState while the view model lives.
 */
@HiltViewModel
class ZBoxPickupViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    override val zboxRepository: PickupZBoxRepository,
    private val packageRepository: PackageRepository,
    val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getProfileDocumentsUseCase: GetProfileDocuments
) : ZBoxBaseViewModel(zboxRepository), ZBoxViewModel {

    /**
     * Job of the coroutine that most recently entered openZBox or restartFlow, read from its
     * context; cancelJob cancels that whole caller coroutine, not just the function.
     */
    private var pickupJob: Job? = null
    private var packageId: Long? = null
    /**
     * Package loaded by startFlow; while it is null, computeInitialState yields
     * PickupDataIncomplete and openZBox posts a failure without sending a command.
     */
    private var packageEntity: PackageEntity? = null
    /**
     * Identifiers of the peripherals seen in the last search, attached to error states and
     * reports; when the searched name is advertised, entries named "Zetbox" are replaced by their
     * address, otherwise fetched names are used and unknown ones replaced by the address.
     */
    var discoveredZboxNames: List<String>? = null
        private set
    /**
     * Last value given to setLocation, sent with automated error reports.
     */
    private var location: Location? = null

    private var connectionListener: ZetboxConnectionListener = ConnectionWatchDogAdapter()

    init {
        zboxRepository.addConnectionListener(connectionListener)
    }

    /**
     * Written only through changeState with postValue, so the new value lands on the main thread
     * later; code that reads flowState.value right after changeState, such as setDoorState or
     * tryConfirmPickup, can still see the previous state.
     */
    val flowState = MutableLiveData<ZBoxFlowStates>()
    /**
     * Posted by startFlow; switchMap restarts the countdown chain for each new id and drops the
     * previous source.
     */
    private val packageIdData = MutableLiveData<Long>()

    val pickupData = MutableLiveData<ZBoxPickupDataModel>()
    val pickupTitle = MutableLiveData<String>()
    val coordinates = MutableLiveData<Pair<Double, Double>>()

    /**
     * Pairs of seconds left until the door's open window ends and the window's total length in
     * seconds, as emitted by countdownLiveData.
     */
    private val countdownRemainingAndMaxSecsLd: LiveData<Pair<Long, Int>> =
        packageIdData.switchMap {
            openEndTimeFor(it)
        }

    val countdownText: LiveData<String> =
        countdownRemainingAndMaxSecsLd.map { openEndTimeData ->
            formatCountdown(openEndTimeData)
        }
    /**
     * Remaining share of the open window in percent: 30 of 60 seconds left gives 50.0.
     */
    val countdownProgress: LiveData<Float> =
        countdownRemainingAndMaxSecsLd.map { openEndTimeData ->
            calculateProgress(openEndTimeData)
        }
    /**
     * Starts false; setDoorState posts to it and tryConfirmPickup treats only an explicit false as
     * a closed door.
     */
    val doorOpen = MutableLiveData<Boolean>().apply { value = false }
    val errorEvents = MutableLiveData<SingleEvent<String>>()
    val messageEvents = MutableLiveData<SingleEvent<String>>()

    /**
     * A null id yields a LiveData that never emits, so the countdown text and progress stay unset.
     */
    private fun openEndTimeFor(packageId: Long?): LiveData<Pair<Long, Int>> =
        if (packageId != null) {
            zboxRepository.observeCountdown(packageId)
                .switchMap {
                    countdownLiveData(it)
                }
        } else
            MutableLiveData()

    /**
     * Emits every 500 ms while observed, until the open-end time is reached or passed; a null pair
     * from the repository only logs and emits nothing.
     */
    private fun countdownLiveData(countdownPair: Pair<ZonedDateTime, Int>?) =
        liveData {
            if (countdownPair == null) {
                Timber.w("Open time is null.")
                return@liveData
            } else {
                val openEnd = countdownPair.first
                val openTimeInSeconds = countdownPair.second
                do {
                    val currentTime = ZonedDateTime.now()
                    val timeBetween = Duration.between(currentTime, openEnd)
                    // Duration.seconds truncates, so with 90.7 s left it emits 90, and with under
                    // a second left or a past end it emits 0; the loop still runs until the
                    // duration itself is zero or negative.
                    val countdownToOpenEnd = if (timeBetween.seconds > 0) {
                        timeBetween.seconds
                    } else {
                        0L
                    }

                    // Reaching 0 moves the flow to PickupEnd, which makes changeState disconnect
                    // from the box.
                    if (countdownToOpenEnd == 0L) {
                        changeState(ZBoxFlowStates.PickupEnd)
                    }

                    emit(Pair(countdownToOpenEnd, openTimeInSeconds))
                    delay(500)
                } while (!timeBetween.isNegative && !timeBetween.isZero)
            }
        }

    /**
     * Float divided by Int: 45 left of 90 gives 50.0; a zero total gives NaN or Infinity.
     */
    private fun calculateProgress(openEndDatePair: Pair<Long, Int>): Float {
        return openEndDatePair.first.toFloat() / openEndDatePair.second * 100
    }

    /**
     * Minutes are unpadded and seconds two-digit: 125 seconds gives "2:05", 3600 gives "60:00".
     */
    private fun formatCountdown(openEndDatePair: Pair<Long, Int>): String {
        val countdownValue = openEndDatePair.first
        val formatter = DecimalFormat("00")
        val duration = Duration.ofSeconds(countdownValue)
        return duration.toMinutes().toString() + ":" + formatter.format(duration.seconds.mod(60))
    }

    /**
     * Returns true when the box with the searched name is found and connected. It returns false
     * when nothing was discovered or every name is known and none matches, and null when
     * connecting failed or nothing matched while some names stayed unknown. Advertised names are
     * tried first, then each peripheral's friendly name is fetched one by one.
     */
    private suspend fun findZBoxByNameAndStayConnectedToIt(
        discoveredZboxes: List<BluetoothPeripheral>,
        searchedFriendlyName: String?
    ): Boolean? {
        // Starts with advertised names; the fallback loop overwrites entries with fetched names,
        // which may be null, and entries after a match keep their advertised name.
        val namesCache: Array<String?> = discoveredZboxes.map { it.name }.toTypedArray()
        val matchingBluetoothPeripheral = discoveredZboxes.firstOrNull { it.name == searchedFriendlyName }
        // An empty list returns false before discoveredZboxNames is assigned, so it keeps the
        // names from any earlier search.
        if (discoveredZboxes.isEmpty()) return false

        return if (matchingBluetoothPeripheral != null) {
            Timber.i("Found Z-Box by advertisement name: $searchedFriendlyName")
            discoveredZboxNames = discoveredZboxes.map {
                if (it.name == "Zetbox") it.address else it.name
            }
            // A failed connection returns null rather than false, so restartFlow reports a
            // communication error instead of a wrong or missing box.
            val connected = zboxRepository.connectToZBox(matchingBluetoothPeripheral, 3000)
            if (connected) true else null
        } else {
            Timber.i("No Z-Box found by advertisement name: $searchedFriendlyName, searching using legacy name resolution.")

            // Stops at the first matching Z-Box so that the connection to it is kept.
            var zboxMatching = false
            // On a match the loop breaks before disconnect, keeping that connection open for the
            // state check restartFlow runs next.
            for (index in discoveredZboxes.indices) {
                val friendlyName = zboxRepository.fetchFriendlyName(discoveredZboxes[index], true)
                namesCache[index] = friendlyName
                if (friendlyName == searchedFriendlyName) {
                    zboxMatching = true
                    break
                }
                zboxRepository.disconnect()
            }

            // A null fetched name means that peripheral could not be identified, so a failed
            // search cannot rule it out.
            val someFriendlyNameUnknown = namesCache.any { it == null }

            discoveredZboxNames = namesCache.mapIndexed { index, cachedName ->
                cachedName ?: discoveredZboxes[index].address
            }

            // Example: three peripherals, none matching, one name unresolved gives null and a
            // communication error; with all three names resolved it gives false.
            if (zboxMatching.not() && someFriendlyNameUnknown) return null

            zboxMatching
        }
    }

    /**
     * Runs only when the package and its slot location exist. On Dispatchers.Default it fetches
     * the phone number and sends the report with the found box names and the stored location. A
     * missing phone profile skips the report silently, IOException and HttpException are only
     * logged, and other exceptions propagate out of the launched coroutine.
     */
    private fun sendAutomatedReport(errorDescription: ErrorCodes, errorCode: StatusCode?, token: String?) {
        val packageInternal = packageEntity

        if (packageInternal != null && packageInternal.zboxSlotLocation != null) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    try {
                        val phoneNumberProfile =
                            getPhoneNumberProfile.fetchPhoneNumberProfile().data ?: return@withContext

                        with(packageInternal.zboxSlotLocation ?: return@withContext) {
                            zboxRepository.sendPickupReport(
                                null,
                                errorCodes = errorDescription.rawValue,
                                packageId = packageId,
                                packetId = packetId,
                                boxNames = discoveredZboxNames,
                                errorCode = errorCode?.name,
                                phoneNumber = phoneNumberProfile.phone,
                                naturalPerson = false,
                                token = token,
                                lockerId = lockerId,
                                shipmentId = shipmentId,
                                location = this@ZBoxPickupViewModel.location
                            )
                        }
                    } catch (ex: IOException) {
                        Timber.d(ex)
                    } catch (ex: HttpException) {
                        Timber.d(ex)
                    }
                }
            }
        }
    }

    /**
     * Disables the reopen button, then re-enables it 15 s later, each time only if the current
     * state is PickupInProgressWaitingForPickup or PackagePickedUp. In openZBox this runs before
     * the in-progress state is posted, so the first check may see OpeningZBox and do nothing,
     * while the re-enable applies to whatever state holds after the delay.
     */
    private fun startCountDownToEnableReopenButton() {
        viewModelScope.launch {
            flowState.value?.let {
                when (it) {
                    is ZBoxFlowStates.PickupInProgressWaitingForPickup -> {
                        changeState(it.copy(isReopenButtonEnabled = false))
                    }
                    is ZBoxFlowStates.PackagePickedUp -> changeState(it.copy(isReopenButtonEnabled = false))
                    else -> {}
                }
            }

            delay(15_000L)

            flowState.value?.let {
                when (it) {
                    is ZBoxFlowStates.PickupInProgressWaitingForPickup -> {
                        changeState(it.copy(isReopenButtonEnabled = true))
                    }
                    is ZBoxFlowStates.PackagePickedUp -> changeState(it.copy(isReopenButtonEnabled = true))
                    else -> {}
                }
            }
        }
    }

    /**
     * Each change is launched on viewModelScope, so it applies after the caller continues. While
     * the state is BluetoothOff for the pickup flow, only SearchingZBox is posted, which is how
     * restartFlow leaves that state. The disconnect and report steps below run even when the post
     * was suppressed.
     */
    private fun changeState(newFlowState: ZBoxFlowStates) {
        viewModelScope.launch {
            Timber.d("Trying to change state to: ${newFlowState.javaClass.simpleName}, previous state: ${flowState.value?.javaClass?.simpleName}")
            if(flowState.value == ZBoxFlowStates.BluetoothOff(ZBoxFlowType.Pickup)){
                if(newFlowState is ZBoxFlowStates.SearchingZBox)
                {
                    flowState.postValue(newFlowState)
                    Timber.d("Changed state to: ${newFlowState.javaClass.simpleName}")
                }
            } else {
                flowState.postValue(newFlowState)
                Timber.d("Changed state to: ${newFlowState.javaClass.simpleName}")
            }
            // Error states disconnect from the box and trigger an automated report carrying the
            // flow error code, the SDK status code and the token.
            if (newFlowState is ZBoxFlowStates.PickupError) {
                zboxRepository.disconnect()
                Timber.d(Exception(newFlowState::class.java.simpleName))
                sendAutomatedReport(
                    errorDescription = newFlowState.flowErrorCode,
                    errorCode = newFlowState.sdkErrorCode,
                    token = newFlowState.token
                )
            }
            // The end of the open window also drops the connection.
            if (newFlowState is ZBoxFlowStates.PickupEnd) {
                zboxRepository.disconnect()
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: missing or invalid slot data, expired
     * token, no Bluetooth adapter, Bluetooth and location both unusable, Bluetooth off alone, then
     * location. Example: Bluetooth on but fine-location permission missing gives
     * LocationServicesOff; Bluetooth off with the permission missing gives BluetoothLocationOff.
     */
    suspend fun computeInitialState(): ZBoxFlowStates {
        val parcelInternal = packageEntity
        // A null manager or adapter counts as Bluetooth unsupported, giving BluetoothMissing once
        // the data and token checks pass.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val tokenExpiration =
            parcelInternal?.zboxSlotLocation?.tokenExpirationDate?.let { dateString ->
                try {
                    // ZonedDateTime.parse expects ISO text with an offset or zone; an unparsable
                    // value is logged and treated as not expired.
                    ZonedDateTime.parse(dateString)
                } catch (ex: DateTimeParseException) {
                    Timber.i("Invalid date format: $dateString")
                    null
                }
            }

        val hasLegacyFineLocation: Boolean = PermissionHelper.hasLegacyFineLocationPermission(context)
        // From Android 12 the location-services switch is treated as on, so only the permission
        // decides.
        val isLocationEnabled = context.isLocationEnabled() || PermissionHelper.isAndroid12OrNewer
        val isBluetoothEnabled = bluetoothManager?.adapter?.isEnabled == true
        // Mock settings may replace the current time
        val mockedInstant = Instant.ofEpochMilli(InMemoryMockSettings.mockSystemTime)
        // The mocked epoch-millis value replaces the clock only when isTimeMocked is set.
        val currentTime = if (InMemoryMockSettings.isTimeMocked) {
            ZonedDateTime.ofInstant(mockedInstant, ZoneId.systemDefault())
        } else {
            ZonedDateTime.now()
        }

        // A missing or unparsable expiration date never counts as expired.
        val tokenExpired = tokenExpiration != null && tokenExpiration.isBefore(currentTime)
        val isBluetoothSupported: Boolean = bluetoothManager?.adapter != null

        return when {
            // Slot data is checked before any Bluetooth or location state.
            !(parcelInternal?.zboxSlotLocation?.isValid() ?: false) ->
                ZBoxFlowStates.PickupDataIncomplete

            tokenExpired ->
                ZBoxFlowStates.PickupTokenExpired(
                    token = parcelInternal?.zboxSlotLocation?.token
                )

            !isBluetoothSupported ->
                ZBoxFlowStates.BluetoothMissing(ZBoxFlowType.Pickup)

            (hasLegacyFineLocation && isLocationEnabled).not() &&
                    isBluetoothEnabled.not() ->
                ZBoxFlowStates.BluetoothLocationOff(ZBoxFlowType.Pickup)

            isBluetoothEnabled.not() ->
                ZBoxFlowStates.BluetoothOff(ZBoxFlowType.Pickup)

            hasLegacyFineLocation && isLocationEnabled ->
                ZBoxFlowStates.SearchingZBox(ZBoxFlowType.Pickup)

            else ->
                ZBoxFlowStates.LocationServicesOff(ZBoxFlowType.Pickup)
        }
    }

    /**
     * A failure posts its message to errorEvents only when a context is given, and still returns
     * any documents the result carries; no data gives an empty list.
     */
    suspend fun getDocuments(context: Context?): List<ProfileDocument> {
        val valuesResources =
            getProfileDocumentsUseCase.getDocumentsForCurrentSettings()

        if (valuesResources is Resource2.Failure) {
            context?.let { safeContext ->
                errorEvents.postValue(
                    SingleEvent(valuesResources.causeMessage.asString(safeContext))
                )
            }
        }

        return valuesResources.data?.documents ?: listOf()
    }

    fun observeFlowState(): LiveData<ZBoxFlowStates> {
        return flowState
    }

    /**
     * Posts a localized message, looked up by resource id, to messageEvents inside
     * errorEvents.withErrorHandling.
     */
    suspend fun pickupEndSuccess() =
        errorEvents.withErrorHandling {
            messageEvents.postValue(
                SingleEvent(
                    FenviniaApplication.getString(
                        2131951741
                    )
                )
            )
        }

    /**
     * packageIdData is posted first, so the countdown starts observing before loading finishes. An
     * unknown id logs and stops without a search. Otherwise the title, slot data and branch
     * coordinates are published and restartFlow runs in the same coroutine, so this call suspends
     * through the whole search.
     */
    suspend fun startFlow(packageId: Long) {
        packageIdData.postValue(packageId)
        this.packageId = packageId
        val packageInternal = zboxRepository.getPackageById(packageId)
        this.packageEntity = packageInternal

        if (packageInternal == null) {
            Timber.d(IllegalStateException("Started package flow but package is null."))
            return
        }

        packageInternal.toPackageModel().let {
            pickupTitle.postValue(it.branch.location.name)
            pickupData.postValue(it.zboxSlotLocation)
            coordinates.postValue(
                Pair(it.branch.location.latitude,
                it.branch.location.longitude)
            )
        }

        restartFlow()
    }

    /**
     * Does nothing before openZBox or restartFlow has run.
     */
    fun cancelJob() {
        pickupJob?.cancel()
    }

    /**
     * Returns false while the door still reads open after a 1 s grace period that lets a pending
     * setDoorState post land. With the door closed it confirms the action to the backend only when
     * package, slot data and phone profile all exist, yet moves to PackagePickedUp in either case
     * and returns true.
     */
    suspend fun tryConfirmPickup(): Boolean {
        val isDoorJustClosed = if (doorOpen.value == false) {
            true
        } else {
            delay(1_000L) //wait a bit for doorOpen to be set
            doorOpen.value == false
        }

        if (isDoorJustClosed) {
            withContext(Dispatchers.Default) {
                val packageInternal = packageEntity
                val phoneNumberProfile = getPhoneNumberProfile.fetchPhoneNumberProfile().data
                val zboxSlotLocation = packageInternal?.zboxSlotLocation

                if (packageInternal != null && zboxSlotLocation != null && phoneNumberProfile != null) {
                    zboxRepository.confirmPackageAction(
                        phoneNumberProfile.phone,
                        zboxSlotLocation.shipmentId,
                        zboxSlotLocation.lockerId,
                        packageInternal.packetId,
                        packageInternal.id,
                        packageInternal.direction
                    )
                }
            }

            // Keeps the reopen button's current enabled state from the in-progress state; from any
            // other state it starts enabled.
            changeState(
                ZBoxFlowStates.PackagePickedUp(
                    isReopenButtonEnabled = (flowState.value as? ZBoxFlowStates.PickupInProgressWaitingForPickup)?.isReopenButtonEnabled
                        ?: true
                )
            )

            return true
        } else {
            return false
        }
    }

    /**
     * Closes the repository first; the PickupExit post follows later on the main thread.
     */
    override fun clearRepository() {
        zboxRepository.close()
        changeState(ZBoxFlowStates.PickupExit)
    }

    /**
     * Without a slot token it returns false without contacting the box. It returns true only when
     * the reply matches a handled indication; an unknown indication or a failed command returns
     * false.
     */
    override suspend fun checkIsDoorStillOpen(): Boolean {
        var isStateHandled = true
        val token = packageEntity?.zboxSlotLocation?.token ?: return false

        Timber.i("Checking door open state.")

        val checkStateResult: ZBoxRepository.ZBoxCommandResponse = checkState(token)

        Timber.i("Received Z-Box check door is still open response: $checkStateResult")

        when (checkStateResult) {
            is ZBoxRepository.ZBoxCommandResponse.Result -> {
                when {
                    // Opened or opened-and-unloaded mark the door open, unloaded alone marks it
                    // closed, and ready or unclosed ends the pickup with the reopen button
                    // disabled.
                    checkStateResult.indication.isPickupOpened() ||
                            checkStateResult.indication.isPickupOpenedOrUnloaded() ->
                        setDoorState(true)

                    checkStateResult.indication.isPickupUnloaded() ->
                        setDoorState(false)

                    checkStateResult.indication.isReadyOrPickupUnclosed() ->
                        changeState(ZBoxFlowStates.PackagePickedUp(isReopenButtonEnabled = false))

                    else -> isStateHandled = false
                }
            }

            else -> {
                // A failed check becomes a communication error only while the client is still
                // connected; after a disconnect the state is left as is.
                if (zboxRepository.clientDisconnected.not()) {
                    val errorState = ZBoxFlowStates.PickupCommunicationError(flowErrorCode = ErrorCodes.PickupZBoxConnectionFailed, token = token, lockersFound = discoveredZboxNames)
                    changeState(errorState)
                }

                isStateHandled = false
            }
        }

        return isStateHandled
    }

    override fun setLocation(location: Location?) {
        this.location = location
    }

    /**
     * Acts only for a loaded package with a token and from ZBoxReadyForPickup, PickupInProgress or
     * PackagePickedUp, the last allowing a reopen; otherwise it posts PickupOpenFailed without a
     * token. The caller's job is kept in pickupJob for cancelJob.
     */
    override suspend fun openZBox() {
        pickupJob = currentCoroutineContext()[Job]
        val packageInternal = packageEntity
        val currentFlowState = flowState.value
        val token = packageInternal?.zboxSlotLocation?.token
        val isReadyForPickup =
            currentFlowState is ZBoxFlowStates.ZBoxReadyForPickup || currentFlowState is ZBoxFlowStates.PickupInProgress || currentFlowState is ZBoxFlowStates.PackagePickedUp

        if (packageInternal != null && token != null && isReadyForPickup) {
            changeState(ZBoxFlowStates.OpeningZBox(flowType = ZBoxFlowType.Pickup))
            val openStateResult: ZBoxRepository.ZBoxCommandResponse = zboxRepository.openSlot(token)

            Timber.i("Received Z-Box open response: $openStateResult")

            when (openStateResult) {
                is ZBoxRepository.ZBoxCommandResponse.Result -> {

                    when {
                        openStateResult.indication.isPickupOpened() -> {
                            Timber.d("Z-Box opened.")
                            startCountDownToEnableReopenButton()
                            // The reply gives the open window in seconds; with 60 the end is now
                            // plus 60 s, saved with the package id as epoch milliseconds together
                            // with 60.
                            val openTimeInSeconds = openStateResult.indication.countdown
                            val openEnd = ZonedDateTime.now().plusSeconds(openTimeInSeconds.toLong())
                            zboxRepository.savePickingPackgeOpenEndTimestamp(
                                packageInternal.id,
                                openEnd.toInstant().toEpochMilli(),
                                openTimeInSeconds
                            )
                            setDoorState(true)
                            changeState(
                                ZBoxFlowStates.PickupInProgressWaitingForPickup(
                                    isReopenButtonEnabled = false,
                                    isDoorOpen = true
                                )
                            )
                        }

                        // No new open-end time is saved in this branch, unlike a fresh open.
                        openStateResult.indication.isPickupOpenedOrUnloaded() -> {
                            Timber.d("Z-Box was already opened.")
                            startCountDownToEnableReopenButton()
                            setDoorState(true)
                            changeState(
                                ZBoxFlowStates.PickupInProgressWaitingForPickup(
                                    isReopenButtonEnabled = false,
                                    isDoorOpen = true
                                )
                            )
                        }

                        // Ready or unclosed after an open request is reported as an expired token,
                        // carrying the SDK status code.
                        openStateResult.indication.isReadyOrPickupUnclosed() -> {
                            Timber.d("Slot token has already expired.")

                            changeState(
                                ZBoxFlowStates.PickupTokenExpired(
                                    flowErrorCode = ErrorCodes.PickupSlotOpenFailed,
                                    token = token,
                                    sdkErrorCode = openStateResult.indication.code
                                )
                            )
                        }

                        // A nonoperable locker becomes a temporary out-of-order state with the
                        // found box names.
                        openStateResult.indication.isLockerNonoperable() -> {
                            Timber.d("Z-Box is temporary out of order.")

                            changeState(
                                ZBoxFlowStates.PickupZBoxTemporaryOutOfOrder(
                                    flowErrorCode = ErrorCodes.PickupSlotOpenFailed,
                                    token = token,
                                    sdkErrorCode = openStateResult.indication.code,
                                    lockersFound = discoveredZboxNames
                                )
                            )
                        }

                        else -> {
                            Timber.d("Z-Box open failed.")

                            // Any other indication is a plain open failure with the SDK status
                            // code.
                            changeState(
                                ZBoxFlowStates.PickupOpenFailed(
                                    flowErrorCode = ErrorCodes.PickupSlotOpenFailed,
                                    token = token,
                                    sdkErrorCode = openStateResult.indication.code,
                                    lockersFound = discoveredZboxNames
                                )
                            )
                        }
                    }
                }

                is ZBoxRepository.ZBoxCommandResponse.Error -> when (openStateResult.error) {
                    // DISCONNECT fails the open; TIMEOUT and IN_PROGRESS restart the whole flow;
                    // any other error value posts nothing, leaving the state at OpeningZBox.
                    ZetboxError.DISCONNECT -> {
                        changeState(
                            ZBoxFlowStates.PickupOpenFailed(
                                flowErrorCode = ErrorCodes.PickupSlotOpenFailed,
                                token = token,
                                lockersFound = discoveredZboxNames
                            )
                        )
                    }

                    // restartFlow runs in its own viewModelScope coroutine and replaces pickupJob
                    // with that coroutine's job.
                    ZetboxError.TIMEOUT, ZetboxError.IN_PROGRESS -> viewModelScope.launch {
                        restartFlow()
                    }
                }
            }
        } else {
            changeState(
                ZBoxFlowStates.PickupOpenFailed(
                    flowErrorCode = ErrorCodes.PickupSlotOpenFailed,
                    lockersFound = discoveredZboxNames,
                    token = null
                )
            )
        }
    }

    /**
     * Posts SearchingZBox first, which also lifts the BluetoothOff gate in changeState, then the
     * computed initial state. Discovery and connection happen only when that state is
     * SearchingZBox and the package has slot data and a token; any other initial state ends the
     * flow there.
     */
    override suspend fun restartFlow() {
        pickupJob = currentCoroutineContext()[Job]
        changeState(ZBoxFlowStates.SearchingZBox(flowType = ZBoxFlowType.Pickup))
        val packageInternal = packageEntity
        val initialState = computeInitialState()

        changeState(initialState)

        val token = packageInternal?.zboxSlotLocation?.token

        if (packageInternal != null && packageInternal.zboxSlotLocation != null && token != null && initialState is ZBoxFlowStates.SearchingZBox) {
            // The slot's friendly name is trimmed and upper-cased before matching, so " ab1 " is
            // searched as "AB1".
            val name = packageInternal.zboxSlotLocation?.zboxFriendlyName?.trim()?.uppercase()
            val nearbyZBoxes = zboxRepository.discoverAllNearbyZBoxes(2000, name)
            val nearbyZboxesFound = nearbyZBoxes.size
            changeState(ZBoxFlowStates.ConnectingToZBox(flowType = ZBoxFlowType.Pickup))

            val foundZbox = findZBoxByNameAndStayConnectedToIt(
                discoveredZboxes = nearbyZBoxes,
                searchedFriendlyName = name
            )

            Timber.i("Z-Box with friendly name found: $foundZbox, out of $nearbyZboxesFound discovered Z-Boxes.")
            // true checks the box state, null reports a communication error, and false tells a
            // wrong box among discovered ones apart from no box at all.
            when (foundZbox) {
                true -> {
                    Timber.i("Checking Z-Box state.")

                    changeState(ZBoxFlowStates.LoadingZBoxState(flowType = ZBoxFlowType.Pickup))
                    val checkStateResult = checkState(token)
                    Timber.i("Received Z-Box check state response: $checkStateResult")

                    when (checkStateResult) {
                        is ZBoxRepository.ZBoxCommandResponse.Result -> when {
                            // Only stock-dispatched or pickup states make the box ready; an
                            // invalid token and a wrong shipment become generic errors with their
                            // own codes.
                            checkStateResult.indication.isStockDispatchedOrPickup() ->
                                changeState(ZBoxFlowStates.ZBoxReadyForPickup)
                            checkStateResult.indication.isTokenInvalid() ->
                                changeState(
                                    ZBoxFlowStates.PickupGenericError(
                                        checkStateResult.indication.code,
                                        ErrorCodes.PickupTokenExpired,
                                        lockersFound = discoveredZboxNames,
                                        token = token
                                    )
                                )
                            checkStateResult.indication.isShipmentInvalid() ->
                                changeState(
                                    ZBoxFlowStates.PickupGenericError(
                                        checkStateResult.indication.code,
                                        ErrorCodes.PickupWrongZBox,
                                        lockersFound = discoveredZboxNames,
                                        token = token
                                    )
                                )
                            // Ready or unclosed here means the slot is no longer held for this
                            // token, reported as expired with the get-state code.
                            checkStateResult.indication.isReadyOrPickupUnclosed() ->
                                changeState(
                                    ZBoxFlowStates.PickupTokenExpired(
                                        ErrorCodes.PickupGetStateFailed,
                                        checkStateResult.indication.code,
                                        token
                                    )
                                )
                            checkStateResult.indication.isLockerNonoperable() -> changeState(
                                ZBoxFlowStates.PickupZBoxTemporaryOutOfOrder(
                                    flowErrorCode = ErrorCodes.PickupGetStateFailed,
                                    token = token,
                                    sdkErrorCode = checkStateResult.indication.code,
                                    lockersFound = discoveredZboxNames
                                )
                            )
                            else -> changeState(
                                ZBoxFlowStates.PickupGenericError(
                                    checkStateResult.indication.code,
                                    ErrorCodes.PickupGetStateFailed,
                                    lockersFound = discoveredZboxNames,
                                    token = token
                                )
                            )
                        }
                        is ZBoxRepository.ZBoxCommandResponse.Error ->
                            changeState(
                                ZBoxFlowStates.PickupCommunicationError(
                                    null,
                                    flowErrorCode = when (checkStateResult.error) {
                                        // A timeout is reported as a connection failure, every
                                        // other SDK error as a failed state query.
                                        ZetboxError.TIMEOUT -> ErrorCodes.PickupZBoxConnectionFailed
                                        else -> ErrorCodes.PickupGetStateFailed
                                    },
                                    lockersFound = discoveredZboxNames,
                                    token = token
                                )
                            )
                    }
                }

                null -> {
                    changeState(
                        ZBoxFlowStates.PickupCommunicationError(
                            null,
                            flowErrorCode = ErrorCodes.PickupZBoxConnectionFailed,
                            lockersFound = discoveredZboxNames,
                            token = token
                        )
                    )
                }

                else -> {
                    // Boxes were found but none carries this package, so the state carries the
                    // branch coordinates from the package.
                    if (nearbyZboxesFound > 0) {
                        val branchLocation = packageInternal.toPackageModel().branch.location
                        val savedLatLng = branchLocation.latitude to branchLocation.longitude
                        changeState(
                            ZBoxFlowStates.PickupNoZBoxWithPacket(
                                lockersFound = discoveredZboxNames,
                                token = token,
                                zboxCoordinates = savedLatLng
                            )
                        )
                    } else {
                        // No peripheral was discovered at all.
                        changeState(ZBoxFlowStates.PickupNoZBoxNearby())
                    }
                }
            }
        }
    }

    /**
     * Removes the listener registered in init, then closes the repository.
     */
    override fun onCleared() {
        super.onCleared()
        zboxRepository.removeConnectionListener(connectionListener)
        zboxRepository.close()
    }

    /**
     * Always posts doorOpen; the flow state copy is updated only when the current value, read
     * before any pending post lands, is PickupInProgressWaitingForPickup.
     */
    fun setDoorState(isDoorOpen: Boolean) {
        doorOpen.postValue(isDoorOpen)
        flowState.value?.let { nonNullFlowState ->
            val pickupInProgress = nonNullFlowState as? ZBoxFlowStates.PickupInProgressWaitingForPickup
            if (pickupInProgress != null) {
                changeState(pickupInProgress.copy(isDoorOpen = isDoorOpen))
            }
        }
    }

    companion object {}

    /**
     * Only onBluetoothOff changes the flow; every other callback just logs under its tag, and
     * friendly names are ignored.
     */
    inner class ConnectionWatchDogAdapter : ZetboxConnectionListener {
        private val tag = "connection_watch_dog_adapter"
        override fun onConnected() {
            Timber.tag(tag).i("Z-Box connected")
        }

        override fun onBluetoothOff() {
            Timber.tag(tag).i("Bluetooth adapter disabled.")
            // If the Bluetooth adapter was disabled during package pickup inform the user by changing state.
            changeState(ZBoxFlowStates.BluetoothOff(flowType = ZBoxFlowType.Pickup))
        }

        override fun onFriendlyName(friendlyName: String) {
        }

        override fun onDisconnected(status: HciStatus) {
            Timber.tag(tag).i("Z-Box disconnected with HciStatus: $status")
        }

        override fun onBluetoothOn() {
            Timber.tag(tag).i("Bluetooth adapter enabled.")
        }

        override fun onDiscoveryStarted() {
            Timber.tag(tag).i("Discovery started.")
        }

        override fun onDiscovered(event: ZetboxDiscoveryEvent) {
            Timber.tag(tag).i("Z-Box discovered.")
        }

        override fun onDiscoveryStopped() {
            Timber.tag(tag).i("Discovery stoped.")
        }
    }
}
