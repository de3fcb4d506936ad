package cz.fenvinia.graphql

/**
 * Configures logging of graphql client exceptions
 */
enum class ExceptionLogLevel() {
    /**
     * Logs every exception
     */
    ALL,

    /**
     * Does not log exceptions raised by Apollo
     */
    EXCEPT_APOLLO,
}
