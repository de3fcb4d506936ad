/*
 * Keeps the local package store in step with the packages backend and runs single-package actions
 * against it. updatePackageDataFromApi pulls the active list through apiNew, writes it via the
 * DAO, prunes Z-BOX metadata whose confirmation was sent, and reports progress through callState.
 * fetchPackage does the same for one package. Other actions call api directly, either as suspend
 * functions or wrapped as NetworkOnlyResource LiveData, while readers observe stored packages as
 * DAO Flows.
 */
package cz.fenvinia.app.packages.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.R
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.api.NetworkOnlyResource
import cz.fenvinia.app.packages.model.api.PatchPackageRequest
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.api.PackagesApi
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.model.toPackageEntity
import cz.fenvinia.app.packages.model.toPackageModel
import cz.fenvinia.app.packages.model.api.PostPackageReturnCodeRequest
import cz.fenvinia.app.packages.model.api.PostPackageReturnCodeResponse
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.network.util.ApiCallState
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.packets_domain.model.api.PackageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

class PackageRepository(
    internal val api: PackagesApi,
    private val apiNew: PackagesApiNew,
    private val appExecutors: AppExecutors,
    private val dao: PackageDao,
    private val moshi: Moshi,
    private val zBoxPackageMetadataDao: ZBoxPackageMetadataDao
) {

    /**
     * Starts Idle. Only updatePackageDataFromApi writes it, going to Loading and then Empty,
     * Success or Error, and callState exposes it read-only.
     */
    private val mutableCallState = MutableStateFlow<ApiCallState>(ApiCallState.Idle)
    val callState: StateFlow<ApiCallState> = mutableCallState.asStateFlow()

    /**
     * A missing host or refused connection becomes the localized no-internet text. Any other
     * IOException passes its localizedMessage, which can be null. postValue lets this run off the
     * main thread.
     */
    private fun postError(e: IOException, errorChannel: MutableLiveData<SingleEvent<String?>>) {
        Timber.d(e)

        errorChannel.postValue(
            (SingleEvent(
                if (e is UnknownHostException || e is ConnectException)
                    FenviniaApplication.getString(R.string.generic_failure_internet_connection_packages)
                else
                    e.localizedMessage
            ))
        )
    }

    // Drops stored metadata with a sent confirmation for packages that no longer have a Z-BOX or a drop-off reservation.
    suspend fun cleanupSentZBoxMetadata(packages: List<PackageData>) {
        packages.forEach { packageData ->
            val dropOff = packageData.zboxDropOff
            // Example: zbox null and zboxDropOff null make dropOff?.reservation null, so the
            // package is a candidate. A package with a zbox or a drop-off reservation keeps its
            // metadata.
            val shouldDelete = packageData.zbox == null && dropOff?.reservation == null
            if (shouldDelete) {
                val stored = zBoxPackageMetadataDao.findMetadata(packageData.id)
                // Missing metadata or a false confirmationSent leaves the row in place.
                if (stored?.confirmationSent == true) {
                    zBoxPackageMetadataDao.deleteMetadata(packageData.id)
                }
            }
        }
    }

    fun clearPackagesAsync() {
        // Returns at once and the delete runs later on the disk executor, so the table may still
        // hold rows right after this call.
        appExecutors.diskIOExecutor.execute { dao.deleteAllPackages() }
    }

    suspend fun fetchPackage(packageId: Long): PackageEntity {
        val response = apiNew.getPackageDetail(packageId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val data = response.body()!!.data
        val entity = data.toPackageEntity()
        // The entity is stored first, then cleanup runs with a one-item list, so a single-package
        // refresh prunes metadata the same way the full list refresh does.
        dao.updatePackage(entity)
        cleanupSentZBoxMetadata(listOf(data))
        return entity
    }

    fun getPackageEntity(packageId: Long): PackageEntity? {
        return dao.getPackageById(packageId)
    }

    fun observePackage(packageModelId: Long): Flow<PackageEntity?> {
        return dao.observePackage(packageModelId)
    }

    fun observePackages(): Flow<List<PackageEntity>?> {
        return dao.observeAllPackages()
    }

    suspend fun loadPackageById(packageId: Long): PackageModel? {
        // Reads through the older api without storing anything. A missing body or data yields
        // null.
        return api.getPackageDetail(packageId).body()?.data?.toPackageEntity()?.toPackageModel()
    }

    suspend fun markPackageAsSeen(packageModel: PackageModel): Unit = withContext(Dispatchers.Default) {
        // An already-seen package skips the request.
        if (packageModel.seenChange) return@withContext
        api.markPackageSeen(packageModel.id)
    }

    suspend fun archivePackage(packageId: Long): Unit = withContext(Dispatchers.Default) {
        // The local row is removed only after the archive call returns. If that call throws, the
        // row stays.
        api.archivePackage(packageId)
        dao.deletePackage(packageId)
    }

    fun postReturnCode(code: String): LiveData<BadlyNamedResource<PostPackageReturnCodeResponse>> {
        // The response reaches the caller only through the returned LiveData and is not written to
        // the DAO.
        return object : NetworkOnlyResource<PostPackageReturnCodeResponse>(appExecutors) {
            override fun createCall() = api.returnPackage(
                PostPackageReturnCodeRequest(code)
            )
        }.asLiveData()
    }

    fun updatePackageDetail(packageId: Long, request: PatchPackageRequest): LiveData<BadlyNamedResource<BaseResponse>> {
        return object : NetworkOnlyResource<BaseResponse>(appExecutors) {
            override fun createCall() = api.updatePackage(packageId, request)
        }.asLiveData()
    }

    suspend fun prolongTerm(packageId: Long): BaseResponse = withContext(Dispatchers.Default) {
        val response = api.extendPackage(packageId)
        // Only 204 counts as success. Any other status tries to read a BaseResponse from the error
        // body with Moshi, and falls back to success = false when there is no body or it parses to
        // null.
        when (response.code()) {
            204 -> BaseResponse(success = true)
            else -> {
                response.errorBody()?.let {
                    val adapter = moshi.adapter(BaseResponse::class.java)
                    return@withContext adapter.fromJson(it.source()) ?: BaseResponse(success = false)
                }
                return@withContext BaseResponse(success = false)
            }
        }
    }

    suspend fun updatePackageDataFromApi(errorChannel: MutableLiveData<SingleEvent<String?>>) {
        withContext(Dispatchers.Main) {
            try {
                mutableCallState.value = ApiCallState.Loading
                val response = apiNew.getActivePackageList()
                // Example: a 500 throws here. A 201 passes this check but reaches the else branch
                // below, so both end in the HttpException handler.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val packageDataList = when (response.code()) {
                    200 -> {
                        val body = response.body()
                        // A 200 with no body or no dataList becomes an empty list, so the state
                        // ends as Empty rather than Error.
                        body?.dataList ?: emptyList()
                    }
                    204 -> emptyList()
                    else -> throw HttpException(response)
                }

                val packagesList = packageDataList.map { it.toPackageEntity() }
                Timber.d("API Package list size: ${packagesList.size}")
                // The store is updated before metadata cleanup, so a cleanup failure leaves the
                // new list saved.
                // The blocking write runs off the main thread (Room refuses main-thread queries).
                withContext(Dispatchers.IO) { dao.updatePackages(packagesList) }
                cleanupSentZBoxMetadata(packageDataList)

                mutableCallState.value = if (packageDataList.isEmpty()) {
                    ApiCallState.Empty
                } else {
                    ApiCallState.Success
                }
            } catch (e: IOException) {
                postError(e, errorChannel)
                mutableCallState.value = ApiCallState.Error("Network error: ${e.localizedMessage}")
            } catch (e: HttpException) {
                // HTTP failures post a code-only text such as "HTTP error: 404" to both the
                // channel and the call state.
                errorChannel.postValue(SingleEvent("HTTP error: ${e.code()}"))
                Timber.d(e)
                mutableCallState.value = ApiCallState.Error("HTTP error: ${e.code()}")
            }
        }
    }
}
