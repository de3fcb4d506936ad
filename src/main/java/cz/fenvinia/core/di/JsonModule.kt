/*
 * Provides one shared Moshi instance that falls back to Kotlin reflection for classes without
 * generated adapters. A singleton BaseResponse adapter is built from it, so every caller parses
 * those bodies the same way.
 */
package cz.fenvinia.core.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.core.model.BaseResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object JsonModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideJsonAdapter(moshi: Moshi): JsonAdapter<BaseResponse> =
        moshi.adapter(BaseResponse::class.java)
}
