/*
 * Keeps the local record of a locker pickup or drop-off and delivers its confirmation and error
 * reports to the backend over GraphQL. Opening a package stores an end time and countdown in a
 * per-package metadata row, which observers turn into a countdown. Confirming the action adds the
 * commit data and whether it was accepted to that row. A failed error report is kept in the error
 * log DAO. sendUnsentDataToBackend later resends both stores and records each outcome, while
 * cleanSentData prunes them.
 */
package cz.fenvinia.app.zbox.repository

import android.content.Context
import android.location.Location
import android.os.Build
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.apollographql.apollo.ApolloClient
import com.syralin.zetbox.sdk.token.TokenBuilder
import com.syralin.zetbox.sdk.token.builders.PickupTokenBuilder
import cz.fenvinia.app.graphql.CommitZBoxDropOffSuccessMutation
import cz.fenvinia.app.graphql.CommitZBoxPickupSuccessMutation
import cz.fenvinia.app.graphql.ReportZBoxDropOffErrorMutation
import cz.fenvinia.app.graphql.ReportZBoxPickupErrorMutation
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataDeviceInfoEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorMetadataLocationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPickupErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.app.zbox.model.toConfirmationData
import cz.fenvinia.app.zbox.model.toInput
import cz.fenvinia.app.zbox.model.toZBoxDropOffCommitV1Input
import cz.fenvinia.app.zbox.model.toZBoxPickupCommitV1Input
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV1Input
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Four of the dependencies are passed on to ZBoxRepository, which supplies makeApolloRequest. The
 * two ZBox DAOs hold the state that the confirm, report, resend and cleanup methods share.
 */
