/*
 * Follows the same loading-then-single-response flow as NetworkOnlyResource and maps the one
 * result from createCall to success or error. Every update is written with postValue, so values
 * reach observers asynchronously on the main thread rather than being set in place. The listener
 * takes a non-null response and drops the source after its first emission.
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
abstract class NetworkPushTokenResource<ResultType>(
    private val appExecutors: AppExecutors
) {

    private val result = MediatorLiveData<BadlyNamedResource<ResultType>>()

    init {
        result.postValue(BadlyNamedResource.loading(null))
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        Timber.d("fetchFromNetwork")

        val apiResponse: LiveData<BadlyNamedResource<ResultType>> = createCall()

        result.addSource(apiResponse) { response: BadlyNamedResource<ResultType> ->
            Timber.d("fetchFromNetwork response:$response")
            result.removeSource(apiResponse)

            // The range is inclusive: 299 counts as success, while 300 becomes an error resource
            // with the same message and code.
            if (response.code in 200..299) {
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

    protected open fun onFetchFailed() {

    }

    fun asLiveData() = result as LiveData<BadlyNamedResource<ResultType>>

    @MainThread
    private fun setResultValue(newValue: BadlyNamedResource<ResultType>) {
        if (result.value != newValue)
            result.postValue(newValue)
    }

    @MainThread
    protected abstract fun createCall(): LiveData<BadlyNamedResource<ResultType>>

}
