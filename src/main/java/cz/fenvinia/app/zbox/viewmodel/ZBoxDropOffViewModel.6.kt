package cz.fenvinia.app.zbox.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syralin.zetbox.sdk.api.ZetboxConnectionListener
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.graphql.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.zbox.model.toGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ZBoxDropOffViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val dropOffZBoxRepository: DropOffZBoxRepository,
    private val packageRepository: PackageRepository,
    private val zboxReportingRepository: ZBoxReportingRepository,
    private val getProfileDocuments: GetProfileDocuments,
) : ZBoxBaseViewModel(), ZBoxViewModel {

    private var packageEntity: PackageEntity? = null
    private var genericDescription: ZBoxGenericDescriptionModel? = null

    private var zetboxConnectionListener: ZetboxConnectionListener? = null
    private var connectionStartTime = 0L

    private val flowState = MutableStateFlow<ZBoxFlowStates?>(null)
    private val flowStateLiveData = MutableLiveData<ZBoxFlowStates>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val eventLiveData = MutableLiveData<SingleEvent<Unit>>()
    private val discoveryLiveData = MutableLiveData<SingleEvent<String>>()
    private val mutex = Mutex()
    private val flowStateChanges: Flow<ZBoxFlowStates?> = flowState

    override fun clearRepository() {
        getZboxRepository().close()
        // The repository is closed before the exit state is published.
        changeState(ZBoxFlowStates.DropOffExit)
    }

    suspend fun awaitConfirmation() {
        savePackageDropOffConfirmedByUser()
    }

    suspend fun confirmPackagePickedUp() {
        Timber.i("Confirm dropped off package picked up.")
        // Copy the mutable properties into locals so the null checks hold and the values stay
        // fixed across the suspending capacity call below.
        val si = genericDescription
        val bts = zboxBluetoothPeripheral
        val pack = packageEntity

        // If any of the three pieces is missing, the flow restarts from Z-Box selection instead of
        // offering slot sizes.
        if (si == null || bts == null || pack == null) {
            Timber.i("Change slot size: selectedZBox is $si, zboxBluetoothPeripheral: $bts, start with Z-Box selection")
            clearReport()
            return
        }
        Timber.i("Confirm dropped off package picked up. Disconnecting from Z-Box.")
        getZboxRepository().disconnect()
        val capacity: GetZBoxDropOffLockerCapacityQuery.ZBoxDropOffGetLockerCapacity? = withContext(Dispatchers.IO) {
            getZboxRepository().getZboxCapacity(
                zboxId = si.lockerId,
                packageId = pack.packetId,
                fallback = { null }
            )
        }
        // The new model is built for the same peripheral that was just disconnected from.
        val data = capacity?.toGenericDescriptionModel(bts)
        if (data != null) {
            Timber.i("Got Z-Box capacity succeessfully after change size.")
            genericDescription = data
            val state: ZBoxFlowStates = ZBoxFlowStates.DropOffSelectSlotSize(model = data, singleReservation = data.hasSingleReservation)
            changeStateOnUIThread(state)
        } else {
            Timber.i("Change slot size: zbox capacity is null, start with Z-Box selection")
            clearReport()
        }
    }

    suspend fun getDocuments(
        context: Context?,
    ): List<ProfileDocument?> {
        val result: Resource2<ProfileDocuments> = getProfileDocuments.getDocuments()
        // The error text can only be resolved with a context, so with a null context a failure is
        // not reported.
        if (result is Resource2.Failure && context != null) {
            val message = result.causeMessage.asString(context)
            // postValue lets this run from a non-main thread.
            discoveryLiveData.postValue(SingleEvent(message))
        }
        // Documents are returned whenever data is present, even if the result is a Failure;
        // otherwise the list is empty.
        result.data?.documents?.let {
            return it
        }
        return listOf()
    }
}
