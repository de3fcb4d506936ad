/*
 * Dagger qualifier that marks the application-wide CoroutineScope binding.
 */
package cz.fenvinia.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
