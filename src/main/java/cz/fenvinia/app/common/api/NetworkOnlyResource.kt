/*
 * Wraps one network call, supplied by the subclass through createCall, into a LiveData of
 * BadlyNamedResource that starts in the loading state. The init block subscribes straight away, so
 * createCall runs inside the base constructor, before the subclass's own properties are
 * initialised. The first non-null emission removes the source, so later emissions are ignored.
 * Codes 200 to 299 are passed through unchanged; any other code becomes an error resource that
 * carries the same message and code.
 */
package cz.fenvinia.app.common.api

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cz.fenvinia.app.common.helper.AppExecutors
import timber.log.Timber

/**
 * A generic class that can provide a resource backed by the network.
 */
abstract class NetworkOnlyResource<ResultType>(
    private val appExecutors: AppExecutors
) {
    private val result = MediatorLiveData<BadlyNamedResource<ResultType>>()

    init {
        result.value = BadlyNamedResource.loading(null)
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        Timber.d("fetchFromNetwork")
        val apiResponse: LiveData<BadlyNamedResource<ResultType>> = createCall()
        result.addSource(apiResponse) { response: BadlyNamedResource<ResultType>? ->
            result.removeSource(apiResponse)
            if (response != null) {
                // Example: 204 is delivered as is after hopping through the disk IO executor and
                // back onto the main thread, while 404 is converted and set at once.
                if (response.code >= 200 && response.code < 300) {
                    appExecutors.diskIOExecutor.execute {
                        appExecutors.mainThreadExecutor.execute {
                            setResultValue(response)
                        }
                    }
                } else {
                    Timber.e("fetchFromNetwork error")
                    setResultValue(BadlyNamedResource.error(response.errorMessage, response.code))
                }
            }
        }
    }

    protected open fun onFetchFailed() {

    }

    fun asLiveData() = result as LiveData<BadlyNamedResource<ResultType>>

    @MainThread
    private fun setResultValue(newValue: BadlyNamedResource<ResultType>) {
        // Skips the assignment when the value is equal, so observers are not notified again with
        // the same resource.
        if (result.value != newValue)
            result.value = newValue
    }

    @MainThread
    protected abstract fun createCall(): LiveData<BadlyNamedResource<ResultType>>
}
