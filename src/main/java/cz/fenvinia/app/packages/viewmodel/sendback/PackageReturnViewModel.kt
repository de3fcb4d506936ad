/*
 * Submits a package return code through PackageRepository and turns the resource stream it returns
 * into three LiveData outputs for the UI: a loading flag, a one-shot error message and a one-shot
 * ReturnPackageModel. observeReturnCode attaches a forever observer to the repository's LiveData
 * and passes each emission to handleResponse. It detaches once the status reports finished. The
 * tracking methods hand their events straight to AnalyticsHelper.
 */
package cz.fenvinia.app.packages.viewmodel.sendback

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.resolveString
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.api.PostPackageReturnCodeResponse
import cz.fenvinia.app.packages.model.toReturnPackageModel
import cz.fenvinia.app.packages.model.view.ReturnPackageModel
import cz.fenvinia.app.packages.repository.PackageRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.analytics.TrackedEventEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PackageReturnViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Holds null when the resource or its status is null, so observers must treat null as not
     * loading.
     */
    private val _loadingLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData: LiveData<Boolean?> = _loadingLiveData

    /**
     * Set with postValue rather than value, so an error may reach observers after the loading flag
     * that was set synchronously in the same call.
     */
    private val _errorMessageLiveData = MutableLiveData<SingleEvent<String>>()
    val errorMessageLiveData: LiveData<SingleEvent<String>> = _errorMessageLiveData

    private val _returnPackageLiveData = MutableLiveData<SingleEvent<ReturnPackageModel>>()
    val returnPackageLiveData: LiveData<SingleEvent<ReturnPackageModel>> = _returnPackageLiveData

    /**
     * Publishes the loading state first on every call. On success it emits the mapped model and
     * stops, and while loading it emits nothing more. Any other status, or a null resource, emits
     * an error using the resource's message, or the error_loading_data string when that message is
     * null.
     */
    private fun handleResponse(returnPackageResource: BadlyNamedResource<PostPackageReturnCodeResponse>?) {
        _loadingLiveData.value = returnPackageResource?.status?.isLoading()
        if (returnPackageResource?.status?.isSuccessful() == true) {
            // A successful resource with null data emits no model and no error, leaving only the
            // loading flag updated.
            returnPackageResource.data?.let {
                _returnPackageLiveData.value = SingleEvent(it.data.toReturnPackageModel())
            }
            return
        }
        if (returnPackageResource?.status?.isLoading() == true) {
            return
        }
        _errorMessageLiveData.postValue(
            SingleEvent(
                returnPackageResource?.errorMessage ?: R.string.error_loading_data
                    .resolveString(FenviniaApplication.appContext)
            )
        )
    }

    private fun fetchReturnCode(returnCode: String) =
        packageRepository.postReturnCode(returnCode)

    fun observeReturnCode(returnCode: String) {
        val source = fetchReturnCode(returnCode)
        // observeForever is not bound to a lifecycle, so the observer removes itself; if the
        // status never finishes, it stays attached to the source.
        source.observeForever(object : Observer<BadlyNamedResource<PostPackageReturnCodeResponse>> {
            override fun onChanged(resource: BadlyNamedResource<PostPackageReturnCodeResponse>) {
                handleResponse(resource)
                if (resource.status.isFinished()) {
                    source.removeObserver(this)
                }
            }
        })
    }

    fun trackEvent(eventIdEnum: TrackedEventEnum) {
        analyticsHelper.trackEvent(eventIdEnum)
    }

    fun trackEventWithBundle(
        eventIdEnum: TrackedEventEnum,
        bundle: Bundle
    ) {
        analyticsHelper.trackEventWithBundle(eventIdEnum, bundle)
    }

    fun trackReturnPackageEnded() {
        // Runs on Dispatchers.Default within viewModelScope, so it is cancelled along with the
        // ViewModel.
        viewModelScope.launch(Dispatchers.Default) {
            analyticsHelper.trackEventToAllServices(TrackedEventEnum.RETURN_PACKAGE_DONE)
        }
    }
}
