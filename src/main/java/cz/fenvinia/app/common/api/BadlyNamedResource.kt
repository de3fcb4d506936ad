/*
 * Wraps a result with a status, a numeric code, optional data and an optional error message, and
 * is built only through the companion factories because the constructor is private. Success
 * defaults to code 200 and loading keeps the default 999. All fields are var, so they can change
 * after creation.
 */
package cz.fenvinia.app.common.api

data class BadlyNamedResource<ResultType> private constructor(
    var status: Status,
    var code: Int = 999,
    var data: ResultType? = null,
    var errorMessage: String? = null,
) {
    companion object {
        fun <ResultType> success(data: ResultType? = null, code: Int = 200): BadlyNamedResource<ResultType> {
            return BadlyNamedResource(
                Status.SUCCESS,
                code,
                data,
                null
            )
        }

        fun <ResultType> error(message: String?, errorCode: Int): BadlyNamedResource<ResultType> {
            return BadlyNamedResource(
                Status.ERROR,
                errorCode,
                null,
                message
            )
        }

        fun <ResultType> loading(data: ResultType? = null): BadlyNamedResource<ResultType> {
            return BadlyNamedResource(
                Status.LOADING,
                data = data,
            )
        }

        /**
         * A bare loading() call resolves to this overload rather than the one above, because
         * Kotlin prefers the candidate that needs no default arguments; both give the same result.
         */
        fun <ResultType> loading(): BadlyNamedResource<ResultType> {
            return BadlyNamedResource(
                Status.LOADING,
                data = null,
            )
        }
    }
}
