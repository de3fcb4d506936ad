/*
 * Runs one database-plus-network load per instance, starting from the constructor. The result
 * MediatorLiveData first emits loading(null) and asks shouldFetch about the first database value.
 * It then either streams database values as success, or fetches, saves and re-reads. Callers
 * observe asLiveData().
 */
package cz.fenvinia.app.user.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.helper.AppExecutors

/**
 * Generic over the result type and the request type.
 * A resource kept in the database and refreshed from the network (the sibling of NetworkOnlyResource): the stored
 * value shows while loading; a successful answer is saved and then read back from the database.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<BadlyNamedResource<ResultType>>()

    init {
        result.value = BadlyNamedResource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(BadlyNamedResource.success(newData)) }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: BadlyNamedResource<ResultType>) {
        // Skips equal values so that observers are not notified of repeated identical states.
        if (result.value != newValue) result.value = newValue
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType?>) {
        val apiResponse = createCall()
        // While the call runs, each database update is shown as loading together with the cached
        // data.
        result.addSource(dbSource) { newData -> setValue(BadlyNamedResource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            if (response.status.isLoading()) return@addSource
            // Both sources are detached once a non-loading response arrives, so later emissions
            // from the call or from the old database source no longer reach result.
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            val body = response.data
            if (response.status.isSuccessful() && body != null) {
                // The save runs on the disk executor. The new loadFromDb source is then attached
                // on the main thread, because addSource is a main-thread operation.
                appExecutors.diskIOExecutor.execute {
                    saveCallResult(body)
                    appExecutors.mainThreadExecutor.execute {
                        result.addSource(loadFromDb()) { newData -> setValue(BadlyNamedResource.success(newData)) }
                    }
                }
            } else {
                onFetchFailed()
                result.addSource(dbSource) { setValue(BadlyNamedResource.error(response.errorMessage, response.code)) }
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData(): LiveData<BadlyNamedResource<ResultType>> = result

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType?>

    @MainThread
    protected abstract fun createCall(): LiveData<BadlyNamedResource<RequestType>>
}