class PickupZBoxRepository(
    private val packageDao: PackageDao,
    private val zBoxPackageMetadataDao: ZBoxPackageMetadataDao,
    private val errorReportDao: ZBoxReportErrorLogEntryDao,
    private val api: PackagesApiNew,
    private val apolloClient: ApolloClient,
    private val context: Context,
    private val appSettingRepository: AppSettingRepository
) : ZBoxRepository(packageDao, api, apolloClient, context) {

    fun observeMetadata(): Flow<List<ZBoxPackageMetadataEntity>> =
        zBoxPackageMetadataDao.observeAll()


    /**
     * Returns null when the receiver, maxCountdown or actionEndDateTime is null. The stored epoch
     * milliseconds are read in the device's default zone, so 0 becomes 1970-01-01T00:00Z on a
     * device set to UTC.
     */
    private fun ZBoxPackageMetadataEntity?.toActionEndPair(): Pair<ZonedDateTime, Int>? {
        return this?.let { metadata ->
            val maxCountdown = metadata.maxCountdown ?: return null
            metadata.actionEndDateTime?.let {
                val endTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneId.systemDefault()
                )
                Pair(endTime, maxCountdown)
            }
        }
    }

    /**
     * Emits the action end time together with the max countdown, or null when either is missing.
     */
    fun observeCountdown(packageId: Long): LiveData<Pair<ZonedDateTime, Int>?> {
        // LiveData.map runs the conversion on the main thread for each row the DAO emits, so an
        // absent row or a missing field emits null.
        return zBoxPackageMetadataDao.getLiveMetadata(packageId).map { metadata ->
            metadata.toActionEndPair()
        }
    }

    /**
     * Sets the end of the open window for a package. An existing row keeps its own maxCountdown,
     * confirmationSent and confirmationData and only its end time changes, so maxCountDown is used
     * only when no row exists yet.
     */
    suspend fun savePickingPackgeOpenEndTimestamp(
        packageId: Long,
        maxPickingTimeUtcTimestamp: Long,
        maxCountDown: Int
    ) {
        return withContext(Dispatchers.IO) {
            val metadata = zBoxPackageMetadataDao.findMetadata(packageId)
            // The old row is deleted before the insert, so the replacement does not depend on how
            // the DAO's insert handles an existing key.
            zBoxPackageMetadataDao.deleteMetadata(packageId)
            if (metadata != null) {
                zBoxPackageMetadataDao.insert(
                    metadata.copy(
                        actionEndDateTime = maxPickingTimeUtcTimestamp
                    )
                )
            } else {
                zBoxPackageMetadataDao.insert(
                    ZBoxPackageMetadataEntity(
                        packageId = packageId,
                        actionEndDateTime = maxPickingTimeUtcTimestamp,
                        maxCountdown = maxCountDown,
                        confirmationSent = false,
                        confirmationData = null
                    )
                )
            }
        }
    }

    /**
     * Overrides the base builder factory with the pickup variant. The token must be Base64 text,
     * and Android's Base64.decode throws IllegalArgumentException when it is not.
     */
    override fun createTokenBuilder(token: String): TokenBuilder {
        Timber.d("Creating token")
        return PickupTokenBuilder(
            Base64.decode(token, Base64.DEFAULT)
        )
    }

    /**
     * Builds a pickup error report from the arguments, the device and the recent logs, then sends
     * it. Returns whether the request succeeded. A failed report is stored so
     * sendUnsentDataToBackend can send it again.
     */
    suspend fun sendPickupReport(
        userNote: String?,
        errorCodes: String,
        packageId: Long,
        packetId: Long,
        boxNames: List<String>?,
        errorCode: String?,
        phoneNumber: String,
        naturalPerson: Boolean,
        token: String?,
        lockerId: Long,
        shipmentId: Long,
        location: Location?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
            // The actor id is the phone number with each plus sign turned into 00, so +12 becomes
            // 0012.
            val formattedPhoneNumber = phoneNumber.replace("+", "00")
            val manufacturer = Build.MANUFACTURER
            val phoneModel = Build.MODEL ?: Build.PRODUCT ?: Build.DEVICE
            val osVersion = Build.VERSION.RELEASE
            val flowErrorCode = ErrorCodes.fromRawValue(errorCodes)
            val gatewayConnectionStatus: String? = null
            val timestampOfReportCreation = OffsetDateTime.now()
            val errorMetadataDeviceInfoEntity = ZBoxErrorMetadataDeviceInfoEntity(
                name = manufacturer,
                model = phoneModel,
                systemName = "Android",
                systemVersion = osVersion,
                localizedModel = gatewayConnectionStatus,
                appVersion = "1.33.1-3072-release"
            )
            // A missing location is sent as latitude and longitude 0.0 instead of leaving the
            // field empty.
            val errorMetadataLocationEntity = ZBoxErrorMetadataLocationEntity(
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0
            )
            // Only log records that fit within 50 000 bytes are taken, joined into one string and
            // sent as the stackTrace field.
            val maxLogBytes: Long = 50_000
            val logs = InMemoryLogStore.recordsWithinSize(maxLogBytes)
                .let { InMemoryLogStore.joinRecords(it) }
            val errorMetadataEntity = ZBoxErrorMetadataEntity(
                deviceInfo = errorMetadataDeviceInfoEntity,
                location = errorMetadataLocationEntity,
                findedLockers = boxNames,
                sdkError = errorCode,
                stackTrace = logs,
                token = token
            )
            // The Long ids are narrowed with toInt, which keeps only the low 32 bits. Values above
            // Int.MAX_VALUE therefore would not arrive unchanged.
            val entity = ZBoxPickupErrorReportEntity(
                actorId = formattedPhoneNumber,
                deviceId = deviceIdHexString,
                lockerId = lockerId.toInt(),
                shipmentId = shipmentId.toInt(),
                barcode = packageId,
                packetId = packetId,
                errorDescription = userNote,
                eventTimestampOnDevice = timestampOfReportCreation,
                commitedByActor = naturalPerson,
                errorCode = flowErrorCode,
                meta = errorMetadataEntity
            )
            val successfullySendToServer =
                makeApolloRequest(ReportZBoxPickupErrorMutation(entity.toInput()))

            // Only failures are logged, with isSent false. A report that was delivered leaves
            // nothing behind locally.
            if (!successfullySendToServer) {
                errorReportDao.insertEntry(
                    ZBoxReportErrorLogEntryEntity(
                        packageId = packetId,
                        isSent = successfullySendToServer,
                        log = entity
                    )
                )
            }
            successfullySendToServer
        }
    }

    /**
     * The cutoff is now minus 300 seconds, in epoch milliseconds. clearAll then empties the error
     * log whether or not its entries were sent.
     */
    suspend fun cleanSentData() {
        withContext(Dispatchers.IO) {
            val twoMinutesBefore = Instant.now().minusSeconds(300)
            zBoxPackageMetadataDao.deleteMetadataOlderThan(twoMinutesBefore.toEpochMilli())
            errorReportDao.clearAll()
        }
    }

    /**
     * Sends the commit for a finished action and records the result on the package's metadata row.
     * That record is what lets sendUnsentDataToBackend resend the commit later.
     */
    suspend fun confirmPackageAction(
        userCode: String,
        shipmentId: Long,
        pickingPointId: Long,
        positionId: Long,
        pickingPackageId: Long,
        packageDirection: String
    ) {
        withContext(Dispatchers.IO) {
            val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
            val pickupCommit = ZBoxPickupCommitV1Input(
                actorId = userCode,
                deviceId = deviceIdHexString,
                lockerId = pickingPointId.toInt(),
                shipmentId = shipmentId.toInt(),
                packetId = pickingPackageId,
                barcode = positionId
            )
            val metadataEntity = zBoxPackageMetadataDao.findMetadata(pickingPackageId)
            // The row is removed before the request and written back afterwards with the outcome.
            // If the request throws, the row stays deleted.
            zBoxPackageMetadataDao.deleteMetadata(pickingPackageId)

            // Any direction other than INCOMING is sent as a drop-off commit, converted from the
            // pickup input. INCOMING uses the pickup input as it is.
            val confirmed = if (packageDirection != PackageDirectionEnum.INCOMING.direction) {
                makeApolloRequest(
                    CommitZBoxDropOffSuccessMutation(
                        pickupCommit.toZBoxDropOffCommitV1Input()
                    )
                )
            } else {
                makeApolloRequest(
                    CommitZBoxPickupSuccessMutation(
                        pickupCommit
                    )
                )
            }
            // With no earlier metadata row there is nothing to attach the result to, so this
            // confirmation is not kept for a later resend.
            if (metadataEntity == null) {
                Timber.w("Something smells fishy here, confirming shipment without previous open info.")
            } else {
                zBoxPackageMetadataDao.insert(
                    metadataEntity.copy(
                        confirmationSent = confirmed,
                        confirmationData = pickupCommit.toConfirmationData()
                    )
                )
            }
        }
    }

    /**
     * Resends stored confirmations and error reports as two concurrent coroutines on the IO
     * dispatcher. It waits for both to finish before returning.
     */
    suspend fun sendUnsentDataToBackend() = withContext(Dispatchers.IO) {
        val confirmationRequests = async {
            // The unsent confirmations are taken out and each is written back with the outcome of
            // its resend; other rows, such as an open countdown without confirmation data, stay.
            zBoxPackageMetadataDao.findMetadata().onEach { zBoxPackageMetadataDao.deleteMetadata(it.packageId) }.forEach { metadata ->
                metadata.confirmationData ?: return@forEach
                // The stored confirmation type picks the mutation. PICK_UP uses the pickup commit,
                // and every other type uses the drop-off commit. Each row is inserted again with
                // confirmationSent set to the outcome.
                val success = if (metadata.confirmationData.confirmationType == ZBoxActionConfirmationType.PICK_UP) {
                    makeApolloRequest(
                        CommitZBoxPickupSuccessMutation(
                            metadata.confirmationData.toZBoxPickupCommitV1Input()
                        )
                    )
                } else {
                    makeApolloRequest(
                        CommitZBoxDropOffSuccessMutation(
                            metadata.confirmationData.toZBoxDropOffCommitV1Input()
                        )
                    )
                }
                zBoxPackageMetadataDao.insert(metadata.copy(confirmationSent = success))
            }
        }
        val errorReportRequests = async {
            // Every stored entry is sent again, and each is saved back with isSent set to whether
            // this attempt succeeded.
            errorReportDao.getEntries().forEach { logEntry ->
                val success = when (logEntry.log) {
                    is ZBoxPickupErrorReportEntity -> makeApolloRequest(
                        ReportZBoxPickupErrorMutation(
                            logEntry.log.toInput()
                        )
                    )

                    is ZBoxDropOffErrorReportEntity -> makeApolloRequest(
                        ReportZBoxDropOffErrorMutation(
                            logEntry.log.toInput()
                        )
                    )

                    else -> {
                        // A log of a type this code cannot send counts as a failure, so it is
                        // saved with isSent false.
                        Timber.w("Unknown error code: ${logEntry.log.errorReportType}")
                        false
                    }
                }
                errorReportDao.saveEntry(logEntry.copy(isSent = success))
            }
        }
        // Awaiting both jobs means any exception from either block is passed on to the caller.
        confirmationRequests.await()
        errorReportRequests.await()
    }
}
