/*
 * Backs the notification center screen: it exposes the repository's paged notifications and
 * events, marks notifications read, and loads the package behind a tapped notification. Package
 * loading runs on an IO coroutine. It tries the network through loadPackageById first and falls
 * back to the stored entity on I/O errors. Results and failures leave as SingleEvent values in two
 * LiveData fields, and the error field is shared by the load, the fallback and the mark-read call.
 */
package cz.fenvinia.app.notifications.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.notifications.model.view.NotificationModel
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    private val repository: NotificationCenterRepository,
    private val packageRepository: PackageRepository,
    private val analyticsHelper: AnalyticsHelper

) : ViewModel() {

    private val errorMessageLiveData: MutableLiveData<SingleEvent<String?>> =
        MutableLiveData<SingleEvent<String?>>()

    private val packageDetailLiveData = MutableLiveData<SingleEvent<PackageModel>>()
    /**
     * Converts a stored entity into the same model the network load produces; with nothing stored,
     * it posts the generic unknown-error string so the screen still gets a response.
     */
    private fun loadPackageFromDb(packageId: Long) {
        val packageEntity = packageRepository.getPackageEntity(packageId)
        if (packageEntity != null) {
            Timber.d("loading package from DB")
            packageDetailLiveData.postValue(SingleEvent(packageEntity.toPackageModel()))
        } else {
            errorMessageLiveData.postValue(SingleEvent(FenviniaApplication.getString(R.string.process_api_response_unknown_error)))
        }
    }

    private fun trackPackageDetailOpened(packageId: Long) {
        analyticsHelper.trackEventWithBundle(
            TrackedEventEnum.PACKAGE_DETAIL_OPENED,
            bundleOf("package_id" to packageId)
        )
    }

    fun getErrorMessageLiveData(): LiveData<SingleEvent<String?>> = errorMessageLiveData
    /**
     * The paged flow is built once per view model. cachedIn keeps its loaded pages across
     * re-collection until viewModelScope is cleared.
     */
    val notificationsPaged = repository.pagedNotifications().cachedIn(viewModelScope)

    fun getPackageById(notificationModel: NotificationModel) {
        // A notification without a packageId returns here, so nothing is loaded, posted or
        // tracked.
        val packageId = notificationModel.packageId?.toLong() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            var packageDetail: PackageModel? = null
            try {
                packageDetail = packageRepository.loadPackageById(packageId)
            } catch (e: UnknownHostException) {
                Timber.d(e)
                loadPackageFromDb(packageId)
            } catch (e: IOException) {
                Timber.d(e)
                loadPackageFromDb(packageId)
            } catch (e: HttpException) {
                Timber.d(e)
                errorMessageLiveData.postValue(SingleEvent(e.localizedMessage))
            }
            // packageDetail stays null after any caught exception, so this posts only network
            // results; the fallback posts on its own.
            packageDetail?.let {
                packageDetailLiveData.postValue(SingleEvent(it))
            }

            // Runs after success and after each handled failure; any other exception ends the
            // coroutine before this line.
            trackPackageDetailOpened(packageId)
        }
    }

    fun getPackageDetailLiveData(): LiveData<SingleEvent<PackageModel>> = packageDetailLiveData
    val notificationEvents get() = repository.events

    fun postNotificationsRead() {
        // Uses a fresh scope rather than viewModelScope, so clearing the view model does not
        // cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            runAndReportErrors(errorMessageLiveData) {
                repository.postNotificationsRead()
            }
        }
    }

    fun trackNotificationCenterOpened() {
        analyticsHelper.trackEvent(TrackedEventEnum.NOTIFICATION_CENTER_OPENED)
    }
}
