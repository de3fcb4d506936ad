/*
 * Turns pickup and drop-off failure requests into error reports and sends them to the server as
 * GraphQL mutations, classifying each attempt as sent, permanently failed or worth retrying. The
 * build methods combine a request with the app id from the settings repository, the current time,
 * an optional location, device facts and recent in-memory logs. The send methods take such a
 * report, run the matching mutation on the IO dispatcher and fold every response shape and caught
 * exception into a Resource2. toReportSendOutcome then reduces that Resource2, so callers only
 * ever receive a ReportSendOutcome.
 */
package cz.fenvinia.zbox_data.data

import android.os.Build
import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.isPermanentError
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import cz.fenvinia.zbox_data.ReportZBoxDropOffError2Mutation
import cz.fenvinia.zbox_data.ReportZBoxPickupError2Mutation
import cz.fenvinia.zbox_data.model.toDropOffErrorInput
import cz.fenvinia.zbox_data.model.toPickupErrorInput
import cz.fenvinia.zbox_domain.data.ReportSendOutcome
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender
import cz.fenvinia.zbox_domain.model.LocationData
import cz.fenvinia.zbox_domain.model.report.DropOffReportRequest
import cz.fenvinia.zbox_domain.model.report.PickupReportRequest
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadata
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadataDeviceInfo
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorMetadataLocation
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport
import java.io.IOException
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Holds the Apollo client for sending and the settings repository for building, and keeps no state
 * between calls, so a send simply takes whatever report a build produced.
 */
class ZBoxErrorReportSenderImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository,
) : ZBoxErrorReportSender {

    /**
     * Sends one pickup report. The unchecked casts are needed because reflected properties come
     * typed with a star receiver, and casting to KProperty1<Any, *> is what lets get be called
     * with the field value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun attemptSendPickupReport(report: ZBoxPickupErrorReport): ReportSendOutcome =
        withContext(Dispatchers.IO) {
            // Building the mutation sends nothing; the request goes out only at execute, inside
            // the try, so network and parsing exceptions are caught below.
            val call = apolloClient.mutation(ReportZBoxPickupError2Mutation(report.toPickupErrorInput()))
            val resource = try {
                val response = call.execute()
                val data = response.data
                // Without data, the outcome comes from either the exception attached to the
                // response or its top-level errors list.
                if (data != null) {
                    // The mutation result is the single field of the response data; its payload and
                    // error fragment are looked up by type.
                    val field = getPropertyValueByType<Any>(
                        data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!,
                    )
                    // Finds the first member of the result whose declared type is the success
                    // payload and reads it; a null or absent value, or one of another type, leaves
                    // payload null through the as? cast.
                    val payload = field?.let { value ->
                        value::class.memberProperties
                            .firstOrNull {
                                // Matching is on the property's declared class, so only the first
                                // property of that type is read.
                                it.returnType.classifier ==
                                    ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload::class
                            }
                            ?.let { (it as KProperty1<Any, *>).get(value) }
                    } as? ReportZBoxPickupError2Mutation.OnZBoxPickupErrorV2Payload
                    // Reads the error variant the same way; it stays null when the result carries
                    // no error fragment.
                    val errorFragment = field?.let { value ->
                        value::class.memberProperties
                            .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                            ?.let { (it as KProperty1<Any, *>).get(value) }
                    } as? DataErrorV1PayloadFragment
                    // The fragment, when present, is mapped to the shared error response model
                    // that both the success check and the failure status use.
                    val errorResponse = errorFragment?.toGqlErrorResponseModel()
                    // gqlSucceeded decides from the error response and payload together; a success
                    // carries the payload's success flag, which may be null and then ends as a
                    // permanent failure in toReportSendOutcome.
                    if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                        Resource2.Success(payload?.success)
                    } else {
                        // With errors [A, B] the shown message is A's while GQLError keeps both;
                        // without an error fragment the fixed pickup message is used and the error
                        // list is empty.
                        val message = errorResponse?.errors?.firstOrNull()?.localizedMessage
                            ?: "Failed to send pickup error report."
                        Resource2.Failure(
                            ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                            UiText.DynamicString(message),
                        )
                    }
                } else {
                    val exception = response.exception
                    if (exception != null) {
                        Timber.e(exception)
                        // handleApolloException maps the exception to a Resource2 failure, which
                        // becomes the resource.
                        mapApolloException(exception)
                    } else {
                        // No data and no exception: the first top-level error message, if any, is
                        // shown, and the Unknown type makes this a transient failure.
                        Resource2.Failure(
                            ErrorStatus.General(GeneralErrorType.Unknown),
                            UiText.DynamicString(
                                response.errors?.firstOrNull()?.message
                                    ?: "Exception occurred when executing request"
                            ),
                        )
                    }
                }
            } catch (e: IOException) {
                // IOException is caught before the general Exception so network trouble is tagged
                // IOError; both General types here end as TransientFailure.
                Timber.e(e)
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.IOError),
                    UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.Unknown),
                    UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
                )
            }

            // The Resource2 is only an intermediate form; callers see just the outcome.
            resource.toReportSendOutcome()
        }

    /**
     * Same flow as the pickup send, differing only in the mutation, its payload type and the
     * fallback message; changes to the handling in one must be mirrored in the other to keep both
     * flows classified alike.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun attemptSendDropOffReport(report: ZBoxDropOffErrorReport): ReportSendOutcome =
        withContext(Dispatchers.IO) {
            val call = apolloClient.mutation(ReportZBoxDropOffError2Mutation(report.toDropOffErrorInput()))
            val resource = try {
                val response = call.execute()
                val data = response.data
                if (data != null) {
                    // The mutation result is the single field of the response data; its payload and
                    // error fragment are looked up by type.
                    val field = getPropertyValueByType<Any>(
                        data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!,
                    )
                    val payload = field?.let { value ->
                        value::class.memberProperties
                            .firstOrNull {
                                it.returnType.classifier ==
                                    ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload::class
                            }
                            ?.let { (it as KProperty1<Any, *>).get(value) }
                    } as? ReportZBoxDropOffError2Mutation.OnZBoxDropOffErrorV2Payload
                    val errorFragment = field?.let { value ->
                        value::class.memberProperties
                            .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                            ?.let { (it as KProperty1<Any, *>).get(value) }
                    } as? DataErrorV1PayloadFragment
                    val errorResponse = errorFragment?.toGqlErrorResponseModel()
                    if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                        Resource2.Success(payload?.success)
                    } else {
                        val message = errorResponse?.errors?.firstOrNull()?.localizedMessage
                            ?: "Failed to send drop off error report."
                        Resource2.Failure(
                            ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                            UiText.DynamicString(message),
                        )
                    }
                } else {
                    val exception = response.exception
                    if (exception != null) {
                        Timber.e(exception)
                        mapApolloException(exception)
                    } else {
                        Resource2.Failure(
                            ErrorStatus.General(GeneralErrorType.Unknown),
                            UiText.DynamicString(
                                response.errors?.firstOrNull()?.message
                                    ?: "Exception occurred when executing request"
                            ),
                        )
                    }
                }
            } catch (e: IOException) {
                Timber.e(e)
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.IOError),
                    UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.Unknown),
                    UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
                )
            }

            resource.toReportSendOutcome()
        }

    /**
     * Assembles a pickup report from the request, the stored app id and a phone number turned into
     * an actor id by normalizePhone. The timestamp records when the report was built, not when a
     * send is attempted.
     */
    override suspend fun buildPickupReportLog(
        request: PickupReportRequest,
        location: LocationData?,
    ): ZBoxPickupErrorReport {
        val appSetting = appSettingRepository.getAppSetting()
        return ZBoxPickupErrorReport(
            actorId = normalizePhone(request.userPhone),
            deviceId = appSetting.deviceIdHexString,
            lockerId = request.lockerId.toInt(),
            shipmentId = request.shipmentId,
            packetId = request.packagePacketId.toString(),
            barcode = request.packageBarcode,
            errorDescription = request.userMessage,
            eventTimestampOnDevice = OffsetDateTime.now(),
            commitedByActor = request.commitedByActor,
            errorCode = request.flowErrorCode,
            meta = buildErrorMetadata(request.lockersFound, request.zboxSdkStatusCode, request.token, location),
        )
    }

    /**
     * Unlike the pickup request, the drop-off request keeps locker, shipment, package, lockers
     * found, SDK status and token in a nested metadata object; only the phone, user message,
     * impacted objects and error code come from the request itself.
     */
    override suspend fun buildDropOffReportLog(
        request: DropOffReportRequest,
        location: LocationData?,
    ): ZBoxDropOffErrorReport {
        val appSetting = appSettingRepository.getAppSetting()
        val metadata =
            request.metadata
        return ZBoxDropOffErrorReport(
            actorId = normalizePhone(request.userPhone),
            deviceId = appSetting.deviceIdHexString,
            lockerId = metadata.lockerId.toInt(),
            shipmentId = metadata.shipmentId,
            packetId = metadata.packagePacketId.toString(),
            barcode = metadata.packageBarcode,
            errorDescription = request.userMessage,
            eventTimestampOnDevice = OffsetDateTime.now(),
            commitedByActor = request.commitedByActor,
            errorCode = request.flowErrorCode,
            meta = buildErrorMetadata(
                lockersFound = metadata.lockersFound,
                zboxSdkStatusCode = metadata.zboxSdkStatusCode,
                token = metadata.token,
                location = location,
            ),
        )
    }

    /**
     * Shared by both builders. A null location becomes lat 0.0 and lng 0.0, because
     * ZBoxErrorMetadataLocation is given plain numbers here rather than an absent value.
     */
    private fun buildErrorMetadata(
        lockersFound: List<*>?,
        zboxSdkStatusCode: String?,
        token: String?,
        location: LocationData?,
    ): ZBoxErrorMetadata {
        // The model falls back to Build.PRODUCT and then Build.DEVICE when Build.MODEL is null,
        // and the localized model is always reported as null.
        val device = ZBoxErrorMetadataDeviceInfo(
            name = Build.MANUFACTURER,
            model = Build.MODEL ?: Build.PRODUCT ?: Build.DEVICE,
            systemName = "Android",
            systemVersion = Build.VERSION.RELEASE,
            localizedModel = null,
            appVersion = "1.37.0-3105-release",
        )
        // stackTrace holds recent entries from InMemoryLogStore, bounded by the argument
        // passed to recordsWithinSize and formatted as text, so the report carries the log tail at build
        // time.
        return ZBoxErrorMetadata(
            location = ZBoxErrorMetadataLocation(
                latitude = location?.latitude ?: 0.0,
                longitude = location?.longitude ?: 0.0,
            ),
            findedLockers = lockersFound?.map { it.toString() },
            sdkError = zboxSdkStatusCode,
            stackTrace = InMemoryLogStore.joinRecords(InMemoryLogStore.recordsWithinSize(50000L)),
            deviceInfo = device,
            token = token,
        )
    }

    /**
     * Success(true) is Sent; any other Success data, false or null, is a PermanentFailure, so a
     * server refusal is not retried. A Failure is permanent for a General ClientError or a
     * GQLError that isPermanentError accepts; everything else, such as IOError or Unknown, is a
     * TransientFailure. For example, a dropped connection gives IOError and so TransientFailure.
     */
    private fun Resource2<*, *>.toReportSendOutcome(): ReportSendOutcome {
        return when (this) {
            is Resource2.Success ->
                if (this.data == true) ReportSendOutcome.Sent else ReportSendOutcome.PermanentFailure
            is Resource2.Failure -> {
                val errorStatus = error
                when {
                    errorStatus is ErrorStatus.General &&
                        errorStatus.type == GeneralErrorType.ClientError -> ReportSendOutcome.PermanentFailure
                    errorStatus is ErrorStatus.GQLError &&
                        errorStatus.isPermanentError() -> ReportSendOutcome.PermanentFailure
                    else -> ReportSendOutcome.TransientFailure
                }
            }
        }
    }

    companion object
}
