package cz.fenvinia.app.common.extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import cz.fenvinia.app.common.api.BadlyNamedResource
import cz.fenvinia.core.model.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

// The names under which the legacy user screens call the helpers beside this file.

fun getLocalizedString(@StringRes resId: Int, context: Context): String = resId.resolveString(context)

fun Int.stringRes(context: Context): String = resolveString(context)

fun dimenPx(view: View, @DimenRes resId: Int) = view.resources.getDimensionPixelSize(resId)

fun Context.isNetworkAvailable(): Boolean = isOnline()

fun Context.showAlertDialog(
    title: CharSequence?,
    message: CharSequence,
    init: (com.google.android.material.dialog.MaterialAlertDialogBuilder.() -> Unit)? = null,
) = alertDialog(title, message, init)

/** A name counts as invalid when it holds characters a name can't have. */
fun String.isInvalidName(): Boolean = hasInvalidCharacters()

/** Enables the view and shows it dimmed while it is disabled. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** Shows the loading view while block runs. */
suspend fun showLoadingWhile(loadingView: View, block: suspend () -> Unit) {
    loadingView.visibility = View.VISIBLE
    try {
        block()
    } finally {
        loadingView.visibility = View.GONE
    }
}

/**
 * The terms' text of the country: a tap opens the terms, a long press the privacy policy (the country's pages,
 * in the app's language unless [languageCode] names one).
 */
fun android.widget.TextView.linkTerms(
    activity: androidx.fragment.app.FragmentActivity,
    isHu: Boolean,
    showPrivacy: Boolean,
    languageCode: String? = null,
    countryCode: String? = null,
) {
    val language = languageCode ?: cz.fenvinia.core.util.LanguageEnum.getCurrentAppLanguage().code
    val country = countryCode ?: (if (isHu) cz.fenvinia.core.util.CountryEnum.HUNGARY else cz.fenvinia.core.util.CountryEnum.fromLocale()).countryCode
    text = activity.getString(cz.fenvinia.app.R.string.terms_conditions)
    setDocumentLinks(
        onPrivacyPolicyClick = {
            if (showPrivacy) cz.fenvinia.core_ui.util.AppIntents.openUrl(activity, cz.fenvinia.app.user.repository.DocumentRepository.buildPrivacyPolicyUrl(language, country))
        },
        onTermsClick = { cz.fenvinia.core_ui.util.AppIntents.openUrl(activity, cz.fenvinia.app.user.repository.DocumentRepository.buildTermsUrl(language, country)) },
    )
}

fun android.widget.TextView.setTerms(activity: androidx.fragment.app.FragmentActivity, isHu: Boolean, countryCode: String? = null) =
    linkTerms(activity, isHu, true, countryCode = countryCode)

fun android.widget.TextView.onZipFieldAction(action: () -> Unit) = setOnImeActionListener(action)

/** Shows [text] with its first occurrence of [hint] marked. */
fun android.widget.TextView.setTextWithHint(text: String, hint: String) = setTextWithLink(text, hint)

fun View.runWhenLaidOut(action: () -> Unit) = doOnLayout { action() }

fun View.afterLayout(action: () -> Unit) = doOnLayout { action() }

fun View.runWhenAttached(action: () -> Unit) = doOnAttach { action() }

fun View.onClickSafe(action: (View) -> Unit) = setDebouncedClickListener(onDebounceClick = action)

fun View.setOnSafeClick(action: (View) -> Unit) = setDebouncedClickListener(onDebounceClick = action)

fun View.guardClick(action: (View) -> Unit) = setDebouncedClickListener(onDebounceClick = action)

fun View.clickDebounce(action: (View) -> Unit) = setDebouncedClickListener(onDebounceClick = action)

/** A LiveData of the source's non-null values. */
fun <T : Any> LiveData<T?>.toLiveData(): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { value -> value?.let { result.value = it } }
}

/** Runs block; a failure is logged rather than thrown, and the live data is told the work is done. */
suspend fun <T> MutableLiveData<T>.withLiveData(block: suspend () -> Any?) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> requestLiveData(moshi: Moshi, call: suspend () -> Response<T>): LiveData<BadlyNamedResource<T>> =
    coroutineNetworkCallAsLiveData({ call() as Response<BaseResponse> }, moshi) as LiveData<BadlyNamedResource<T>>

@Suppress("UNCHECKED_CAST")
fun requestLiveDataSuspend(moshi: Moshi, call: suspend () -> Response<*>): LiveData<BadlyNamedResource<Any>> =
    requestLiveData(moshi) { call() as Response<Any> }

/** The answer's body as text: the parsed body's message, else the error body's, else "". */
suspend fun parseResponseBody(response: Response<*>, dispatcher: CoroutineDispatcher, adapter: JsonAdapter<*>): String =
    withContext(dispatcher) {
        (response.body() as? BaseResponse)?.error?.message
            ?: response.errorBody()?.source()?.let { (adapter.fromJson(it) as? BaseResponse)?.error?.message }
            ?: ""
    }
