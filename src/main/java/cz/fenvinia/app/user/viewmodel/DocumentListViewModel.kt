/*
 * Loads the document list and the default documents from DocumentRepository and exposes each as
 * LiveData. The lists are available both through get functions and through the property names the
 * documents screen reads. Analytics goes through AnalyticsHelper, with one method for each of the
 * two tracked-event enums.
 */
package cz.fenvinia.app.user.viewmodel

import cz.fenvinia.app.user.model.view.DocumentListModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.core.common.analytics.TrackedEventEnum
import cz.fenvinia.app.user.repository.DocumentRepository
import cz.fenvinia.core.common.analytics.AnalyticsHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DocumentListViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val documentsRepository: DocumentRepository
) : ViewModel() {
    private val documents = MutableLiveData<List<Any>>()
    private val defaultDocuments = MutableLiveData<List<Any>>()

    /**
     * Loads the document list and the default documents and posts them.
     */
    fun loadDocuments() {
        // The two lists are fetched one after the other and posted only after both calls return,
        // so observers receive them together.
        viewModelScope.launch {
            val documentList = documentsRepository.getDocumentList()
            val defaultDocumentList = documentsRepository.getDefaultDocuments()

            documents.postValue(documentList)
            defaultDocuments.postValue(defaultDocumentList)
        }
    }

    fun getDocuments(): LiveData<List<Any>> = documents

    fun getDefaultDocuments(): LiveData<List<Any>> = defaultDocuments

    fun trackEvent(event: TrackedEventEnum) {
        analyticsHelper.trackEvent(event)
    }

    // the names the documents screen reads: the price list card and the list of the other documents
    fun fetchData() = loadDocuments()

    /**
     * The cast is unchecked because of type erasure, so the posted list must really hold
     * DocumentListModel items for readers of this property.
     */
    @Suppress("UNCHECKED_CAST")
    val priceList: LiveData<List<DocumentListModel>> get() = defaultDocuments as LiveData<List<DocumentListModel>>

    @Suppress("UNCHECKED_CAST")
    val pricelistModelList: LiveData<List<DocumentListModel>> get() = documents as LiveData<List<DocumentListModel>>

    /**
     * Takes the app's TrackedEventEnum, unlike trackEvent, which takes the core one.
     */
    fun logEvent(event: cz.fenvinia.app.common.analytics.TrackedEventEnum) = analyticsHelper.logEvent(event)
}
