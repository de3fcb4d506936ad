/*
 * Replays ZBox work that could not reach the backend earlier. Stored error reports are resent
 * through the report sender. Package metadata whose pickup or drop-off confirmation is unsent is
 * committed again through GraphQL mutations. Both sync methods follow one pattern: read rows from
 * a DAO, launch one IO coroutine per row inside coroutineScope, await them all, then write the
 * results back one by one. Each confirmation resend picks a mutation by confirmation type and
 * turns the response, any errors and any thrown exception into a Resource2. That Resource2 becomes
 * the Boolean stored as confirmationSent.
 */
package cz.fenvinia.zbox_data.data

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.zbox_data.CommitZBoxDropOffSuccess2Mutation
import cz.fenvinia.zbox_data.CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload
import cz.fenvinia.zbox_data.CommitZBoxPickupSuccess2Mutation
import cz.fenvinia.zbox_data.CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_data.model.toDropOffCommitInput
import cz.fenvinia.zbox_data.model.toPickupCommitInput
import cz.fenvinia.zbox_data.model.db.ZBoxActionConfirmationDataEntity
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender
import cz.fenvinia.zbox_domain.data.ZBoxOfflineSync
import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationType
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport
import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

/**
 * Keeps no state of its own between calls; all results live in the two DAOs.
 */
