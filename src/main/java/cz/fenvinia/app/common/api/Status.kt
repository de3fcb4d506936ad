/*
 * Lists the states a resource load can be in and offers predicates over them. NO_CONNECTION counts
 * as finished and offline but not as an error, and only LOADING is unfinished.
 */
package cz.fenvinia.app.common.api

enum class Status {
    SUCCESS,
    ERROR,
    NO_CONNECTION,
    LOADING;

    fun isError(): Boolean {
        return this == ERROR
    }

    fun isFinished(): Boolean {
        return this == SUCCESS || this == ERROR || this == NO_CONNECTION
    }

    fun isLoading(): Boolean {
        return this == LOADING
    }

    fun isOffline(): Boolean {
        return this == NO_CONNECTION
    }

    fun isSuccessful(): Boolean {
        return this == SUCCESS
    }

    // the same states read as properties (the legacy user screens read them so)
    val isLoading: Boolean @JvmName("loadingState") get() = isLoading()
    /**
     * Each getter gets its own JVM name because the default getter names, such as isSuccessful,
     * would clash with the functions of the same name.
     */
    val isSuccessful: Boolean @JvmName("successfulState") get() = isSuccessful()
    val isFinished: Boolean @JvmName("finishedState") get() = isFinished()
}
