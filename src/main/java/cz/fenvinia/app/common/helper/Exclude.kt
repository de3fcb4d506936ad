package cz.fenvinia.app.common.helper

/**
 * Marks a field to be excluded.
 */
@Target(AnnotationTarget.FIELD)
annotation class Exclude
