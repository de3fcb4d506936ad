/*
 * Serves the package archive from a local DAO, a REST API and two GraphQL complaint queries.
 * Archive rows are read from the DAO as a Flow filtered by direction, written with saveArchive and
 * cleared with deleteArchive, while getPackageArchive fetches one page from the remote API and
 * hands back its response unchanged. The two complaint methods follow the same path: build the
 * input, execute the Apollo query, find the result object by reflection, split it into a payload
 * or an error fragment, and wrap the outcome in a Resource2. The class holds no mutable state of
 * its own beyond its injected dependencies.
 */
package cz.fenvinia.app.packages.repository

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintFormQuery
import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.app.packages.dao.ArchiveDao
import cz.fenvinia.app.packages.mapper.getComplaintFormText
import cz.fenvinia.app.packages.mapper.toArchiveReasons
import cz.fenvinia.app.packages.model.db.ArchiveEntity
import cz.fenvinia.app.packages.model.toArchiveModel
import cz.fenvinia.app.packages.model.view.ArchiveModel
import cz.fenvinia.app.packages.model.view.ArchiveReasonsForComplaint
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintFormV1Input
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintReasonV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

class ArchiveRepository @Inject constructor(
    private val dao: ArchiveDao,
    private val apiNew: PackagesApiNew,
    private val apollo: ApolloClient,
) {

    /**
     * Suspends until the DAO has cleared its data, with the work moved to the IO dispatcher so a
     * main-thread caller is not blocked.
     */
    suspend fun deleteArchive() {
        withContext(Dispatchers.IO) {
            dao.clear()
        }
    }

    /**
     * The DAO query is keyed by enum.direction, and each row is mapped through toArchiveModel.
     * distinctUntilChanged drops an emission equal to the previous list, so the mapping is not
     * rerun for unchanged content. An empty table yields an empty list.
     */
    fun getArchiveListFlow(enum: PackageDirectionEnum): Flow<List<ArchiveModel>> {
        return dao.getArchivedPackages(enum.direction)
            .distinctUntilChanged()
            .map { it.map { it.toArchiveModel() } }
    }

    /**
     * The suppression covers the casts of reflected properties to KProperty1<Any, *>, which are
     * needed to call get on an arbitrary result instance.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getComplainUrl(barcode: String, reasonId: String): Resource2<String?, ErrorStatus> {
        val input = ComplaintsPacketComplaintFormV1Input(
            barcode = barcode,
            reasonId = reasonId
        )

        // This only builds the call. Nothing is sent until execute inside the try, so network
        // exceptions land in the catch blocks below.
        val queryResp = apollo.query(GetComplaintsPacketsComplaintFormQuery(input))

        try {
            val response = queryResp.execute()
            val data = response.data
            if (data != null) {
                // The query data wraps a single result object holding either the payload or an error fragment
                val result = getPropertyValueByType<Any>(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                )
                // Reads the first member of the result whose declared type is the form payload
                // class. The safe cast yields null when that property is absent or holds another
                // type.
                val payload = result?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value)
                                as? GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload
                        }
                }
                // The error fragment is found the same way, by declared type. For a given result,
                // normally only one of payload or errorFragment is expected to be non-null.
                val errorFragment = result?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                // The mapped model feeds both the success check and the error list of the Failure
                // below.
                val gqlErrorResponse = errorFragment?.toGqlErrorResponseModel()

                // The decision is delegated to defaultIsGqlRequestSuccess. On success, the text
                // may still be null when no payload was found.
                if (defaultIsGqlRequestSuccess(gqlErrorResponse, payload)) {
                    return Resource2.Success(payload?.getComplaintFormText())
                }
                // Uses the first error's localized message, or the fixed fallback when there is no
                // error model or its list is empty.
                val message = gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error refreshing phone number token"
                // Carries the full list of GraphQL errors, or an empty list when no error fragment
                // was found.
                return Resource2.Failure(
                    ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(message)
                )
            }
            // Reached only when data is null. A transport-level exception is logged and converted
            // by mapApolloException, and that result is returned as is.
            response.exception?.let {
                Timber.e(it)
                return mapApolloException(it)
            }
            // Neither data nor an exception came back, so the result is Unknown, using the first
            // top-level GraphQL error message when there is one.
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(
                    response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (e: CancellationException) {
            // CancellationException is an Exception subtype. It must be caught and rethrown before
            // the general handler so that coroutine cancellation propagates instead of turning
            // into a Failure.
            throw e
        } catch (e: IOException) {
            // Placed before the general catch so that network failures are reported as IOError
            // rather than Unknown.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Anything else, including a NullPointerException from the non-null assertions in the
            // reflective lookup, ends as Unknown with the exception message.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Passes the direction string and page number to the REST API. apply logs isSuccessful and
     * returns the same response object to the caller.
     */
    suspend fun getPackageArchive(direction: PackageDirectionEnum, pageNumber: Int) =
        apiNew.getArchivePackageList(
            direction = direction.direction, pageNumber = pageNumber
        ).apply {
            Timber.d("response success: ${this.isSuccessful}")
        }

    /**
     * Mirrors getComplainUrl step for step, but uses the reasons query types.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getReasonsForComplaint(barcode: String): Resource2<List<ArchiveReasonsForComplaint>?, ErrorStatus> {
        val input = ComplaintsPacketComplaintReasonV1Input(
            barcode = barcode
        )

        val queryResp = apollo.query(GetComplaintsPacketsComplaintReasonsQuery(input))

        try {
            val response = queryResp.execute()
            val data = response.data
            if (data != null) {
                // The query data wraps a single result object holding either the payload or an error fragment
                val result = getPropertyValueByType<Any>(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                )
                // Selects the reasons payload by its declared class, so a member of any other type
                // is ignored.
                val payload = result?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value)
                                as? GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload
                        }
                }
                // The shared error fragment type is located as in getComplainUrl.
                val errorFragment = result?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val gqlErrorResponse = errorFragment?.toGqlErrorResponseModel()

                if (defaultIsGqlRequestSuccess(gqlErrorResponse, payload)) {
                    // On success, the payload is converted to the list of reasons, which is null
                    // when there is no payload.
                    return Resource2.Success(payload?.toArchiveReasons())
                }
                val message = gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error refreshing phone number token"
                return Resource2.Failure(
                    ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(message)
                )
            }
            // Reached only without data: the exception is logged and mapped exactly as for the
            // form query.
            response.exception?.let {
                Timber.e(it)
                return mapApolloException(it)
            }
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(
                    response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation of the calling coroutine is not reported as a failed
            // request.
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Inserts a single entity on the caller's thread, since no dispatcher switch is made here,
     * unlike in deleteArchive.
     */
    fun saveArchive(entity: ArchiveEntity) {
        dao.insert(entity)
    }
}
