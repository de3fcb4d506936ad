package cz.fenvinia.zbox_domain.model.sdk

/** Result of an action. */
sealed interface ZboxResult<out T, out E> {
    /**
     * Represents the successful result of an operation.
     * @property data The result of the operation.
     */
    data class Success<out T>(val data: T) : ZboxResult<T, Nothing>

    /**
     * Represents the error result of an operation.
     * @property error The error which occurred during the operation.
     */
    data class Error<out E>(val error: E) : ZboxResult<Nothing, E>
}