internal class ZBoxOfflineSyncImpl(
    private val zBoxPackageMetadataDao: ZBoxV3PackageMetadataDao,
    private val errorReportDao: ZBoxV3ReportErrorLogEntryDao,
    private val apolloClient: ApolloClient,
    private val reportSender: ZBoxErrorReportSender,
) : ZBoxOfflineSync {

    /**
     * Fallback texts for a failure whose exception, or whose first response error, carries no
     * message.
     */
    companion object {
        private const val IO_EXCEPTION_MESSAGE = "IOException occurred when executing request"
        private const val EXCEPTION_MESSAGE = "Exception occurred when executing request"
    }

    /**
     * Sends every unsent report in parallel, then stores each one again with its new sent flag.
     */
    override suspend fun syncUnsentErrorReports() {
        // The list returned here is the set of reports that gets resent; the loop at the end
        // writes each one back (insert replaces the row by its id) with its new sent flag.
        val unsentReports = errorReportDao.getAll().filter { it.isSent != true }

        val updated = coroutineScope {
            unsentReports.map { entity ->
                async(Dispatchers.IO) {
                    // sent comes from isFinal of the sender's result, so a report is marked sent
                    // only when that outcome is final. The when has no else branch, so log must be
                    // one of these two report types.
                    entity.copy(
                        isSent = when (val log = entity.log) {
                            is ZBoxPickupErrorReport -> {
                                reportSender.attemptSendPickupReport(log)
                            }

                            is ZBoxDropOffErrorReport -> {
                                reportSender.attemptSendDropOffReport(log)
                            }
                        }.isFinal
                    )
                }
            }
                .awaitAll()
        }
        // Inserts run one after another, only after every send has finished.
        updated.forEach { errorReportDao.insert(it) }
    }

    /**
     * Resends each unsent confirmation in parallel and updates only the rows for which a resend
     * was actually tried.
     */
    override suspend fun syncUnsentMetadata() {
        val unsentMetadata = zBoxPackageMetadataDao.getUnsentConfirmations()

        val updated = coroutineScope {
            unsentMetadata
                .map { oldEntity ->
                    async(Dispatchers.IO) {
                        // A null from resendConfirmation turns into a null entry here.
                        // filterNotNull drops it below, so that row stays as it was.
                        resendConfirmation(oldEntity)?.let { isSuccessful ->
                            oldEntity.copy(
                                confirmationSent = isSuccessful,
                            )
                        }
                    }
                }
                .awaitAll()
        }
        updated
            .filterNotNull()
            .forEach { zBoxPackageMetadataDao.update(it) }
    }

    /**
     * Returns null when there is nothing to resend. Otherwise it returns whether the matching
     * mutation succeeded.
     */
    private suspend fun resendConfirmation(
        metadata: ZBoxV3PackageMetadataEntity,
    ): Boolean? {
        // Returning null rather than false keeps the caller from rewriting a row that has no
        // confirmation data.
        val confirmationData = metadata.confirmationData ?: return null
        return when (confirmationData.confirmationType) {
            ZBoxV3ActionConfirmationType.PICK_UP -> resendPickupConfirmation(confirmationData)
            ZBoxV3ActionConfirmationType.DROP_OFF -> resendDropOffConfirmation(confirmationData)
        }
    }

    /**
     * The cast to KProperty1<Any, *> is unchecked. It is needed so get can be called with the
     * result value.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun resendPickupConfirmation(
        confirmationData: ZBoxActionConfirmationDataEntity,
    ): Boolean {
        // logLevel is fixed to ALL, so the exception branch below always logs before mapping.
        val logLevel = ExceptionLogLevel.ALL
        // Builds the failure from the backend's error fragment. A null fragment gives an empty
        // error list and the fixed pickup text.
        val dataFailure = { error: GqlErrorResponse? ->
            Resource2.Failure(
                ErrorStatus.GQLError(error?.errors ?: emptyList()),
                UiText.DynamicString(
                    error?.errors?.firstOrNull()?.localizedMessage ?: "Failed to resend pickup confirmation."
                )
            )
        }
        val call = apolloClient
            .mutation(CommitZBoxPickupSuccess2Mutation(confirmationData.toPickupCommitInput()))
        // Every outcome, including thrown exceptions, ends up as a Resource2, so this method
        // returns a Boolean instead of throwing.
        val resource = try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result is looked up by the type of the data's first property,
                // then its payload and error fragment are found among its properties by type
                val result = getPropertyValueByType<Any>(
                    data,
                    data::class.memberProperties.firstOrNull()!!.returnType.classifier!!,
                )
                // The payload is the declared property whose type is exactly
                // OnZBoxPickupCommitV2Payload. If no such property is found, or its value is null,
                // payload is null.
                val payload = result?.let { value ->
                    (value::class.declaredMemberProperties.find { it.returnType.classifier == OnZBoxPickupCommitV2Payload::class } as KProperty1<Any, *>?)
                        ?.get(value) as? OnZBoxPickupCommitV2Payload
                }
                val errorMessage = result?.let { value ->
                    (value::class.declaredMemberProperties.find { it.returnType.classifier == DataErrorV1PayloadFragment::class } as KProperty1<Any, *>?)
                        ?.get(value) as? DataErrorV1PayloadFragment
                }
                // The error fragment is mapped into the same GqlErrorResponse shape that
                // dataFailure and isSuccessful take.
                val errorResponse = errorMessage?.toGqlErrorResponseModel()
                if (defaultIsGqlRequestSuccess(errorResponse, payload))
                    // Success wraps the payload's success flag, which is null when no payload was
                    // found.
                    Resource2.Success(payload?.isPickupSuccessful())
                else
                    dataFailure(errorResponse)
            } else {
                // There is no data here, so the outcome comes from the exception that Apollo
                // stored on the response.
                val e = response.exception
                if (e != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(e)
                    }
                    e.mapApolloException()
                } else {
                    // With neither data nor an exception, the first GraphQL error message is used,
                    // or the fixed fallback text.
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message ?: EXCEPTION_MESSAGE,
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            // IOException is caught before Exception, which would otherwise catch it first, so
            // network failures get the IOError type.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(
                    e.localizedMessage ?: IO_EXCEPTION_MESSAGE,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(
                    e.localizedMessage ?: EXCEPTION_MESSAGE,
                ),
            )
        }
        // The Resource2 is reduced to the Boolean that syncUnsentMetadata stores as
        // confirmationSent.
        return resource.toBoolean()
    }

    /**
     * Follows resendPickupConfirmation step for step. Only the mutation, the payload type, the
     * success accessor and the fallback text differ, so a change to one usually belongs in both.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun resendDropOffConfirmation(
        confirmationData: ZBoxActionConfirmationDataEntity,
    ): Boolean {
        val logLevel = ExceptionLogLevel.ALL
        val dataFailure = { error: GqlErrorResponse? ->
            Resource2.Failure(
                ErrorStatus.GQLError(error?.errors ?: emptyList()),
                UiText.DynamicString(
                    error?.errors?.firstOrNull()?.localizedMessage ?: "Failed to resend drop off confirmation."
                )
            )
        }
        val call = apolloClient
            .mutation(CommitZBoxDropOffSuccess2Mutation(confirmationData.toDropOffCommitInput()))
        val resource = try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result is looked up by the type of the data's first property,
                // then its payload and error fragment are found among its properties by type
                val result = getPropertyValueByType<Any>(
                    data,
                    data::class.memberProperties.firstOrNull()!!.returnType.classifier!!,
                )
                // The lookup is the same as for pickup, but it matches
                // OnZBoxDropOffCommitV2Payload exactly.
                val payload = result?.let { value ->
                    (value::class.declaredMemberProperties.find { it.returnType.classifier == OnZBoxDropOffCommitV2Payload::class } as KProperty1<Any, *>?)
                        ?.get(value) as? OnZBoxDropOffCommitV2Payload
                }
                val errorMessage = result?.let { value ->
                    (value::class.declaredMemberProperties.find { it.returnType.classifier == DataErrorV1PayloadFragment::class } as KProperty1<Any, *>?)
                        ?.get(value) as? DataErrorV1PayloadFragment
                }
                val errorResponse = errorMessage?.toGqlErrorResponseModel()
                // Success carries the drop-off payload's success flag, or null when the payload is
                // missing.
                if (defaultIsGqlRequestSuccess(errorResponse, payload))
                    Resource2.Success(payload?.isDropOffSuccessful())
                else
                    dataFailure(errorResponse)
            } else {
                val e = response.exception
                if (e != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(e)
                    }
                    // handleApolloException turns the stored exception into the Resource2 failure
                    // returned here.
                    e.mapApolloException()
                } else {
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message ?: EXCEPTION_MESSAGE,
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            // Network failures are logged and tagged IOError, and the exception's own message is
            // preferred over the constant.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(
                    e.localizedMessage ?: IO_EXCEPTION_MESSAGE,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(
                    e.localizedMessage ?: EXCEPTION_MESSAGE,
                ),
            )
        }
        return resource.toBoolean()
    }

    /**
     * Reads the success flag directly from the payload. resendPickupConfirmation wraps it in
     * Resource2.Success.
     */
    private fun OnZBoxPickupCommitV2Payload.isPickupSuccessful() = success

    /**
     * The drop-off counterpart of isPickupSuccessful, used only by resendDropOffConfirmation.
     */
    private fun OnZBoxDropOffCommitV2Payload.isDropOffSuccessful() = success
}
