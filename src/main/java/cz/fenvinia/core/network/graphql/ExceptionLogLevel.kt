/*
 * Two named exception log levels, ALL and EXCEPT_APOLLO, with no data or behavior of their own.
 */
package cz.fenvinia.core.network.graphql

enum class ExceptionLogLevel {
    ALL,
    EXCEPT_APOLLO
}
