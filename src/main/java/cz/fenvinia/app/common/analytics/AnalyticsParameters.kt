/*
 * Declares an empty singleton object holding no members.
 */
package cz.fenvinia.app.common.analytics

object AnalyticsParameters
