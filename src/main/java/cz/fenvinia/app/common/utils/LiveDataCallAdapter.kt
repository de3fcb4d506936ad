/*
 * Turns a Retrofit call into a LiveData that starts the request the first time it gets an active
 * observer and posts a single BadlyNamedResource. A successful HTTP response goes through
 * buildResult. An unsuccessful one goes through buildErrorResult, which parses the error body with
 * Moshi into a BaseResponse to pull out its message. A transport failure becomes an error result
 * with a fixed numeric code. The adapter keeps only the body type handed in by the factory.
 */
package cz.fenvinia.app.common.utils

import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.app.common.extensions.getStringResource
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.model.ErrorResponse
import java.io.IOException
import java.lang.reflect.Type
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response
import timber.log.Timber

/**
 * A Retrofit adapter that converts the Call into a LiveData of [BadlyNamedResource].
 *
 * @param <R> Type of Response
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<BadlyNamedResource<R>>> {
    /**
     * @return the type the response body is converted to.
     */
    override fun responseType(): Type {
        // Retrofit picks the body converter from this type, e.g. User for a method returning
        // LiveData<BadlyNamedResource<User>>.
        return responseType
    }

    /**
     * Adapts a [Call] to [LiveData].
     *
     * @param call the original [Call] object.
     * @return a [LiveData] of type [BadlyNamedResource].
     */
    override fun adapt(call: Call<R>): LiveData<BadlyNamedResource<R>> {
        return object : LiveData<BadlyNamedResource<R>>() {
            private val activated = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // compareAndSet enqueues the call only on the first activation. When observers
                // leave and return, later onActive calls keep the posted value instead of
                // re-running the request, which a Retrofit Call would not allow anyway.
                if (activated.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            val errorBody = response.errorBody()
                            val error = errorBody?.toString() ?: response.message()
                            val responseCode = response.code()
                            // isSuccessful means a 2xx code. The error string is used only as
                            // buildResult's fallback for a 2xx response without a body.
                            postValue(if (response.isSuccessful) buildResult(response, responseCode, error) else buildErrorResult(response, responseCode))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // A failed host lookup maps to the localized no-internet message with
                            // code 10009. Any other failure keeps the throwable's message, which
                            // may be null, with code 10004.
                            if (throwable is UnknownHostException) {
                                postValue(buildNoInternetResult())
                            } else {
                                postValue(BadlyNamedResource.error(throwable.message, 10004))
                            }
                            throwable.printStackTrace()
                        }
                    })
                }
            }
        }
    }

    private fun buildErrorResult(response: Response<R>, responseCode: Int): BadlyNamedResource<R> {
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()


        var errorBodyString: String? = null

        try {
            // When errorBody() is null, the !! throws NullPointerException, which is caught below
            // and leaves errorBodyString null. string() consumes the body, so it is read only
            // here.
            val body: ResponseBody = response.errorBody()!!
            errorBodyString = body.string()
        } catch (e: NullPointerException) {
            Timber.e(e.message)

        } catch (e: IOException) {
            Timber.e(e.message)
        }

        var baseResponse: BaseResponse? = null

        try {

            val responseWrapper = moshi.adapter(BaseResponse::class.java)
            baseResponse = responseWrapper.fromJson(errorBodyString)

        } catch (ex: Exception) {
            // When parsing throws, a non-empty body gets a placeholder BaseResponse, while a null
            // or empty body leaves baseResponse null.
            if (!errorBodyString.isNullOrEmpty()) {
                    baseResponse = BaseResponse(ErrorResponse("ERROR", null), false)
            }
        }

        // This yields null whenever there is no response, no error or no message, so the caller
        // then receives error(null, responseCode).
        val errorMessage =
            if (baseResponse?.error?.message != null) baseResponse.error?.message else null
        return BadlyNamedResource.error(errorMessage, responseCode)
    }

    /**
     * Constructs an instance of [BadlyNamedResource] from the server response.
     */
    private fun buildResult(response: Response<R>, responseCode: Int, error: String): BadlyNamedResource<R> {
        // A 2xx response with a body succeeds. A 204 succeeds with null data. Any other empty 2xx
        // becomes an error carrying the string from onResponse.
        val body = response.body()
        if (body != null) {
            return BadlyNamedResource.success(body, responseCode)
        } else if (responseCode == 204) {
            return BadlyNamedResource.success(null, responseCode)
        }
        return BadlyNamedResource.error(error, responseCode)
    }

    private fun buildNoInternetResult(): BadlyNamedResource<R> {
        return BadlyNamedResource.error(getStringResource(cz.fenvinia.app.R.string.common_error_no_internet, FenviniaApplication.getAppContext()), 10009)
    }
}
