/*
 * Backs the package send summary screen: it loads one package in the background, hands it to
 * observers wrapped in a SingleEvent, and reports analytics. Call setOrderBundle before
 * getPackageById, because the purchase is tracked only after a successful load and only if a
 * bundle is stored at that moment.
 */
package cz.fenvinia.app.packages.viewmodel.send

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core_ui.eventBus.EventBusController
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class PackageSendSummaryViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val packageRepository: PackageRepository,
    private val featureConfigurationRepository: FeatureConfigurationRepository,
    private val appSettings: AppSettingRepository,
    private val eventBus: EventBusController
) :
    ViewModel() {
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val packageEvents: MutableLiveData<SingleEvent<PackageModel>> = MutableLiveData()
    private var orderBundle: Bundle? = null

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getPackageById(packageId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var packageAsync: PackageModel? = null
            try {
                packageAsync = packageRepository.loadPackageById(packageId)
            } catch (e: IOException) {
                Timber.d(e)
            } catch (e: HttpException) {
                Timber.d(e)
            }
            packageAsync?.let {
                // postValue is used rather than setValue because this code runs on an IO thread,
                // not the main thread.
                packageEvents.postValue(SingleEvent(it))
                // The purchase is tracked again on every successful load for as long as the bundle
                // stays set.
                orderBundle?.let { orderBundle ->
                    analyticsHelper.trackPurchase(orderBundle)
                }
            }
        }
    }

    fun getPackageEvents(): LiveData<SingleEvent<PackageModel>> {
        return packageEvents
    }

    fun setOrderBundle(orderBundle: Bundle?) {
        this.orderBundle = orderBundle
    }

    fun trackPackageSendDoneEvent() {
        // The caller returns at once, and the tracking call runs later on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            analyticsHelper.trackEventToAllServices(TrackedEventEnum.SEND_PACKAGE_DONE)
        }
    }
}
