/*
 * Loads the package archive page by page for the incoming and outgoing directions and saves each
 * received package through the repository; the UI reads the stored lists through LiveData built
 * from the repository flows. Each direction has its own page number and exhausted flag. All paging
 * and refresh calls launch on a private background scope under one shared mutex, so loads run one
 * at a time.
 */
package cz.fenvinia.app.packages.viewmodel.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import cz.fenvinia.app.common.extensions.runAndReportErrors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.common.api.Status
import cz.fenvinia.app.packages.model.toArchiveEntity
import cz.fenvinia.app.packages.repository.ArchiveRepository
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@HiltViewModel
class ArchiveViewModel @Inject constructor(
    private val archiveRepository: ArchiveRepository,
) : ViewModel() {

    /**
     * Read from callers' threads through isIncomingExhausted, hence volatile; both refresh paths
     * clear it.
     */
    @Volatile
    private var incomingExhausted = false
    @Volatile
    private var outgoingExhausted = false
    /**
     * Pages start at 1 and change only while pagingMutex is held.
     */
    private var incomingPage = 1
    private var outgoingPage = 1

    /**
     * This scope is not viewModelScope, so onCleared must cancel it; the supervisor job keeps one
     * failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pagingMutex = Mutex()

    private val incomingPackages: MutableLiveData<Status> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val errorLiveData = MutableLiveData<SingleEvent<String?>>()

    /**
     * Starts the first load of both directions when the view model is built.
     */
    init {
        refreshArchive()
    }

    /**
     * Callers must hold pagingMutex and set incomingPage first. Once the direction is exhausted,
     * no request is sent and only the loading flag is cleared.
     */
    private suspend fun loadIncomingList() {
        if (!incomingExhausted) {
            // Becomes true only if the block runs to its end.
            var succeeded = false
            runAndReportErrors(errorLiveData) {
                val apiResult =
                    archiveRepository.getPackageArchive(PackageDirectionEnum.INCOMING, incomingPage)

                // Only the response code decides here (204 means no more pages)
                if (isLastPage(1, 0, apiResult.raw().code)) {
                    incomingExhausted = true
                }

                // With a body, the counts also decide: totalItems 40 and currentItemsCount 40 mark
                // the last page, while 40 and 20 do not.
                apiResult.body()?.let { responseBody ->
                    if (isLastPage(
                            responseBody.data.totalItems,
                            responseBody.data.currentItemsCount,
                            apiResult.code(),
                        )
                    ) {
                        incomingExhausted = true
                    }

                    // Saved entities reach the UI through getIncomingPackagesFlow, not through a
                    // value posted here.
                    responseBody.data.packageList?.forEach {
                        archiveRepository.saveArchive(it.toArchiveEntity())
                    }
                }
                succeeded = true
            }
            // Undoes the increment from loadNextPageIncoming so the next call asks for the same
            // page again; page 1 is never decremented.
            if (!succeeded && incomingPage > 1) incomingPage--
        }
        // Posted even when no request was made.
        loading.postValue(false)
    }

    /**
     * Follows the same steps as loadIncomingList, with the outgoing page and flag.
     */
    private suspend fun loadOutgoingList() {
        if (!outgoingExhausted) {
            var succeeded = false
            runAndReportErrors(errorLiveData) {
                val apiResult =
                    archiveRepository.getPackageArchive(PackageDirectionEnum.OUTGOING, outgoingPage)

                // Only the response code decides here (204 means no more pages)
                if (isLastPage(1, 0, apiResult.raw().code)) {
                    outgoingExhausted = true
                }

                apiResult.body()?.let { responseBody ->
                    if (isLastPage(
                            responseBody.data.totalItems,
                            responseBody.data.currentItemsCount,
                            apiResult.code(),
                        )
                    ) {
                        outgoingExhausted = true
                    }

                    responseBody.data.packageList?.forEach {
                        archiveRepository.saveArchive(it.toArchiveEntity())
                    }
                }
                succeeded = true
            }
            if (!succeeded && outgoingPage > 1) outgoingPage--
        }
        loading.postValue(false)
    }

    /**
     * Passing 1 and 0 makes the count test false, so only the 204 check remains.
     */
    private fun isLastPage(totalItems: Int, currentItems: Int, responseCode: Int): Boolean {
        Timber.d("responseCode: $responseCode")
        return totalItems <= currentItems || responseCode == 204
    }

    fun isIncomingExhausted() = incomingExhausted
    fun isOutgoingExhausted() = outgoingExhausted

    fun loadNextPageIncoming() {
        scope.launch {
            pagingMutex.withLock {
                incomingPage++
                loadIncomingList()
            }
        }
    }

    /**
     * The returned flag is read right after launching, so it shows the state before this page
     * loads.
     */
    fun loadNextPageOutgoing(): Boolean {
        scope.launch {
            pagingMutex.withLock {
                outgoingPage++
                loadOutgoingList()
            }
        }
        return outgoingExhausted
    }

    /**
     * Loads page 1 of incoming, then outgoing, under one hold of the lock; loading turns false
     * once the incoming load finishes.
     */
    fun refreshArchive() {
        Timber.d("refreshArchive")
        loading.postValue(true)
        scope.launch {
            pagingMutex.withLock {
                incomingExhausted = false
                outgoingExhausted = false
                incomingPage = 1
                outgoingPage = 1
                loadIncomingList()
                loadOutgoingList()
            }
        }
    }

    /**
     * Unlike refreshArchive, this does not post true to loading first.
     */
    fun refreshIncoming() {
        scope.launch {
            pagingMutex.withLock {
                incomingPage = 1
                incomingExhausted = false
                loadIncomingList()
            }
        }
    }

    fun refreshOutgoing() {
        scope.launch {
            pagingMutex.withLock {
                outgoingPage = 1
                outgoingExhausted = false
                loadOutgoingList()
            }
        }
    }

    fun getErrorLiveData(): LiveData<SingleEvent<String?>> {
        return errorLiveData
    }

    fun getIncomingPackagesFlow() =
        archiveRepository.getArchiveListFlow(PackageDirectionEnum.INCOMING).asLiveData()

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loading
    }

    fun getOutgoingPackagesFlow() =
        archiveRepository.getArchiveListFlow(PackageDirectionEnum.OUTGOING).asLiveData()

    fun getIncomingPackages(): MutableLiveData<Status> {
        return incomingPackages
    }

    /**
     * Stops any pending loads when the view model is destroyed.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
