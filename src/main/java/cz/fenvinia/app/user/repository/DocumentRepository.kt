/*
 * Keeps a set of PDF documents in the app's private files directory in step with the server, and
 * builds list entries for documents opened as web pages. Remote version hashes are compared with
 * the hash stored per filename through DocumentVersionDao. For each mismatch, the matching
 * DocumentApi call is made and its body is streamed by downloadFile into a temporary file, which
 * is then renamed into place. Only after that does updateFile record the new hash.
 * DocumentTypeEnum links each local filename to the key its hash has in the server's map, and the
 * companion builds the web addresses.
 */
package cz.fenvinia.app.user.repository

import android.content.Context
import androidx.core.content.ContextCompat
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.resolveString
import cz.fenvinia.app.dashboard.dao.DocumentVersionDao
import cz.fenvinia.app.dashboard.model.db.DocumentVersionEntity
import cz.fenvinia.app.user.api.DocumentApi
import cz.fenvinia.app.user.model.view.DocumentListModel
import cz.fenvinia.app.user.model.view.DocumentType
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.util.UUID

/**
 * Context is used only for filesDir and string resources; every stored document is a flat file
 * name directly under context.filesDir.
 */
class DocumentRepository(
        private val context: Context,
        private val api: DocumentApi,
        private val dao: DocumentVersionDao,
        private val appSettingRepository: AppSettingRepository
) {

    /**
     * The Boolean from File.delete is passed back, but invalidateDocuments ignores it, so a file
     * that is already absent is simply skipped.
     */
    private fun deleteFile(filename: String) =
            File(context.filesDir, filename).delete()

    /**
     * Returns false without touching disk for a non-successful response, a missing body or any
     * exception; otherwise the body replaces destinationFile.
     */
    private suspend fun downloadFile(destinationFile: File, downloadResponse: Response<ResponseBody>): Boolean {
        return withContext(Dispatchers.IO) {
            if (downloadResponse.isSuccessful) {
                // A random name in the same directory as the target means the old document stays
                // intact until the new bytes are fully written.
                val tmpFileName = UUID.randomUUID().toString()
                val tmpDestinationFile = File(destinationFile.parentFile, tmpFileName)
                val result = runCatching {
                    // A null body gives a null source, so the inner block is skipped and the elvis
                    // yields false.
                    val source: BufferedSource? = downloadResponse.body()?.source()
                    val sink: BufferedSink = tmpDestinationFile.sink().buffer()
                    sink.use { _ ->
                        source?.use {
                            sink.writeAll(it) // Copies bytes into this
                            sink.flush()
                            sink.close()
                            it.close()

                            // The old copy is removed first because the behaviour of File.renameTo
                            // onto an existing target differs between platforms.
                            if (destinationFile.exists()) {
                                destinationFile.delete()
                            }

                            tmpDestinationFile.renameTo(destinationFile)
                            true
                        } ?: false
                    }
                }
                // Clears a temporary file left by an exception or a rename that did not happen;
                // after a successful rename this path no longer exists.
                if (tmpDestinationFile.exists()) {
                    tmpDestinationFile.delete()
                }

                // Exceptions from reading or writing are logged at debug level and turn into a
                // false result.
                result.onFailure(Timber::d)
                result.getOrDefault(false)
            } else {
                false
            }
        }
    }

    private suspend fun getCurrentAppCountryCode() =
            appSettingRepository.getAppSetting().country.countryCode

    private fun getCurrentLanguageCode() =
            LanguageEnum.getCurrentAppLanguage().code

    /**
     * Each returned reference takes (language, country), so callers can invoke any of the four
     * endpoints the same way; unknown filenames give null.
     */
    private fun getDownloadMethodForFilename(filename: String): (suspend (String, String) -> Response<ResponseBody>)? {
        return when(filename) {
            DocumentTypeEnum.PRICELIST.filename -> api::getPricelistFile
            DocumentTypeEnum.PACK_UP_TIPS.filename -> api::getPackUpTipsFile
            DocumentTypeEnum.PRIVACY_POLICY.filename -> api::getPrivacyPolicy
            DocumentTypeEnum.TERMS_AND_CONDITIONS.filename -> api::getTermsAndConditionsFile
            else -> null
        }
    }

    /**
     * A null remote hash is never outdated. A missing local row (null) against remote "abc" is
     * outdated, and equal hashes are not.
     */
    private fun isDocumentOutdated(hashFromDb: String?, hashFromApi: String?): Boolean {
        val documentOutdated = hashFromApi != null && hashFromDb != hashFromApi
        Timber.d("documentOutdated: $documentOutdated")
        return documentOutdated
    }

    /**
     * Writes to the fixed path filesDir/filename, so a later download replaces the earlier copy.
     */
    private suspend fun updateFile(filename: String, hashFromApi: String?, downloadResponse: Response<ResponseBody>) : Boolean {
        val destinationFile = File(context.filesDir, filename)
        val wasFileDownloaded = downloadFile(destinationFile, downloadResponse)
        if (wasFileDownloaded) {
            // The hash is stored only after a successful download, so a failed one keeps the old
            // hash and compares as outdated again next time; a null hash is saved as an empty
            // string.
            dao.insertAll(DocumentVersionEntity(filename, hashFromApi.orEmpty()))
        }
        return wasFileDownloaded
    }

    /**
     * Uses a fresh random .pdf name instead of the document's stored name, so the synced copy
     * under that name is not touched. The country is uppercased before the call.
     */
    suspend fun downloadTemporaryFileForFilename(documentFilename: String, languageCode: String, countryCode: String): File? {
        val apiCall = getDownloadMethodForFilename(documentFilename)
        val uuid = UUID.randomUUID().toString()
        val filename = "$uuid.pdf"
        val destinationFile = File(context.filesDir, filename)
        if (apiCall == null) {
            // For a filename with no matching endpoint, the path is returned without any file
            // being created there.
            return destinationFile
        }
        val response = apiCall.invoke(languageCode, countryCode.uppercase())
        // The Boolean from downloadFile is not checked, so the returned path is the same whether
        // or not the download succeeded.
        downloadFile(destinationFile, response)
        return destinationFile
    }

    /**
     * Both entries are web pages whose addresses come from the current app language and the
     * country in the app settings, listed terms first and privacy policy second.
     */
    suspend fun getDocumentList(): List<DocumentListModel> {
        val list = mutableListOf<DocumentListModel>()
        val languageCode = getCurrentLanguageCode()
        val countryCode = getCurrentAppCountryCode()

        list.add(
                DocumentListModel(
                        title = R.string.terms_conditions.resolveString(context),
                        caption = R.string.terms_conditions_by_country.resolveString(context),
                        url = buildTermsUrl(languageCode, countryCode),
                        type = DocumentType.WEB
                )
        )

        list.add(
                DocumentListModel(
                        title = ContextCompat.getString(context, R.string.privacy_policy),
                        caption = ContextCompat.getString(context, R.string.privacy_policy_by_country),
                        url = buildPrivacyPolicyUrl(languageCode, countryCode),
                        type = DocumentType.WEB
                )
        )

        return list
    }

    fun getFileForFilename(filename: String) =
            File(context.filesDir, filename)

    /**
     * The entry's url holds the local file name of the price list instead of a web address, marked
     * as type PDF.
     */
    fun getDefaultDocuments(): List<DocumentListModel> {
        val defaultItems = mutableListOf<DocumentListModel>()

        defaultItems.add(
                        DocumentListModel(
                                title = ContextCompat.getString(context, R.string.pricelist_by_country),
                                caption = ContextCompat.getString(context, R.string.pricelist_by_country_description),
                                url = DocumentTypeEnum.PRICELIST.filename,
                                type = DocumentType.PDF
                        )
        )
        return defaultItems
    }

    /**
     * Removes every stored hash and all four files; afterwards no local hash exists, so
     * updateAllDocuments treats every document listed in its map as outdated.
     */
    suspend fun invalidateDocuments() =
            withContext(Dispatchers.IO) {
                dao.deleteAll()
                filenames.forEach {
                    deleteFile(it)
                }
            }

    /**
     * filesHash comes keyed by hash property name. A key with no DocumentTypeEnum match is
     * dropped, and each value is compared through its toString.
     */
    suspend fun updateAllDocuments(fileLanguage: String,
                             fileCountry: String,
                             filesHash: Map<String, Any>) {
        withContext(Dispatchers.IO) {
            // For example, "price_list_version" to 42 becomes "price-list.pdf" to "42".
            val filesHashByType = filesHash.mapNotNull {
                DocumentTypeEnum.fromHashPropertyName(it.key)?.filename?.to(it.value.toString())
            }.toMap()

            // Reads all stored rows once so that each comparison below is a map lookup.
            val filesLocalHashByType = dao.getAll()
                .map { it.filename to it.hash }
                .toMap()

            // One parallel download per document whose local hash differs from the remote one
            val downloadsInProgress = filesHashByType.mapNotNull {
                // A file with no stored row looks up null, which never equals a remote string, so
                // it is downloaded.
                if (filesLocalHashByType[it.key] != it.value) {
                    val downloadMethod = getDownloadMethodForFilename(it.key)
                    // These async blocks are children of the withContext scope, so an exception
                    // thrown by one cancels the others and is rethrown from withContext.
                    async {
                        // A filename with no endpoint finishes as a no-op, and it stays without a
                        // stored hash.
                        if (downloadMethod != null) {
                            updateFile(
                                    filename = it.key,
                                    hashFromApi = it.value,
                                    downloadResponse = downloadMethod.invoke(fileLanguage, fileCountry)
                            )
                        }
                    }
                } else {
                    null
                }
            }
            downloadsInProgress.awaitAll()
        }
    }

    /**
     * updatePackUpTips, updatePriceList, updatePrivacyPolicy and updateTerms share one pattern:
     * return early unless flagged outdated, otherwise fetch the file and store it under the enum's
     * filename with the given version as its hash.
     */
    suspend fun updatePackUpTips(isPackUpTipsOutdated: Boolean,
                                 packUpTipsVersion: String?,
                                 fileLanguage: String,
                                 fileCountry: String) {
        if (isPackUpTipsOutdated.not()) return
        val packUpTipsDownloadResponse = api.getPackUpTipsFile(
                fileLanguage,
                fileCountry
        )
        updateFile(
                DocumentTypeEnum.PACK_UP_TIPS.filename,
                packUpTipsVersion,
                packUpTipsDownloadResponse
        )
    }

    suspend fun updatePriceList(isPricelistOutdated: Boolean,
                                priceListVersion: String?,
                                fileLanguage: String,
                                fileCountry: String) {
        if (isPricelistOutdated.not()) return
        val priceListDownloadResponse = api.getPricelistFile(
                fileLanguage,
                fileCountry
        )
        updateFile(
                DocumentTypeEnum.PRICELIST.filename,
                priceListVersion,
                priceListDownloadResponse
        )
    }

    suspend fun updatePrivacyPolicy(isPrivacyPolicyOutdated: Boolean,
                                    privacyPolicyVersion: String?,
                                    fileLanguage: String,
                                    fileCountry: String) {
        if (isPrivacyPolicyOutdated.not()) return
        val privacyPolicyDownloadResponse = api.getPrivacyPolicy(
                fileLanguage,
                fileCountry
        )
        updateFile(
                DocumentTypeEnum.PRIVACY_POLICY.filename,
                privacyPolicyVersion,
                privacyPolicyDownloadResponse
        )
    }

    suspend fun updateTerms(isTermsOutdated: Boolean,
                            termsVersion: String?,
                            fileLanguage: String,
                            fileCountry: String) {
        if (isTermsOutdated.not()) return
        val termsDownloadResponse = api.getTermsAndConditionsFile(
                fileLanguage,
                fileCountry
        )
        updateFile(
                DocumentTypeEnum.TERMS_AND_CONDITIONS.filename,
                termsVersion,
                termsDownloadResponse
        )
    }

    /**
     * Declared as a CoroutineScope extension, so the four async downloads below run as children of
     * the caller's scope.
     */
    private suspend fun CoroutineScope.updateOutdatedDocuments(
        termsVersion: String?,
        priceListVersion: String?,
        packUpTipsVersion: String?,
        privacyPolicyVersion: String?,
        fileLanguage: String,
        fileCountry: String
    ) {
        // Reading all rows once lets each document's stored hash be found in memory.
        val currentVersions = dao.getAll()

        val currentTermsVersion = currentVersions.find {
            it.filename == DocumentTypeEnum.TERMS_AND_CONDITIONS.filename
        }
        val isTermsOutdated = isDocumentOutdated(
            currentTermsVersion?.hash,
            termsVersion
        )

        val currentPricelistVersion = currentVersions.find {
            it.filename == DocumentTypeEnum.PRICELIST.filename
        }
        val isPricelistOutdated = isDocumentOutdated(
            currentPricelistVersion?.hash,
            priceListVersion
        )

        val currentPackUpTipsVersion = currentVersions.find {
            it.filename == DocumentTypeEnum.PACK_UP_TIPS.filename
        }
        val isPackUpTipsOutdated = isDocumentOutdated(
            currentPackUpTipsVersion?.hash,
            packUpTipsVersion
        )

        val currentPrivacyPolicyVersion = currentVersions.find {
            it.filename == DocumentTypeEnum.PRIVACY_POLICY.filename
        }
        val isPrivacyPolicyOutdated = isDocumentOutdated(
            currentPrivacyPolicyVersion?.hash,
            privacyPolicyVersion
        )
        Timber.d("isTermsOutdated: $isTermsOutdated , " +
            "isPricelistOutdated: $isPricelistOutdated , " +
            "isPackUpTipsOutdated: $isPackUpTipsOutdated , " +
            "isPrivacyPolicyOutdated: $isPrivacyPolicyOutdated")
        Timber.d("fileLanguage: $fileLanguage , fileCountry: $fileCountry")

        // A null version skips the document entirely. Otherwise the download runs only when its
        // outdated flag is set, which the update method checks before calling the API.
        val termsAndConditionsDownload = async {
            termsVersion?.let {
                updateTerms(
                    isTermsOutdated,
                    termsVersion,
                    fileLanguage,
                    fileCountry
                )
            }
        }
        val pricelistDownload = async {
            priceListVersion?.let {
                updatePriceList(
                    isPricelistOutdated,
                    priceListVersion,
                    fileLanguage,
                    fileCountry
                )
            }
        }
        val packUpTipsDownload = async {
            packUpTipsVersion?.let {
                updatePackUpTips(
                    isPackUpTipsOutdated,
                    packUpTipsVersion,
                    fileLanguage,
                    fileCountry
                )
            }
        }
        val privacyPolicyDownload = async {
            privacyPolicyVersion?.let {
                updatePrivacyPolicy(
                        isPrivacyPolicyOutdated,
                        privacyPolicyVersion,
                        fileLanguage,
                        fileCountry
                )
            }
        }
        // All four downloads are already running; the fixed await order only sets which failure is
        // seen first.
        termsAndConditionsDownload.await()
        pricelistDownload.await()
        packUpTipsDownload.await()
        privacyPolicyDownload.await()
    }

    /**
     * hashPropertyName is the key under which the server's hash map carries this document's
     * version.
     */
    enum class DocumentTypeEnum(val filename: String, private val hashPropertyName: String) {
        PRIVACY_POLICY("privacy-policy.pdf", "privacy_policy_version"),
        PACK_UP_TIPS("pack-up-tips.pdf", "pack_up_tips_version"),
        PRICELIST("price-list.pdf", "price_list_version"),
        TERMS_AND_CONDITIONS("terms-and-conditions.pdf", "terms_version");

        companion object {
            /**
             * Linear search over the four constants; returns null for any unrecognised key.
             */
            fun fromHashPropertyName(hashPropertyName: String) =
                    values().find { it.hashPropertyName == hashPropertyName }
        }
    }

    companion object {
        private val TAG: String = DocumentRepository::class.java.simpleName

        /**
         * Lists the same four names as DocumentTypeEnum and is used only to delete them.
         */
        val filenames = arrayOf(
                "pack-up-tips.pdf",
                "price-list.pdf",
                "privacy-policy.pdf",
                "terms-and-conditions.pdf"
        )

        /**
         * Title and caption are empty strings, so these models can be built without a Context.
         */
        fun privacyPolicyModel(language: String?, country: String?): DocumentListModel {
            return DocumentListModel(
                    title = "",
                    caption = "",
                    url = buildPrivacyPolicyUrl(language, country),
                    type = DocumentType.WEB
            )
        }

        fun termsModel(language: String?, country: String?): DocumentListModel {
            return DocumentListModel(
                    title = "",
                    caption = "",
                    url = buildTermsUrl(language, country),
                    type = DocumentType.WEB
            )
        }

        /**
         * The English code and a null language both leave the language segment empty. Any other
         * code, such as "cs", becomes "cs/" before the path. The country is lowercased, so "CZ"
         * ends the address as "cz", and a null country leaves the end empty.
         */
        fun buildPrivacyPolicyUrl(language: String?, country: String?) =
                "https://www.syralin.com/{language}privacy-policy/{country}"
                        .replace(
                                "{language}",
                                if (language == LanguageEnum.ENGLISH.code) "" else language?.plus("/").orEmpty()
                        )
                        .replace("{country}", country?.lowercase() ?: "")

        /**
         * Same substitution rules as buildPrivacyPolicyUrl, applied to the terms path.
         */
        fun buildTermsUrl(language: String?, country: String?) =
                "https://www.syralin.com/{language}general-terms-conditions/{country}"
                        .replace(
                                "{language}",
                                if (language == LanguageEnum.ENGLISH.code) "" else language?.plus("/").orEmpty()
                        )
                        .replace("{country}", country?.lowercase() ?: "")
    }
}
