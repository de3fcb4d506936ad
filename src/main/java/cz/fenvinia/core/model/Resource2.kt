/*
 * Result wrapper for a Success holding data, or a Failure holding an error with a required
 * message.
 */
package cz.fenvinia.core.model

sealed class Resource2<out T, out S>(
    val data: T?,
    val error: S?
) {

    class Success<out T, out S>(
        data: T,
        error: S? = null,
        val causeMessage: UiText? = null
    ) : Resource2<T, S>(data, error)

    /**
     * Failure fixes T to Nothing, so it fits any Resource2<T, S> and its data is always null.
     */
    class Failure<out S>(
        error: S,
        val causeMessage: UiText
    ) : Resource2<Nothing, S>(null, error)

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data, error=$error, causeMessage=$causeMessage], "
            is Failure -> "Failure[error=$error, causeMessage=$causeMessage]"
        }
    }
}
