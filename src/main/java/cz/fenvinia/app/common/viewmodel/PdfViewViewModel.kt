/*
 * Downloads PDF documents over HTTP into temporary files for viewing, and deletes them afterwards.
 * Both public loaders share one private download routine that differs only in the optional
 * Authorization header. Every failure is logged and turned into null.
 */
package cz.fenvinia.app.common.viewmodel

import androidx.lifecycle.ViewModel
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import timber.log.Timber

@HiltViewModel
class PdfViewViewModel @Inject constructor(
    private val outdatedCheckRepositoryImpl: OutdatedCheckRepository,
    private val documentsUseCase: GetProfileDocuments
): ViewModel() {

    /** Downloads the document at [url] into a temporary file; null when it can't be had. */
    suspend fun loadPdf(url: String): File? = download(url, null)

    /** As [loadPdf], with the protected document's credentials sent as basic authorization. */
    suspend fun loadProtectedPdf(url: String, username: String, password: String): File? =
        download(url, Credentials.basic(username, password))

    /**
     * Callers own each returned temp file and must delete it here; the boolean result of delete is
     * ignored.
     */
    fun deletePdf(file: File) {
        file.delete()
    }

    private suspend fun download(url: String, authorization: String?): File? = withContext(Dispatchers.IO) {
        runCatching {
            // The cast assumes an http or https URL; any other scheme throws, and runCatching
            // turns that into null.
            val connection = URL(url).openConnection() as HttpURLConnection
            authorization?.let { connection.setRequestProperty("Authorization", it) }
            // inputStream throws for error status codes, so no file is created for them.
            connection.inputStream.use { input ->
                File.createTempFile("document", ".pdf").also { file -> file.outputStream().use { input.copyTo(it) } }
            }
        }.onFailure { Timber.e(it) }.getOrNull()
    }
}
