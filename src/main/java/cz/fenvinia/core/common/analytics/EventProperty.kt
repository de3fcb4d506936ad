/*
 * Runtime-retained property annotation giving disassembleEvent the exact key for a parameter.
 */
package cz.fenvinia.core.common.analytics

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventProperty(val name: String)
