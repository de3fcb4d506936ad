/*
 * Loads a page by id and type from HomefeedRepository on a background coroutine and exposes the
 * mapped PageModel, wrapped in SingleEvent, through read-only LiveData. The fetch runs inside
 * awaitAndPost on pageState, a separate LiveData that nothing in this class exposes.
 */
package cz.fenvinia.app.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.fenvinia.app.common.extensions.awaitAndPost
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.dashboard.model.toPageModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.repository.HomefeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PageDetailViewModel @Inject constructor(
    private val homefeedRepository: HomefeedRepository
) : ViewModel() {

    private var pageModelLiveData: MutableLiveData<SingleEvent<PageModel>> =
        MutableLiveData<SingleEvent<PageModel>>()
    private val pageState: MutableLiveData<Unit> = MutableLiveData()

    fun getPageModelById(pageId: String, pageType: String) {
        Timber.d("pageId: $pageId pageType: $pageType")
        // A blank id skips the request and only logs, so observers receive nothing.
        if (pageId.isNotBlank()) {
            viewModelScope.launch(Dispatchers.Default) {
                pageState.awaitAndPost {
                    val response = homefeedRepository.fetchPage(pageId, pageType)
                    // A null body posts nothing and only logs. postValue is used because this
                    // block runs on Dispatchers.Default, not the main thread.
                    response.body()?.let { pageDto ->
                        val pageModel = pageDto.toPageModel()
                        Timber.d("pageModel: $pageModel")
                        pageModelLiveData.postValue(SingleEvent(pageModel))
                    } ?: Timber.e("response body is null")
                    Timber.d("getPageModelById done")
                }
            }
        } else Timber.e("padeId is empty")

    }

    fun getPageModelLiveData(): LiveData<SingleEvent<PageModel>> {
        return pageModelLiveData
    }
}
