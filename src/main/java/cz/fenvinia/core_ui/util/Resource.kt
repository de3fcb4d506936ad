/*
 * Holds an operation's outcome: Success with optional data, or Error with a message.
 */
package cz.fenvinia.core_ui.util

import cz.fenvinia.core.model.UiText

sealed class Resource<T>(val data: T? = null, val message: UiText? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: UiText, data: T? = null) : Resource<T>(data, message)
}
