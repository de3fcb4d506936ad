/*
 * Builds drop-off error reports for a ZBox package and sends them as a GraphQL mutation through
 * Apollo. The report gathers the device ID from app settings, package and locker metadata, recent
 * in-memory log records and build information. When the send counts as failed, the report is
 * stored through the error log DAO. The class also passes through a package metadata stream from
 * its DAO.
 */
package cz.fenvinia.app.zbox.repository

import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.exception.ApolloHttpException
import cz.fenvinia.app.graphql.ReportZBoxDropOffErrorMutation
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.model.toInput
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataDeviceInfoEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataLocationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.app.zbox.model.view.ZBoxErrorReportMetadataModel
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ZBoxReportingRepository(
    private val packageMetadataDao: ZBoxPackageMetadataDao,
    private val errorReportDao: ZBoxReportErrorLogEntryDao,
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository,
) {
    /**
     * Runs on the IO dispatcher and returns whether the mutation was treated as delivered.
     * lockerId and shipmentId are converted with toInt, so non-numeric strings throw
     * NumberFormatException before anything is sent.
     */
    suspend fun sendDropOffErrorReport(
        packageErrorReportMetadata: ZBoxErrorReportMetadataModel,
        wasPackageCommitted: Boolean,
        errorCode: String,
        comment: String,
        phoneCode: String,
    ): Boolean = withContext(Dispatchers.IO) {
        // Reads the app setting once per report to get the hex device identifier.
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString

        // A leading plus becomes 00, so "+420" is sent as "00420". A missing location is sent as
        // 0.0/0.0. The error code string is mapped through the generated input enum's
        // fromRawValue.
        val report = ZBoxDropOffErrorReportEntity(
            actorId = phoneCode.replace("+", "00"),
            deviceId = deviceId,
            lockerId = packageErrorReportMetadata.lockerId.toInt(),
            shipmentId = packageErrorReportMetadata.shipmentId.toInt(),
            packetId = packageErrorReportMetadata.packagePacketId,
            barcode = packageErrorReportMetadata.packageBarcode,
            errorDescription = comment,
            eventTimestampOnDevice = OffsetDateTime.now(),
            commitedByActor = wasPackageCommitted,
            errorCode =
                ZBoxDropOffErrorCodesV1Input.fromRawValue(errorCode),
            meta = ZBoxErrorMetadataEntity(
                location = ZBoxErrorMetadataLocationEntity(
                    latitude = packageErrorReportMetadata.location?.latitude ?: 0.0,
                    longitude = packageErrorReportMetadata.location?.longitude ?: 0.0,
                ),
                findedLockers = packageErrorReportMetadata.lockersFound,
                sdkError = packageErrorReportMetadata.zboxSdkStatusCode?.name,
                stackTrace = InMemoryLogStore.joinRecords(
                    InMemoryLogStore.recordsWithinSize(50000L)
                ),
                deviceInfo = ZBoxErrorMetadataDeviceInfoEntity(
                    name = Build.MANUFACTURER,
                    model = Build.MODEL ?: Build.PRODUCT ?: Build.DEVICE,
                    systemName = "Android",
                    systemVersion = Build.VERSION.RELEASE,
                    localizedModel = null,
                    appVersion = "1.33.1-3072-release",
                ),
                token = packageErrorReportMetadata.token,
            ),
        )

        // Local storage happens only when success is false, so every stored entry has isSent
        // false. Because an HTTP 400 counts as success, a rejected report is neither stored nor
        // reported as failed. The entry is keyed by the package barcode and keeps the full report
        // entity.
        return@withContext makeApolloRequest(
            ReportZBoxDropOffErrorMutation(report.toInput())
        ).also { success ->
            if (!success) {
                errorReportDao.insertEntry(
                    entry = ZBoxReportErrorLogEntryEntity(
                        packageId = packageErrorReportMetadata.packageBarcode,
                        isSent = success,
                        log = report,
                    ),
                )
            }
        }
    }

    // Returns true when the request succeeded or was rejected with HTTP 400
    private suspend fun <D : Mutation.Data> makeApolloRequest(request: Mutation<D>): Boolean {
        // Failures are read from response.exception rather than caught here, so the result is
        // decided by whether data came back.
        val response = apolloClient.mutation(request).execute()

        // Any response with non-null data counts as success, even if it also carries GraphQL
        // errors.
        return if (response.data == null) {
            val exception = response.exception
            // A network failure, any other HTTP status, or a missing exception all give false
            // here.
            val isServerError = (exception is ApolloHttpException && exception.statusCode == 400)
            exception?.let {
                Timber.d(it)
            }
            isServerError
        } else {
            true
        }
    }

    /**
     * Returns the DAO's observation for the given package ID directly, without switching
     * dispatchers.
     */
    fun observePackageMetadata(packageId: Long) =
        packageMetadataDao.observeMetadata(packageId)
}
