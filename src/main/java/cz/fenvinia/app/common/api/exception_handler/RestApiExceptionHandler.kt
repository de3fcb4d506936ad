/*
 * Turns a throwable into text for the UI, falling back to the caller's message when nothing better
 * exists.
 */
package cz.fenvinia.app.common.api.exception_handler

import cz.fenvinia.app.R
import cz.fenvinia.core.model.UiText
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * UnknownHostException is itself an IOException, so its branch must stay first, or offline errors
 * would show the raw message.
 */
fun Throwable.toUiText(message: String): UiText =
    when(this) {
        is UnknownHostException -> UiText.StringResource(R.string.offline_text_state)
        is IOException,
        is HttpException -> {
            UiText.DynamicString(localizedMessage ?: message)
        }
        else -> UiText.DynamicString(message)
    }
