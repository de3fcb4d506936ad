package cz.fenvinia.app.common.viewmodel

import androidx.lifecycle.ViewModel
import cz.fenvinia.app.dashboard.data.splash.repository.OutdatedCheckRepositoryImpl
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies both constructor dependencies when a screen requests this view model.
 */
@HiltViewModel
class PdfViewViewModel @Inject constructor(
    private val outdatedCheckRepositoryImpl: OutdatedCheckRepositoryImpl,
    private val documentsUseCase: GetProfileDocuments
): ViewModel() {

}
