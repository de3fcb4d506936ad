/*
 * Runtime-retained class annotation naming the event that trackEventClass sends.
 */
package cz.fenvinia.core.common.analytics

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventName(val name: String)
