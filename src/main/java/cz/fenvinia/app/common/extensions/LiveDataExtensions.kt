/*
 * Helpers that turn Retrofit suspend calls into LiveData streams of BadlyNamedResource states, and
 * that run suspend blocks while posting their results or failures to MutableLiveData. The two
 * network builders emit loading first, then one success or error. An error's message is read from
 * a BaseResponse parsed with Moshi off the main thread, or else falls back to a default string
 * resource. Every wrapper rethrows CancellationException so that coroutine cancellation still
 * propagates. I/O failures map to a no-connection message with code -1, and other exceptions map
 * to their own message.
 */
package cz.fenvinia.app.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.squareup.moshi.Moshi
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.model.UiText
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * A Lifecycle observer that is notified when the [LiveData] being observed changes,
 * and that is then removed from the [LiveData]
 *
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper is what gets registered, not the caller's observer, so removeObserver(this)
    // detaches exactly this registration.
    observe(
            lifecycleOwner,
            object : Observer<T> {
                override fun onChanged(value: T) {
                    observer.onChanged(value)
                    // Removal follows delivery, so the caller sees exactly one value.
                    removeObserver(this)
                }
            }
    )
}

/**
 * Fallback text whenever no server message can be found.
 */
private fun defaultErrorMessage(): String {
    return FenviniaApplication.getAppContext()
            .getString(R.string.common_network_message_defaultError)
}

/**
 * Parses the raw error body as BaseResponse JSON and returns its error.message. A missing body,
 * JSON null or missing message yields the default text, and a parse failure propagates to the
 * caller's catch blocks.
 */
private suspend fun emptyErrorMessage(response: Response<Unit>, moshi: Moshi): String {
    val errorBody = response.errorBody() ?: return defaultErrorMessage()
    val baseResponse: BaseResponse? = withContext(Dispatchers.IO) {
        return@withContext moshi
                .adapter(BaseResponse::class.java)
                .fromJson(errorBody.source())
    }
    return baseResponse?.error?.message ?: defaultErrorMessage()
}

private suspend fun networkErrorMessage(response: Response<BaseResponse>, moshi: Moshi): String {
    // A message from an already parsed body wins. Only when it is absent is the raw error body
    // parsed, as in emptyErrorMessage.
    val message = response.body()?.error?.message
    if (message != null) {
        return message
    }
    val errorBody = response.errorBody() ?: return defaultErrorMessage()
    val baseResponse: BaseResponse? = withContext(Dispatchers.IO) {
        return@withContext moshi
                .adapter(BaseResponse::class.java)
                .fromJson(errorBody.source())
    }
    return baseResponse?.error?.message ?: defaultErrorMessage()
}

fun coroutineEmptyResponseNetworkCallAsLiveData(
        call: suspend () -> Response<Unit>,
        moshi: Moshi
): LiveData<BadlyNamedResource<Any?>> = liveData {
    // Observers see loading first, then exactly one success or error emitted at the end.
    emit(BadlyNamedResource.loading())
    val response: BadlyNamedResource<Any?> = try {
        val response = withContext(Dispatchers.IO) { call.invoke() }
        if (response.isSuccessful) {
            // Any 2xx status counts as success, and the body is passed as is, so it may be null,
            // for example on 204.
            BadlyNamedResource.success(response.body(), response.code())
        } else {
            // errorCode carries the HTTP status, such as 404, which keeps it apart from the -1
            // used for thrown exceptions.
            BadlyNamedResource.error(
                    withContext(Dispatchers.IO) { emptyErrorMessage(response, moshi) },
                    errorCode = response.code()
            )
        }
    } catch (e: IOException) {
        // Covers failures to reach the server, such as timeouts or no network, reported as no
        // connection with code -1.
        Timber.e(e)
        BadlyNamedResource.error(
                FenviniaApplication.getStringResource(R.string.common_network_message_noInternetConnection),
                errorCode = -1
        )
    } catch (e: CancellationException) {
        // This catch must stay before the generic Exception catch, or a cancelled liveData block
        // would emit an error instead of stopping.
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        BadlyNamedResource.error(e.message, errorCode = -1)
    }
    emit(response)
}

fun coroutineNetworkCallAsLiveData(
        call: suspend () -> Response<BaseResponse>,
        moshi: Moshi
): LiveData<BadlyNamedResource<BaseResponse>> = liveData {
    // Same flow as the Unit variant, but a failed response's message may also come from its parsed
    // body.
    emit(BadlyNamedResource.loading())
    val response: BadlyNamedResource<BaseResponse> = try {
        val response = withContext(Dispatchers.IO) { call.invoke() }
        if (response.isSuccessful) {
            BadlyNamedResource.success(response.body(), response.code())
        } else {
            BadlyNamedResource.error(
                    withContext(Dispatchers.IO) { networkErrorMessage(response, moshi) },
                    errorCode = response.code()
            )
        }
    } catch (e: IOException) {
        Timber.e(e)
        BadlyNamedResource.error(
                FenviniaApplication.getStringResource(R.string.common_network_message_noInternetConnection),
                errorCode = -1
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        BadlyNamedResource.error(e.message, errorCode = -1)
    }
    emit(response)
}

/** Runs block and posts its result, so observers learn that the work has finished. */
suspend fun <T> MutableLiveData<T>.awaitAndPost(block: suspend () -> T) {
    // postValue lets this run on any thread; if block throws, nothing is posted and the exception
    // propagates.
    postValue(block())
}

/**
 * Runs block; a failure is posted to errorLiveData as an error resource (no connection for an
 * I/O failure, else the exception's message) instead of being thrown.
 */
suspend fun <T> collectOn(errorLiveData: MutableLiveData<BadlyNamedResource<T>>, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        // This must precede the Exception catch so that cancellation is not posted as an error.
        throw e
    } catch (e: IOException) {
        Timber.e(e)
        errorLiveData.postValue(
            BadlyNamedResource.error(
                FenviniaApplication.getStringResource(R.string.common_network_message_noInternetConnection),
                errorCode = -1
            )
        )
    } catch (e: Exception) {
        Timber.d(e)
        // An HttpException's status becomes errorCode, for example 500, and any other exception
        // gets -1.
        errorLiveData.postValue(BadlyNamedResource.error(e.message, errorCode = (e as? HttpException)?.code() ?: -1))
    }
}

/**
 * Runs [block] and posts its result to [liveData]; the result is also returned. A failure is
 * logged, nothing is posted and null is returned.
 */
suspend fun <T> postSuspendResult(liveData: MutableLiveData<T>, block: suspend () -> T): T? = try {
    // Posting happens only after block returns, so on failure liveData keeps its previous value.
    block().also { liveData.postValue(it) }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Timber.e(e)
    null
}

/**
 * Runs [block]; a failure is posted to [liveData] as a single error event with its message.
 */
suspend fun postSuspendEvent(liveData: MutableLiveData<SingleEvent<UiText>>, block: suspend () -> Unit) = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Timber.e(e)
    // An exception with message "Timeout" posts DynamicString("Timeout"), while one with a null
    // message posts the error_unknown resource.
    liveData.postValue(SingleEvent(e.message?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.error_unknown)))
}
