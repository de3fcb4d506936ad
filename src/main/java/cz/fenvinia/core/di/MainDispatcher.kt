/*
 * Qualifier for the injected Dispatchers.Main, used for UI work.
 */
package cz.fenvinia.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
