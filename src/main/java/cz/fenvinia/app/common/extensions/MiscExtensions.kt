package cz.fenvinia.app.common.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.DefaultApolloException
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.core.model.UiText
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The receiver is ignored; resources come from the application, and `!!` throws if they are not
 * available yet.
 */
fun Any.getDimenPixelSize(res: Int) = FenviniaApplication.getAppResources()!!.getDimensionPixelSize(res)

/**
 * Returns the data when present, otherwise null. Exceptions from execute are reported as a new
 * DefaultApolloException, so the original is not passed to onError.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.executeSuspend(onError: (suspend (ApolloException) -> Unit)?): D? {
    try {
        val response = execute()

        response.data?.let {
            return it
        }
        // With no data, onError gets the response's own exception if it has one, else a generic
        // DefaultApolloException, so it runs once per failed call.
        response.exception?.let {
            onError?.invoke(it)
        } ?: onError?.invoke(DefaultApolloException())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError?.invoke(DefaultApolloException())
    }
    return null
}

/** Like [executeSuspend], with a plain error callback. */
suspend fun <D : Operation.Data> ApolloCall<D>.awaitCall(onError: (ApolloException) -> Unit): D? =
    executeSuspend { onError(it) }

fun Activity.hideKeyboard() {
    // When nothing has focus, a new View is used; it is not attached, so its window token is null.
    val view = this.currentFocus ?: View(this)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Rounds to the nearest multiple of divider; an exact halfway value rounds down. With divider 0.5:
 * 7.3 gives 7.5, 7.25 gives 7.0, -7.3 gives -7.5. A divider of 0 gives NaN, and results carry
 * floating-point error.
 */
fun Double.roundToMultiple(divider: Float): Double {
    val mod = this % divider
    // Kotlin `%` takes the sign of the dividend, so a remainder of the opposite sign is shifted by
    // divider. For -7.3 % 0.5 = -0.3 this gives 0.2.
    var factor = if ((mod == 0.0) || (Math.signum(mod) == Math.signum(
            divider
        ).toDouble()) ) mod else mod + divider
    return if (factor > divider / 2) {
        this + divider - factor
    } else {
        this - factor
    }
}

// wrapper function to disable button in a controlled way while performing an operation
suspend fun runForegroundLoadingOperation(
    button: Button?,
    loadingView: View,
    operation: suspend (() -> Unit)
) {
    // Disabled first so the operation cannot be started again while it runs.
    button?.setButtonEnabled(false)
    loadingView.visibility = View.VISIBLE

    try {
        operation.invoke()
    } finally {
        loadingView.visibility = View.GONE
        button?.setButtonEnabled(true)
    }
}

/**
 * Wrapper function for safe GraphQL calls, handling errors.
 *
 * @param T The type of the response expected from the `call` function.
 * @param errorChannel A `MutableLiveData` channel to post error messages,
 *                     wrapped in a `SingleEvent` for one-time observation.
 *                     This allows communicating errors back to the UI
 *                     without the event being re-triggered on configuration changes.
 * @param call A suspending lambda (effectively, a high-order function) that performs the actual GraphQL call
 *             and returns a response of type `T`.
 * @return The result of the `call` function if successful (of type `T`), or `null` if any exception occurs.
 *
 * Functionality:
 * - Executes the given `call` suspending function.
 * - Handles `UnknownHostException`: indicates network connection issues. Posts a user-friendly error
 *   message from string resources (`R.string.no_internet`). Returns `null`.
 * - Handles `IOException`: for other network or I/O problems. Posts a user-friendly error
 *   message from string resources (`R.string.no_internet`). Returns `null`.
 * - Handles `HttpException`: for errors reported by the server (e.g., 404, 500).
 *   Posts the localized message from the exception. Returns `null`.
 *
 * Usage Example:
 * ```
 * suspend fun fetchUserData(userId: String): UserData? {
 *     return tryOnline(errorChannel) {
 *         apolloClient.query(MyQuery(userId)).execute().dataOrThrow()
 *     }
 * }
 * ```
 */
suspend fun<T> tryOnline(errorChannel: MutableLiveData<SingleEvent<String>>, call: suspend () -> T) : T? {
    // UnknownHostException is a subclass of IOException, so it must be caught first. Retrofit's
    // HttpException is not an IOException.
    return try {
        call()
    } catch (e: UnknownHostException) {
        Timber.d(e)
        // postValue lets this run off the main thread. If several posts arrive before dispatch,
        // only the last is delivered.
        errorChannel.postValue(
            SingleEvent(
                FenviniaApplication.getString(R.string.no_internet)
            )
        )
        null
    } catch (e: IOException) {
        Timber.d(e)
        errorChannel.postValue(
            SingleEvent(
                FenviniaApplication.getString(R.string.no_internet)
            )
        )
        null
    } catch (e: HttpException) {
        Timber.d(e)
        // localizedMessage may be null and is posted as is.
        errorChannel.postValue(SingleEvent(e.localizedMessage))
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
}

/**
 * Wrapper function for safe GraphQL calls, handling errors.
 *
 * @param T The type of the response expected from the `call` function.
 * @param errorChannel A `MutableLiveData` channel to post error messages,
 *                     wrapped in a `SingleEvent` for one-time observation.
 *                     This allows communicating errors back to the UI
 *                     without the event being re-triggered on configuration changes.
 * @param call A suspending lambda (effectively, a high-order function) that performs the actual GraphQL call
 *             and returns a response of type `T`.
 * @return The result of the `call` function if successful (of type `T`), or `null` if any exception occurs.
 *
 * Functionality:
 * - Executes the given `call` suspending function.
 * - Handles `UnknownHostException`: indicates network connection issues. Posts a user-friendly error
 *   message from string resources (`R.string.no_internet`). Returns `null`.
 * - Handles `IOException`: for other network or I/O problems. Posts a user-friendly error
 *   message from string resources (`R.string.no_internet`). Returns `null`.
 * - Handles `HttpException`: for errors reported by the server (e.g., 404, 500).
 *   Posts the localized message from the exception. Returns `null`.
 *
 * Usage Example:
 * ```
 * suspend fun fetchUserData(userId: String): UserData? {
 *     return tryOnlineUiEvent(errorChannel) {
 *         apolloClient.query(MyQuery(userId)).execute().dataOrThrow()
 *     }
 * }
 * ```
 */
suspend fun<T> tryOnlineUiEvent(errorChannel: MutableLiveData<SingleEvent<UiText>>, call: suspend () -> T) : T? {
    // Same handling as tryOnline, but posts UiText so the UI resolves the text instead of
    // resolving it here.
    return try {
        call()
    } catch (e: UnknownHostException) {
        Timber.d(e)
        errorChannel.postValue(
            SingleEvent(
                UiText.StringResource(R.string.no_internet)
            )
        )
        null
    } catch (e: IOException) {
        Timber.d(e)
        errorChannel.postValue(
            SingleEvent(
                UiText.StringResource(R.string.no_internet)
            )
        )
        null
    } catch (e: HttpException) {
        Timber.d(e)
        // A null message becomes an empty string.
        errorChannel.postValue(SingleEvent(UiText.DynamicString(e.localizedMessage ?: "")))
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
}

/** [tryOnline] with this LiveData as the error channel. */
suspend fun <T> MutableLiveData<SingleEvent<String>>.withErrorHandling(call: suspend () -> T): T? =
    tryOnline(this, call)

/** [tryOnline] for a channel of messages, nullable or not. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runAndReportErrors(errorChannel: MutableLiveData<out SingleEvent<String?>>, call: suspend () -> T): T? =
    tryOnline(errorChannel as MutableLiveData<SingleEvent<String>>, call)
