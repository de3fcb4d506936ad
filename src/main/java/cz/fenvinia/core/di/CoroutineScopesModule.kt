/*
 * Hilt module that provides one process-wide CoroutineScope, tagged @ApplicationScope, running on
 * the unqualified CoroutineDispatcher bound elsewhere in the graph.
 */
package cz.fenvinia.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopesModule {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its sibling coroutines.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideCoroutineScope(
        @DefaultDispatcher dispatcher: @JvmSuppressWildcards CoroutineDispatcher
    ) = CoroutineScope(SupervisorJob() + dispatcher)
}
