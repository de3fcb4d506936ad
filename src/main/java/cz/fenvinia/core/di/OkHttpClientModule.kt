/*
 * Builds the single OkHttpClient shared by the application. Every request passes first through
 * AppInfoInterceptor, which gets the app settings repository and the IO dispatcher, and then
 * through an HTTP logging interceptor.
 */
package cz.fenvinia.core.di

import cz.fenvinia.core.network.interceptors.AppInfoInterceptor
import cz.fenvinia.core.setting.repository.AppSettingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object OkHttpClientModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        appInfoInterceptor: AppInfoInterceptor,
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the logger sees each
        // request only after AppInfoInterceptor has passed it on.
        return OkHttpClient.Builder()
            .addInterceptor(appInfoInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Level BODY still makes the interceptor read and buffer every request and response body, even
     * though nothing is printed.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // The logger discards all messages.
        return HttpLoggingInterceptor { message -> }
            .apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    @Provides
    @Singleton
    fun provideAppInfoInterceptor(
        appSettingRepository: AppSettingRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): AppInfoInterceptor {
        return AppInfoInterceptor(appSettingRepository, ioDispatcher)
    }
}
